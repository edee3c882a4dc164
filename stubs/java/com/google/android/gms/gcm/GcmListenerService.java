// Stand-in for Play services GCM: GcmListenerService, hands each GCM receive intent to onMessageReceived on a worker thread.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.legacy.content.WakefulBroadcastReceiver;

public abstract class GcmListenerService extends Service {
    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new Thread(() -> {
            try {
                // Every receive intent reaches onMessageReceived here, while the Play services
                // class routes deleted-message and send-event notices to their own callbacks.
                if (intent != null && "com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
                    Bundle data = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
                    String from = data.getString("from");
                    data.remove("from");
                    onMessageReceived(from, data);
                }
            } finally {
                if (intent != null) {
                    WakefulBroadcastReceiver.completeWakefulIntent(intent);
                }
                stopSelf(startId);
            }
        }).start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
