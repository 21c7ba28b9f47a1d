package com.velrorix.cuneiform;

/**
 * ON keeps a register after a character; OFF lets a one-shot register fall back.
 */
public enum RegisterLockState { ON, OFF }
