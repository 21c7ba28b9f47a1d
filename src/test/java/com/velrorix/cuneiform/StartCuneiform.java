/*
 * Runs the keyboard from the command line under Robolectric, driven by system properties. start
 * stores the prefs first. It then either shows one activity through show, or builds a Host on the
 * given field and action and plays each whitespace-separated key. In that case it prints the text
 * and candidates at the start and after every key. show builds the activity with string extras,
 * lays out its window and prints every visible, non-empty TextView depth first through print.
 */
package com.velrorix.cuneiform;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the keyboard in Robolectric, its Android host, as the README shows. Not part of
 * the test run; mvn -B -q test -Dtest=StartCuneiform -Dprefs=... -Dfield=... -Daction=...
 * -Dkeys="..." types, and -Dscreen=<activity> -Dextras=... shows a screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCuneiform {
	@Test
	public void start() throws Exception {
		Host.setPrefs(System.getProperty("prefs", ""));
		String screen = System.getProperty("screen", "");
		if (!screen.isEmpty()) {
			show(screen, System.getProperty("extras", ""));
			return;
		}
		Host host = new Host(System.getProperty("field", "text"), System.getProperty("action", "done"));
		System.out.println("start: " + host.text() + "  [" + host.candidates() + "]");
		// With keys unset, trim and split give one empty string, which the check below skips.
		for (String key : System.getProperty("keys", "").trim().split("\\s+")) {
			if (key.isEmpty()) continue;
			host.play(key);
			System.out.println(key + ": " + host.text() + "  [" + host.candidates() + "]");
		}
	}

	/** Starts an activity with string extras given as key=value,... and prints the texts it shows. */
	static void show(String screen, String extras) throws Exception {
		// A name without a dot is looked up in this package.
		Class<?> activityClass = Class.forName(screen.contains(".") ? screen : "com.velrorix.cuneiform." + screen);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass);
		for (String pair : extras.split(",")) {
			// Splits at the first '=', so a value may itself hold '='; a pair without '=' makes
			// substring throw.
			if (!pair.isEmpty()) intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
		}
		Activity activity = Robolectric.buildActivity(activityClass.asSubclass(Activity.class), intent).setup().get();
		System.out.println(screen + ": " + activity.getTitle());
		View root = activity.getWindow().getDecorView();
		Host.layout(root);
		print(root);
	}

	static void print(View view) {
		// A view that is not visible hides its whole subtree, so the walk stops there.
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
		}
	}
}
