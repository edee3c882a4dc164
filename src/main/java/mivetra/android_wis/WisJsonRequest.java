/*
 * A Volley request that decodes the response body as text and parses it into a JSONArray. The
 * listener gets the array on success, and the error listener gets a ParseError when decoding or
 * parsing fails.
 */
package mivetra.android_wis;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The pageview request of execute: a GET (or a JSON body) whose answer is a JSON array.
 */
class WisJsonRequest extends JsonRequest<JSONArray> {

    WisJsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONArray> listener,
                   Response.ErrorListener errorListener, Activity activity) {
        // A null JSONObject sends no body, as for a GET. Otherwise its string form is the request
        // body.
        super(method, url, jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header and falls back to UTF-8.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            return Response.success(new JSONArray(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }
}
