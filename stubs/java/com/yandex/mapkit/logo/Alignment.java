// Stand-in for Yandex MapKit: logo.Alignment.
package com.yandex.mapkit.logo;

public final class Alignment {
    public Alignment(HorizontalAlignment horizontal, VerticalAlignment vertical) {
    }
}
