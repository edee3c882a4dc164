// Stand-in for Huawei AGConnect crash: bean.StackInfo.
package com.huawei.agconnect.crash.internal.bean;

public class StackInfo {
    private String message;
    private String stack;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStack(String stack) {
        this.stack = stack;
    }
}
