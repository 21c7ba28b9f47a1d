/*
 * Lets the user choose a portrait background image, preview it, and save its content uri and
 * decode sample size in the default shared preferences. onCreate reloads any saved image and wires
 * the three buttons. pickImage opens a chooser, and its reply in onActivityResult fills
 * pendingUri, sampleSize and hasImage. changeImage saves those fields, while doClear wipes them
 * and saves the none marker straight away.
 */
package com.velrorix.cuneiform;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class BackgroundPicker extends Activity {
	private final String tag = getClass().getName();
	private SharedPreferences prefs;

	private int sampleSize;
	private ImageView imageView;
	private Button pickButton;
	private Button changeButton;
	private Button clearButton;
	private Uri imageUri;
	/**
	 * Holds the uri shown in the preview; changeImage saves it only while hasImage is true.
	 */
	private Uri pendingUri;
	private final String prefKey = "pref_background_image_portrait";
	private final String sizeKey = "pref_background_image_portrait_size";
	private final String noneValue = "none";
	/**
	 * True only while the preview holds a decoded image; changeImage uses it to choose between
	 * saving pendingUri and saving the none marker.
	 */
	private boolean hasImage = false;
	
	/**
	 * Returns 1 when the image fits the requested box, otherwise the smaller of the rounded height
	 * and width ratios. For a 3000-tall, 4000-wide image and a 1000 by 800 view, the ratios are 3
	 * and 5, so 3 is returned.
	 */
	public static int computeInSampleSize(InputStream imageStream, int reqHeight, int reqWidth) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Bounds-only decoding fills outHeight and outWidth without allocating pixels, but it
		// reads the stream, so the real decode needs a new one.
		options.inJustDecodeBounds = true;
		
		BitmapFactory.decodeStream(imageStream, null, options);
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;
		if ((height > reqHeight) || (width > reqWidth)) {
			int heightRatio = Math.round((float) height / (float)reqHeight);
			int widthRatio = Math.round((float) width / (float) reqWidth);
			inSampleSize = heightRatio;
			if (inSampleSize >= widthRatio) {
				inSampleSize = widthRatio;
			}
		}
		return inSampleSize;
	}

	/**
	 * Keeps every sampleSize-th pixel in each direction; BitmapFactory returns null when the
	 * stream is not a decodable image.
	 */
	public static Bitmap decodeSampledBitmap(InputStream stream, int sampleSize) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;

		return BitmapFactory.decodeStream(stream, null, options);
	}

	/**
	 * When no image is loaded, only the none marker is written and any earlier size value stays in
	 * the preferences.
	 */
	public void changeImage(final View view) {
		imageUri = pendingUri;
		SharedPreferences.Editor ed = prefs.edit();
		if (hasImage) {
			ed.putString(prefKey, pendingUri.toString());
			ed.putInt(sizeKey, sampleSize);
		} else {
			ed.putString(prefKey, noneValue);
			
		}
		ed.apply();

	}

	/**
	 * Takes effect at once, without waiting for changeImage, and restores the shared background
	 * colour behind the empty preview.
	 */
	public void doClear(final View view) {
		imageView.setImageBitmap(null);
		pendingUri = null;
		hasImage = false;
		imageView.setBackgroundColor(prefs.getInt("pref_background_colour",
				getResources().getColor(R.color.gray)));
		SharedPreferences.Editor prefsEditor = prefs.edit();
		prefsEditor.putString(prefKey, noneValue);
		prefsEditor.apply();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnedIntent) {
		// request code 1 is the image picker started in pickImage
		if (requestCode == 1
				&& resultCode == Activity.RESULT_OK) {
			// The preview belongs to pendingUri until changeImage saves it.
			pendingUri = imageReturnedIntent.getData();
			try {
				// The view's current height and width set the target box, so the sample size suits
				// the preview as laid out.
				sampleSize = BackgroundPicker.computeInSampleSize(
						getContentResolver().openInputStream(pendingUri),
						imageView.getHeight(),
						imageView.getWidth());
				// A second stream is opened because the bounds pass has already read the first.
				InputStream imageStream = getContentResolver()
						.openInputStream(pendingUri);
				final Bitmap selectedImage = BackgroundPicker
						.decodeSampledBitmap(imageStream, sampleSize);
				imageView.setImageBitmap(selectedImage);
				hasImage = true;
			} catch (FileNotFoundException fileNotFoundException) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.no_background_image_selected,
						Toast.LENGTH_LONG);
				toast.show();
				// After a failure, the preview is emptied and hasImage is cleared, so changeImage
				// would save the none marker.
				imageView.setImageBitmap(null);
				hasImage = false;
			} catch (OutOfMemoryError ooMemoryError) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.no_memory_for_background_image,
						Toast.LENGTH_LONG);
				toast.show();
				imageView.setImageBitmap(null);
				hasImage = false;
			}
		}
		super.onActivityResult(requestCode, resultCode,
				imageReturnedIntent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// A missing key reads as the none marker, so a first run starts with no image.
		String bgString = prefs.getString(prefKey, noneValue);

		if (!noneValue.equals(bgString)) {
			imageUri = pendingUri = Uri.parse(bgString);
			hasImage = true;
			// The saved sample size is reused rather than recomputed; it defaults to 1, which is
			// full size.
			sampleSize = prefs.getInt(sizeKey,1);
		} else {
			imageUri = null;
			hasImage = false;
			sampleSize = 1;
		}

		setContentView(R.layout.activity_background_picker);

		imageView = (ImageView) findViewById(R.id.imageview_bg_image);
		imageView.setBackgroundColor(prefs.getInt("pref_background_colour",
				getResources().getColor(R.color.gray)));
		// A saved uri that can no longer be opened or read gives the same toast and empty preview
		// as a failed pick.
		if (hasImage) {
			try {
				InputStream imageStream = getContentResolver()
						.openInputStream(imageUri);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = sampleSize;
				options.inJustDecodeBounds = false;
				Bitmap myImg = BitmapFactory.decodeStream(imageStream, null,
						options);
				imageView.setImageBitmap(myImg);
			} catch (FileNotFoundException | SecurityException notReadable) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.no_background_image_selected,
						Toast.LENGTH_LONG);
				toast.show();
				imageView.setImageBitmap(null);
				hasImage = false;
			} catch (OutOfMemoryError ooMemoryError) {
				Toast toast = Toast.makeText(getApplicationContext(),
						R.string.no_memory_for_background_image,
						Toast.LENGTH_LONG);
				toast.show();
				imageView.setImageBitmap(null);
				hasImage = false;
			}
		}

		pickButton = (Button) findViewById(R.id.buttonPickPortraitBackgroundImage);
		pickButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				pickImage(view);
			}
		});

		changeButton = (Button) findViewById(R.id.buttonApplyPortraitBackgroundImage);
		changeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				changeImage(view);
			}
		});

		clearButton = (Button) findViewById(R.id.buttonClearPortraitBackgroundImage);
		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				doClear(view);
			}
		});

	}

	/**
	 * The reply comes back to onActivityResult with request code 1.
	 */
	public void pickImage(final View view) {
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		startActivityForResult(intent, 1);
	}
}
