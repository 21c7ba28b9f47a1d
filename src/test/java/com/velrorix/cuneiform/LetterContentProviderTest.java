/*
 * Drives LetterContentProvider through the application's ContentResolver and reads every result
 * through column. The main test reads the letters and edits letter 13's suggestions with insert,
 * update and delete. It then reads one suggestion by its id and queries the restore URI, expecting
 * the seeded list back, so its steps only hold in this order. The second test checks the
 * suggestions seeded for several Greek keys.
 */
package com.velrorix.cuneiform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * LetterContentProvider's URIs, as the keyboard and the editor reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class LetterContentProviderTest {
	/**
	 * Reads only column 0, so each query asks for just the column it wants; the cursor is closed
	 * here and must not be used afterwards.
	 */
	static List<String> column(Cursor cursor) {
		List<String> values = new ArrayList<>();
		while (cursor.moveToNext()) values.add(cursor.getString(0));
		cursor.close();
		return values;
	}

	/**
	 * Selection argument for letter 13, used by the first-suggestion query below.
	 */
	static final String[] B = { "13" };

	@Test
	public void theProviderAnswersItsUrisAndRestoresTheSuggestions() {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		Uri letters = LetterContentProvider.lettersUri, suggestions = LetterContentProvider.suggestionsUri;
		// One row per letter, 150 in all; id 149 is the last and holds Ω.
		assertEquals(150, column(resolver.query(letters, new String[] { "character" }, null, null, null)).size());
		assertEquals(List.of("Ω"), column(resolver.query(Uri.withAppendedPath(letters, "149"), new String[] { "character" }, null, null, null)));
		List<String> forB = suggestionsFor(13);
		assertEquals(List.of("B", "-", ">", "but", "be", "by", "because", "been"), forB);

		ContentValues values = new ContentValues();
		values.put("for_letter", 13);
		values.put("suggestion", "bee");
		// insert returns null rather than a row URI, yet the row is added, as the edited list
		// ending in bus shows.
		assertNull(resolver.insert(suggestions, values));
		values.put("suggestion", "bus");
		// bee becomes bus, and deleting B drops the head of the list, so the edited list is the
		// seeded one without B and with bus at its end.
		resolver.update(suggestions, values, "suggestion = ?", new String[] { "bee" });
		resolver.delete(suggestions, "suggestion = ?", new String[] { "B" });
		List<String> edited = suggestionsFor(13);
		assertEquals(List.of("-", ">", "but", "be", "by", "because", "been", "bus"), edited);
		// The first row of this id query is the first suggestion, "-" once B is gone; its id
		// appended to the suggestions URI reads that single row.
		Cursor first = resolver.query(suggestions, new String[] { "_id" }, "for_letter = ?", B, null);
		first.moveToFirst();
		assertEquals(List.of("-"), column(resolver.query(Uri.withAppendedPath(suggestions, first.getString(0)), new String[] { "suggestion" }, null, null, null)));

		// The restore query returns no cursor; its effect is to put back the seeded list kept in
		// forB, undoing the edits above.
		assertNull(resolver.query(LetterContentProvider.restoreUri, null, null, null, null));
		assertEquals(forB, suggestionsFor(13));

		assertEquals("vnd.android.cursor.item/vnd.velrorix.elemental", resolver.getType(Uri.withAppendedPath(letters, "1")));
		assertEquals("vnd.android.cursor.dir/vnd.velrorix.elemental", resolver.getType(suggestions));
		// Item and dir types differ only in the cursor prefix; a non-numeric id gets no type and
		// throws instead.
		assertThrows(IllegalArgumentException.class, () -> resolver.getType(Uri.withAppendedPath(letters, "a")));
	}

	/**
	 * Also used by SuggestionsEditorTest; returns one letter's suggestions in the order the
	 * provider gives them.
	 */
	static List<String> suggestionsFor(int letter) {
		return column(RuntimeEnvironment.getApplication().getContentResolver().query(LetterContentProvider.suggestionsUri,
				new String[] { "suggestion" }, "for_letter = ?", new String[] { String.valueOf(letter) }, null));
	}

	@Test
	public void eachGreekKeyOffersItsOwnLetters() {
		// 129 is \u0397, 130 \u039c, 116 \u03c4, 117 \u03c2, 141 \u03a4, 142 \u03a3, 120 \u03b6, 101 \u03c5
		assertEquals(List.of("\u03b7", "\u0389"), suggestionsFor(129));
		assertEquals(List.of("\u03bc"), suggestionsFor(130));
		assertEquals(List.of("\u03a4"), suggestionsFor(116));
		assertEquals(List.of("\u03c3", "\u03c2 \u03ba\u03b1\u03b9 ", "\u03c2 \u1f74 "), suggestionsFor(117));
		assertEquals(List.of("\u03c4"), suggestionsFor(141));
		assertEquals(List.of("\u03c3"), suggestionsFor(142));
		assertEquals(List.of("\u0396"), suggestionsFor(120));
		assertEquals(List.of("\u03a5", "\u03cd", "\u03c5\u03b9"), suggestionsFor(101));
	}
}
