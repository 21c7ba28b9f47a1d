package com.velrorix.cuneiform;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The saturation and brightness square of one hue, as ColourPreferenceDialog reads touches on it:
 * saturation grows from left to right, brightness falls from the top to the bottom.
 */
public class ColourPreferenceView extends View {
	private final Paint paint = new Paint();
	private final float[] hueColour = { 0f, 1f, 1f };

	public ColourPreferenceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setHue(float hue) {
		hueColour[0] = hue;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// White to the full hue across, multiplied by white to black down.
		Shader brightness = new LinearGradient(0, 0, 0, getMeasuredHeight(),
				Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
		Shader saturation = new LinearGradient(0, 0, getMeasuredWidth(), 0,
				Color.WHITE, Color.HSVToColor(hueColour), Shader.TileMode.CLAMP);
		paint.setShader(new ComposeShader(brightness, saturation, PorterDuff.Mode.MULTIPLY));
		canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
	}
}
