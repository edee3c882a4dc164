// Stand-in for Huawei HMS location: SettingsClient, checks that a location provider of the device is on.
package com.huawei.hms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.ResolvableApiException;

public class SettingsClient {
    private static final int RESOLUTION_REQUIRED = 6;
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    /** Succeeds when GPS or the network provider is on; otherwise fails with a resolution that opens the location settings. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            source.setResult(new LocationSettingsResponse());
        } else {
            PendingIntent settings = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            source.setException(new ResolvableApiException(RESOLUTION_REQUIRED, "Location is off", settings));
        }
        return source.getTask();
    }
}
