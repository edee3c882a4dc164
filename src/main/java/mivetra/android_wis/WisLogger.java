package mivetra.android_wis;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

/**
 * Log of the tracker: messages and the clicks ("C"), actions ("A") and impressions ("I") it
 * records go to logcat under "mivetra_log".
 */
class WisLogger {

    WisLogger(Context context) {
    }

    static void log(SharedPreferences prefs, String message) {
        Log.d("mivetra_log", message);
    }

    static void log(Context context, String message) {
        Log.d("mivetra_log", message);
    }

    static String mapToString(Map map) {
        return String.valueOf(map);
    }

    void logEvent(String type, JSONObject event) {
        Log.d("mivetra_log", type + " : " + event);
    }
}
