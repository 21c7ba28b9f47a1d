/*
 * Colour picker preference that keeps the chosen colour both as hue, saturation and brightness in
 * hsv and as an ARGB int in colour. onBindDialogView finds the views, loads colour into hsv and
 * wires two touch listeners: the hue slider sets hue from vertical position, and the colour view
 * sets saturation from x and brightness from y. Each listener moves its marker and refreshes the
 * preview. The int is stored only when the dialog closes with a positive result, and
 * onSetInitialValue loads it beforehand from storage or the default.
 */
package com.velrorix.cuneiform;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class ColourPreferenceDialog extends DialogPreference {
    private final String tag = getClass().getName();
    View hueSlider;
    ColourPreferenceView colourView;
    private ImageView hueMarker, svMarker;
    private View originalColourView;
    View colourPreview;
    private ViewGroup dialogContainer;
    /**
     * Hue in degrees 0 to 360, then saturation and brightness 0 to 1, as Color's HSV methods
     * expect.
     */
    private float[] hsv = new float[3];
    int colour = 0x00000000;

    public ColourPreferenceDialog(Context context, AttributeSet attrs) {
        super(context, attrs);

        setPersistent(true);
        setDialogLayoutResource(R.layout.prefs_colourpicker);
    }

    final void setHue(float hue) {
    	hsv[0] = hue;
    }

    final void setSaturation(float saturation) {
        hsv[1] = saturation;
    }

    final void setBrightness(float brightness) {
        hsv[2] = brightness;
    }

    final int getColour() {
        return Color.HSVToColor(hsv);
    }

    final float getHue() {
        return hsv[0];
    }

    private float getSaturation() {
        return hsv[1];
    }

    private float getBrightness() {
        return hsv[2];
    }

    protected void positionHueMarker() {
    	// Hue runs up the slider: with height 360 a hue of 90 puts y at 270, and hue 0 gives the
    	// full height, which is moved to 0 at the top.
    	float y = hueSlider.getMeasuredHeight() - (getHue() * hueSlider.getMeasuredHeight() / 360);
    	if (y == hueSlider.getMeasuredHeight()) y = 0;
        // Half the marker's size and the container's padding come off, so the marker's centre sits
        // on the point within the RelativeLayout margins.
        double top = y + hueSlider.getTop() - Math.floor(hueMarker.getMeasuredHeight() / 2) - dialogContainer.getPaddingTop();
        double x = hueSlider.getLeft() - Math.floor(hueMarker.getMeasuredWidth() / 2) - dialogContainer.getPaddingLeft();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) hueMarker.getLayoutParams();
        lp.leftMargin = (int)x;
		lp.topMargin = (int)top;
		hueMarker.setLayoutParams(lp);
    }

    protected void positionSvMarker() {
		float s = getSaturation(), x = colourView.getMeasuredWidth() * s;
        // Brightness is inverted so full brightness sits at the top edge.
        float b = 1 - getBrightness(), y = colourView.getMeasuredHeight() * b;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) svMarker.getLayoutParams();
        lp.leftMargin = (int)(x + colourView.getLeft() - Math.floor(svMarker.getMeasuredWidth() / 2) - dialogContainer.getPaddingLeft());
        lp.topMargin = (int) (y + colourView.getTop() - Math.floor(svMarker.getMeasuredHeight() / 2) - dialogContainer.getPaddingTop());
        svMarker.setLayoutParams(lp);
    }

    @Override
    protected void onBindDialogView(View v) {
        super.onBindDialogView(v);

        hueSlider = v.findViewById(R.id.preferenceHueSlider);
        colourView = (ColourPreferenceView) v.findViewById(R.id.preferenceColourView);
        hueMarker = (ImageView) v.findViewById(R.id.preferenceHueMarker);
        originalColourView = v.findViewById(R.id.preferenceOriginalColour);
        colourPreview = v.findViewById(R.id.preferenceColourPreview);
        svMarker = (ImageView) v.findViewById(R.id.preferenceSVMarker);
        dialogContainer = (ViewGroup) v.findViewById(R.id.preferenceColourPicker);

        // Loads the current int into hsv so the colour view and previews start from it.
        Color.colorToHSV(colour, hsv);
        colourView.setHue(getHue());
        originalColourView.setBackgroundColor(colour);
        colourPreview.setBackgroundColor(colour);

        hueSlider.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
					float y = event.getY();
	        		if (y < 0) y = 0;
					// Clamped just under the height so the hue stays above 0, while y 0 gives 360,
					// which is folded to 0; with height 300, y 75 gives 360 - 90 = 270.
					if (y > hueSlider.getMeasuredHeight()) y = hueSlider.getMeasuredHeight() - 0.001f;
					float hue = 360f - (y * (360f / hueSlider.getMeasuredHeight()));
					if (hue == 360f) hue = 0f;
					setHue(hue);
					colourView.setHue(getHue());
					positionHueMarker();
					colourPreview.setBackgroundColor(getColour());
					// colour follows every touch but is only persisted in onDialogClosed.
					colour = getColour();
					return true;
				}
				return false;
			}
        });

        colourView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN  || event.getAction() == MotionEvent.ACTION_UP) {
					float x = event.getX();
					float y = event.getY();
	        		if (x < 0) x = 0;
	        		if (x > colourView.getMeasuredWidth()) x = colourView.getMeasuredWidth();
	        		if (y < 0) y = 0;
					if (y > colourView.getMeasuredHeight()) y = colourView.getMeasuredHeight();
					// x over width gives saturation and 1 minus y over height gives brightness:
					// width 200 and x 50 give 0.25.
					setSaturation(x * (1f / colourView.getMeasuredWidth()));
					setBrightness(1f - (y * (1f / colourView.getMeasuredHeight())));
	                positionSvMarker();
	                colourPreview.setBackgroundColor(getColour());
					colour = getColour();
					return true;
				}
				return false;
			}
        });
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        if (positiveResult) {
            persistInt(colour);
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // Colour from XML, falling back to 0xFFCCCCCC when the attribute holds none.
        return a.getColor(index, 0xFFCCCCCC);
    }

    @Override
    protected void onSetInitialValue(boolean restoreValue, Object defaultValue) {
    	if (restoreValue) {
    		colour = getPersistedInt(colour);
    	} else {
    		// Shadows the field; a default that isn't an Integer is logged and 0 is stored
    		// instead.
    		int colour = 0x00000000;
    		try {
                colour = (Integer) defaultValue;
            } catch (Exception ex) {
                Log.e(tag, "Invalid default value: " + defaultValue.toString());
            }
    		persistInt(colour);
    		this.colour = colour;
    	}
    }
}
