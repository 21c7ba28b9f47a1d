package com.velrorix.cuneiform;

/**
 * Each int[] lists attribute IDs in ascending order, and each index constant is a position in that
 * array. For example, GestureOverlayViewTCR_fadeOffset is 2 because fadeOffset's ID (2130771975)
 * is third. The indices are inlined constants but the arrays are read at run time, so the two must
 * change together, or every attribute after a change is read from the wrong slot.
 */
public final class R$styleable {
    public static final int[] GestureOverlayViewTCR = { 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983, 2130771984 };
    public static final int GestureOverlayViewTCR_eventsInterceptionEnabled = 0;
    public static final int GestureOverlayViewTCR_fadeDuration = 1;
    public static final int GestureOverlayViewTCR_fadeEnabled = 3;
    public static final int GestureOverlayViewTCR_fadeOffset = 2;
    public static final int GestureOverlayViewTCR_gestureColor = 9;
    public static final int GestureOverlayViewTCR_gestureStrokeAngleThreshold = 5;
    public static final int GestureOverlayViewTCR_gestureStrokeLengthThreshold = 6;
    public static final int GestureOverlayViewTCR_gestureStrokeSquarenessThreshold = 7;
    public static final int GestureOverlayViewTCR_gestureStrokeType = 8;
    public static final int GestureOverlayViewTCR_gestureStrokeWidth = 4;
    public static final int GestureOverlayViewTCR_orientation = 10;
    public static final int GestureOverlayViewTCR_uncertainGestureColor = 11;
    /**
     * min, unitsLeft, unitsRight, units and interval are R$attr entries 0 to 4, which gives
     * indices 0 to 4 in this order.
     */
    public static final int[] SeekBarPreference = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972 };
    public static final int SeekBarPreference_interval = 4;
    public static final int SeekBarPreference_min = 0;
    public static final int SeekBarPreference_units = 3;
    public static final int SeekBarPreference_unitsLeft = 1;
    public static final int SeekBarPreference_unitsRight = 2;
}
