package com.velrorix.cuneiform;

/**
 * XML resource IDs use type 0x04; 2130968576 is 0x7F040000. They are numbered by name from entry 0
 * to entry 8.
 */
public final class R$xml {
    public static final int cuneiformappearancepreference = 2130968576;
    public static final int cuneiformdefaultpreferences = 2130968577;
    public static final int cuneiformmodepreference = 2130968578;
    public static final int cuneiformproportionpreference = 2130968579;
    public static final int cuneiformsoundpreference = 2130968580;
    public static final int cuneiformsuggestionpreference = 2130968581;
    public static final int method = 2130968582;
    public static final int preference_headers = 2130968583;
    public static final int settings = 2130968584;
}
