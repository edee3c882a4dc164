package com.pelteno.insider;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

/**
 * Static helpers of the Insider handlers: resources by name, device details, the GIF file kept
 * for each notification id, and the HTTP calls.
 */
public class StaticUtils {

    public static String getStringById(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : "";
    }

    /** 0 when the app has no drawable of that name. */
    public static int getDrawableById(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDevice() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Seconds between two elapsedRealtime readings. */
    public static long getSessionDuration(long createdAt, long now) {
        return (now - createdAt) / 1000L;
    }

    public static JSONObject mapToJson(Map<String, Object> map) {
        return new JSONObject(map);
    }

    public static boolean checkPlayServices(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /** The app is in the foreground while one of its activities is resumed. */
    public static boolean isAppOnForeground(Context context) {
        return !TalreNiaApp.getInstance().isAppBackground();
    }

    /** The custom URL when the app's resources set one, else the default. */
    public static String getSessionUrl(Context context, String customUrlName, String defaultUrlName) {
        String custom = getStringById(context, customUrlName);
        return custom.isEmpty() ? getStringById(context, defaultUrlName) : custom;
    }

    /** The custom endpoint and its path when the app's resources set an endpoint, else the default URL. */
    public static String getSessionUrl(Context context, String endpointName, String customPathName, String defaultUrlName) {
        String endpoint = getStringById(context, endpointName);
        return endpoint.isEmpty() ? getStringById(context, defaultUrlName) : endpoint + getStringById(context, customPathName);
    }

    /** Posts the JSON and returns the response body, or "" when the call fails. */
    public static String startRequest(String url, JSONObject body, Context context, boolean sessionStop) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                copy(in, buffer);
                return buffer.toString("UTF-8");
            }
        } catch (Exception e) {
            Insider.Instance.putErrorLog(e);
            return "";
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    public static InputStream getStreamFromURL(String url) throws IOException {
        return new URL(url).openStream();
    }

    /** null when the image can't be loaded. */
    public static Bitmap getBitmapFromURL(String url) {
        InputStream in = null;
        try {
            in = getStreamFromURL(url);
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Insider.Instance.putErrorLog(e);
            return null;
        } finally {
            closeSilently(in);
        }
    }

    private static File gifFile(Context context, int notificationId) {
        return new File(context.getFilesDir(), "insider_gif_" + notificationId + ".gif");
    }

    /** Saves the stream as the GIF of this notification id and closes it. */
    public static void saveBitmap(Context context, InputStream stream, int notificationId) throws IOException {
        try (OutputStream out = new FileOutputStream(gifFile(context, notificationId))) {
            copy(stream, out);
        } finally {
            closeSilently(stream);
        }
    }

    public static InputStream getInputStreamFromFile(Context context, int notificationId) throws IOException {
        return new FileInputStream(gifFile(context, notificationId));
    }

    /** The GIF's first frame. */
    public static Bitmap getBitmapFromStream(Context context, int notificationId) {
        return BitmapFactory.decodeFile(gifFile(context, notificationId).getPath());
    }

    public static void deleteGifBitmap(Context context, int notificationId) {
        gifFile(context, notificationId).delete();
    }

    /** The broadcast (delete_gif_broadcast or delete_seperate_gif_broadcast) sent when the GIF notification is dismissed. */
    public static PendingIntent getGifDeletePendingIntent(Context context, String action, int notificationId) {
        Intent intent = new Intent(action).setPackage(context.getPackageName()).putExtra("notification_id", notificationId);
        return PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void closeSilently(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (IOException ignored) {
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
