// Stand-in for Yandex MapKit: map.MapLoadStatistics.
package com.yandex.mapkit.map;

public final class MapLoadStatistics {
    private final long fullyLoaded;

    MapLoadStatistics(long fullyLoaded) {
        this.fullyLoaded = fullyLoaded;
    }

    /** Milliseconds from the map's creation until it was reported loaded (at least 1). */
    public long getFullyLoaded() {
        return fullyLoaded;
    }
}
