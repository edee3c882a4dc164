// Stand-in for Huawei AGConnect https: adapter.JsonBodyAdapterFactory (bodies go as JSON).
package com.huawei.agconnect.https.adapter;

public class JsonBodyAdapterFactory {
}
