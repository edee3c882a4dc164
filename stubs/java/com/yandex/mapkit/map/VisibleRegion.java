// Stand-in for Yandex MapKit: map.VisibleRegion.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

/**
 * Only two corners are kept; MapKit's VisibleRegion also gives topRight and bottomLeft.
 */
public final class VisibleRegion {
    private final Point topLeft;
    private final Point bottomRight;

    VisibleRegion(Point topLeft, Point bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }

    public Point getTopLeft() {
        return topLeft;
    }

    public Point getBottomRight() {
        return bottomRight;
    }
}
