// Stand-in for Huawei AGConnect https: Method.
package com.huawei.agconnect.https;

import com.huawei.agconnect.https.adapter.JsonBodyAdapterFactory;

public abstract class Method {
    public static class Post<T> extends Method {
        public Post(T body, JsonBodyAdapterFactory factory) {
        }
    }
}
