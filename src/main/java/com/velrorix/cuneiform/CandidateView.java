/*
 * Draws a horizontal, scrollable strip of candidate texts and reports a touched candidate to the
 * Cuneiform service by its index. setCandidates copies the list and runs onDraw without a canvas
 * to lay out item offsets, widths and contentWidth before the real draw, while onMeasure sets the
 * paint's text size from a stored preference and the view's size. A touch updates touchX, the next
 * onDraw turns it into highlightedIndex, and lifting the finger or dragging above the strip hands
 * that index to onGestureSelected. Drags go through the gesture detector, and animateScroll moves
 * toward scrollTarget in 20-pixel steps.
 */
package com.velrorix.cuneiform;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that displays candidates.
 */
public class CandidateView extends View {
    private final String tag = getClass().getName();
    /**
     * Shared by every cleared view; candidate lists are only read here, and setCandidates replaces
     * this one with a fresh copy.
     */
    private static final List emptyCandidates = new ArrayList();

    private int verticalPadding;
    private List candidates;
    private Cuneiform service;
    private Context context;

    private int colorText;
    private int colorHighlight;
    private int colorOther;
    private Drawable selector;
    private Paint paint;
    private int textSize;

    /**
     * Last touch x relative to the view, or -1 when no finger is down; onDraw turns it into
     * highlightedIndex.
     */
    private int touchX = -1;
    /**
     * Index of the candidate under touchX as found by the last onDraw, or -1; onTouchEvent reads
     * it to pick a candidate.
     */
    private int highlightedIndex;

    /**
     * Set by a drag through the gesture detector and cleared on the next ACTION_DOWN; while true
     * nothing is highlighted or picked on lift.
     */
    boolean scrolling;
    int scrollTarget;
    int contentWidth;

    private Rect padding;
    /**
     * Left edge and width of each item in content coordinates, filled by onDraw.
     */
    private int[] itemWidths = new int[32];
    private int[] itemOffsets = new int[32];
    /**
     * Selector padding, filled in onMeasure and used for the text baseline in onDraw.
     */
    private Rect paddingRect = new Rect();

    private GestureDetector gestureDetector;

    /**
     * When true the first candidate is drawn bold in the highlight colour, otherwise the second
     * one is.
     */
    private boolean boldFirst;

    public CandidateView(Context context) {
        super(context);
        this.context = context;

        selector = context.getResources().getDrawable(
                android.R.drawable.list_selector_background);
        // A fixed pressed and focused state makes the selector always draw as a highlight.
        selector.setState(new int[] {
                android.R.attr.state_enabled,
                android.R.attr.state_focused,
                android.R.attr.state_window_focused,
                android.R.attr.state_pressed
        });

        Resources r = context.getResources();
        setBackgroundColor(r.getColor(R.color.candidate_bg));
        colorText = r.getColor(R.color.candidate_text);
        colorHighlight = r.getColor(R.color.candidate_highlight);
        colorOther = r.getColor(R.color.candidate_other);
        verticalPadding = r.getDimensionPixelSize(R.dimen.candidate_vertical_padding);

        loadTextSize();

        paint = new Paint();
        paint.setColor(colorText);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(0);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrolling = true;
                // distanceX is positive when the finger moves left, so adding it scrolls content
                // with the finger. A step that would show past the end is undone: width 300,
                // contentWidth 500, scrollX 180 and distanceX 40 give 220, and 300 + 220 > 500, so
                // sx goes back to 180.
                int sx = (int) (getScrollX() + distanceX);
                if (sx < 0) {
                    sx = 0;
                }
                if (getWidth() + sx > contentWidth) {
                    sx -= distanceX;
                }
                scrollTarget = sx;
                scrollTo(sx, getScrollY());
                invalidate();
                return true;
            }
        });

        setHorizontalFadingEdgeEnabled(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }

    // moves the scroll position 20 pixels towards scrollTarget
    private void animateScroll() {
        // Runs from onDraw while the target differs, and its invalidate causes the next draw, so
        // from 0 to a target of 50 the scroll goes 20, 40, 50; reaching the target requests a new
        // layout.
        int x = getScrollX();

        if (scrollTarget > x) {
            x += 20;
            if (x >= scrollTarget) {
                x = scrollTarget;
                requestLayout();
            }
        } else {
            x -= 20;
            if (x <= scrollTarget) {
                x = scrollTarget;
                requestLayout();
            }
        }

        scrollTo(x, getScrollY());
        invalidate();
    }

    private void clearHighlight() {
        touchX = -1;
        invalidate();
    }

    public Candidate getCandidate(int i) {
        return (Candidate) candidates.get(i);
    }

    public void loadTextSize() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Read as thousandths of the view's longer side in onMeasure, so a new value takes effect
        // at the next measure.
        textSize = prefs.getInt("pref_text_size", 40);
    }

    /**
     * Shows the given candidates, scrolled back to the start
     */
     public void setCandidates(List candidates, boolean showAddButton, boolean boldFirst) {
         // Resets the touch and highlightedIndex first, so a stale index can't pick from the new
         // list; a null list leaves the empty one.
         clearCandidates();

         if (candidates != null) {
             this.candidates = new ArrayList(candidates);
         }

         this.boldFirst = boldFirst;
         scrollTo(0, 0);
         scrollTarget = 0;
         // Without a canvas this pass only fills itemOffsets, itemWidths and contentWidth right
         // away; the real draw follows invalidate.
         onDraw(null);
         invalidate();
         requestLayout();
     }

    public void clearCandidates() {
        candidates = emptyCandidates;
        touchX = -1;
        highlightedIndex = -1;
        invalidate();
    }

    @Override
    public int computeHorizontalScrollRange() {
        // Gives the horizontal fading edges the full content width from the last draw.
        return contentWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas != null) {
            super.onDraw(canvas);
        }
        // Zero when there is no list; otherwise rebuilt below as the sum of item widths.
        contentWidth = 0;

        if (candidates == null) {
            return;
        }

        // no need to query this each draw
        if (padding == null) {
            padding = new Rect(0, 0, 0, 0);
            if (getBackground() != null) {
                getBackground().getPadding(padding);
            }
        }

        int x = 0;
        final int count = candidates.size();
        final int height = getHeight();
        final Rect bgPadding = this.padding;
        final Paint paint = this.paint;
        final int touchX = this.touchX;
        final int scrollX = getScrollX();
        final boolean scrolling = this.scrolling;
        final boolean boldFirst = this.boldFirst;
        // baseline from the text size, the ascent and the selector's top padding
        final int textPushY =
                (int) (height - paint.getTextSize() - paint.ascent() - paddingRect.top);

        for (int i = 0; i < count; i++) {
            String candidate = ((Candidate) candidates.get(i)).getText();
            // Each item is its text width plus 20, with the text drawn 10 in from the left, so a
            // text measuring 37.6 gives 57.
            final int textWidth = ((int) paint.measureText(candidate)) + 20;
            itemOffsets[i] = x;
            itemWidths[i] = textWidth;
            paint.setColor(colorText);

            // touchX is relative to the view, so scrollX is added to compare it with content
            // offsets. Nothing is highlighted while scrolling, or without a finger (touchX -1).
            if (touchX >= 0 && touchX + scrollX >= x && touchX + scrollX < x + textWidth && !scrolling) {
                if (canvas != null) {
                    canvas.translate(x, 0);
                    selector.setBounds(0, bgPadding.top, textWidth, height);
                    selector.draw(canvas);
                    canvas.translate(-x, 0);
                }
                // Set in the canvas-less pass as well, so the layout done by setCandidates can
                // also update it.
                highlightedIndex = i;
            }

            if (canvas != null) {
                // Item 0 otherwise keeps colorText set above, and the bold flag is cleared after
                // each item so it doesn't carry over.
                if ((i == 1 && !boldFirst) || (i == 0 && boldFirst)) {
                    paint.setFakeBoldText(true);
                    paint.setColor(colorHighlight);
                } else if (i != 0) {
                    paint.setColor(colorOther);
                }

                canvas.drawText(candidate, x + 10, textPushY, paint);

                // draw each separator
                paint.setColor(colorOther);
                canvas.drawLine(x + textWidth + 0.5f, bgPadding.top,
                        x + textWidth + 0.5f, height + 1, paint);

                paint.setFakeBoldText(false);
            }

            x += textWidth;
        }

        contentWidth = x;

        // Keeps a scroll animation going one step per draw until scrollX reaches scrollTarget.
        if (scrollTarget != getScrollX()) {
            animateScroll();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        float textSizeActual;

        // Text size is textSize thousandths of the longer side in integer arithmetic: 40 with a
        // 1080 by 200 spec gives 40 * 1080 / 1000 = 43.
        if (measuredHeight > measuredWidth) {
            // portrait
            textSizeActual = textSize * measuredHeight / 1000;
        } else {
            // landscape
            textSizeActual = textSize * measuredWidth / 1000;
        }
        paint.setTextSize(textSizeActual);

        // tall enough for the text plus the padding
        selector.getPadding(paddingRect);
        setMeasuredDimension(measuredWidth,
                resolveSize((int) textSizeActual + verticalPadding + paddingRect.top + paddingRect.bottom, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only events the gesture detector doesn't consume update touchX and reach the switch.
        if (!gestureDetector.onTouchEvent(event)) {
            final int x = (int) event.getX();
            final int y = (int) event.getY();
            touchX = x;
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    // highlightedIndex comes from the draw after the last touch update, so a lift
                    // without scrolling picks what was highlighted.
                    if (!scrolling) {
                        if (highlightedIndex >= 0) {
                            service.onGestureSelected(highlightedIndex);
                        }
                    }
                    highlightedIndex = -1;
                    clearHighlight();
                    requestLayout();
                    break;
                case MotionEvent.ACTION_DOWN:
                    // A new press ends any earlier scroll so this touch can highlight; invalidate
                    // lets onDraw find the item under the finger.
                    scrolling = false;
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // dragging up out of the strip picks the highlighted candidate
                    if (y <= 0) {
                        if (highlightedIndex >= 0) {
                            service.onGestureSelected(highlightedIndex);
                            // Cleared after picking so one drag above the strip selects once.
                            highlightedIndex = -1;
                        }
                    }
                    invalidate();
                    break;
            }
        }
        return true;
    }

    public void setService(Cuneiform service) {
        this.service = service;
    }
}
