package com.velrorix.cuneiform;

/**
 * Colour IDs use type 0x08; 2131230720 is 0x7F080000, entry 0. Numbering follows declaration
 * order: candidate_normal, candidate_recommended, candidate_other and candidate_background hold
 * entries 0 to 3.
 */
public final class R$color {
    public static final int candidate_background = 2131230723;
    public static final int candidate_normal = 2131230720;
    public static final int candidate_other = 2131230722;
    public static final int candidate_recommended = 2131230721;
    public static final int first = 2131230726;
    public static final int first_shift_locked = 2131230728;
    public static final int first_shifted = 2131230727;
    public static final int helptext = 2131230725;
    /**
     * The pref_ colours run from pref_background at entry 13 to pref_left_pressed at entry 29. The
     * key colours go tap, up, down, right, left, each normal before pressed.
     */
    public static final int pref_arrow = 2131230739;
    public static final int pref_background = 2131230733;
    public static final int pref_down_normal = 2131230744;
    public static final int pref_down_pressed = 2131230745;
    public static final int pref_gesture_inner = 2131230737;
    public static final int pref_gesture_outer = 2131230738;
    public static final int pref_help_text = 2131230734;
    public static final int pref_left_normal = 2131230748;
    public static final int pref_left_pressed = 2131230749;
    public static final int pref_right_normal = 2131230746;
    public static final int pref_right_pressed = 2131230747;
    public static final int pref_swipe_inner = 2131230735;
    public static final int pref_swipe_outer = 2131230736;
    public static final int pref_tap_normal = 2131230740;
    public static final int pref_tap_pressed = 2131230741;
    public static final int pref_up_normal = 2131230742;
    public static final int pref_up_pressed = 2131230743;
    public static final int second = 2131230729;
    public static final int second_locked = 2131230730;
    public static final int third = 2131230731;
    public static final int third_locked = 2131230732;
    public static final int transparent = 2131230724;
}
