// Stand-in for Huawei HMS location: FusedLocationProviderClient, over the device's LocationManager (GPS, else network).
package com.huawei.hms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /** Reports the last known fix at once (when there is one), then every update of the provider, on the given looper. */
    @SuppressLint("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            Location last = manager.getLastKnownLocation(provider);
            manager.requestLocationUpdates(provider, request.intervalMillis, 0f,
                    (LocationListener) location -> callback.onLocationResult(new LocationResult(location)), looper);
            callback.onLocationAvailability(new LocationAvailability(manager.isProviderEnabled(provider)));
            if (last != null) {
                new Handler(looper).post(() -> callback.onLocationResult(new LocationResult(last)));
            }
            source.setResult(null);
        } catch (SecurityException | IllegalArgumentException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
