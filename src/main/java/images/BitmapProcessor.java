package images;

import android.graphics.Bitmap;

/**
 * Prepares a picked photo for upload: a bitmap whose longer side is over MAX_SIZE pixels is
 * scaled down to it, keeping its proportions.
 */
public final class BitmapProcessor {

    private static final int MAX_SIZE = 1280;

    private BitmapProcessor() {
    }

    public static Bitmap process(Bitmap bitmap) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= MAX_SIZE) {
            return bitmap;
        }
        float scale = MAX_SIZE / (float) longer;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }
}
