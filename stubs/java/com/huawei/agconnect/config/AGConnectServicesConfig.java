// Stand-in for Huawei AGConnect core: config.AGConnectServicesConfig, reads paths such as "client/app_id" from assets/agconnect-services.json.
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AGConnectServicesConfig {
    private final JSONObject json;

    private AGConnectServicesConfig(JSONObject json) {
        this.json = json;
    }

    public static AGConnectServicesConfig fromContext(Context context) {
        JSONObject json;
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            json = new JSONObject();
        }
        return new AGConnectServicesConfig(json);
    }

    /** The value at a slash-separated path, or null. */
    public String getString(String path) {
        Object node = json;
        for (String part : path.split("/")) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(part) : null;
        }
        return node == null || node instanceof JSONObject ? null : node.toString();
    }
}
