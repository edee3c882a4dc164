// Stand-in for Huawei AGConnect core: exception.AGCNetworkException.
package com.huawei.agconnect.exception;

public class AGCNetworkException extends Exception {
    public AGCNetworkException(String message, int code) {
        super(code + ": " + message);
    }
}
