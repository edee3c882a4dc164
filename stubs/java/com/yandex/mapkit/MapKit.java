// Stand-in for Yandex MapKit: MapKit (no tiles or network to start or stop).
package com.yandex.mapkit;

public final class MapKit {
    MapKit() {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
