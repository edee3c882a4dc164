/*
 * Wraps one Context and answers device and app questions for the model, such as carrier, app
 * version, screen size and notification permission. It also starts the push registration service
 * and reads the stored device token. Several of these lookups return a fallback value instead of
 * throwing.
 */
package com.pelteno.insider;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import androidx.core.app.NotificationManagerCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.pelteno.insider.services.InsiderRegistrationService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Utils {

    private Context mContext;

    public Utils(Context context) {
        this.mContext = context;
    }

    public void initGcmService() {
        try {
            // Start the registration service with the GCM sender id.
            Intent intent = new Intent(mContext, InsiderRegistrationService.class);

            String defaultSenderTokenId = StaticUtils.getStringById(mContext, "gcm_defaultSenderId");
            // Uses the sender id from the gcm_defaultSenderId resource and falls back to
            // Config.googleAppId when that resource is empty.
            intent.putExtra("SENDER_ID", TextUtils.isEmpty(defaultSenderTokenId) ? Config.googleAppId : defaultSenderTokenId);
            mContext.startService(intent);
        } catch (Exception e) {
            Insider.Instance.putErrorLog(e);
        }
    }

    /**
     * Reads the token saved under device_token in the deviceToken preferences; returns an empty
     * string until a token is stored.
     */
    public String getToken() {
        return mContext.getSharedPreferences("deviceToken", Context.MODE_PRIVATE).getString("device_token", "");
    }

    //region InsiderModel Mapped Utils methods

    public String getCarrier() {
        // Returns an empty string when there is no telephony service or when the operator name is
        // null or empty.
        String carrier = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                carrier = telephonyManager.getNetworkOperatorName();
            }
            if (carrier == null || carrier.length() == 0) {
                carrier = "";
            }
        } catch (Exception e) {
            Insider.Instance.putErrorLog(e);
        }
        return carrier;
    }

    /**
     * Falls back to "1.0" only when the package lookup throws; a null versionName is returned as
     * null.
     */
    public String getAppVersion() {
        String version = "1.0";
        try {
            version = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        return version;
    }

    public DisplayMetrics getDisplayMetrics() {
        return mContext.getResources().getDisplayMetrics();
    }

    /**
     * Tries NotificationManagerCompat first. If that throws, it reads the OP_POST_NOTIFICATION op
     * code by reflection and asks AppOpsManager whether this uid and package are allowed to post.
     * Any failure on that path, or an API level below KitKat, ends in true, so notifications are
     * assumed enabled when they cannot be checked.
     */
    public boolean isNotificationEnabled() {
        try {
            return NotificationManagerCompat.from(mContext).areNotificationsEnabled();
        } catch (Exception e) {
            // Fallback: query AppOpsManager through reflection
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    AppOpsManager appOps = (AppOpsManager) mContext.getSystemService(Context.APP_OPS_SERVICE);
                    ApplicationInfo appInfo = mContext.getApplicationInfo();
                    String pkg = mContext.getApplicationContext().getPackageName();
                    int uid = appInfo.uid;

                    Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                    Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                    Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

                    // The argument is ignored because the field is static.
                    int value = (Integer) opPostNotificationValue.get(Integer.class);
                    return ((Integer) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
                } catch (Exception ignored) {
                }
            }
        }
        return true;
    }

    public String getPackageName() {
        return mContext.getPackageName();
    }

    //endregion

    public Context getContext() {
        return this.mContext;
    }
}
