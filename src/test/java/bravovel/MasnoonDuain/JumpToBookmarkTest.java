/*
 * Checks the bookmark list screen: the order of entries, the page a tapped entry opens, the empty
 * message and ad banner, the share, info and settings buttons, and that the application reuses one
 * tracker. Every test goes through open. It starts the app as the launcher does, writes bookmark
 * rows straight into the database, and opens JumpToBookmark through MainActivity's button.
 */
package bravovel.MasnoonDuain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JumpToBookmarkTest
{
	/**
	 * rows come in pairs of number then title, so open("10", "Ten") inserts the single row (10,
	 * Ten). They are inserted after launch because Splash's first run creates the bookmarks table.
	 */
	private static JumpToBookmark open(String... rows) throws Exception
	{
		MainActivity main = StartApp.launch();
		for (int i = 0; i < rows.length; i += 2)
		{
			main.openOrCreateDatabase("MDBookmarks", Context.MODE_PRIVATE, null).execSQL("INSERT INTO bookmarks VALUES(?,?)", new Object[] {rows[i], rows[i + 1]});
		}
		main.btnMyBookmarks.performClick();
		return StartApp.open(main, JumpToBookmark.class);
	}

	@Test
	public void listsByNumberThenTitleAndOpensTheTappedDua() throws Exception
	{
		// The numbers are stored as text, yet "2" is expected before "10", so the list sorts
		// numerically. The two rows numbered 2 then fall back to title order, giving "Two a"
		// before "Two b".
		JumpToBookmark screen = open("10", "Ten", "2", "Two b", "2", "Two a");
		String[] titles = {"Two a", "Two b", "Ten"};
		for (int i = 0; i < titles.length; i++)
		{
			assertEquals(titles[i], ((Button) screen.ll_bookmarklist.getChildAt(i)).getText().toString());
		}
		screen.ll_bookmarklist.getChildAt(2).performClick();
		Intent page = shadowOf(screen).getNextStartedActivity();
		assertEquals(Screen2.class.getName(), page.getComponent().getClassName());
		// The text "10" comes back as the int extra 10. The screen also sets fromBookmarkPage to
		// 1, which MainActivity's own route to Screen2 does not set.
		assertEquals(10, page.getIntExtra("count", 0));
		assertEquals("Ten", page.getStringExtra("pageTitle"));
		assertEquals(1, page.getIntExtra("fromBookmarkPage", 0));
	}

	@Test
	public void withNoBookmarksShowsTheMessageAndTheAdBanner() throws Exception
	{
		JumpToBookmark screen = open();
		assertEquals("You have not bookmarked yet.", screen.ShlokaHead.getText().toString());
		assertEquals("Please bookmark by pressing star icon on the Shloka Page.", screen.ChapterHead.getText().toString());
		assertEquals(0, screen.ll_bookmarklist.getChildCount());
		// The banner is added as the first child of layoutAd even when the list is empty.
		assertTrue(((LinearLayout) screen.findViewById(R.id.layoutAd)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void shareInfoAndSettingsButtons() throws Exception
	{
		JumpToBookmark screen = open();
		screen.btnshare.performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Share goes through a chooser that wraps a plain-text SEND intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Download Now"));

		screen.btninfo.performClick();
		Intent info = shadowOf(screen).getNextStartedActivity();
		// The info intent is resolved through the package manager, so the check holds however the
		// intent names AboutApp.
		ResolveInfo about = screen.getPackageManager().resolveActivity(info, 0);
		assertEquals(AboutApp.class.getName(), about.activityInfo.name);
		AboutApp page = Robolectric.buildActivity(AboutApp.class, info).setup().get();
		ViewGroup aboutLayout = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("Masnoon Duain", ((TextView) aboutLayout.getChildAt(0)).getText().toString());

		// performClick returns true only when a click listener ran, so this checks that settings
		// has one.
		assertTrue(screen.btnsettings.performClick());
	}

	@Test
	public void applicationHandsOutOneTrackerPerName() throws Exception
	{
		MasnoonDuainTracker app = (MasnoonDuainTracker) open().getApplication();
		// The second call finds the key in mTrackers and returns the same Tracker instead of
		// making a new one.
		assertSame(app.getTracker(MasnoonDuainTracker.TrackerName.APP_TRACKER), app.getTracker(MasnoonDuainTracker.TrackerName.APP_TRACKER));
	}
}
