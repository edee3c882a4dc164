// Stand-in for Yandex MapKit: map.CameraUpdateReason.
package com.yandex.mapkit.map;

public enum CameraUpdateReason { GESTURES, APPLICATION }
