// Stand-in for Yandex MapKit: map.MapLoadedListener.
package com.yandex.mapkit.map;

public interface MapLoadedListener {
    void onMapLoaded(MapLoadStatistics statistics);
}
