// Stand-in for Huawei HMS location: LocationRequest (updates every 5 s).
package com.huawei.hms.location;

public class LocationRequest {
    final long intervalMillis = 5000;

    public static LocationRequest create() {
        return new LocationRequest();
    }
}
