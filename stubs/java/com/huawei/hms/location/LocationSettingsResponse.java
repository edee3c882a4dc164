// Stand-in for Huawei HMS location: LocationSettingsResponse.
package com.huawei.hms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
