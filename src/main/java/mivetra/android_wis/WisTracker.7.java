package mivetra.android_wis;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Fragment;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.RequestQueue;

/**
 * All state is static and shared by every caller in the process.
 */
public class WisTracker {

    protected static SharedPreferences prefs;
    protected static SharedPreferences.Editor prefsEditor;
    protected static String baseUrl = "//tracker.example/";

    protected static WisCallbackH bannerCallback;
    protected static String accountId = "";
    protected static Integer secondsPerMinute = 60;
    /**
     * Set once when the class loads and never refreshed here, so every timestamp written below
     * (counter windows, inbox dates and timeouts) is that load moment, not the time of the call.
     */
    protected static Long nowSeconds = new Date().getTime() / 1000;
    protected static String currentSetting = "0";
    protected static String actionKey = "";
    protected static String appToken = "";
    protected static String headerColor = "";
    protected static String bodyText = "";
    static protected RequestQueue requestQueue = null;
    protected static String sessionCount = "0";
    /**
     * Keys are class names or "*". Values are Maps whose keys are "*" or method keys, as read by
     * isActivityAllowed.
     */
    protected static Map pageMap;
    private static String cachedText = "";
    protected static WisCallbackJ actionListener;
    protected static String defaultDuration = "60";
    protected static Activity topActivity = null;

    protected static void processEvent(String recordId, String eventType, String category, String storedValue, String id, String visitorsPerMinute, String pageViewCount, long sessionId, String eventName, SharedPreferences sharedPreferences, Activity activity, JSONObject json) {
        try {
            String sendRequest = "";

            sendRequest = (WisTracker.getJsonStringOrDefault("", "lzbid", "",json));
            String showScreen = (WisTracker.getJsonStringOrDefault(sendRequest, "ilcc", "",json));
            SharedPreferences.Editor processEvent = sharedPreferences.edit();
            Integer str = 0;
            long counter = 0;
            if (eventType.equals("i")) {
                if (category.equals("v")) {
                    // Marks the action for this id. The "d" branch below looks for and removes
                    // this key.
                    processEvent.putString("wis_l_" + id, storedValue + " " + sessionId);
                    processEvent.apply();
                    sendRequest(eventName);
                    sendPendingEvents(sendRequest, id, sharedPreferences);
                    if (isActivityAllowed(activity.getLocalClassName(), appToken)) {
                        runActivityMethod(activity, appToken, json, activity.getLocalClassName());
                    }

                    new WisLogger(activity).handleEvent("A", json);
                    createCustomEvent("wis_action_" + id);
                } else if (category.equals("c")) {
                    // The first hit only seeds "1 <seconds>". The count check below sits in the
                    // else branch, so it is first compared on the second hit.
                    if (sharedPreferences.getString("eventcounter_" + id + "_" + recordId, null) == null) {
                        str = 1;
                        processEvent.putString("eventcounter_" + id + "_" + recordId, str + " " + nowSeconds);
                        processEvent.apply();
                    } else {
                        // Stored format is "<count> <seconds>". A value without a space leaves
                        // count and time at 0, and with time 0 the window is normally expired, so
                        // the counter restarts at 1.
                        if (sharedPreferences.getString("eventcounter_" + id + "_" + recordId, null).contains(" ")) {
                            String[] b = sharedPreferences.getString("eventcounter_" + id + "_" + recordId, null).split(" ");
                            if (isNumeric(b[0])) {
                                str = Integer.valueOf(b[0]);
                            }
                            if (isNumeric(b[1])) {
                                counter = Long.parseLong(b[1]);
                            }
                        }

                        // still inside the counting window?
                        if (counter + Integer.valueOf(visitorsPerMinute) * secondsPerMinute > nowSeconds) {
                            // Worked example: stored "3 1000", visitorsPerMinute "5", nowSeconds
                            // 1200. The window ends at 1000 + 5 * 60 = 1300 > 1200, so the count
                            // becomes 4 and the stored time moves to 1200. The window therefore
                            // slides with each hit.
                            str = str + 1;
                            // update.
                            processEvent.putString("eventcounter_" + id + "_" + recordId, str + " " + nowSeconds);
                            // save.
                            processEvent.apply();
                        } else {
                            // window expired, restart the counter.
                            str = 1;
                            processEvent.putString("eventcounter_" + id + "_" + recordId, str + " " + nowSeconds);
                            processEvent.apply();
                        }

                        // Fires only when the count equals pageViewCount exactly. Further hits
                        // inside the same window pass the target and do not fire again until the
                        // window expires and the count restarts at 1.
                        if (str.equals(Integer.valueOf(pageViewCount))) {
                            // required count reached.
                            processEvent.putString("wis_l_" + id, storedValue + " " + sessionId);
                            processEvent.apply();

                            sendRequest(eventName);
                            sendPendingEvents(sendRequest, id, sharedPreferences);
                            if (isActivityAllowed(activity.getLocalClassName(), appToken)) {
                                runActivityMethod(activity, appToken, json, activity.getLocalClassName());
                            }
                            new WisLogger(activity).handleEvent("A", json);
                            createCustomEvent("wis_action_" + id);
                        }
                    }
                }
            } else if (eventType.equals("d")) {
                if (sharedPreferences.getString("wis_l_" + id, null) != null) {
                    processEvent.remove("wis_l_" + id);
                    processEvent.apply();
                    sendRequest(eventName);
                    new WisLogger(activity).handleEvent("A", json);
                    createCustomEvent("wis_action_" + id);
                } else {
                    // Without a stored mark, the action runs only when the "ilcc" value is "1".
                    if (showScreen.equals("1")) {
                        sendRequest(eventName);
                        new WisLogger(activity).handleEvent("A", json);
                        createCustomEvent("wis_action_" + id);
                    }
                }
                // Runs whether or not a mark existed.
                if (isActivityAllowed(activity.getLocalClassName(), headerColor)) {
                    runActivityMethod(activity, headerColor, json, activity.getLocalClassName());
                }
            }
        } catch (Exception storeConfiguration) {
            // Any failure ends the whole event silently, for example a non-numeric
            // visitorsPerMinute or pageViewCount, or a null activity.
            storeConfiguration.getMessage();
        }
    }

    protected static float getDisplayScale(Activity activity) {
        float scale = 1;
        try {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // densityDpi / 160. Example: 480 dpi gives 3.0. On any error the scale stays 1.
            scale = 0.00625f * (float) metrics.densityDpi;
        } catch (Exception e) {
            e.getMessage();
        }
        return scale;
    }

    // true when one of the given class names is a scrolling container.
    protected static boolean hasScrollableView(ArrayList stack) {
        boolean currentActivity = false;
        try {
            for (String viewToCheck : (ArrayList<String>) stack) {
                if (viewToCheck.contains(("ScrollView")) || viewToCheck.contains(("RecyclerView")) || viewToCheck.contains(("ListView"))) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return currentActivity;
    }

    /**
     * Uppercases the first letter after whitespace. Leading non-letters keep the flag set, so "1st
     * place" becomes "1St Place". Null or empty input is returned as is.
     */
    private static String capitalizeWords(String freshwaterLetterFish) {
        if (TextUtils.isEmpty(freshwaterLetterFish)) {
            return freshwaterLetterFish;
        }
        char[] chars = freshwaterLetterFish.toCharArray();
        StringBuilder builder = new StringBuilder();
        boolean flag = true;
        for (char c : chars) {
            if (flag && Character.isLetter(c)) {
                builder.append(Character.toUpperCase(c));
                flag = false;
            } else {
                if (Character.isWhitespace(c)) {
                    flag = true;
                }
                builder.append(c);
            }
        }
        return builder.toString();
    }

    protected static boolean isInboxEnabled(Context context) {
        boolean isEnabled = false;
        try {
            SharedPreferences pickDesignTypeAttributes = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            // Only the exact string "1" enables the inbox. A missing key or a read error gives
            // false.
            isEnabled = pickDesignTypeAttributes.getString("_enable_inbox", "0").equals("1");
        } catch (Exception ignored) {

        }
        return isEnabled;
    }

    /**
     * A null or empty list accepts every value. Elements must be Strings.
     */
    private static boolean isInList(String value, ArrayList dateFormats) {
        boolean flag = true;
        // an empty or missing list accepts every value.
        if (dateFormats != null && dateFormats.size() != 0) {
            flag = false;
            for (Object x : dateFormats) {
                String s = (String) x;
                if (s.equals(value)) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    protected static boolean isActivityAllowed(String className, String gce2) {
        boolean callback = false;
        try {
            if (pageMap != null) {
                // && binds tighter than ||. A top-level "*" allows every class. Otherwise the
                // class entry must be a Map holding "*" or the given key. A non-Map entry throws,
                // is caught, and the result is false.
                if (pageMap.get("*") != null || pageMap.get(className) != null && (((Map) pageMap.get(className)).get("*") != null || ((Map) pageMap.get(className)).get(gce2) != null)) {
                    callback = true;
                }
            } else {
                callback = true;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return callback;
    }

    /**
     * Counts as foreground when this process is either foreground or visible.
     */
    private static boolean isAppInForeground() {
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);
        int myVar = myProcess.importance;
        return myVar == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || myVar == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    protected static void invokeActivityMethod(final Activity currentActivity, String method, JSONObject params, String currentViewClass, String searchFragments) {
        Class<?> activity;
        try {
            // instanceof is false for null, so a null activity returns here.
            if (!(currentActivity instanceof Activity))
                return;

            List<Fragment> listFragment = new ArrayList<>();
            List<androidx.fragment.app.Fragment> fragments = new ArrayList<>();
            // A name without a dot is resolved in topActivity's package, so topActivity must be
            // set for that case.
            if (!currentViewClass.contains(".")) {
                activity = Class.forName(topActivity.getPackageName() + "." + currentViewClass);
            } else {
                activity = Class.forName(currentViewClass);
            }
            // Runtime exceptions such as a class with no public constructors or a failed cast are
            // not in the catch list below and reach the caller.
            Constructor<?> void_constructor = activity.getConstructors()[0];

            final Method m1 = activity.getMethod(method, JSONObject.class);
            // without the "1" flag the method is called on the activity directly
            if (!searchFragments.equals("1")) {
                m1.invoke(currentActivity, params);
                return;
            }
            // Fragments are looked up only on API 26 and above. Below that, both lists stay empty
            // and the method is invoked on the activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    // Fails for activities that are not AppCompatActivity. The error is swallowed
                    // and the support list stays empty.
                    fragments = ((AppCompatActivity) currentActivity).getSupportFragmentManager().getFragments();
                } catch (Exception e) {
                    e.getMessage();
                }
                try {
                    listFragment = currentActivity.getFragmentManager().getFragments();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            // Each comparison builds a new instance from the first public constructor, so that
            // constructor must take no arguments, and it runs once or twice per call. The method
            // goes to the last, topmost fragment only when its class name matches.
            if (fragments.size() > 0 && void_constructor.newInstance().getClass().toString().equals(fragments.get(fragments.size() - 1).getClass().toString())) {
                m1.invoke(fragments.get(fragments.size() - 1), params);
            } else if (listFragment.size() > 0 && void_constructor.newInstance().getClass().toString().equals(listFragment.get(listFragment.size() - 1).getClass().toString())) {
                m1.invoke(listFragment.get(listFragment.size() - 1), params);
            } else {
                m1.invoke(currentActivity, params);
            }
        } catch (final ClassNotFoundException e) {
            WisLogger.log(prefs, "invoke inline method ClassNotFoundException : "+e.getMessage());
            e.getMessage();
        } catch (final NoSuchMethodException e2) {
            WisLogger.log(prefs, "invoke inline method NoSuchMethodException : "+e2.getMessage());
            e2.getMessage();
        } catch (InvocationTargetException e3) {
            WisLogger.log(prefs, "invoke inline method InvocationTargetException : "+e3.getMessage());
            e3.getMessage();
        } catch (final IllegalAccessException e4) {
            WisLogger.log(prefs, "invoke inline method IllegalAccessException : "+e4.getMessage());
            e4.getMessage();
        } catch (final InstantiationException e5) {
            WisLogger.log(prefs, "invoke inline method InstantiationException : "+e5.getMessage());
            e5.getMessage();
        }
    }

    private static boolean isImageUrl(String url) {
        String[] extensions = {"jpg", "jpeg", "png", "gif", "JPG", "JPEG", "PNG", "GIF"};

        // check whether the url ends with one of the known extensions
        for (String extension : extensions) {
            // Matches only all-lowercase or all-uppercase extensions at the very end, so "a.Jpg"
            // or a URL with a query string does not match.
            if (url.endsWith(extension)) {
                return true;
            }
        }

        return false;
    }

    protected static void showNotification(Map params, Context context) {

        try {
            // Created once and then reused by later calls.
            if (requestQueue == null)
                requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);

            // Reassigns the shared prefs used for logging by the other static methods.
            prefs = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            prefsEditor = prefs.edit();

            WisLogger.log(prefs, "buildnotification called.");

            String bigPictureTitleKey = "m";
            String smallPictureImageKey = "i";
            String payload = "";
            // Default 4, replaced by a numeric "p". Used both as the builder priority and as the
            // channel importance.
            int priority = 4;

            if (params.get("p") != null && isNumeric((String) params.get("p"))) {
                priority = Integer.parseInt((String) params.get("p"));
            }

            // Each setting names the payload key that holds a field. A value containing "|" is
            // passed to resolveJsonValue against the whole payload instead of a direct key lookup.
            String title = "t";
            if (prefs.getString("_title", null) != null) {
                title = prefs.getString("_title", null);
            }
            String body = "b";
            if (prefs.getString("_body", null) != null) {
                body = prefs.getString("_body", null);
            }
            String image = "";
            if (prefs.getString("_image", null) != null) {
                image = prefs.getString("_image", null);
            } else {
                image = bigPictureTitleKey;
            }
            String icon = "";
            if (prefs.getString("_icon", null) != null) {
                icon = prefs.getString("_icon", null);
            } else {
                icon = smallPictureImageKey;
            }
            String sound = "";
            if (prefs.getString("_sound", null) != null) {
                sound = prefs.getString("_sound", null);
            } else {
                sound = "s";
            }
            String vibrate = "";
            if (prefs.getString("_vibrate", null) != null) {
                vibrate = prefs.getString("_vibrate", null);
            } else {
                vibrate = "v";
            }
            String link = "";
            if (prefs.getString("_link", null) != null) {
                link = prefs.getString("_link", null);
            } else {
                link = "l";
            }

            String notificationTitle = "";
            String notificationBody = "";
            String notificationLaunchUrl = "";
            String notificationImageUrl = "";
            String notificationIconUrl = "";

            JSONObject pushPayload = new JSONObject(params);

            if (title != null && title.contains("|")) {
                notificationTitle = resolveJsonValue(pushPayload, title);
            } else if (params.get(title) != null) {
                notificationTitle = (String) params.get(title);
            }

            if (body != null && body.contains("|")) {
                notificationBody = resolveJsonValue(pushPayload, body);
            } else if (params.get(body) != null) {
                notificationBody = (String) params.get(body);
            }

            if (link != null && link.contains("|")) {
                notificationLaunchUrl = resolveJsonValue(pushPayload, link);
            } else if (params.get(link) != null) {
                notificationLaunchUrl = (String) params.get(link);
            }

            if (image != null && image.contains("|")) {
                notificationImageUrl = resolveJsonValue(pushPayload, image);
            } else if (params.get(image) != null) {
                notificationImageUrl = (String) params.get(image);
            }

            if (icon != null && icon.contains("|")) {
                notificationIconUrl = resolveJsonValue(pushPayload, icon);
            } else if (params.get(icon) != null) {
                notificationIconUrl = (String) params.get(icon);
            }

            String notificationSound = "";
            if (sound != null && sound.contains("|")) {
                notificationSound = resolveJsonValue(pushPayload, sound);
            } else if (params.get(sound) != null) {
                notificationSound = (String) params.get(sound);
            }

            String notificationVibrate = "";
            if (vibrate != null && vibrate.contains("|")) {
                notificationVibrate = resolveJsonValue(pushPayload, vibrate);
            } else if (params.get(vibrate) != null) {
                notificationVibrate = (String) params.get(vibrate);
            }

            // Returning here also skips the wisqid fetch at the end.
            if (notificationTitle.equals("") && notificationBody.equals("")) {
                WisLogger.log(prefs, "buildnotification title & body null. return.");
                return;
            } else {

                if (isInboxEnabled(context)) {

                    if (params.get("wisibxttl") != null && !((String) params.get("wisibxttl")).equals("")) {

                        // These puts change the caller's map, and the added wisibx* keys are then
                        // copied into pushBundle by the loop below.
                        params.put("wisibxchannel", "push");

                        // The TTL is in minutes. Example: "30" gives nowSeconds + 1800. A
                        // non-numeric TTL throws and abandons the whole notification.
                        long timeoutDate = nowSeconds + Integer.parseInt((String) params.get("wisibxttl")) * 60;
                        params.put("wisibxdate", String.valueOf(nowSeconds));
                        params.put("wisibxtimeout", String.valueOf(timeoutDate));
                        params.put("wisibxcap", notificationTitle);
                        params.put("wisibxbody", notificationBody);
                        params.put("wisibxu", notificationLaunchUrl);
                        params.put("wisibximg", notificationImageUrl);
                        if (params.get("wisibxr") == null) {
                            params.put("wisibxr", "2");
                        }

                        if (params.get("campaign_label") != null && ((String) params.get("campaign_label")).equals("api")) {
                            params.put("wisibxchannel", "push_api");
                        }

                        payload = MessageJson.buildMessageJson(params);

                        if (!payload.isEmpty()) {
                            dispatchPayload(context, payload);
                        }

                    }
                }

                Bundle pushBundle = new Bundle();

                // Every value must be a String. Any other type throws and no notification is
                // shown.
                for (Map.Entry<String, String> entry : ((Map<String, String>) params).entrySet()) {
                    String k = entry.getKey();
                    Object v = entry.getValue();
                    pushBundle.putString(k, (String) v);
                }

                Map pageMapItem = new HashMap();
                if (params.get("zbidn") != null) {
                    pushBundle.putString("zbidn", (String) params.get("zbidn"));
                }

                if (params.get("zbidcn") != null) {
                    pushBundle.putString("zbidcn", (String) params.get("zbidcn"));
                }

                if (params.get("zbidclid") != null) {
                    pushBundle.putString("zbidclid", (String) params.get("zbidclid"));
                }

                if (params.get("zbidcln") != null) {
                    pushBundle.putString("zbidcln", (String) params.get("zbidcln"));
                }

                if (params.get("zbidapp") != null) {
                    pushBundle.putString("zbidapp", (String) params.get("zbidapp"));
                }

                if (params.get("zbidappn") != null) {
                    pushBundle.putString("zbidappn", (String) params.get("zbidappn"));
                }

                if (prefs.getString("_s", null) != null) {
                    pageMapItem.put("s", prefs.getString("_s", null).toString());
                }
                pageMapItem.put("a", "v");

                Intent newIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(notificationLaunchUrl));

                // The launch URL then travels as the wisLaunchUrl extra, and only when zbid is
                // present (see below).
                if (params.get("isLaunchIntent") != null && ((String) params.get("isLaunchIntent")).equals("1")) {
                    pushBundle.putString("wisLaunchUrl", notificationLaunchUrl);
                    newIntent = getLaunchIntent(context);
                }

                // Foreground state is recorded in the extras here. The icon change at the end runs
                // only when the app is not in the foreground.
                if (params.get("ain") != null && !((String) params.get("ain")).equals("")) {
                    // app icon change requested, note whether the app is in the foreground.
                    if (isAppInForeground()) {
                        pushBundle.putString("_wis_app_foreground", "1");
                    }
                }

                newIntent.setPackage(context.getPackageName());
                int id = 0;
                if (params.get("zbid") != null) {
                    WisLogger.log(prefs, "buildnotification zbid not null");
                    pushBundle.putString("zbid", (String) params.get("zbid"));
                    newIntent.putExtras(pushBundle);
                    // zbid doubles as the notification id and must be numeric, otherwise nothing
                    // is shown. The extras in pushBundle reach the intent only in this branch.
                    id = Integer.parseInt((String) params.get("zbid"));
                    pageMapItem.put("zbid", params.get("zbid"));
                    pageMapItem.put("wiscfrom", "pushview");

                    if (params.get("wisxid") != null) {
                        pageMapItem.put("wis_subscription_id", params.get("wisxid"));
                    }

                    // The view is tracked only for pushes with a zbid, and an empty URL from
                    // buildUrl skips the request.
                    payload = buildUrl("track", pageMapItem, context);
                    if (!payload.equals("")) {
                        sendRequest(payload);
                    }
                } else {
                    WisLogger.log(prefs, "buildnotification zbid null");
                }

                newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                newIntent.setPackage(context.getPackageName());

                PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, newIntent, PendingIntent.FLAG_ONE_SHOT);

                // Sound "1" uses channel "default". Any other non-empty value, "0" included,
                // becomes the channel id itself, so "chime" selects channel "chime" and raw
                // resource "chime". An empty sound leaves the channel id empty.
                String notificationChannel = "";
                if (!notificationSound.equals("") && notificationSound.equals("1")) {
                    notificationChannel = "default";
                } else if (!notificationSound.equals("") && !notificationSound.equals("1")) {
                    notificationChannel = notificationSound;
                }

                Uri uriSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Uri customSound = null;
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context.getApplicationContext(), notificationChannel).setSmallIcon(getPushIconResId(context))
                        .setAutoCancel(true).setContentIntent(pendingIntent).setChannelId(notificationChannel).setPriority(priority);

                String backgroundColor;
                if (params.get("bgcolor") != null) {
                    backgroundColor = (String) params.get("bgcolor");
                    try {
                        notificationBuilder.setColor(Color.parseColor(backgroundColor));
                    } catch (Exception bannerError) {
                        bannerError.getMessage();
                    }
                } else {
                    backgroundColor = "";
                }

                if (!notificationSound.equals("") && notificationSound.equals("1")) {
                    notificationBuilder = notificationBuilder.setSound(uriSound);
                } else if (!notificationSound.equals("") && !notificationSound.equals("1") && !notificationSound.equals("0")) {
                    // getIdentifier returns 0 when no raw resource has that name. The builder then
                    // gets no sound.
                    int uriSound2 = context.getResources().getIdentifier(notificationSound, "raw", context.getPackageName());
                    if (uriSound2 != 0) {
                        customSound = Uri.parse("android.resource://" + context.getPackageName() + "/" + uriSound2);
                        notificationBuilder = notificationBuilder.setSound(customSound);
                    }
                } else {
                    // Reached for an empty sound or "0".
                    notificationBuilder.setSound(null);
                }

                if (!notificationVibrate.equals("") && (notificationVibrate.equals("1") || notificationVibrate.equals("Y"))) {
                    // Pattern in milliseconds: wait 100, vibrate 100, pause 100.
                    notificationBuilder = notificationBuilder.setVibrate(new long[]{100, 100, 100});
                }

                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    notificationManager.getNotificationChannels();

                    // Android keeps a channel's sound once that id exists, so the custom sound
                    // applies only when the id is first created. priority also serves as the
                    // channel importance here.
                    NotificationChannel notChannel = new NotificationChannel(notificationChannel, "notification", priority);
                    AudioAttributes audio = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
                    // customSound is null when no raw resource matched, which makes the new
                    // channel silent.
                    if (!notificationSound.equals("") && !notificationSound.equals("1") && !notificationSound.equals("0"))
                        notChannel.setSound(customSound, audio);
                    notificationManager.createNotificationChannel(notChannel);

                }

                String largePictureUrl = "";
                if (notificationImageUrl.startsWith("//")) {
                    largePictureUrl = "https:" + notificationImageUrl;
                } else if (notificationImageUrl.startsWith("/") && prefs.getString("_default_cdn_domain", null) != null) {
                    largePictureUrl = "https:" + prefs.getString("_default_cdn_domain", null) + notificationImageUrl;
                } else {
                    largePictureUrl = notificationImageUrl;
                }

                String cat = "";
                if (params.get("cat") != null) {
                    cat = (String) params.get("cat");
                }

                // Bad JSON in actionButtons is ignored and the notification is shown without
                // buttons.
                if (params.get("actionButtons") != null) {

                    String actionButtons = (String) params.get("actionButtons");
                    try {
                        JSONArray actionButtonsArray = new JSONArray(actionButtons);
                        addNotificationActions(actionButtonsArray, notificationBuilder, context, pushBundle);
                    } catch (Exception e) {

                    }
                }

                // Empty image gives big text. An http URL gives a banner for cat "banner" and a
                // big picture otherwise. Any other image value still goes to the big-picture path
                // unchanged.
                if (notificationImageUrl.equals("")) {
                    WisLogger.log(prefs, "buildnotification createBigtextNotification");
                    showNotificationWithImage(notificationManager, notificationBuilder, notificationTitle, notificationBody, "", context, id);
                } else if (largePictureUrl.startsWith("http") && !cat.equals("banner")) {
                    WisLogger.log(prefs, "buildnotification createBigPictureNotification");
                    showNotificationWithImage(notificationManager, notificationBuilder, notificationTitle, notificationBody, largePictureUrl, context, id);
                } else if (largePictureUrl.startsWith("http") && cat.equals("banner")) {
                    WisLogger.log(prefs, "buildnotification createBannerNotification");
                    showBannerNotification(notificationManager, notificationBuilder, context, notificationTitle, largePictureUrl, notificationChannel, backgroundColor, id);
                } else {
                    WisLogger.log(prefs, "buildnotification default createBigPictureNotification");
                    showNotificationWithImage(notificationManager, notificationBuilder, notificationTitle, notificationBody, largePictureUrl, context, id);
                }

                if (params.get("ain") != null && !((String) params.get("ain")).equals("")) {
                    if (!isAppInForeground()) {
                        // change the app icon while the app is in the background.
                        changeAppIcon(context, (String) params.get("ain"));
                    }
                }

            }

            // Runs even when the inbox is disabled, but not after the early return for an empty
            // title and body.
            if (params.get("wisqid") != null && !((String) params.get("wisqid")).equals("")) {
                fetchMessage(context, (String) params.get("wisqid"));
            }

        } catch (Exception e) {
            e.getMessage();
            WisLogger.log(prefs, "buildnotification failed. error : " + e.getMessage());
        }

    }
}
