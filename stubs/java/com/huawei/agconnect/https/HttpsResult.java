// Stand-in for Huawei AGConnect https: HttpsResult.
package com.huawei.agconnect.https;

public class HttpsResult {
    HttpsResult() {
    }
}
