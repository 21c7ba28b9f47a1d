package com.velrorix.cuneiform;

/**
 * Array IDs use type 0x06. 2131099648 is 0x7F060000, entry 0.
 */
public final class R$array {
    public static final int pref_mode_entries = 2131099648;
    public static final int pref_mode_values = 2131099649;
}
