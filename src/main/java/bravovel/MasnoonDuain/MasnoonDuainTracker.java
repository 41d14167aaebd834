package bravovel.MasnoonDuain;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

//The app's Application: hands out one analytics tracker a name
public class MasnoonDuainTracker extends Application
{
	// A placeholder, like AD_UNIT_ID in the bookmark screens.
	private static final String PROPERTY_ID = "UA-XXXXXXXX-X";

	public enum TrackerName
	{
		APP_TRACKER
	}

	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	synchronized Tracker getTracker(TrackerName trackerId)
	{
		if (!mTrackers.containsKey(trackerId))
		{
			mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(PROPERTY_ID));
		}
		return mTrackers.get(trackerId);
	}
}
