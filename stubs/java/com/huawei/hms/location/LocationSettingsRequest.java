// Stand-in for Huawei HMS location: LocationSettingsRequest.
package com.huawei.hms.location;

public class LocationSettingsRequest {
    private LocationSettingsRequest() {
    }

    public static final class Builder {
        /**
         * The request is ignored, unlike HMS, which keeps it for the settings check.
         */
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
