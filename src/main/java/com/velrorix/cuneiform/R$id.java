package com.velrorix.cuneiform;

/**
 * View IDs use type 0x07; 2131165184 is 0x7F070000. Values follow definition order, not name
 * order. single, multiple, horizontal and vertical hold entries 0 to 3, and a, b, c and d are
 * consecutive at 2131165208 to 2131165211.
 */
public final class R$id {
    public static final int a = 2131165208;
    public static final int add_button = 2131165231;
    public static final int ambilwarna_cursor = 2131165194;
    public static final int ambilwarna_dialogView = 2131165190;
    public static final int ambilwarna_state = 2131165196;
    public static final int ambilwarna_target = 2131165195;
    public static final int ambilwarna_viewContainer = 2131165191;
    public static final int ambilwarna_viewHue = 2131165193;
    public static final int ambilwarna_viewSatBri = 2131165192;
    public static final int ambilwarna_warnaBaru = 2131165198;
    public static final int ambilwarna_warnaLama = 2131165197;
    public static final int b = 2131165209;
    public static final int btn_image_apply = 2131165220;
    public static final int btn_image_choose = 2131165219;
    public static final int btn_image_clear = 2131165221;
    public static final int btn_restore = 2131165222;
    public static final int buttonclose = 2131165214;
    public static final int buttondelete = 2131165213;
    public static final int buttongreek = 2131165204;
    public static final int buttonhelp = 2131165205;
    public static final int buttonperiod = 2131165215;
    public static final int buttonreturn = 2131165216;
    public static final int buttonsecond = 2131165202;
    public static final int buttonshift = 2131165201;
    public static final int buttonspace = 2131165212;
    public static final int buttonthird = 2131165203;
    public static final int c = 2131165210;
    public static final int character = 2131165225;
    public static final int check_license_button = 2131165223;
    public static final int d = 2131165211;
    public static final int default_background = 2131165207;
    /**
     * delete_button (2131165233) and buttondelete (2131165213) are separate IDs. A lookup by one
     * never finds a view tagged with the other.
     */
    public static final int delete_button = 2131165233;
    public static final int gesture_view = 2131165199;
    public static final int gestures = 2131165200;
    public static final int horizontal = 2131165186;
    public static final int image = 2131165218;
    public static final int letter_detail = 2131165217;
    public static final int letter_detail_container = 2131165188;
    public static final int letter_list = 2131165189;
    public static final int multiple = 2131165185;
    public static final int prefBarContainer = 2131165228;
    public static final int prefBarValue = 2131165227;
    public static final int seekBarPrefUnitsRight = 2131165226;
    public static final int single = 2131165184;
    public static final int status_text = 2131165224;
    public static final int suggestion = 2131165232;
    public static final int suggestion_add = 2131165230;
    public static final int textView1 = 2131165229;
    public static final int thumb_view = 2131165206;
    public static final int update_button = 2131165234;
    public static final int vertical = 2131165187;
}
