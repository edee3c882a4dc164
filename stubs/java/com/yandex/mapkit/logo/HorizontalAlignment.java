// Stand-in for Yandex MapKit: logo.HorizontalAlignment.
package com.yandex.mapkit.logo;

public enum HorizontalAlignment { LEFT, CENTER, RIGHT }
