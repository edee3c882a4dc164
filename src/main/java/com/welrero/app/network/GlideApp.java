/*
 * Static entry point that forwards each call to Glide's own static methods, so callers get the
 * GlideRequests type from one place. The with overloads pick the request scope from the type of
 * the argument and cast the RequestManager that Glide returns to GlideRequests. The init, tearDown
 * and enableHardwareBitmaps calls act on Glide's process-wide singleton.
 */
package com.welrero.app.network;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideApp {
    private GlideApp() { }

    /**
     * If the RequestManager returned by Glide is not a GlideRequests, the cast throws
     * ClassCastException; every with overload shares this cast.
     */
    public static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }

    @Deprecated
    public static GlideRequests with(Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @Deprecated
    public static GlideRequests with(android.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * Returns the shared Glide singleton, which Glide builds on first use from the given context.
     */
    public static Glide get(Context context) {
        return Glide.get(context);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    public static void init(Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    public static void init(Context context, GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @SuppressLint("VisibleForTests")
    public static void isInitialized() {
        Glide.isInitialized();
    }

    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        Glide.tearDown();
    }

    @SuppressLint("VisibleForTests")
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    /**
     * Delegates to Glide's default photo cache directory; the two-argument form names the
     * subdirectory instead.
     */
    public static File getPhotoCacheDir(Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    public static File getPhotoCacheDir(
            Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }
}
