package com.velrorix.cuneiform;

/**
 * Each ID packs a package byte (0x7F), a type byte and a 16-bit entry. 2130837504 is 0x7F020000,
 * so drawables are type 0x02, entry 0. These are compile-time constants, so classes compiled
 * against them hold copies of the numbers and keep the old values until recompiled. Drawable
 * entries follow name order, which runs them from aaron at entry 0 to third_selected at entry 62.
 */
public final class R$drawable {
    public static final int aaron = 2130837504;
    public static final int ambilwarna_arrow_down = 2130837505;
    public static final int ambilwarna_arrow_right = 2130837506;
    public static final int ambilwarna_cursor = 2130837507;
    public static final int ambilwarna_hue = 2130837508;
    public static final int ambilwarna_target = 2130837509;
    public static final int background = 2130837510;
    public static final int close_button = 2130837511;
    public static final int close_normal = 2130837512;
    public static final int close_pressed = 2130837513;
    public static final int delete_button = 2130837514;
    public static final int delete_normal = 2130837515;
    public static final int delete_pressed = 2130837516;
    public static final int first_normal = 2130837517;
    public static final int first_register = 2130837518;
    public static final int first_selected = 2130837519;
    public static final int first_shift = 2130837520;
    public static final int first_shift_locked = 2130837521;
    public static final int greek_normal = 2130837522;
    public static final int greek_register = 2130837523;
    public static final int greek_selected = 2130837524;
    public static final int greek_shift = 2130837525;
    public static final int greek_shift_locked = 2130837526;
    public static final int help_button = 2130837527;
    public static final int help_close = 2130837528;
    public static final int help_normal = 2130837529;
    public static final int ic_action_copy = 2130837530;
    public static final int ic_action_discard = 2130837531;
    public static final int ic_action_edit = 2130837532;
    public static final int ic_action_go = 2130837533;
    /**
     * ic_action_go, ic_action_go_button and ic_action_go_pressed are consecutive (2130837533 to
     * 2130837535) only because their names sort together.
     */
    public static final int ic_action_go_button = 2130837534;
    public static final int ic_action_go_pressed = 2130837535;
    public static final int ic_action_next = 2130837536;
    public static final int ic_action_next_button = 2130837537;
    public static final int ic_action_next_pressed = 2130837538;
    public static final int ic_action_refresh = 2130837539;
    public static final int ic_action_return = 2130837540;
    public static final int ic_action_return_button = 2130837541;
    public static final int ic_action_return_pressed = 2130837542;
    public static final int ic_action_search = 2130837543;
    public static final int ic_action_search_button = 2130837544;
    public static final int ic_action_search_pressed = 2130837545;
    public static final int ic_action_send = 2130837546;
    public static final int ic_action_send_button = 2130837547;
    public static final int ic_action_send_pressed = 2130837548;
    public static final int ic_launcher = 2130837549;
    public static final int ic_launcher_cuneiform = 2130837550;
    public static final int icon_colorpicker = 2130837551;
    public static final int period_button = 2130837552;
    public static final int period_normal = 2130837553;
    public static final int period_pressed = 2130837554;
    public static final int return_button = 2130837555;
    public static final int second_locked = 2130837556;
    public static final int second_normal = 2130837557;
    public static final int second_register = 2130837558;
    public static final int second_selected = 2130837559;
    public static final int space_button = 2130837560;
    public static final int space_normal = 2130837561;
    public static final int space_pressed = 2130837562;
    public static final int third_locked = 2130837563;
    public static final int third_normal = 2130837564;
    public static final int third_register = 2130837565;
    public static final int third_selected = 2130837566;
}
