// Stand-in for Huawei AGConnect core: exception.AGCServerException.
package com.huawei.agconnect.exception;

public class AGCServerException extends Exception {
    public AGCServerException(String message, int code) {
        super(code + ": " + message);
    }
}
