package com.velrorix.cuneiform;

/**
 * Layout IDs use type 0x03 (2130903040 is 0x7F030000). They are numbered in name order, from entry
 * 0 to entry 11.
 */
public final class R$layout {
    public static final int activity_letter_detail = 2130903040;
    public static final int activity_letter_list = 2130903041;
    public static final int activity_letter_twopane = 2130903042;
    public static final int ambilwarna_dialog = 2130903043;
    public static final int cuneiform = 2130903044;
    public static final int fragment_letter_detail = 2130903045;
    public static final int imagechooser = 2130903046;
    public static final int letter_list = 2130903047;
    public static final int letter_list_item = 2130903048;
    public static final int preference_bar = 2130903049;
    public static final int suggestion_list = 2130903050;
    public static final int suggestion_list_item = 2130903051;
}
