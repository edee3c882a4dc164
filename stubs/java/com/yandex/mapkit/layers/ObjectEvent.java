// Stand-in for Yandex MapKit: layers.ObjectEvent.
package com.yandex.mapkit.layers;

public class ObjectEvent {
}
