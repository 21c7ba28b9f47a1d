package com.velrorix.cuneiform;

/**
 * String IDs use type 0x0A; 2131361792 is 0x7F0A0000. That makes outofmemory entry 0, and the
 * highest value here, pref_swipe_transparency_summ at 2131362121, entry 329. Values follow
 * declaration order, not the name order these fields are listed in.
 */
public final class R$string {
    /**
     * The lower-case letter strings form one run of five per letter, ordered one, two, three,
     * four, five, from a_one (2131361912) to z_five (2131362041). Letter n (a = 0) in slot k (one
     * = 0) is at 2131361912 + 5n + k. For example, c_three is 2131361912 + 10 + 2 = 2131361924.
     * Because fields are listed by name, five and four appear first here even though they hold the
     * two highest values of each run.
     */
    public static final int a_five = 2131361916;
    public static final int a_four = 2131361915;
    public static final int a_one = 2131361912;
    public static final int a_three = 2131361914;
    public static final int a_two = 2131361913;
    public static final int add_hint = 2131361892;
    public static final int added_for = 2131361887;
    public static final int allow = 2131361904;
    public static final int app_name = 2131361794;
    public static final int application_error = 2131361905;
    public static final int b_five = 2131361921;
    public static final int b_four = 2131361920;
    public static final int b_one = 2131361917;
    public static final int b_three = 2131361919;
    public static final int b_two = 2131361918;
    public static final int backgroundpicker_label = 2131361858;
    public static final int btn_apply = 2131361898;
    public static final int btn_cancel = 2131361897;
    public static final int btn_clear = 2131361899;
    public static final int btn_ok = 2131361896;
    /**
     * The button label strings run shift (2131361795), second, third, greek, period, delete,
     * space, help, close, return (2131361804). That order differs from the matching R$id buttons,
     * and string and view IDs for the same button are unrelated numbers, so neither can be derived
     * from the other.
     */
    public static final int buttonclose = 2131361803;
    public static final int buttondelete = 2131361800;
    public static final int buttongreek = 2131361798;
    public static final int buttonhelp = 2131361802;
    public static final int buttonperiod = 2131361799;
    public static final int buttonreturn = 2131361804;
    public static final int buttonsecond = 2131361796;
    public static final int buttonshift = 2131361795;
    public static final int buttonspace = 2131361801;
    public static final int buttonthird = 2131361797;
    public static final int buy_button = 2131361909;
    public static final int c_five = 2131361926;
    public static final int c_four = 2131361925;
    public static final int c_one = 2131361922;
    public static final int c_three = 2131361924;
    public static final int c_two = 2131361923;
    /**
     * The capital-letter strings run three per letter, one, two, three, from cap_a_one
     * (2131362042) to cap_z_three (2131362119). Letter n in slot k is at 2131362042 + 3n + k, so
     * cap_c_two is 2131362042 + 6 + 1 = 2131362049. The run begins directly after z_five
     * (2131362041), so the two letter blocks are contiguous.
     */
    public static final int cap_a_one = 2131362042;
    public static final int cap_a_three = 2131362044;
    public static final int cap_a_two = 2131362043;
    public static final int cap_b_one = 2131362045;
    public static final int cap_b_three = 2131362047;
    public static final int cap_b_two = 2131362046;
    public static final int cap_c_one = 2131362048;
    public static final int cap_c_three = 2131362050;
    public static final int cap_c_two = 2131362049;
    public static final int cap_d_one = 2131362051;
    public static final int cap_d_three = 2131362053;
    public static final int cap_d_two = 2131362052;
    public static final int cap_e_one = 2131362054;
    public static final int cap_e_three = 2131362056;
    public static final int cap_e_two = 2131362055;
    public static final int cap_f_one = 2131362057;
    public static final int cap_f_three = 2131362059;
    public static final int cap_f_two = 2131362058;
    public static final int cap_g_one = 2131362060;
    public static final int cap_g_three = 2131362062;
    public static final int cap_g_two = 2131362061;
    public static final int cap_h_one = 2131362063;
    public static final int cap_h_three = 2131362065;
    public static final int cap_h_two = 2131362064;
    public static final int cap_i_one = 2131362066;
    public static final int cap_i_three = 2131362068;
    public static final int cap_i_two = 2131362067;
    public static final int cap_j_one = 2131362069;
    public static final int cap_j_three = 2131362071;
    public static final int cap_j_two = 2131362070;
    public static final int cap_k_one = 2131362072;
    public static final int cap_k_three = 2131362074;
    public static final int cap_k_two = 2131362073;
    public static final int cap_l_one = 2131362075;
    public static final int cap_l_three = 2131362077;
    public static final int cap_l_two = 2131362076;
    public static final int cap_m_one = 2131362078;
    public static final int cap_m_three = 2131362080;
    public static final int cap_m_two = 2131362079;
    public static final int cap_n_one = 2131362081;
    public static final int cap_n_three = 2131362083;
    public static final int cap_n_two = 2131362082;
    public static final int cap_o_one = 2131362084;
    public static final int cap_o_three = 2131362086;
    public static final int cap_o_two = 2131362085;
    public static final int cap_p_one = 2131362087;
    public static final int cap_p_three = 2131362089;
    public static final int cap_p_two = 2131362088;
    public static final int cap_q_one = 2131362090;
    public static final int cap_q_three = 2131362092;
    public static final int cap_q_two = 2131362091;
    public static final int cap_r_one = 2131362093;
    public static final int cap_r_three = 2131362095;
    public static final int cap_r_two = 2131362094;
    public static final int cap_s_one = 2131362096;
    public static final int cap_s_three = 2131362098;
    public static final int cap_s_two = 2131362097;
    public static final int cap_t_one = 2131362099;
    public static final int cap_t_three = 2131362101;
    public static final int cap_t_two = 2131362100;
    public static final int cap_u_one = 2131362102;
    public static final int cap_u_three = 2131362104;
    public static final int cap_u_two = 2131362103;
    public static final int cap_v_one = 2131362105;
    public static final int cap_v_three = 2131362107;
    public static final int cap_v_two = 2131362106;
    public static final int cap_w_one = 2131362108;
    public static final int cap_w_three = 2131362110;
    public static final int cap_w_two = 2131362109;
    public static final int cap_x_one = 2131362111;
    public static final int cap_x_three = 2131362113;
    public static final int cap_x_two = 2131362112;
    public static final int cap_y_one = 2131362114;
    public static final int cap_y_three = 2131362116;
    public static final int cap_y_two = 2131362115;
    public static final int cap_z_one = 2131362117;
    public static final int cap_z_three = 2131362119;
    public static final int cap_z_two = 2131362118;
    public static final int character_suggestion_summ = 2131361859;
    public static final int check_license = 2131361901;
    public static final int checking_license = 2131361902;
    public static final int cuneiform_prefs = 2131361805;
    public static final int d_five = 2131361931;
    public static final int d_four = 2131361930;
    public static final int d_one = 2131361927;
    public static final int d_three = 2131361929;
    public static final int d_two = 2131361928;
    public static final int defaults_restored = 2131361900;
    public static final int delete = 2131361890;
    public static final int dont_allow = 2131361903;
    public static final int e_five = 2131361936;
    public static final int e_four = 2131361935;
    public static final int e_one = 2131361932;
    public static final int e_three = 2131361934;
    public static final int e_two = 2131361933;
    public static final int empty_msg = 2131361893;
    public static final int f_five = 2131361941;
    public static final int f_four = 2131361940;
    public static final int f_one = 2131361937;
    public static final int f_three = 2131361939;
    public static final int f_two = 2131361938;
    /**
     * Each fragment title is followed at once by its summary. Mode holds 2131361806 and
     * 2131361807, then proportions, suggestions and appearance follow in steps of two, ending at
     * 2131361813.
     */
    public static final int fragment_appearance_summary = 2131361813;
    public static final int fragment_appearance_title = 2131361812;
    public static final int fragment_mode_summary = 2131361807;
    public static final int fragment_mode_title = 2131361806;
    public static final int fragment_proportions_summary = 2131361809;
    public static final int fragment_proportions_title = 2131361808;
    public static final int fragment_suggestions_summary = 2131361811;
    public static final int fragment_suggestions_title = 2131361810;
    public static final int g_five = 2131361946;
    public static final int g_four = 2131361945;
    public static final int g_one = 2131361942;
    public static final int g_three = 2131361944;
    public static final int g_two = 2131361943;
    public static final int h_five = 2131361951;
    public static final int h_four = 2131361950;
    public static final int h_one = 2131361947;
    public static final int h_three = 2131361949;
    public static final int h_two = 2131361948;
    /**
     * Each help section is a title followed by its paragraphs in order. helptextA_title is
     * 2131361868 with paraone to parafive at 2131361869 to 2131361873. Section B has six
     * paragraphs (2131361875 to 2131361880) after its title, and section C has two (2131361882 and
     * 2131361883).
     */
    public static final int helptextA_parafive = 2131361873;
    public static final int helptextA_parafour = 2131361872;
    public static final int helptextA_paraone = 2131361869;
    public static final int helptextA_parathree = 2131361871;
    public static final int helptextA_paratwo = 2131361870;
    public static final int helptextA_title = 2131361868;
    public static final int helptextB_parafive = 2131361879;
    public static final int helptextB_parafour = 2131361878;
    public static final int helptextB_paraone = 2131361875;
    public static final int helptextB_parasix = 2131361880;
    public static final int helptextB_parathree = 2131361877;
    public static final int helptextB_paratwo = 2131361876;
    public static final int helptextB_title = 2131361874;
    public static final int helptextC_paraone = 2131361882;
    public static final int helptextC_paratwo = 2131361883;
    public static final int helptextC_title = 2131361881;
    public static final int i_five = 2131361956;
    public static final int i_four = 2131361955;
    public static final int i_one = 2131361952;
    public static final int i_three = 2131361954;
    public static final int i_two = 2131361953;
    public static final int imagenotfound = 2131361793;
    public static final int j_five = 2131361961;
    public static final int j_four = 2131361960;
    public static final int j_one = 2131361957;
    public static final int j_three = 2131361959;
    public static final int j_two = 2131361958;
    public static final int k_five = 2131361966;
    public static final int k_four = 2131361965;
    public static final int k_one = 2131361962;
    public static final int k_three = 2131361964;
    public static final int k_two = 2131361963;
    public static final int l_five = 2131361971;
    public static final int l_four = 2131361970;
    public static final int l_one = 2131361967;
    public static final int l_three = 2131361969;
    public static final int l_two = 2131361968;
    public static final int letters_missing = 2131361889;
    public static final int m_five = 2131361976;
    public static final int m_four = 2131361975;
    public static final int m_one = 2131361972;
    public static final int m_three = 2131361974;
    public static final int m_two = 2131361973;
    public static final int n_five = 2131361981;
    public static final int n_four = 2131361980;
    public static final int n_one = 2131361977;
    public static final int n_three = 2131361979;
    public static final int n_two = 2131361978;
    public static final int o_five = 2131361986;
    public static final int o_four = 2131361985;
    public static final int o_one = 2131361982;
    public static final int o_three = 2131361984;
    public static final int o_two = 2131361983;
    public static final int outofmemory = 2131361792;
    public static final int p_five = 2131361991;
    public static final int p_four = 2131361990;
    public static final int p_one = 2131361987;
    public static final int p_three = 2131361989;
    public static final int p_two = 2131361988;
    public static final int pref_appearance = 2131361825;
    public static final int pref_arrow_summ = 2131361847;
    public static final int pref_background_colour = 2131361827;
    public static final int pref_background_colour_summ = 2131361828;
    public static final int pref_background_image_landscape = 2131361831;
    public static final int pref_background_image_portrait = 2131361829;
    public static final int pref_background_image_summ = 2131361830;
    public static final int pref_category_backgrounds = 2131361826;
    public static final int pref_category_gestures = 2131361838;
    public static final int pref_category_help = 2131361832;
    public static final int pref_category_sounds = 2131361816;
    /**
     * The ten key-colour summaries run tap, up, down, right, left, normal before pressed, from
     * 2131361848 to 2131361857. That is the same order as the matching pref_ colours in R$color
     * (2131230740 to 2131230749). So pref_down_normal_summ is four past pref_tap_normal_summ, just
     * as pref_down_normal is four past pref_tap_normal.
     */
    public static final int pref_down_normal_summ = 2131361852;
    public static final int pref_down_pressed_summ = 2131361853;
    public static final int pref_gesture_table_visible = 2131361833;
    public static final int pref_gesture_text_size_summ = 2131361834;
    public static final int pref_help_text_colour = 2131361836;
    public static final int pref_help_text_size_summ = 2131361835;
    public static final int pref_key_colours = 2131361846;
    public static final int pref_left_normal_summ = 2131361856;
    public static final int pref_left_pressed_summ = 2131361857;
    /**
     * The mode value strings run swipes (2131361862), one_thumb, two_thumbs, right_hand,
     * left_hand, two_hands (2131361867), in that order, not in name order.
     */
    public static final int pref_mode_title = 2131361818;
    public static final int pref_mode_value_left_hand = 2131361866;
    public static final int pref_mode_value_one_thumb = 2131361863;
    public static final int pref_mode_value_right_hand = 2131361865;
    public static final int pref_mode_value_swipes = 2131361862;
    public static final int pref_mode_value_two_hands = 2131361867;
    public static final int pref_mode_value_two_thumbs = 2131361864;
    public static final int pref_right_normal_summ = 2131361854;
    public static final int pref_right_pressed_summ = 2131361855;
    public static final int pref_size = 2131361819;
    public static final int pref_size_screen = 2131361820;
    public static final int pref_size_screen_summ = 2131361821;
    public static final int pref_size_text = 2131361822;
    public static final int pref_size_text_summ = 2131361823;
    public static final int pref_sounds_audible = 2131361817;
    public static final int pref_stroke_head_length_summ = 2131361843;
    public static final int pref_stroke_length_summ = 2131361842;
    public static final int pref_stroke_transparency_summ = 2131361840;
    public static final int pref_stroke_width_summ = 2131361824;
    public static final int pref_swipe = 2131361837;
    public static final int pref_swipe_colour_inner = 2131361844;
    public static final int pref_swipe_colour_outer = 2131361845;
    public static final int pref_swipe_transparency_summ = 2131362121;
    public static final int pref_swipe_visible_summ = 2131361839;
    public static final int pref_swipe_width_summ = 2131361841;
    public static final int pref_tap_normal_summ = 2131361848;
    public static final int pref_tap_pressed_summ = 2131361849;
    public static final int pref_up_normal_summ = 2131361850;
    public static final int pref_up_pressed_summ = 2131361851;
    public static final int purchase_msg = 2131361861;
    public static final int purchase_title = 2131361860;
    public static final int q_five = 2131361996;
    public static final int q_four = 2131361995;
    public static final int q_one = 2131361992;
    public static final int q_three = 2131361994;
    public static final int q_two = 2131361993;
    public static final int quit_button = 2131361911;
    public static final int r_five = 2131362001;
    public static final int r_four = 2131362000;
    public static final int r_one = 2131361997;
    public static final int r_three = 2131361999;
    public static final int r_two = 2131361998;
    public static final int restore_defaults = 2131361888;
    public static final int restore_msg = 2131361894;
    public static final int restore_warning_msg = 2131361895;
    public static final int retry_button = 2131361910;
    public static final int s_five = 2131362006;
    public static final int s_four = 2131362005;
    public static final int s_one = 2131362002;
    public static final int s_three = 2131362004;
    public static final int s_two = 2131362003;
    public static final int sound_summary = 2131361815;
    public static final int sound_title = 2131361814;
    public static final int suggestion = 2131361886;
    public static final int t_five = 2131362011;
    public static final int t_four = 2131362010;
    public static final int t_one = 2131362007;
    public static final int t_three = 2131362009;
    public static final int t_two = 2131362008;
    public static final int title_letter = 2131361884;
    public static final int title_letter_detail = 2131361885;
    public static final int u_five = 2131362016;
    public static final int u_four = 2131362015;
    public static final int u_one = 2131362012;
    public static final int u_three = 2131362014;
    public static final int u_two = 2131362013;
    /**
     * The unlicensed dialog title, body and retry body are 2131361906 to 2131361908. The buy,
     * retry and quit button labels follow at 2131361909 to 2131361911.
     */
    public static final int unlicensed_dialog_body = 2131361907;
    public static final int unlicensed_dialog_retry_body = 2131361908;
    public static final int unlicensed_dialog_title = 2131361906;
    public static final int update = 2131361891;
    /**
     * user_suggestions (2131362120) and pref_swipe_transparency_summ (2131362121) come after the
     * capital-letter run. So neither the suggestion strings nor the pref_ strings form one
     * contiguous range.
     */
    public static final int user_suggestions = 2131362120;
    public static final int v_five = 2131362021;
    public static final int v_four = 2131362020;
    public static final int v_one = 2131362017;
    public static final int v_three = 2131362019;
    public static final int v_two = 2131362018;
    public static final int w_five = 2131362026;
    public static final int w_four = 2131362025;
    public static final int w_one = 2131362022;
    public static final int w_three = 2131362024;
    public static final int w_two = 2131362023;
    public static final int x_five = 2131362031;
    public static final int x_four = 2131362030;
    public static final int x_one = 2131362027;
    public static final int x_three = 2131362029;
    public static final int x_two = 2131362028;
    public static final int y_five = 2131362036;
    public static final int y_four = 2131362035;
    public static final int y_one = 2131362032;
    public static final int y_three = 2131362034;
    public static final int y_two = 2131362033;
    public static final int z_five = 2131362041;
    public static final int z_four = 2131362040;
    public static final int z_one = 2131362037;
    public static final int z_three = 2131362039;
    public static final int z_two = 2131362038;
}
