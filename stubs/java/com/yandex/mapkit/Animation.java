// Stand-in for Yandex MapKit: Animation (the stand-in map moves at once).
package com.yandex.mapkit;

public final class Animation {
    public enum Type { SMOOTH, LINEAR }

    public Animation(Type type, float duration) {
    }
}
