// Stand-in for Yandex MapKit: map.IconStyle (the stand-in draws no icons).
package com.yandex.mapkit.map;

import android.graphics.PointF;

public final class IconStyle {
    public IconStyle(PointF anchor, Object rotationType, Float zIndex, Boolean flat, Boolean visible,
                     Float scale, Object tappableArea) {
    }
}
