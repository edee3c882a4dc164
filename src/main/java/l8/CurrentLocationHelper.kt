/*
 * Asks the fused location provider for its last known location and records the outcome in Hawk
 * under key_is_location_reached as the string "true" or "false". A non-null location goes to
 * ReminderHelper and is followed by DateUtils.setCurrentDateForHeader; a null location or a failed
 * task only stores "false", leaving the previous coordinates in place.
 */
package l8

import android.annotation.SuppressLint
import com.google.android.gms.location.LocationServices
import com.orhanobut.hawk.Hawk
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.utils.DateUtils
import com.welrero.app.utils.ReminderHelper

/**
 * Refreshes the stored user location that HeaderInterceptor sends with every request. Callers
 * check the location permission first.
 */
class CurrentLocationHelper {

    companion object {

        @SuppressLint("MissingPermission")
        fun requestCurrentLocation() {
            // The task completes asynchronously, so requestCurrentLocation returns before either
            // listener runs and callers cannot read the new flag right after calling it.
            LocationServices.getFusedLocationProviderClient(TalreNiaApp.instance).lastLocation
                .addOnSuccessListener { location ->
                    if (location != null) {
                        ReminderHelper.getInstance().setUserLatLong(location)
                        Hawk.put("key_is_location_reached", "true")
                        DateUtils.setCurrentDateForHeader()
                    } else {
                        Hawk.put("key_is_location_reached", "false")
                    }
                }
                .addOnFailureListener { Hawk.put("key_is_location_reached", "false") }
        }
    }
}
