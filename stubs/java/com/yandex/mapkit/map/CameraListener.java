// Stand-in for Yandex MapKit: map.CameraListener.
package com.yandex.mapkit.map;

public interface CameraListener {
    void onCameraPositionChanged(Map map, CameraPosition position, CameraUpdateReason reason, boolean finished);
}
