package com.velrorix.cuneiform;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.view.View;

/**
 * Draws a gesture hint around a finish point. The path for direction is drawn first, then the path
 * for gesture, offset so the two sit side by side. Codes 0 to 4 select the circle, up, down, right
 * and left paths. Any other code draws nothing for that part.
 */
public class GestureTerminator extends View {
	
	// Holds the class's name
	private final String className = this.getClass().getName();
	
	// The paint used for all paths
	private Paint paint;
	
	// Creates the data to be used for the finishing point location
	private float finishX;
	private float finishY;
	
	// Creates a matrix for moving paths
	private Matrix matrix;

	// Creates the paths to be displayed
	private Path circlePath;
	private Path upPath;
	private Path downPath;
	private Path rightPath;
	private Path leftPath;
	private Path shiftedPath;

	// Creates the holding variables for the parameters
	private int gesture;
	private int direction;
	private int length;
	private int headLength;
	private int innerColour;
	private int outerColour;
	private int transparency;
	private float width;
	private float armLength;
	private float headSize;
	private float shiftDistance;
	
	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public GestureTerminator(Context context) {
		super(context);
		// Creates a paint object
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	}

	/**
	 * Updates the paint
	 */
	private void updatePaint() {
		// Sets the style to stroke only
		paint.setStyle(Paint.Style.STROKE);

		// Smoothes out the lines of the circle
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);

		// Sets the mode of how the colour blends
		PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER);
		paint.setXfermode(mode);

		// Sets the colours to allow for blending
		int[] colours = new int[] { Color.argb(transparency, Color.red(innerColour),
				Color.green(innerColour), Color.blue(innerColour)),
				Color.argb(transparency, Color.red(outerColour),
						Color.green(outerColour), Color.blue(outerColour)) };

		// Sets the paint's colour
		paint.setARGB(transparency, Color.red(outerColour), Color.green(
				outerColour), Color.blue(outerColour));

		// Creates a radial gradient using the new colours
		if (finishY != 0) {
			// A zero finishY would give RadialGradient a zero radius, which it rejects. In that
			// case any earlier gradient stays on the paint. The gradient runs from the inner
			// colour at the finish point to the outer colour finishY / 2 away, and CLAMP keeps the
			// outer colour beyond that.
			RadialGradient gradient = new RadialGradient(finishX, finishY,
					finishY / 2, colours, null, Shader.TileMode.CLAMP);

			// Sets the paint to draw the gradient
			paint.setShader(gradient);
		}
	}

	/**
	 * Creates the paths used
	 */
	private void buildPaths() {
		// The matrix and paths exist only after this runs, so setFinishY, setLength or
		// setHeadLength must be called before the first draw. Example: finishY 300, length 20 and
		// headLength 25 give armLength 120, headSize 30 and shiftDistance 90.
		matrix = new Matrix();

		// Sets the length of the arms
		armLength = finishY * length / 50.0F;
		
		// Sets the size of the head of the gesture arrow
		headSize = armLength * headLength / 100.0F;
		
		// Heads stick out headSize on each side of a shaft. Two parallel arrows 3 x headSize apart
		// therefore leave a gap of one headSize between their heads.
		shiftDistance = 3 * headSize;

		// Sets the radius of the the finger-touch location
		float radius = headSize;

		// Creates the circle path
		circlePath = new Path();

		// Creates the paths for the gestures
		upPath = new Path();
		downPath = new Path();
		rightPath = new Path();
		leftPath = new Path();
		shiftedPath = new Path();

		// Builds the circle path
		circlePath.addCircle(finishX, finishY, radius, Path.Direction.CW);

		// Builds the up path
		upPath.moveTo(finishX, finishY + (armLength / 2));
		// Each shaft is armLength long and centred on the finish point. Two headSize strokes at 45
		// degrees form the head, and a circle of radius headSize marks the tail.
		upPath.lineTo(finishX, finishY - (armLength / 2));
		upPath.lineTo(finishX - headSize, finishY - (armLength / 2) + headSize);
		upPath.moveTo(finishX, finishY - (armLength / 2));
		upPath.lineTo(finishX + headSize, finishY - (armLength / 2) + headSize);
		// The centre is one radius past the tail, so the circle touches the end of the shaft
		// instead of crossing it.
		upPath.addCircle(finishX, finishY + (armLength / 2) + radius, radius, Path.Direction.CW);

		// Builds the down path
		downPath.moveTo(finishX, finishY - (armLength / 2));
		downPath.lineTo(finishX, finishY + (armLength / 2));
		downPath.lineTo(finishX - headSize, finishY + (armLength / 2) - headSize);
		downPath.moveTo(finishX, finishY + (armLength / 2));
		downPath.lineTo(finishX + headSize, finishY + (armLength / 2) - headSize);
		downPath.addCircle(finishX, finishY - (armLength / 2) - radius, radius, Path.Direction.CW);

		// Builds the right path
		rightPath.moveTo(finishX - (armLength / 2), finishY);
		rightPath.lineTo(finishX + (armLength / 2), finishY);
		rightPath.lineTo(finishX + (armLength / 2) - headSize, finishY - headSize);
		rightPath.moveTo(finishX + (armLength / 2), finishY);
		rightPath.lineTo(finishX + (armLength / 2) - headSize, finishY + headSize);
		rightPath.addCircle(finishX - (armLength / 2) - radius, finishY, radius, Path.Direction.CW);

		// Builds the left path
		leftPath.moveTo(finishX + (armLength / 2), finishY);
		leftPath.lineTo(finishX - (armLength / 2), finishY);
		leftPath.lineTo(finishX - (armLength / 2) + headSize, finishY - headSize);
		leftPath.moveTo(finishX - (armLength / 2), finishY);
		leftPath.lineTo(finishX - (armLength / 2) + headSize, finishY + headSize);
		leftPath.addCircle(finishX + (armLength / 2) + radius, finishY, radius, Path.Direction.CW);
	}

	/**
	 * Sets the gesture to be shown 
	 * 
	 * @param gesture
	 * @param direction
	 */
	public void setGestureDirection(int gesture, int direction) {
		// Stores the codes and redraws the view with them.
		this.gesture = gesture;
		this.direction = direction;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Checks which path to draw for the direction
		switch (direction) {
			case 0:
				canvas.drawPath(circlePath, paint);
				break;
			
			case 1:
				canvas.drawPath(upPath, paint);
				break;
				
			case 2:
				canvas.drawPath(downPath, paint);
				break;
				
			case 3:
				canvas.drawPath(rightPath, paint);
				break;
				
			case 4:
				canvas.drawPath(leftPath, paint);
				break;
		}
		
		// Checks which gesture(s) to draw
		switch (gesture) {
			// shiftedPath is overwritten by every transform, so it holds only the copy drawn most
			// recently.
			case 0:
				// Checks which direction to shift
				switch (direction) {
				
					case 0:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-shiftDistance, 0);
						circlePath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					// Moves the tap circle down half an arm to the tail of the up arrow, and left
					// by shiftDistance so it sits beside it.
					case 1:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-shiftDistance, armLength/2);
						circlePath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					case 2:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-shiftDistance, -(armLength/2));
						circlePath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					// For horizontal directions the circle moves to the tail end and is lifted
					// above the arrow.
					case 3:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-(armLength/2), -shiftDistance);
						circlePath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					case 4:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(armLength/2, -shiftDistance);
						circlePath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
				}
				break;
				
			case 1:
				// Checks which direction to shift
				switch (direction) {
				
					case 0:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-shiftDistance, 0);
						upPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					case 1:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-shiftDistance, 0);
						upPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					case 2:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-shiftDistance, 0);
						upPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					// The right arrow's tail circle lies left of it, so the up or down arrow moves
					// half an arm further, past the circle.
					case 3:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-(armLength/2) - shiftDistance, 0);
						upPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					case 4:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-shiftDistance, 0);
						upPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
				}
				break;
				
			case 2:
				// Checks which direction to shift
				switch (direction) {
				
					case 0:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-shiftDistance, 0);
						downPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					case 1:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-shiftDistance, 0);
						downPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					case 2:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-shiftDistance, 0);
						downPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					case 3:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-(armLength/2) - shiftDistance, 0);
						downPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					case 4:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-shiftDistance, 0);
						downPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
				}
				break;
				
			case 3:
				// Checks which direction to shift
				switch (direction) {
					
					// With a tap direction the arrow goes diagonally up and left of the circle.
					// Horizontal directions stack the two arrows shiftDistance apart vertically,
					// and vertical ones place them side by side.
					case 0:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-shiftDistance, -shiftDistance);
						rightPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					case 1:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-shiftDistance, 0);
						rightPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					case 2:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-shiftDistance, 0);
						rightPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					case 3:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(0, -shiftDistance);
						rightPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					case 4:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(0, -shiftDistance);
						rightPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
				}
				break;
			case 4:
				// Checks which direction to shift
				switch (direction) {
				
					case 0:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-shiftDistance, -shiftDistance);
						leftPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					case 1:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-shiftDistance, 0);
						leftPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					case 2:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(-shiftDistance, 0);
						leftPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					case 3:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(0, -shiftDistance);
						leftPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
						
					case 4:
						// Transforms to the appropriate shifted position
						matrix.setTranslate(0, -shiftDistance);
						leftPath.transform(matrix, shiftedPath);
						canvas.drawPath(shiftedPath, paint);
						break;
				}
				break;
		}
	}

	/**
	 * Sets the finish x location
	 * 
	 * @param finishX
	 */
	public void setFinishX(float finishX) {
		this.finishX = finishX;
	}

	/**
	 * Sets the finish y location
	 * 
	 * @param finishY
	 */
	public void setFinishY(float finishY) {
		// This is the only setter that rebuilds both paint and paths from the finish point. A new
		// finishX therefore takes effect only once this runs, so set finishX first.
		this.finishY = finishY;

		// Updates the paint
		updatePaint();

		// Makes the paths again in case the location changes
		buildPaths();
	}

	/**
	 * Sets the length of the arrow heads
	 * 
	 * @param headLength
	 */
	public void setHeadLength(int headLength) {
		this.headLength = headLength;

		// Makes the paths again in case the length changes
		buildPaths();
	}

	/**
	 * Sets the inner colour
	 * 
	 * @param innerColour
	 */
	public void setInnerColour(int innerColour) {
		// Until a non-zero finishY has built a gradient, the paint draws in the flat outer colour.
		this.innerColour = innerColour;

		// Updates the paint
		updatePaint();
	}

	/**
	 * Sets the length of the gesture arrows
	 * 
	 * @param length
	 */
	public void setLength(int length) {
		this.length = length;

		// Makes the paths again in case the length changes
		buildPaths();
	}

	/**
	 * Sets the outer colour
	 * 
	 * @param outerColour
	 */
	public void setOuterColour(int outerColour) {
		this.outerColour = outerColour;

		// Updates the paint
		updatePaint();
	}

	/**
	 * Sets the transparency
	 * 
	 * @param transparency
	 */
	public void setTransparency(int transparency) {
		// Converts the percent to a value between 0 and 255
		this.transparency = transparency * 255 / 100;

		// Update the paint
		updatePaint();
	}

	/**
	 * Sets the line width
	 * 
	 * @param width
	 */
	public void setWidth(float width) {
		// Stroke width does not affect path geometry, so the paths are not rebuilt.
		this.width = width;

		// Sets the paint's stroke width
		paint.setStrokeWidth(this.width);
	}
}
