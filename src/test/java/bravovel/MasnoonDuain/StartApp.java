package bravovel.MasnoonDuain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here, where Robolectric is the host: starts Splash as the launcher does, lets its
 * timer start the next screen, opens that screen and prints what it shows. The tests start the app
 * the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start() throws InterruptedException
	{
		print(launch().findViewById(android.R.id.content));
	}

	static MainActivity launch() throws InterruptedException
	{
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		splash.timer.join();
		return open(splash, MainActivity.class);
	}

	/** Opens the screen that from has just started, checking that it is the one expected. */
	static <T extends Activity> T open(Activity from, Class<T> screen)
	{
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	private static void print(View view)
	{
		if (view instanceof TextView)
		{
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
