// Stand-in for Huawei AGConnect https: HttpsException.
package com.huawei.agconnect.https;

public class HttpsException extends Exception {
    private final boolean hasRequest;
    private final Exception exception;

    public HttpsException(boolean hasRequest, Exception exception) {
        super(exception.getMessage(), exception);
        this.hasRequest = hasRequest;
        this.exception = exception;
    }

    public boolean hasRequest() {
        return hasRequest;
    }

    public Exception getException() {
        return exception;
    }
}
