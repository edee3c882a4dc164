// Stand-in for Huawei HMS location: FusedLocationProviderClient, over the device's LocationManager (GPS, else network).
package com.huawei.hms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {
    private final Context context;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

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
            LocationListener listener = location -> callback.onLocationResult(new LocationResult(location));
            listeners.put(callback, listener);
            // Only the request's interval is used, with no distance filter, unlike HMS, which also
            // honours the request's priority.
            manager.requestLocationUpdates(provider, request.intervalMillis, 0f, listener, looper);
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

    /** Stops the updates that {@link #requestLocationUpdates} started for this callback. */
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
        }
        source.setResult(null);
        return source.getTask();
    }
}
