/*
 * Drives the suggestions editor. LetterListActivity lists the 150 letters, and a click starts
 * LetterDetailActivity with the letter's id and character. Its rows then update, delete and add
 * that letter's suggestions through the provider. The first test ends by typing on a Host keyboard
 * to see the edits offered as candidates. The second restores the seeded suggestions from the
 * letter list's dialog and checks them with LetterContentProviderTest.suggestionsFor. Every button
 * press is followed by idle, so the work it posts has finished before the next read.
 */
package com.velrorix.cuneiform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.NavUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The suggestions editor: the letters, one letter's suggestions, and the keyboard offering them.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestionsEditorTest {
	/**
	 * Reads the EditText of each row the list has laid out, so only visible rows count, in screen
	 * order.
	 */
	static List<String> shown(ListView list) {
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			texts.add(((EditText) list.getChildAt(i).findViewById(R.id.suggestion)).getText().toString());
		}
		return texts;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void theEditorListsOpensUpdatesDeletesAndAddsSuggestions() {
		LetterListActivity letters = Robolectric.buildActivity(LetterListActivity.class).setup().get();
		ListView list = letters.getListView();
		assertEquals(150, list.getAdapter().getCount());
		// Finds the row whose cursor holds 12 in its first column rather than taking the position
		// as the id.
		int l = 0;
		while (((Cursor) list.getAdapter().getItem(l)).getInt(0) != 12) l++;
		list.performItemClick(list.getChildAt(l), l, list.getAdapter().getItemId(l));
		Intent opened = shadowOf(letters).getNextStartedActivity();
		// Both extras are strings, the id as well as the letter.
		assertEquals("12", opened.getStringExtra("item_id"));
		assertEquals("l", opened.getStringExtra("letter"));

		LetterDetailActivity detail = Robolectric.buildActivity(LetterDetailActivity.class, opened).setup().get();
		ListView suggestions = (ListView) detail.findViewById(R.id.suggestion_list);
		assertEquals(List.of("L", "\\", "#", "like", "look", "long", "last", "little"), shown(suggestions));
		// a code point in hex is stored as its character
		((EditText) suggestions.getChildAt(3).findViewById(R.id.suggestion)).setText("0x03A9");
		suggestions.getChildAt(3).findViewById(R.id.updateButton).performClick();
		idle();
		// one past the last code point is kept as typed
		((EditText) suggestions.getChildAt(5).findViewById(R.id.suggestion)).setText("0x110000");
		suggestions.getChildAt(5).findViewById(R.id.updateButton).performClick();
		idle();
		// Row 3 is now Ω and row 5 is 0x110000; deleting row 4, look, leaves L \ # Ω 0x110000 last
		// little.
		suggestions.getChildAt(4).findViewById(R.id.deleteButton).performClick();
		idle();
		assertEquals(List.of("L", "\\", "#", "Ω", "0x110000", "last", "little"), shown(suggestions));

		((EditText) detail.findViewById(R.id.suggestion_add)).setText("lamp");
		// Adding announces the suggestion in a toast and finishes the activity.
		detail.findViewById(R.id.add_button).performClick();
		assertEquals("Letter l now suggests lamp", ShadowToast.getTextOfLatestToast());
		assertTrue(detail.isFinishing());
		assertEquals(LetterListActivity.class.getName(), NavUtils.getParentActivityName(detail));
		// Home is handled, and the detail activity's declared parent is the letter list.
		assertTrue(detail.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));

		// The gesture down down brings up letter l's candidates, which now show every edit and end
		// with lamp.
		Host host = KeyboardTest.type(new Host(), "down down");
		assertEquals("L \\ # Ω 0x110000 last little lamp", host.candidates());
	}

	@Test
	public void theLetterListRestoresTheSeededSuggestionsOnOkOnly() {
		Intent intent = new Intent().putExtra("item_id", "12").putExtra("letter", "l");
		ListView suggestions = (ListView) Robolectric.buildActivity(LetterDetailActivity.class, intent).setup().get()
				.findViewById(R.id.suggestion_list);
		// Deleting the first row, L, leaves the seeded list without its head, which the cancelled
		// restore must keep.
		suggestions.getChildAt(0).findViewById(R.id.deleteButton).performClick();
		idle();
		List<String> seeded = List.of("L", "\\", "#", "like", "look", "long", "last", "little");
		LetterListActivity letters = Robolectric.buildActivity(LetterListActivity.class).setup().get();
		for (int button : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
			letters.findViewById(R.id.btn_restore).performClick();
			ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			idle();
			// subList(1, 8) is the seeded list without L.
			assertEquals(button == DialogInterface.BUTTON_POSITIVE ? seeded : seeded.subList(1, 8),
					LetterContentProviderTest.suggestionsFor(12));
		}
		assertEquals(letters.getString(R.string.defaults_restored), ShadowToast.getTextOfLatestToast());
		// The letter list still holds all 150 letters after the restore.
		assertEquals(150, letters.getListView().getAdapter().getCount());
	}

	@Test
	public void anEmptyFieldAddsNothing() {
		Intent intent = new Intent().putExtra("item_id", "0").putExtra("letter", "a");
		LetterDetailActivity detail = Robolectric.buildActivity(LetterDetailActivity.class, intent).setup().get();
		// With the add field left empty, the press neither finishes the activity nor adds a row,
		// and letter 0 keeps its 15 suggestions.
		detail.findViewById(R.id.add_button).performClick();
		assertFalse(detail.isFinishing());
		assertEquals(15, ((ListView) detail.findViewById(R.id.suggestion_list)).getAdapter().getCount());
	}
}
