/*
 * Builds the local SQLite store: a fixed table of 150 character keys, and a table of suggestion
 * rows that point at those keys by id. On first open, onCreate creates both tables and writes
 * every key row. It then passes the same database and the stored Resources to
 * LetterContentProvider.PopulateSuggestions, which writes the suggestion rows. setResources has to
 * run before the database is first opened, because onCreate reads the field at that moment.
 * onUpgrade drops both tables and repeats the whole build, so suggestion rows added at runtime do
 * not survive a version change.
 */
package com.velrorix.cuneiform;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// Creates and populates the letters and suggestions tables.
class DictionaryOpenHelper extends SQLiteOpenHelper {
	private final String className = getClass().getName();
	/**
	 * Stays null until setResources is called. populate calls getText on it many times, so a first
	 * open with it unset ends in a NullPointerException inside onCreate.
	 */
	private Resources res;

	/**
	 * name is the database file name and version the schema number checked on each open. A version
	 * higher than the one stored on disk sends the next open to onUpgrade instead of onCreate.
	 */
	DictionaryOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	// Set by the content provider; used to populate the suggestions.
	public void setResources(Resources res) {
		// Only keeps the reference. Nothing is read until onCreate or onUpgrade runs, and
		// SQLiteOpenHelper defers those to the first getReadableDatabase or getWritableDatabase
		// call.
		this.res = res;
		
	}

	/**
	 * SQLiteOpenHelper calls this only when the database has no schema yet, and it wraps the call
	 * in its own transaction. An exception anywhere below, including one thrown from populate,
	 * therefore leaves no half-built tables behind.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The _id values written below are chosen explicitly and become the key numbers that
		// suggestion rows store in for_letter. SQLite does not enforce the length in CHAR( 1 ), so
		// the column would also accept longer text.
		db.execSQL("CREATE TABLE LETTERSTABLE (_id INTEGER PRIMARY KEY ASC UNIQUE," 
												+ "character CHAR( 1 ) NOT NULL);");
		// _id INTEGER PRIMARY KEY is SQLite's rowid alias, so inserts that leave _id out, as
		// PopulateSuggestions does, get the next free number. The VARCHAR (20) length is not
		// enforced either. The RESTORE branch of LetterContentProvider.query repeats this
		// statement word for word, so a column change has to be made in both places.
		db.execSQL("CREATE TABLE SUGGESTIONSTABLE (_id INTEGER PRIMARY KEY ASC UNIQUE," 
												+ "for_letter INTEGER REFERENCES LettersTable (_id) MATCH FULL,suggestion VARCHAR (20) );");
		
				// English alphabet
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (0,  'a');");
				// Ids come in groups of four spaced 25 apart: key n holds a lowercase letter, n+25
				// its capital, and n+50 and n+75 two symbols. For example 'e' is 3, 'E' is 28, ','
				// is 53 and the euro sign is 78. PopulateSuggestions follows this layout when it
				// offers E, ',' and the euro sign under key 3.
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (25, 'A');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (50, '.');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (75, '*');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (1,  'u');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (26, 'U');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (51, ':');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (76, '\u00A3');");  // Pound 
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (2,  'i');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (27, 'I');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (52, ';');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (77, '$');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (3,  'e');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (28, 'E');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (53, ',');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (78, '\u20AC');");  // Euro
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (4,  'o');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (29, 'O');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (54, '?');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (79, '@');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (5,  'j');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (30, 'J');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (55, '(');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (80, '{');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (6,  'n');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (31, 'N');");
				// The Java escape leaves one backslash in the SQL text. SQLite treats a backslash
				// inside a quoted literal as an ordinary character, so the stored value is a
				// single backslash.
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (56, '\\');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (81, '+');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (7,  'y');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (32, 'Y');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (57, '/');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (82, '=');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (8,  'p');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (33, 'P');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (58, ')');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (83, '}');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (9,  'g');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (34, 'G');");
				// In the group led by 'g' at 9 and 'G' at 34, the remaining two slots hold 'q'
				// (59) and 'Q' (84) rather than symbols, so q and Q live only at these ids.
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (59, 'q');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (84, 'Q');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (10, 'h');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (35, 'H');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (60, '!');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (85, '~');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (11, 'v');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (36, 'V');");
				// Four quotes in SQL form a literal holding one doubled quote, which SQLite reads
				// as a single apostrophe. Id 61 therefore stores one ' character.
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (61, '''');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (86, '^');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (12, 'l');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (37, 'L');");
				// The Java escape yields a plain double quote, which needs no escaping inside
				// SQL's single-quoted literal.
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (62, '\"');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (87, '#');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (13, 'b');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (38, 'B');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (63, '-');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (88, '>');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (14, 'd');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (39, 'D');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (64, '_');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (89, '<');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (15, 'm');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (40, 'M');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (65, '0');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (90, '&');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (16, 'c');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (41, 'C');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (66, '1');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (91, '|');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (17, 'k');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (42, 'K');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (67, '2');");
				// Java resolves unicode escapes at compile time, so the SQL string carries the
				// character itself rather than the escape text.
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (92, '\u00B1');");  // Plus-minus;
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (18, 't');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (43, 'T');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (68, '3');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (93, ']');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (19, 'x');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (44, 'X');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (69, '4');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (94, '[');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (20, 'r');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (45, 'R');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (70, '5');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (95, '%');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (21, 'z');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (46, 'Z');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (71, '6');");
				// Ids 96, 97, 98 and 99 all store 'u'. PopulateSuggestions gives each of them one
				// row taken from a single shared resource text.
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (96, 'u');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (22, 'f');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (47, 'F');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (72, '7');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (97, 'u');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (23, 'w');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (48, 'W');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (73, '8');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (98, 'u');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (24, 's');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (49, 'S');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (74, '9');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (99, 'u');");
				
				
				
		// Greek alphabet		
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (100, '\u03B1');");  // Alpha
				// The Greek block repeats the offset idea with a step of 25 and no symbol columns:
				// lowercase at 100 + n and capital at 125 + n. Alpha is 100/125 and omega is
				// 124/149, which ends the key range at 149.
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (125, '\u0391');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (101, '\u03C5');");   // Upsilon
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (126, '\u03A5');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (102, '\u03B9');");   // Iota
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (127, '\u0399');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (103, '\u03B5');");   // Epsilon
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (128, '\u0395');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (104, '\u03B7');");   // Eta
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (129, '\u0397');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (105, '\u03BC');");   // Mu
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (130, '\u039C');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (106, '\u03BD');");   // Nu
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (131, '\u039D');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (107, '\u03BE');");   // Xi
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (132, '\u039E');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (108, '\u03C1');");   // Rho
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (133, '\u03A1');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (109, '\u03C0');");   // Pi
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (134, '\u03A0');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (110, '\u03B8');");   // Theta
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (135, '\u0398');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (111, '\u03B3');");   // Gamma
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (136, '\u0393');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (112, '\u03BB');");   // Lambda
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (137, '\u039B');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (113, '\u03B2');");   // Beta
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (138, '\u0392');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (114, '\u03B4');");   // Delta
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (139, '\u0394');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (115, '\u03C3');");   // Sigma
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (140, '\u03A3');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (116, '\u03C4');");   // Tau
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (141, '\u03A4');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (117, '\u03C2');");   //Final Sigma
				// Final sigma at 117 is paired with 142, which stores the same capital sigma as
				// 140, so two key ids hold an identical character.
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (142, '\u03A3');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (118, '\u03BF');");   // Omicron
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (143, '\u039F');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (119, '\u03BA');");   // Kappa
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (144, '\u039A');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (120, '\u03B6');");   // Zeta
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (145, '\u0396');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (121, '\u03C6');");   // Phi
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (146, '\u03A6');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (122, '\u03C7');");   // Chi
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (147, '\u03A7');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (123, '\u03C8');");   // Psi
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (148, '\u03A8');");
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (124, '\u03C9');");   // Omega
				db.execSQL("INSERT INTO LettersTable( _id, character) VALUES (149, '\u03A9');");
				
				
				
				
				// Hand off to PopulateSuggestions...
		LetterContentProvider.PopulateSuggestions suggestions = new LetterContentProvider.PopulateSuggestions(db);
		// Suggestions are written through the same db handle, inside the transaction around
		// onCreate. res must already be set, because populate looks up resource text while it
		// writes.
		suggestions.populate(res);
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
		// Suggestions go first because their for_letter column refers to letter ids, and onCreate
		// then recreates letters before suggestions. oldVer and newVer are not looked at, so every
		// upgrade is a full rebuild.
		db.execSQL("DROP TABLE SuggestionsTable;");
		db.execSQL("DROP TABLE LettersTable;");
		onCreate(db);
	}

}
