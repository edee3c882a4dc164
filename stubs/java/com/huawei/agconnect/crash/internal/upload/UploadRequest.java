// Stand-in for Huawei AGConnect crash: upload.UploadRequest, the body of a crash upload (token and report).
package com.huawei.agconnect.crash.internal.upload;

import android.content.Context;

import com.huawei.agconnect.crash.internal.bean.EventBody;

public class UploadRequest {
    private String token;
    private EventBody eventBody;

    public UploadRequest(Context context) {
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setEventBody(EventBody eventBody) {
        this.eventBody = eventBody;
    }
}
