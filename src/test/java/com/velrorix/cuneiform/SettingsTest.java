/*
 * Drives the settings activity CuneiformFragmentPreferences under Robolectric and checks what its
 * screens store in the default shared preferences and how a keyboard held by Host reacts. The
 * helpers open one screen by fragment name, find a preference's row by walking the list adapter,
 * and click that row. They can also move its seek bar or open the colour dialog. After a click the
 * main looper is idled, so posted work runs before the asserts. Several tests set stored
 * preferences through Host.setPrefs before building a screen or keyboard, so what they expect
 * depends on that order.
 */
package com.velrorix.cuneiform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The settings app: its headers and screens, the seek bar and the colour picker, and what the
 * settings do to a live keyboard.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * The store the screens write into, read back to check what they saved.
	 */
	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Opens one settings screen, as its header does. */
	static PreferenceFragment screen(String fragment) {
		// EXTRA_SHOW_FRAGMENT opens the activity straight on that fragment instead of the header
		// list, so the first fragment is the wanted screen.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CuneiformFragmentPreferences.class)
				.putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, fragment);
		CuneiformFragmentPreferences activity = Robolectric.buildActivity(CuneiformFragmentPreferences.class, intent)
				.setup().get();
		return (PreferenceFragment) activity.getFragmentManager().getFragments().get(0);
	}

	/** The position of the preference of that key in its screen's list. */
	static int position(ListView list, PreferenceFragment screen, String key) {
		int i = 0;
		while (list.getAdapter().getItem(i) != screen.findPreference(key)) i++;
		return i;
	}

	/** A finger on the preference of that key in its screen's list. */
	static void click(PreferenceFragment screen, String key) {
		ListView list = (ListView) screen.getView().findViewById(android.R.id.list);
		int i = position(list, screen, key);
		// A null view and the position as id are enough for the list to pass the click to the
		// preference; idling then lets the dialog or toggle it posts take effect.
		list.performItemClick(null, i, i);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Moves the seek bar of that key, in the row the screen shows, to a value. */
	static TextView slide(PreferenceFragment screen, String key, int min, int value) {
		ListView list = (ListView) screen.getView().findViewById(android.R.id.list);
		// getChildAt counts only the rows laid out, so the adapter position is shifted by the
		// first visible one; the row must be on screen.
		View row = list.getChildAt(position(list, screen, key) - list.getFirstVisiblePosition());
		((SeekBar) ((ViewGroup) row.findViewById(R.id.prefBarContainer)).getChildAt(0)).setProgress(value - min);
		// Returned so the caller can check the value the row shows.
		return (TextView) row.findViewById(R.id.prefBarValue);
	}

	/** Opens the colour dialog of the background colour on that screen. */
	static AlertDialog colourDialog(PreferenceFragment appearance) {
		// The click opens the dialog, so getDialog below returns the one now showing.
		click(appearance, "pref_background_colour");
		return (AlertDialog) ((ColourPreferenceDialog) appearance.findPreference("pref_background_colour")).getDialog();
	}

	@Test
	public void theHeadersOpenEachScreen() {
		CuneiformFragmentPreferences activity = Robolectric.buildActivity(CuneiformFragmentPreferences.class).setup().get();
		ListAdapter headers = activity.getListAdapter();
		String[][] screens = {
				{ "CuneiformPreferenceFragmentAppearance", "pref_background_colour" },
				{ "CuneiformPreferenceFragmentMode", "pref_mode" },
				{ "CuneiformPreferenceFragmentProportions", "pref_size" },
				{ "CuneiformPreferenceFragmentSounds", "pref_sounds_audible" },
				{ "CuneiformPreferenceFragmentSuggestions", "pref_text_size" } };
		// One header per screen, in the order of the table.
		assertEquals(screens.length, headers.getCount());
		for (int i = 0; i < screens.length; i++) {
			// A header click replaces the shown fragment; the looper must idle for that fragment
			// transaction to run before the fragment is read.
			activity.onHeaderClick((PreferenceActivity.Header) headers.getItem(i), i);
			shadowOf(Looper.getMainLooper()).idle();
			PreferenceFragment shown = (PreferenceFragment) activity.getFragmentManager().getFragments().get(0);
			assertEquals(screens[i][0], shown.getClass().getSimpleName());
			assertNotNull(shown.findPreference(screens[i][1]));
		}
	}

	@Test
	public void theModeScreensTitleFollowsTheStoredMode() {
		Host.setPrefs("pref_mode=TwoHands");
		PreferenceFragment mode = screen("com.velrorix.cuneiform.CuneiformPreferenceFragmentMode");
		// The title shows the mode's display name, and it follows a stored change while the screen
		// stays open.
		assertEquals("Two hands", mode.findPreference("pref_mode").getTitle());
		Host.setPrefs("pref_mode=LeftHand");
		assertEquals("Left hand", mode.findPreference("pref_mode").getTitle());
		// the plain settings screen shows the stored value itself
		assertEquals("LeftHand", screen("com.velrorix.cuneiform.SettingsFragment").findPreference("pref_mode").getTitle());
	}

	@Test
	public void theSeekBarStoresAnIntThatTheKeyboardFollows() {
		Host host = new Host();
		int height = host.keyboard.getHeight();
		PreferenceFragment proportions = screen("com.velrorix.cuneiform.CuneiformPreferenceFragmentProportions");
		// a list measured without a height bound binds its first row again, into a view it does not show
		ListView list = (ListView) proportions.getView().findViewById(android.R.id.list);
		list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
		TextView shown = slide(proportions, "pref_size", 10, 64);
		// Stored as an int: getInt would throw if the seek bar had saved a string.
		assertEquals(64, prefs().getInt("pref_size", 0));
		assertEquals("64", shown.getText().toString());
		shadowOf(Looper.getMainLooper()).idle();
		// Once the looper idles, the live keyboard has resized to twice its height, within 2
		// pixels for rounding.
		assertEquals(height * 2, host.keyboard.getHeight(), 2);
	}

	@Test
	public void settingsChangedOnTheirScreensReachALiveKeyboard() {
		// Typing first fills the candidate strip, so its height can be compared after the text
		// size grows.
		Host host = KeyboardTest.type(new Host(), "tap tap");
		int stripHeight = host.strip.getHeight();
		PreferenceFragment appearance = screen("com.velrorix.cuneiform.CuneiformPreferenceFragmentAppearance");
		// Each click toggles a boolean preference; afterwards the gesture table is invisible and
		// no GestureTerminator is left among the keyboard's children.
		click(appearance, "pref_gesture_table_visible");
		click(appearance, "pref_swipe_visible");
		// Written directly rather than through the picker, which has its own test.
		prefs().edit().putInt("pref_background_colour", 0xFF336699).commit();
		// Raising the suggestion text size from 20 to 80 is what makes the strip taller below.
		slide(screen("com.velrorix.cuneiform.CuneiformPreferenceFragmentSuggestions"), "pref_text_size", 20, 80);
		KeyboardTest.type(host, "up right");
		// the arrow colour, while no thumb mode has drawn yet in this process
		ReflectionHelpers.setStaticField(ThumbView.class, "cacheCanvas", null);
		// Stored after the canvas is cleared, so the thumb mode takes the arrow colour the first
		// time it draws.
		prefs().edit().putInt("pref_arrow_colour", 0xFF000000).commit();
		PreferenceFragment mode = screen("com.velrorix.cuneiform.CuneiformPreferenceFragmentMode");
		// Opens the mode list dialog; item 1 picked from it makes the thumb view visible.
		click(mode, "pref_mode");
		((AlertDialog) ((ListPreference) mode.findPreference("pref_mode")).getDialog()).getListView()
				.performItemClick(null, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(View.INVISIBLE, host.keyboard.findViewById(R.id.gestureTableTextView).getVisibility());
		for (int i = 0; i < ((ViewGroup) host.keyboard).getChildCount(); i++) {
			assertFalse(((ViewGroup) host.keyboard).getChildAt(i) instanceof GestureTerminator);
		}
		assertEquals(0xFF336699, ((ColorDrawable) host.keyboard.getBackground()).getColor());
		assertTrue(host.strip.getHeight() > stripHeight);
		assertEquals(View.VISIBLE, host.keyboard.findViewById(R.id.thumb).getVisibility());
		KeyboardTest.type(host, "0.5,0.5 0.5,0.5");
		assertEquals("apa|", host.text());
	}

	@Test
	public void swipesDrawAtTheDefaultOpacityAndTurnedOnAgainAtTheStoredOne() {
		// the default, 70 %, is an alpha within 0 to 255
		ViewGroup keyboard = (ViewGroup) new Host().keyboard;
		// 70 % of 255 is 178.5, kept as 178.
		assertEquals(178, Host.read(keyboard.getChildAt(0), "transparency"));
		// Swipes off when this keyboard is built, then turned on while it lives: its last child
		// then draws at the stored 60 %, 153 out of 255.
		Host.setPrefs("pref_swipe_visible=false,pref_stroke_transparency=60");
		keyboard = (ViewGroup) new Host().keyboard;
		Host.setPrefs("pref_swipe_visible=true");
		assertEquals(153, Host.read(keyboard.getChildAt(keyboard.getChildCount() - 1), "transparency"));
	}

	@Test
	public void theColourPickerStartsFromTheStoredColourAndStoresThePickOnOkOnly() {
		PreferenceFragment appearance = screen("com.velrorix.cuneiform.CuneiformPreferenceFragmentAppearance");
		int before = prefs().getInt("pref_background_colour", 0);
		// Cancel first, then OK, on the same screen: the cancelled pick must leave the stored
		// colour as it was.
		for (int button : new int[] { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE }) {
			AlertDialog dialog = colourDialog(appearance);
			View hue = dialog.findViewById(R.id.preferenceHueSlider), square = dialog.findViewById(R.id.preferenceColourView);
			// half way up the slider is cyan; the top right of the square full saturation and brightness
			Host.touch(hue, 1, hue.getHeight() / 2f, 1, hue.getHeight() / 2f);
			// The right edge and top of the square.
			Host.touch(square, square.getWidth(), 0, square.getWidth(), 0);
			dialog.getButton(button).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			// Cyan on OK; on cancel, the value read before the dialog opened.
			assertEquals(button == DialogInterface.BUTTON_POSITIVE ? 0xFF00FFFF : before,
					prefs().getInt("pref_background_colour", 0));
		}
		// on a screen opened anew, the top of the slider alone keeps the stored colour's saturation
		// and brightness
		appearance = screen("com.velrorix.cuneiform.CuneiformPreferenceFragmentAppearance");
		AlertDialog dialog = colourDialog(appearance);
		// The top of the slider is hue 0, red; the stored cyan has full saturation and brightness,
		// so the stored result is 0xFFFF0000.
		Host.touch(dialog.findViewById(R.id.preferenceHueSlider), 1, 0, 1, 0);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0xFFFF0000, prefs().getInt("pref_background_colour", 0));
	}
}
