package com.velrorix.cuneiform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import java.lang.reflect.Field;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Does the host's part for the keyboard, as Android does when a text field gets focus: a field,
 * the Cuneiform service bound to it, its input and candidates views, and a finger on them.
 */
class Host {
	final Activity activity;
	final EditText field;
	final Cuneiform ime;
	final View keyboard;
	final CandidateView strip;

	/** field is text, number, phone, datetime, caps, words or sentences, or two joined by +; action go, search, send, next or done. */
	Host(String fieldKind, String action) {
		try {
			// a new process: the suggestion lists come from this service's context
			Field instance = CandidateListSingleton.class.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
		activity = controller.get();
		field = new EditText(activity);
		field.setInputType(inputType(fieldKind));
		field.setImeOptions(imeAction(action));
		activity.setContentView(field);
		field.requestFocus();
		EditorInfo info = new EditorInfo();
		InputConnection ic = field.onCreateInputConnection(info);
		ime = Robolectric.buildService(Cuneiform.class).create().get();
		InputMethod method = (InputMethod) ime.onCreateInputMethodInterface();
		// the window token that attachToken gives, less the display area Robolectric has none of
		IBinder token = new Binder();
		ReflectionHelpers.setField(ime, "mToken", token);
		ReflectionHelpers.callInstanceMethod(ime.getWindow(), "setToken", ClassParameter.from(IBinder.class, token));
		method.startInput(ic, info);
		// a finger on the field asks for the keyboard explicitly
		method.showSoftInput(InputMethod.SHOW_EXPLICIT, null);
		// the keyboard's window takes no focus from the field's
		controller.windowFocusChanged(true);
		View window = ime.getWindow().getWindow().getDecorView();
		keyboard = window.findViewById(R.id.backgroundView);
		strip = find(window);
	}

	Host() {
		this("text", "done");
	}

	/** Stores prefs given as key=value,...: true and false as booleans, whole numbers as ints. */
	static void setPrefs(String prefs) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(
				org.robolectric.RuntimeEnvironment.getApplication()).edit();
		for (String pair : prefs.split(",")) {
			if (pair.isEmpty()) continue;
			String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
			if (value.equals("true") || value.equals("false")) editor.putBoolean(key, Boolean.parseBoolean(value));
			else if (value.matches("-?\\d+")) editor.putInt(key, Integer.parseInt(value));
			else editor.putString(key, value);
		}
		editor.commit();
	}

	static int inputType(String kind) {
		if (kind.contains("+")) return inputType(kind.split("\\+")[0]) | inputType(kind.split("\\+")[1]);
		switch (kind) {
			case "number": return InputType.TYPE_CLASS_NUMBER;
			case "phone": return InputType.TYPE_CLASS_PHONE;
			case "datetime": return InputType.TYPE_CLASS_DATETIME;
			case "caps": return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
			case "words": return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
			case "sentences": return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
			default: return InputType.TYPE_CLASS_TEXT;
		}
	}

	static int imeAction(String action) {
		switch (action) {
			case "go": return EditorInfo.IME_ACTION_GO;
			case "search": return EditorInfo.IME_ACTION_SEARCH;
			case "send": return EditorInfo.IME_ACTION_SEND;
			case "next": return EditorInfo.IME_ACTION_NEXT;
			default: return EditorInfo.IME_ACTION_DONE;
		}
	}

	/** Gives a view the size it gets on a 1080 x 1920 screen. */
	static void layout(View view) {
		view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
	}

	/**
	 * Plays one key: tap, up, down, right, left (a finger from the keyboard's centre); a button
	 * name, or long- and a button name; pick:N (candidate N of the strip); or X,Y (a tap there, as
	 * fractions of the keyboard).
	 */
	void play(String key) {
		int w = keyboard.getWidth(), h = keyboard.getHeight();
		if (key.startsWith("pick:")) {
			pick(Integer.parseInt(key.substring(5)));
		} else if (key.contains(",")) {
			String[] at = key.split(",");
			float x = Float.parseFloat(at[0]) * w, y = Float.parseFloat(at[1]) * h;
			touch(keyboard, x, y, x, y);
		} else if (key.startsWith("long-")) {
			keyboard.findViewById(button(key.substring(5))).performLongClick();
		} else {
			switch (key) {
				case "tap": touch(keyboard, w / 2f, h / 2f, w / 2f, h / 2f); break;
				case "up": touch(keyboard, w / 2f, h / 2f, w / 2f, h / 4f); break;
				case "down": touch(keyboard, w / 2f, h / 2f, w / 2f, h * 3 / 4f); break;
				case "right": touch(keyboard, w / 2f, h / 2f, w * 3 / 4f, h / 2f); break;
				case "left": touch(keyboard, w / 2f, h / 2f, w / 4f, h / 2f); break;
				default: keyboard.findViewById(button(key)).performClick();
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int button(String name) {
		switch (name) {
			case "first": return R.id.firstRegisterButton;
			case "second": return R.id.secondRegisterButton;
			case "third": return R.id.thirdRegisterButton;
			case "greek": return R.id.greekButton;
			case "delete": return R.id.deleteButton;
			case "space": return R.id.spaceButton;
			case "period": return R.id.periodButton;
			case "close": return R.id.closeButton;
			case "action": return R.id.defaultActionButton;
			case "help": return R.id.helpButton;
			default: throw new IllegalArgumentException("no key " + name);
		}
	}

	static void touch(View view, float downX, float downY, float upX, float upY) {
		long time = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, downX, downY, 0);
		MotionEvent up = MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, upX, upY, 0);
		view.dispatchTouchEvent(down);
		view.dispatchTouchEvent(up);
		down.recycle();
		up.recycle();
	}

	/** A finger on candidate n: down on it, a frame drawn (which finds the candidate under it), up. */
	void pick(int n) {
		int[] offsets = (int[]) read(strip, "itemOffsets"), widths = (int[]) read(strip, "itemWidths");
		float x = offsets[n] + widths[n] / 2f, y = strip.getHeight() / 2f;
		long time = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
		MotionEvent up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0);
		strip.dispatchTouchEvent(down);
		strip.draw(new Canvas(Bitmap.createBitmap(strip.getWidth(), strip.getHeight(), Bitmap.Config.ARGB_8888)));
		strip.dispatchTouchEvent(up);
	}

	/** The strip's candidates, as it shows them. */
	String candidates() {
		StringBuilder sb = new StringBuilder();
		List candidates = (List) read(strip, "candidates");
		for (Object candidate : candidates == null ? List.of() : candidates) {
			sb.append(sb.length() == 0 ? "" : " ").append(((Candidate) candidate).getText());
		}
		return sb.toString();
	}

	/** The field's text with | at the cursor. */
	String text() {
		String text = field.getText().toString();
		int cursor = field.getSelectionStart();
		return text.substring(0, cursor) + "|" + text.substring(cursor);
	}

	static CandidateView find(View view) {
		if (view instanceof CandidateView) return (CandidateView) view;
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				CandidateView found = find(((android.view.ViewGroup) view).getChildAt(i));
				if (found != null) return found;
			}
		}
		return null;
	}

	static Object read(Object object, String name) {
		try {
			Field field = object.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(object);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
