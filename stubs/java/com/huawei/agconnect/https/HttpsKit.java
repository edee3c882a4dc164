// Stand-in for Huawei AGConnect https: HttpsKit (there is no AGConnect collector to send to, so every request fails before it is made).
package com.huawei.agconnect.https;

import android.content.Context;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

import java.io.IOException;

import okhttp3.OkHttpClient;

public class HttpsKit {
    private HttpsKit() {
    }

    public HttpsKit create(Context context) {
        return this;
    }

    public Task<HttpsResult> execute(Method method) {
        TaskCompletionSource<HttpsResult> source = new TaskCompletionSource<>();
        source.setException(new HttpsException(false, new IOException("No AGConnect collector is available")));
        return source.getTask();
    }

    public static class Builder {
        public Builder client(OkHttpClient client) {
            return this;
        }

        public HttpsKit build() {
            return new HttpsKit();
        }
    }
}
