package com.velrorix.cuneiform.util;

/**
 * Exception thrown when Base64 decoding fails.
 *
 */
public class Base64DecoderException extends Exception {
    /**
     * The no-argument form leaves the message null.
     */
    public Base64DecoderException() {
        super();
    }

    public Base64DecoderException(String s) {
        super(s);
    }
}
