package mivetra.android_wis;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.HuaweiMobileServicesUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;
import org.json.JSONArray;

import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.DefaultRetryPolicy;
import com.welrero.app.R;
import com.android.volley.toolbox.Volley;

/**
 * Web Event tracking
 */
public class WisTracker {

    /**
     * Cleared at the start of every execute and set again only by the pageview response callbacks,
     * so it stays false while a pageview is in flight or after one failed.
     */
    public static boolean enabled = false;

    protected static String cacheMinutes = "1440";
    protected static String cacheTimeoutInterval = "60";

    protected static SharedPreferences prefs;
    protected static SharedPreferences messagePrefs;
    protected static SharedPreferences.Editor prefsEditor;

    protected static String baseUrl = "//tracker.example/";
    protected static String accountId = "";
    protected static String sessionFlag = "0";
    protected static Integer secondsPerMinute = 60;

    protected static String defaultBulkLimit = "10";
    protected static String bottomScrollThreshold = "0";
    protected static String defaultDelayB = "10";
    protected static String shakeThreshold = "3";

    /**
     * Refreshed on each execute; all visit arithmetic below uses this one value, so every
     * timestamp written in a call is the same.
     */
    protected static Long nowSeconds = new Date().getTime() / 1000L;
    protected static Activity currentActivity = null;
    protected static String currentSetting = "0";

    protected static String actionKey = "";

    protected static String clickActionUrl = "";
    protected static String appToken = "";
    protected static String closeActionUrl = "";
    protected static String headerColor = "";
    protected static String footerColor = "";
    protected static String deviceParams = "";

    protected static String bodyText = "";

    protected static Map eventMap = null;
    private static boolean bannerShown = false;
    static int activeCount = 0;
    protected static int pendingCount = 0;
    private static Timer autoRemoveTimer = null;
    protected static RequestQueue requestQueue = null;
    protected static String enableOrientation = "0";

    private static String cachedText = "";

    protected static List eventHistory = new ArrayList<>();
    protected static List activeRequests = new ArrayList<>();
    protected static int timeoutMillis = 13000;
    protected static Map pageMap;
    private static String separator = ".";
    protected static BannerCallback bannerCallback;
    protected interface ImageCallback {
        void run();
    }
    protected static ClickAction listenerC = null;

    protected interface BannerCallback {
        void run();
    }

    protected interface DismissAction {
        void run();
    }

    protected interface LoadAction {
        void run();
    }

    protected interface EventCallback {
        void run();
    }

    protected interface ClickAction {
        void run();
    }


    /**
     * Resets per-call state, copies settings from map into "wis_defaults", advances the visit
     * counters, may register for push, then queues one pageview request. Every exception is
     * swallowed and the same instance is returned, so the caller cannot tell whether tracking
     * started.
     */
    public WisTracker execute(Context context, Map map) {
        Map empty;
        boolean isActivity;
        try {
            // The reset runs before the null check, so a null context still drops held items and
            // leaves tracking disabled.
            items.clear();
            activeRequests.clear();
            activeRequests.addAll(eventHistory);
            eventHistory.clear();
            cachedText = "";
            bannerShown = false;
            enabled = false;
            activeCount = 0;
            if (context == null) {
                return this;
            }
            prefs = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            // Written before the hyphen prefix is stripped below, so this key keeps the raw
            // account id while "_s" gets the stripped one.
            editor.putString("_wis_company_id2", accountId).apply();
            messagePrefs = context.getSharedPreferences("wis_messages", Context.MODE_PRIVATE);
            WisLogger.log(prefs, "execute called");
            if (map == null) {
                empty = new HashMap<>();
            } else {
                empty = map;
            }
            isActivity = context instanceof Activity;
            nowSeconds = (new Date().getTime()) / 1000L;
            if (isActivity) {
                currentActivity = (Activity) context;
                // Each banner removal has its own try, so a failure on one id does not stop the
                // others. Any exception, including a failed cast or a view without a parent, ends
                // in the same "not found" log.
                try {
                    if (currentActivity.findViewById(R.id.inlineBanner) != null) {
                        View view = (WebView) currentActivity.findViewById(R.id.inlineBanner);
                        ((ViewGroup) view.getParent()).removeView(view);
                        WisLogger.log(prefs, "inline banner removed from parent");
                    }
                } catch (Exception e) {
                    WisLogger.log(prefs, "inline banner not found");
                }

                try {
                    if (currentActivity.findViewById(R.id.popupBanner) != null) {
                        View view = currentActivity.findViewById(R.id.popupBanner);
                        ((ViewGroup) view.getParent()).removeView(view);
                        WisLogger.log(prefs, "popup banner removed from parent");
                    }
                } catch (Exception e) {
                    WisLogger.log(prefs, "popup banner not found");
                }

                try {
                    if (currentActivity.findViewById(R.id.webviewBanner) != null) {
                        View view = currentActivity.findViewById(R.id.webviewBanner);
                        ((ViewGroup) view.getParent()).removeView(view);
                        WisLogger.log(prefs, "webview banner removed from parent");
                    }
                } catch (Exception e) {
                    WisLogger.log(prefs, "webview banner not found");
                }

                // Created once and reused by later calls.
                if (requestQueue == null) {
                    requestQueue = Volley.newRequestQueue(context);
                }
                // Holds the map passed in, or the new empty one, not a copy.
                eventMap = empty;
                WisLogger.log(prefs, "execute called with map : " + WisLogger.mapToString(eventMap));
                cleanUpCustomEvents();
                if (isInboxEnabled(currentActivity)) {
                    WisLogger.log(prefs, "appinbox enable. checking messages..");
                    MessageInbox.checkMessages(currentActivity);
                }
                prefsEditor = prefs.edit();
                // Applied only when isNumeric rejects the id: only the text after the first hyphen
                // is kept, so "ab-123" becomes "123".
                if (!isNumeric(accountId) && accountId.contains("-")) {
                    accountId = accountId.substring(accountId.indexOf("-") + 1);
                }
                prefsEditor.putString("_s", accountId);
                // Stored before the trailing slash is added below, so "_cburl" may lack it while
                // baseUrl always ends with one afterwards.
                prefsEditor.putString("_cburl", baseUrl);
                prefsEditor.apply();
                if (currentActivity != null) {
                    currentActivity.getClass();
                }
                if (!baseUrl.endsWith("/")) {
                    baseUrl = baseUrl + "/";
                }
                if (empty.get("_enable_orientation") != null) {
                    enableOrientation = (String) empty.get("_enable_orientation");
                }
                if (empty.get("s_top") != null) {
                    defaultBulkLimit = (String) empty.get("s_top");
                }
                if (empty.get("s_btm") != null) {
                    bottomScrollThreshold = (String) empty.get("s_btm");
                }
                if (empty.get("s_end") != null) {
                    defaultDelayB = (String) empty.get("s_end");
                }
                if (empty.get("shkthr") != null) {
                    shakeThreshold = (String) empty.get("shkthr");
                }
                if (empty.get("_anid") != null && !((String) empty.get("_anid")).equals("")) {
                    prefsEditor.putString("uid", ((String) empty.get("_anid")).toString());
                    prefsEditor.apply();
                }
                if (empty.get("_secureonly") != null) {
                    prefsEditor.putString("_secureonly", ((String) empty.get("_secureonly")).toString());
                    prefsEditor.apply();
                    currentSetting = (String) empty.get("_secureonly");
                }
                if (empty.get("_runc") != null) {
                    actionKey = (String) empty.get("_runc");
                }
                if (empty.get("_runv") != null) {
                    closeActionUrl = (String) empty.get("_runv");
                }
                if (empty.get("_runa") != null) {
                    appToken = (String) empty.get("_runa");
                }
                if (empty.get("_runi") != null) {
                    clickActionUrl = (String) empty.get("_runi");
                }
                if (empty.get("_adetaildecimalchar") != null) {
                    separator = (String) empty.get("_adetaildecimalchar");
                }
                // Only "1" turns push on. Any other value, or none, keeps the stored setting,
                // which defaults to "0", so the map cannot switch push off once "1" is stored.
                if (empty.get("_enable_push") == null || !((String) empty.get("_enable_push")).toString().equals("1")) {
                    if (prefs.getString("_enable_push", null) != null) {
                        prefsEditor.putString("_enable_push", prefs.getString("_enable_push", null));
                        prefsEditor.apply();
                    } else {
                        prefsEditor.putString("_enable_push", "0");
                        prefsEditor.apply();
                    }
                } else {
                    prefsEditor.putString("_enable_push", "1");
                    prefsEditor.apply();
                }
                // Mirror of the push rule: only "0" turns the status bar off; otherwise the stored
                // value, or "1", is kept.
                if (empty.get("_status_bar") == null || !((String) empty.get("_status_bar")).toString().equals("0")) {
                    if (prefs.getString("_status_bar", null) != null) {
                        prefsEditor.putString("_status_bar", prefs.getString("_status_bar", null));
                        prefsEditor.apply();
                    } else {
                        prefsEditor.putString("_status_bar", "1");
                        prefsEditor.apply();
                    }
                } else {
                    prefsEditor.putString("_status_bar", "0");
                    prefsEditor.apply();
                }
                // Precedence: map value, then stored value, then "0".
                if (empty.get("_enable_hash") != null) {
                    prefsEditor.putString("_enable_hash", ((String) empty.get("_enable_hash")).toString());
                    prefsEditor.apply();
                } else if (prefs.getString("_enable_hash", null) != null) {
                    prefsEditor.putString("_enable_hash", prefs.getString("_enable_hash", null));
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_enable_hash", "0");
                    prefsEditor.apply();
                }
                // Unlike the flags above, these keys have no stored fallback, so a call without
                // them resets them to their defaults.
                if (empty.get("_default_cdn_domain") != null) {
                    prefsEditor.putString("_default_cdn_domain", ((String) empty.get("_default_cdn_domain")).toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_default_cdn_domain", "//cdn.tracker.example");
                    prefsEditor.apply();
                }
                if (empty.get("_native_click") != null) {
                    prefsEditor.putString("_native_click", ((String) empty.get("_native_click")).toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_native_click", "0");
                    prefsEditor.apply();
                }
                if (empty.get("_utm_source") != null) {
                    prefsEditor.putString("_utm_source", ((String) empty.get("_utm_source")).toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_utm_source", "utm_source");
                    prefsEditor.apply();
                }
                if (empty.get("_utm_medium") != null) {
                    prefsEditor.putString("_utm_medium", ((String) empty.get("_utm_medium")).toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_utm_medium", "utm_medium");
                    prefsEditor.apply();
                }
                if (empty.get("_utm_content") != null) {
                    prefsEditor.putString("_utm_content", ((String) empty.get("_utm_content")).toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_utm_content", "utm_content");
                    prefsEditor.apply();
                }
                if (empty.get("_utm_term") != null) {
                    prefsEditor.putString("_utm_term", ((String) empty.get("_utm_term")).toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_utm_term", "utm_term");
                    prefsEditor.apply();
                }
                if (empty.get("_utm_campaign") != null) {
                    prefsEditor.putString("_utm_campaign", ((String) empty.get("_utm_campaign")).toString());
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("_utm_campaign", "utm_campaign");
                    prefsEditor.apply();
                }
                // Only an absent or "0" substype is set here, so a stored "4" or "13" survives.
                // The && order means the Huawei utility is called only after isClassAvailable
                // returns true.
                if (areNotificationsEnabled(context) && (isPushEnabled(context)) && prefs.getString("wissubstype", "0").equals("0")) {
                    prefsEditor.putString("wissubstype", "4");
                    if (isClassAvailable("HuaweiMobileServicesUtil") && HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(currentActivity) == com.huawei.hms.api.ConnectionResult.SUCCESS) {
                        prefsEditor.putString("wissubstype", "13");
                    }
                    prefsEditor.apply();
                }
                // Joins the fields of "uids"; an "ls" entry replaces the default "|".
                String seperator = "|";
                if (empty.get("ls") != null) {
                    seperator = ((String) empty.get("ls")).toString();
                }
                if (empty.get("ps") != null) {
                    ((String) empty.get("ps")).toString();
                }

                String str = "";
                if (empty.get("p") != null && empty.get("p") != "") {
                    str = ((String) empty.get("p")).toString();
                }

                String actionType = "a";
                if (empty.get("a") != null) {
                    actionType = ((String) empty.get("a")).toString();
                }
                // footerColor holds the visit timeout in minutes (default 30). deviceParams is
                // parsed into pendingCount below (default 6000).
                if (empty.get("_vto") != null && isNumeric(((String) empty.get("_vto")).toString())) {
                    footerColor = ((String) empty.get("_vto")).toString();
                } else {
                    footerColor = "30";
                }
                if (empty.get("_req_to") != null && isNumeric(((String) empty.get("_req_to")).toString())) {
                    deviceParams = ((String) empty.get("_req_to")).toString();
                } else {
                    deviceParams = "6000";
                }

                if (empty.get("_runar") != null) {
                    headerColor = ((String) empty.get("_runar")).toString();
                }

                // When the caller passed a map, these entries are added to that same object. An
                // unmodifiable map throws here, and the outer catch ends the call.
                empty.put("s", accountId);
                empty.put("sscookie", sessionFlag);
                // A numeric value beyond int range throws here, and the outer catch ends the call
                // before any visit is counted.
                pendingCount = Integer.parseInt(deviceParams);
                if (empty.get("_cstto") != null) {
                    cacheMinutes = (String) empty.get("_cstto");
                }
                if (empty.get("_csttoi") != null) {
                    cacheTimeoutInterval = (String) empty.get("_csttoi");
                }
                // With no stored "vt", lastActive stays 0, so the timeout check below always
                // starts a new visit.
                long lastActive = 0L;
                if (prefs.getString("vt", null) != null && isNumeric(prefs.getString("vt", null))) {
                    lastActive = Long.parseLong(prefs.getString("vt", null));
                }
                long vc = 0L;
                long pvc = 0L;
                long fvt = 0L;
                // Snapshot taken before this call's edits; it is used to delete the "visitcount_"
                // keys when a new visit starts.
                Map<String, ?> allPrefs = prefs.getAll();
                // A new visit starts once the last visit is older than the visit timeout
                if ((lastActive + ((isNumeric(footerColor) ? secondsPerMinute * Long.parseLong(footerColor) : 1800L)) < nowSeconds)) {
                    // Example: timeout "30" gives 1800 s. With vt 1000, a call at 2801 starts a
                    // new visit and a call at 2800 does not.
                    long ts = nowSeconds;
                    try {
                        vc = Long.parseLong(prefs.getString("vc", null));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    vc += 1;
                    // pvc is reset to 0 here and incremented once below, so the first page of a
                    // visit reads pvc 1. A missing or unparsable "vc" counts from 0.
                    prefsEditor.putString("pvc", String.valueOf(0));
                    prefsEditor.putString("vc", String.valueOf(vc));
                    prefsEditor.putString("vt", String.valueOf(ts));
                    // Records the "vt" stored before this call.
                    prefsEditor.putString("wis_vstp", String.valueOf(lastActive));
                    for (Map.Entry<String, ?> entry : allPrefs.entrySet()) {
                        if (entry.getKey().toString().startsWith("visitcount_")) {
                            prefsEditor.remove(entry.getKey());
                            prefsEditor.apply();
                        }
                    }
                    prefsEditor.putString("visitflag", "true");
                    prefsEditor.apply();
                    lastActive = ts;
                } else {
                    prefsEditor.putString("wis_vstp", String.valueOf(lastActive));
                    prefsEditor.apply();
                }
                // First run: a fresh UUID replaces any "uid" stored from "_anid" above, and all
                // three times in "uids" equal now, for example "<uuid>|1000|1000|1000".
                if (prefs.getString("uids", null) == null) {
                    String uuid = UUID.randomUUID().toString();
                    fvt = nowSeconds;
                    String uids = uuid + seperator + fvt + seperator + fvt + seperator + fvt;
                    prefsEditor.putString("uid", String.valueOf(uuid));
                    prefsEditor.putString("uids", String.valueOf(uids));
                    prefsEditor.putString("vt", String.valueOf(fvt));
                    prefsEditor.putString("fvt", String.valueOf(fvt));
                    prefsEditor.putString("pvc", String.valueOf(1));
                    prefsEditor.putString("wis_vstp", String.valueOf(fvt));
                    prefsEditor.putString("vc", String.valueOf(1));
                    prefsEditor.putString("visitflag", "true");
                    prefsEditor.apply();
                    pvc = 1L;
                    vc = 1L;
                } else if (prefs.getString("uids", null) != null) {
                    // apply() updates the in-memory preferences at once, so these reads see the
                    // values written earlier in this call, such as a new visit's vt, vc and pvc 0.
                    String uid = prefs.getString("uid", null);
                    fvt = 0L;
                    if (prefs.getString("vt", null) == null) {
                        lastActive = nowSeconds;
                    } else {
                        try {
                            lastActive = Long.parseLong(prefs.getString("vt", null));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                    if (prefs.getString("fvt", null) == null) {
                        fvt = nowSeconds;
                    } else {
                        try {
                            fvt = Long.parseLong(prefs.getString("fvt", null));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }

                    if (prefs.getString("pvc", null) != null) {
                        try {
                            pvc = Long.parseLong(prefs.getString("pvc", null));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                    if (prefs.getString("vc", null) != null) {
                        try {
                            vc = Long.parseLong(prefs.getString("vc", null));
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                    pvc = pvc + 1L;
                    // Example with separator "|": uid "u", fvt 500, vt 1000 and now 1200 give
                    // "u|500|1000|1200".
                    String uids = uid + seperator + fvt + seperator + lastActive + seperator + nowSeconds;
                    prefsEditor.putString("pvc", String.valueOf(pvc));
                    prefsEditor.putString("vc", String.valueOf(vc));
                    prefsEditor.putString("uid", String.valueOf(uid));
                    prefsEditor.putString("uids", String.valueOf(uids));
                    prefsEditor.putString("vt", String.valueOf(lastActive));
                    prefsEditor.putString("fvt", String.valueOf(fvt));
                    prefsEditor.apply();
                }
                // "ftu" marks only the first page of the first visit; any later pageview removes
                // it.
                if (vc == 1 && pvc == 1) {
                    prefsEditor.putString("ftu", "1");
                    prefsEditor.apply();
                }else{
                    prefsEditor.remove("ftu");
                    prefsEditor.apply();
                }
                if (prefs.getString("_token_state", null) == null) {
                    prefsEditor.putString("_token_state", "false");
                    prefsEditor.apply();
                }
                // cuid is compared with "_cuid" before it is overwritten below, so a changed
                // member id triggers the push request. pvc 1 covers the first page of each visit.
                if (areNotificationsEnabled(currentActivity) && (isPushEnabled(currentActivity)) && ((pvc == 1) || (empty.get("cuid") != null && !((String) empty.get("cuid")).equals(prefs.getString("_cuid", null))))) {
                    WisLogger.log(prefs, "system push/wis push enable. new visit started or member id changed");
                    if (prefs.getString("wis_token", null) != null) {
                        String pushRequestUrl = buildUrl("push", empty, context);
                        if (!pushRequestUrl.equals("") && !prefs.getString("wissubstype", "0").equals("0")) {
                            sendRequest(pushRequestUrl);
                        } else {
                            WisLogger.log(prefs, "substype not set or push request null");
                        }

                    } else {
                        WisLogger.log(prefs, "token not set yet.");
                        prefsEditor.putString("_token_state", "false");
                        prefsEditor.apply();
                    }
                } else {
                    WisLogger.log(prefs, "wis push/system push disable.");
                }
                if (empty.get("cuid") != null) {
                    prefsEditor.putString("_cuid", ((String) empty.get("cuid")).toString());
                    prefsEditor.putString("cuid2", ((String) empty.get("cuid")).toString());
                    prefsEditor.apply();
                } else {
                    // Cleared when no cuid is given, so the next call with any cuid counts as a
                    // change.
                    prefsEditor.putString("_cuid", "");
                    prefsEditor.apply();
                }
                // Google Play services are tried first. Huawei is tried only when they are
                // unavailable, and "4" is stored when neither is.
                if (areNotificationsEnabled(currentActivity) && (isPushEnabled(currentActivity)) && (prefs.getString("_token_state", null) != null) && (prefs.getString("_token_state", null).equals("false"))) {
                    int GPS = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(currentActivity);
                    if (GPS == ConnectionResult.SUCCESS) {
                        prefsEditor.putString("wissubstype", "4");
                        prefsEditor.apply();
                        registerGooglePush(currentActivity, empty);
                    } else {
                        try {
                            if (areNotificationsEnabled(currentActivity) && (isPushEnabled(currentActivity)) && isClassAvailable("HuaweiMobileServicesUtil") && HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(currentActivity) == com.huawei.hms.api.ConnectionResult.SUCCESS) {
                                prefsEditor.putString("wissubstype", "13");
                                prefsEditor.apply();
                                registerHuaweiPush(currentActivity, empty);
                            }else{
                                prefsEditor.putString("wissubstype", "4").apply();
                            }
                        } catch (Exception e) {
                            e.getMessage();
                            // Returning here skips the pageview request for this call.
                            return this;
                        }
                    }
                }
                try {
                    replaceTurkishCharacters(str);
                    Map pageActionMap = new HashMap<>();
                    pageActionMap.put("a", actionType);
                    String buildedUrl = buildUrl("standart", pageActionMap, context);
                    bodyText = buildedUrl;
                    if (accountId != null && currentActivity != null) {
                            Request request = new WisJsonRequest(0, buildedUrl, null, new Response.Listener<JSONArray>() {
                                @Override
                                public void onResponse(JSONArray jsonArray) {
                                    // Events held in items while the pageview was pending are sent
                                    // only after it succeeds.
                                    setEnabled(true);
                                    for (String item : items) {
                                        createEventWithParams(item, null);
                                    }
                                    items.clear();
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                    setEnabled(false);
                                    WisLogger.log(prefs, "pageview request failed. error : " + volleyError.getMessage());
                                }
                            }, currentActivity);
                            request.setTag("Tracker");
                            request.setRetryPolicy(new DefaultRetryPolicy(pendingCount, 1, 1.0f));
                            requestQueue.add(request);
                            WisLogger.log(prefs, "pageview request : " + buildedUrl);
                    }
                    return this;
                } catch (Exception e2) {
                    e2.getMessage();
                    return this;
                }
            }
            // Non-Activity contexts get only the state reset and the preferences opened; no visit
            // is counted and no request is sent.
            WisLogger.log(prefs, "context type is not activity");
            return this;
        } catch (Exception e3) {
            e3.getMessage();
            return this;
        }
    }

    /**
     * Holds events until a pageview succeeds. It is cleared at the start of each execute, so items
     * left from an earlier call are dropped.
     */
    private List<String> items = new ArrayList<>();

}
