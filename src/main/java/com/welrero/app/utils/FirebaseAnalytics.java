/*
 * Routes app analytics through one place so each call is mirrored to the debug log around the
 * moment it reaches the analytics instance returned by TalreNiaApp. Most helpers take a
 * caller-built Bundle and pass it through unchanged; a few build the Bundle themselves from fixed
 * keys and the caller's strings. Screen views go to getFirebaseAnalyticsScreenViewEvent instead of
 * logEvent. sendFirebaseUserID and sendUserTypeAndCheckLoginProperty instead set a user ID or
 * property, log no event, and dump a Bundle that exists only for the log line.
 */
package com.welrero.app.utils;

import android.os.Bundle;

import com.welrero.app.newarchitecture.core.TalreNiaApp;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Static helpers: each writes a readable dump of the bundle to Timber, then sends the event through the
 * app-wide analytics instance (which edits a screen_view's bundle on its own thread).
 */
public final class FirebaseAnalytics {

    private FirebaseAnalytics() {
    }

    /**
     * Builds one log entry: a header with the event name, then one "key: value" line per top-level
     * entry. A nested Bundle prints its key and then indented "key=value" lines, all but the last
     * ending in a comma; a sub-bundle of a=1 and b=2 prints "    a=1," then "    b=2". An empty
     * sub-bundle prints only its key line.
     */
    private static void logBundleData(String eventName, Bundle bundle) {
        StringBuilder builder = new StringBuilder();
        builder.append("Event Name: ").append(eventName).append("\n");
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                Bundle subBundle = (Bundle) value;
                builder.append(key).append(":\n");
                ArrayList<String> subKeys = new ArrayList<>(subBundle.keySet());
                // All entries but the last end with a comma
                for (int i = 0; i < subKeys.size() - 1; i++) {
                    String subKey = subKeys.get(i);
                    Object subValue = subBundle.get(subKey);
                    builder.append("    ").append(subKey).append("=").append(subValue).append(",\n");
                }
                if (!subKeys.isEmpty()) {
                    String lastKey = subKeys.get(subKeys.size() - 1);
                    Object subValue = subBundle.get(lastKey);
                    builder.append("    ").append(lastKey).append("=").append(subValue).append("\n");
                }
            } else {
                builder.append(key).append(": ").append(value).append("\n");
            }
        }
        // The text goes in as the argument to "%s" so percent signs inside values are not read as
        // format specifiers.
        Timber.d("%s", builder.toString());
    }

    /**
     * This and the other helpers taking an event name and a Bundle are identical pass-throughs;
     * the dump runs before logEvent, so a null Bundle fails in the dump before anything is sent.
     */
    public static void sendCallJobDetail(String event, Bundle value) {
        logBundleData(event, value);
        TalreNiaApp.getInstance().getFirebaseAnalytics().logEvent(event, value);
    }

    /**
     * The Bundle is empty, so the log line shows only the event name.
     */
    public static void sendTalreNiaCallByCompanyEvent() {
        Bundle value = new Bundle();
        logBundleData("talrenia_call_by_company", value);
        TalreNiaApp.getInstance().getFirebaseAnalytics().logEvent("talrenia_call_by_company", value);
    }

    public static void sendSaveJobDetail(String event, Bundle value) {
        logBundleData(event, value);
        TalreNiaApp.getInstance().getFirebaseAnalytics().logEvent(event, value);
    }

    public static void sendApplyJobDetail(String event, Bundle value) {
        logBundleData(event, value);
        TalreNiaApp.getInstance().getFirebaseAnalytics().logEvent(event, value);
    }

    public static void sendMultiApplyEvent(String event, Bundle value) {
        logBundleData(event, value);
        TalreNiaApp.getInstance().getFirebaseAnalytics().logEvent(event, value);
    }

    public static void sendTalreNiaJobCompanyProfileEvent(String event, Bundle value) {
        logBundleData(event, value);
        TalreNiaApp.getInstance().getFirebaseAnalytics().logEvent(event, value);
    }

    public static void sendTalreNiaRegisterWithPhone(String event, Bundle value) {
        logBundleData(event, value);
        TalreNiaApp.getInstance().getFirebaseAnalytics().logEvent(event, value);
    }

    public static void sendTalreNiaLoginWithPhone(String event, Bundle value) {
        logBundleData(event, value);
        TalreNiaApp.getInstance().getFirebaseAnalytics().logEvent(event, value);
    }

    /**
     * The user ID is set before the dump; the "UserId:" key lives only in the dump Bundle and is
     * never sent as an event.
     */
    public static void sendFirebaseUserID(String userId) {
        TalreNiaApp.getInstance().getFirebaseAnalytics().setUserId(userId);
        Bundle bundle = new Bundle();
        bundle.putString("UserId:", userId);
        logBundleData("setUserId", bundle);
    }

    /**
     * Hands the Bundle to TalreNiaApp's screen-view method rather than calling logEvent directly.
     */
    public static void sendScreenViewEvents(Bundle value) {
        logBundleData("screen_view", value);
        TalreNiaApp.getInstance().getFirebaseAnalyticsScreenViewEvent(value);
    }

    public static void sendOfferJobDetail(String event, Bundle value) {
        logBundleData(event, value);
        TalreNiaApp.getInstance().getFirebaseAnalytics().logEvent(event, value);
    }

    public static void sendReportJobDetail(String event, Bundle value) {
        logBundleData(event, value);
        TalreNiaApp.getInstance().getFirebaseAnalytics().logEvent(event, value);
    }

    public static void sendShareJobDetail(String event, Bundle value) {
        logBundleData(event, value);
        TalreNiaApp.getInstance().getFirebaseAnalytics().logEvent(event, value);
    }

    public static void sendTalreNiaShareEvent(String channel) {
        sendShareChannel("talrenia_share", channel);
    }

    public static void sendCompanyShareEvent(String channel) {
        sendShareChannel("company_share", channel);
    }

    /**
     * Backs both share events: each logs a single "channel" parameter, and the two differ only in
     * event name.
     */
    private static void sendShareChannel(String event, String channel) {
        Bundle value = new Bundle();
        value.putString("channel", channel);
        logBundleData(event, value);
        TalreNiaApp.getInstance().getFirebaseAnalytics().logEvent(event, value);
    }

    public static void sendUseMyLocationEvent(String widget, String siteType) {
        Bundle value = new Bundle();
        value.putString("widget", widget);
        value.putString("site_type", siteType);
        logBundleData("use_my_location", value);
        TalreNiaApp.getInstance().getFirebaseAnalytics().logEvent("use_my_location", value);
    }

    public static void sendSearchIdEvents(String event, Bundle value) {
        logBundleData(event, value);
        TalreNiaApp.getInstance().getFirebaseAnalytics().logEvent(event, value);
    }

    // Company analytics
    public static void sendCompanyHomeScreenViewEvents(String tabMain, String tabSub) {
        // Fixes the content group, screen name and site type for the company listings screen; only
        // the main and sub tab values vary, and the Bundle goes through the screen-view path.
        Bundle bundle = new Bundle();
        bundle.putString("content_group", "ilanlar");
        bundle.putString("screen_name", "ilanlar");
        bundle.putString("site_type", "isveren");
        bundle.putString("tab_main", tabMain);
        bundle.putString("tab_sub", tabSub);
        logBundleData("screen_view", bundle);
        TalreNiaApp.getInstance().getFirebaseAnalyticsScreenViewEvent(bundle);
    }

    /**
     * The first argument becomes the user-property name and the second its value, whatever the
     * parameter names suggest; the same pair is dumped as a one-entry Bundle.
     */
    public static void sendUserTypeAndCheckLoginProperty(String employer, String siteTypeCompany) {
        TalreNiaApp.getInstance().getFirebaseAnalytics().setUserProperty(employer, siteTypeCompany);
        Bundle bundle = new Bundle();
        bundle.putString(employer, siteTypeCompany);
        logBundleData("setProperty", bundle);
    }
}
