/*
 * Builds the candidate row: either stored suggestions for the previous letter, read through the
 * content resolver, or one of several fixed lists chosen by number. One shared instance keeps the
 * Resources and Context given on first use. buildCandidates also sets a special-mode flag that
 * getSpecialMode reports afterwards, so callers should read the flag only after building the list
 * it belongs to.
 */
package com.velrorix.cuneiform;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;

import java.util.ArrayList;

public class CandidateListSingleton {
	private static CandidateListSingleton instance = null;
	/**
	 * Set only on the first getInstance call; later calls keep these and ignore their arguments.
	 */
	private static Resources resources;
	private static Context context;
	
	/**
	 * Rewritten by every buildCandidates call, so it always describes the most recently built
	 * list.
	 */
	private boolean specialMode;
	
	private CandidateListSingleton(){
	}
	
	/**
	 * Being synchronized keeps two concurrent first calls from creating two instances.
	 */
	public static synchronized CandidateListSingleton getInstance(Resources resources, Context context){
		if (null == instance) {
			instance = new CandidateListSingleton();
			CandidateListSingleton.resources = resources;
			CandidateListSingleton.context = context;
		}
		
		return instance;
	}
	
	/**
	 * Returns a raw list whose elements are all Candidate objects. A non-negative previousLetter
	 * takes precedence, and candidateList is then ignored. A negative one selects a fixed list by
	 * number.
	 */
	public ArrayList buildCandidates(int candidateList, RegisterState registerState, int previousLetter){
		ArrayList result = new ArrayList();
		// Reset first so a path that sets nothing leaves special mode off.
		specialMode = false;

		// a non-negative previous letter selects the stored suggestions for that letter
		if (previousLetter >= 0) {
			ContentResolver contentResolver = context.getContentResolver();
			final String[] columns = { "suggestion" };
			// For previousLetter 66 the selection is for_letter = 66. Only the suggestion column
			// is read, and rows keep the provider's order because no sort order is given.
			final String whereClause = "for_letter"
					+ " = " + Integer.toString(previousLetter);

			Cursor cursor = contentResolver.query(LetterContentProvider.suggestionsUri, columns, whereClause, null, null);
			while (cursor.moveToNext()) {
				// Each stored suggestion becomes plain text with no action attached.
				result.add(new Candidate(Actions.NO_ACTION, cursor.getString(0)));
			}
			cursor.close();

			// Character codes 65 to 74, 'A' through 'J', turn special mode on; 66 does, 75 does
			// not.
			if ((previousLetter >= 'A') && (previousLetter <= 'J')) {
				specialMode = true;
			} else {
				specialMode = false;
			}
			return result;
		}

		// Reached only when previousLetter is negative.
		switch (candidateList){
			
		case 3: // punctuation
			specialMode = false;
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf('!')));
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf('"')));
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf('&')));
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf('@')));
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf('\'')));
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf(',')));
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf('-')));
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf('.')));
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf(':')));
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf(';')));
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf('?')));
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf('^')));
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf('_')));
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf('|')));
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf('~')));
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf((char)177))); /* \u00b1 */
			break;
		
		case 7: // numbers
		case 8:
				// Numbers, currency and delete are the fixed lists that set special mode.
				specialMode = true;
				result.add(new Candidate(Actions.NO_ACTION, String.valueOf('0')));
				result.add(new Candidate(Actions.NO_ACTION, String.valueOf('1')));
				result.add(new Candidate(Actions.NO_ACTION, String.valueOf('2')));
				result.add(new Candidate(Actions.NO_ACTION, String.valueOf('3')));
				result.add(new Candidate(Actions.NO_ACTION, String.valueOf('4')));
				result.add(new Candidate(Actions.NO_ACTION, String.valueOf('5')));
				result.add(new Candidate(Actions.NO_ACTION, String.valueOf('6')));
				result.add(new Candidate(Actions.NO_ACTION, String.valueOf('7')));
				result.add(new Candidate(Actions.NO_ACTION, String.valueOf('8')));
				result.add(new Candidate(Actions.NO_ACTION, String.valueOf('9')));
				result.add(new Candidate(Actions.NO_ACTION, String.valueOf('.')));
				result.add(new Candidate(Actions.NO_ACTION, String.valueOf(':')));
				result.add(new Candidate(Actions.NO_ACTION, String.valueOf('+')));
				result.add(new Candidate(Actions.NO_ACTION, String.valueOf('%')));
				break;

		case 9: // currency
			specialMode = true;
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf((char)163))); /* \u00a3 */
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf((char)8364))); /* \u20ac */
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf('$')));
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf('#')));
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf('@')));
			result.add(new Candidate(Actions.NO_ACTION, String.valueOf((char)165))); /* \u00a5 */
			break;
											
		// Each arrow carries the cursor or line action it triggers; the text is only its label.
		case 1: // arrows
		case 2:
			specialMode = false;
			result.add(new Candidate(Actions.RETURN, "\u21b2"));
			result.add(new Candidate(Actions.MOVE_HOME, "\u25c0\u25c0"));
			result.add(new Candidate(Actions.CURSOR_LEFT, "\u25c0"));
			result.add(new Candidate(Actions.CURSOR_RIGHT, "\u25b6"));
			result.add(new Candidate(Actions.MOVE_END, "\u25b6\u25b6"));
			result.add(new Candidate(Actions.CURSOR_UP, "\u25b2"));
			result.add(new Candidate(Actions.CURSOR_DOWN, "\u25bc"));
			break;
			
		// These use the long-period variant of the no-action kind, unlike the punctuation list.
		case 4: // smileys and brackets
			specialMode = false;
			result.add(new Candidate(Actions.NO_ACTION_LONG_PERIOD, ":-)"));
			result.add(new Candidate(Actions.NO_ACTION_LONG_PERIOD, ":-("));
			result.add(new Candidate(Actions.NO_ACTION_LONG_PERIOD, String.valueOf('(')));
			result.add(new Candidate(Actions.NO_ACTION_LONG_PERIOD, String.valueOf(')')));
			result.add(new Candidate(Actions.NO_ACTION_LONG_PERIOD, String.valueOf('/')));
			result.add(new Candidate(Actions.NO_ACTION_LONG_PERIOD, String.valueOf('\\')));
			result.add(new Candidate(Actions.NO_ACTION_LONG_PERIOD, String.valueOf('<')));
			result.add(new Candidate(Actions.NO_ACTION_LONG_PERIOD, String.valueOf('>')));
			result.add(new Candidate(Actions.NO_ACTION_LONG_PERIOD, String.valueOf('[')));
			result.add(new Candidate(Actions.NO_ACTION_LONG_PERIOD, String.valueOf(']')));
			result.add(new Candidate(Actions.NO_ACTION_LONG_PERIOD, String.valueOf('{')));
			result.add(new Candidate(Actions.NO_ACTION_LONG_PERIOD, String.valueOf('}')));
			break;
			
		case 5: // delete
		case 6:
			specialMode = true;
			// Single and long deletes backward, then the same two forward.
			result.add(new Candidate(Actions.DELETE, "\u21cd"));
			result.add(new Candidate(Actions.LONG_DELETE, "\u21cd\u21cd"));
			result.add(new Candidate(Actions.DELETE_FORWARD, "\u21cf"));
			result.add(new Candidate(Actions.LONG_DELETE_FORWARD, "\u21cf\u21cf"));
			break;
			
		case 14: // help
			specialMode = false;
			// Help labels are read from the Resources kept by the first getInstance call.
			result.add(new Candidate(Actions.HELP_BASICS, resources.getString(R.string.help_basics)));
			result.add(new Candidate(Actions.HELP_BUTTONS, resources.getString(R.string.help_buttons)));
			result.add(new Candidate(Actions.HELP_SUGGESTIONS, resources.getString(R.string.help_suggestions)));
			break;

		// Numbers with no case, such as 10 to 13, give an empty list with special mode off.
		default:
			break;
		}
			
		return result;
	}

	/**
	 * Reflects only the most recent buildCandidates call and is false before the first one.
	 */
	public boolean getSpecialMode(){
		return specialMode;
	}
	
}
