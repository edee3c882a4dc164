// Stand-in for Yandex MapKit: MapKitFactory (keeps the API key and the one MapKit).
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static String apiKey;
    private static MapKit instance;

    private MapKitFactory() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void initialize(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("MapKitFactory.setApiKey must be called before initialize");
        }
        if (instance == null) {
            instance = new MapKit();
        }
    }

    public static MapKit getInstance() {
        if (instance == null) {
            throw new IllegalStateException("MapKitFactory.initialize has not been called");
        }
        return instance;
    }
}
