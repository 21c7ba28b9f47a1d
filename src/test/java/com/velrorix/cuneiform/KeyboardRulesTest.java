package com.velrorix.cuneiform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
		Host host = KeyboardTest.type(at("an abcdefghijklmnopqrstuvwxy  |"), "long-delete");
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
		Host host = KeyboardTest.type(new Host(), "0.75,0.5 0.75,0.5 0.75,0.2 0.6,0.5");
		assertEquals("ag|", host.text());
	}

	@Test
	public void theTableTheHelpTextsAndTheThumbRegionsLieClearOfTheButtons() {
		// the third register's table is the widest
		Host host = KeyboardTest.type(new Host(), "third");
		assertEquals(5, ((TextView) host.keyboard.findViewById(R.id.gestureTableTextView)).getLineCount());
		for (int id : new int[] { R.id.thumb, R.id.gestureTableTextView, R.id.basicsHelpTextView,
				R.id.buttonsHelpTextView, R.id.suggestionsHelpTextView }) {
			View view = host.keyboard.findViewById(id);
			if (view instanceof TextView) assertTrue(((TextView) view).getLayout().getHeight() <= view.getHeight());
			for (String button : new String[] { "first", "second", "third", "greek", "help", "delete", "space",
					"period", "action", "close" }) {
				assertFalse(Rect.intersects(bounds(view), bounds(host.keyboard.findViewById(Host.button(button)))));
			}
		}
	}

	@Test
	public void theHelpOpensTheKeyboardToAtLeastHalfItsHeightAndClosingGivesBackItsSize() {
		Host host = KeyboardTest.type(new Host(), "help");
		assertEquals(1920 / 2, height(host));
		assertEquals(1920 * 32 / 100, height(KeyboardTest.type(host, "help")));
		Host.setPrefs("pref_size=60");
		assertEquals(1920 * 60 / 100, height(KeyboardTest.type(new Host(), "help")));
	}

	/** The keyboard's height when the screen gives it 1920 px. */
	static int height(Host host) {
		Host.layout(host.keyboard);
		return host.keyboard.getHeight();
	}

	static Rect bounds(View view) {
		Rect rect = new Rect();
		view.getGlobalVisibleRect(rect);
		return rect;
	}

	/** A field holding text with the cursor at |. */
	static Host at(String text) {
		Host host = new Host();
		host.field.setText(text.replace("|", ""));
		host.field.setSelection(text.indexOf('|'));
		return host;
	}

	@Test
	public void aForwardDeleteRestoresWhatTheDeleteButtonTookButNothingAfterALongDelete() {
		// the candidates of a delete: 0 back, 1 back a word, 2 forward, 3 forward a word
		assertEquals("abc|ef", KeyboardTest.type(at("abc|def"), "delete pick:2").text());
		assertEquals("abc| ghi", KeyboardTest.type(at("abc|def ghi"), "delete pick:3").text());
		assertEquals("abc |h", KeyboardTest.type(at("abc def|gh"), "delete long-delete pick:2").text());
	}

	@Test
	public void theShiftThatAFieldSetsIsReplayedOnTheKeyboardFirstShownInIt() {
		// the lock of a capitals field, and the one capital of a sentences field
		assertEquals("AP|", KeyboardTest.type(new Host("caps+sentences", "done"), "tap tap up right").text());
		assertEquals("Aa|", KeyboardTest.type(new Host("sentences", "done"), "tap tap tap tap").text());
	}

	@Test
	public void aSuggestionOfSeveralCharactersLeavesTheCursorAfterIt() {
		assertEquals(":-)|xy", KeyboardTest.type(at("|xy"), "long-period pick:0").text());
	}

	@Test
	public void currencyAfterTheShiftLockIsAddedNotReplacing() {
		assertEquals("hello\u00a3|", KeyboardTest.type(at("hello|"), "long-first pick:0").text());
	}

	@Test
	public void theGreekLockAndTheLandscapeTableShowTheirOwnSigns() {
		Host host = KeyboardTest.type(new Host(), "long-greek");
		assertEquals(3, ((ImageButton) host.keyboard.findViewById(R.id.greekButton)).getDrawable().getLevel());
		RuntimeEnvironment.setQualifiers("+land");
		TextView table = (TextView) new Host().keyboard.findViewById(R.id.gestureTableTextView);
		assertTrue(table.getText().toString().contains("z\u2190\u2191"));
	}

	@Test
	public void everyPairRedrawsTheArrowShown() {
		Host host = KeyboardTest.type(new Host(), "tap");
		View terminator = ((ViewGroup) host.keyboard).getChildAt(0);
		assertTrue(terminator instanceof GestureTerminator);
		shadowOf(terminator).clearWasInvalidated();
		KeyboardTest.type(host, "up");
		assertTrue(shadowOf(terminator).wasInvalidated());
	}

	@Test
	public void anUpOrDownArrowBeforeARightOneStandsLeftOfItsTailCircle() {
		Host.setPrefs("pref_stroke_head_length=25");
		View terminator = ((ViewGroup) new Host().keyboard).getChildAt(0);
		for (int first : new int[] { 1, 2 }) {
			((GestureTerminator) terminator).setGestureDirection(first, 3);
			List<RectF> drawn = new ArrayList<>();
			terminator.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
				@Override
				public void drawPath(Path path, Paint paint) {
					RectF bounds = new RectF();
					path.computeBounds(bounds, true);
					drawn.add(bounds);
				}
			});
			// the right arrow, then the first swipe's, whose shaft is its middle
			assertTrue(drawn.get(1).centerX() < drawn.get(0).left);
		}
	}

	@Test
	public void aTapOnTheScrolledStripLeavesNoCandidateHighlighted() {
		Host host = KeyboardTest.type(new Host(), "tap tap");
		int[] xs = { 300, 250, 200, 200, 50, 50 };
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
				MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP };
		Canvas frame = new Canvas(Bitmap.createBitmap(host.strip.getWidth(), host.strip.getHeight(), Bitmap.Config.ARGB_8888));
		for (int i = 0; i < xs.length; i++) {
			host.strip.dispatchTouchEvent(MotionEvent.obtain(0, i * 50, actions[i], xs[i], 10, 0));
			// a quick tap: the finger is up before a frame is drawn
			if (actions[i] != MotionEvent.ACTION_DOWN) host.strip.draw(frame);
		}
		assertTrue(host.strip.getScrollX() > 0);
		assertEquals(-1, Host.read(host.strip, "highlightedIndex"));
	}
}
