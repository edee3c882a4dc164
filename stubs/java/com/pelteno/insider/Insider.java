// Stand-in for the Insider SDK: Insider, the SDK's entry point (keeps the user attributes it is given, logs the errors the SDK's parts report).
package com.pelteno.insider;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum Insider {
    Instance;

    private final Map<String, Object> userAttributes = new ConcurrentHashMap<>();

    public void putErrorLog(Exception e) {
        Log.e("Insider", "SDK error", e);
    }

    public void setUserAttributes(HashMap<String, Object> attributes) {
        userAttributes.putAll(attributes);
    }
}
