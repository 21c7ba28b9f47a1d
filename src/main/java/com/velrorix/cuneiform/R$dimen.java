package com.velrorix.cuneiform;

/**
 * Dimension IDs use type 0x09; 2131296256 is 0x7F090000.
 */
public final class R$dimen {
    public static final int ambilwarna_hsvHeight = 2131296256;
    public static final int ambilwarna_hsvWidth = 2131296257;
    public static final int ambilwarna_hueWidth = 2131296258;
    public static final int ambilwarna_spacer = 2131296259;
    public static final int candidate_vertical_padding = 2131296260;
}
