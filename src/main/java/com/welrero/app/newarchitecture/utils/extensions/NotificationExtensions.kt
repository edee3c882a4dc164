/*
 * Decides whether the app may post notifications, optionally on one channel. The
 * POST_NOTIFICATIONS permission is checked only from API 33 up. Notifications must also be enabled
 * for the app. With a channelId, the channel must also exist and have an importance other than
 * none.
 */
package com.welrero.app.newarchitecture.utils.extensions

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

fun Context.isNotificationAllowed(channelId: String? = null): Boolean {
    val isNotificationPermissionGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            isPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)

    if (!isNotificationPermissionGranted
        || !NotificationManagerCompat.from(this).areNotificationsEnabled()
    ) {
        return false
    }

    if (channelId == null) {
        return true
    }

    // The return inside the block leaves the function directly, so getOrDefault supplies false
    // only when the block throws.
    return runCatching {
        val channel = getSystemService(Context.NOTIFICATION_SERVICE).let { it as NotificationManager }
            .takeUnless { Build.VERSION.SDK_INT < Build.VERSION_CODES.O }
            ?.getNotificationChannel(channelId)

        // Older platforms and unknown channels count as not allowed
        return channel != null && channel.importance != NotificationManagerCompat.IMPORTANCE_NONE
    }.getOrDefault(false)
}

fun Context.isPermissionGranted(permission: String): Boolean{
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}
