// Stand-in for the Insider SDK: services.InsiderRegistrationService; saves the device's push token where Utils.getToken reads it.
package com.pelteno.insider.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.google.firebase.messaging.FirebaseMessaging;

public class InsiderRegistrationService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                getSharedPreferences("deviceToken", Context.MODE_PRIVATE).edit().putString("device_token", task.getResult()).apply();
            }
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
