/*
 * Checks Splash's first and later runs, which differ by whether the private chapternumber file
 * exists. With no file, Splash shows a toast, writes "0", creates an empty bookmarks table, and
 * its timer thread starts MainActivity; pausing then finishes it. With the file already holding
 * "7", no toast appears and the value is kept.
 */
package bravovel.MasnoonDuain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest
{
	/**
	 * getFileStreamPath gives the path that openFileOutput writes to, so the test can read the
	 * file directly.
	 */
	private final File chapterNumber = RuntimeEnvironment.getApplication().getFileStreamPath("chapternumber");

	@Test
	public void firstRunWritesZeroMakesTableStartsMainAndFinishesOnPause() throws Exception
	{
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		assertEquals("Preparing First Run", ShadowToast.getTextOfLatestToast());
		assertEquals("0", new String(Files.readAllBytes(chapterNumber.toPath())));
		assertEquals(0, controller.get().openOrCreateDatabase("MDBookmarks", Context.MODE_PRIVATE, null).rawQuery("SELECT imgNum, imgTitle FROM bookmarks", null).getCount());
		// Joining the timer thread makes sure MainActivity's start has been recorded before open
		// checks for it.
		controller.get().timer.join();
		StartApp.open(controller.get(), MainActivity.class);
		controller.pause();
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void laterRunKeepsTheChapterNumber() throws Exception
	{
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("chapternumber", Context.MODE_PRIVATE))
		{
			out.write("7".getBytes());
		}
		Robolectric.buildActivity(Splash.class).setup();
		// A toast count of zero shows Splash took the later-run path, and the file still holds
		// "7".
		assertEquals(0, ShadowToast.shownToastCount());
		assertEquals("7", new String(Files.readAllBytes(chapterNumber.toPath())));
	}
}
