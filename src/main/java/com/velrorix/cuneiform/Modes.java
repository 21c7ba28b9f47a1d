package com.velrorix.cuneiform;

/**
 * The input modes of pref_mode: plain swipes, or one of the ThumbView region layouts.
 */
public enum Modes { SWIPES, ONE_THUMB, TWO_THUMBS, RIGHT_HAND, LEFT_HAND, TWO_HANDS }
