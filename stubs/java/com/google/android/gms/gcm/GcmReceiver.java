// Stand-in for Play services GCM: GcmReceiver (its static startWakefulService is WakefulBroadcastReceiver's).
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class GcmReceiver extends WakefulBroadcastReceiver {
    /** Passes a GCM receive broadcast on to the app's GcmListenerService in this package. */
    @Override
    public void onReceive(Context context, Intent intent) {
        startWakefulService(context, new Intent(intent).setComponent(null).setPackage(context.getPackageName()));
    }
}
