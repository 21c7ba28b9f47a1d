package com.velrorix.cuneiform;

/**
 * Style IDs use type 0x0B. AppBaseTheme is 0x7F0B0000, and AppTheme is the next entry.
 */
public final class R$style {
    public static final int AppBaseTheme = 2131427328;
    public static final int AppTheme = 2131427329;
}
