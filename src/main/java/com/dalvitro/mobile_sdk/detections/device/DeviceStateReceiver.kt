/*
 * Declares a broadcast receiver whose onReceive ignores every intent it is given.
 */
package com.dalvitro.mobile_sdk.detections.device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DeviceStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // No-op receiver
    }
}
