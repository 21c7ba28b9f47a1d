package com.velrorix.cuneiform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageButton;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules that the keyboard's jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardRulesTest {
	@Test
	public void aPickAfterADigitIsAddedWhereAfterALetterItReplaces() {
		Host host = KeyboardTest.type(new Host(), "second right tap pick:1 tap tap pick:1");
		assertEquals("01.|", host.text());
	}

	@Test
	public void deleteWithAFirstSwipePendingOnlyDropsThatSwipe() {
		Host host = KeyboardTest.type(new Host(), "tap tap up delete tap tap");
		assertEquals("aa|", host.text());
	}

	@Test
	public void aLongDeleteTakesTrailingSpacesThenAtMostTwentyCharactersOfTheLastWord() {
		Host host = new Host();
		host.field.setText("an abcdefghijklmnopqrstuvwxy  ");
		host.field.setSelection(host.field.length());
		KeyboardTest.type(host, "long-delete");
		assertEquals("an abcde|", host.text());
		KeyboardTest.type(host, "long-delete");
		assertEquals("an |", host.text());
	}

	@Test
	public void finalSigmaShiftsToCapitalSigma() {
		Host host = KeyboardTest.type(new Host(), "long-greek right down");
		assertEquals("Σ|", host.text());
	}

	@Test
	public void emptySuggestionSlotsOfferNothing() {
		Host host = KeyboardTest.type(new Host(), "right left");
		assertEquals("X 4 [ xenon xylophone", host.candidates());
	}

	@Test
	public void theActionButtonShowsTheFieldsAction() {
		Host host = new Host("text", "search");
		ImageButton action = (ImageButton) host.keyboard.findViewById(R.id.defaultActionButton);
		assertEquals(R.drawable.ic_action_search, shadowOf(action.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void theSecondThumbClusterSendsTheSameStrokes() {
		Host.setPrefs("pref_mode=TwoThumbs");
		// the right cluster's tap twice, then its up and its left
		Host host = KeyboardTest.type(new Host(), "0.75,0.5 0.75,0.5 0.75,0.1 0.6,0.5");
		assertEquals("ag|", host.text());
	}
}
