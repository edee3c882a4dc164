package mivetra.android_wis;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.http.AndroidHttpClient;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import callbacks.MessageResponseListener;

public class WisTracker {

    protected static Map dataMap;
    protected static ArrayList dataList;
    public static boolean statusFlag;
    protected static WisEventCallback eventCallback;
    protected static WisCallbackJ actionStateCallback;
    protected static WisCallbackH notifyCallback;
    protected static WisCallbackI uiUpdateCallback;

    /**
     * Minutes; 1440 is one day.
     */
    protected static String cacheMinutes = "1440";
    protected static String cacheTimeoutInterval = "60";

    // General variables for common use
    protected static SharedPreferences prefs;
    protected static SharedPreferences messagePrefs;
    protected static String accountId = "";
    protected static Integer secondsPerMinute = 60;
    /**
     * Fixed once when the class loads, so every stored timestamp and expiry counts from that
     * moment, not from the call that writes it.
     */
    protected static Long nowSeconds = (new Date()).getTime() / 1000;
    protected static Activity currentActivity = null;
    protected static String bodyText = "";
    protected static Map eventMap = null;

    protected static int pendingCount = 0;

    private static Timer firstTimer = null;
    protected static String rotateMode = "0";

    // Current application context
    private static Context appContext = null;
    private static String storedValue = "";

    protected static List<String> activeRequests = new ArrayList<String>();
    /**
     * Also used by buildAdDetailQuery as the length cap for the adetail query.
     */
    protected static int timeoutMillis = 13000;
    private List items = new ArrayList<>();

    public static void processBulkView(JSONObject jsonObject) {

        try {
            // Bulk view tracking needs an activity to build the URL, so nothing is sent or
            // recorded without one.
            if (!(currentActivity != null)) {
                return;
            }
            String duid = "";
            if (prefs != null) {

                // Joins the first token of every wis_i_ entry with commas. No entries leave duid
                // as "", and line 89 then has nothing to trim.
                Map<String, String> duidMap = getPrefixedValues("wis_i_", prefs);
                for (Map.Entry<String, String> entry : duidMap.entrySet()) {
                    duid += entry.getValue() + ",";
                }
                if (!duid.equals("")) {
                    // Drops the trailing comma, for example "12,34," becomes "12,34".
                    duid = duid.substring(0, duid.length() - 1);
                }
            }
            String deviceId = getJsonStringOrDefault("", "di", "", jsonObject);
            String at = getJsonStringOrDefault("", "at", "", jsonObject);
            String bvw = getJsonStringOrDefault("", "bvw", "0", jsonObject);
            String zbid = getJsonStringOrDefault("", "zbid", "0", jsonObject);
            String cend = getJsonStringOrDefault("", "cend", cacheMinutes, jsonObject);
            String icend = getJsonStringOrDefault("", "icend", cacheTimeoutInterval, jsonObject);
            String clcend = getJsonStringOrDefault("", "clcend", cacheMinutes, jsonObject);
            String clickId = getJsonStringOrDefault("", "clickid", "1", jsonObject);
            String cckie = getJsonStringOrDefault("", "cckie", "1", jsonObject);
            String wiscmmtyp = getJsonStringOrDefault("", "cwiscmmtyp", "", jsonObject);
            String wiscmmdelay = getJsonStringOrDefault("", "cwiscmmdelay", "", jsonObject);
            String wiscmmid = getJsonStringOrDefault("", "cwiscmmid", "0", jsonObject);

            Map<String, String> params = new HashMap<String, String>();
            params.put("di", deviceId);
            params.put("at", at);
            params.put("zbid", zbid);
            params.put("vzbid", duid);
            params.put("r", nowSeconds.toString());
            params.put("a", "c");
            if (isNumeric(wiscmmid) && Integer.parseInt(wiscmmid) > 0) {
                params.put("wiscmmid", wiscmmid);
            }
            if (!wiscmmdelay.equals("")) {
                params.put("wiscmmdelay", wiscmmdelay);
            }
            if (!wiscmmtyp.equals("")) {
                params.put("wiscmmtyp", wiscmmtyp);
            }
            // Only a bvw of zero leaves out wiscfrom. Any other number, or any non-numeric text
            // other than "0", marks the hit as bulkview.
            if (isNumeric(bvw) && Integer.parseInt(bvw) != 0) {
                params.put("wiscfrom", "bulkview");
            } else if (!isNumeric(bvw) && !bvw.equals("0")) {
                params.put("wiscfrom", "bulkview");
            }

            String url = buildUrl("track", params, currentActivity);
            if (!url.equals("")) {
                sendRequest(url);
            }
            long expiry = 0;

            // Expiry is nowSeconds plus the larger of icend and clcend in minutes, plus cend
            // minutes. With the defaults (icend 60, clcend 1440, cend 1440) that is nowSeconds +
            // 86400 + 86400 = nowSeconds + 172800. A non-numeric icend or clcend falls back to
            // 1440 minutes.
            if (isNumeric(cend)) {
                if (isNumeric(icend) && isNumeric(clcend)) {
                    int timeTc = Integer.parseInt(icend) >= Integer.parseInt(clcend)
                            ? Integer.parseInt(icend) : Integer.parseInt(clcend);
                    expiry = nowSeconds + (timeTc * secondsPerMinute);
                    expiry += Long.parseLong(cend) * secondsPerMinute;
                } else {
                    expiry = nowSeconds + (1440 * secondsPerMinute);
                    expiry += Long.parseLong(cend) * secondsPerMinute;
                }

            } else if (isNumeric(icend) && isNumeric(clcend)) {
                int timeTc = Integer.parseInt(icend) >= Integer.parseInt(clcend)
                        ? Integer.parseInt(icend) : Integer.parseInt(clcend);
                expiry = nowSeconds + (timeTc * secondsPerMinute);
            } else {
                expiry = nowSeconds + (1440 * secondsPerMinute);
            }
            // The click is recorded only once per zbid and click id, and not at all when cckie is
            // "false" or "0".
            if (!cckie.equals("false") && !cckie.equals("0") &&
                    !hasRecordedEvent(zbid, clickId, "C", prefs)) {
                recordEvent(zbid, clickId, expiry, "C", prefs);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    protected static void fetchMessage(final Context context, String wisqid) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            String callbackURL = (prefs.getString("_cburl", null) == null) ? null :
                    prefs.getString("_cburl", null).toString();
            String accountId = (prefs.getString("_s", null) == null) ? "" :
                    prefs.getString("_s", null).toString();

            String endPoint = (prefs.getString("wis_token", null) == null) ? "" :
                    prefs.getString("wis_token", null);

            Map<String, String> params = new HashMap<String, String>();
            params.put("s", accountId);
            params.put("endpoint", endPoint);
            params.put("wisqid", wisqid);

            // Missing stored settings are sent as empty strings. No request is made when buildUrl
            // returns "".
            String url = buildUrl("message", params, context);
            if (!url.equals("")) {
                MessageFetcher fetcher = new MessageFetcher();
                fetcher.fetch(url, new MessageResponseListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        Iterator<String> keys = jsonObject.keys();
                        Map<String, String> map = new HashMap<String, String>();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // A key whose value cannot be read as a string is kept in the map with
                            // a null value.
                            String value = null;
                            try {
                                value = jsonObject.getString(key);

                            } catch (JSONException e) {
                                e.getMessage();
                            }
                            map.put(key, value);
                        }
                        showNotification(map, context);
                    }
                }, pendingCount);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Returns the keys that start with the prefix and whose value contains a space, each mapped to
     * the text before the first space, so "42 1000" gives "42". Values without a space are
     * skipped. The result is a HashMap, so its iteration order is unspecified.
     */
    private static Map getPrefixedValues(String type, SharedPreferences value) {
        Map<String, String> valuesMap = new HashMap<String, String>();
        try {
            Map<String, ?> allEntries = value.getAll();
            for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                if (entry.getKey().startsWith(type) && entry.getValue().toString().contains(" ")) {
                    String[] keyValue = entry.getValue().toString().split(" ");
                    valuesMap.put(entry.getKey(), keyValue[0]);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return valuesMap;
    }

    /**
     * Gives 0 when the platform defines no such dimension.
     */
    protected static int getNavigationBarHeight(Context context) {
        int result = 0;
        try {
            int resourceId = context.getResources()
                    .getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }

    protected static String buildAdDetailQuery() {
        String format = "";
        try {
            if (activeRequests.size() > 0) {
                for (String request : activeRequests) {
                    // Stops at the first request that would push the unencoded length past
                    // timeoutMillis. That request and every later one are left out, even shorter
                    // ones.
                    if ((format.length() + request.length()) > timeoutMillis) {
                        return format;
                    } else {
                        format += "&adetail[]=" + URLEncoder.encode(request, "UTF-8");
                    }
                }
            }
            return format;
        } catch (Exception e) {
            e.getMessage();
        }
        return format;
    }

    /**
     * FLAG_UPDATE_CURRENT reuses a matching pending intent and replaces its extras with those of
     * inputIntent.
     */
    private static PendingIntent createPendingActivity(int id, Intent inputIntent, Context context) {
        return PendingIntent.getActivity(context.getApplicationContext(),
                id, inputIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    protected static void saveRecord(JSONObject jsonObject) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            String n = getJsonStringOrDefault("", "n", "", jsonObject);
            String v = getJsonStringOrDefault("", "v", "", jsonObject);
            String t = getJsonStringOrDefault("", "t", "", jsonObject);
            String keyName = "";
            try {
                if (jsonObject.getString("dup") != null && jsonObject.getBoolean("dup")) {
                    keyName = "wis_";
                }
            } catch (JSONException e) {
            }
            String timeout;
            if (t.contains("wiso._cstto")) {
                timeout = String.valueOf(Integer.parseInt(t.substring(0, t.indexOf("+"))) +
                        Integer.parseInt(cacheMinutes));
            }
            // Stored as "<v> <nowSeconds>", the layout getPrefixedValues reads back as its first
            // token. The key gets the "wis_" prefix only when "dup" is a true boolean. A missing
            // or non-boolean "dup" leaves the plain name.
            editor.putString(keyName + n, v + " " + nowSeconds);
            editor.apply();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * getIdentifier gives 0 for an unknown name, so 0 means "no such view id".
     */
    protected static int getViewId(Context context, String viewId) {
        int viewID = 0;
        try {
            viewID = context.getResources()
                    .getIdentifier(viewId, "id", context.getPackageName());
        } catch (Exception e) {
        }
        return viewID;
    }

    protected static void saveEventRecord(JSONObject jsonObject) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            String n = getJsonStringOrDefault("", "n", "", jsonObject);
            String v = getJsonStringOrDefault("", "v", "", jsonObject);
            String t = getJsonStringOrDefault("", "t", "", jsonObject);
            String keyName = "";
            try {
                if (jsonObject.getString("dup") != null && jsonObject.getBoolean("dup")) {
                    keyName = "wis_";
                }
            } catch (JSONException e) {
            }
            String timeout;
            if (t.contains("wiso._cstto")) {
                timeout = String.valueOf(Integer.parseInt(t.substring(0, t.indexOf("+"))) +
                        Integer.parseInt(cacheMinutes));
            }

            editor.putString(keyName + n, v + " " + nowSeconds);
            editor.apply();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // Downloads a JSON document and returns response[id][type], or "" when missing or on failure.
    protected static String fetchJsonValue(String url, String type, String id) {
        InputStream instream = null;
        String json = "";
        AndroidHttpClient client = null;
        JSONObject jObj = null;
        try {
            HttpURLConnection urlObj = (HttpURLConnection)
                    FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            client = AndroidHttpClient.newInstance("statsclient");
            HttpResponse httpResponse = FirebasePerfHttpClient.execute(client, new HttpGet(url));
            HttpEntity httpEntity = httpResponse.getEntity();
            instream = httpEntity.getContent();

            // The body is decoded as ISO-8859-1, and every line, the last included, ends with
            // "\n".
            BufferedReader reader = new BufferedReader
                    (new InputStreamReader(instream, "iso-8859-1"), 8);
            StringBuilder sb = new StringBuilder();

            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            json = sb.toString();
            jObj = new JSONObject(json);

            // The entry under id may be a JSON object or a string holding one, because it is
            // parsed again from its string form.
            if (!jObj.isNull(id)) {
                JSONObject json_obj_1 = new JSONObject(jObj.getString(id));
                if (!json_obj_1.isNull(type)) {
                    return json_obj_1.getString(type);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (instream != null) {
                    instream.close();
                }
            } catch (IOException e) {
                e.getMessage();
            }
            if (client != null) {
                client.close();
            }
        }
        return "";
    }

    /**
     * Gives 0 when the platform defines no such dimension.
     */
    protected static int getStatusBarHeight(Context context) {
        int result = 0;
        try {
            int resourceId = context.getResources()
                    .getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }

    protected static void handleImage(String extPage, String wistp, String timeout,
                                      int inputId, JSONObject jsonObject, Activity activity, Bitmap bitmap) {
        try {
            WisLogger.log(prefs, "handleImage called.");
            if (wistp.equals("bdgai")) {
                extPage = parseSubPage(jsonObject);
            }
            // Protocol-relative addresses ("//host/...") get https so they can be downloaded.
            if (extPage.startsWith("//")) {
                extPage = "https:" + extPage;
            }
            // Downloads only when no bitmap was passed in and the type is not "aich". A failed
            // download leaves the bitmap null and the popup is still scheduled.
            if (bitmap == null && !wistp.equals("aich")) {
                try {
                    bitmap = downloadBitmap(extPage);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            String spid = getJsonStringOrDefault("", "_spid", "0", jsonObject);
            String spidf = getJsonStringOrDefault("", "_spidf", "0", jsonObject);
            String spiid = getJsonStringOrDefault("", "_spiid", "0", jsonObject);
            // $$total$$ is replaced only when _spid is a positive number and eventMap holds a
            // value for _spidf. An empty lookup leaves the placeholder as it is.
            if (isNumeric(spid) && Integer.parseInt(spid) > 0 && eventMap.get(spidf) != null) {
                String value = (String) eventMap.get(spidf);
                String luclUrl = "https://wssp.analytics.example/sproof/?s=" + accountId + "&t=" + spid + "&i=" + value + "&e=g";
                if (jsonObject.toString().contains("$$total$$")) {
                    String total = fetchJsonValue(luclUrl, spid, value);
                    if (!total.equals("")) {
                        jsonObject = new JSONObject(jsonObject.toString().replaceAll("\\$\\$total\\$\\$", total));
                    }
                }
            }

            // Any rotateMode other than "0" refreshes the popup before the delayed display is
            // scheduled.
            if (!rotateMode.equals("0")) {
                refreshPopupOnRotate(activity, wistp, jsonObject, bitmap);
            }

            // Each call replaces firstTimer. A timer scheduled earlier still fires.
            firstTimer = new Timer();
            PendingCall task = new PendingCall(activity, wistp, jsonObject, bitmap);
            // The timeout is a delay in milliseconds. Non-numeric text throws, the failure is
            // logged, and nothing is shown.
            firstTimer.schedule(task, Long.parseLong(timeout));
        } catch (Exception e) {
            WisLogger.log(prefs, "handleImage failed. error : " + e.getMessage());
            e.getMessage();
        }
    }

    private static void addNotificationActions(JSONArray actions, NotificationCompat.Builder builder,
                                               Context context, Bundle bundle) {
        try {
            Intent click;
            for (int i = 0; i < actions.length(); i++) {
                JSONObject actionObject = actions.getJSONObject(i);
                String title = actionObject.isNull("title") ? "" : actionObject.getString("title");
                String icon = actionObject.isNull("icon") ? "" : actionObject.getString("icon");
                String url = actionObject.isNull("url") ? "" : actionObject.getString("url");
                String zbid = actionObject.isNull("id") ? "" : actionObject.getString("id");
                click = getLaunchIntent(context);
                // The same bundle is changed on every pass, so each action's intent is given the
                // bundle as it stands at that moment.
                bundle.putString("zbidclid", zbid);
                click.putExtras(bundle);


                int iconid = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
                builder.addAction(iconid, title, createPendingActivity(0, click, context));
                builder.setAutoCancel(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "none", "write" or "delete". A positive numeric wisibxttl gives "write" when the
     * zbid is not stored yet, or when a present wisibxzbid is already stored. A ttl of 0 or less
     * deletes the message. A missing or non-numeric ttl gives "none".
     */
    protected static String checkMessageState(Context context, JSONObject jsonObject) {
        String messageState = "none";
        try {
            if (!jsonObject.isNull("wisibxttl") && !jsonObject.isNull("zbid") &&
                    isNumeric(jsonObject.getString("wisibxttl"))) {
                String zbid = jsonObject.getString("zbid");
                if (Integer.parseInt(jsonObject.getString("wisibxttl")) > 0) {
                    // Also replaces the shared messagePrefs field with the "wis_messages" store.
                    messagePrefs = context.getSharedPreferences("wis_messages", Context.MODE_PRIVATE);
                    String zbidKey = messagePrefs.getString(zbid, null);
                    if (zbidKey == null || (!jsonObject.isNull("wisibxzbid") &&
                            messagePrefs.getString(jsonObject.getString("wisibxzbid"), null) != null)) {
                        messageState = "write";
                    }
                } else {
                    messageState = "delete";
                    MessageInbox.deleteMessage(context, zbid);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return messageState;
    }

    // Adds the "AC"/"AI" marker with the given id to the stored popup and inline entries.
    private static void sendPendingEvents(final String wribx, String id,
                                          SharedPreferences prefs) {
        Map<String, String> zidMap = getPrefixedValues("wis_lzbid", prefs);
        Map<String, String> zidCount = getPrefixedValues("wis_c_", prefs);
        // Entries from these maps are already cut to the text before their first space by
        // getPrefixedValues.
        Map<String, String> iidCount = getPrefixedValues("wis_i_", prefs);

        // With wribx "1", popup markers go to the wis_lzbid entries under click id "1". Otherwise
        // they go to the wis_c_ entries, where a value "zbid:clickId" supplies both parts and a
        // plain value is the click id, with the zbid taken from the key.
        if (wribx.equals("1")) {
            for (Map.Entry<String, String> entry : zidMap.entrySet()) {
                String zbid;
                zbid = entry.getValue();
                if (entry.getValue().contains(":")) {
                    zbid = entry.getValue().substring(0, entry.getValue().indexOf(":"));
                }
                // Passing 0 keeps the expiry already stored for this entry.
                recordEvent(zbid, "1", Long.valueOf(0), "AC" + id, prefs);
            }
        } else {
            for (Map.Entry<String, String> entry : zidCount.entrySet()) {
                String zbid = entry.getKey().replace("wis_c_", "");
                String clickId = "";
                if (entry.getValue().contains(":")) {
                    String[] zid_cid = entry.getValue().split(":");
                    zbid = zid_cid[0];
                    if (zid_cid.length >= 2) {
                        clickId = zid_cid[1];
                    }
                } else {
                    clickId = entry.getValue();
                }

                recordEvent(zbid, clickId, Long.valueOf(0), "AC" + id, prefs);
            }
        }
        // Inline entries are always marked, whatever the wribx value.
        for (Map.Entry<String, String> entry : iidCount.entrySet()) {
            String zbid;
            zbid = entry.getValue();
            if (entry.getValue().contains(":")) {
                zbid = entry.getValue().substring(0, entry.getValue().indexOf(":"));
            }
            recordEvent(zbid, "1", Long.valueOf(0), "AI" + id, prefs);
        }
    }

    /**
     * True only when the id names a resource in this package and that view is in the activity's
     * current layout.
     */
    private static boolean hasInlineBanner(Activity activity, String id) {
        boolean result = false;
        try {
            if ((getViewId(activity, id) != 0) &&
                    (activity.findViewById(getViewId(activity, id)) != null)) {
                result = true;
            }
            WisLogger.log(prefs, "has Inline banner called. return : " + result);
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }

    /**
     * Each wis_z_<zbid>_<clickId> entry holds comma-separated event types, a space, then an expiry
     * in seconds; for example "C 1000" plus type "AC2" becomes "C,AC2 1000". A type already found
     * in the stored text is not added again, and a stored value without a space is never changed.
     */
    private static void recordEvent(String zbid, String clickId, Long timeout, String type,
                                    SharedPreferences prefs) {
        try {
            SharedPreferences.Editor editor = prefs.edit();
            String value = "";
            if (prefs.getString("wis_z_" + zbid + "_" + clickId, null) != null) {
                value = prefs.getString("wis_z_" + zbid + "_" + clickId, null);
            }
            if (!value.equals("")) {
                if (value.contains(" ")) {
                    String[] bufVal = value.split(" ");
                    if (!value.contains(type)) {
                        type = bufVal[0] + "," + type;
                    } else {
                        type = "";
                    }
                    // A timeout of 0 keeps the expiry already stored, so adding a marker does not
                    // move it. With no stored entry, 0 is written as the expiry.
                    if (timeout == 0 && isNumeric(bufVal[1])) {
                        timeout = Long.parseLong(bufVal[1]);
                    }
                } else {
                    type = "";
                }
            }
            if (!type.equals("")) {
                editor.putString("wis_z_" + zbid + "_" + clickId, type + " " + timeout);
                editor.apply();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * True when the stored type list for this zbid and click id contains the given text. A missing
     * entry or an empty type gives false.
     */
    private static boolean hasRecordedEvent(String zbid, String clickId, String type, SharedPreferences prefs) {
        boolean value = false;
        try {

            String bufVal = "";
            if (prefs.getString("wis_z_" + zbid + "_" + clickId, null) != null) {
                bufVal = prefs.getString("wis_z_" + zbid + "_" + clickId, null);

                if (!type.equals("") && bufVal.contains(type)) {
                    value = true;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return value;
    }

}
