package com.velrorix.cuneiform;

/**
 * Raw IDs use type 0x05; 2131034112 is 0x7F050000. Entries follow name order, so single letters,
 * Greek names, digit words and symbol names are interleaved: a is entry 0, alpha 1, b 4. No
 * letter's ID can be found by adding its alphabet position to a's value, so each must be named
 * directly. zeta is the last entry, 125.
 */
public final class R$raw {
    public static final int a = 2131034112;
    public static final int alpha = 2131034113;
    public static final int ampersand = 2131034114;
    public static final int at = 2131034115;
    public static final int b = 2131034116;
    public static final int back_slash = 2131034117;
    public static final int beta = 2131034118;
    public static final int c = 2131034119;
    public static final int chi = 2131034120;
    public static final int circumflex = 2131034121;
    public static final int close = 2131034122;
    public static final int close_bracket = 2131034123;
    public static final int close_help = 2131034124;
    public static final int colon = 2131034125;
    public static final int comma = 2131034126;
    public static final int d = 2131034127;
    public static final int delete_after = 2131034128;
    public static final int delete_before = 2131034129;
    public static final int delete_word_after = 2131034130;
    public static final int delete_word_before = 2131034131;
    public static final int delta = 2131034132;
    public static final int dollar = 2131034133;
    public static final int double_quote = 2131034134;
    public static final int down = 2131034135;
    public static final int e = 2131034136;
    public static final int eight = 2131034137;
    public static final int end = 2131034138;
    public static final int epsilon = 2131034139;
    public static final int equals = 2131034140;
    public static final int eta = 2131034141;
    public static final int euro = 2131034142;
    public static final int exclaimation = 2131034143;
    public static final int f = 2131034144;
    public static final int first = 2131034145;
    public static final int five = 2131034146;
    public static final int forward_slash = 2131034147;
    public static final int four = 2131034148;
    public static final int g = 2131034149;
    public static final int gamma = 2131034150;
    public static final int greater_than = 2131034151;
    /**
     * greek, greek_shift and greek_shift_lock are adjacent (2131034152 to 2131034154), as are
     * shift and shift_lock further down, because their names sort together.
     */
    public static final int greek = 2131034152;
    public static final int greek_shift = 2131034153;
    public static final int greek_shift_lock = 2131034154;
    public static final int h = 2131034155;
    public static final int help = 2131034156;
    public static final int help_basics = 2131034157;
    public static final int help_buttons = 2131034158;
    public static final int help_suggestions = 2131034159;
    public static final int home = 2131034160;
    public static final int hyphen = 2131034161;
    public static final int i = 2131034162;
    public static final int iota = 2131034163;
    public static final int j = 2131034164;
    public static final int k = 2131034165;
    public static final int kappa = 2131034166;
    public static final int l = 2131034167;
    public static final int lambda = 2131034168;
    public static final int left = 2131034169;
    public static final int left_curly = 2131034170;
    public static final int left_square = 2131034171;
    public static final int less_than = 2131034172;
    public static final int m = 2131034173;
    public static final int mu = 2131034174;
    public static final int n = 2131034175;
    public static final int new_paragraph = 2131034176;
    public static final int new_sentence = 2131034177;
    public static final int nine = 2131034178;
    public static final int nu = 2131034179;
    public static final int number = 2131034180;
    public static final int o = 2131034181;
    public static final int omega = 2131034182;
    public static final int omicron = 2131034183;
    /**
     * Digit words are not in numeric order either. one is entry 72 and zero is entry 124, because
     * only name order counts.
     */
    public static final int one = 2131034184;
    public static final int open_bracket = 2131034185;
    public static final int p = 2131034186;
    public static final int percent = 2131034187;
    public static final int period = 2131034188;
    public static final int phi = 2131034189;
    public static final int pi = 2131034190;
    public static final int plus = 2131034191;
    public static final int plus_minus = 2131034192;
    public static final int pound = 2131034193;
    public static final int prefs = 2131034194;
    public static final int psi = 2131034195;
    public static final int q = 2131034196;
    public static final int question = 2131034197;
    public static final int r = 2131034198;
    public static final int return_sound = 2131034199;
    public static final int rho = 2131034200;
    public static final int right = 2131034201;
    public static final int right_curly = 2131034202;
    public static final int right_square = 2131034203;
    public static final int s = 2131034204;
    public static final int second = 2131034205;
    public static final int second_locked = 2131034206;
    public static final int semi_colon = 2131034207;
    public static final int seven = 2131034208;
    public static final int shift = 2131034209;
    public static final int shift_lock = 2131034210;
    public static final int sigma = 2131034211;
    public static final int single_quote = 2131034212;
    public static final int six = 2131034213;
    public static final int space = 2131034214;
    public static final int star = 2131034215;
    public static final int t = 2131034216;
    public static final int tau = 2131034217;
    public static final int theta = 2131034218;
    public static final int third = 2131034219;
    public static final int third_locked = 2131034220;
    public static final int three = 2131034221;
    public static final int tilda = 2131034222;
    public static final int two = 2131034223;
    public static final int u = 2131034224;
    public static final int under_score = 2131034225;
    public static final int up = 2131034226;
    public static final int upsilon = 2131034227;
    public static final int user = 2131034228;
    public static final int v = 2131034229;
    public static final int vertical = 2131034230;
    public static final int w = 2131034231;
    public static final int x = 2131034232;
    public static final int xi = 2131034233;
    public static final int y = 2131034234;
    public static final int z = 2131034235;
    public static final int zero = 2131034236;
    public static final int zeta = 2131034237;
}
