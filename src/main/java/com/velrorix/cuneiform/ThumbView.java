/*
 * Draws a translucent touch pad of tap and swipe regions and reports each released region to a
 * listener as a direction code. The layout comes from the "pref_mode" preference. buildPaths turns
 * the view size into static Path fields, redraw paints them into an offscreen ARGB bitmap, and
 * onDraw copies that bitmap to the screen. Every region is painted with its own alpha code through
 * the SRC transfer mode, so findTap can name the region under a finger by reading one bitmap
 * pixel. onTouchEvent repaints the hit region as pressed on ACTION_DOWN, then restores it and
 * calls the listener on ACTION_UP. Calls must come in order: onSizeChanged sets the size before
 * createCache, buildPaths and redraw, and initPaints must have run before anything is drawn.
 */
package com.velrorix.cuneiform;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Registers itself in setup, so onSharedPreferenceChanged runs for every changed key: mode, arrow
 * colour and each fill colour.
 */
public class ThumbView extends View implements SharedPreferences.OnSharedPreferenceChangeListener {

  private final String className = getClass().getName();
  /**
   * Set only when pref_mode matches one of the known strings. SWIPES hides the view and skips all
   * cache and path work.
   */
  private Modes mode;
  /**
   * Position of the latest touch event in view pixels. findTap reads it on ACTION_DOWN.
   */
  private float touchX;
  private float touchY;
  /**
   * Static, so every ThumbView instance shares one bitmap, canvas and matrix, and each createCache
   * call replaces them. The bitmap is both the picture onDraw shows and the hit-test map findTap
   * reads.
   */
  private static Bitmap cacheBitmap;
  private static Canvas cacheCanvas;
  /**
   * Left as a fresh identity matrix, so onDraw copies the bitmap at its own pixel size to the
   * view's origin.
   */
  private static Matrix cacheMatrix;

  /**
   * Copied from onSizeChanged before any cache or path is built. The layouts and the half-width
   * split in findTap are computed from them.
   */
  private int viewWidth;
  private int viewHeight;
  /**
   * Region found on ACTION_DOWN. ACTION_UP acts on this saved value, not on where the finger is
   * lifted.
   */
  private Taps currentTap;

  /**
   * One fill paint per direction, plus the tap fill and the arrow stroke. initPaints creates them,
   * and the draw methods reset their colour and alpha before each use.
   */
  private static Paint leftPaint;
  private static Paint rightPaint;
  private static Paint upPaint;
  private static Paint downPaint;
  private static Paint tapPaint;
  private static Paint strokePaint;

  /**
   * RGB of every arrow stroke. redraw sets it on strokePaint once, and after that the draw methods
   * change only the stroke's alpha.
   */
  private int arrowColour;

  /**
   * Normal and pressed fill colours per direction. initPaints reads them from preferences and
   * onSharedPreferenceChanged refreshes them one key at a time. Their own alpha is always replaced
   * by the region alpha codes below.
   */
  private int rightNormalColour;
  private int rightPressedColour;
  private int leftNormalColour;
  private int leftPressedColour;
  private int upNormalColour;
  private int upPressedColour;
  private int downNormalColour;
  private int downPressedColour;
  private int tapNormalColour;
  private int tapPressedColour;

  /**
   * Alpha codes that identify regions in the bitmap. findTap compares the pixel alpha against
   * them, so they must stay distinct from each other and from 0, the alpha of cleared pixels.
   */
  private final int tapAlpha = 154;
  private final int upAlpha = 153;
  private final int downAlpha = 152;
  private final int rightAlpha = 151;
  private final int leftAlpha = 150;

  /**
   * Outlines of the region bodies and arrows for both hands. buildPaths creates them, and the
   * ONE_THUMB, RIGHT_HAND and LEFT_HAND layouts point the right-hand fields at the left-hand
   * objects.
   */
  private static Path leftTapPath;
  private static Path upBody;
  private static Path upArrow;
  private static Path downBody;
  private static Path downArrow;
  /**
   * Corner radius of the rounded strips in the strip layouts, and also the gap left between
   * neighbouring strips.
   */
  private float cornerRadius = 7;
  private static Path rightBody;
  private static Path rightArrow;
  private static Path leftBody;
  private static Path leftArrow;
  private static Path rightTapPath;
  private static Path upRightBody;
  private static Path upRightArrow;
  private static Path downRightBody;
  private static Path downRightArrow;
  private static Path rightOuterBody;
  private static Path rightOuterArrow;
  private static Path leftOuterBody;

  private static Path leftOuterArrow;
  /**
   * arrowLength is how far each arrowhead arm reaches back from the tip. strokeWidth is both the
   * arrow line width and the inset of arrow tips from region edges in the ONE_THUMB, RIGHT_HAND
   * and LEFT_HAND layouts.
   */
  private float arrowLength = 20;
  private float strokeWidth = 20;
  /**
   * arrowOffset takes the place of arrowLength for arrowheads in TWO_HANDS. thinStrokeWidth is the
   * stroke width and tip inset for TWO_THUMBS and TWO_HANDS.
   */
  private float arrowOffset = 10;
  private float thinStrokeWidth = 8;

  /**
   * Receives the direction code when a hit is released. It is set through setGestureViewListener
   * and used without a null check.
   */
  private CuneiformListener listener;
  private SharedPreferences prefs;

  /**
   * All three constructors end in setup, which reads the mode and, unless the mode is Swipes,
   * creates the paints. The cache and paths wait for onSizeChanged, when the size is known.
   */
  public ThumbView(Context context) {
    super(context);
    setup(context);
  }

  public ThumbView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setup(context);
  }

  public ThumbView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setup(context);
  }

  // Each region is drawn with its own alpha value, so the pixel's alpha tells which one was hit.
  private Taps findTap(float x, float y) {

    // getPixel needs x and y inside the bitmap. The float touch position is truncated toward zero,
    // so x 99.7 reads column 99.
    int pixel = cacheBitmap.getPixel((int) x, (int) y);

    // The half of the view the touch falls in picks between the LEFT_ and RIGHT_ results.
    // viewWidth / 2 is integer division, so a width of 1081 splits at 540.
    if (x < viewWidth / 2) {

      if (Color.alpha(pixel) == tapAlpha) {
        return Taps.LEFT_TAP;
      } else if (Color.alpha(pixel) == upAlpha) {
        return Taps.LEFT_UP;
      } else if (Color.alpha(pixel) == downAlpha) {
        return Taps.LEFT_DOWN;
      } else if (Color.alpha(pixel) == rightAlpha) {
        return Taps.LEFT_RIGHT;
      } else if (Color.alpha(pixel) == leftAlpha) {
        return Taps.LEFT_LEFT;
      }
    } else {

      if (Color.alpha(pixel) == tapAlpha) {
        return Taps.RIGHT_TAP;
      } else if (Color.alpha(pixel) == upAlpha) {
        return Taps.RIGHT_UP;
      } else if (Color.alpha(pixel) == downAlpha) {
        return Taps.RIGHT_DOWN;
      } else if (Color.alpha(pixel) == rightAlpha) {
        return Taps.RIGHT_RIGHT;
      } else if (Color.alpha(pixel) == leftAlpha) {
        return Taps.RIGHT_LEFT;
      }
    }
    // Cleared pixels have alpha 0 and match no code, so touches outside every region end here.
    return Taps.NO_HIT;
  }

  /**
   * Subscribes to preference changes, chooses the mode from pref_mode and sets visibility. No size
   * is known yet, so the bitmap and paths are left to onSizeChanged.
   */
  private void setup(Context context) {

    prefs = PreferenceManager.getDefaultSharedPreferences(context);
    prefs.registerOnSharedPreferenceChangeListener(this);

    // Swipes is the default when the key is unset. Only the five strings tested below set a mode
    // other than SWIPES; any other value leaves mode as it was.
    String modeString = prefs.getString("pref_mode", "Swipes");

    if (modeString.equals("Swipes")) {
      // SWIPES hides the view and leaves the paints uncreated. If a later mode needs them,
      // onSharedPreferenceChanged creates them.
      setVisibility(INVISIBLE);
      mode = Modes.SWIPES;
    } else {
      setVisibility(VISIBLE);

      if (modeString.equals("OneThumb")) mode = Modes.ONE_THUMB;
      else if (modeString.equals("TwoThumbs")) mode = Modes.TWO_THUMBS;
      else if (modeString.equals("RightHand")) mode = Modes.RIGHT_HAND;
      else if (modeString.equals("LeftHand")) mode = Modes.LEFT_HAND;
      else if (modeString.equals("TwoHands")) mode = Modes.TWO_HANDS;

      // The paints must exist before onSizeChanged calls redraw, which draws with them.
      initPaints();
    }
  }

  /**
   * Paints the left thumb's right-swipe region, then its arrow, then the left tap on top. setAlpha
   * must follow setColor, because setColor also replaces the alpha. A colour built with Color.rgb
   * carries alpha 255, which would match no region code.
   */
  private void drawRightSwipe(ThumbState state) {

    switch (state) {
      case normal:
        rightPaint.setColor(rightNormalColour);
        break;
      case pressed:
        rightPaint.setColor(rightPressedColour);
        break;
      default:
        break;
    }

    rightPaint.setAlpha(rightAlpha);
    // The arrow stroke takes the region's alpha too, so a touch on the arrow reports this region
    // rather than the one beneath.
    strokePaint.setAlpha(rightAlpha);

    // With the SRC transfer mode the pixel's alpha becomes exactly rightAlpha instead of blending
    // with what was already in the bitmap.
    cacheCanvas.drawPath(rightBody, rightPaint);
    cacheCanvas.drawPath(rightArrow, strokePaint);

    // Repainting the tap afterwards keeps it above the body wherever they overlap, as the
    // ONE_THUMB triangles do around the centre circle. Without this, touches on that part of the
    // circle would read as this swipe.
    drawLeftTap(ThumbState.normal);
  }

  /**
   * Same steps as drawRightSwipe, for the right thumb's right swipe, and it ends by restoring the
   * right tap.
   */
  private void drawRightOuterSwipe(ThumbState state) {

    switch (state) {
      case normal:
        rightPaint.setColor(rightNormalColour);
        break;
      case pressed:
        rightPaint.setColor(rightPressedColour);
        break;
      default:
        break;
    }

    rightPaint.setAlpha(rightAlpha);
    strokePaint.setAlpha(rightAlpha);

    // In ONE_THUMB, RIGHT_HAND and LEFT_HAND, rightOuterBody is rightBody. A RIGHT_RIGHT hit there
    // therefore repaints the one right region on screen.
    cacheCanvas.drawPath(rightOuterBody, rightPaint);
    cacheCanvas.drawPath(rightOuterArrow, strokePaint);

    drawRightTap(ThumbState.normal);
  }

  /**
   * Paints the left group's up region with upAlpha, then restores the left tap above it.
   */
  private void drawUpSwipe(ThumbState state) {

    switch (state) {
      case normal:
        upPaint.setColor(upNormalColour);
        break;
      case pressed:
        upPaint.setColor(upPressedColour);
        break;
      default:
        break;
    }

    upPaint.setAlpha(upAlpha);
    strokePaint.setAlpha(upAlpha);

    cacheCanvas.drawPath(upBody, upPaint);
    cacheCanvas.drawPath(upArrow, strokePaint);

    drawLeftTap(ThumbState.normal);
  }

  /**
   * Creates the six paints and loads the arrow colour and ten fill colours from preferences,
   * falling back to built-in defaults. Every paint gets the SRC transfer mode, which writes source
   * pixels, alpha included, over the bitmap; findTap depends on that.
   */
  private void initPaints() {

    PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);

    tapPaint = new Paint();
    rightPaint = new Paint();
    leftPaint = new Paint();
    upPaint = new Paint();
    downPaint = new Paint();
    strokePaint = new Paint();

    // Colours are stored as packed int preferences. The defaults here are the same ones
    // onSharedPreferenceChanged falls back to.
    arrowColour = prefs.getInt("pref_arrow_colour", Color.rgb(232, 237, 255));

    rightNormalColour = prefs.getInt("pref_right_normal_colour", Color.rgb(181, 53, 53));
    rightPressedColour = prefs.getInt("pref_right_pressed_colour", Color.rgb(218, 65, 65));
    leftNormalColour = prefs.getInt("pref_left_normal_colour", Color.rgb(37, 68, 192));
    leftPressedColour = prefs.getInt("pref_left_pressed_colour", Color.rgb(64, 97, 230));
    upNormalColour = prefs.getInt("pref_up_normal_colour", Color.rgb(84, 175, 52));
    upPressedColour = prefs.getInt("pref_up_pressed_colour", Color.rgb(102, 212, 62));
    downNormalColour = prefs.getInt("pref_down_normal_colour", Color.rgb(216, 210, 22));
    downPressedColour = prefs.getInt("pref_down_pressed_colour", Color.rgb(236, 229, 22));
    tapNormalColour = prefs.getInt("pref_tap_normal_colour", Color.rgb(66, 108, 101));
    tapPressedColour = prefs.getInt("pref_tap_pressed_colour", Color.rgb(107, 115, 149));

    tapPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    tapPaint.setStrokeJoin(Paint.Join.ROUND);
    tapPaint.setStrokeCap(Paint.Cap.ROUND);
    tapPaint.setXfermode(xfermode);

    rightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    rightPaint.setStrokeJoin(Paint.Join.ROUND);
    rightPaint.setStrokeCap(Paint.Cap.ROUND);
    rightPaint.setXfermode(xfermode);

    leftPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    leftPaint.setStrokeJoin(Paint.Join.ROUND);
    leftPaint.setStrokeCap(Paint.Cap.ROUND);
    leftPaint.setXfermode(xfermode);

    upPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    upPaint.setStrokeJoin(Paint.Join.ROUND);
    upPaint.setStrokeCap(Paint.Cap.ROUND);
    upPaint.setXfermode(xfermode);

    downPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    downPaint.setStrokeJoin(Paint.Join.ROUND);
    downPaint.setStrokeCap(Paint.Cap.ROUND);
    downPaint.setXfermode(xfermode);

    // The arrow paint only strokes, so the open shaft and head lines show as lines. Its width and
    // colour are set later in redraw.
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeJoin(Paint.Join.ROUND);
    strokePaint.setStrokeCap(Paint.Cap.ROUND);
    strokePaint.setXfermode(xfermode);
  }

  /**
   * Paints the right group's up region and restores the right tap. Outside TWO_THUMBS and
   * TWO_HANDS, upRightBody is upBody.
   */
  private void drawUpRightSwipe(ThumbState state) {

    switch (state) {
      case normal:
        upPaint.setColor(upNormalColour);
        break;
      case pressed:
        upPaint.setColor(upPressedColour);
        break;
      default:
        break;
    }

    upPaint.setAlpha(upAlpha);
    strokePaint.setAlpha(upAlpha);

    cacheCanvas.drawPath(upRightBody, upPaint);
    cacheCanvas.drawPath(upRightArrow, strokePaint);

    drawRightTap(ThumbState.normal);
  }

  /**
   * Allocates a bitmap at the current view size, so viewWidth and viewHeight must already be
   * positive; Bitmap.createBitmap rejects zero sizes. Replacing the static bitmap discards what
   * was drawn, which is why buildPaths and redraw follow it.
   */
  private void createCache() {
    cacheBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
    cacheCanvas = new Canvas(cacheBitmap);
    cacheMatrix = new Matrix();
  }

  /**
   * Paints the left group's down region with downAlpha and restores the left tap over it.
   */
  private void drawDownSwipe(ThumbState state) {

    switch (state) {
      case normal:
        downPaint.setColor(downNormalColour);
        break;
      case pressed:
        downPaint.setColor(downPressedColour);
        break;
      default:
        break;
    }

    downPaint.setAlpha(downAlpha);
    strokePaint.setAlpha(downAlpha);

    cacheCanvas.drawPath(downBody, downPaint);
    cacheCanvas.drawPath(downArrow, strokePaint);

    drawLeftTap(ThumbState.normal);
  }

  /**
   * Rebuilds every path from viewWidth, viewHeight and mode. All eighteen paths start empty, and
   * some layouts then swap right-hand fields for the left-hand objects. SWIPES matches no case and
   * leaves them all empty.
   */
  private void buildPaths() {

    leftTapPath = new Path();
    upBody = new Path();
    upArrow = new Path();
    downBody = new Path();
    downArrow = new Path();
    rightBody = new Path();
    rightArrow = new Path();
    leftBody = new Path();
    leftArrow = new Path();
    rightTapPath = new Path();
    upRightBody = new Path();
    upRightArrow = new Path();
    downRightBody = new Path();
    downRightArrow = new Path();
    rightOuterBody = new Path();
    rightOuterArrow = new Path();
    leftOuterBody = new Path();
    leftOuterArrow = new Path();

    // Arrow tips in this path's one-thumb and one-hand layouts are inset from the region edges by
    // strokeWidth.
    float arrowStroke = strokeWidth;

    switch (mode) {
      // Four triangles meet at the view's centre, each with one view edge as its base, and one tap
      // circle sits over the meeting point. For a 1080 by 500 view the centre is (540, 250) and
      // the circle radius is 100. The left arrow runs from x 270 to x 20, with head arms from (40,
      // 230) and (40, 270) back to the tip.
      case ONE_THUMB:
        {
          float midX = viewWidth / 2;
          float midY = viewHeight / 2;
          float width = viewWidth;
          float height = viewHeight;

          leftBody.moveTo(0, 0);
          leftBody.lineTo(midX, midY);
          leftBody.lineTo(0, height);
          leftBody.close();

          leftArrow.moveTo(width / 4, midY);
          leftArrow.lineTo(arrowStroke, midY);
          leftArrow.moveTo(arrowStroke + arrowLength, midY + arrowLength);
          leftArrow.lineTo(arrowStroke, midY);
          leftArrow.moveTo(arrowStroke + arrowLength, midY - arrowLength);
          leftArrow.lineTo(arrowStroke, midY);

          leftOuterBody = leftBody;
          leftOuterArrow = leftArrow;

          rightBody.moveTo(width, 0);
          rightBody.lineTo(midX, midY);
          rightBody.lineTo(width, height);
          rightBody.close();

          rightArrow.moveTo(width * 3 / 4, midY);
          rightArrow.lineTo(width - arrowStroke, midY);
          rightArrow.moveTo((width - arrowStroke) - arrowLength, midY + arrowLength);
          rightArrow.lineTo(width - arrowStroke, midY);
          rightArrow.moveTo((width - arrowStroke) - arrowLength, midY - arrowLength);
          rightArrow.lineTo(width - arrowStroke, midY);

          // rightBody lies entirely right of centre, so findTap reports its hits as RIGHT_RIGHT.
          // drawRightOuterSwipe then paints rightOuterBody, which this alias makes the same
          // triangle.
          rightOuterBody = rightBody;
          rightOuterArrow = rightArrow;

          upBody.moveTo(0, 0);
          upBody.lineTo(midX, midY);
          upBody.lineTo(width, 0);
          upBody.close();

          upArrow.moveTo(midX, height / 4);
          upArrow.lineTo(midX, arrowStroke);
          upArrow.moveTo(midX + arrowLength, arrowStroke + arrowLength);
          upArrow.lineTo(midX, arrowStroke);
          upArrow.moveTo(midX - arrowLength, arrowStroke + arrowLength);
          upArrow.lineTo(midX, arrowStroke);

          // The up triangle crosses the centre line, so touches in its right half return RIGHT_UP.
          // drawUpRightSwipe paints upRightBody, and this alias makes that the same triangle.
          upRightBody = upBody;
          upRightArrow = upArrow;

          downBody.moveTo(0, height);
          downBody.lineTo(midX, midY);
          downBody.lineTo(width, height);
          downBody.close();

          downArrow.moveTo(midX, height * 3 / 4);
          downArrow.lineTo(midX, height - arrowStroke);
          downArrow.moveTo(midX + arrowLength, (height - arrowStroke) - arrowLength);
          downArrow.lineTo(midX, height - arrowStroke);
          downArrow.moveTo(midX - arrowLength, (height - arrowStroke) - arrowLength);
          downArrow.lineTo(midX, height - arrowStroke);

          // The down triangle crosses the centre line the same way, so RIGHT_DOWN hits repaint
          // this shape.
          downRightBody = downBody;
          downRightArrow = downArrow;

          // The radius is a fifth of the height, for example 100 for a 500-pixel view.
          // rightTapPath shares the circle, so RIGHT_TAP hits right of centre repaint the same
          // circle.
          leftTapPath.addCircle(midX, midY, viewHeight / 5.0F, Path.Direction.CW);
          rightTapPath = leftTapPath;

          break;
        }
      // Each half holds its own four triangles around a thumb centre at one quarter and three
      // quarters of the width. For 1080 by 500: leftMidX 270, midScreen 540, rightMidX 810, midY
      // 250.
      case TWO_THUMBS:
        {
          float thinStroke = thinStrokeWidth;
          // Integer arithmetic runs before the float conversion: a width of 1082 gives 3246 / 4 =
          // 811 for rightMidX.
          float leftMidX = viewWidth / 4;
          float rightMidX = viewWidth * 3 / 4;
          float midY = viewHeight / 2;
          float width = viewWidth;
          float midScreen = viewWidth / 2;
          float height = viewHeight;

          leftBody.moveTo(0, 0);
          leftBody.lineTo(leftMidX, midY);
          leftBody.lineTo(0, height);
          leftBody.close();

          leftArrow.moveTo(leftMidX, midY);
          leftArrow.lineTo(thinStroke, midY);
          leftArrow.moveTo(thinStroke + arrowLength, midY + arrowLength);
          leftArrow.lineTo(thinStroke, midY);
          leftArrow.moveTo(thinStroke + arrowLength, midY - arrowLength);
          leftArrow.lineTo(thinStroke, midY);

          // leftOuterBody is the right thumb's left swipe. Its base is the centre line and its tip
          // is the right thumb's centre.
          leftOuterBody.moveTo(midScreen, 0);
          leftOuterBody.lineTo(rightMidX, midY);
          leftOuterBody.lineTo(midScreen, height);
          leftOuterBody.close();

          leftOuterArrow.moveTo(rightMidX, midY);
          leftOuterArrow.lineTo(midScreen + thinStroke, midY);
          leftOuterArrow.moveTo(midScreen + thinStroke + arrowLength, midY + arrowLength);
          leftOuterArrow.lineTo(midScreen + thinStroke, midY);
          leftOuterArrow.moveTo(midScreen + thinStroke + arrowLength, midY - arrowLength);
          leftOuterArrow.lineTo(midScreen + thinStroke, midY);

          // rightBody is the left thumb's right swipe. Its tip is the left thumb's centre and its
          // base is the centre line.
          rightBody.moveTo(midScreen, 0);
          rightBody.lineTo(leftMidX, midY);
          rightBody.lineTo(midScreen, height);
          rightBody.close();

          rightArrow.moveTo(leftMidX, midY);
          rightArrow.lineTo(midScreen - thinStroke, midY);
          rightArrow.moveTo((midScreen - thinStroke) - arrowLength, midY + arrowLength);
          rightArrow.lineTo(midScreen - thinStroke, midY);
          rightArrow.moveTo((midScreen - thinStroke) - arrowLength, midY - arrowLength);
          rightArrow.lineTo(midScreen - thinStroke, midY);

          rightOuterBody.moveTo(width, 0);
          rightOuterBody.lineTo(rightMidX, midY);
          rightOuterBody.lineTo(width, height);
          rightOuterBody.close();

          rightOuterArrow.moveTo(rightMidX, midY);
          rightOuterArrow.lineTo(width - thinStroke, midY);
          rightOuterArrow.moveTo((width - thinStroke) - arrowLength, midY + arrowLength);
          rightOuterArrow.lineTo(width - thinStroke, midY);
          rightOuterArrow.moveTo((width - thinStroke) - arrowLength, midY - arrowLength);
          rightOuterArrow.lineTo(width - thinStroke, midY);

          upBody.moveTo(0, 0);
          upBody.lineTo(leftMidX, midY);
          upBody.lineTo(midScreen, 0);
          upBody.close();

          upArrow.moveTo(leftMidX, midY);
          upArrow.lineTo(leftMidX, thinStroke);
          upArrow.moveTo(leftMidX - arrowLength, thinStroke + arrowLength);
          upArrow.lineTo(leftMidX, thinStroke);
          upArrow.moveTo(leftMidX + arrowLength, thinStroke + arrowLength);
          upArrow.lineTo(leftMidX, thinStroke);

          upRightBody.moveTo(midScreen, 0);
          upRightBody.lineTo(rightMidX, midY);
          upRightBody.lineTo(width, 0);
          upRightBody.close();

          upRightArrow.moveTo(rightMidX, midY);
          upRightArrow.lineTo(rightMidX, thinStroke);
          upRightArrow.moveTo(rightMidX - arrowLength, thinStroke + arrowLength);
          upRightArrow.lineTo(rightMidX, thinStroke);
          upRightArrow.moveTo(rightMidX + arrowLength, thinStroke + arrowLength);
          upRightArrow.lineTo(rightMidX, thinStroke);

          downBody.moveTo(0, height);
          downBody.lineTo(leftMidX, midY);
          downBody.lineTo(midScreen, height);
          downBody.close();

          downArrow.moveTo(leftMidX, midY);
          downArrow.lineTo(leftMidX, height - thinStroke);
          downArrow.moveTo(leftMidX - arrowLength, (height - thinStroke) - arrowLength);
          downArrow.lineTo(leftMidX, height - thinStroke);
          downArrow.moveTo(leftMidX + arrowLength, (height - thinStroke) - arrowLength);
          downArrow.lineTo(leftMidX, height - thinStroke);

          downRightBody.moveTo(midScreen, height);
          downRightBody.lineTo(rightMidX, midY);
          downRightBody.lineTo(width, height);
          downRightBody.close();

          downRightArrow.moveTo(rightMidX, midY);
          downRightArrow.lineTo(rightMidX, height - thinStroke);
          downRightArrow.moveTo(rightMidX - arrowLength, (height - thinStroke) - arrowLength);
          downRightArrow.lineTo(rightMidX, height - thinStroke);
          downRightArrow.moveTo(rightMidX + arrowLength, (height - thinStroke) - arrowLength);
          downRightArrow.lineTo(rightMidX, height - thinStroke);

          // Two tap circles of radius height / 5, one at each thumb's centre.
          leftTapPath.addCircle(leftMidX, midY, viewHeight / 5.0F, Path.Direction.CW);
          rightTapPath.addCircle(rightMidX, midY, viewHeight / 5.0F, Path.Direction.CW);

          break;
        }
      // Five full-height rounded strips across the width: the tap strip (3 units), then left, up,
      // down and right (2 units each), separated by four cornerRadius gaps. unit = (width - 4 * 7)
      // / 11, so a 1128-wide view gives unit 100 and strips at 0-300, 307-507, 514-714, 721-921
      // and 928-1128.
      case RIGHT_HAND:
        {
          float height = viewHeight;
          float midY = viewHeight / 2;
          // Vertical arrows run between one third and two thirds of the height, and horizontal
          // arrows sit at midY. With integer division a height of 500 gives 166, 333 and 250.
          float topY = viewHeight / 3;
          float bottomY = viewHeight * 2 / 3;
          float unit = (viewWidth - 4 * cornerRadius) / 11;

          // One RectF is reused for every strip. addRoundRect reads its bounds at the moment of
          // the call, so each set must come before its add.
          RectF rect = new RectF();
          rect.set(0, 0, 3 * unit, height);
          leftTapPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
          // There is a single tap strip. The right-group draw methods restore rightTapPath, so
          // sharing it makes them repaint this same strip.
          rightTapPath = leftTapPath;

          float leftStartX = 3 * unit + cornerRadius;
          float leftEndX = 5 * unit + cornerRadius;
          rect.set(leftStartX, 0, leftEndX, height);
          leftBody.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          leftArrow.moveTo(leftEndX - arrowStroke, midY);
          leftArrow.lineTo(leftStartX + arrowStroke, midY);
          leftArrow.moveTo(leftStartX + arrowStroke + arrowLength, midY + arrowLength);
          leftArrow.lineTo(leftStartX + arrowStroke, midY);
          leftArrow.moveTo(leftStartX + arrowStroke + arrowLength, midY - arrowLength);
          leftArrow.lineTo(leftStartX + arrowStroke, midY);

          leftOuterBody = leftBody;
          leftOuterArrow = leftArrow;

          float upStartX = 5 * unit + 2 * cornerRadius;
          float upEndX = 7 * unit + 2 * cornerRadius;
          rect.set(upStartX, 0, upEndX, height);
          upBody.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          float upMidX = upStartX + ((upEndX - upStartX) / 2);
          upArrow.moveTo(upMidX, bottomY);
          upArrow.lineTo(upMidX, topY);
          upArrow.moveTo(upMidX - arrowLength, topY + arrowLength);
          upArrow.lineTo(upMidX, topY);
          upArrow.moveTo(upMidX + arrowLength, topY + arrowLength);
          upArrow.lineTo(upMidX, topY);

          upRightBody = upBody;
          upRightArrow = upArrow;

          float downStartX = 7 * unit + 3 * cornerRadius;
          float downEndX = 9 * unit + 3 * cornerRadius;
          float downMidX = ((downEndX - downStartX) / 2) + downStartX;

          rect.set(downStartX, 0, downEndX, height);
          downBody.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          downArrow.moveTo(downMidX, topY);
          downArrow.lineTo(downMidX, bottomY);
          downArrow.moveTo(downMidX - arrowLength, bottomY - arrowLength);
          downArrow.lineTo(downMidX, bottomY);
          downArrow.moveTo(downMidX + arrowLength, bottomY - arrowLength);
          downArrow.lineTo(downMidX, bottomY);

          downRightBody = downBody;
          downRightArrow = downArrow;

          // The strip ends at viewWidth rather than at 11 * unit + 4 * cornerRadius, which is the
          // same value up to float rounding.
          float rightStartX = 9 * unit + 4 * cornerRadius;
          float width = viewWidth;
          rect.set(rightStartX, 0, width, height);
          rightBody.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          rightArrow.moveTo(rightStartX + arrowStroke, midY);
          rightArrow.lineTo(width - arrowStroke, midY);
          rightArrow.moveTo((width - arrowStroke) - arrowLength, midY + arrowLength);
          rightArrow.lineTo(width - arrowStroke, midY);
          rightArrow.moveTo((width - arrowStroke) - arrowLength, midY - arrowLength);
          rightArrow.lineTo(width - arrowStroke, midY);

          rightOuterBody = rightBody;
          rightOuterArrow = rightArrow;

          break;
        }
      // Mirror of RIGHT_HAND: left, down, up and right strips of 2 units each, then a tap strip at
      // the right end. For width 1128 the strips are 0-200, 207-407, 414-614, 621-821 and
      // 828-1128.
      case LEFT_HAND:
        {
          float height = viewHeight;
          float unit = (viewWidth - 4 * cornerRadius) / 11;
          float midY = viewHeight / 2;
          float topY = viewHeight / 3;
          float bottomY = viewHeight * 2 / 3;

          RectF rect = new RectF();
          float leftEndX = 2 * unit;
          rect.set(0, 0, leftEndX, height);
          leftBody.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          leftArrow.moveTo(leftEndX - arrowStroke, midY);
          leftArrow.lineTo(arrowStroke, midY);
          leftArrow.moveTo(arrowStroke + arrowLength, midY + arrowLength);
          leftArrow.lineTo(arrowStroke, midY);
          leftArrow.moveTo(arrowStroke + arrowLength, midY - arrowLength);
          leftArrow.lineTo(arrowStroke, midY);

          leftOuterBody = leftBody;
          leftOuterArrow = leftArrow;

          float downStartX = 2 * unit + cornerRadius;
          float downEndX = 4 * unit + cornerRadius;
          float downMidX = ((downEndX - downStartX) / 2) + downStartX;

          rect.set(downStartX, 0, downEndX, height);
          downBody.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          downArrow.moveTo(downMidX, topY);
          downArrow.lineTo(downMidX, bottomY);
          downArrow.moveTo(downMidX - arrowLength, bottomY - arrowLength);
          downArrow.lineTo(downMidX, bottomY);
          downArrow.moveTo(downMidX + arrowLength, bottomY - arrowLength);
          downArrow.lineTo(downMidX, bottomY);

          downRightBody = downBody;
          downRightArrow = downArrow;

          float upStartX = 4 * unit + 2 * cornerRadius;
          float upEndX = 6 * unit + 2 * cornerRadius;
          rect.set(upStartX, 0, upEndX, height);
          float upMidX = upStartX + ((upEndX - upStartX) / 2);

          upBody.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          upArrow.moveTo(upMidX, bottomY);
          upArrow.lineTo(upMidX, topY);
          upArrow.moveTo(upMidX - arrowLength, topY + arrowLength);
          upArrow.lineTo(upMidX, topY);
          upArrow.moveTo(upMidX + arrowLength, topY + arrowLength);
          upArrow.lineTo(upMidX, topY);

          upRightBody = upBody;
          upRightArrow = upArrow;

          float rightStartX = 6 * unit + 3 * cornerRadius;
          float rightEndX = 8 * unit + 3 * cornerRadius;
          rect.set(rightStartX, 0, rightEndX, height);
          rightBody.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          rightArrow.moveTo(rightStartX + arrowStroke, midY);
          rightArrow.lineTo(rightEndX - arrowStroke, midY);
          rightArrow.moveTo((rightEndX - arrowStroke) - arrowLength, midY + arrowLength);
          rightArrow.lineTo(rightEndX - arrowStroke, midY);
          rightArrow.moveTo((rightEndX - arrowStroke) - arrowLength, midY - arrowLength);
          rightArrow.lineTo(rightEndX - arrowStroke, midY);

          rightOuterBody = rightBody;
          rightOuterArrow = rightArrow;

          // The tap strip takes the rest of the width, 3 units wide when unit divides evenly.
          rect.set(8 * unit + 4 * cornerRadius, 0, viewWidth, height);
          leftTapPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          rightTapPath = leftTapPath;

          break;
        }
      // Ten strips. The left hand has left, down, up, right and tap; the right hand has tap, left,
      // up, down and right. unit = (width - 9 * 7) / 23, so a width of 2363 gives unit 100. The
      // left group then ends at 1128 and the right group starts at 1235, and findTap's split at
      // 1181 falls between the two hands.
      case TWO_HANDS:
        {
          float height = viewHeight;
          float unit = (viewWidth - 9 * cornerRadius) / 23;
          float midY = viewHeight / 2;
          float topY = viewHeight / 3;
          float bottomY = viewHeight * 2 / 3;
          float thinStroke = thinStrokeWidth;

          RectF rect = new RectF();
          float leftEndX = 2 * unit;
          rect.set(0, 0, leftEndX, height);
          leftBody.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          // Arrowheads here use arrowOffset and tips are inset by thinStroke, matching the thinner
          // stroke that redraw sets for this mode.
          leftArrow.moveTo(leftEndX - thinStroke, midY);
          leftArrow.lineTo(thinStroke, midY);
          leftArrow.moveTo(thinStroke + arrowOffset, midY + arrowOffset);
          leftArrow.lineTo(thinStroke, midY);
          leftArrow.moveTo(thinStroke + arrowOffset, midY - arrowOffset);
          leftArrow.lineTo(thinStroke, midY);

          float downStartX = 2 * unit + cornerRadius;
          float downEndX = 4 * unit + cornerRadius;
          float downMidX = ((downEndX - downStartX) / 2) + downStartX;
          rect.set(downStartX, 0, downEndX, height);

          downBody.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          downArrow.moveTo(downMidX, topY);
          downArrow.lineTo(downMidX, bottomY);
          downArrow.moveTo(downMidX - arrowOffset, bottomY - arrowOffset);
          downArrow.lineTo(downMidX, bottomY);
          downArrow.moveTo(downMidX + arrowOffset, bottomY - arrowOffset);
          downArrow.lineTo(downMidX, bottomY);

          float upStartX = 4 * unit + 2 * cornerRadius;
          float upEndX = 6 * unit + 2 * cornerRadius;
          float upMidX = ((upEndX - upStartX) / 2) + upStartX;
          rect.set(upStartX, 0, upEndX, height);

          upBody.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          upArrow.moveTo(upMidX, bottomY);
          upArrow.lineTo(upMidX, topY);
          upArrow.moveTo(upMidX - arrowOffset, topY + arrowOffset);
          upArrow.lineTo(upMidX, topY);
          upArrow.moveTo(upMidX + arrowOffset, topY + arrowOffset);
          upArrow.lineTo(upMidX, topY);

          float rightStartX = 6 * unit + 3 * cornerRadius;
          float rightEndX = 8 * unit + 3 * cornerRadius;
          rect.set(rightStartX, 0, rightEndX, height);

          rightBody.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          rightArrow.moveTo(rightStartX + thinStroke, midY);
          rightArrow.lineTo(rightEndX - thinStroke, midY);
          rightArrow.moveTo((rightEndX - thinStroke) - arrowOffset, midY + arrowOffset);
          rightArrow.lineTo(rightEndX - thinStroke, midY);
          rightArrow.moveTo((rightEndX - thinStroke) - arrowOffset, midY - arrowOffset);
          rightArrow.lineTo(rightEndX - thinStroke, midY);

          rect.set(8 * unit + 4 * cornerRadius, 0, 11 * unit + 4 * cornerRadius, height);

          leftTapPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          // The right tap starts one extra unit plus cornerRadius after the left tap ends, which
          // widens the gap at the middle of the view.
          rect.set(12 * unit + 5 * cornerRadius, 0, 15 * unit + 5 * cornerRadius, height);

          rightTapPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          float leftOuterStartX = 15 * unit + 6 * cornerRadius;
          float leftOuterEndX = 17 * unit + 6 * cornerRadius;
          rect.set(leftOuterStartX, 0, leftOuterEndX, height);

          leftOuterBody.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          leftOuterArrow.moveTo(leftOuterEndX - thinStroke, midY);
          leftOuterArrow.lineTo(leftOuterStartX + thinStroke, midY);
          leftOuterArrow.moveTo(leftOuterStartX + thinStroke + arrowOffset, midY + arrowOffset);
          leftOuterArrow.lineTo(leftOuterStartX + thinStroke, midY);
          leftOuterArrow.moveTo(leftOuterStartX + thinStroke + arrowOffset, midY - arrowOffset);
          leftOuterArrow.lineTo(leftOuterStartX + thinStroke, midY);

          float upRightStartX = 17 * unit + 7 * cornerRadius;
          float upRightEndX = 19 * unit + 7 * cornerRadius;
          float upRightMidX = upRightStartX + ((upRightEndX - upRightStartX) / 2);
          rect.set(upRightStartX, 0, upRightEndX, height);

          upRightBody.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          upRightArrow.moveTo(upRightMidX, bottomY);
          upRightArrow.lineTo(upRightMidX, topY);
          upRightArrow.moveTo(upRightMidX - arrowOffset, topY + arrowOffset);
          upRightArrow.lineTo(upRightMidX, topY);
          upRightArrow.moveTo(upRightMidX + arrowOffset, topY + arrowOffset);
          upRightArrow.lineTo(upRightMidX, topY);

          float downRightStartX = 19 * unit + 8 * cornerRadius;
          float downRightEndX = 21 * unit + 8 * cornerRadius;
          float downRightMidX = ((downRightEndX - downRightStartX) / 2) + downRightStartX;
          rect.set(downRightStartX, 0, downRightEndX, height);

          downRightBody.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          downRightArrow.moveTo(downRightMidX, topY);
          downRightArrow.lineTo(downRightMidX, bottomY);
          downRightArrow.moveTo(downRightMidX - arrowOffset, bottomY - arrowOffset);
          downRightArrow.lineTo(downRightMidX, bottomY);
          downRightArrow.moveTo(downRightMidX + arrowOffset, bottomY - arrowOffset);
          downRightArrow.lineTo(downRightMidX, bottomY);

          float rightOuterStartX = 21 * unit + 9 * cornerRadius;
          float rightX = viewWidth;
          // The last strip runs to the full width, so float rounding in unit is absorbed at the
          // right edge.
          rect.set(rightOuterStartX, 0, viewWidth, height);

          rightOuterBody.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

          rightOuterArrow.moveTo(rightOuterStartX + thinStroke, midY);
          rightOuterArrow.lineTo(rightX - thinStroke, midY);
          rightOuterArrow.moveTo((rightX - thinStroke) - arrowOffset, midY + arrowOffset);
          rightOuterArrow.lineTo(rightX - thinStroke, midY);
          rightOuterArrow.moveTo((rightX - thinStroke) - arrowOffset, midY - arrowOffset);
          rightOuterArrow.lineTo(rightX - thinStroke, midY);

          break;
        }
    }
  }

  /**
   * Paints the right group's down region and restores the right tap. Outside TWO_THUMBS and
   * TWO_HANDS, downRightBody is downBody.
   */
  private void drawDownRightSwipe(ThumbState state) {

    switch (state) {
      case normal:
        downPaint.setColor(downNormalColour);
        break;
      case pressed:
        downPaint.setColor(downPressedColour);
        break;
      default:
        break;
    }

    downPaint.setAlpha(downAlpha);
    strokePaint.setAlpha(downAlpha);

    cacheCanvas.drawPath(downRightBody, downPaint);
    cacheCanvas.drawPath(downRightArrow, strokePaint);

    drawRightTap(ThumbState.normal);
  }

  /**
   * Repaints every region of the current mode in its normal colours. Each swipe method restores
   * its hand's tap after its body, so the taps finish on top.
   */
  private void redraw() {
    // CLEAR sets every pixel to alpha 0, which findTap reports as NO_HIT. Without it, pixels left
    // from a previous layout would go on matching region codes.
    cacheCanvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);

    // Width and colour are set once here, and the draw methods change only the stroke alpha.
    strokePaint.setStrokeWidth(strokeWidth);
    strokePaint.setColor(arrowColour);

    switch (mode) {
      case SWIPES:
        break;
      case ONE_THUMB:
      // These layouts draw only the left-group paths. Their right-group fields are aliases of the
      // same objects, so drawing them again would add nothing.
      case RIGHT_HAND:
      case LEFT_HAND:
        drawUpSwipe(ThumbState.normal);
        drawDownSwipe(ThumbState.normal);
        drawRightSwipe(ThumbState.normal);
        drawLeftSwipe(ThumbState.normal);
        break;
      case TWO_THUMBS:
      case TWO_HANDS:
        // Replaces the width set above for both two-handed layouts.
        strokePaint.setStrokeWidth(thinStrokeWidth);

        drawUpSwipe(ThumbState.normal);
        drawDownSwipe(ThumbState.normal);
        drawRightSwipe(ThumbState.normal);
        drawLeftSwipe(ThumbState.normal);
        drawUpRightSwipe(ThumbState.normal);
        drawDownRightSwipe(ThumbState.normal);
        drawRightOuterSwipe(ThumbState.normal);
        drawLeftOuterSwipe(ThumbState.normal);
        break;
    }
  }

  /**
   * Paints the left group's left region with leftAlpha and restores the left tap over it.
   */
  private void drawLeftSwipe(ThumbState state) {

    switch (state) {
      case normal:
        leftPaint.setColor(leftNormalColour);
        break;
      case pressed:
        leftPaint.setColor(leftPressedColour);
        break;
      default:
        break;
    }

    leftPaint.setAlpha(leftAlpha);
    strokePaint.setAlpha(leftAlpha);

    cacheCanvas.drawPath(leftBody, leftPaint);
    cacheCanvas.drawPath(leftArrow, strokePaint);

    drawLeftTap(ThumbState.normal);
  }

  /**
   * The right group's left swipe. It has its own path in TWO_THUMBS and TWO_HANDS; in the other
   * layouts it is leftBody.
   */
  private void drawLeftOuterSwipe(ThumbState state) {

    switch (state) {
      case normal:
        leftPaint.setColor(leftNormalColour);
        break;
      case pressed:
        leftPaint.setColor(leftPressedColour);
        break;
      default:
        break;
    }

    leftPaint.setAlpha(leftAlpha);
    strokePaint.setAlpha(leftAlpha);

    cacheCanvas.drawPath(leftOuterBody, leftPaint);
    cacheCanvas.drawPath(leftOuterArrow, strokePaint);

    drawRightTap(ThumbState.normal);
  }

  /**
   * Paints the left tap with tapAlpha. The shared tapPaint is recoloured on each call, so a
   * pressed colour is replaced whenever a later call asks for normal.
   */
  private void drawLeftTap(ThumbState state) {

    switch (state) {
      case normal:
        tapPaint.setColor(tapNormalColour);
        break;
      case pressed:
        tapPaint.setColor(tapPressedColour);
        break;
      default:
        break;
    }

    tapPaint.setAlpha(tapAlpha);

    cacheCanvas.drawPath(leftTapPath, tapPaint);
  }

  /**
   * In ONE_THUMB, RIGHT_HAND and LEFT_HAND, rightTapPath is leftTapPath, so this repaints the same
   * shape as drawLeftTap.
   */
  private void drawRightTap(ThumbState state) {

    switch (state) {
      case normal:
        tapPaint.setColor(tapNormalColour);
        break;
      case pressed:
        tapPaint.setColor(tapPressedColour);
        break;
      default:
        break;
    }

    tapPaint.setAlpha(tapAlpha);

    cacheCanvas.drawPath(rightTapPath, tapPaint);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Only copies the cache. All layout and pressed-state painting happens in the bitmap
    // beforehand, so code that changes it calls invalidate.
    canvas.drawBitmap(cacheBitmap, cacheMatrix, null);
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    if (key.equals("pref_mode")) {

      // Same parsing as setup: an unknown value keeps the previous mode but still leads to a
      // rebuild below.
      String modeString = sharedPreferences.getString("pref_mode", "Swipes");

      if (modeString.equals("Swipes")) {
        setVisibility(INVISIBLE);
        mode = Modes.SWIPES;
      } else {
        setVisibility(VISIBLE);

        if (modeString.equals("OneThumb")) mode = Modes.ONE_THUMB;
        else if (modeString.equals("TwoThumbs")) mode = Modes.TWO_THUMBS;
        else if (modeString.equals("RightHand")) mode = Modes.RIGHT_HAND;
        else if (modeString.equals("LeftHand")) mode = Modes.LEFT_HAND;
        else if (modeString.equals("TwoHands")) mode = Modes.TWO_HANDS;
      }

      // cacheCanvas is null only while no cache exists yet, as when the view started in Swipes:
      // setup skipped initPaints and onSizeChanged skipped createCache. The new bitmap is sized
      // from the values the last onSizeChanged stored.
      if (cacheCanvas == null) {
        createCache();
        initPaints();
      }

      // Runs for SWIPES too, which leaves every path empty and the bitmap cleared.
      buildPaths();
      redraw();
    } else if (key.equals("pref_arrow_colour")) {
      arrowColour = prefs.getInt("pref_arrow_colour", Color.rgb(232, 237, 255));
      // SWIPES has drawn nothing and may have no cache; a later mode change draws the new colour.
      if (mode != Modes.SWIPES) redraw();
    }
    // These are separate ifs rather than part of the else chain above, but any key equals at most
    // one of the tested strings.
    if (key.equals("pref_right_normal_colour")) {
      // Only the field changes. The region keeps its old colour on screen until one of its draw
      // methods runs again.
      rightNormalColour = prefs.getInt("pref_right_normal_colour", Color.rgb(181, 53, 53));
    }
    if (key.equals("pref_right_pressed_colour")) {
      rightPressedColour = prefs.getInt("pref_right_pressed_colour", Color.rgb(218, 65, 65));
    }
    if (key.equals("pref_left_normal_colour")) {
      leftNormalColour = prefs.getInt("pref_left_normal_colour", Color.rgb(37, 68, 192));
    }
    if (key.equals("pref_left_pressed_colour")) {
      leftPressedColour = prefs.getInt("pref_left_pressed_colour", Color.rgb(64, 97, 230));
    }
    if (key.equals("pref_up_normal_colour")) {
      upNormalColour = prefs.getInt("pref_up_normal_colour", Color.rgb(84, 175, 52));
    }
    if (key.equals("pref_up_pressed_colour")) {
      upPressedColour = prefs.getInt("pref_up_pressed_colour", Color.rgb(102, 212, 62));
    }
    if (key.equals("pref_down_normal_colour")) {
      downNormalColour = prefs.getInt("pref_down_normal_colour", Color.rgb(216, 210, 22));
    }
    if (key.equals("pref_down_pressed_colour")) {
      downPressedColour = prefs.getInt("pref_down_pressed_colour", Color.rgb(236, 229, 22));
    }
    if (key.equals("pref_tap_normal_colour")) {
      tapNormalColour = prefs.getInt("pref_tap_normal_colour", Color.rgb(66, 108, 101));
    }
    if (key.equals("pref_tap_pressed_colour")) {
      tapPressedColour = prefs.getInt("pref_tap_pressed_colour", Color.rgb(107, 115, 149));
    }
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    viewWidth = width;
    viewHeight = height;

    super.onSizeChanged(width, height, oldWidth, oldHeight);

    // SWIPES skips the cache, so cacheCanvas can stay null until a mode change.
    if (mode != Modes.SWIPES) {
      createCache();
      buildPaths();
      redraw();
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {

    touchX = ev.getX();
    touchY = ev.getY();

    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        {
          // The region is chosen from the alpha of the cached pixel under the finger.
          currentTap = findTap(touchX, touchY);

          switch (currentTap) {
            case NO_HIT:
              break;
            case LEFT_TAP:
              // Only the tap turns pressed here. The swipe cases below also repaint their hand's
              // tap in its normal colour after the body.
              drawLeftTap(ThumbState.pressed);
              break;
            case LEFT_UP:
              drawUpSwipe(ThumbState.pressed);
              break;
            case LEFT_DOWN:
              drawDownSwipe(ThumbState.pressed);
              break;
            case LEFT_RIGHT:
              drawRightSwipe(ThumbState.pressed);
              break;
            case LEFT_LEFT:
              drawLeftSwipe(ThumbState.pressed);
              break;
            case RIGHT_TAP:
              drawRightTap(ThumbState.pressed);
              break;
            case RIGHT_UP:
              // In ONE_THUMB, a touch right of centre in the top triangle lands here.
              // drawUpRightSwipe paints upRightBody, which is that same triangle.
              drawUpRightSwipe(ThumbState.pressed);
              break;
            case RIGHT_DOWN:
              drawDownRightSwipe(ThumbState.pressed);
              break;
            case RIGHT_RIGHT:
              drawRightOuterSwipe(ThumbState.pressed);
              break;
            case RIGHT_LEFT:
              drawLeftOuterSwipe(ThumbState.pressed);
              break;
          }

          // The region was redrawn in the cache, so the view shows it again.
          invalidate();
          break;
        }

      case MotionEvent.ACTION_UP:
        {
          // Uses the region saved at ACTION_DOWN, so lifting the finger elsewhere still reports
          // that region.
          switch (currentTap) {
            case NO_HIT:
              break;
            case LEFT_TAP:
              drawLeftTap(ThumbState.normal);
              // listener must have been set through setGestureViewListener before any hit is
              // released.
              listener.onCursorMoved(0, 0);
              break;
            case LEFT_UP:
              drawUpSwipe(ThumbState.normal);
              listener.onCursorMoved(1, 0);
              break;
            case LEFT_DOWN:
              drawDownSwipe(ThumbState.normal);
              listener.onCursorMoved(2, 0);
              break;
            case LEFT_RIGHT:
              drawRightSwipe(ThumbState.normal);
              listener.onCursorMoved(3, 0);
              break;
            case LEFT_LEFT:
              drawLeftSwipe(ThumbState.normal);
              listener.onCursorMoved(4, 0);
              break;
            case RIGHT_TAP:
              drawRightTap(ThumbState.normal);
              listener.onCursorMoved(0, 0);
              break;
            case RIGHT_UP:
              drawUpRightSwipe(ThumbState.normal);
              listener.onCursorMoved(1, 0);
              break;
            case RIGHT_DOWN:
              drawDownRightSwipe(ThumbState.normal);
              listener.onCursorMoved(2, 0);
              break;
            case RIGHT_RIGHT:
              drawRightOuterSwipe(ThumbState.normal);
              listener.onCursorMoved(3, 0);
              break;
            case RIGHT_LEFT:
              drawLeftOuterSwipe(ThumbState.normal);
              listener.onCursorMoved(4, 0);
              break;
          }
          // Shows the restored colour. Without it the pressed look stays on screen until something
          // else invalidates the view.
          invalidate();
          break;
        }
    }
    // Returning true claims the gesture, so the view keeps getting the events that follow
    // ACTION_DOWN, including ACTION_UP.
    return true;
  }

  /**
   * Stores the listener that onTouchEvent calls on release. A replacement applies from the next
   * release on.
   */
  public void setGestureViewListener(CuneiformListener listener) {
    this.listener = listener;
  }
}
