/*
 * Declares six gesture constants, whose ordinals run from TAP at zero to NONE at five.
 */
package com.velrorix.cuneiform;

public enum Gestures { TAP, UP, DOWN, RIGHT, LEFT, NONE }
