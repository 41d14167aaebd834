/*
 * Drives MainActivity. A dua button opens Screen2 with its number counted from 1, and the two
 * fixed buttons open the bookmark screens. Starring pages writes bookmarks that the bookmark list
 * then shows and reopens. Dua buttons are found by id, which equals their index in the duas array.
 */
package bravovel.MasnoonDuain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	@Test
	public void listsDuasAndOpensEachScreen() throws Exception
	{
		MainActivity main = StartApp.launch();
		// Id 1 is the second name in the array, so the page should get count 2.
		Button dua = (Button) main.ll_dualist.findViewById(1);
		assertEquals("After eating", dua.getText().toString());

		dua.performClick();
		Intent page = shadowOf(main).getNextStartedActivity();
		assertEquals(Screen2.class.getName(), page.getComponent().getClassName());
		assertEquals(2, page.getIntExtra("count", 0));
		assertEquals("After eating", page.getStringExtra("pageTitle"));

		main.btnMyBookmarks.performClick();
		StartApp.open(main, JumpToBookmark.class);
		main.btnRemoveBookmark.performClick();
		StartApp.open(main, RemoveBookmark.class);
	}

	@Test
	public void starSavesTheDuaAsABookmark() throws Exception
	{
		MainActivity main = StartApp.launch();
		// Index 2 is starred before index 0, but the list later shows index 0, "Before eating",
		// first. That proves the order follows the number, not when the row was inserted.
		for (int dua : new int[] {2, 0})
		{
			main.ll_dualist.findViewById(dua).performClick();
			Screen2 page = StartApp.open(main, Screen2.class);
			assertEquals(main.ArrDuaName[dua], page.tvPageTitle.getText().toString());
			page.btnStar.performClick();
			assertEquals("Bookmark Saved.", ShadowToast.getTextOfLatestToast());
		}

		main.btnMyBookmarks.performClick();
		JumpToBookmark bookmarks = StartApp.open(main, JumpToBookmark.class);
		assertEquals(2, bookmarks.ll_bookmarklist.getChildCount());
		assertEquals("Before eating", ((Button) bookmarks.ll_bookmarklist.getChildAt(0)).getText().toString());
		bookmarks.ll_bookmarklist.getChildAt(1).performClick();
		Screen2 page = StartApp.open(bookmarks, Screen2.class);
		assertEquals("Leaving home", page.tvPageTitle.getText().toString());
		// Index 2 was saved with number 3, and reopening it from the list gives that number back.
		assertEquals(3, page.count);
	}
}
