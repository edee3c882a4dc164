// Stand-in for Huawei HMS base: api.HuaweiMobileServicesUtil (this machine has no Huawei Mobile Services).
package com.huawei.hms.api;

import android.content.Context;

public final class HuaweiMobileServicesUtil {
    private HuaweiMobileServicesUtil() {
    }

    public static int isHuaweiMobileServicesAvailable(Context context) {
        return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
    }
}
