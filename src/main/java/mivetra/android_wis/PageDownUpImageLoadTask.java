/*
 * Holds one message with its page, slot, shCount and activity. On onPageDownUp it fetches the
 * message image, and the bitmap listener reads these final fields back to run the showing check.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageRequest;

import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Loads the message's "img" as an RGB_565 bitmap and hands it to checkShowingCriteria through
 * PageDownUpBitmapListener.
 */
final class PageDownUpImageLoadTask implements WisTracker.PageDownUpCallback {

    final JSONObject message;
    final String page;
    final String slot;
    final String shCount;
    final Activity activity;

    PageDownUpImageLoadTask(JSONObject message, String page, String slot, String shCount, Activity activity) {
        this.message = message;
        this.page = page;
        this.slot = slot;
        this.shCount = shCount;
        this.activity = activity;
    }

    @Override
    public void onPageDownUp() {
        String imageUrl = WisTracker.getJsonStringOrDefault("", "img", "", this.message);
        // A url beginning "//" gets "https:" in front.
        if (imageUrl.startsWith("//")) {
            imageUrl = "https:" + imageUrl;
        }
        // Zero sizes keep the decoded size. RGB_565 takes two bytes a pixel, so a 1000 by 500
        // image needs 1,000,000 bytes. A load error calls nothing further.
        ImageRequest imageRequest = new ImageRequest(imageUrl, new PageDownUpBitmapListener(this), 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Without a url the check runs at once with a null bitmap; the request is queued either
        // way.
        if (imageUrl.equals("")) {
            WisTracker.checkShowingCriteria(this.page, this.slot, this.shCount, this.activity, this.message, WisTracker.prefs, null);
        }
        WisTracker.requestQueue.add(imageRequest);
    }

}
