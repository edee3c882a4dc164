// Stand-in for Huawei AGConnect core: AGConnectOptions (the app bundles no AGConnect service settings, so every value is absent).
package com.huawei.agconnect;

public class AGConnectOptions {
    AGConnectOptions() {
    }

    public String getString(String path) {
        return null;
    }
}
