package com.velrorix.cuneiform;

/**
 * Holds all the possible ways that the user can touch the device
 */
public enum Taps {

    /**
     * Each side has a tap and four swipe directions.
     */
    LEFT_TAP,
    LEFT_UP,
    LEFT_DOWN,
    LEFT_RIGHT,
    LEFT_LEFT,
    RIGHT_TAP,
    RIGHT_UP,
    RIGHT_DOWN,
    RIGHT_RIGHT,
    RIGHT_LEFT,
    NO_HIT

}
