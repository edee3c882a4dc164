/*
 * Chooses which push platform to register for by probing Google Play services first and Huawei
 * Mobile Services second. A device with both reports ANDROID, and a device with neither, or a null
 * context, also falls back to ANDROID, so HUAWEI comes back only when HMS alone is available.
 */
package com.welrero.app.utils;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.welrero.app.enums.PushNotificationPlatformType;

public final class DeviceUtils {
    public static final DeviceUtils INSTANCE = new DeviceUtils();
    public static final int $stable = 0;

    private DeviceUtils() {
    }

    /**
     * 0 is the success result code; any other result, such as missing or outdated services, counts
     * as unavailable.
     */
    public final boolean isGmsAvailable(Context context) {
        return context != null && GoogleApiAvailability
                .getInstance()
                .isGooglePlayServicesAvailable(context) == 0;
    }

    public final boolean isHmsAvailable(Context context) {
        return context != null && HuaweiApiAvailability
                .getInstance()
                .isHuaweiMobileServicesAvailable(context) == 0;
    }

    public final PushNotificationPlatformType devicePlatformType(Context context) {
        if (isGmsAvailable(context)) {
            return PushNotificationPlatformType.ANDROID;
        }
        if (isHmsAvailable(context)) {
            return PushNotificationPlatformType.HUAWEI;
        }
        return PushNotificationPlatformType.ANDROID;
    }
}
