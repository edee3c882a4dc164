// Stand-in for Yandex MapKit runtime: image.ImageProvider (names a drawable; nothing is drawn).
package com.yandex.runtime.image;

import android.content.Context;

public final class ImageProvider {
    private ImageProvider() {
    }

    public static ImageProvider fromResource(Context context, int resourceId) {
        return new ImageProvider();
    }
}
