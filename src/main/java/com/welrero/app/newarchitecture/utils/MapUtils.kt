/*
 * Map helpers built around one fixed default coordinate. They compare a location with it, compute
 * a midpoint Point for a viewport, and pick a zoom level from a stored permission flag.
 */
package com.welrero.app.newarchitecture.utils

import android.location.Location
import com.orhanobut.hawk.Hawk
import com.yandex.mapkit.geometry.Point

object MapUtils {

    /**
     * A null location gives false. Otherwise both coordinates must equal the default exactly as
     * doubles, so a nearby fix does not count.
     */
    fun isCurrentLocationDefault(currentLocation: Location?): Boolean {
        var isDefaultLocation = false
        currentLocation?.let { currentLatLng ->
            getDefaultLocation().let { defaultLocation ->
                if (currentLatLng.latitude == defaultLocation.latitude &&
                    currentLatLng.longitude == defaultLocation.longitude
                ) {
                    isDefaultLocation = true
                }
            }
        }
        return isDefaultLocation
    }

    fun getDefaultLocation(): Location {
        return Location("").apply {
            latitude = 39.351071
            longitude = 34.808499
        }
    }

    fun getViewPortValueConvertLatLang(
        endLatitude: Double,
        startLatitude: Double,
        endLongitude: Double,
        startLongitude: Double
    ): Point {
        // Averages each pair, so latitudes 40 and 38 give 39. The latitude midpoint is then passed
        // through abs.
        return Point(
            Math.abs((endLatitude + startLatitude) / 2),
            (endLongitude + startLongitude) / 2
        )
    }

    fun getDefaultZoomLevel(): Float {
        return if ( isLocationPermissionGranted())
             14f
        else
            5f
    }

    fun isLocationPermissionGranted(): Boolean {
        // Hawk returns "false" when nothing is stored. Only the exact text "true" counts as
        // granted, so any other value gives zoom 5.
        val isPermissionGranted: String? = Hawk.get("key_is_location_permitted", "false")
        return isPermissionGranted == "true"
    }
}
