package com.velrorix.cuneiform.util;

/**
 * Exception thrown when something went wrong with in-app billing.
 * This is used to wrap lower level exceptions.
 */
public class IabException extends Exception {
    IabResult result;

    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }
    public IabException(int response, String message, Exception e) {
        this(new IabResult(response, message), e);
    }
    public IabException(IabResult r) {
        // No cause is attached.
        this(r, null);
    }
    public IabException(IabResult r, Exception cause) {
        // The message is taken from the result; the result itself stays available through
        // getResult.
        super(r.getMessage(), cause);
        result = r;
    }
    public IabResult getResult() { return result; }
}
