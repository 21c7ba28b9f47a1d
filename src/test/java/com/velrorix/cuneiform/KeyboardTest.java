package com.velrorix.cuneiform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The keyboard's jobs, through the Cuneiform service bound to a text field as Android binds it.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
	static Host type(Host host, String keys) {
		for (String key : keys.split(" ")) host.play(key);
		return host;
	}

	@Test
	public void swipePairsTypeTheLettersOfEachRegister() {
		// a p, a capital L that shifts once, a, 0, +, α, a capital Β that falls back to Greek, α,
		// then locked capitals A P until the first button unlocks them
		Host host = type(new Host(), "tap tap up right first down down tap tap second right tap third up up"
				+ " greek tap tap greek down right tap tap long-first tap tap up right first tap tap");
		assertEquals("apLa0+αΒαAPa|", host.text());
	}

	@Test
	public void buttonsDeleteSpacePeriodCloseAndAct() {
		Host host = new Host("text", "send");
		List<Integer> actions = new ArrayList<>();
		host.field.setOnEditorActionListener((view, action, event) -> actions.add(action));
		type(host, "tap tap tap tap delete space period tap tap long-period tap tap long-space tap tap");
		assertEquals("a .a. A.A|", host.text());
		type(host, "long-delete");
		assertEquals("a .a. |", host.text());
		actions.clear();
		type(host, "action");
		// the Enter key and the editor's action, both the field's send
		assertEquals(Set.of(EditorInfo.IME_ACTION_SEND), new HashSet<>(actions));
		assertTrue(host.keyboard.isShown());
		type(host, "close");
		assertFalse(host.keyboard.isShown());
	}

	@Test
	public void theStripOffersWhatFollowsEachKey() {
		Host host = type(new Host(), "tap tap");
		assertEquals("A . * and are about after all à á â ã ä å æ", host.candidates());
		// a suggestion replaces the letter; the arrows replace the space and move the cursor
		type(host, "pick:3 space pick:2");
		assertEquals("an|d", host.text());
		type(host, "pick:4 period pick:10 long-period pick:0");
		assertEquals("and?:-)|", host.text());
		type(host, "delete pick:0");
		assertEquals("and?:|", host.text());
		type(host, "help");
		assertEquals("Basics Buttons Suggestions", host.candidates());
		type(host, "pick:1");
		assertEquals(View.VISIBLE, host.keyboard.findViewById(R.id.buttonsHelpTextView).getVisibility());
		assertEquals(View.INVISIBLE, host.keyboard.findViewById(R.id.basicsHelpTextView).getVisibility());
	}

	@Test
	public void keySoundsPlayWhenAudible() {
		Host.setPrefs("pref_sounds_audible=true");
		Host host = type(new Host(), "tap tap delete");
		SoundPool pool = (SoundPool) Host.read(host.ime, "soundPool");
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.a));
		assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.delete_before));
		assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.b));
		Host.setPrefs("pref_sounds_audible=false");
		assertNull(Host.read(host.ime, "soundPool"));
	}

	@Test
	public void aThumbModeTurnsTouchesOnItsRegionsIntoLetters() {
		Host.setPrefs("pref_mode=OneThumb");
		// the centre is the tap, the top triangle up and the left one left: a, then up left, g
		Host host = type(new Host(), "0.5,0.5 0.5,0.5 0.5,0.2 0.25,0.5");
		assertEquals("ag|", host.text());
		// a finger down redraws its region pressed
		View thumb = host.keyboard.findViewById(R.id.thumb);
		shadowOf(thumb).clearWasInvalidated();
		thumb.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, thumb.getWidth() / 2f, thumb.getHeight() / 2f, 0));
		assertTrue(shadowOf(thumb).wasInvalidated());
	}

	@Test
	public void aNumberFieldStartsInTheLockedSecondRegister() {
		Host host = type(new Host("number", "done"), "right tap right up");
		assertEquals("01|", host.text());
	}
}
