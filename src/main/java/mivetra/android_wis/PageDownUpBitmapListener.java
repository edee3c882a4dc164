/*
 * Casts Volley's untyped response to Bitmap, so a response of any other type throws
 * ClassCastException. It passes WisTracker.prefs as read when the bitmap arrives, not when the
 * listener was built.
 */
package mivetra.android_wis;

import android.graphics.Bitmap;

import com.android.volley.Response;

/**
 * Receives the bitmap for PageDownUpImageLoadTask and passes it, with the task's message and ids, to
 * checkShowingCriteria.
 */
class PageDownUpBitmapListener implements Response.Listener {

    /**
     * Set once per request, so each bitmap returns to the task that asked for it.
     */
    final PageDownUpImageLoadTask imageLoadTask;

    PageDownUpBitmapListener(PageDownUpImageLoadTask imageLoadTask) {
        this.imageLoadTask = imageLoadTask;
    }

    @Override
    public void onResponse(Object response) {
        onBitmapLoaded((Bitmap) response);
    }

    public void onBitmapLoaded(Bitmap response) {
        WisTracker.checkShowingCriteria(
                this.imageLoadTask.page,
                this.imageLoadTask.slot,
                this.imageLoadTask.shCount,
                this.imageLoadTask.activity,
                this.imageLoadTask.message,
                WisTracker.prefs, response);
    }

}
