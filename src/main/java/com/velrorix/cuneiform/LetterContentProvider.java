/*
 * Serves the letters and suggestions tables to other components through content URIs under one
 * authority, opening the database through DictionaryOpenHelper. A UriMatcher turns each incoming
 * URI into one of five codes, and every operation switches on that code. query reads either table,
 * whole or by _id, while insert, update and delete act only on the suggestions collection and pass
 * over any other URI without error. A query on the restore URI is handled as a command rather than
 * a read: it drops and recreates the suggestions table and refills it through the nested
 * PopulateSuggestions. PopulateSuggestions holds all the seed rows and is also what
 * DictionaryOpenHelper calls on first creation.
 */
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
	/**
	 * RESTORE is acted on only inside query. insert, update and delete fall to their default
	 * branch for it, and getType reports it as a directory type.
	 */
	private static final int RESTORE = 5;
	/**
	 * The three public Uris and the matcher are built from this string. It has to equal the
	 * authority the provider is registered under, or those URIs will not reach it.
	 */
	private static final String CONTENT_AUTHORITY = "com.velrorix.cuneiform";

	/**
	 * NO_MATCH is the code returned for the bare authority and for any path not added in the
	 * static block; every switch below sends it to its default branch.
	 */
	private static final UriMatcher uriMatcher = new UriMatcher(
			UriMatcher.NO_MATCH);

	// Public
	public static final Uri lettersUri = Uri.parse("content://"
			+ CONTENT_AUTHORITY + "/" + "letters");
	/**
	 * Suggestion rows are read, inserted, updated and deleted through this collection URI. Single
	 * rows are reached by appending a numeric _id as a further path segment.
	 */
	public static final Uri suggestionsUri = Uri.parse("content://"
			+ CONTENT_AUTHORITY + "/" + "suggestions");
	/**
	 * Querying this URI rebuilds the suggestions table; the cursor that comes back is null.
	 */
	public static final Uri restoreUri = Uri.parse("content://"
			+ CONTENT_AUTHORITY + "/" + "restore");
	
	private final String className = getClass().getName();
	/**
	 * Created in onCreate, which the system runs before any data request reaches the provider.
	 * SQLiteOpenHelper builds and seeds the tables on the first getWritableDatabase call, not on
	 * provider creation, so the first data request pays for the whole seeding.
	 */
	private DictionaryOpenHelper dbHelper;

	static {
		// The static block runs once, when the class loads, before any instance exists. 'letters'
		// matches only the bare collection path.
		uriMatcher.addURI(CONTENT_AUTHORITY, "letters", LETTERS);
		// In a UriMatcher pattern, '#' matches a segment made of digits only. letters/28 yields
		// LETTER_BY_ID, while letters/abc or letters/28/x yields NO_MATCH. query relies on this
		// when it pastes the segment straight into its WHERE text.
		uriMatcher.addURI(CONTENT_AUTHORITY, "letters/#", LETTER_BY_ID);
		uriMatcher.addURI(CONTENT_AUTHORITY, "suggestions", SUGGESTIONS);
		uriMatcher.addURI(CONTENT_AUTHORITY, "suggestions/#", SUGGESTION_BY_ID);
		// restore has no id form, so restore/1 falls to NO_MATCH.
		uriMatcher.addURI(CONTENT_AUTHORITY, "restore", RESTORE);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// The writable handle is opened before the URI is checked, so even a delete on an
		// unmatched URI can trigger first-time table creation.
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();

		// Only the suggestions collection can be deleted from
		switch (uriMatcher.match(uri)) {
		case SUGGESTIONS:  // Remove collection of suggestions
			// SQLiteDatabase.delete removes every row when selection is null, so a delete on the
			// suggestions URI with no selection empties the table. selectionArgs fill the ?
			// placeholders in order. The row count that delete returns is not kept.
			db.delete("SuggestionsTable", selection, selectionArgs);
			break;
		default: 
			break;
		}

		return 1;

	}

	@Override
	public String getType(Uri uri) {
		String returnVal = null;

		// Collection codes (LETTERS, SUGGESTIONS, RESTORE) map to the cursor.dir prefix and the
		// two by-id codes to cursor.item. Both tables share one subtype string, so the type alone
		// does not tell letters from suggestions.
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
		// Unlike the data methods, which pass over an unknown URI, getType throws for it, for
		// example for letters/abc.
		default: throw new IllegalArgumentException("Unsupported URI: " + uri);
		}
		return returnVal;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();

		// Only new suggestions can be inserted
		switch (uriMatcher.match(uri)) {
		case SUGGESTIONS:  // Add a wholly new suggestion
			// insertOrThrow raises an SQLException on a constraint failure instead of returning
			// -1. values should carry for_letter and suggestion; leaving _id out lets SQLite
			// assign the next rowid.
			db.insertOrThrow("SuggestionsTable", null, values);
			break;
		default:
			break;
		}

		return null;
	}

	/**
	 * The system calls this on the main thread before serving any request. It only builds objects;
	 * no database file is opened or created here.
	 */
	@Override
	public boolean onCreate() {
		// Create a new DictionaryOpenHelper.
		this.dbHelper = new DictionaryOpenHelper(getContext(),
				"cuneiform", null, 1);

		// Give the db helper access to the resources, used to populate the suggestions.
		Resources res = this.getContext().getResources();
		// Hands the application's Resources to the helper so that DictionaryOpenHelper.onCreate
		// can pass them to populate. This has to happen before the first database open, which the
		// data methods trigger.
		dbHelper.setResources(res);

		// true reports that the provider loaded. Problems opening the database surface later, in
		// the first data call.
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {

		// Stays null on the RESTORE path, which produces no rows.
		Cursor cursor = null;

		// RESTORE runs DROP and CREATE on this handle, so query asks for a writable database even
		// for plain reads; the same handle serves every branch.
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		// A fresh builder per call keeps the setTables and appendWhere of one request from
		// carrying into the next.
		SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
		switch (uriMatcher.match(uri)) {
		case LETTERS:
			// Query for all letters
			sqLiteQueryBuilder.setTables("LettersTable");
			// A null projection returns every column, and a null sortOrder leaves row order to
			// SQLite.
			cursor = sqLiteQueryBuilder.query(db, projection, selection,
					selectionArgs, null, null, sortOrder);
			break;
		case LETTER_BY_ID:
			// Query for a specific letter with given ID (for details page)
			sqLiteQueryBuilder.setTables("LettersTable");
			// For letters/28 the path segments are letters and 28, so get(1) is "28" and the
			// builder adds _id=28. SQLiteQueryBuilder ANDs this with any caller selection. Because
			// the matcher accepts digits only, the pasted text is always a bare number.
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
			// Same shape as the letter branch: suggestions/7 limits the query to the suggestion
			// row whose _id is 7, ANDed with any selection passed in.
			sqLiteQueryBuilder.appendWhere("_id="
					+ uri.getPathSegments().get(1));
			cursor = sqLiteQueryBuilder.query(db, projection, selection,
					selectionArgs, null, null, sortOrder);
			break;
		case RESTORE:  // Rebuild the suggestions table from the resources
			// Dropping the table removes every suggestion, including rows added through insert.
			// Because _id has no AUTOINCREMENT, numbering starts again at 1 once the table is
			// recreated.
			db.execSQL("DROP TABLE SuggestionsTable;");
			// This DDL has to match DictionaryOpenHelper.onCreate exactly. If the two drift apart,
			// a restored table would differ from a freshly created one.
			db.execSQL("CREATE TABLE SUGGESTIONSTABLE (_id INTEGER PRIMARY KEY ASC UNIQUE," 
					+ "for_letter INTEGER REFERENCES LettersTable (_id) MATCH FULL,suggestion VARCHAR (20) );");
			PopulateSuggestions suggestions = new PopulateSuggestions(db);
			// Resources come straight from the context rather than from the helper's field. This
			// caller opens no transaction around populate.
			suggestions.populate(getContext().getResources());
			break;
		default:
			cursor = sqLiteQueryBuilder.query(db, projection, selection,
					selectionArgs, null, null, sortOrder);
			break;
		}

		return cursor;  // Cursor for all but RESTORE, null for RESTORE

	}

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

// Seeds SuggestionsTable with the alternative characters offered for each letter key.
static class PopulateSuggestions
{
  private final String tag = getClass().getName();
  /**
   * Borrowed from the caller and never closed here. DictionaryOpenHelper passes the handle it is
   * creating, and query's RESTORE branch passes its own writable one.
   */
  private SQLiteDatabase database;
  
  /**
   * Stores the handle only; no SQL runs until populate is called.
   */
  PopulateSuggestions(SQLiteDatabase database)
  {
    this.database = database;
  }
  
  /**
   * Adds eleven rows to key letterId, one per bracket, slash or bar character, in the order
   * written. The id goes through Integer.toString and is not checked against any range, so any int
   * produces a well-formed statement.
   */
  private void insertBrackets(int letterId)
  {
    // The Java text closes the SQL quote right after the character, so for key 55 the first
    // statement reads VALUES(55,'(').
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "(');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + ")');");
    // "\\" is one backslash in Java, and SQLite stores it as is because it does not use backslash
    // escapes.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "\\" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "/" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "{" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "}" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "[" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "]" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "<" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + ">" + "');");
    // Rows come out in the order written here when read back by ascending _id, with | last.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "|" + "');");
  }
  
  /**
   * Adds seven currency rows to key letterId. It is called only for ids 76, 77 and 78.
   */
  private void insertCurrencySymbols(int letterId)
  {
    // Each list includes the key's own symbol: key 77 ($) gets $ as its first row, and keys 76 and
    // 78 find their signs second and third.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "$" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "£" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "€" + "');");
    // The expression begins with a String, so + appends the char literal as a character. Two char
    // literals added to each other before any String would add their numeric values instead.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + '¥' + "');");
    // The compiler resolves the escape, so the statement carries the character itself.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + '\u3350' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + '₱' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + '₨' + "');");
  }
  
  /**
   * Adds ten rows to key letterId. It is called for ids 75, 79, 81, 82, 85, 86, 87, 90, 92 and 95.
   */
  private void insertMathSymbols(int letterId)
  {
    // The ten rows follow this statement order, so read back by ascending _id, '*' comes first and
    // '§' last for every math key.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "*" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "@" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "&" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "+" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "=" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "~" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "^" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "#" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "±" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "§" + "');");
  }
  
  /**
   * Adds eleven rows to key letterId. It is called for ids 50 to 54 and 60 to 64, so it writes 110
   * rows in all.
   */
  private void insertPunctuation(int letterId)
  {
    // Every punctuation key gets this same list of eleven, which includes its own character. Key
    // 50 ('.') sees '.' as its first row.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "." + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + ":" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + ";" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "," + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "?" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "!" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "@" + "');");
    // "''" is SQL's way of writing one apostrophe inside a quoted literal, so the stored
    // suggestion is a single ' character.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "''" + "');");
    // The Java escape yields a plain double quote, which sits inside the single-quoted SQL literal
    // without further escaping.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "\"" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "-" + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(letterId) + "," + "'" + "_" + "');");
  }
  
  /**
   * Writes every suggestion row for key ids 0 to 149. It never deletes first, so a second call
   * adds the whole set again unless the table itself refuses duplicates. Each execSQL runs as its
   * own statement. If one throws, the rows already written stay unless the caller wraps this call
   * in a transaction. resources supplies the optional per-letter slots and the text for ids
   * 96 to 99. An id missing from it makes getText throw Resources.NotFoundException partway
   * through, leaving a partial table.
   */
  public void populate(Resources resources)
  {
    // Key 0 ('a') first gets the other three characters of its id group (A at 25, '.' at 50, '*'
    // at 75), then five optional slots read from resources, then seven fixed accented forms. It
    // ends with 10 rows if every slot is empty and 15 if all are filled.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(0, 'A');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(0, '.');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(0, '*');");
    // Each optional slot fetches its text twice, once for the test and once for the insert, and an
    // empty text skips the row. The resource ids step by one from here through the last lowercase
    // block, five per key.
    if (!resources.getText(2131361912).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(0," + "'" + resources.getText(2131361912) + "');");
    }
    if (!resources.getText(2131361913).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(0," + "'" + resources.getText(2131361913) + "');");
    }
    if (!resources.getText(2131361914).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(0," + "'" + resources.getText(2131361914) + "');");
    }
    if (!resources.getText(2131361915).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(0," + "'" + resources.getText(2131361915) + "');");
    }
    if (!resources.getText(2131361916).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(0," + "'" + resources.getText(2131361916) + "');");
    }
    // The leading String operand makes + append the char literal as a character rather than as a
    // number.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(0," + "'" + 'à' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(0," + "'" + 'á' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(0," + "'" + 'â' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(0," + "'" + 'ã' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(0," + "'" + 'ä' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(0," + "'" + 'å' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(0," + "'" + 'æ' + "');");
    // Key 13 ('b') gets B, '-' and '>' from ids 38, 63 and 88, five optional slots and no accented
    // forms, so 3 to 8 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(13, 'B');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(13, '-');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(13, '>');");
    // Key 13's run of optional ids starts right after key 0's last one, keeping the one-step
    // sequence unbroken.
    if (!resources.getText(2131361917).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(13," + "'" + resources.getText(2131361917) + "');");
    }
    if (!resources.getText(2131361918).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(13," + "'" + resources.getText(2131361918) + "');");
    }
    if (!resources.getText(2131361919).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(13," + "'" + resources.getText(2131361919) + "');");
    }
    if (!resources.getText(2131361920).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(13," + "'" + resources.getText(2131361920) + "');");
    }
    if (!resources.getText(2131361921).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(13," + "'" + resources.getText(2131361921) + "');");
    }
    // Key 16 ('c') gets C, 1 and | from ids 41, 66 and 91, up to five optional rows, then five
    // accented c forms: 8 to 13 rows in all.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(16, 'C');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(16, '1');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(16, '|');");
    if (!resources.getText(2131361922).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(16," + "'" + resources.getText(2131361922) + "');");
    }
    if (!resources.getText(2131361923).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(16," + "'" + resources.getText(2131361923) + "');");
    }
    if (!resources.getText(2131361924).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(16," + "'" + resources.getText(2131361924) + "');");
    }
    if (!resources.getText(2131361925).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(16," + "'" + resources.getText(2131361925) + "');");
    }
    if (!resources.getText(2131361926).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(16," + "'" + resources.getText(2131361926) + "');");
    }
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(16, " + "'" + 'ç' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(16, " + "'" + 'ć' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(16, " + "'" + 'ĉ' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(16, " + "'" + 'ċ' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(16, " + "'" + 'č' + "');");
    // Key 14 ('d') gets D, '_' and '<' from ids 39, 64 and 89, five optional slots, then two
    // accented d forms: 5 to 10 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(14, 'D');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(14, '_');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(14, '<');");
    if (!resources.getText(2131361927).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(14," + "'" + resources.getText(2131361927) + "');");
    }
    if (!resources.getText(2131361928).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(14," + "'" + resources.getText(2131361928) + "');");
    }
    if (!resources.getText(2131361929).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(14," + "'" + resources.getText(2131361929) + "');");
    }
    if (!resources.getText(2131361930).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(14," + "'" + resources.getText(2131361930) + "');");
    }
    if (!resources.getText(2131361931).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(14," + "'" + resources.getText(2131361931) + "');");
    }
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(14, " + "'" + 'ď' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(14," + "'" + 'đ' + "');");
    // Key 3 ('e') gets its group partners E, ',' and the euro sign, five optional slots, then four
    // accented e forms: 7 to 12 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(3, 'E');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(3, ',');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(3, '€');");
    if (!resources.getText(2131361932).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(3," + "'" + resources.getText(2131361932) + "');");
    }
    if (!resources.getText(2131361933).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(3," + "'" + resources.getText(2131361933) + "');");
    }
    if (!resources.getText(2131361934).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(3," + "'" + resources.getText(2131361934) + "');");
    }
    if (!resources.getText(2131361935).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(3," + "'" + resources.getText(2131361935) + "');");
    }
    if (!resources.getText(2131361936).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(3," + "'" + resources.getText(2131361936) + "');");
    }
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(3, " + "'" + 'è' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(3, " + "'" + 'é' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(3, " + "'" + 'ê' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(3, " + "'" + 'ë' + "');");
    // Key 22 ('f') gets only two fixed rows, F and 7. The fourth id of its group, 97, stores 'u'
    // and is not offered here. With five optional slots that makes 2 to 7 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(22, 'F');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(22, '7');");
    if (!resources.getText(2131361937).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(22," + "'" + resources.getText(2131361937) + "');");
    }
    if (!resources.getText(2131361938).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(22," + "'" + resources.getText(2131361938) + "');");
    }
    if (!resources.getText(2131361939).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(22," + "'" + resources.getText(2131361939) + "');");
    }
    if (!resources.getText(2131361940).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(22," + "'" + resources.getText(2131361940) + "');");
    }
    if (!resources.getText(2131361941).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(22," + "'" + resources.getText(2131361941) + "');");
    }
    // Key 9 ('g') offers G together with q and Q, the characters at ids 59 and 84, then five
    // optional slots: 3 to 8 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(9, 'G');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(9, 'q');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(9, 'Q');");
    if (!resources.getText(2131361942).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(9," + "'" + resources.getText(2131361942) + "');");
    }
    if (!resources.getText(2131361943).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(9," + "'" + resources.getText(2131361943) + "');");
    }
    if (!resources.getText(2131361944).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(9," + "'" + resources.getText(2131361944) + "');");
    }
    if (!resources.getText(2131361945).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(9," + "'" + resources.getText(2131361945) + "');");
    }
    if (!resources.getText(2131361946).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(9," + "'" + resources.getText(2131361946) + "');");
    }
    // Key 10 ('h') gets H, '!' and '~' from ids 35, 60 and 85, plus five optional slots: 3 to 8
    // rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(10, 'H');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(10, '!');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(10, '~');");
    if (!resources.getText(2131361947).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(10," + "'" + resources.getText(2131361947) + "');");
    }
    if (!resources.getText(2131361948).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(10," + "'" + resources.getText(2131361948) + "');");
    }
    if (!resources.getText(2131361949).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(10," + "'" + resources.getText(2131361949) + "');");
    }
    if (!resources.getText(2131361950).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(10," + "'" + resources.getText(2131361950) + "');");
    }
    if (!resources.getText(2131361951).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(10," + "'" + resources.getText(2131361951) + "');");
    }
    // Key 2 ('i') gets I, ';' and '$', five optional slots, then three accented i forms: 6 to 11
    // rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(2, 'I');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(2, ';');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(2, '$');");
    if (!resources.getText(2131361952).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(2," + "'" + resources.getText(2131361952) + "');");
    }
    if (!resources.getText(2131361953).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(2," + "'" + resources.getText(2131361953) + "');");
    }
    if (!resources.getText(2131361954).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(2," + "'" + resources.getText(2131361954) + "');");
    }
    if (!resources.getText(2131361955).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(2," + "'" + resources.getText(2131361955) + "');");
    }
    if (!resources.getText(2131361956).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(2," + "'" + resources.getText(2131361956) + "');");
    }
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(2, " + "'" + 'ì' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(2, " + "'" + 'í' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(2, " + "'" + 'ï' + "');");
    // Key 5 ('j') gets J, '(' and '{' from ids 30, 55 and 80, plus five optional slots: 3 to 8
    // rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(5, 'J');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(5, '(');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(5, '{');");
    if (!resources.getText(2131361957).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(5," + "'" + resources.getText(2131361957) + "');");
    }
    if (!resources.getText(2131361958).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(5," + "'" + resources.getText(2131361958) + "');");
    }
    if (!resources.getText(2131361959).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(5," + "'" + resources.getText(2131361959) + "');");
    }
    if (!resources.getText(2131361960).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(5," + "'" + resources.getText(2131361960) + "');");
    }
    if (!resources.getText(2131361961).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(5," + "'" + resources.getText(2131361961) + "');");
    }
    // Key 17 ('k') gets K, 2 and ±, matching ids 42, 67 and 92, then five optional slots: 3 to 8
    // rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(17, 'K');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(17, '2');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(17, '±');");
    if (!resources.getText(2131361962).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(17," + "'" + resources.getText(2131361962) + "');");
    }
    if (!resources.getText(2131361963).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(17," + "'" + resources.getText(2131361963) + "');");
    }
    if (!resources.getText(2131361964).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(17," + "'" + resources.getText(2131361964) + "');");
    }
    if (!resources.getText(2131361965).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(17," + "'" + resources.getText(2131361965) + "');");
    }
    if (!resources.getText(2131361966).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(17," + "'" + resources.getText(2131361966) + "');");
    }
    // Key 12 ('l') gets L, a single backslash (the Java escape collapses to one character) and
    // '#', then five optional slots.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(12, 'L');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(12, '\\');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(12, '#');");
    if (!resources.getText(2131361967).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(12," + "'" + resources.getText(2131361967) + "');");
    }
    if (!resources.getText(2131361968).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(12," + "'" + resources.getText(2131361968) + "');");
    }
    if (!resources.getText(2131361969).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(12," + "'" + resources.getText(2131361969) + "');");
    }
    if (!resources.getText(2131361970).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(12," + "'" + resources.getText(2131361970) + "');");
    }
    if (!resources.getText(2131361971).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(12," + "'" + resources.getText(2131361971) + "');");
    }
    // Key 15 ('m') gets M, 0 and & from ids 40, 65 and 90, plus five optional slots: 3 to 8 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(15, 'M');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(15, '0');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(15, '&');");
    if (!resources.getText(2131361972).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(15," + "'" + resources.getText(2131361972) + "');");
    }
    if (!resources.getText(2131361973).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(15," + "'" + resources.getText(2131361973) + "');");
    }
    if (!resources.getText(2131361974).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(15," + "'" + resources.getText(2131361974) + "');");
    }
    if (!resources.getText(2131361975).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(15," + "'" + resources.getText(2131361975) + "');");
    }
    if (!resources.getText(2131361976).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(15," + "'" + resources.getText(2131361976) + "');");
    }
    // Key 6 ('n') gets N, a backslash and '+', five optional slots and one accented n: 4 to 9
    // rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(6, 'N');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(6, '\\');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(6, '+');");
    if (!resources.getText(2131361977).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(6," + "'" + resources.getText(2131361977) + "');");
    }
    if (!resources.getText(2131361978).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(6," + "'" + resources.getText(2131361978) + "');");
    }
    if (!resources.getText(2131361979).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(6," + "'" + resources.getText(2131361979) + "');");
    }
    if (!resources.getText(2131361980).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(6," + "'" + resources.getText(2131361980) + "');");
    }
    if (!resources.getText(2131361981).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(6," + "'" + resources.getText(2131361981) + "');");
    }
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(6," + "'" + 'ñ' + "');");
    // Key 4 ('o') gets O, '?' and '@', five optional slots, then six accented o forms: 9 to 14
    // rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(4, 'O');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(4, '?');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(4, '@');");
    if (!resources.getText(2131361982).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(4," + "'" + resources.getText(2131361982) + "');");
    }
    if (!resources.getText(2131361983).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(4," + "'" + resources.getText(2131361983) + "');");
    }
    if (!resources.getText(2131361984).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(4," + "'" + resources.getText(2131361984) + "');");
    }
    if (!resources.getText(2131361985).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(4," + "'" + resources.getText(2131361985) + "');");
    }
    if (!resources.getText(2131361986).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(4," + "'" + resources.getText(2131361986) + "');");
    }
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(4," + "'" + 'ò' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(4," + "'" + 'ó' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(4," + "'" + 'ô' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(4," + "'" + 'õ' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(4," + "'" + 'ö' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(4," + "'" + 'ø' + "');");
    // Key 8 ('p') gets P, ')' and '}' from ids 33, 58 and 83, plus five optional slots: 3 to 8
    // rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(8, 'P');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(8, ')');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(8, '}');");
    if (!resources.getText(2131361987).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(8," + "'" + resources.getText(2131361987) + "');");
    }
    if (!resources.getText(2131361988).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(8," + "'" + resources.getText(2131361988) + "');");
    }
    if (!resources.getText(2131361989).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(8," + "'" + resources.getText(2131361989) + "');");
    }
    if (!resources.getText(2131361990).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(8," + "'" + resources.getText(2131361990) + "');");
    }
    if (!resources.getText(2131361991).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(8," + "'" + resources.getText(2131361991) + "');");
    }
    // Key 59 holds 'q' and sits in the symbol range of ids, yet it gets a letter-style block: one
    // fixed row, Q, and five optional slots, for 1 to 6 rows. Its optional ids continue the
    // lowercase sequence between p and r.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(59, 'Q');");
    if (!resources.getText(2131361992).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(59," + "'" + resources.getText(2131361992) + "');");
    }
    if (!resources.getText(2131361993).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(59," + "'" + resources.getText(2131361993) + "');");
    }
    if (!resources.getText(2131361994).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(59," + "'" + resources.getText(2131361994) + "');");
    }
    if (!resources.getText(2131361995).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(59," + "'" + resources.getText(2131361995) + "');");
    }
    if (!resources.getText(2131361996).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(59," + "'" + resources.getText(2131361996) + "');");
    }
    // Key 20 ('r') gets R, 5 and % from ids 45, 70 and 95, plus five optional slots: 3 to 8 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(20, 'R');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(20, '5');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(20, '%');");
    if (!resources.getText(2131361997).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(20," + "'" + resources.getText(2131361997) + "');");
    }
    if (!resources.getText(2131361998).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(20," + "'" + resources.getText(2131361998) + "');");
    }
    if (!resources.getText(2131361999).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(20," + "'" + resources.getText(2131361999) + "');");
    }
    if (!resources.getText(2131362000).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(20," + "'" + resources.getText(2131362000) + "');");
    }
    if (!resources.getText(2131362001).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(20," + "'" + resources.getText(2131362001) + "');");
    }
    // Key 24 ('s') gets only S and 9, because id 99 of its group stores 'u'. Five optional slots
    // make 2 to 7 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(24, 'S');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(24, '9');");
    if (!resources.getText(2131362002).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(24," + "'" + resources.getText(2131362002) + "');");
    }
    if (!resources.getText(2131362003).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(24," + "'" + resources.getText(2131362003) + "');");
    }
    if (!resources.getText(2131362004).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(24," + "'" + resources.getText(2131362004) + "');");
    }
    if (!resources.getText(2131362005).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(24," + "'" + resources.getText(2131362005) + "');");
    }
    if (!resources.getText(2131362006).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(24," + "'" + resources.getText(2131362006) + "');");
    }
    // Key 18 ('t') gets T, 3 and ']' from ids 43, 68 and 93, plus five optional slots.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(18, 'T');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(18, '3');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(18, ']');");
    if (!resources.getText(2131362007).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(18," + "'" + resources.getText(2131362007) + "');");
    }
    if (!resources.getText(2131362008).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(18," + "'" + resources.getText(2131362008) + "');");
    }
    if (!resources.getText(2131362009).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(18," + "'" + resources.getText(2131362009) + "');");
    }
    if (!resources.getText(2131362010).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(18," + "'" + resources.getText(2131362010) + "');");
    }
    if (!resources.getText(2131362011).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(18," + "'" + resources.getText(2131362011) + "');");
    }
    // Key 1 ('u') gets U, ':' and the pound sign, five optional slots, then four accented u forms:
    // 7 to 12 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(1, 'U');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(1, ':');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(1, '£');");
    // These five tests call toString() before comparing, so the check looks at plain characters
    // whatever CharSequence type getText returns. The other blocks compare the CharSequence
    // itself.
    if (!resources.getText(2131362012).toString().equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(1," + "'" + resources.getText(2131362012) + "');");
    }
    if (!resources.getText(2131362013).toString().equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(1," + "'" + resources.getText(2131362013) + "');");
    }
    if (!resources.getText(2131362014).toString().equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(1," + "'" + resources.getText(2131362014) + "');");
    }
    if (!resources.getText(2131362015).toString().equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(1," + "'" + resources.getText(2131362015) + "');");
    }
    if (!resources.getText(2131362016).toString().equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(1," + "'" + resources.getText(2131362016) + "');");
    }
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(1," + "'" + 'ù' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(1," + "'" + 'ú' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(1," + "'" + 'û' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(1," + "'" + 'ü' + "');");
    // Key 11 ('v') gets V, an apostrophe written as '''' in SQL, and '^', then five optional
    // slots.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(11, 'V');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(11, '''');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(11, '^');");
    if (!resources.getText(2131362017).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(11," + "'" + resources.getText(2131362017) + "');");
    }
    if (!resources.getText(2131362018).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(11," + "'" + resources.getText(2131362018) + "');");
    }
    if (!resources.getText(2131362019).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(11," + "'" + resources.getText(2131362019) + "');");
    }
    if (!resources.getText(2131362020).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(11," + "'" + resources.getText(2131362020) + "');");
    }
    if (!resources.getText(2131362021).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(11," + "'" + resources.getText(2131362021) + "');");
    }
    // Key 23 ('w') gets W and 8 with five optional slots, for 2 to 7 rows; id 98 in its group
    // holds 'u'.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(23, 'W');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(23, '8');");
    if (!resources.getText(2131362022).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(23," + "'" + resources.getText(2131362022) + "');");
    }
    if (!resources.getText(2131362023).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(23," + "'" + resources.getText(2131362023) + "');");
    }
    if (!resources.getText(2131362024).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(23," + "'" + resources.getText(2131362024) + "');");
    }
    if (!resources.getText(2131362025).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(23," + "'" + resources.getText(2131362025) + "');");
    }
    if (!resources.getText(2131362026).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(23," + "'" + resources.getText(2131362026) + "');");
    }
    // Key 19 ('x') gets X, 4 and '[' from ids 44, 69 and 94, plus five optional slots.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(19, 'X');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(19, '4');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(19, '[');");
    if (!resources.getText(2131362027).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(19," + "'" + resources.getText(2131362027) + "');");
    }
    if (!resources.getText(2131362028).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(19," + "'" + resources.getText(2131362028) + "');");
    }
    if (!resources.getText(2131362029).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(19," + "'" + resources.getText(2131362029) + "');");
    }
    if (!resources.getText(2131362030).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(19," + "'" + resources.getText(2131362030) + "');");
    }
    if (!resources.getText(2131362031).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(19," + "'" + resources.getText(2131362031) + "');");
    }
    // Key 7 ('y') gets Y, '/' and '=' from ids 32, 57 and 82, plus five optional slots.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(7, 'Y');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(7, '/');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(7, '=');");
    if (!resources.getText(2131362032).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(7," + "'" + resources.getText(2131362032) + "');");
    }
    if (!resources.getText(2131362033).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(7," + "'" + resources.getText(2131362033) + "');");
    }
    if (!resources.getText(2131362034).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(7," + "'" + resources.getText(2131362034) + "');");
    }
    if (!resources.getText(2131362035).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(7," + "'" + resources.getText(2131362035) + "');");
    }
    if (!resources.getText(2131362036).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(7," + "'" + resources.getText(2131362036) + "');");
    }
    // Key 21 ('z') gets Z and 6 with five optional slots. This block ends the lowercase keys and
    // their 130 optional slots.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(21, 'Z');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(21, '6');");
    if (!resources.getText(2131362037).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(21," + "'" + resources.getText(2131362037) + "');");
    }
    if (!resources.getText(2131362038).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(21," + "'" + resources.getText(2131362038) + "');");
    }
    if (!resources.getText(2131362039).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(21," + "'" + resources.getText(2131362039) + "');");
    }
    if (!resources.getText(2131362040).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(21," + "'" + resources.getText(2131362040) + "');");
    }
    if (!resources.getText(2131362041).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(21," + "'" + resources.getText(2131362041) + "');");
    }
    // The uppercase blocks start here. They mirror the lowercase ones with the letter case
    // swapped, but each has three optional slots instead of five. Key 25 ('A') gets a, '.', '*',
    // three slots and seven accented capitals: 10 to 13 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(25, 'a');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(25, '.');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(25, '*');");
    if (!resources.getText(2131362042).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(25," + "'" + resources.getText(2131362042) + "');");
    }
    if (!resources.getText(2131362043).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(25," + "'" + resources.getText(2131362043) + "');");
    }
    if (!resources.getText(2131362044).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(25," + "'" + resources.getText(2131362044) + "');");
    }
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(25," + "'" + 'À' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(25," + "'" + 'Á' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(25," + "'" + 'Â' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(25," + "'" + 'Ã' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(25," + "'" + 'Ä' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(25," + "'" + 'Å' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(25," + "'" + 'Æ' + "');");
    // Key 38 ('B') gets b, '-' and '>', plus three optional slots: 3 to 6 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(38, 'b');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(38, '-');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(38, '>');");
    if (!resources.getText(2131362045).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(38," + "'" + resources.getText(2131362045) + "');");
    }
    if (!resources.getText(2131362046).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(38," + "'" + resources.getText(2131362046) + "');");
    }
    if (!resources.getText(2131362047).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(38," + "'" + resources.getText(2131362047) + "');");
    }
    // Key 41 ('C') gets c, 1 and |, three slots and five accented capitals: 8 to 11 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(41, 'c');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(41, '1');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(41, '|');");
    if (!resources.getText(2131362048).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(41," + "'" + resources.getText(2131362048) + "');");
    }
    if (!resources.getText(2131362049).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(41," + "'" + resources.getText(2131362049) + "');");
    }
    if (!resources.getText(2131362050).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(41," + "'" + resources.getText(2131362050) + "');");
    }
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(41," + "'" + 'Ç' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(41," + "'" + 'Ć' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(41," + "'" + 'Ĉ' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(41," + "'" + 'Ċ' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(41," + "'" + 'Č' + "');");
    // Key 39 ('D') gets d, '_' and '<', three slots and two accented capitals: 5 to 8 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(39, 'd');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(39, '_');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(39, '<');");
    if (!resources.getText(2131362051).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(39," + "'" + resources.getText(2131362051) + "');");
    }
    if (!resources.getText(2131362052).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(39," + "'" + resources.getText(2131362052) + "');");
    }
    if (!resources.getText(2131362053).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(39," + "'" + resources.getText(2131362053) + "');");
    }
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(39," + "'" + 'Ď' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(39," + "'" + 'Đ' + "');");
    // Key 28 ('E') gets e, ',' and the euro sign, three slots and four accented capitals: 7 to 10
    // rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(28, 'e');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(28, ',');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(28, '€');");
    if (!resources.getText(2131362054).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(28," + "'" + resources.getText(2131362054) + "');");
    }
    if (!resources.getText(2131362055).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(28," + "'" + resources.getText(2131362055) + "');");
    }
    if (!resources.getText(2131362056).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(28," + "'" + resources.getText(2131362056) + "');");
    }
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(28," + "'" + 'È' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(28," + "'" + 'É' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(28," + "'" + 'Ê' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(28," + "'" + 'Ë' + "');");
    // Key 47 ('F') gets f and 7 plus three slots: 2 to 5 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(47, 'f');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(47, '7');");
    if (!resources.getText(2131362057).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(47," + "'" + resources.getText(2131362057) + "');");
    }
    if (!resources.getText(2131362058).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(47," + "'" + resources.getText(2131362058) + "');");
    }
    if (!resources.getText(2131362059).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(47," + "'" + resources.getText(2131362059) + "');");
    }
    // Key 34 ('G') gets g, then Q before q, the reverse of the order under key 9. Read back by
    // ascending _id, the two keys list these characters in opposite order.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(34, 'g');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(34, 'Q');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(34, 'q');");
    if (!resources.getText(2131362060).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(34," + "'" + resources.getText(2131362060) + "');");
    }
    if (!resources.getText(2131362061).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(34," + "'" + resources.getText(2131362061) + "');");
    }
    if (!resources.getText(2131362062).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(34," + "'" + resources.getText(2131362062) + "');");
    }
    // Key 35 ('H') gets h, '!' and '~', plus three slots: 3 to 6 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(35, 'h');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(35, '!');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(35, '~');");
    if (!resources.getText(2131362063).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(35," + "'" + resources.getText(2131362063) + "');");
    }
    if (!resources.getText(2131362064).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(35," + "'" + resources.getText(2131362064) + "');");
    }
    if (!resources.getText(2131362065).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(35," + "'" + resources.getText(2131362065) + "');");
    }
    // Key 27 ('I') gets i, ';' and '$' plus three slots. No accented capitals are written for this
    // key, so it ends with 3 to 6 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(27, 'i');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(27, ';');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(27, '$');");
    if (!resources.getText(2131362066).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(27," + "'" + resources.getText(2131362066) + "');");
    }
    if (!resources.getText(2131362067).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(27," + "'" + resources.getText(2131362067) + "');");
    }
    if (!resources.getText(2131362068).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(27," + "'" + resources.getText(2131362068) + "');");
    }
    // Key 30 ('J') gets j, '(' and '{', plus three optional slots.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(30, 'j');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(30, '(');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(30, '{');");
    if (!resources.getText(2131362069).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(30," + "'" + resources.getText(2131362069) + "');");
    }
    if (!resources.getText(2131362070).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(30," + "'" + resources.getText(2131362070) + "');");
    }
    if (!resources.getText(2131362071).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(30," + "'" + resources.getText(2131362071) + "');");
    }
    // Key 42 ('K') gets k, 2 and ±, plus three optional slots.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(42, 'k');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(42, '2');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(42, '±');");
    if (!resources.getText(2131362072).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(42," + "'" + resources.getText(2131362072) + "');");
    }
    if (!resources.getText(2131362073).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(42," + "'" + resources.getText(2131362073) + "');");
    }
    if (!resources.getText(2131362074).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(42," + "'" + resources.getText(2131362074) + "');");
    }
    // Key 37 ('L') gets l, a single backslash and '#', plus three optional slots.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(37, 'l');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(37, '\\');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(37, '#');");
    if (!resources.getText(2131362075).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(37," + "'" + resources.getText(2131362075) + "');");
    }
    if (!resources.getText(2131362076).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(37," + "'" + resources.getText(2131362076) + "');");
    }
    if (!resources.getText(2131362077).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(37," + "'" + resources.getText(2131362077) + "');");
    }
    // Key 40 ('M') gets m, 0 and &, plus three optional slots.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(40, 'm');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(40, '0');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(40, '&');");
    if (!resources.getText(2131362078).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(40," + "'" + resources.getText(2131362078) + "');");
    }
    if (!resources.getText(2131362079).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(40," + "'" + resources.getText(2131362079) + "');");
    }
    if (!resources.getText(2131362080).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(40," + "'" + resources.getText(2131362080) + "');");
    }
    // Key 31 ('N') gets n, a backslash and '+', plus three slots; no accented capital is written
    // here.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(31, 'n');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(31, '\\');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(31, '+');");
    if (!resources.getText(2131362081).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(31," + "'" + resources.getText(2131362081) + "');");
    }
    if (!resources.getText(2131362082).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(31," + "'" + resources.getText(2131362082) + "');");
    }
    if (!resources.getText(2131362083).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(31," + "'" + resources.getText(2131362083) + "');");
    }
    // Key 29 ('O') gets o, '?' and '@', three slots, then six accented capitals: 9 to 12 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(29, 'o');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(29, '?');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(29, '@');");
    if (!resources.getText(2131362084).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(29," + "'" + resources.getText(2131362084) + "');");
    }
    if (!resources.getText(2131362085).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(29," + "'" + resources.getText(2131362085) + "');");
    }
    if (!resources.getText(2131362086).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(29," + "'" + resources.getText(2131362086) + "');");
    }
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(29," + "'" + 'Ø' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(29," + "'" + 'Ò' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(29," + "'" + 'Ó' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(29," + "'" + 'Ô' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(29," + "'" + 'Õ' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(29," + "'" + 'Ö' + "');");
    // Key 33 ('P') gets p, ')' and '}', plus three optional slots.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(33, 'p');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(33, ')');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(33, '}');");
    if (!resources.getText(2131362087).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(33," + "'" + resources.getText(2131362087) + "');");
    }
    if (!resources.getText(2131362088).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(33," + "'" + resources.getText(2131362088) + "');");
    }
    if (!resources.getText(2131362089).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(33," + "'" + resources.getText(2131362089) + "');");
    }
    // Key 84 ('Q') gets one fixed row, q, then three slots, for 1 to 4 rows, mirroring key 59.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(84, 'q');");
    if (!resources.getText(2131362090).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(84," + "'" + resources.getText(2131362090) + "');");
    }
    if (!resources.getText(2131362091).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(84," + "'" + resources.getText(2131362091) + "');");
    }
    if (!resources.getText(2131362092).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(84," + "'" + resources.getText(2131362092) + "');");
    }
    // Key 45 ('R') gets r, 5 and %, plus three optional slots.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(45, 'r');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(45, '5');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(45, '%');");
    if (!resources.getText(2131362093).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(45," + "'" + resources.getText(2131362093) + "');");
    }
    if (!resources.getText(2131362094).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(45," + "'" + resources.getText(2131362094) + "');");
    }
    if (!resources.getText(2131362095).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(45," + "'" + resources.getText(2131362095) + "');");
    }
    // Key 49 ('S') gets s and 9 plus three slots: 2 to 5 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(49, 's');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(49, '9');");
    if (!resources.getText(2131362096).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(49," + "'" + resources.getText(2131362096) + "');");
    }
    if (!resources.getText(2131362097).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(49," + "'" + resources.getText(2131362097) + "');");
    }
    if (!resources.getText(2131362098).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(49," + "'" + resources.getText(2131362098) + "');");
    }
    // Key 43 ('T') gets t, 3 and ']', plus three optional slots.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(43, 't');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(43, '3');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(43, ']');");
    if (!resources.getText(2131362099).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(43," + "'" + resources.getText(2131362099) + "');");
    }
    if (!resources.getText(2131362100).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(43," + "'" + resources.getText(2131362100) + "');");
    }
    if (!resources.getText(2131362101).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(43," + "'" + resources.getText(2131362101) + "');");
    }
    // Key 26 ('U') gets u, ':' and the pound sign, three slots and four accented capitals: 7 to 10
    // rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(26, 'u');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(26, ':');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(26, '£');");
    if (!resources.getText(2131362102).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(26," + "'" + resources.getText(2131362102) + "');");
    }
    if (!resources.getText(2131362103).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(26," + "'" + resources.getText(2131362103) + "');");
    }
    if (!resources.getText(2131362104).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(26," + "'" + resources.getText(2131362104) + "');");
    }
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(26," + "'" + 'Ù' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(26," + "'" + 'Ú' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(26," + "'" + 'Û' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(26," + "'" + 'Ü' + "');");
    // Key 36 ('V') gets v, an apostrophe and '^', plus three optional slots.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(36, 'v');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(36, '''');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(36, '^');");
    if (!resources.getText(2131362105).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(36," + "'" + resources.getText(2131362105) + "');");
    }
    if (!resources.getText(2131362106).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(36," + "'" + resources.getText(2131362106) + "');");
    }
    if (!resources.getText(2131362107).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(36," + "'" + resources.getText(2131362107) + "');");
    }
    // Key 48 ('W') gets w and 8 plus three slots: 2 to 5 rows.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(48, 'w');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(48, '8');");
    if (!resources.getText(2131362108).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(48," + "'" + resources.getText(2131362108) + "');");
    }
    if (!resources.getText(2131362109).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(48," + "'" + resources.getText(2131362109) + "');");
    }
    if (!resources.getText(2131362110).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(48," + "'" + resources.getText(2131362110) + "');");
    }
    // Key 44 ('X') gets x, 4 and '[', plus three optional slots.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(44, 'x');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(44, '4');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(44, '[');");
    if (!resources.getText(2131362111).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(44," + "'" + resources.getText(2131362111) + "');");
    }
    if (!resources.getText(2131362112).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(44," + "'" + resources.getText(2131362112) + "');");
    }
    if (!resources.getText(2131362113).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(44," + "'" + resources.getText(2131362113) + "');");
    }
    // Key 32 ('Y') gets y, '/' and '=', plus three optional slots.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(32, 'y');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(32, '/');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(32, '=');");
    if (!resources.getText(2131362114).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(32," + "'" + resources.getText(2131362114) + "');");
    }
    if (!resources.getText(2131362115).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(32," + "'" + resources.getText(2131362115) + "');");
    }
    if (!resources.getText(2131362116).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(32," + "'" + resources.getText(2131362116) + "');");
    }
    // Key 46 ('Z') gets z and 6 plus three slots. This closes the 78 uppercase slots, whose ids
    // continue one by one from the lowercase ones.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(46, 'z');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(46, '6');");
    if (!resources.getText(2131362117).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(46," + "'" + resources.getText(2131362117) + "');");
    }
    if (!resources.getText(2131362118).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(46," + "'" + resources.getText(2131362118) + "');");
    }
    if (!resources.getText(2131362119).equals("")) {
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(46," + "'" + resources.getText(2131362119) + "');");
    }
    // Greek keys get fixed rows only, with no resource lookups. Lowercase keys 100 to 124 offer
    // the capital and, for some, an accented form or common letter groups; key 100, for example,
    // gets Α, αι and ά.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(100, 'Α');");
    // Multi-character text goes into the same column, so a suggestion can be a whole letter group
    // rather than a single character.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(100, 'αι');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(100, " + "'" + 'ά' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(113, 'Β');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(111, 'Γ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(111, 'γγ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(114, 'Δ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(114, 'δια');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(103, 'Ε');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(103, 'ει');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(103, 'ευ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(103, " + "'" + 'έ' + "');");
    // The escape is resolved at compile time, so key 120 stores the capital zeta directly, like
    // the literal capitals around it.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(120, '\u0396');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(104, 'Η');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(104, " + "'" + 'ή' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(110, 'Θ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(102, 'Ι');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(102, " + "'" + 'ί' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(119, 'Κ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(112, 'Λ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(105, 'Μ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(105, 'μεν');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(106, 'Ν');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(107, 'Ξ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(118, 'Ο');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(118, " + "'" + 'ό' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(118, 'οι');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(118, 'ου');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(109, 'Π');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(109, 'προ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(108, 'Ρ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(115, 'ϛ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(115, 'Σ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(115, 'σιν');");
    // Key 117, the final sigma, offers the medial σ and two phrases that start with ς. The spaces
    // inside the quotes, trailing ones included, are stored as part of each suggestion.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(117, 'σ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(117, 'ς και ');");
    // The Java escape becomes its character at compile time, and the space after it stays in the
    // stored value.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(117, 'ς \u1f74 ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(116, 'Τ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(101, 'Υ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(101, " + "'" + 'ύ' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(101, 'υι');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(121, 'Φ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(122, 'Χ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(123, 'Ψ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(124, 'Ω');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(124, " + "'" + 'ώ' + "');");
    // Capital keys 125 to 149 offer the lowercase letter and, for vowels, the accented capital;
    // key 125, for example, gets α and Ά. A few also get a capitalised letter group, such as Δια
    // under 139 and Προ under 134.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(125, 'α');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(125, " + "'" + 'Ά' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(138, 'β');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(136, 'γ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(139, 'δ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(139, 'Δια');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(128, 'ε');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(128, " + "'" + 'Έ' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(128, 'Ει');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(128, 'Ευ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(145, 'ζ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(129, 'η');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(129, " + "'" + 'Ή' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(135, 'θ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(127, 'ι');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(127, " + "'" + 'Ί' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(144, 'κ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(137, 'λ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(130, 'μ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(131, 'ν');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(132, 'ξ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(143, 'ο');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(143, " + "'" + 'Ό' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(134, 'π');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(134, 'Προ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(133, 'ρ');");
    // Keys 140 and 142 both receive σ, one as a literal and one as an escape that compiles to the
    // same character. This matches their identical capital sigma rows in the letters table.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(140, 'σ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(142, '\u03c3');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(141, 'τ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(126, 'υ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(126, " + "'" + 'Ύ' + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(146, 'φ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(147, 'χ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(148, 'ψ');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(149, 'ω');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion)VALUES(149, " + "'" + 'Ώ' + "');");
    // Ids 65 to 74 are the digit keys '0' to '9'. Each gets the same fourteen rows, the ten digits
    // followed by '.', ':', '+' and '%', so the loop writes 140 rows and every digit key lists
    // itself among them.
    int i = 65;
    while (i < 75)
    {
      // Integer.toString(i) places the loop counter in the SQL as the for_letter value; for i = 65
      // this statement reads VALUES(65,'0').
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(i) + "," + "'" + "0" + "');");
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(i) + "," + "'" + "1" + "');");
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(i) + "," + "'" + "2" + "');");
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(i) + "," + "'" + "3" + "');");
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(i) + "," + "'" + "4" + "');");
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(i) + "," + "'" + "5" + "');");
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(i) + "," + "'" + "6" + "');");
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(i) + "," + "'" + "7" + "');");
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(i) + "," + "'" + "8" + "');");
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(i) + "," + "'" + "9" + "');");
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(i) + "," + "'" + "." + "');");
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(i) + "," + "'" + ":" + "');");
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(i) + "," + "'" + "+" + "');");
      this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(" + Integer.toString(i) + "," + "'" + "%" + "');");
      i += 1;
    }
    // Two separate punctuation loops leave out ids 55 to 59, which hold brackets, slashes and 'q'.
    // The keys reached are '.', ':', ';', ',' and '?' at 50 to 54, and '!', the apostrophe, '"',
    // '-' and '_' at 60 to 64.
    i = 50;
    while (i < 55)
    {
      insertPunctuation(i);
      i += 1;
    }
    i = 60;
    while (i < 65)
    {
      insertPunctuation(i);
      i += 1;
    }
    // The bound 59 stops before key 59, so this loop covers '(' at 55, the backslash at 56, '/' at
    // 57 and ')' at 58, for 44 rows.
    i = 55;
    while (i < 59)
    {
      insertBrackets(i);
      i += 1;
    }
    // The seven remaining bracket-style keys are '{' 80, '}' 83, '>' 88, '<' 89, '|' 91, ']' 93
    // and '[' 94. They add 77 rows, for 121 bracket rows overall.
    insertBrackets(80);
    insertBrackets(83);
    insertBrackets(88);
    insertBrackets(89);
    insertBrackets(91);
    insertBrackets(93);
    insertBrackets(94);
    // Keys 76, 77 and 78 hold the pound, dollar and euro signs; seven rows each makes 21.
    i = 76;
    while (i < 79)
    {
      insertCurrencySymbols(i);
      i += 1;
    }
    // The ten math keys are '*' 75, '@' 79, '+' 81, '=' 82, '~' 85, '^' 86, '#' 87, '&' 90, '±' 92
    // and '%' 95, at ten rows each for 100 rows.
    insertMathSymbols(75);
    insertMathSymbols(79);
    insertMathSymbols(81);
    insertMathSymbols(82);
    insertMathSymbols(85);
    insertMathSymbols(86);
    insertMathSymbols(87);
    insertMathSymbols(90);
    insertMathSymbols(92);
    insertMathSymbols(95);
    // Keys 96 to 99 each get one row from the same resource text. Unlike the optional slots above
    // there is no empty check, so an empty text is stored as an empty suggestion under all four
    // keys.
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(96," + "'" + resources.getText(2131362120) + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(97," + "'" + resources.getText(2131362120) + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(98," + "'" + resources.getText(2131362120) + "');");
    this.database.execSQL("INSERT INTO SuggestionsTable(for_letter, suggestion) VALUES(99," + "'" + resources.getText(2131362120) + "');");
  }
}
}
