package com.velrorix.cuneiform;

import android.content.Context;
import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.media.AudioManager;
import android.media.SoundPool;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.List;

public class Cuneiform extends InputMethodService implements
		SharedPreferences.OnSharedPreferenceChangeListener, CuneiformListener {

	// name of this service class
	private final String className = this.getClass().getName();

	// capitalization state variable
	private RegisterState registerState = RegisterState.FIRST;
	// shift lock state variable
	private RegisterLockState lockState = RegisterLockState.OFF;
	// if the input view is shown, toggled by the close action
	private boolean inputViewShown = true;
	// if the help screen is showing
	private boolean helpOpen = false;

	// collect input for commit
	private StringBuilder pendingText = new StringBuilder();

	// cached prefs and member variables
	private SharedPreferences prefs;
	/**
	 * Every play call is guarded by this flag. soundPool and soundIds are null until loadSounds
	 * runs, and again after sounds are turned off.
	 */
	boolean soundsAudible = false;
	private int imeOptions;
	private SoundPool soundPool;
	private AudioManager audioManager;
	private SparseIntArray soundIds;
	private float volume;

	// presents the candidate list at the top
	private CandidateView candidateView;
	// notified of register and help actions
	private CuneiformListener listener;

	// GestureView, top-level view
	private GestureView gestureView;

	// to allow the delete forward action to undo
	private boolean hasSavedText;
	private CharSequence savedText;

	// set capitalization state variable and send notification to cuneiformview
	private void updateShiftFromEditor(EditorInfo attribute) {
		this.registerState = RegisterState.FIRST;
		if (this.listener != null)
			this.listener.onAction(Actions.FIRST_REGISTER);

		// The register was reset to FIRST above, so a null EditorInfo or a field without a caps
		// hint always starts unshifted.
		if (attribute != null
				&& this.getCurrentInputEditorInfo() != null
				&& this.getCurrentInputEditorInfo().inputType != InputType.TYPE_NULL) {
			int caps = getCurrentInputConnection().getCursorCapsMode(
					attribute.inputType);
			// These test the flags as bits, so a result that combines several caps flags still
			// shifts. Only the characters mode turns the lock on.
			if ((caps & TextUtils.CAP_MODE_CHARACTERS) != 0) {
				this.registerState = RegisterState.FIRST_SHIFTED;
				this.lockState = RegisterLockState.ON;
				if (this.listener != null) {
					this.listener.onAction(Actions.FIRST_SHIFT_LOCK);
				}
			}
			// Sentence and word caps shift without locking, and lockState is cleared even if an
			// earlier field had set it.
			else if ((caps & TextUtils.CAP_MODE_SENTENCES) != 0
					|| (caps & TextUtils.CAP_MODE_WORDS) != 0) {
				this.registerState = RegisterState.FIRST_SHIFTED;
				this.lockState = RegisterLockState.OFF;
				if (this.listener != null) {
					this.listener.onAction(Actions.FIRST_SHIFT);
				}
			}
		}
	}

	// commit pending text to input connection
	private void commitPending(InputConnection ic) {
		// Empty pending text commits nothing, but the candidate reset below still runs.
		if (pendingText.length() > 0) {
			// go back to the first register after a lone digit, + or parenthesis
			if (pendingText.length() == 1
					&& pendingText.toString().matches("[0-9+()]"))
				listener.onAction(Actions.FIRST_REGISTER);

			ic.commitText(pendingText, 1);
			pendingText.setLength(0);
		}
		// Outside special mode, the list is cleared after each commit.
		if (!hasCandidates())
			showCandidates(0, -1);
	}

	// delete the last word in the input connection
	private void deleteLastWord() {
		// Spaces just before the cursor are deleted one at a time first, so a long delete removes
		// them together with the word before them.
		while (getCurrentInputConnection().getTextBeforeCursor(1, 0).toString()
				.equals(" "))
			getCurrentInputConnection().deleteSurroundingText(1, 0);

		// Only the last 20 characters are examined, and the last space-separated piece is deleted.
		// "hello world" loses 5 characters, and an unbroken run longer than 20 loses only 20. With
		// nothing before the cursor the piece is empty and nothing is deleted.
		String[] splits = getCurrentInputConnection()
				.getTextBeforeCursor(20, 0).toString().split(" ");
		getCurrentInputConnection().deleteSurroundingText(
				splits[splits.length - 1].length(), 0);
	}

	// play key sound for specified key
	private void playKeySound(int ch) {

		// Uppercase ASCII letters (65 to 90) are folded onto lowercase by adding 32, so 'A' (65)
		// plays the same slot as 'a' (97), slot 1.
		if (ch < 91 && ch > 64)
			ch = ch + 32;

		// Each number passed to play is a key that loadSounds stores in soundIds, so a new sound
		// must be added in both places. A code with no case plays nothing.
		switch (ch) {
		case 97:
			soundPool.play(1, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 98:
			soundPool.play(2, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 99:
			soundPool.play(3, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 100:
			soundPool.play(4, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 101:
			soundPool.play(5, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 102:
			soundPool.play(6, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 103:
			soundPool.play(7, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 104:
			soundPool.play(8, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 105:
			soundPool.play(9, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 106:
			soundPool.play(10, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 107:
			soundPool.play(11, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 108:
			soundPool.play(12, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 109:
			soundPool.play(13, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 110:
			soundPool.play(14, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 111:
			soundPool.play(15, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 112:
			soundPool.play(16, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 113:
			soundPool.play(17, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 114:
			soundPool.play(18, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 115:
			soundPool.play(19, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 116:
			soundPool.play(20, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 117:
			soundPool.play(21, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 118:
			soundPool.play(22, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 119:
			soundPool.play(23, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 120:
			soundPool.play(24, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 121:
			soundPool.play(25, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 122:
			soundPool.play(26, volume, volume, 1, 0, 1.0f);
			break; // Lowercase
		case 33:
			soundPool.play(67, volume, volume, 1, 0, 1.0f);
			break; // Exclamation mark
		case 34:
			soundPool.play(54, volume, volume, 1, 0, 1.0f);
			break; // Double quote
		case 35:
			soundPool.play(81, volume, volume, 1, 0, 1.0f);
			break; // Hash
		case 36:
			soundPool.play(70, volume, volume, 1, 0, 1.0f);
			break; // Dollar
		case 37:
			soundPool.play(87, volume, volume, 1, 0, 1.0f);
			break; // Percent
		case 38:
			soundPool.play(84, volume, volume, 1, 0, 1.0f);
			break; // Ampersand
		case 39:
			soundPool.play(53, volume, volume, 1, 0, 1.0f);
			break; // Apostrophe
		case 40:
			soundPool.play(49, volume, volume, 1, 0, 1.0f);
			break; // Open parenthesis
		case 41:
			soundPool.play(50, volume, volume, 1, 0, 1.0f);
			break; // Close parenthesis
		case 42:
			soundPool.play(68, volume, volume, 1, 0, 1.0f);
			break; // Star
		case 43:
			soundPool.play(73, volume, volume, 1, 0, 1.0f);
			break; // Plus
		case 44:
			soundPool.play(47, volume, volume, 1, 0, 1.0f);
			break; // Comma
		case 45:
			soundPool.play(55, volume, volume, 1, 0, 1.0f);
			break; // Minus
		case 46:
			soundPool.play(31, volume, volume, 1, 0, 1.0f);
			break; // Period
		case 47:
			soundPool.play(52, volume, volume, 1, 0, 1.0f);
			break; // Slash
		case 48:
			soundPool.play(57, volume, volume, 1, 0, 1.0f);
			break; // Digit
		case 49:
			soundPool.play(58, volume, volume, 1, 0, 1.0f);
			break; // Digit
		case 50:
			soundPool.play(59, volume, volume, 1, 0, 1.0f);
			break; // Digit
		case 51:
			soundPool.play(60, volume, volume, 1, 0, 1.0f);
			break; // Digit
		case 52:
			soundPool.play(61, volume, volume, 1, 0, 1.0f);
			break; // Digit
		case 53:
			soundPool.play(62, volume, volume, 1, 0, 1.0f);
			break; // Digit
		case 54:
			soundPool.play(63, volume, volume, 1, 0, 1.0f);
			break; // Digit
		case 55:
			soundPool.play(64, volume, volume, 1, 0, 1.0f);
			break; // Digit
		case 56:
			soundPool.play(65, volume, volume, 1, 0, 1.0f);
			break; // Digit
		case 57:
			soundPool.play(66, volume, volume, 1, 0, 1.0f);
			break; // Digit
		case 58:
			soundPool.play(45, volume, volume, 1, 0, 1.0f);
			break; // Colon
		case 59:
			soundPool.play(46, volume, volume, 1, 0, 1.0f);
			break; // Semicolon
		case 60:
			soundPool.play(83, volume, volume, 1, 0, 1.0f);
			break; // Less than
		case 61:
			soundPool.play(74, volume, volume, 1, 0, 1.0f);
			break; // Equals
		case 62:
			soundPool.play(82, volume, volume, 1, 0, 1.0f);
			break; // Greater than
		case 63:
			soundPool.play(48, volume, volume, 1, 0, 1.0f);
			break; // Question mark
		case 64:
			soundPool.play(72, volume, volume, 1, 0, 1.0f);
			break; // At
		case 91:
			soundPool.play(78, volume, volume, 1, 0, 1.0f);
			break; // Left bracket
		case 92:
			soundPool.play(51, volume, volume, 1, 0, 1.0f);
			break; // Backslash
		case 93:
			soundPool.play(79, volume, volume, 1, 0, 1.0f);
			break; // Right bracket
		case 94:
			soundPool.play(80, volume, volume, 1, 0, 1.0f);
			break; // Caret
		case 95:
			soundPool.play(56, volume, volume, 1, 0, 1.0f);
			break; // Underscore
		case 123:
			soundPool.play(76, volume, volume, 1, 0, 1.0f);
			break; // Left brace
		case 124:
			soundPool.play(85, volume, volume, 1, 0, 1.0f);
			break; // Pipe
		case 125:
			soundPool.play(77, volume, volume, 1, 0, 1.0f);
			break; // Right brace
		case 126:
			soundPool.play(75, volume, volume, 1, 0, 1.0f);
			break; // Tilde
		case 8364:
			soundPool.play(71, volume, volume, 1, 0, 1.0f);
			break; // Euro
		case 163:
			soundPool.play(69, volume, volume, 1, 0, 1.0f);
			break; // Pound
		// Greek characters
		case 913:
		// Capital and small Greek letters share one sound.
		case 945:
			soundPool.play(89, volume, volume, 1, 0, 1.0f);
			break; // Alpha
		case 914:
		case 946:
			soundPool.play(90, volume, volume, 1, 0, 1.0f);
			break; // Beta
		case 915:
		case 947:
			soundPool.play(91, volume, volume, 1, 0, 1.0f);
			break; // Gamma
		case 916:
		case 948:
			soundPool.play(92, volume, volume, 1, 0, 1.0f);
			break; // Delta
		case 917:
		case 949:
			soundPool.play(93, volume, volume, 1, 0, 1.0f);
			break; // Epsilon
		case 918:
		case 950:
			soundPool.play(94, volume, volume, 1, 0, 1.0f);
			break; // Zeta
		case 919:
		case 951:
			soundPool.play(95, volume, volume, 1, 0, 1.0f);
			break; // Eta
		case 920:
		case 952:
			soundPool.play(96, volume, volume, 1, 0, 1.0f);
			break; // Theta
		case 921:
		case 953:
			soundPool.play(97, volume, volume, 1, 0, 1.0f);
			break; // Iota
		case 922:
		case 954:
			soundPool.play(98, volume, volume, 1, 0, 1.0f);
			break; // Kappa
		case 923:
		case 955:
			soundPool.play(99, volume, volume, 1, 0, 1.0f);
			break; // Lambda
		case 924:
		case 956:
			soundPool.play(100, volume, volume, 1, 0, 1.0f);
			break; // Mu
		case 925:
		case 957:
			soundPool.play(101, volume, volume, 1, 0, 1.0f);
			break; // Nu
		case 926:
		case 958:
			soundPool.play(102, volume, volume, 1, 0, 1.0f);
			break; // Xi
		case 927:
		case 959:
			soundPool.play(103, volume, volume, 1, 0, 1.0f);
			break; // Omicron
		case 928:
		case 960:
			soundPool.play(104, volume, volume, 1, 0, 1.0f);
			break; // Pi
		case 929:
		case 961:
			soundPool.play(105, volume, volume, 1, 0, 1.0f);
			break; // Rho
		case 930:
		case 962:
		// Both small sigma forms and both capital codes share the sigma sound.
		case 931:
		case 963:
			soundPool.play(106, volume, volume, 1, 0, 1.0f);
			break; // Sigma
		case 932:
		case 964:
			soundPool.play(107, volume, volume, 1, 0, 1.0f);
			break; // Tau
		case 933:
		case 965:
			soundPool.play(108, volume, volume, 1, 0, 1.0f);
			break; // Upsilon
		case 934:
		case 966:
			soundPool.play(109, volume, volume, 1, 0, 1.0f);
			break; // Phi
		case 935:
		case 967:
			soundPool.play(110, volume, volume, 1, 0, 1.0f);
			break; // Chi
		case 936:
		case 968:
			soundPool.play(111, volume, volume, 1, 0, 1.0f);
			break; // Psi
		case 937:
		case 969:
			soundPool.play(112, volume, volume, 1, 0, 1.0f);
			break; // Omega
		case 177:
			soundPool.play(86, volume, volume, 1, 0, 1.0f);
			break; // Plus/minus
		case 22:
		case 23:
		case 24:
		case 25:
			soundPool.play(88, volume, volume, 1, 0, 1.0f);
			break;
		} // END SWITCH

	}

	// return a candidate list to the candidate display
	private void showCandidates(int ch, int cc) {

		// If there is some character, build the candidate list and return it
		if (ch > 0) {
			// A positive ch builds a list for that key in the current register, and cc is passed
			// through unchanged.
			updateCandidates(CandidateListSingleton.getInstance(getResources(),
					this).buildCandidates(ch, registerState, cc),
					true, true);
		} else {
			// A zero or negative ch clears the candidates.
			updateCandidates(null, false, false);
		}
	}

	// delete the next word using the words delimited by spaces
	private void deleteNextWord() {
		
		// Only 20 characters after the cursor are examined, so a word running past them is cut at
		// 20.
		String charString = getCurrentInputConnection().getTextAfterCursor(20,0).toString();
		
		// skip leading spaces
		int index = 0;
		// Steps past leading spaces while the character at index is a space. When index passes the
		// end of the string, indexOf returns -1 and the loop stops.
		while (charString.indexOf(" ", index) == index && index <= 20) {
			index++;
		}
		// now we find the character after the word
		index = charString.indexOf(" ", index+1);
		
		// index is now the first space at least one character past the start of the word, or -1.
		// With "  foo bar" the skip stops at 2 and the search from 3 finds 5, so five characters
		// ("  foo") are deleted and " bar" remains. With no such space in the fetched text, all 20
		// characters ahead are deleted.
		if (index == -1)
			getCurrentInputConnection().deleteSurroundingText(0, 20);
		else
			getCurrentInputConnection().deleteSurroundingText(0, index);	
	}

	// return true if the candidate list is showing special characters
	private boolean hasCandidates() {
		// commitPending and onGestureSelected use this to decide whether to clear the list and
		// whether to drop the character before the cursor.
		return CandidateListSingleton.getInstance(getResources(), this)
				.getSpecialMode();
	}

	// load the key sound into the sound pool
	private void loadSounds() {

		// With a maximum of one stream, only one sound plays at a time. A new pool is built and
		// all sounds are loaded on every call, so the previous pool is released first.
		if (soundPool != null) soundPool.release();
		soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Capacity matches the 125 keys, 1 to 125, stored below.
		soundIds = new SparseIntArray(125);

		volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		// volume is a float, so this divides as floating point and gives a fraction from 0 to 1 of
		// the music stream's maximum. A level of 7 out of 15 gives about 0.47. It is read only
		// here, so a later change to the stream volume is not used until loadSounds runs again.
		volume = volume
				/ audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		// Store sound effects
		soundIds.put(1, soundPool.load(this, R.raw.a, 1));
		soundIds.put(2, soundPool.load(this, R.raw.b, 1));
		soundIds.put(3, soundPool.load(this, R.raw.c, 1));
		soundIds.put(4, soundPool.load(this, R.raw.d, 1));
		soundIds.put(5, soundPool.load(this, R.raw.e, 1));
		soundIds.put(6, soundPool.load(this, R.raw.f, 1));
		soundIds.put(7, soundPool.load(this, R.raw.g, 1));
		soundIds.put(8, soundPool.load(this, R.raw.h, 1));
		soundIds.put(9, soundPool.load(this, R.raw.i, 1));
		soundIds.put(10, soundPool.load(this, R.raw.j, 1));
		soundIds.put(11, soundPool.load(this, R.raw.k, 1));
		soundIds.put(12, soundPool.load(this, R.raw.l, 1));
		soundIds.put(13, soundPool.load(this, R.raw.m, 1));
		soundIds.put(14, soundPool.load(this, R.raw.n, 1));
		soundIds.put(15, soundPool.load(this, R.raw.o, 1));
		soundIds.put(16, soundPool.load(this, R.raw.p, 1));
		soundIds.put(17, soundPool.load(this, R.raw.q, 1));
		soundIds.put(18, soundPool.load(this, R.raw.r, 1));
		soundIds.put(19, soundPool.load(this, R.raw.s, 1));
		soundIds.put(20, soundPool.load(this, R.raw.t, 1));
		soundIds.put(21, soundPool.load(this, R.raw.u, 1));
		soundIds.put(22, soundPool.load(this, R.raw.v, 1));
		soundIds.put(23, soundPool.load(this, R.raw.w, 1));
		soundIds.put(24, soundPool.load(this, R.raw.x, 1));
		soundIds.put(25, soundPool.load(this, R.raw.y, 1));
		soundIds.put(26, soundPool.load(this, R.raw.z, 1));
		soundIds.put(27, soundPool.load(this, R.raw.help, 1));
		soundIds.put(28, soundPool.load(this, R.raw.close_help, 1));
		soundIds.put(29, soundPool.load(this, R.raw.space, 1));
		soundIds.put(30, soundPool.load(this, R.raw.new_paragraph, 1));
		soundIds.put(31, soundPool.load(this, R.raw.period, 1));
		soundIds.put(32, soundPool.load(this, R.raw.new_sentence, 1));
		soundIds.put(33, soundPool.load(this, R.raw.delete_before, 1));
		soundIds.put(34, soundPool.load(this, R.raw.delete_word_before, 1));
		soundIds.put(35, soundPool.load(this, R.raw.return_sound, 1));
		soundIds.put(36, soundPool.load(this, R.raw.close, 1));
		soundIds.put(37, soundPool.load(this, R.raw.first, 1));
		soundIds.put(38, soundPool.load(this, R.raw.shift, 1));
		soundIds.put(39, soundPool.load(this, R.raw.shift_lock, 1));
		soundIds.put(40, soundPool.load(this, R.raw.second, 1));
		soundIds.put(41, soundPool.load(this, R.raw.second_locked, 1));
		soundIds.put(42, soundPool.load(this, R.raw.third, 1));
		soundIds.put(43, soundPool.load(this, R.raw.third_locked, 1));
		soundIds.put(44, soundPool.load(this, R.raw.greek, 1));
		soundIds.put(45, soundPool.load(this, R.raw.colon, 1));
		soundIds.put(46, soundPool.load(this, R.raw.semi_colon, 1));
		soundIds.put(47, soundPool.load(this, R.raw.comma, 1));
		soundIds.put(48, soundPool.load(this, R.raw.question, 1));
		soundIds.put(49, soundPool.load(this, R.raw.open_bracket, 1));
		soundIds.put(50, soundPool.load(this, R.raw.close_bracket, 1));
		soundIds.put(51, soundPool.load(this, R.raw.back_slash, 1));
		soundIds.put(52, soundPool.load(this, R.raw.forward_slash, 1));
		soundIds.put(53, soundPool.load(this, R.raw.single_quote, 1));
		soundIds.put(54, soundPool.load(this, R.raw.double_quote, 1));
		soundIds.put(55, soundPool.load(this, R.raw.hyphen, 1));
		soundIds.put(56, soundPool.load(this, R.raw.under_score, 1));
		soundIds.put(57, soundPool.load(this, R.raw.zero, 1));
		soundIds.put(58, soundPool.load(this, R.raw.one, 1));
		soundIds.put(59, soundPool.load(this, R.raw.two, 1));
		soundIds.put(60, soundPool.load(this, R.raw.three, 1));
		soundIds.put(61, soundPool.load(this, R.raw.four, 1));
		soundIds.put(62, soundPool.load(this, R.raw.five, 1));
		soundIds.put(63, soundPool.load(this, R.raw.six, 1));
		soundIds.put(64, soundPool.load(this, R.raw.seven, 1));
		soundIds.put(65, soundPool.load(this, R.raw.eight, 1));
		soundIds.put(66, soundPool.load(this, R.raw.nine, 1));
		soundIds.put(67, soundPool.load(this, R.raw.exclaimation, 1));
		soundIds.put(68, soundPool.load(this, R.raw.star, 1));
		soundIds.put(69, soundPool.load(this, R.raw.pound, 1));
		soundIds.put(70, soundPool.load(this, R.raw.dollar, 1));
		soundIds.put(71, soundPool.load(this, R.raw.euro, 1));
		soundIds.put(72, soundPool.load(this, R.raw.at, 1));
		soundIds.put(73, soundPool.load(this, R.raw.plus, 1));

		soundIds.put(74, soundPool.load(this, R.raw.equals, 1));
		soundIds.put(75, soundPool.load(this, R.raw.tilda, 1));
		soundIds.put(76, soundPool.load(this, R.raw.left_curly, 1));
		soundIds.put(77, soundPool.load(this, R.raw.right_curly, 1));
		soundIds.put(78, soundPool.load(this, R.raw.left_square, 1));
		soundIds.put(79, soundPool.load(this, R.raw.right_square, 1));
		soundIds.put(80, soundPool.load(this, R.raw.circumflex, 1));
		soundIds.put(81, soundPool.load(this, R.raw.number, 1));
		soundIds.put(82, soundPool.load(this, R.raw.greater_than, 1));
		soundIds.put(83, soundPool.load(this, R.raw.less_than, 1));
		soundIds.put(84, soundPool.load(this, R.raw.ampersand, 1));
		soundIds.put(85, soundPool.load(this, R.raw.vertical, 1));
		soundIds.put(86, soundPool.load(this, R.raw.plus_minus, 1));
		soundIds.put(87, soundPool.load(this, R.raw.percent, 1));

		soundIds.put(88, soundPool.load(this, R.raw.user, 1));
		// Greek characters
		soundIds.put(89, soundPool.load(this, R.raw.alpha, 1));
		soundIds.put(90, soundPool.load(this, R.raw.beta, 1));
		soundIds.put(91, soundPool.load(this, R.raw.gamma, 1));
		soundIds.put(92, soundPool.load(this, R.raw.delta, 1));
		soundIds.put(93, soundPool.load(this, R.raw.epsilon, 1));
		soundIds.put(94, soundPool.load(this, R.raw.zeta, 1));
		soundIds.put(95, soundPool.load(this, R.raw.eta, 1));
		soundIds.put(96, soundPool.load(this, R.raw.theta, 1));
		soundIds.put(97, soundPool.load(this, R.raw.iota, 1));
		soundIds.put(98, soundPool.load(this, R.raw.kappa, 1));
		soundIds.put(99, soundPool.load(this, R.raw.lambda, 1));
		soundIds.put(100, soundPool.load(this, R.raw.mu, 1));
		soundIds.put(101, soundPool.load(this, R.raw.nu, 1));
		soundIds.put(102, soundPool.load(this, R.raw.xi, 1));
		soundIds.put(103, soundPool.load(this, R.raw.omicron, 1));
		soundIds.put(104, soundPool.load(this, R.raw.pi, 1));
		soundIds.put(105, soundPool.load(this, R.raw.rho, 1));
		soundIds.put(106, soundPool.load(this, R.raw.sigma, 1));
		soundIds.put(107, soundPool.load(this, R.raw.tau, 1));
		soundIds.put(108, soundPool.load(this, R.raw.upsilon, 1));
		soundIds.put(109, soundPool.load(this, R.raw.phi, 1));
		soundIds.put(110, soundPool.load(this, R.raw.chi, 1));
		soundIds.put(111, soundPool.load(this, R.raw.psi, 1));
		soundIds.put(112, soundPool.load(this, R.raw.omega, 1));

		soundIds.put(113, soundPool.load(this, R.raw.delete_after, 1));
		soundIds.put(114, soundPool.load(this, R.raw.delete_word_after, 1));
		soundIds.put(115, soundPool.load(this, R.raw.greek_shift, 1));
		soundIds.put(116, soundPool.load(this, R.raw.greek_shift_lock, 1));
		soundIds.put(117, soundPool.load(this, R.raw.home, 1));
		soundIds.put(118, soundPool.load(this, R.raw.end, 1));
		soundIds.put(119, soundPool.load(this, R.raw.right, 1));
		soundIds.put(120, soundPool.load(this, R.raw.left, 1));
		soundIds.put(121, soundPool.load(this, R.raw.up, 1));
		soundIds.put(122, soundPool.load(this, R.raw.down, 1));
		soundIds.put(123, soundPool.load(this, R.raw.help_basics, 1));
		soundIds.put(124, soundPool.load(this, R.raw.help_buttons, 1));
		soundIds.put(125, soundPool.load(this, R.raw.help_suggestions, 1));

	}

	/**
	 * Called by the framework when your view for creating candidates is needed
	 */
	@Override
	public View onCreateCandidatesView() {
		// The service is handed to the view so that candidate selections can reach
		// onGestureSelected.
		candidateView = new CandidateView(this);
		candidateView.setService(this);

		return candidateView;
	}

	/**
	 * Called by the framework to create the gesture input view. Also loads the
	 * preferences and, if enabled, the key sounds.
	 */
	@Override
	public View onCreateInputView() {
		View v = getLayoutInflater().inflate(R.layout.cuneiform_layout, null);
		gestureView = (GestureView) v;
		gestureView.setCuneiformListener(this);
		// The inflated layout is both the GestureView and the listener, so register changes sent
		// here reach the same view.
		listener = (CuneiformListener) v;

		// onStartInput can run before this view exists, while listener is still null and no shift
		// or lock is shown. The current shift and lock state are replayed onto the new view.
		if (this.registerState == RegisterState.FIRST_SHIFTED
				&& this.lockState == RegisterLockState.ON)
			this.listener.onAction(Actions.FIRST_SHIFT_LOCK);

		if (this.registerState == RegisterState.FIRST_SHIFTED
				&& this.lockState == RegisterLockState.OFF)
			this.listener.onAction(Actions.FIRST_SHIFT);

		if (this.registerState == RegisterState.SECOND
				&& this.lockState == RegisterLockState.ON)
			this.listener.onAction(Actions.SECOND_REGISTER_LOCK);

		// imeOptions was cached in onStartInput because this view can be created after input
		// starts.
		gestureView.setModeIcon(getResources(), imeOptions);

		// With readAgain false, the defaults are applied only once and do not overwrite values
		// already stored.
		PreferenceManager.setDefaultValues(getApplicationContext(),
				R.xml.preferences, false);
		this.prefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		this.prefs.registerOnSharedPreferenceChangeListener(this);
		this.soundsAudible = prefs.getBoolean("pref_sounds_audible", false);
		if (this.soundsAudible) {
			this.loadSounds();
		}

		return v;
	}

	// return whether the input view should be shown
	@Override
	public boolean onEvaluateInputViewShown() {
		return this.inputViewShown;
	}

	/**
	 * This is called when the user is done editing a field. We can use this to
	 * reset our state.
	 */
	@Override
	public void onFinishInput() {
		super.onFinishInput();

		pendingText.setLength(0);
		showCandidates(0, -1);

		setCandidatesViewShown(false);
	}

	/**
	 * Listens for audio preference to be set audible
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// key may name any preference, and only the sound setting is handled.
		if (key.equals("pref_sounds_audible")) {
			this.soundsAudible = sharedPreferences.getBoolean(
					"pref_sounds_audible", false);
			if (this.soundsAudible) {
				this.loadSounds();
			} else {
				// soundsAudible is already false at this point, which keeps every play call away
				// from the null pool.
				this.soundPool.release();
				this.soundPool = null;
				this.soundIds.clear();
				this.soundIds = null;
			}
		}
	}

	/**
	 * This is the main point where we do our initialization of the input method
	 * to begin operating on an application. At this point we have been bound to
	 * the client, and are now receiving all of the detailed information about
	 * the target of our edits.
	 */
	@Override
	public void onStartInput(EditorInfo attribute, boolean restarting) {
		super.onStartInput(attribute, restarting);

		pendingText.setLength(0);
		showCandidates(0, -1);

		// A restart in the same field keeps the register and lock, and only a new field resets
		// them.
		if (!restarting) {
			this.registerState = RegisterState.FIRST;
			this.lockState = RegisterLockState.OFF;
		}

		// We are now going to initialize our state based on the type of
		// text being edited.
		switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {
		// Only the class bits of inputType choose the register, because the variation and flag
		// bits are masked off.
		case InputType.TYPE_CLASS_TEXT:
			// We have now been given some plain text to edit. Set up the
			// keyboard
			// for that, in particular our initial shift state.
			updateShiftFromEditor(attribute);
			break;

		// Number, date and phone fields start in the locked second register.
		case InputType.TYPE_CLASS_NUMBER:
		case InputType.TYPE_CLASS_DATETIME:
			// Numbers and dates default to symbols mode, with no shift held
			// down.
			this.registerState = RegisterState.SECOND;
			this.lockState = RegisterLockState.ON;
			if (this.listener != null)
				this.listener.onAction(Actions.SECOND_REGISTER_LOCK);
			break;

		case InputType.TYPE_CLASS_PHONE:
			// Phones will also default to symbols mode.
			this.registerState = RegisterState.SECOND;
			this.lockState = RegisterLockState.ON;
			if (this.listener != null)
				this.listener.onAction(Actions.SECOND_REGISTER_LOCK);
			break;

		default:
			// For all unknown input types, default to the terse mode.
			updateShiftFromEditor(attribute);
		}

		// Update the label on the enter key, depending on what the application
		// says it will do.
		imeOptions = attribute.imeOptions;
		// gestureView is assigned together with listener, so a non-null listener means the view
		// exists for setModeIcon.
		if (this.listener != null) {
			gestureView.setModeIcon(getResources(), attribute.imeOptions);
		}
	}

	/**
	 * Tell the input framework that we have processed the update of the cursor.
	 * This is called when the user manually tapped on text.
	 */
	@Override
	public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart,
			int newSelEnd, int candidatesStart, int candidatesEnd) {

		super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd,
				candidatesStart, candidatesEnd);

		// reset state if the cursor moved away from the end of the candidates
		if (pendingText.length() > 0
				&& (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
			// Moving the cursor anywhere but the end of the composing region drops the pending
			// text and ends composition, so old pending text is not committed at the new position.
			pendingText.setLength(0);
			showCandidates(0, -1);
			InputConnection ic = getCurrentInputConnection();

			if (ic != null) {
				ic.finishComposingText();
			}
		}
	}

	/**
	 * Update the list of available candidates from the current composing text.
	 */
	public void updateCandidates(List candidates, boolean append, boolean scroll) {
		// A null or empty list does not hide the candidates view. The view stays as it was unless
		// the extract view is shown.
		if (candidates != null && candidates.size() > 0) {
			setCandidatesViewShown(true);
		} else if (isExtractViewShown()) {
			setCandidatesViewShown(true);
		}

		if (this.candidateView != null)
			this.candidateView.setCandidates(candidates, append, scroll);
		// Every call sets this, including calls that clear the list. The next cursor gesture
		// therefore first deletes one character before the cursor, and the next forward delete
		// first commits savedText again.
		this.hasSavedText = true;
	}

	/**
	 * This callback tells the service that the given gesture action has just
	 * been selected.
	 */
	public void onGestureSelected(int gesture) {
		listener.onAction(Actions.RESET_GESTURE_COUNT);
		if (this.candidateView.getCandidate(gesture).getAction() == Actions.NO_ACTION) {
			// Add the text to the pending string and save to the input
			// connection

			pendingText
					.append(this.candidateView.getCandidate(gesture)
							.getText());

			// Outside special mode, the character before the cursor (such as the one onCursorMoved
			// committed) is removed so the selected text takes its place.
			if (!hasCandidates())
				getCurrentInputConnection().deleteSurroundingText(1, 0);

			commitPending(getCurrentInputConnection());
		} else if (this.candidateView.getCandidate(gesture).getAction() == Actions.NO_ACTION_LONG_PERIOD) {
			// Add the text to the pending string and save to the input
			// connection

			pendingText
					.append(this.candidateView.getCandidate(gesture)
							.getText());
			this.registerState = RegisterState.FIRST;
			listener.onAction(Actions.FIRST_REGISTER);

			// Two characters before the cursor are removed here, where the NO_ACTION case removes
			// at most one. The register is reset to FIRST before the commit.
			getCurrentInputConnection().deleteSurroundingText(2, 0);

			commitPending(getCurrentInputConnection());
		} else {
			switch (this.candidateView.getCandidate(gesture).getAction()) {
			case HELP_SUGGESTIONS:
				// The help actions use the same candidate key, 14, as HELP_OPEN.
				showCandidates(14, -1);
				listener.onAction(Actions.HELP_SUGGESTIONS);
				if (soundsAudible)
					soundPool.play(125, volume, volume, 1, 0,
							1.0f);
				break;

			case HELP_BUTTONS:
				showCandidates(14, -1);
				listener.onAction(Actions.HELP_BUTTONS);
				if (soundsAudible)
					soundPool.play(124, volume, volume, 1, 0,
							1.0f);
				break;
			case HELP_BASICS:
				showCandidates(14, -1);
				listener.onAction(Actions.HELP_BASICS);
				if (soundsAudible)
					soundPool.play(123, volume, volume, 1, 0,
							1.0f);
				break;
			case MOVE_END:
				// The character is removed before the key is sent. The flag then stays false until
				// the next candidate update, so this happens once per update. The other cursor and
				// home/end cases follow the same rule.
				if (hasSavedText) {
					getCurrentInputConnection().deleteSurroundingText(1, 0);
					hasSavedText = false;
				}
				sendDownUpKeyEvents(KeyEvent.KEYCODE_MOVE_END);
				if (soundsAudible)
					soundPool.play(118, volume, volume, 1, 0,
							1.0f);
				break;
			case CURSOR_DOWN:
				if (hasSavedText) {
					getCurrentInputConnection().deleteSurroundingText(1, 0);
					hasSavedText = false;
				}
				sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_DOWN);
				if (soundsAudible)
					soundPool.play(122, volume, volume, 1, 0,
							1.0f);
				break;
			case CURSOR_UP:
				if (hasSavedText) {
					getCurrentInputConnection().deleteSurroundingText(1, 0);
					hasSavedText = false;
				}
				sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_UP);
				if (soundsAudible)
					soundPool.play(121, volume, volume, 1, 0,
							1.0f);
				break;
			case CURSOR_RIGHT:
				if (hasSavedText) {
					getCurrentInputConnection().deleteSurroundingText(1, 0);
					hasSavedText = false;
				}
				sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_RIGHT);
				if (soundsAudible)
					soundPool.play(119, volume, volume, 1, 0,
							1.0f);
				break;
			case CURSOR_LEFT:
				if (hasSavedText) {
					getCurrentInputConnection().deleteSurroundingText(1, 0);
					hasSavedText = false;
				}
				sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_LEFT);
				if (soundsAudible)
					soundPool.play(120, volume, volume, 1, 0,
							1.0f);
				break;
			case MOVE_HOME:
				if (hasSavedText) {
					getCurrentInputConnection().deleteSurroundingText(1, 0);
					hasSavedText = false;
				}
				sendDownUpKeyEvents(KeyEvent.KEYCODE_MOVE_HOME);
				if (soundsAudible)
					soundPool.play(117, volume, volume, 1, 0,
							1.0f);
				break;
			case LONG_DELETE_FORWARD:
				// savedText is the character captured by the last DELETE in onAction. Committing
				// it with cursor position 1 puts it back and leaves the cursor after it
				// before the next word is deleted.
				if (hasSavedText)
					getCurrentInputConnection().commitText(savedText, 1);
				deleteNextWord();
				if (soundsAudible)
					soundPool.play(114, volume, volume, 1, 0,
							1.0f);
				hasSavedText = false;
				break;
			case DELETE_FORWARD:
				if (hasSavedText) {
					// Restores savedText with the cursor left after it, then deletes one
					// character ahead of the cursor.
					getCurrentInputConnection().commitText(savedText, 1);
				}
				getCurrentInputConnection().deleteSurroundingText(0, 1);
				if (soundsAudible) {
					soundPool.play(113, volume, volume, 1, 0,
							1.0f);
				}
				hasSavedText = false;
				break;
			case RETURN:
				sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
				break;
			case LONG_DELETE:
				deleteLastWord();
				if (soundsAudible)
					soundPool.play(34, volume, volume, 1, 0,
							1.0f);
				hasSavedText = false;
				break;
			case DELETE:
				getCurrentInputConnection().deleteSurroundingText(1, 0);
				if (soundsAudible) {
					soundPool.play(33, volume, volume, 1, 0,
							1.0f);
				}
				hasSavedText = false;
				break;
			// Any action without a case here is rejected. A new Actions value offered as a
			// candidate needs a case in this switch.
			default: {
				throw new IllegalArgumentException();
			}
			}
		}
	}

	@Override
	public void onCursorMoved(int ch, int cc) {
		if (soundsAudible) {
			playKeySound(ch);
		}
		showCandidates(ch, cc);
		// The cast keeps only the low 16 bits, so ch must fit in one char. The character is
		// committed at once, before any candidate is chosen.
		getCurrentInputConnection().commitText(String.valueOf((char) ch), 1);
	}

	// Carry out the non-character action of the gesture sequence
	@Override
	public void onAction(Actions action) {
		switch (action) {
		case FIRST_REGISTER:
			this.registerState = RegisterState.FIRST;
			if (soundsAudible)
				soundPool.play(37, volume, volume, 1, 0, 1.0f);
			showCandidates(7, -1);
			break;
		case FIRST_SHIFT:
			this.registerState = RegisterState.FIRST_SHIFTED;
			if (soundsAudible)
				soundPool.play(38, volume, volume, 1, 0, 1.0f);
			showCandidates(8, -1);
			break;
		case FIRST_SHIFT_LOCK:
			this.registerState = RegisterState.FIRST_SHIFTED;
			if (soundsAudible)
				soundPool.play(39, volume, volume, 1, 0, 1.0f);
			showCandidates(9, -1);
			break;
		case SECOND_REGISTER:
			this.registerState = RegisterState.SECOND;
			if (soundsAudible)
				soundPool.play(40, volume, volume, 1, 0, 1.0f);
			showCandidates(1, 96);
			break;
		case SECOND_REGISTER_LOCK:
			this.registerState = RegisterState.SECOND;
			if (soundsAudible)
				soundPool.play(41, volume, volume, 1, 0, 1.0f);
			showCandidates(1, 97);
			break;
		case THIRD_REGISTER:
			this.registerState = RegisterState.THIRD;
			if (soundsAudible)
				soundPool.play(42, volume, volume, 1, 0, 1.0f);
			showCandidates(1, 98);
			break;
		case THIRD_REGISTER_LOCK:
			this.registerState = RegisterState.THIRD;
			if (soundsAudible)
				soundPool.play(43, volume, volume, 1, 0, 1.0f);
			showCandidates(1, 99);
			break;
		case GREEK_REGISTER:
			this.registerState = RegisterState.GREEK;
			if (soundsAudible)
				soundPool.play(44, volume, volume, 1, 0, 1.0f);
			showCandidates(7, -1);
			break;
		case GREEK_SHIFT:
			this.registerState = RegisterState.GREEK_SHIFTED;
			if (soundsAudible)
				soundPool.play(115, volume, volume, 1, 0, 1.0f);
			showCandidates(8, -1);
			break;
		case GREEK_SHIFT_LOCK:
			this.registerState = RegisterState.GREEK_SHIFTED;
			if (soundsAudible)
				soundPool.play(116, volume, volume, 1, 0, 1.0f);
			showCandidates(9, -1);
			break;
		case DEFAULT_ACTION:
			sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);

			if (soundsAudible)
				soundPool.play(35, volume, volume, 1, 0, 1.0f);

			// Both an Enter key event and the editor's default action are sent.
			sendDefaultEditorAction(true);
			break;
		case CLOSE:
			// inputViewShown is false only while updateInputViewShown hides the view. It is set
			// back to true so the view is shown again the next time the keyboard is requested.
			this.inputViewShown = false;
			this.setCandidatesViewShown(false);
			this.onEvaluateInputViewShown();
			if (soundsAudible)
				soundPool.play(36, volume, volume, 1, 0, 1.0f);
			updateInputViewShown();
			this.inputViewShown = true;
			this.onEvaluateInputViewShown();
			break;
		case LONG_DELETE:
			deleteLastWord();
			this.savedText = "";
			if (soundsAudible)
				soundPool.play(34, volume, volume, 1, 0, 1.0f);
			showCandidates(6, -1);
			break;
		case DELETE:
			// The character before the cursor is saved before it is deleted, so a following
			// DELETE_FORWARD gesture can commit it back.
			this.savedText = getCurrentInputConnection()
					.getTextBeforeCursor(1, 0);
			getCurrentInputConnection().deleteSurroundingText(1, 0);
			if (soundsAudible) {
				soundPool.play(33, volume, volume, 1, 0, 1.0f);
			}
			showCandidates(5, -1);
			break;
		case SPACE:
			sendDownUpKeyEvents(KeyEvent.KEYCODE_SPACE);
			if (soundsAudible)
				soundPool.play(29, volume, volume, 1, 0, 1.0f);
			// While help is open, a space shows candidate key 10 instead of 1.
			if (this.helpOpen)
				showCandidates(10, -1);
			else
				showCandidates(1, -1);
			break;
		case LONG_SPACE:
			sendDownUpKeyEvents(KeyEvent.KEYCODE_PERIOD);
			sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
			// The register is moved to FIRST_SHIFTED both here and in the view, and the view is
			// told through listener, not through this method.
			this.registerState = RegisterState.FIRST_SHIFTED;
			this.listener.onAction(Actions.FIRST_SHIFT);
			if (soundsAudible)
				soundPool.play(30, volume, volume, 1, 0, 1.0f);
			showCandidates(2, -1);
			break;
		case RETURN:
			sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
			if (soundsAudible)
				soundPool.play(35, volume, volume, 1, 0, 1.0f);
			break;
		case PERIOD:
			sendDownUpKeyEvents(KeyEvent.KEYCODE_PERIOD);
			if (soundsAudible)
				soundPool.play(31, volume, volume, 1, 0, 1.0f);
			showCandidates(3, -1);
			break;
		case LONG_PERIOD:
			sendDownUpKeyEvents(KeyEvent.KEYCODE_PERIOD);
			sendDownUpKeyEvents(KeyEvent.KEYCODE_SPACE);
			this.registerState = RegisterState.FIRST_SHIFTED;
			// As with LONG_SPACE, the register is set here and the view is told through listener.
			this.listener.onAction(Actions.FIRST_SHIFT);
			if (soundsAudible)
				soundPool.play(32, volume, volume, 1, 0, 1.0f);
			showCandidates(4, -1);
			break;
		case HELP_OPEN:
			this.helpOpen = true;
			this.listener.onAction(Actions.HELP_OPEN);
			if (soundsAudible)
				soundPool.play(27, volume, volume, 1, 0, 1.0f);
			showCandidates(14, -1);
			break;
		case HELP_CLOSE:
			this.helpOpen = false;
			this.listener.onAction(Actions.HELP_CLOSE);
			if (soundsAudible)
				soundPool.play(28, volume, volume, 1, 0, 1.0f);
			showCandidates(0, -1);
			break;
		case SET_TEXT_SIZE:
			// candidateView is null until onCreateCandidatesView runs, so this action needs the
			// candidates view to exist.
			this.candidateView.loadTextSize();
			break;
		default:
			// Any action without a case is rejected, so every Actions value sent here needs a
			// case.
			throw new IllegalArgumentException();
		}
	}

}
