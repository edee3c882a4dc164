/*
 * Works out which push platform the device supports by checking Google Play services first and
 * Huawei mobile services second; a null context makes both checks false.
 */
package com.welrero.app.newarchitecture.utils

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import com.welrero.app.enums.PushNotificationPlatformType

object DeviceUtils {

    /**
     * Google takes priority, so a device with both services reports ANDROID, and ANDROID is also
     * the fallback when neither service is available.
     */
    fun devicePlatformType(context: Context?): PushNotificationPlatformType {
        return when {
            isGmsAvailable(context) -> PushNotificationPlatformType.ANDROID
            isHmsAvailable(context) -> PushNotificationPlatformType.HUAWEI
            else -> PushNotificationPlatformType.ANDROID
        }
    }

    fun isGmsAvailable(context: Context?) =
        context != null && GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    // 0 means the Huawei mobile services are available
    fun isHmsAvailable(context: Context?) =
        context != null && HuaweiApiAvailability.getInstance()
            .isHuaweiMobileServicesAvailable(context) == 0
}
