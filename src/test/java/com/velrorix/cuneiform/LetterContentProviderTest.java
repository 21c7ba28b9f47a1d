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
	static List<String> column(Cursor cursor) {
		List<String> values = new ArrayList<>();
		while (cursor.moveToNext()) values.add(cursor.getString(0));
		cursor.close();
		return values;
	}

	static final String[] B = { "13" };

	@Test
	public void theProviderAnswersItsUrisAndRestoresTheSuggestions() {
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		Uri letters = LetterContentProvider.lettersUri, suggestions = LetterContentProvider.suggestionsUri;
		assertEquals(150, column(resolver.query(letters, new String[] { "character" }, null, null, null)).size());
		assertEquals(List.of("Ω"), column(resolver.query(Uri.withAppendedPath(letters, "149"), new String[] { "character" }, null, null, null)));
		List<String> forB = column(resolver.query(suggestions, new String[] { "suggestion" }, "for_letter = ?", B, null));
		assertEquals(List.of("B", "-", ">", "but", "be", "by", "because", "been"), forB);

		ContentValues values = new ContentValues();
		values.put("for_letter", 13);
		values.put("suggestion", "bee");
		assertNull(resolver.insert(suggestions, values));
		values.put("suggestion", "bus");
		resolver.update(suggestions, values, "suggestion = ?", new String[] { "bee" });
		resolver.delete(suggestions, "suggestion = ?", new String[] { "B" });
		List<String> edited = column(resolver.query(suggestions, new String[] { "suggestion" }, "for_letter = ?", B, null));
		assertEquals(List.of("-", ">", "but", "be", "by", "because", "been", "bus"), edited);
		Cursor first = resolver.query(suggestions, new String[] { "_id" }, "for_letter = ?", B, null);
		first.moveToFirst();
		assertEquals(List.of("-"), column(resolver.query(Uri.withAppendedPath(suggestions, first.getString(0)), new String[] { "suggestion" }, null, null, null)));

		assertNull(resolver.query(LetterContentProvider.restoreUri, null, null, null, null));
		assertEquals(forB, column(resolver.query(suggestions, new String[] { "suggestion" }, "for_letter = ?", B, null)));

		assertEquals("vnd.android.cursor.item/vnd.velrorix.elemental", resolver.getType(Uri.withAppendedPath(letters, "1")));
		assertEquals("vnd.android.cursor.dir/vnd.velrorix.elemental", resolver.getType(suggestions));
		assertThrows(IllegalArgumentException.class, () -> resolver.getType(Uri.withAppendedPath(letters, "a")));
	}
}
