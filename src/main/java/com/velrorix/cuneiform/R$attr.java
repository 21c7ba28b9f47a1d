package com.velrorix.cuneiform;

/**
 * Attribute IDs use type 0x01; 2130771968 is 0x7F010000. Entries follow declaration order, not
 * name order, so fadeOffset (2130771975) sits before fadeEnabled (2130771976).
 */
public final class R$attr {
    public static final int eventsInterceptionEnabled = 2130771973;
    public static final int fadeDuration = 2130771974;
    public static final int fadeEnabled = 2130771976;
    public static final int fadeOffset = 2130771975;
    public static final int gestureColor = 2130771982;
    public static final int gestureStrokeAngleThreshold = 2130771978;
    public static final int gestureStrokeLengthThreshold = 2130771979;
    public static final int gestureStrokeSquarenessThreshold = 2130771980;
    public static final int gestureStrokeType = 2130771981;
    public static final int gestureStrokeWidth = 2130771977;
    public static final int interval = 2130771972;
    public static final int min = 2130771968;
    public static final int orientation = 2130771983;
    public static final int uncertainGestureColor = 2130771984;
    public static final int units = 2130771971;
    public static final int unitsLeft = 2130771969;
    public static final int unitsRight = 2130771970;
}
