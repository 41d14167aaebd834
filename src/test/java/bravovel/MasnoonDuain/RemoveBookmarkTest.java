/*
 * Checks that the remove screen lists every bookmark row, duplicates included, and that tapping
 * one asks for confirmation. No leaves the table as it was. Yes deletes every row matching the
 * tapped entry and rebuilds the list. Rows go straight into the database after launch and before
 * the screen opens.
 */
package bravovel.MasnoonDuain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RemoveBookmarkTest
{
	@Test
	public void noKeepsTheBookmarkAndYesRemovesItWithItsDuplicates() throws Exception
	{
		MainActivity main = StartApp.launch();
		SQLiteDatabase db = main.openOrCreateDatabase("MDBookmarks", Context.MODE_PRIVATE, null);
		for (String[] row : new String[][] {{"1", "Before eating"}, {"1", "Before eating"}, {"2", "After eating"}})
		{
			db.execSQL("INSERT INTO bookmarks VALUES(?,?)", row);
		}
		main.btnRemoveBookmark.performClick();
		RemoveBookmark screen = StartApp.open(main, RemoveBookmark.class);
		assertEquals(3, screen.ll_bookmarklist.getChildCount());

		answer(screen, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(3, db.rawQuery("SELECT * FROM bookmarks", null).getCount());

		// Both identical (1, Before eating) rows are deleted, so 3 rows become 1, and the list is
		// left with the single "After eating" button.
		answer(screen, AlertDialog.BUTTON_POSITIVE);
		assertEquals("Bookmark Removed.", ShadowToast.getTextOfLatestToast());
		assertEquals(1, db.rawQuery("SELECT * FROM bookmarks", null).getCount());
		assertEquals(1, screen.ll_bookmarklist.getChildCount());
		assertEquals("After eating", ((Button) screen.ll_bookmarklist.getChildAt(0)).getText().toString());
	}

	/** Taps the first bookmark and answers the question with the given button. */
	private static void answer(RemoveBookmark screen, int button)
	{
		// The first button is "Before eating" because rows numbered 1 sort ahead of 2. The dialog
		// message puts the title after a line break.
		screen.ll_bookmarklist.getChildAt(0).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to remove bookmark\n Before eating?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
		// Idling the main looper runs whatever the button click posted to the main thread before
		// the caller reads the table and the list.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
