package com.velrorix.cuneiform;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public class LetterContentProvider extends ContentProvider {
	// Match codes for the UriMatcher
	private static final int LETTERS = 1;
	private static final int LETTER_BY_ID = 2;
	private static final int SUGGESTIONS = 3;
	private static final int SUGGESTION_BY_ID = 4;
	private static final int RESTORE = 5;
	private static final String CONTENT_AUTHORITY = "com.velrorix.cuneiform";

	/**
	 * Matches URIs of this authority to the codes above. An unmatched URI yields NO_MATCH, which
	 * falls to each switch's default branch.
	 */
	private static final UriMatcher uriMatcher = new UriMatcher(
			UriMatcher.NO_MATCH);

	// Public
	public static final Uri lettersUri = Uri.parse("content://"
			+ CONTENT_AUTHORITY + "/" + "letters");
	public static final Uri suggestionsUri = Uri.parse("content://"
			+ CONTENT_AUTHORITY + "/" + "suggestions");
	public static final Uri restoreUri = Uri.parse("content://"
			+ CONTENT_AUTHORITY + "/" + "restore");
	
	private final String className = getClass().getName();
	private DictionaryOpenHelper dbHelper;

	static {
		uriMatcher.addURI(CONTENT_AUTHORITY, "letters", LETTERS);
		// The # matches only a digit path segment, so LETTER_BY_ID and SUGGESTION_BY_ID always get
		// a numeric id as segment 1; "letters/abc" matches nothing.
		uriMatcher.addURI(CONTENT_AUTHORITY, "letters/#", LETTER_BY_ID);
		uriMatcher.addURI(CONTENT_AUTHORITY, "suggestions", SUGGESTIONS);
		uriMatcher.addURI(CONTENT_AUTHORITY, "suggestions/#", SUGGESTION_BY_ID);
		uriMatcher.addURI(CONTENT_AUTHORITY, "restore", RESTORE);
	}

	/**
	 * Only SUGGESTIONS deletes rows, and a null selection removes every suggestion. Every URI
	 * returns 1, not the number of rows deleted.
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();

		// Only the suggestions collection can be deleted from
		switch (uriMatcher.match(uri)) {
		case SUGGESTIONS:  // Remove collection of suggestions
			db.delete("SuggestionsTable", selection, selectionArgs);
			break;
		default: 
			break;
		}

		return 1;

	}

	/**
	 * Collections map to the dir MIME type and single rows to the item type. An unmatched URI
	 * throws rather than returning null.
	 */
	@Override
	public String getType(Uri uri) {
		String returnVal = null;

		switch (uriMatcher.match(uri)) {
		case LETTERS:
			returnVal = "vnd.android.cursor.dir/vnd.velrorix.elemental";
			break;
		case LETTER_BY_ID:
			returnVal = "vnd.android.cursor.item/vnd.velrorix.elemental";
			break;
		case SUGGESTIONS:
			returnVal = "vnd.android.cursor.dir/vnd.velrorix.elemental";
			break;
		case SUGGESTION_BY_ID:
			returnVal = "vnd.android.cursor.item/vnd.velrorix.elemental";
			break;
		case RESTORE:
			returnVal = "vnd.android.cursor.dir/vnd.velrorix.elemental";
			break;
		default: throw new IllegalArgumentException("Unsupported URI: " + uri);
		}
		return returnVal;
	}

	/**
	 * insertOrThrow raises SQLException on failure. Null is returned even on success, so callers
	 * get no row URI.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();

		// Only new suggestions can be inserted
		switch (uriMatcher.match(uri)) {
		case SUGGESTIONS:  // Add a wholly new suggestion
			db.insertOrThrow("SuggestionsTable", null, values);
			break;
		default:
			break;
		}

		return null;
	}

	@Override
	public boolean onCreate() {
		// Create a new DictionaryOpenHelper.
		this.dbHelper = new DictionaryOpenHelper(getContext(),
				"cuneiform", null, 1);

		// Give the db helper access to the resources, used to populate the suggestions.
		Resources res = this.getContext().getResources();
		// This must come before the first getWritableDatabase call, because the helper's onCreate
		// reads these resources when the database file is first created.
		dbHelper.setResources(res);

		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {

		Cursor cursor = null;

		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
		switch (uriMatcher.match(uri)) {
		case LETTERS:
			// Query for all letters
			sqLiteQueryBuilder.setTables("LettersTable");
			cursor = sqLiteQueryBuilder.query(db, projection, selection,
					selectionArgs, null, null, sortOrder);
			break;
		case LETTER_BY_ID:
			// Query for a specific letter with given ID (for details page)
			sqLiteQueryBuilder.setTables("LettersTable");
			// For example, letters/42 adds _id=42, and the builder ANDs the caller's selection
			// with it.
			sqLiteQueryBuilder.appendWhere("_id="
					+ uri.getPathSegments().get(1));
			cursor = sqLiteQueryBuilder.query(db, projection, selection,
					selectionArgs, null, null, sortOrder);
			break;
		case SUGGESTIONS:
			// Query for all suggestions
			sqLiteQueryBuilder.setTables("SuggestionsTable");
			cursor = sqLiteQueryBuilder.query(db, projection, selection,
					selectionArgs, null, null, sortOrder);
			break;
		case SUGGESTION_BY_ID:
			// Query for a specific suggestion with given ID (for details page)
			sqLiteQueryBuilder.setTables("SuggestionsTable");
			sqLiteQueryBuilder.appendWhere("_id="
					+ uri.getPathSegments().get(1));
			cursor = sqLiteQueryBuilder.query(db, projection, selection,
					selectionArgs, null, null, sortOrder);
			break;
		// SQLite table names ignore case, so SUGGESTIONSTABLE is SuggestionsTable. Recreating the
		// table discards user-added suggestions and restarts _id numbering. No cursor is built, so
		// null is returned.
		case RESTORE:  // Rebuild the suggestions table from the resources
			db.execSQL("DROP TABLE SuggestionsTable;");
			db.execSQL("CREATE TABLE SUGGESTIONSTABLE (_id INTEGER PRIMARY KEY ASC UNIQUE," 
					+ "for_letter INTEGER REFERENCES LettersTable (_id) MATCH FULL,suggestion VARCHAR (20) );");
			PopulateSuggestions suggestions = new PopulateSuggestions(db);
			suggestions.populate(getContext().getResources());
			break;
		default:
			cursor = sqLiteQueryBuilder.query(db, projection, selection,
					selectionArgs, null, null, sortOrder);
			break;
		}

		return cursor;  // Cursor for all but RESTORE, null for RESTORE

	}

	/**
	 * A null selection updates every suggestion. Every URI returns 1, not the number of rows
	 * changed.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		// Only the suggestions collection can be updated
		switch (uriMatcher.match(uri)) {
		case SUGGESTIONS:
			// Update an entire collection of suggestions
			db.update("SuggestionsTable", values, selection, selectionArgs);
			break;
		default:
			break;
		}

		return 1;
	}
}
