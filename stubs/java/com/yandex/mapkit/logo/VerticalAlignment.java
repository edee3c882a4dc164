// Stand-in for Yandex MapKit: logo.VerticalAlignment.
package com.yandex.mapkit.logo;

public enum VerticalAlignment { TOP, BOTTOM }
