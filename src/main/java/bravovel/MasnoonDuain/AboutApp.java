package bravovel.MasnoonDuain;

import android.app.Activity;
import android.os.Bundle;

//Class AboutApp: the info page that the bookmark screens' info button opens
public class AboutApp extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
