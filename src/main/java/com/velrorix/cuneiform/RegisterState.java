package com.velrorix.cuneiform;

/**
 * The keyboard's registers: Latin letters, their capitals, the symbol and number registers, and
 * Greek letters with their capitals.
 */
public enum RegisterState { FIRST, FIRST_SHIFTED, SECOND, THIRD, GREEK, GREEK_SHIFTED }
