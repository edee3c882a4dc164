/*
 * Builds a Volley GET with no request body, sets a retry policy from the caller's timeout and
 * queues it; success goes to the listener, failure only to WisLogger with WisTracker.prefs.
 */
package mivetra.android_wis;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import callbacks.MessageResponseListener;

/**
 * Fetches one message as a JSON object on the tracker's request queue and hands it to the
 * listener; a failed request is only logged.
 */
class MessageFetcher {

    /**
     * Returns at once; the listener runs later when Volley delivers the response, and never runs
     * for a failed request.
     */
    void fetch(String url, final MessageResponseListener listener, int timeoutMs) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        listener.onResponse(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                WisLogger.log(WisTracker.prefs, "message fetch failed. error : " + error.getMessage());
            }
        });
        // timeoutMs is the first attempt's timeout, with Volley's default retry count and backoff
        // multiplier; for example, 5000 gives one try of 5000 ms and one retry of 10000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // WisTracker.requestQueue must be set up before fetch is called, since it is used here
        // without a check.
        WisTracker.requestQueue.add(request);
    }
}
