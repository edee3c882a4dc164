/*
 * Pans the fragment's map to the selected job after a short pause, keeping the current zoom.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition

import kotlinx.coroutines.delay

class MapCenterOnSelectedJob(private val fragment: TalreNiaShowJobsInMapFragment) {
    suspend fun moveToSelectedJob() {
        // Waits 500 ms first, so this must be called from a coroutine.
        delay(500)
        // Azimuth and tilt are reset to 0, and the completion callback does nothing.
        fragment.binding.mapView.map.move(
            CameraPosition(
                Point(fragment.selectedJobModel.latitude, fragment.selectedJobModel.longitude),
                fragment.binding.mapView.map.cameraPosition.zoom, 0F, 0F
            ),
            Animation(Animation.Type.SMOOTH, 1F), { }
        )
    }
}
