package com.velrorix.cuneiform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The background pickers, and the keyboard showing what they store.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundPickerTest {
	static Uri image() throws IOException {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "background.png");
		Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return Uri.fromFile(file);
	}

	/** Picks an image in the picker, as the gallery it starts answers. */
	static void pick(Activity picker, Uri uri) {
		picker.findViewById(R.id.buttonPickPortraitBackgroundImage).performClick();
		shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent,
				Activity.RESULT_OK, new Intent().setData(uri));
	}

	static Bitmap preview(Activity picker) {
		return ((BitmapDrawable) ((ImageView) picker.findViewById(R.id.imageview_bg_image)).getDrawable()).getBitmap();
	}

	static void press(Activity picker, int button) {
		picker.findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void pickApplyClear(Class<? extends Activity> pickerClass, String key, String sizeKey) throws IOException {
		Host host = new Host();
		Activity picker = Robolectric.buildActivity(pickerClass).setup().get();
		Uri uri = image();
		pick(picker, uri);
		assertEquals(60, preview(picker).getWidth());
		press(picker, R.id.buttonApplyPortraitBackgroundImage);
		assertEquals(uri.toString(), SettingsTest.prefs().getString(key, null));
		assertEquals(1, SettingsTest.prefs().getInt(sizeKey, 0));
		assertTrue(host.keyboard.getBackground() instanceof BitmapDrawable);
		// Apply on the picker opened again keeps the stored image
		press(Robolectric.buildActivity(pickerClass).setup().get(), R.id.buttonApplyPortraitBackgroundImage);
		assertEquals(uri.toString(), SettingsTest.prefs().getString(key, null));
		press(picker, R.id.buttonClearPortraitBackgroundImage);
		assertEquals("none", SettingsTest.prefs().getString(key, null));
		assertTrue(host.keyboard.getBackground() instanceof ColorDrawable);
	}

	@Test
	public void thePortraitPickerPreviewsAppliesAndClears() throws IOException {
		pickApplyClear(BackgroundPicker.class, "pref_background_image_portrait", "pref_background_image_portrait_size");
	}

	@Test
	public void theLandscapePickerPreviewsAppliesAndClears() throws IOException {
		RuntimeEnvironment.setQualifiers("+land");
		pickApplyClear(BackgroundPickerLandscape.class, "pref_background_landscape", "pref_background_image_landscape_size");
	}

	@Test
	public void aNewImageIsShownAtTheSampleSizeStoredWithIt() throws IOException {
		Host host = new Host();
		Host.setPrefs("pref_background_image_portrait_size=2,pref_background_image_portrait=" + image());
		assertEquals(30, ((BitmapDrawable) host.keyboard.getBackground()).getBitmap().getWidth());
		RuntimeEnvironment.setQualifiers("+land");
		host = new Host();
		Host.setPrefs("pref_background_image_landscape_size=2,pref_background_landscape=" + image());
		assertEquals(30, ((BitmapDrawable) host.keyboard.getBackground()).getBitmap().getWidth());
	}

	@Test
	public void aMissingOrUnreadableImageGivesItsToast() {
		Activity picker = Robolectric.buildActivity(BackgroundPicker.class).setup().get();
		pick(picker, Uri.fromFile(new File("/no/such/image.png")));
		assertEquals(picker.getString(R.string.no_background_image_selected), ShadowToast.getTextOfLatestToast());
		assertNull(preview(picker));

		Host.setPrefs("pref_background_image_portrait=file:///no/such/image.png");
		new Host();
		assertEquals(picker.getString(R.string.no_picture), ShadowToast.getTextOfLatestToast());

		// a stored pick whose read grant has ended
		Uri picked = Uri.parse("content://media/picked/1");
		shadowOf(picker.getContentResolver()).registerInputStreamSupplier(picked, () -> {
			throw new SecurityException("no read grant");
		});
		Host.setPrefs("pref_background_image_portrait=" + picked);
		assertNull(preview(Robolectric.buildActivity(BackgroundPicker.class).setup().get()));
		assertEquals(picker.getString(R.string.no_background_image_selected), ShadowToast.getTextOfLatestToast());
		new Host();
		assertEquals(picker.getString(R.string.no_picture), ShadowToast.getTextOfLatestToast());
	}
}
