// Stand-in for Yandex MapKit: map.MapObjectCollection (keeps the placemarks in the order added).
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.List;

public class MapObjectCollection extends MapObject {
    final List<PlacemarkMapObject> placemarks = new ArrayList<>();

    MapObjectCollection() {
    }

    public PlacemarkMapObject addPlacemark(Point point) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(point);
        placemarks.add(placemark);
        return placemark;
    }

    /**
     * The image, and the style in the overload below, are ignored, so the placemark gets no icon;
     * MapKit would show it with that icon and style.
     */
    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image) {
        return addPlacemark(point);
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image, IconStyle style) {
        return addPlacemark(point);
    }

    public void remove(MapObject mapObject) {
        if (placemarks.remove(mapObject)) {
            mapObject.valid = false;
        }
    }

    public void clear() {
        for (PlacemarkMapObject placemark : placemarks) {
            placemark.valid = false;
        }
        placemarks.clear();
    }

    public float getZIndex() {
        return 0f;
    }
}
