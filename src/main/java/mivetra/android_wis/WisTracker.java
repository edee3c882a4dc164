package mivetra.android_wis;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.core.app.NotificationCompat;
import com.android.volley.toolbox.ImageRequest;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TreeSet;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Locale;
import java.util.Random;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.http.AndroidHttpClient;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ViewTreeObserver;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.json.JSONArray;
import com.welrero.app.R;
import android.app.PendingIntent;
import android.os.Bundle;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Iterator;
import callbacks.MessageResponseListener;
import android.content.ComponentName;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import android.app.ActivityManager;
import android.app.Fragment;
import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import androidx.appcompat.app.AppCompatActivity;
import java.lang.reflect.Method;
import android.content.res.Configuration;
import androidx.core.app.NotificationManagerCompat;
import java.util.TimerTask;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.HuaweiMobileServicesUtil;
import java.util.UUID;
import com.android.volley.toolbox.Volley;
import android.view.OrientationEventListener;
import android.view.WindowManager;
import android.widget.RemoteViews;

/**
 * WIS Tracker tracks interactions and ad displays.
 * Process-wide tracker state lives in static fields, so every activity sees and changes the same
 * listeners, flags and preferences.
 */
public class WisTracker {

    protected static SharedPreferences prefs;
    protected static SharedPreferences messagePrefs;
    protected static SharedPreferences.Editor prefsEditor;

    // wis.variables ///////////////////////////////////////////////////////////////////////////////////////////////
    protected static String baseUrl = "//wis.mivetra.com/";
    protected static String accountId = "";
    protected static String sessionFlag = "0";
    /**
     * Minutes; 1440 is one day.
     */
    protected static String cacheMinutes = "1440";
    /**
     * Multiplier that turns the minute-based settings into seconds.
     */
    protected static Integer secondsPerMinute = 60;
    protected static String defaultBulkLimit = "10";
    protected static String bottomScrollThreshold = "0";
    protected static String defaultDelayB = "10";
    protected static String shakeThreshold = "3";
    /**
     * Refreshed on each execute; all visit arithmetic below uses this one value, so every
     * timestamp written in a call is the same.
     */
    protected static Long nowSeconds = (new Date()).getTime() / 1000; //get time in sec.

    protected static Activity currentActivity = null;
    protected static String currentSetting = "0";
    protected static String actionKey = "";
    /**
     * The two action values are used as method names passed to invokeActivityMethod.
     */
    protected static String clickActionUrl = "";
    protected static String appToken = "";
    protected static String closeActionUrl = "";
    protected static String headerColor = "";
    protected static String footerColor = "";
    protected static String deviceParams = "";
    protected static String bodyText = "";
    protected static String titleText = "";
    protected static String responseText = "";
    protected static String siteCode = "";
    protected static String userCode = "";
    protected static String sessionCode = "";
    protected static String extraText = "";
    protected static String mid = "";
    /**
     * Keys are class names or "*". Values are Maps whose keys are "*" or method keys, as read by
     * isActivityAllowed.
     */
    protected static Map pageMap;
    protected static Map eventMap = null;
    protected static OrientationEventListener rotateListener = null;

    private static boolean bannerShown = false;
    private static String bannerContent = "";
    protected static String lastEventKey = "";
    /**
     * The last group name seen by checkShowOncePerPage.
     */
    private static String cachedText = "";

    static int activeCount = 0;
    protected static int pendingCount = 0;
    /**
     * Also used by buildAdDetailQuery as the length cap for the adetail query.
     */
    protected static int timeoutMillis = 13000;
    private static Context appContext = null;
    private static Timer firstTimer = null;
    private static Timer autoRemoveTimer = null;
    protected static RequestQueue requestQueue = null;
    protected static ArrayList allowedHosts;
    /**
     * Cleared at the start of every execute and set again only by the pageview response callbacks,
     * so it stays false while a pageview is in flight or after one failed.
     */
    public static boolean enabled = false;
    protected static String enableOrientation = "0";
    /**
     * In minutes, and used as the impression expiry when icend is "0" or absent.
     */
    protected static String cacheTimeoutInterval = "60";
    private static String separator = ".";
    /**
     * Holds events until a pageview succeeds. It is cleared at the start of each execute, so items
     * left from an earlier call are dropped.
     */
    private List<String> items = new ArrayList<>();
    // wis.variables ///////////////////////////////////////////////////////////////////////////////////////////////

    protected static List eventHistory = new ArrayList();
    protected static List<String> activeRequests = new ArrayList<String>();

    // listeners & callbacks
    protected static PageDownUpCallback pageDownUpListener;
    /**
     * Each field holds at most one pending action per page event. Registering a new one replaces
     * the old, and the scroll and shake observers read the field only when the event fires.
     */
    protected static PageEndCallback pageEndListener;
    protected static ShakeCallback shakeListener;
    protected static ScrollStartCallback scrollStartListener;
    protected static PageHalfCallback pageHalfListener;
    protected static PageStartCallback pageStartListener;


    public WisTracker(String baseUrl, String accountId, String sessionFlag) {
        this.baseUrl = baseUrl;
        if(!this.isNumeric(accountId) && accountId.contains("-")) {
            int startIndex = accountId.indexOf("-") + 1;
            accountId = accountId.substring(startIndex);
        }
        this.accountId = accountId;
        this.sessionFlag = sessionFlag;
        Log.i("mivetra_log", "new Mivetra instance created with --> s : " + accountId);
    }

    private static void showNotificationWithImage(final NotificationManager notificationManager, NotificationCompat.Builder builder,
                                                  String notifHead, String notifContent, String img,
                                                  Context context, final int custom_id) {
        try {

            if(requestQueue == null) {
                requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context);
            }

            if(!notifHead.equals("")) {
                builder.setContentTitle(notifHead);
            }
            if(!notifContent.equals("")) {
                builder = builder.setContentText(notifContent);
                //set body text as big text
                NotificationCompat.BigTextStyle bigNStyle = new NotificationCompat.BigTextStyle().bigText(notifContent);
                builder.setStyle(bigNStyle);
            }
            final NotificationCompat.Builder finalBuilder = builder;

            ImageRequest imageRequest = new ImageRequest(img,
                    new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            Bitmap bitmap = (Bitmap) response;
                            if(bitmap != null) {
                                finalBuilder.setLargeIcon(bitmap);
                                NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle()
                                        .bigPicture(bitmap) //the loaded bitmap
                                        .bigLargeIcon((Bitmap) null);
                                finalBuilder.setStyle(style);
                                notificationManager.notify(0, finalBuilder.build());
                            }
                        }
                    }, 0, 0, ImageView.ScaleType.FIT_XY, Bitmap.Config.RGB_565,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            notificationManager.notify(custom_id, finalBuilder.build());
                        }
                    }
            );
            requestQueue.add(imageRequest);

        } catch (Exception e) {
            String eerr = e.getMessage();
        }
    }

    protected static ViewGroup findViewGroupByText(View view, String level,ArrayList scrollEvents,String event_id, String view_id) {
        ViewGroup retval = null;
        try {

            View children = null;
            if (view instanceof ViewGroup) {
                ViewGroup root = (ViewGroup) view;
                for (int i = 0; i < root.getChildCount(); i++) {
                    children = findViewGroupByText(root.getChildAt(i),level+" ",scrollEvents,event_id,view_id);
                    if (children != null) break;
                    //check if the child's description contains both ids
                    if(root.getChildAt(i).toString().contains(view_id) && root.getChildAt(i).toString().contains(event_id)) {
                        children = root.getChildAt(i);
                        break;
                    }
                }
            }
            // cast the result & return it
            retval = (ViewGroup) children;
        } catch(Exception e) {
            String err = e.getMessage();
        }

        return retval;
    }


    protected static void createCustomEvent(String event_name) {
        try {

            WisLogger.log(prefs,"create custom event called. event name : "+event_name);

            if(prefs.getStringSet("wiso.custom.events_"+event_name,new LinkedHashSet()) != null) {

                Set<String> set_cet = prefs.getStringSet("wiso.custom.events_"+event_name,new LinkedHashSet());
                TreeSet<String> set = new TreeSet<String>();
                set.addAll(set_cet);
                new JSONObject();

                for (final String item : set) {
                    final JSONObject jaction;
                    try {
                        jaction = new JSONObject(prefs.getString(item,null));
                    } catch (Exception e) {
                        continue;
                    }

                    //SLIDE BANNER
                    if (item.startsWith("ui_sb_")) {

                        final String shCnt = getJsonStringOrDefault("99999","shCnt", "99999", jaction);
                        final String uvp = getJsonStringOrDefault("","uvp", "", jaction);
                        final String zbid = getJsonStringOrDefault("0","zbid", "0", jaction);
                        final String bi = getJsonStringOrDefault("","img", "", jaction);
                        final String bi_img_ = (bi.startsWith("//") ? "https:" + bi : bi);

                        final String bsc = getJsonStringOrDefault("", "bsc", "", jaction);
                        final String slc = getJsonStringOrDefault("", "slc", "", jaction);

                        //banner types
                        if (bsc.equals("aich")) {
                            WisLogger.log(prefs,"create event triggered check event for inline ");
                            checkShowingCriteria(uvp, zbid, shCnt, currentActivity, jaction, prefs, null);
                        } else {
                            //check showing criteria for slide banners after the picture is downloaded
                            ImageRequest imageRequest = new ImageRequest(
                                    bi_img_,
                                    new Response.Listener() {
                                        @Override
                                        public void onResponse(Object response) {
                                            Bitmap image = (Bitmap) response;
                                            checkShowingCriteria(uvp, zbid, shCnt, currentActivity, jaction, prefs, image);
                                        }
                                    }, 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565,
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            checkShowingCriteria(uvp, zbid, shCnt, currentActivity, jaction, prefs, null);
                                        }
                                    }
                            );
                            requestQueue.add(imageRequest);
                        }

                        //delete ui banner from prefs
                        if (!bsc.equals("aich")) {
                            prefs.edit().remove("wiso.custom.events_" + event_name).apply();
                        }

                    }

                    //ADD ACTION, create
                    if (item.startsWith("add_act_")) {

                        String action_id = getJsonStringOrDefault("", "id", "", jaction);
                        String loval = getJsonStringOrDefault("", "lzbid", "", jaction);
                        String e_code = getJsonStringOrDefault("PAGEVIEW", "e", "PAGEVIEW", jaction);
                        getJsonStringOrDefault("","ce", "",jaction);
                        String action_version = getJsonStringOrDefault("1", "v", "1", jaction);
                        String action_last_version = getJsonStringOrDefault("", "lv", "", jaction);
                        String action_timeout = getJsonStringOrDefault("", "to", "0", jaction);
                        String action_last_timeout = getJsonStringOrDefault("", "lto", "", jaction);
                        String page_type = getJsonStringOrDefault("", "pt", "", jaction);
                        String device_id = getJsonStringOrDefault("", "di", "", jaction);
                        String trid = getJsonStringOrDefault("", "trid", "", jaction);
                        String wiscmmtyp = getJsonStringOrDefault("", "wiscmmtyp", "", jaction);
                        String wiscmmdelay = getJsonStringOrDefault("", "wiscmmdelay", "", jaction);
                        String wiscmmid= getJsonStringOrDefault("", "wiscmmid", "", jaction);
                        String at = getJsonStringOrDefault("", "at", "", jaction);
                        String bvw = getJsonStringOrDefault("", "bvw", "0", jaction);
                        String _spid = getJsonStringOrDefault("", "_spid", "0", jaction);
                        String _spidf = getJsonStringOrDefault("", "_spidf", "0", jaction);
                        String _spiid = getJsonStringOrDefault("", "_spiid", "0", jaction);
                        String action_name = getJsonStringOrDefault("", "n", "", jaction);

                        String event_url = "";

                        Long action_last_timeout_int = Long.valueOf((new Integer(action_last_timeout)).intValue() * secondsPerMinute.intValue() + nowSeconds);

                        //track action
                        Map<String, String> cookies = getPrefixedValues("wis_lzbid", prefs);
                        Map<String, String> allCookies = getPrefixedValues("wis_c_", prefs);
                        Map<String, String> vprev_lzbids = getPrefixedValues("wis_i_", prefs);

                        String lzbids = "";
                        if (loval.equals("1")) {
                            for (Map.Entry<String, String> lzbid : cookies.entrySet()) {
                                String lzbid_value = lzbid.getValue();
                                if (lzbid_value.contains(":")) {
                                    lzbids += lzbid.getValue() + ",";
                                } else {
                                    lzbids += lzbid.getValue() + ":1,";
                                }
                            }
                        } else {
                            for (Map.Entry<String, String> lzbid : allCookies.entrySet()) {
                                String lzbid_key = lzbid.getKey().replace("wis_c_", "");
                                String lzbid_value = lzbid.getValue();
                                if (lzbid_value.contains(":")) {
                                    lzbids += lzbid.getValue() + ",";
                                } else {
                                    lzbids += lzbid_key + ":" + lzbid.getValue() + ",";
                                }
                            }
                        }

                        if (!lzbids.equals("")) {
                            lzbids = lzbids.substring(0, lzbids.length() - 1);
                        }
                        //collect vzbid values
                        Map requestParams = new HashMap();
                        String vpv_lzbids = "";
                        for (Map.Entry<String, String> lzbid : vprev_lzbids.entrySet()) {
                            String lzbid_value = lzbid.getValue();
                            vpv_lzbids += lzbid_value + ",";
                        }
                        if (!vpv_lzbids.equals("")) {
                            vpv_lzbids = vpv_lzbids.substring(0, vpv_lzbids.length() - 1);
                        }
                        requestParams.put("vzbid", vpv_lzbids);
                        requestParams.put("a", "a"); //by default ,log as action
                        requestParams.put("at", at);
                        requestParams.put("aid", action_id);
                        requestParams.put("di", device_id);
                        requestParams.put("trid", trid);
                        requestParams.put("r", nowSeconds.toString());
                        requestParams.put("zbid", lzbids);
                        requestParams.put("wiscmmdelay", wiscmmdelay);
                        requestParams.put("aname", action_name);

                        //check for action to bulk parameters
                        if ((isNumeric(bvw)) && (Integer.parseInt(bvw) != 0)) {
                            requestParams.put("wiscfrom", "bulkview");
                        } else if ((!isNumeric(bvw)) && (!bvw.equals("0"))) {
                            requestParams.put("wiscfrom", "bulkview");
                        }

                        //include _spid parameters
                        if (isNumeric(_spid) && Integer.parseInt(_spid) > 0) {
                            requestParams.put("_spid", _spid);
                            if (eventMap.get(_spidf) != null) {
                                requestParams.put("_spiid", (String) eventMap.get(_spidf));
                            }
                        }

                        //communication id keys
                        if (isNumeric(wiscmmtyp) && Integer.parseInt(wiscmmtyp) > 0) {
                            requestParams.put("wiscmmtyp", wiscmmtyp);
                        }
                        if (isNumeric(wiscmmid) && Integer.parseInt(wiscmmid) > 0) {
                            requestParams.put("wiscmmid", wiscmmid);
                            if (prefs.getString("wissubstype",null) != null) {
                                requestParams.put("wissubstype", prefs.getString("wissubstype",null));
                            }
                        }

                        event_url = (currentActivity != null ? buildUrl("track", requestParams, currentActivity) : "");

                        processEvent(e_code, device_id, page_type, action_version, action_id, action_timeout, action_last_version,
                                action_last_timeout_int, event_url, prefs, currentActivity, jaction);

                        prefs.edit().remove("wiso.custom.events_" + event_name).apply();
                    }

                    //ADD LABEL, create
                    if (item.startsWith("add_lbl_")) {

                        String action_id = getJsonStringOrDefault("", "id", "", jaction);
                        String loval = getJsonStringOrDefault("","lzbid", "", jaction);
                        String e_code = getJsonStringOrDefault("PAGEVIEW","e", "PAGEVIEW",jaction);
                        getJsonStringOrDefault("","ce", "",jaction);
                        String action_version = getJsonStringOrDefault("1","v", "1",jaction);
                        String action_last_version = getJsonStringOrDefault("","lv", "",jaction);
                        String action_timeout = getJsonStringOrDefault("","to", "0",jaction);
                        String action_last_timeout= getJsonStringOrDefault("","lto", "",jaction);
                        String page_type= getJsonStringOrDefault("","pt", "",jaction);
                        String device_id= getJsonStringOrDefault("","di", "",jaction);
                        String wiscmmtyp= getJsonStringOrDefault("","wiscmmtyp", "",jaction);
                        String wiscmmdelay= getJsonStringOrDefault("","wiscmmdelay", "",jaction);
                        String wiscmmid= getJsonStringOrDefault("","wiscmmid", "",jaction);
                        String trid= getJsonStringOrDefault("","trid", "",jaction);
                        String at = getJsonStringOrDefault("","at", "",jaction);
                        String bvw= getJsonStringOrDefault("","bvw", "0",jaction);
                        String _spid= getJsonStringOrDefault("","_spid", "0",jaction);
                        String _spidf= getJsonStringOrDefault("","_spidf", "0",jaction);
                        String action_name = getJsonStringOrDefault("", "n", "", jaction);
                        String ilcc = getJsonStringOrDefault(action_name, "ilcc", "0", jaction);

                        String event_url = "";

                        Long action_last_timeout_int = Long.valueOf((new Integer(action_last_timeout)).intValue() * secondsPerMinute.intValue() + nowSeconds);

                        //track action
                        Map<String, String> cookies = getPrefixedValues("wis_lzbid",prefs);
                        Map<String, String> allCookies = getPrefixedValues("wis_c_",prefs);
                        Map<String, String> vprev_lzbids = getPrefixedValues("wis_i_",prefs);

                        String lzbids = "";
                        if(loval.equals("1")) {
                            for(Map.Entry<String, String> lzbid : cookies.entrySet()){
                                String lzbid_value = lzbid.getValue();
                                if(lzbid_value.contains(":")) {
                                    lzbids += lzbid.getValue() + ",";
                                } else {
                                    lzbids += lzbid.getValue() + ":1,";
                                }
                            }
                        } else {
                            for(Map.Entry<String, String> lzbid : allCookies.entrySet()){
                                String lzbid_key = lzbid.getKey().replace("wis_c_","");
                                String lzbid_value = lzbid.getValue();
                                if(lzbid_value.contains(":")) {
                                    lzbids += lzbid.getValue()+",";
                                } else {
                                    lzbids += lzbid_key+":"+lzbid.getValue()+",";
                                }
                            }
                        }

                        if(!lzbids.equals("")) {
                            lzbids = lzbids.substring(0, lzbids.length() - 1);
                        }
                        //collect vzbid values
                        String vpv_lzbids = "";
                        for(Map.Entry<String, String> lzbid : vprev_lzbids.entrySet()){
                            String lzbid_value = lzbid.getValue();
                            vpv_lzbids += lzbid_value+",";
                        }
                        if(!vpv_lzbids.equals("")) {
                            vpv_lzbids = vpv_lzbids.substring(0, vpv_lzbids.length() - 1);
                        }

                        Map requestParams = new HashMap();
                        requestParams.put("vzbid", vpv_lzbids);
                        requestParams.put("a", "a"); //by default ,log as action
                        requestParams.put("at", at);
                        requestParams.put("aid", action_id);
                        requestParams.put("di", device_id);
                        requestParams.put("trid", trid);
                        requestParams.put("r", nowSeconds.toString());
                        requestParams.put("zbid", lzbids);
                        requestParams.put("wiscmmdelay", wiscmmdelay);
                        requestParams.put("aname", action_name);

                        //check for action to bulk parameters
                        if((isNumeric(bvw)) && (Integer.parseInt(bvw) != 0)) {
                            requestParams.put("wiscfrom","bulkview");
                        } else if((!isNumeric(bvw)) && (!bvw.equals("0"))) {
                            requestParams.put("wiscfrom","bulkview");
                        }

                        //include _spid parameters
                        if(isNumeric(_spid) && Integer.parseInt(_spid) > 0) {
                            requestParams.put("_spid", _spid);
                            if(eventMap.get(_spidf) != null) {
                                requestParams.put("_spiid", (String) eventMap.get(_spidf));
                            }
                        }

                        //communication id keys
                        if(isNumeric(wiscmmtyp) && Integer.parseInt(wiscmmtyp) > 0) {
                            requestParams.put("wiscmmtyp", wiscmmtyp);
                        }
                        if(isNumeric(wiscmmid) && Integer.parseInt(wiscmmid) > 0) {
                            requestParams.put("wiscmmid", wiscmmid);
                            if (prefs.getString("wissubstype",null) != null) {
                                requestParams.put("wissubstype", prefs.getString("wissubstype",null));
                            }
                        }

                        event_url = (currentActivity != null ? buildUrl("track", requestParams, currentActivity) : "");

                        handleEventCounter(e_code, device_id, page_type, action_version, action_id, action_last_version, action_timeout
                                , action_last_timeout_int, prefs, event_url, ilcc, jaction);

                        prefs.edit().remove("wiso.custom.events_" + event_name).apply();
                    }

                }//eol

            }

        } catch (Exception e) {
            String err = e.getMessage();
            WisLogger.log(prefs,"create custom event failed. error: "+err);
        }
    }


    protected static View findScrollContainer(View view, String level, ArrayList scrollEvents) {
        View retval = null;
        try {

            View children = null;
            if (view instanceof ViewGroup) {
                ViewGroup root = (ViewGroup) view;
                for (int i = 0; i < root.getChildCount(); i++) {
                    children = findScrollContainer(root.getChildAt(i),level+" ",scrollEvents);
                    if (children != null) return children;
                    if (root.getChildAt(i).isScrollContainer()) {
                        return root.getChildAt(i);
                    }
                }

            }
            // cast the result & return it
            retval = (View)children;
        } catch(Exception e) {
            String err = e.getMessage();
        }

        return retval;
    }

    protected static Bitmap roundBitmapCorners(Bitmap bitmapimg, float pixels) {
        int width = bitmapimg.getWidth();
        int height = bitmapimg.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int color = Color.parseColor("#000000");

        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);
        canvas.drawRoundRect(rectF,pixels,pixels,paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmapimg, rect, rect,paint);
        return bitmap;
    }

    private static String replaceTurkishCharacters(String s) {
        try {
            // made a map object
            Map<String, String> charMap =new HashMap<String, String>();
            charMap.put("Ä", "A");
            charMap.put("ä", "a");
            charMap.put("ß", "ss");
            charMap.put("ç", "c");
            charMap.put("Ç", "C");
            charMap.put("ğ", "g");
            charMap.put("Ğ", "G");
            charMap.put("ş", "s");
            charMap.put("Ş", "S");
            charMap.put("ü", "u");
            charMap.put("Ü", "U");
            charMap.put("ı", "i");
            charMap.put("İ", "I");
            charMap.put("ö", "o");
            charMap.put("Ö", "O");

            for(Map.Entry m : charMap.entrySet() ){
                s = s.replaceAll((String)m.getKey(),(String)m.getValue());
            }
        } catch (Exception e) {
            String err = e.getMessage();
        }
        return s;
    }

    //build html from slide banner triggers, by using banner params
    private static String buildHtmlContent(JSONObject jaction) {
        String zbid = getJsonStringOrDefault("","zbid", "",jaction);
        String caption = getJsonStringOrDefault("","cap", "",jaction);
        String linked_files = getJsonStringOrDefault("","lf", "",jaction);
        String ccss = getJsonStringOrDefault("","ccss", "",jaction);
        String ev = getJsonStringOrDefault("","ev", "",jaction);
        String ev2 = getJsonStringOrDefault("","ev2", "",jaction);
        String ev3 = getJsonStringOrDefault("","ev3", "",jaction);
        String cbf = getJsonStringOrDefault("","cbf", "",jaction);

        //build banner content
        String bdyHtml = "";
        bdyHtml += "<head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1\"/>";
        bdyHtml += "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.12.4/jquery.min.js\"></script>";

        //split the linked files string
        String[] file_list = linked_files.split("\\|");
        for(String linked_file : file_list) {
            //if this is a css file.
            if(linked_file.contains("css")) {
                bdyHtml += "<link rel=\"stylesheet\" type=\"text/css\" href=\"https:"+linked_file+"\" />";
            }
            else if(linked_file.contains("js")) {
                bdyHtml += "<script type=\"text/javascript\" src=\"https:"+linked_file+"\"></script>";
            }
        } //eol loop

        bdyHtml += "<style>"+ccss+"</style>";

        bdyHtml += "</head>";
        bdyHtml = "<!DOCTYPE html><html lang=\"en\">" + bdyHtml + "<body onclick=\"wis_app_webview_click.performClick();\">"+caption;

        String eev = "";
        //run banner trigger event scripts
        if (ev.startsWith("function")) {
            eev += "eval("+ev+");";
        } else if (!ev.equals("")) {
            eev += "eval(function(){"+ev+"}());";
        }
        if (ev2.startsWith("function")) {
            eev += "eval("+ev2+");";
        } else if (!ev2.equals("")) {
            eev += "eval(function(){"+ev2+"}());";
        }
        if (ev3.startsWith("function")) {
            eev += "eval("+ev3+");";
        } else if (!ev3.equals("")) {
            eev += "eval(function(){"+ev3+"}());";
        }
        //callback function
        if (cbf.startsWith("function")) {
            eev += "("+cbf+"(banner_params));";
        } else if (!cbf.equals("")) {
            eev += "(function(){"+cbf+"}(banner_params));";
        }
        bdyHtml += "<script>var banner_params="+jaction.toString()+";var ev_func=function(){"+eev+"};ev_func();</script>";

        //close body and html
        bdyHtml += "</body>";
        bdyHtml += "</html>";
        bdyHtml = bdyHtml.trim();

        //log that the html content is set
        try {
            if(prefs != null) {
                WisLogger.log(prefs, "html content set");
            }
        } catch (Exception e) {
            String err = e.getMessage();
        }
        return bdyHtml;
    }

    //track a click on a banner or action and run its click function
    public static void trackClick(Context activicty_adapter, JSONObject action_id) {
        try {
            String track_event = getJsonStringOrDefault("","cckie","1", action_id);
            String action_id_val = getJsonStringOrDefault("","zbid", "0",action_id);
            String action_timeout = getJsonStringOrDefault("","clcend",cacheMinutes,action_id);
            String appid = getJsonStringOrDefault("","appid","",action_id);

            new JSONObject();
            Long action_timeout_int = 0L;
            if(!action_timeout.equals("")&&isNumeric(action_timeout)) {
                action_timeout_int = Long.valueOf(Long.valueOf(nowSeconds) + Long.parseLong(action_timeout) * secondsPerMinute.intValue());
            } else {
                action_timeout_int = Long.valueOf(Long.valueOf(nowSeconds) + Long.parseLong(cacheMinutes) * secondsPerMinute.intValue());
            }
            //eol else

            recordWhenEnabled(activicty_adapter,action_id_val);
            String click_event_name = "wis_click_"+action_id_val+"_"+getJsonStringOrDefault("","clickid", "1",action_id);
            createCustomEvent(click_event_name);

            //track if cookie variable is not 0 (don't track this action)
            if(!(track_event.equals("false")||track_event.equals("0"))) {
                prefsEditor.putString("wis_c_"+action_id_val, "1 "+action_timeout_int);
                prefsEditor.putString("wis_lzbid"+appid, action_id_val+" "+action_timeout_int);
                prefsEditor.apply();
            }//eo if

            new WisLogger(currentActivity).logEvent("C",action_id);

            //run  parameters ##########################################
            String clickfunc = "";
            String clickparam = "";
            String runClass = "";
            JSONObject jrun = null;
            try {
                if(action_id.getString("run") != null) {
                    JSONObject jrun_ = action_id.getJSONObject("run");
                    //check json key is empty
                    if(!action_id.getString("run").equals("") && !action_id.getString("run").equals(" ")) {
                        jrun = jrun_;
                    } else {
                        jrun = null;
                    }
                }
            } catch (JSONException e) {
                jrun = null;
            }
            if(jrun != null) {
                clickfunc = getJsonStringOrDefault("","runc_function", "",jrun);
                clickparam = getJsonStringOrDefault("","runc_parameter", "",jrun);
                runClass = getJsonStringOrDefault("","runc_class", "",jrun);
                if(runClass.equals("")) {
                    runClass = currentActivity.getLocalClassName();
                }
            } //eol null control

            //attach click parameter to json object
            try {
                if (!clickparam.equals("")) {
                    action_id.put("click_paramater", clickparam);
                }
            } catch (JSONException e) {
                String err = e.getMessage();
            }

            //run the click function if the class and function are allowed
            if(isActivityAllowed(runClass, clickfunc)) {
                invokeActivityMethod(currentActivity, clickfunc, action_id, runClass);
            }
        } catch (Exception e) {
            String err = e.getMessage();
        }
    }


    protected static void sendRequest(String url) {
        try {
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
            // Volley reads the first argument as the initial timeout in milliseconds, here
            // pendingCount; one retry, and a multiplier of 1 keeps the timeout the same on retry.
            DefaultRetryPolicy policy = new DefaultRetryPolicy(pendingCount, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            stringRequest.setRetryPolicy(policy);
            // The tag lets the queue cancel all of these requests together.
            stringRequest.setTag("Mivetra");
            // requestQueue must be set first; otherwise the exception is caught and only logged.
            requestQueue.add(stringRequest);
            WisLogger.log(prefs,"send request : " + url);
        } catch (Exception e) {
            e.getMessage();
            Log.i("tracker_log", "sendRequest error : " + e.getMessage());
        }
    }

    /**
     * Any exception returns the params collected so far, so callers may get a partial or empty
     * map.
     */
    protected static Map buildDeviceParams(Context context){
        Map params = new HashMap();
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            String wisrandom = String.valueOf((new Random()).nextInt(100));
            String wistest = sharedPreferences.getString("wistest", null) != null ? sharedPreferences.getString("wistest", null) : "";
            String wisforce = sharedPreferences.getString("wisforce", null) != null ? sharedPreferences.getString("wisforce", null) : "";
            String companyid = sharedPreferences.getString("companyid", null) != null ? sharedPreferences.getString("companyid", null) : "";
            String memberid = sharedPreferences.getString("memberid", null) != null ? sharedPreferences.getString("memberid", null) : "";
            // The random bucket (0 to 99) is stored on first use under "_wisrandom", so every
            // later call reports the same value and the freshly drawn number is thrown away.
            if(sharedPreferences.getString("_wisrandom", null) != null) wisrandom = sharedPreferences.getString("_wisrandom", null);
            else sharedPreferences.edit().putString("_wisrandom",wisrandom).apply();

            // A non-numeric id keeps only the text after its first dash, e.g. "ab-12" becomes "12"
            // and "ab-12-3" becomes "12-3"; numeric ids and ids without a dash pass through
            // unchanged.
            if(!isNumeric(companyid) && companyid.contains("-")){
                companyid = companyid.substring(companyid.indexOf("-") + 1);
            }

            String screenSize = "";
            String versionCode = "";
            String versionName = "";

            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionCode = String.valueOf(pInfo.versionCode);
                versionName = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.getMessage();
            }

            String bl = Locale.getDefault().getLanguage();
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            Integer height = displayMetrics.heightPixels;
            Integer width = displayMetrics.widthPixels;
            // Width comes first, e.g. "1080x1920".
            screenSize = width + "x" + height;
            String dwh = width + "x" + height;

            String bwh = screenSize;
            String os = "Android";
            String plt = isTablet(context) ? "TabletApp" : "MobileApp" ;
            String br = os + plt;
            String osv = Build.VERSION.RELEASE;
            // "1" when notifications are enabled, otherwise "2".
            String sunpnst = areNotificationsEnabled(context) ? "1" : "2";
            String wisover_code = "";
            String wisover = "3.0.32";
            // The runtime class name of the passed context, e.g. the calling Activity's class.
            String ur = context.getClass().getName();
            String returnStr = "json";
            String sunq = "1";
            String brv = Build.VERSION.RELEASE;
            String dvcmdl = getDeviceName();


            params.put("bl", bl);
            params.put("bwh", bwh);
            params.put("swh", screenSize);
            params.put("dwh", dwh);
            params.put("plt", plt);
            params.put("os", os);
            params.put("osv", osv);
            params.put("brv", brv);
            params.put("br", br);
            params.put("appver", versionCode);
            params.put("appver_name", versionName);
            params.put("wisover",wisover);
            params.put("wisover_code", wisover_code);
            params.put("return", returnStr);
            params.put("ur", ur);
            params.put("sunq", sunq);
            params.put("wispnst", sunpnst);
            params.put("dvcmdl", dvcmdl );
            params.put("wisrandom", wisrandom);
            if(sharedPreferences.getString("vc", null) != null) params.put("vc",sharedPreferences.getString("vc", null));
            if(sharedPreferences.getString("pvc", null) != null) params.put("pvc",sharedPreferences.getString("pvc", null));
            if(sharedPreferences.getString("ftu", null) != null) params.put("ftu",sharedPreferences.getString("ftu", null));

            // Test and force flags are sent only when the stored company id, after trimming,
            // matches accountId; cuid is sent only together with a non-empty wistest.
            if(accountId != null && accountId.equals(companyid)){
                if(!wistest.equals("")){
                    params.put("wistest",wistest);
                    if(!memberid.equals("")){
                        params.put("cuid",memberid);
                    }
                }
                if(!wisforce.equals("")) {
                    params.put("wisforce", wisforce);
                }
            }
        }catch (Exception e){
            e.getMessage();
        }

        return params;
    }

    protected static String appendMapParams(Map params, String strparam) {
        try {
            // Keys and values are cast to String; a non-String value throws, and the string built
            // so far is returned.
            for (Object key: params.keySet()) {
                // Keys starting with "_" are internal, except the two subscription ids
                if (!((String) key).startsWith("_") || key.equals("_spid") || key.equals("_spiid")) {
                    if(strparam.equals("")){
                        strparam += encodeParam((String) key, (String)params.get(key));
                    }else{
                        strparam += encodeParam((String) key, (String)params.get(key));
                    }
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }
        return strparam;
    }

    protected static String buildPrefsParams(SharedPreferences prefs) {
        String strparam = "";
        try {
            SharedPreferences.Editor editor = prefs.edit();
            Map<String, ?> keys = prefs.getAll();
            String campaign = prefs.getString("_utm_campaign", "utm_campaign");
            String source = prefs.getString("_utm_source", "utm_source");
            String medium = prefs.getString("_utm_medium", "utm_medium");
            String term = prefs.getString("_utm_term", "utm_term");
            String content = prefs.getString("_utm_content", "utm_content");
            for (Map.Entry<String, ?> entry : keys.entrySet()) {
                // The utm keys are matched by the names stored under "_utm_*", falling back to the
                // literal "utm_campaign" and so on, so the forwarded key names can be changed at
                // runtime.
                if (entry.getKey().equals("uids") || entry.getKey().equals("wis_vstp") || entry.getKey().equals("cuid2") ||
                        entry.getKey().equals("wisparam") || entry.getKey().equals(source) || entry.getKey().equals(medium) ||
                        entry.getKey().equals(campaign) || entry.getKey().equals(term) || entry.getKey().equals(content) ||
                         entry.getKey().equals("wisunregpush")) {
                    strparam += encodeParam(entry.getKey(), String.valueOf(entry.getValue()));
                } else if(entry.getKey().equals("wis_referral") ) {
                    // The referral is sent twice: raw under wis_referral_2 and through encodeParam
                    // under its own name.
                    strparam += "&" + "wis_referral_2" + "=" + entry.getValue();
                    strparam += "&" + encodeParam("wis_referral", entry.getValue().toString());
                }else if(entry.getKey().equals("wis_referral_adjust") ) {
                    strparam += "&" + "wis_referral_adjust2" + "=" + entry.getValue();
                    strparam += "&" + encodeParam("wis_referral_adjust", entry.getValue().toString());
                }else if ((entry.getKey().startsWith("wis_") || entry.getKey().startsWith("app_wis")) && !entry.getKey().contains("wis_token") && !entry.getKey().contains("wis_vstp")  && entry.getValue().toString().contains(" ")) {
                    // Stored as "<value> <expiry in seconds>"; expired entries are removed
                    String[] value = entry.getValue().toString().split(" ");
                    long time = 0;
                    try {
                        // If the expiry does not parse, for example "a b 99" where value[1] is
                        // "b", time stays 0 and the entry is removed as expired.
                        time = Long.parseLong(value[1]);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // nowSeconds is set once when the class loads, so expiry is measured against
                    // that moment; an expiry equal to it is still sent.
                    if (time < nowSeconds) {
                        editor.remove(entry.getKey());
                        editor.apply();
                    } else {
                        strparam += encodeParam(entry.getKey(), value[0]);
                    }
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }
        return strparam;
    }


    protected static View createBadgeView(String layoutstyle, String message, JSONObject json, Bitmap image){
        View bannerView = null;
        try{

            // Needs currentActivity; if it is null, the exception is caught and null is returned.
            bannerView = currentActivity.getLayoutInflater().inflate(R.layout.banner, null);

            ImageView imageView = bannerView.findViewById(R.id.image);
            TextView textView = bannerView.findViewById(R.id.text);

            String bgc = getJsonStringOrDefault("", "bgc", "#000000", json);
            String sfc = getJsonStringOrDefault("", "sfc", "#FFFFFF", json);
            String sfs = getJsonStringOrDefault(bgc, "sfs", "15", json);
            String sff = getJsonStringOrDefault(bgc, "sff", "default", json);
            getJsonStringOrDefault(bgc, "position", "center",json);

            if (layoutstyle.equals("bdgat") || layoutstyle.equals("bdgdt")) {

                try {
                    // A bad colour string is ignored and the layout's text colour is kept.
                    textView.setTextColor(Color.parseColor(sfc));
                } catch (Exception e) {
                    e.getMessage();
                }


                // Size is applied in dip only when numeric; the default is "15".
                if(isNumeric(sfs)) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Integer.parseInt(sfs));
                }

                if (!sff.equals("default")) {
                    // The font is looked up by resource name in the app package; 0 means not
                    // found, and fonts are applied only on API 26 and up.
                    int id = currentActivity.getResources().getIdentifier(sff, "font", currentActivity.getPackageName());
                    if(id != 0) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            applyFont(textView, id, currentActivity);
                        }
                    }
                }

                if(textView != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        textView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                    } else {
                        textView.setText(Html.fromHtml(message), TextView.BufferType.SPANNABLE);
                    }
                }
                // This parse is not guarded, so a bad bgc jumps to the outer catch and returns the
                // view with the text already set.
                imageView.setBackgroundColor(Color.parseColor(bgc));

            } else if(layoutstyle.equals("bdgai") || layoutstyle.equals("bdgdi")){
                // INVISIBLE keeps the text view's space in the layout while the image fills the
                // parent.
                textView.setVisibility(View.INVISIBLE);
                imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

                imageView.setCropToPadding(true);
                if(image != null) imageView.setImageBitmap(image);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else if(layoutstyle.equals("bdgah") || layoutstyle.equals("bdgdh")){

            }

        }catch (Exception e){
            e.getMessage();
        }
        return  bannerView;
    }

    /**
     * Any exception returns "", and an unknown url kind yields the base URL with parameters but no
     * path or "?".
     */
    protected static String buildUrl(String url, Map params, Context context) {
        String returnurl = "";
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            if(sharedPreferences.getString("_cburl", null) != null){
                // The override is kept in the static baseUrl, so later calls use it even without
                // the pref.
                baseUrl = sharedPreferences.getString("_cburl", null);
            }

            // A scheme-relative base gets "https:".
            if (baseUrl.startsWith("//")) {
                if(sharedPreferences.getString("_secureonly", null) != null && sharedPreferences.getString("_secureonly", null).equals("1")){
                    baseUrl = "https:" + baseUrl;
                }else{
                    baseUrl = "https:" + baseUrl;
                }
            }

            if (!baseUrl.endsWith("/")) {
                baseUrl += "/";
            }

            String subtype = "4";

            // Reads the static prefs, not wis_defaults, so prefs must be set before this is
            // called.
            if(prefs.getString("wissubstype", null) != null){
                subtype = prefs.getString("wissubstype", null);
            }

            String requestUrl = baseUrl;
            if (requestUrl == null) {
                requestUrl = "https://collector.example/";
            }
            if (url.equals("standart")) {
                requestUrl += "d?";
            } else if (url.equals("track")) {
                requestUrl += "t?";
            } else if (url.equals("push")) {
                requestUrl +="u?";
                requestUrl += encodeParam("token", "1")+ encodeParam("publickey", "1");
                // endpoint and wissubstype are added only when a token is stored.
                if(prefs.getString("wis_token", null) != null){
                    requestUrl += encodeParam("endpoint", prefs.getString("wis_token", null)) + encodeParam("wissubstype", subtype);
                }
            } else if (url.equals("message")) {
                requestUrl += "pn/gm.php?";
            } else if (url.equals("pushpreview")) {
                requestUrl += "platform/sendnot.php?";
                requestUrl += encodeParam("wissubstype", subtype);
            } else if (url.equals("inboxlist")) {
                requestUrl += "appinboxcat?";
            }

            returnurl = requestUrl + buildParamString(context, sharedPreferences, params);
        } catch (Exception e) {
        }
        return returnurl;
    }


    protected static void handleBannerClick(Activity thisActivity,JSONObject dfp,  SharedPreferences.Editor prefs_editor, View v) {

        try {

            JSONObject paramsJO = new JSONObject();

            String parameter_cacheTimeoutInterval = cacheMinutes;
            String banner_color = getJsonStringOrDefault("", "bc", "", dfp);
            Integer progressWidthHeight = scaleForScreen(40, thisActivity);

            RelativeLayout.LayoutParams progressLayout = new RelativeLayout.LayoutParams(
                    (progressWidthHeight + 5), (progressWidthHeight + 5));
            progressLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
            progressLayout.addRule(RelativeLayout.CENTER_VERTICAL);

            LayoutInflater layoutInflater = thisActivity.getLayoutInflater();
            View bannerLayout = layoutInflater.inflate(R.layout.wis_webview_banner, null);

            ProgressBar webpageProgress = bannerLayout.findViewById(R.id.wis_progress);
            webpageProgress.setLayoutParams(progressLayout);


            //inner class for the webpage processing
            WebViewClient client = new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = new Intent();

                    if (url != null && !url.equals("") && url.startsWith("http")) {
                        view.loadUrl(url);
                    } else if (url != null && !url.equals("") && url.startsWith("app-settings://")) {
                        intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + thisActivity.getPackageName()));
                    } else if (url != null && !url.equals("") && !url.startsWith("http") && !url.startsWith("app-settings://")) {
                        try {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            thisActivity.startActivity(intent);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }

                    try {
                        if (thisActivity.findViewById(R.id.wis_popup_banner) != null) {
                            View olv = thisActivity.findViewById(R.id.wis_popup_banner);
                            ViewGroup ovg = (ViewGroup) olv.getParent();
                            ovg.removeView(olv);
                            WisLogger.log(prefs, "popup banner removed from parent");
                        }
                    } catch (Exception ex) {
                        WisLogger.log(prefs, "popup banner not found");
                    }
                    try {
                        if (thisActivity.findViewById(R.id.wis_webview_banner) != null) {
                            View dv = thisActivity.findViewById(R.id.wis_webview_banner);
                            ViewGroup dvg = (ViewGroup) dv.getParent();
                            dvg.removeView(dv);
                            WisLogger.log(prefs, "webview banner removed from parent");
                        }
                    } catch (Exception ex) {
                        WisLogger.log(prefs, "webview banner not found");
                    }


                    if (!url.startsWith("http")) {
                        thisActivity.startActivity(intent);
                    }
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, final String url) {
                    super.onPageFinished(view, url);
                    webpageProgress.setVisibility(View.GONE);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap faviconBitmap) {
                    super.onPageStarted(view, url, faviconBitmap);
                    webpageProgress.setVisibility(View.VISIBLE);

                }


                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                    // http(s) links load in the banner's WebView, other schemes go to an intent
                    Intent intent = new Intent();
                    if (request.getUrl().toString().startsWith("http://") || request.getUrl().toString().startsWith("https://")) {
                        view.loadUrl((String)request.getUrl().toString());
                    } else if (request.getUrl().toString().startsWith("app-settings://")){
                        final int apiLevel = Build.VERSION.SDK_INT;
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        if(apiLevel < 26) {  //Below API 26
                            intent.putExtra("app_package", thisActivity.getPackageName());
                            intent.putExtra("app_uid", thisActivity.getApplicationInfo().uid);
                        } else {  //API 26+
                            intent.putExtra("android.provider.extra.APP_PACKAGE", thisActivity.getPackageName());
                        }
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(request.getUrl());
                    }

                    try {
                        if (thisActivity.findViewById(R.id.wis_popup_banner) != null) {
                            View olv = thisActivity.findViewById(R.id.wis_popup_banner);
                            ViewGroup ovg = (ViewGroup) olv.getParent();
                            ovg.removeView(olv);
                            WisLogger.log(prefs, "popup banner removed from parent");
                        }
                    } catch (Exception ex) {
                        WisLogger.log(prefs, "popup banner not found");
                    }
                    try {
                        if (thisActivity.findViewById(R.id.wis_webview_banner) != null) {
                            View dv = thisActivity.findViewById(R.id.wis_webview_banner);
                            ViewGroup dvg = (ViewGroup) dv.getParent();
                            dvg.removeView(dv);
                            WisLogger.log(prefs, "webview banner removed from parent");
                        }
                    } catch (Exception ex) {
                        WisLogger.log(prefs, "webview banner not found");
                    }

                    if (!request.getUrl().toString().startsWith("http")) {
                        thisActivity.startActivity(intent);
                    }
                    return true;
                }

            };

            new WisLogger(thisActivity).logEvent("C", dfp);

            // Grab click processing values
            String setCookie = "1";
            String fbURL = "";
            String targetURL = "";
            String u_raw = "";
            String runc_parameter = "";
            String runc_class = "";
            String runc_function = "";
            String zoneId = "0";
            String clickId = "";
            String pres_urls = "";
            String cut_off = cacheMinutes;
            String account_id = "";
            long cookieTimer = 0;

            JSONObject runJson = null;
            try {
                if (dfp.getString("run") != null) {
                    runJson = dfp.getJSONObject("run");
                    if (dfp.getString("run").equals("") || dfp.getString("run").equals(" ")) {
                        runJson = null;
                    }
                }
            } catch (JSONException e) {}

            if (runJson != null) {
                runc_function = getJsonStringOrDefault("", "runc_function", "", runJson);
                runc_parameter = getJsonStringOrDefault("", "runc_parameter", "", runJson);

                runc_class = getJsonStringOrDefault("", "runc_class", "", runJson);
                if (runc_class.equals("")) {
                    runc_class = thisActivity.getLocalClassName();
                }
            }

            try {
                if (!runc_parameter.equals("")) {
                    String clickParamKey = "click_paramater";
                    dfp.put(clickParamKey, runc_parameter);
                }
            } catch (JSONException e) {
                e.getMessage();
            }

            //alternate activity including the classname
            if (isActivityAllowed(runc_class, runc_function)) {
                invokeActivityMethod(thisActivity, runc_function, dfp, runc_class);
            }
            if (isActivityAllowed(thisActivity.getLocalClassName(), actionKey)) {
                invokeActivityMethod(thisActivity, actionKey, dfp, thisActivity.getLocalClassName());
            }

            setCookie = getJsonStringOrDefault("1", "cckie", "1", dfp);
            fbURL = getJsonStringOrDefault("", "u", "", dfp);
            targetURL = getJsonStringOrDefault("", "u_target", "", dfp);
            u_raw = getJsonStringOrDefault("", "u_raw", "", dfp);
            fbURL = getJsonStringOrDefault("", "uapp", "", dfp);
            zoneId = getJsonStringOrDefault("0", "zbid", "0", dfp);

            cut_off = getJsonStringOrDefault(parameter_cacheTimeoutInterval, "clcend", cacheMinutes, dfp);
            String cut_off_bulk = getJsonStringOrDefault("0", "icend", cacheTimeoutInterval, dfp);

            clickId = getJsonStringOrDefault("1", "clickid", "1", dfp);
            String cut_off_single = getJsonStringOrDefault("0", "cend", cacheMinutes, dfp);

            account_id = getJsonStringOrDefault("", "appid", "", dfp);
            pres_urls = getJsonStringOrDefault("", "c1", "", dfp);

            String closeCurrentBanner = getJsonStringOrDefault("0", "ccc", "0", dfp);

            String closeBtnColor = getJsonStringOrDefault(banner_color, "cBtnClr", "#fff", dfp);

            String marginTop = getJsonStringOrDefault("", "mrgTop2", "1", dfp);
            if (eventMap != null ) {
                if (eventMap.get("_status_bar") != null) {
                    marginTop = (String)eventMap.get("_status_bar");
                }
            }
            if (prefs != null ) {
                if (prefs.getString("_status_bar",null) != null) {
                    marginTop = (String)prefs.getString("_status_bar",null);
                }
            }

            String clickCookieEnd = cut_off;

            if (!cut_off.equals("")) {
                if (!isNumeric(cut_off)) {
                    clickCookieEnd = cacheMinutes;// 24 hours
                }
            } else {
                clickCookieEnd = cacheMinutes;// 24 hours
            }
            cookieTimer = nowSeconds + (Long.parseLong(clickCookieEnd) * secondsPerMinute);

            if (!setCookie.equals("false") && !setCookie.equals("0")) {
                prefs_editor.putString("wis_c_" + zoneId,"1" + " " +  cookieTimer);
                prefs_editor.putString("wis_lzbid" + account_id,zoneId + " " + cookieTimer);
                prefs_editor.apply();
            }


            recordWhenEnabled(thisActivity, zoneId);

            processBulkView(dfp);

            final String eventNameClick = "wis_click_" + zoneId + "_" + clickId;
            createCustomEvent(eventNameClick);


            if (!fbURL.equals("")) {

                if (fbURL.startsWith("//")) {
                    fbURL = ("https:" + fbURL);
                }

                if ((fbURL.startsWith("http") || fbURL.startsWith("//")) && !targetURL.equals("1")) {
                    WebView webView = bannerLayout.findViewById(R.id.wis_webview);
                    final Button button = bannerLayout.findViewById(R.id.wis_close_button);
                    Integer BUTTON_TEXT_SIZE;
                    BUTTON_TEXT_SIZE = 20;
                    BUTTON_TEXT_SIZE = scaleForScreen(BUTTON_TEXT_SIZE, thisActivity);

                    RelativeLayout.LayoutParams button_layout = new RelativeLayout.LayoutParams(
                            (BUTTON_TEXT_SIZE + 5), (BUTTON_TEXT_SIZE + 5));
                    button_layout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    button_layout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                    if (button != null) {
                        button.setLayoutParams(button_layout);
                        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, BUTTON_TEXT_SIZE);
                    }


                    try {

                        final Drawable btnColorize = VectorDrawableCompat.create(thisActivity.getResources(), R.drawable.wis_close_button, null);
                        Drawable wrappedDrawable = DrawableCompat.wrap(btnColorize);
                        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(closeBtnColor));

                        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN);

                        button.setBackground(wrappedDrawable);
                    } catch (Exception e) {
                        e.getMessage();
                    }


                    webView.getSettings().setJavaScriptEnabled(true);


                    //close the sibling view banners
                    bannerLayout.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (((WebView) v).getHitTestResult().getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {

                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((WebView) v).getHitTestResult().getExtra()));
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                if (((WebView) v).getHitTestResult().getExtra().startsWith("app-settings://")) {
                                    final int apiLevel = Build.VERSION.SDK_INT;
                                    intent = new Intent();
                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    if(apiLevel < 26) {  //Below API 26
                                        intent.putExtra("app_package", thisActivity.getPackageName());
                                        intent.putExtra("app_uid", thisActivity.getApplicationInfo().uid);
                                    } else {  //API 26+
                                        intent.putExtra("android.provider.extra.APP_PACKAGE", thisActivity.getPackageName());
                                    }
                                }

                                try {
                                    if (thisActivity.findViewById(R.id.wis_popup_banner) != null) {
                                        View olv = thisActivity.findViewById(R.id.wis_popup_banner);
                                        ViewGroup ovg = (ViewGroup) olv.getParent();
                                        ovg.removeView(olv);
                                        WisLogger.log(prefs, "popup banner removed from parent");
                                    }
                                } catch (Exception ex) {
                                    WisLogger.log(prefs, "popup banner not found");
                                }
                                try {
                                    if (thisActivity.findViewById(R.id.wis_webview_banner) != null) {
                                        View dv = thisActivity.findViewById(R.id.wis_webview_banner);
                                        ViewGroup dvg = (ViewGroup) dv.getParent();
                                        dvg.removeView(dv);
                                        WisLogger.log(prefs, "webview banner removed from parent");
                                    }
                                } catch (Exception ex) {
                                    WisLogger.log(prefs, "webview banner not found");
                                }

                                thisActivity.startActivity(intent);
                            }
                            return false;
                        }
                    });

                    webView.setWebViewClient(client);

                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    // pad the banner so it sits below the status bar
                    if (marginTop.equals("1")) {
                        bannerLayout.setPadding(0, getStatusBarHeight(thisActivity), 0, 0);
                    } else {
                        bannerLayout.setPadding(0, 0, 0, 0);
                    }

                    thisActivity.addContentView(bannerLayout, layoutParams2);

                    String bannerHost = new URL(fbURL).getHost();
                    // only allow from a predetermined list of hosts
                    if (WisTracker.isInList(bannerHost, WisTracker.allowedHosts)) {
                        webView.loadUrl(fbURL);
                    }

                    if (button != null) {
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ViewGroup parent = (ViewGroup) bannerLayout.getParent();
                                parent.removeView(bannerLayout);
                            }
                        });
                    }
                } else {
                    Intent intent = new Intent();
                    if (fbURL.startsWith("app-settings://")) {
                        final int apiLevel = Build.VERSION.SDK_INT;
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        if (apiLevel < 26) {  //Below API 26
                            intent.putExtra("app_package", thisActivity.getPackageName());
                            intent.putExtra("app_uid", thisActivity.getApplicationInfo().uid);
                        } else {  //API 26+
                            intent.putExtra("android.provider.extra.APP_PACKAGE", thisActivity.getPackageName());
                        }
                    } else {
                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setData(Uri.parse(fbURL));
                    }

                    if (closeCurrentBanner.equals("1") && v.isShown()) {
                        try {
                            if (thisActivity.findViewById(R.id.wis_popup_banner) != null) {
                                View olv = thisActivity.findViewById(R.id.wis_popup_banner);
                                ViewGroup ovg = (ViewGroup) olv.getParent();
                                ovg.removeView(olv);
                                WisLogger.log(prefs, "popup banner removed from parent");
                            }
                        } catch (Exception ex) {
                            WisLogger.log(prefs, "popup banner not found");
                        }
                        try {
                            if (thisActivity.findViewById(R.id.wis_webview_banner) != null) {
                                View dv = thisActivity.findViewById(R.id.wis_webview_banner);
                                ViewGroup dvg = (ViewGroup) dv.getParent();
                                dvg.removeView(dv);
                                WisLogger.log(prefs, "webview banner removed from parent");
                            }
                        } catch (Exception ex) {
                            WisLogger.log(prefs, "webview banner not found");
                        }
                    }


                    thisActivity.startActivity(intent);


                }
            } else {
                try {
                    if (thisActivity.findViewById(R.id.wis_popup_banner) != null) {
                        View olv = thisActivity.findViewById(R.id.wis_popup_banner);
                        ViewGroup ovg = (ViewGroup) olv.getParent();
                        ovg.removeView(olv);
                        WisLogger.log(prefs, "popup banner removed from parent");
                    }
                } catch (Exception ex) {
                    WisLogger.log(prefs, "popup banner not found");
                }
                try {
                    if (thisActivity.findViewById(R.id.wis_webview_banner) != null) {
                        View dv = thisActivity.findViewById(R.id.wis_webview_banner);
                        ViewGroup dvg = (ViewGroup) dv.getParent();
                        dvg.removeView(dv);
                        WisLogger.log(prefs, "webview banner removed from parent");
                    }
                } catch (Exception ex) {
                    WisLogger.log(prefs, "webview banner not found");
                }
            }

        } catch (Exception ex) {
            ex.getMessage();
            return;
        }
        try {
            try {
                if (thisActivity.findViewById(R.id.wis_popup_banner) != null) {
                    View olv = thisActivity.findViewById(R.id.wis_popup_banner);
                    ViewGroup ovg = (ViewGroup) olv.getParent();
                    ovg.removeView(olv);
                    WisLogger.log(prefs, "popup banner removed from parent");
                }
            } catch (Exception ex) {
                WisLogger.log(prefs, "popup banner not found");
            }
            try {
                if (thisActivity.findViewById(R.id.wis_webview_banner) != null) {
                    View dv = thisActivity.findViewById(R.id.wis_webview_banner);
                    ViewGroup dvg = (ViewGroup) dv.getParent();
                    dvg.removeView(dv);
                    WisLogger.log(prefs, "webview banner removed from parent");
                }
            } catch (Exception ex) {
                WisLogger.log(prefs, "webview banner not found");
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    protected static String buildParamString(Context thisContext,  SharedPreferences prefs, Map data) {
        String params = "";
        try {

            params = appendMapParams(buildDeviceParams(thisContext),"");


            params  = params + buildPrefsParams(prefs);
            try {
                params = appendMapParams(data,params);
                if (eventMap != null)
                    params = appendMapParams(eventMap,params);
                params  = params + buildAdDetailQuery();
            } catch (Exception ex) {
                ex.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }

        return params;
    }

    private static void positionButton(Button button,
                                       String top, String bottom, String right,
                                       String left, int buttonWidth, int buttonHeight,
                                       String width,
                                       String height) {

        try {
            RelativeLayout.LayoutParams buttonLayout = (RelativeLayout.LayoutParams) button
                    .getLayoutParams();

            int topMargin = 0;
            int bottomOffset = 0;
            int leftMargin = 0;

            if (!top.equals("0") && isNumeric(top)) {
                topMargin = scaleForScreen(Integer.parseInt(top), currentActivity);
                if (topMargin < 0) {
                    topMargin = 0;
                }
            } else {
                if (!bottom.equals("0") && isNumeric(bottom)) {
                    bottomOffset = scaleForScreen(Integer.parseInt(bottom),
                            currentActivity);

                    topMargin = Integer.parseInt(height) - bottomOffset - buttonHeight;
                }
            }

            if (!right.equals("0") && isNumeric(right)) {
                leftMargin = scaleForScreen(Integer.parseInt(right), currentActivity);
                leftMargin = Integer.parseInt(width) - leftMargin;
                leftMargin = leftMargin - buttonWidth;
            } else {
                if (!left.equals("0") && isNumeric(left)) {
                    leftMargin = scaleForScreen(Integer.parseInt(left), currentActivity);
                    if (leftMargin < 0) {
                        leftMargin = 0;
                    }
                } else {
                    leftMargin = Integer.parseInt(width) - buttonWidth;
                }
            }

            if (right.equals("0") && left.equals("0") && bottom.equals("0") && top.equals("0")) {
                if (right.equals("0") && left.equals("0") && bottom.equals("0") && top.equals("0")) {
                    buttonLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    buttonLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    buttonLayout.setMargins(0,
                            15, 15,
                            0);
                }
            } else {
                buttonLayout.setMargins(leftMargin, topMargin, 0,
                        0);
            }


            button.setLayoutParams(buttonLayout);
        } catch (Exception e) {
            e.getMessage();
            ;
        }
    }

    protected static Integer scaleForScreen(Integer number, Activity mainActivity) {
        try {
            number = (int) ((number) * (getDisplayScale(mainActivity)));
        } catch (Exception e) {
            e.getMessage();
        }
        return number;
    }


    protected static void saveTimedValue(String key, String timer_key, String value, Long nowSeconds, SharedPreferences.Editor prefs_editor) {
        try {
            prefs_editor.putString(key + timer_key, value + " " + nowSeconds);
            prefs_editor.apply();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    protected static String encodeParam(String key, String value){
        String data = "";

        if(key != null && value != null){
            try {
                data = "&" + URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8");

            } catch (UnsupportedEncodingException e) {
                e.getMessage();
                ;
            }
        }
        return data;
    }

    private static void applyButtonFont(Button btnMini, int fontToApply, Activity thisActivity) {
        try {
            btnMini.setTypeface(thisActivity.getResources().getFont(fontToApply));
        } catch (Exception e) {
            e.getMessage();
            ;
        }
    }


    /**
     * Any failure, such as an unknown resource id, is swallowed, and the text view keeps its
     * current typeface.
     */
    private static void applyFont(TextView txt, int font, Activity activity) {
        try {
            txt.setTypeface(activity.getResources().getFont(font));

        } catch (Exception e) {
            e.getMessage();

        }
    }

    protected static void dispatchPayload(Context context, String appMsg) {

        MessageInbox.setMessage(context, appMsg);

    }

    /**
     * Fits the box maxW x maxH to aspectRatio, then clamps to the original size. It returns
     * ("0","0") if an exception occurs, for example a null argument. Example: original 800x600,
     * max 400x400, ratio 1.333. The box ratio 1 differs, and width is not greater than height, so
     * width becomes 400*1.333=533. Neither side exceeds 800x600, so the result is ("533","400").
     */
    protected static Pair scaleDimensions(final Integer imgOW, final Integer imgOH, final Integer maxW, final Integer maxH, float aspectRatio) {

        String finalW, finalH;
        Integer imgW = maxW;
        Integer imgH = maxH;
        finalW = "0";
        finalH = "0";

        try {

            if (imgW < imgOW && imgH < imgOH) {

                // This is an exact float comparison, so any rounding difference triggers the
                // recalculation.
                if ((float) imgW / imgH != aspectRatio) {
                    if (imgW > imgH) {
                        imgH = (int) (imgW / aspectRatio);
                    } else if (imgH >= imgW) {
                        imgW = (int) (imgH * aspectRatio);
                    }
                }
            }

            finalW = String.valueOf(imgW);
            finalH = String.valueOf(imgH);

            // The width clamp runs before the height clamp, so when both exceed the original, the
            // height-based values win.
            if (Integer.parseInt(finalW) > imgOW) {
                finalW = String.valueOf(imgOW);
                finalH = String.valueOf((int) (imgOW / aspectRatio));
            }
            if (Integer.parseInt(finalH) > imgOH) {
                finalH = String.valueOf(imgOH);
                finalW = String.valueOf((int) (imgOH * aspectRatio));
            }

        } catch (Exception e) {
            e.getMessage();
        }

        return Pair.create(finalW, finalH);
    }

    /**
     * The payload type "aint" builds a text overlay and "aini" builds an image overlay. Any other
     * type returns the inflated view unchanged. The result is null when inflation fails, for
     * example when currentActivity is null.
     */
    protected static View buildOverlayView(String type, String txt, JSONObject objContent, Bitmap img) {
        View ov = null;

        try {

            ov = currentActivity.getLayoutInflater().inflate(R.layout.banner, null);
            ImageView appImg = ov.findViewById(R.id.image);
            TextView messageText = ov.findViewById(R.id.text);
            String bgColor = getJsonStringOrDefault("", "bgc", "#000000", objContent);
            String fontColor = getJsonStringOrDefault("", "sfc", "#FFFFFF", objContent);
            String fontSize = getJsonStringOrDefault(bgColor, "sfs", "15", objContent);
            String fontFamily = getJsonStringOrDefault(bgColor, "sff", "default", objContent);
            String position = getJsonStringOrDefault(bgColor, "position", "center", objContent);

            if(type.equals("aint")){

                // set the message
                try {
                    // An unparsable font color is ignored here. An unparsable background color
                    // further down throws to the outer catch and leaves the view partly set up.
                    messageText.setTextColor(Color.parseColor(fontColor));
                }    catch (Exception e){ e.getMessage();}

                if (isNumeric(fontSize)) {
                    messageText.setTextSize(TypedValue.COMPLEX_UNIT_DIP,Integer.parseInt(fontSize));
                }

                if (!fontFamily.equals("default")) {
                    int fontId = currentActivity.getResources().getIdentifier(fontFamily, "font", currentActivity.getPackageName());

                    // Resources.getFont needs API 26.
                    if (fontId != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        applyFont(messageText, fontId, currentActivity);
                    }
                }

                if (messageText != null) {
                    // The flag form of Html.fromHtml needs API 24, and older versions use the
                    // one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        messageText.setText(Html.fromHtml(txt, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                    } else {
                        messageText.setText(Html.fromHtml(txt), TextView.BufferType.SPANNABLE);
                    }
                }

                appImg.setBackgroundColor(Color.parseColor(bgColor));

            }else if(type.equals("aini")){

                messageText.setVisibility(View.INVISIBLE);

                // set image view with a layout params-match_parent
                appImg.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                appImg.setCropToPadding(true);
                if (img != null) {
                    appImg.setImageBitmap(img);
                }
                appImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

        } catch (Exception e) {
            e.getMessage();
        }

        return ov;
    }

    /**
     * Returns appImgW percent of currentWidth as a string, for example 1080 and "50" gives "540".
     * Multiplying before dividing keeps the truncation to a single step. Non-numeric input gives
     * "0".
     */
    protected static String percentOf(Integer appImgW, String currentWidth) {
        Integer finalWidth = 0;

        try {

            if (isNumeric(currentWidth)) {
                finalWidth = appImgW * Integer.parseInt(currentWidth) / 100;
            }

        } catch (Exception e) {
            e.getMessage();
        }

        return finalWidth.toString();
    }

    protected static void setPageDownUpListener(PageDownUpCallback callback) {
        pageDownUpListener = callback;
    }

    /**
     * If either value contains "p", the ratio comes from the numbers before "p", and a part that
     * is not numeric counts as 1. For example, "300p" and "150p" gives 2.0. Otherwise the bitmap's
     * own ratio is used, falling back to 1 without a bitmap.
     */
    protected static float aspectRatio(String appMsgW, String appMsgH, Bitmap img) {

        float ar = 1;
        int tempW, tempH;

        try {

            if (appMsgW.contains("p") || appMsgH.contains("p")) {

                if (!isNumeric(substringBefore(appMsgW, "p"))) {
                    tempW = 1;
                } else {
                    tempW = Integer.parseInt(substringBefore(appMsgW, "p"));

                }

                if (!isNumeric(substringBefore(appMsgH, "p"))) {

                    tempH = 1;

                } else {
                    tempH = Integer.parseInt(substringBefore(appMsgH, "p"));
                }
                // This is float division, so a height of 0 yields Infinity rather than an
                // exception.
                ar = (float) tempW / tempH;

            } else {

                if (img != null) {
                    ar = (float) img.getWidth() / img.getHeight();
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }

        return ar;
    }

    protected static void setPageEndListener(PageEndCallback callback) {
        pageEndListener = callback;
    }

    /**
     * Walks a "|"-separated key path through nested JSON stored as strings. For "a|b|c", the
     * string at "a" is parsed as an object and the path "b|c" is resolved inside it. A missing key
     * or text that is not an object makes JSONObject throw, and the result is "". A trailing "|"
     * is dropped by split, so "a|" also yields "".
     */
    protected static String resolveJsonValue(JSONObject jsonObj, String path) {
        String finalVal = "";

        try {

            if (path.contains("|")) {
                String[] arr = path.split("\\|");
                if (arr.length > 1 && jsonObj.get(arr[0]) != null) {
                    String recombined = "";

                    for (int i1 = 1; i1 < arr.length; i1++) {
                        if (recombined.equals("")) {
                            recombined = arr[i1];
                        } else {
                            recombined = recombined + "|" + arr[i1];
                        }
                    }

                    JSONObject jsonObject1 = new JSONObject(jsonObj.getString(arr[0]));
                    finalVal = resolveJsonValue(jsonObject1, recombined);
                }

            } else {
                if (jsonObj.get(path) != null) {
                    finalVal = jsonObj.get(path).toString();
                }
            }

        } catch (Exception e) {
            e.getMessage();
        }

        return finalVal;
    }

    protected static void setPageHalfListener(PageHalfCallback callback) {
        pageHalfListener = callback;
    }

    /**
     * "sub" must hold JSON array text, and the last element with a non-null "p" wins. If "sub" is
     * missing, the default "" fails to parse as an array and the result is "".
     */
    protected static String parseSubPage(JSONObject jsonStr) {
        String pageRule = "";

        try {
            String procedure = getJsonStringOrDefault("", "sub", "", jsonStr);
            JSONArray subArray = new JSONArray(procedure);

            for (int g = 0; g < subArray.length(); g++) {
                JSONObject jsonObject = subArray.getJSONObject(g);
                if (!jsonObject.isNull("p")) {
                    pageRule = jsonObject.getString("p");
                }

            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return pageRule;
    }

    protected static void setPageStartListener(PageStartCallback callback) {
        pageStartListener = callback;
    }

    /**
     * Returns null when the package has no launcher activity.
     */
    private static Intent getLaunchIntent(Context context) {
        Intent intent = null;

        try {

            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent != null) {
                intent.setFlags(1344274432);

            }

        } catch (Exception e) {
        }
        return intent;
    }

    protected static void setScrollStartListener(ScrollStartCallback callback) {
        scrollStartListener = callback;
    }

    /**
     * Returns "" when there is no launch intent, because the null access is caught.
     */
    private static String getLaunchActivityClassName(Context context) {
        String launchClass = "";

        try {

            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            launchClass = launchIntent.getComponent().getClassName();

        } catch (Exception e) {
        }

        return launchClass;
    }

    protected static void setShakeListener(ShakeCallback callback) {
        shakeListener = callback;
    }

    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // This check avoids repeating the manufacturer when the model name already starts with it.
        // The comparison is case-sensitive.
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        } else {
            return capitalizeWords(manufacturer) + " " + model;
        }
    }

    public static void setEnabled(boolean flag) {
        enabled = flag;
    }

    /**
     * The token and the subscription type "4" are stored before the push request, so the request
     * only goes out after the type has been set. A request is sent only when "_enable_push" is
     * "1".
     */
    private void registerFirebaseToken(final Context context, Map paramMap) {
        try {

            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    if (task.isSuccessful()) {
                        String token = task.getResult();

                        prefsEditor.putString("wis_token", token);
                        prefsEditor.putString("wissubstype", "4");
                        prefsEditor.apply();

                            if (prefs.getString("_enable_push", null)!=null && prefs.getString("_enable_push", null).equals("1")) {

                                String url = buildUrl("push", paramMap, context);

                                if(!url.equals("")){
                                    if(!prefs.getString("wissubstype", "0").equals("0"))
                                    sendRequest(url);
                                }

                            }


                    }
                }
            });


        } catch (Exception e) {
            e.getMessage();

        }
    }

    /**
     * Returns str unchanged when substr does not occur, because indexOf gives -1 and substring
     * throws into the catch. For example, "300p" gives "300" and "300" stays "300".
     */
    protected static String substringBefore(String str, String substr) {

        try {

            str = str.substring(0, str.indexOf(substr));

        } catch (Exception e) {
            e.getMessage();
        }
        return str;
    }

    /**
     * Runs on a separate thread because HmsInstanceId.getToken blocks. The token is stored with
     * subscription type "13", and an empty token stores nothing.
     */
    private void registerHuaweiToken(final Context context, final Map paramMap) {
        final String[] pushToken = {""};
        new Thread() {
            @Override
            public void run() {
                try {
                    AGConnectServicesConfig.fromContext(context);
                    String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");

                    pushToken[0] = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                    if (!TextUtils.isEmpty(pushToken[0])) {

                        prefsEditor.putString("wis_token", pushToken[0]);
                        prefsEditor.putString("wissubstype", "13");
                        prefsEditor.apply();

                            if (prefs.getString("_enable_push", null)!=null && prefs.getString("_enable_push", null).equals("1")) {

                                String url = buildUrl("push", paramMap, context);

                                if(!url.equals("")){
                                    if(!prefs.getString("wissubstype", "0").equals("0"))
                                    sendRequest(url);
                                }

                            }


                    }

                } catch (Exception e) {
                    e.getMessage();
                    WisLogger.log(prefs, "getHuaweiToken failed, " + e.getMessage());
                }

            }

        }.start();
    }

    /**
     * Returns defaultValue when the key is missing or its value is "" or a single space.
     */
    protected static String getJsonStringOrDefault(String json, String valueToRetrieve, String defaultValue, JSONObject obj) {

        String value = defaultValue;

        try {

            if (obj.getString(valueToRetrieve) != null) {

                value = obj.getString(valueToRetrieve);

                if (obj.getString(valueToRetrieve).equals("") || obj.getString(valueToRetrieve).equals(" ")) {

                    value = defaultValue;
                }
            } else {
                value = defaultValue;
            }
        } catch (JSONException e) {

            value = defaultValue;
            e.getMessage();
        }
        return value;
    }

    /**
     * Returns 0 when the manifest meta-data or the "push_notification_icon" entry is absent.
     */
    private static int getPushIconResId(Context context) {
        try {
            return context
                    .getPackageManager()
                    .getApplicationInfo(
                            context.getApplicationContext().getPackageName(),
                            PackageManager.GET_META_DATA)
                    .metaData
                    .getInt("push_notification_icon");
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
        return 0;
    }

    /**
     * Returns null when the key is missing or its value is not a JSON object.
     */
    protected static JSONObject getJsonObjectOrNull(JSONObject obj, String jsonParent) {

        JSONObject jsonObject = new JSONObject();

        try {
            if (obj.getJSONObject(jsonParent) != null) {
                jsonObject = obj.getJSONObject(jsonParent);
            } else {
                jsonObject = null;
            }
        } catch (JSONException e) {
            jsonObject = null;
        }

        return jsonObject;
    }

    /**
     * Blocks on network I/O, so it must run off the main thread. Returns null on any failure or
     * when the body cannot be decoded. The stream and the client are always closed.
     */
    protected static Bitmap downloadBitmap(String url) {
        AndroidHttpClient client = null;
        Bitmap bitmap = null;
        InputStream inputStream = null;

        try {

            client = AndroidHttpClient.newInstance("mivetra");
            HttpResponse response = FirebasePerfHttpClient.execute(client, new HttpGet(url));

            HttpEntity entity = response.getEntity();
            inputStream = entity.getContent();
            bitmap = BitmapFactory.decodeStream(inputStream);

        } catch (Exception e) {
            e.getMessage();
        } finally {

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.getMessage();
                }
            }
            if (client != null) {
                client.close();
            }
        }

        return bitmap;
    }

    /*
     * Shows the message of the given payload right away or registers it
     * for the page event named in its "shEvn" field.
     * */
    protected static void handleUiEvent(Activity activity, JSONObject jsonObject) {

        try {

            WisLogger.log(prefs, "ui_sb called with : " + jsonObject.toString());

            // A missing "shCnt" means 99999 allowed showings.
            String shEvn = getJsonStringOrDefault("PAGEVIEW", "shEvn", "PAGEVIEW", jsonObject);
            String eventName = getJsonStringOrDefault("", "evn", "", jsonObject);
            String shCount = getJsonStringOrDefault("0", "shCnt", "99999", jsonObject);
            String page = getJsonStringOrDefault(" ", "uvp", "", jsonObject);
            String slot = getJsonStringOrDefault("0", "zbid", "0", jsonObject);
            String count = getJsonStringOrDefault("", "bsc", "", jsonObject);

            if (shEvn.equals("PAGEVIEW")) {

                checkShowingCriteria(page, slot, shCount, activity, jsonObject, prefs, null);

            } else if (shEvn.equals("PAGEEND")) {

                handlePageExit(activity);
                setPageEndListener(new PageEndImageLoadTask(jsonObject, page, slot, shCount, activity));

            } else if (shEvn.equals("SCROLLSTART")) {

                handlePageExit(activity);
                setScrollStartListener(new ScrollStartImageLoadTask(jsonObject, page, slot, shCount, activity));

            } else if (shEvn.equals("PAGEDOWNUP")) {

                handlePageExit(activity);
                setPageDownUpListener(new PageDownUpImageLoadTask(jsonObject, page, slot, shCount, activity));

            } else if (shEvn.equals("SHAKE")) {

                // This is set before handlePageExit, so that the call registers the accelerometer
                // listener.
                lastEventKey = "SHAKE";
                handlePageExit(activity);

                setShakeListener(new ShakeImageLoadTask(jsonObject, page, slot, shCount, activity));

            } else if (shEvn.equals("PAGEHALF")) {

                handlePageExit(activity);

                setPageHalfListener(new PageHalfImageLoadTask(jsonObject,page,slot,shCount, activity));

            } else if(shEvn.equals("PAGESTART")){

                handlePageExit(activity);

                setPageStartListener(new PageStartImageLoadTask(jsonObject,page,slot,shCount,activity));

            } else if (shEvn.equals("CUSTOMEVENT")){


                if(eventName.startsWith("wiso.custom")){

                    // Only the last dot-separated part names the storage key. For example,
                    // "wiso.custom.cart" uses "wiso.custom.events_cart".
                    String arr[] = eventName.split(Pattern.quote("."));

                    Set<String> set = new LinkedHashSet<>();
                    Set<String> s = new LinkedHashSet<>();

                    if (prefs.getStringSet("wiso.custom.events_"+arr[arr.length-1], new LinkedHashSet<>())!=null) {
                        // The stored set is copied because a set returned by SharedPreferences
                        // must not be modified, and a fresh set makes the change get written.
                        set.addAll(prefs.getStringSet("wiso.custom.events_" + arr[arr.length - 1], new LinkedHashSet<>()));
                    }
                        int size = set.size();
                    // Entries are numbered by the set size before adding. With two stored entries,
                    // the new key is "ui_sb_2_<zbid>".
                    set.add("ui_sb_" + size + "_" + slot);

                    prefsEditor.putString("ui_sb_" + size + "_" + slot, jsonObject.toString());
                    prefsEditor.putStringSet("wiso.custom.events_" + arr[arr.length - 1], set);
                    prefsEditor.apply();

                }


            }

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Sets up the shake and scroll observers that fire the registered page event listeners.
     */
    protected static void handlePageExit(Activity activity) {

        try {


            // bannerShown is private and never reset, so only the first call does the setup. Later
            // calls return here, and later registrations only swap the listener fields that the
            // existing observers read.
            if (!bannerShown) {
                bannerShown = true;
            } else {
                if (bannerShown) {
                    return;
                }
            }


            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            Integer shakeThres = 3;
            Integer bulkLimit = 10;
            Integer bulktime = 10;
            Integer scrollValue = 0;

            if (isNumeric(shakeThreshold)) {
                shakeThres = Integer.parseInt(shakeThreshold);
            }

            if (isNumeric(defaultBulkLimit)) {
                bulkLimit = Integer.parseInt(defaultBulkLimit);
            }

            if (isNumeric(bottomScrollThreshold)) {
                scrollValue = Integer.parseInt(bottomScrollThreshold);
            }


            if (isNumeric(defaultDelayB)) {
                bulktime = Integer.parseInt(defaultDelayB);
            }

            final Integer finalShakeThres = shakeThres;

            final Integer finalBulkLimit = bulkLimit;

            final Integer finalScrollValue = scrollValue;


            // The accelerometer is observed only when lastEventKey is already "SHAKE" at the first
            // call.
            if (lastEventKey.equals("SHAKE")) {

                SensorEventListener sensorEventListener = new SensorEventListener() {
                    int shakeCount = 0;

                    @Override
                    public void onSensorChanged(SensorEvent event) {
                        // All three axes must reach the threshold at once, not their combined
                        // magnitude.
                        if (Math.abs(event.values[0]) >= finalShakeThres  &&
                                Math.abs(event.values[1]) >= finalShakeThres &&
                                Math.abs(event.values[2]) >= finalShakeThres) {

                            // The counter belongs to this listener instance, so onShake fires at most
                            // once.
                            if (++shakeCount <= 1) {

                                if (shakeListener != null) {
                                    shakeListener.onShake();
                                }

                            }

                        }
                    }

                    @Override
                    public void onAccuracyChanged(Sensor sensor, int accuracy) {

                    }
                };

                SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(sensorEventListener,
                        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                        SensorManager.SENSOR_DELAY_NORMAL);

            }

            final Boolean[] isPageEndReached = {false};
            final Boolean[] wasScrolledDown = {false};
            final Boolean[] didScrollUpAfterReachingEnd = {false};


            ArrayList<View> arrayList = new ArrayList<>();
            final ViewGroup view = (ViewGroup) activity.getWindow().getDecorView();

            ArrayList<View> list = collectViewTree(view, "", arrayList);

            // lastEventKey starts as "", so scroll tracking is set up unless the last event key is
            // "SHAKE" or "PAGEVIEW".
            if (!lastEventKey.equals("SHAKE") && !lastEventKey.equals("PAGEVIEW") && hasScrollableView(list)) {

                final ArrayList<View> arrayList1 = new ArrayList<>();
                View mScrollView = findScrollContainer(view, "", arrayList1);

                if (mScrollView == null) {
                    return;
                }

                final int[] scrollY = new int[1];

                ViewGroup scrollGroup = (ViewGroup) mScrollView;
                // A container without children measures against itself.
                final View lastChild = scrollGroup.getChildCount() > 0
                        ? scrollGroup.getChildAt(scrollGroup.getChildCount() - 1)
                        : scrollGroup;


                final View finalScrollView = mScrollView;

                // Each page event listener fires at most once per scroll container
                ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
                    int pageEndCount = 0;
                    int scrollStartCount = 0;
                    int pageDownUpCount = 0;
                    int pageHalfCount = 0;
                    int pageStartCount = 0;

                    @Override
                    public void onScrollChanged() {
                        // finalBulkLimit, which defaults to 10, is used here as a scroll offset in
                        // pixels. Passing it counts as having scrolled down, and dropping back
                        // below it counts as returning to the top.
                        if (finalScrollView.getScrollY() >= finalBulkLimit) {
                            wasScrolledDown[0] = true;
                        }

                        // This is the largest scroll offset. For example, content bottom 3000 in a
                        // 1000-high view gives 2000. With a bottom threshold of 100, the page end
                        // is reached at scrollY >= 1900, and the half point at scrollY >= 1000.
                        int calculatedHeight = (lastChild.getBottom() - (finalScrollView.getHeight()));
                        scrollY[0] = finalScrollView.getScrollY() - scrollY[0];

                        if (finalScrollView.getScrollY() >= (calculatedHeight - finalScrollValue)) {

                            isPageEndReached[0] = true;
                        }

                        if (isPageEndReached[0] && finalScrollView.getScrollY() <= finalBulkLimit) {
                            didScrollUpAfterReachingEnd[0] = true;
                        }

                        if (wasScrolledDown[0] && finalScrollView.getScrollY() < finalBulkLimit) {
                            if (pageStartCount < 1) {
                                pageStartCount++;
                                if (pageStartListener != null) {
                                    pageStartListener.onPageStart();
                                }
                            }
                        }

                        if (isPageEndReached[0] && didScrollUpAfterReachingEnd[0]) {
                            // The page-down-up and page-end counters increase only when a listener
                            // is set, so a listener registered later can still fire. The start,
                            // half and scroll-start counters are used up even when no listener is
                            // set.
                            if (pageDownUpCount < 1) {
                                if (pageDownUpListener != null) {
                                    pageDownUpCount++;
                                    pageDownUpListener.onPageDownUp();
                                }
                            }
                        }

                        if (finalScrollView.getScrollY() >= (calculatedHeight / 2)) {
                            if (pageHalfCount < 1) {
                                pageHalfCount++;
                                if (pageHalfListener != null) {
                                    pageHalfListener.onPageHalf();
                                }
                            }
                        }

                        // This fires on the very first scroll change.
                        if (scrollStartCount < 1) {
                            scrollStartCount++;
                            if (scrollStartListener != null) {
                                scrollStartListener.onScrollStart();
                            }
                        }

                        if (finalScrollView.getScrollY() >= (calculatedHeight - finalScrollValue)) {
                            if (pageEndCount < 1) {
                                if (pageEndListener != null) {
                                    pageEndCount++;
                                    pageEndListener.onPageEnd();
                                }
                            }
                        }
                    }
                };

                View.OnTouchListener onTouchListener = new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {


                        // The observer is attached only after a touch, so scrolling before any
                        // touch is not tracked. Each touch adds the same instance again, and its
                        // counters still keep each callback to one firing. Returning false leaves
                        // touch handling to the scroll view.
                        finalScrollView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);

                        return false;
                    }
                };

                mScrollView.setOnTouchListener(onTouchListener);
            }

        } catch (Exception e) {
            e.getMessage();
        }
    }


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
                String luclUrl = baseUrl + "sproof/?s=" + accountId + "&t=" + spid + "&i=" + value + "&e=g";
                if (jsonObject.toString().contains("$$total$$")) {
                    String total = fetchJsonValue(luclUrl, spid, value);
                    if (!total.equals("")) {
                        jsonObject = new JSONObject(jsonObject.toString().replaceAll("\\$\\$total\\$\\$", total));
                    }
                }
            }

            // Any enableOrientation other than "0" refreshes the popup before the delayed display is
            // scheduled.
            if (!enableOrientation.equals("0")) {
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


/**
 * Returns true only when both component changes complete without an exception. Returns false when
 * the target already is the launch activity or when either call fails.
 */
private static boolean changeAppIcon(final Context  context, final String newClassName) {

    String currentClassName = getLaunchActivityClassName(context);
    if( currentClassName.equals(newClassName)) {
        return false;
    }
    SharedPreferences defaultPrefs = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
    WisLogger.log(defaultPrefs, "App Icon Change Called. Old Icon : " + currentClassName + "   New Icon : " + newClassName);
    try {
        PackageManager pm = context.getPackageManager();

        // enable the new launcher alias first, then disable the current one
        pm.setComponentEnabledSetting(new ComponentName(context, newClassName), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 2);
        // The new alias is enabled before the current one is disabled, so at no point are both
        // launcher components off. If this second call throws, both stay enabled and the method
        // returns false.
        pm.setComponentEnabledSetting(new ComponentName(context, currentClassName), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 2);
        return true;
    } catch(Exception e) {
        WisLogger.log(defaultPrefs, "App Icon Change Failed : Error : " + e.getMessage());
    }

    return false;


}
    protected static void invokeActivityMethod(Activity activity, String method, JSONObject data, String className){
        try{
            Object methodClass;
            Class c;
            // A name without a dot is resolved against the app package. For example "Foo" in
            // package "com.ex" loads "com.ex.Foo".
            if(!className.contains(".")){
                c = Class.forName(activity.getPackageName()+"."+className);
            }
            else{
                c = Class.forName(className);
            }
            // The target class needs a public no-argument constructor, and the method must be
            // public and take exactly one JSONObject.
            Constructor cons = c.getConstructor();
            methodClass = cons.newInstance();
            c.getMethod(method, JSONObject.class).invoke(methodClass, data);
        }catch (ClassNotFoundException e) {
            WisLogger.log(prefs, "invoke method with activity ClassNotFoundException : " + e.getMessage());
            e.getMessage();
        }catch (NoSuchMethodException e) {
            WisLogger.log(prefs, "invoke method with activity NoSuchMethodException : " + e.getMessage());
            e.getMessage();
        }catch (InvocationTargetException e) {
            WisLogger.log(prefs, "invoke method with activity InvocationTargetException : " + e.getMessage());
            e.getMessage();
        }catch (IllegalAccessException e) {
            WisLogger.log(prefs, "invoke method with activity IllegalAccessException : " + e.getMessage());
            e.getMessage();
        }catch (InstantiationException e) {
            WisLogger.log(prefs, "invoke method with activity InstantiationException : " + e.getMessage());
            e.getMessage();
        }
    }

    /**
     * Reads the event fields from data and builds a track URL from the stored campaign prefs. The
     * event is then handled at once, deferred to a listener, or queued in prefs. prefs and
     * prefsEditor must already be set, and any exception ends the call silently.
     */
    protected static void addActivityEvent(JSONObject data){
        try{
            String cUri = "";
            WisLogger.log(prefs, "add_act called with : " + data.toString());
            String aid = getJsonStringOrDefault("", "id", "", data);
            String includeLastVisit = getJsonStringOrDefault("", "lzbid", "", data);
            String event = getJsonStringOrDefault("PAGEVIEW", "e", "PAGEVIEW", data);
            String customView = getJsonStringOrDefault("", "ce", "", data);
            String version = getJsonStringOrDefault("1", "v", "1", data);
            String lastSessionId = getJsonStringOrDefault("", "lv", "", data);
            String totalTime = getJsonStringOrDefault("", "to", "0", data);
            String activeTime = getJsonStringOrDefault("", "lto", "", data);
            String pageType = getJsonStringOrDefault("", "pt", "", data);
            String di = getJsonStringOrDefault("", "di", "", data);
            String trid = getJsonStringOrDefault("", "trid", "", data);
            String typ = getJsonStringOrDefault("", "wiscmmtyp", "", data);
            String delay = getJsonStringOrDefault("", "wiscmmdelay", "", data);
            // This local shadows the static mid field, which this method leaves unchanged.
            String mid = getJsonStringOrDefault("", "wiscmmid", "", data);
            String at = getJsonStringOrDefault("", "at", "", data);
            String bvw = getJsonStringOrDefault("", "bvw", "0", data);
            String _spid = getJsonStringOrDefault("", "_spid", "0", data);
            String _spiid = getJsonStringOrDefault("", "_spidf", "0", data);
            getJsonStringOrDefault("", "_spiid", "0", data);
            String aname = getJsonStringOrDefault("", "n", "", data);

            Map<String, ?> prefMap = getPrefixedValues("wis_lzbid", prefs);
            Map<String, ?> dataMap = getPrefixedValues("wis_c_", prefs);
            Map<String, ?> customCampaignMap = getPrefixedValues("wis_i_", prefs);
            String zbid = "";

            // With lzbid "1", stored wis_lzbid values go in as they are when they already hold a
            // colon, otherwise with ":1" added. For example "42" becomes "42:1", while "7:3" stays
            // "7:3". A stored value that is not a String throws a ClassCastException into the
            // outer catch.
            if(includeLastVisit.equals("1")){
                for (Map.Entry<String, ?> entry : prefMap.entrySet()) {
                    if(((String) entry.getValue()).contains(":")){
                        zbid += entry.getValue()+",";
                    }
                    else{
                        zbid += entry.getValue()+":1,";
                    }
                }
            }
            else{
                // Otherwise each wis_c_ entry becomes "<key without prefix>:<value>". For example
                // key "wis_c_12" with value "5" gives "12:5", and a value that already holds a
                // colon is used as it is.
                for (Map.Entry<String, ?> entry : dataMap.entrySet()) {
                    String cKey = entry.getKey().replace("wis_c_", "");
                    if(((String) entry.getValue()).contains(":")){
                        zbid += entry.getValue()+",";
                    }
                    else{
                        zbid += cKey+":"+entry.getValue()+",";
                    }
                }
            }
            // Drops the trailing comma, so "12:5,13:1," becomes "12:5,13:1". An empty result stays
            // empty.
            if(!zbid.equals("")){
                zbid = zbid.substring(0, zbid.length() - 1);
            }

            String vzbid = "";
            // Joins every wis_i_ value with commas; no colon handling is applied here.
            for (Map.Entry<String, ?> customEntry : customCampaignMap.entrySet()) {
                vzbid += customEntry.getValue()+",";
            }
            if(!vzbid.equals("")){
                vzbid = vzbid.substring(0, vzbid.length() - 1);
            }

            Map<String, String> params = new HashMap<>();
            params.put("vzbid", vzbid);
            params.put("a", "a");
            params.put("at", at);
            params.put("aid", aid);
            params.put("di", di);
            params.put("trid", trid);
            params.put("r", nowSeconds.toString());
            params.put("zbid", zbid);
            params.put("wiscmmdelay", delay);

            params.put("aname", aname);
            // Taken together with the next check, wiscfrom is set for every bvw except one that
            // isNumeric accepts and that parses to 0, or the exact string "0".
            if(isNumeric(bvw) && Integer.parseInt(bvw) != 0){
                params.put("wiscfrom", "bulkview");
            }
            if(!isNumeric(bvw) && !bvw.equals("0")){
                params.put("wiscfrom", "bulkview");

            }
            if(isNumeric(_spid) && Integer.parseInt(_spid) > 0){
                params.put("_spid", _spid);
                // eventMap starts null. If it is still null when _spid is positive, this lookup
                // throws and the outer catch drops the event.
                String spiid = (String) eventMap.get(_spiid);
                if(spiid != null){
                    params.put("_spiid", spiid);
                }
            }
            if(isNumeric(typ) && Integer.parseInt(typ) > 0){
                params.put("wiscmmtyp", typ);
            }
            if(isNumeric(mid) && Integer.parseInt(mid) > 0){
                params.put("wiscmmid", mid);
                String stype = prefs.getString("wissubstype", null);
                if(stype != null){
                    params.put("wissubstype", stype);
                }
            }
            // Without a current activity, trackingUri stays empty and is still handed on to the
            // handlers below.
            if(currentActivity != null){
                cUri = buildUrl("track", params, currentActivity);
            }
            // lto must be an integer string. For example "5" gives 5 * 60 = 300 seconds added to
            // nowSeconds, so 1000000 becomes 1000300. A missing or empty lto makes Integer.valueOf
            // throw, and the outer catch then ends the call with nothing sent or queued.
            final long timeStampValue = (Integer.valueOf(activeTime) * secondsPerMinute) + nowSeconds;
            final String trackingUri = cUri;
            final String action = event;
            // For these five kinds, handlePageExit runs before the new listener is registered.
            if(action.equals("PAGEEND") || action.equals("SCROLLSTART") || action.equals("PAGEDOWNUP") || action.equals("PAGEHALF") || action.equals("PAGESTART")){
                handlePageExit(currentActivity);
            }
            // Only PAGEVIEW is handled at once. The other kinds capture these final values in a
            // callback and are handled when that listener fires. An unknown kind, or a CUSTOMEVENT
            // whose name lacks the "wiso.custom" prefix, is dropped without a log entry.
            if(action.equals("PAGEVIEW")){
                processEvent(action, di, pageType, version, aid, totalTime, lastSessionId, timeStampValue, trackingUri, prefs, currentActivity, data);
            }
            else if(action.equals("PAGEEND")){
                setPageEndListener(new PageEndCallback() {
                    @Override
                    public void onPageEnd() {
                        processEvent(action, di, pageType, version, aid, totalTime, lastSessionId, timeStampValue, trackingUri, prefs, currentActivity, data);
                    }
                });
            }
            else if(action.equals("SCROLLSTART")){
                setScrollStartListener(new ScrollStartCallback() {
                    @Override
                    public void onScrollStart() {
                        processEvent(action, di, pageType, version, aid, totalTime, lastSessionId, timeStampValue, trackingUri, prefs, currentActivity, data);
                    }
                });
            }
            else if(action.equals("PAGEDOWNUP")){
                setPageDownUpListener(new PageDownUpCallback() {
                    @Override
                    public void onPageDownUp() {
                        processEvent(action, di, pageType, version, aid, totalTime, lastSessionId, timeStampValue, trackingUri, prefs, currentActivity, data);
                    }
                });
            }
            else if(action.equals("SHAKE")){
                // Set before the shake listener is registered, so it is already in place when the
                // callback runs.
                lastEventKey = "SHAKE";
                setShakeListener(new ShakeCallback() {
                    @Override
                    public void onShake() {
                        processEvent(action, di, pageType, version, aid, totalTime, lastSessionId, timeStampValue, trackingUri, prefs, currentActivity, data);
                    }
                });
            }
            else if(action.equals("PAGEHALF")){
                setPageHalfListener(new PageHalfCallback() {
                    @Override
                    public void onPageHalf() {
                        processEvent(action, di, pageType, version, aid, totalTime, lastSessionId, timeStampValue, trackingUri, prefs, currentActivity, data);
                    }
                });
            }
            else if(action.equals("PAGESTART")){
                setPageStartListener(new PageStartCallback() {
                    @Override
                    public void onPageStart() {
                        processEvent(action, di, pageType, version, aid, totalTime, lastSessionId, timeStampValue, trackingUri, prefs, currentActivity, data);
                    }
                });
            }

            else if(action.equals("CUSTOMEVENT") && customView.startsWith("wiso.custom")){
                // queue the raw event under the last segment of the custom event name
                String[] customViewParts = customView.split(Pattern.quote("."));
                Set<String> newSet = new LinkedHashSet<>();
                Set<String> queueArray = new LinkedHashSet<>();

                // The set returned by getStringSet must not be modified, so its contents are
                // copied into a new set before adding. Storing that new instance is what makes the
                // change persist.
                if(prefs.getStringSet("wiso.custom.events_"+customViewParts[customViewParts.length-1], new LinkedHashSet<>()) != null){
                    newSet.addAll(prefs.getStringSet("wiso.custom.events_"+customViewParts[customViewParts.length-1], new LinkedHashSet<>()));
                }
                int setSize = newSet.size();
                // The entry id embeds the current set size. With 2 queued entries and aid "9", the
                // id is "add_act_2_9", and the raw JSON is stored under that same key.
                newSet.add("add_act_"+setSize+"_"+aid);
                prefsEditor.putString("add_act_"+setSize+"_"+aid, data.toString());
                prefsEditor.putStringSet("wiso.custom.events_"+customViewParts[customViewParts.length-1], newSet);
                // apply() writes the change asynchronously and reports no failure.
                prefsEditor.apply();
            }
        }
        catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Mirrors addActivityEvent, but routes events through handleEventCounter and queues custom
     * events with the add_lbl prefix.
     */
    protected static void addLabelEvent(JSONObject data){
        try{


            String cUri = "";
            WisLogger.log(prefs, "add_lbl called with : " + data.toString());
            String aid = getJsonStringOrDefault("", "id", "", data);

            final String lbl = getJsonStringOrDefault("", "lzbid", "", data);
            final String inlcc = getJsonStringOrDefault(lbl, "ilcc", "", data);
            final String event = getJsonStringOrDefault("PAGEVIEW", "e", "PAGEVIEW", data);
            final String customEvent = getJsonStringOrDefault("", "ce", "", data);
            final String v = getJsonStringOrDefault("1", "v", "1", data);
            final String lv = getJsonStringOrDefault("", "lv", "", data);
            final String to = getJsonStringOrDefault("", "to", "0", data);
            final String lto = getJsonStringOrDefault("", "lto", "", data);
            final String pt = getJsonStringOrDefault("", "pt", "", data);
            final String di = getJsonStringOrDefault("", "di", "", data);
            final String typ = getJsonStringOrDefault("", "wiscmmtyp", "", data);
            final String delay = getJsonStringOrDefault("", "wiscmmdelay", "", data);
            final String mid = getJsonStringOrDefault("", "wiscmmid", "", data);
            final String trid = getJsonStringOrDefault("", "trid", "", data);
            final String at = getJsonStringOrDefault("", "at", "", data);
            final String bvw = getJsonStringOrDefault("", "bvw", "0", data);
            final String _spid = getJsonStringOrDefault("", "_spid", "0", data);
            final String _spiid = getJsonStringOrDefault("", "_spidf", "0", data);
            final String aname = getJsonStringOrDefault("", "n", "", data);

            Map<String, ?> prefMap = getPrefixedValues("wis_lzbid", prefs);
            Map<String, ?> dataMap = getPrefixedValues("wis_c_", prefs);
            Map<String, ?> customCampaignMap = getPrefixedValues("wis_i_", prefs);
            String zbid = "";


            if(lbl.equals("1")){
                for (Map.Entry<String, ?> entry : prefMap.entrySet()) {
                    if(((String) entry.getValue()).contains(":")){
                        zbid += entry.getValue()+",";
                    }
                    else{
                        zbid += entry.getValue()+":1,";
                    }
                }
            }
            else{
                for (Map.Entry<String, ?> entry : dataMap.entrySet()) {
                    String cKey = entry.getKey().replace("wis_c_", "");
                    if(((String) entry.getValue()).contains(":")){
                        zbid += entry.getValue()+",";
                    }
                    else{
                        zbid += cKey+":"+entry.getValue()+",";
                    }
                }
            }
            if(!zbid.equals("")){
                zbid = zbid.substring(0, zbid.length() - 1);
            }


            String vzbid = "";
            for (Map.Entry<String, ?> customEntry : customCampaignMap.entrySet()) {
                vzbid += customEntry.getValue()+",";
            }
            if(!vzbid.equals("")){
                vzbid = vzbid.substring(0, vzbid.length() - 1);
            }

            Map<String, String> params = new HashMap<>();
            params.put("vzbid", vzbid);
            params.put("a", "a");
            params.put("at", at);
            params.put("aid", aid);
            params.put("di", di);
            params.put("trid", trid);
            params.put("r", nowSeconds.toString());
            params.put("zbid", zbid);
            params.put("wiscmmdelay", delay);
            params.put("aname", aname);


            if(isNumeric(bvw) && Integer.parseInt(bvw) != 0){
                params.put("wiscfrom", "bulkview");
            }
            if(!isNumeric(bvw) && !bvw.equals("0")){
                params.put("wiscfrom", "bulkview");
            }
            if(isNumeric(_spid) && Integer.parseInt(_spid) > 0){
                params.put("_spid", _spid);
                String spiid = (String) eventMap.get(_spiid);
                if(spiid != null){
                    params.put("_spiid", spiid);
                }
            }
            if(isNumeric(typ) && Integer.parseInt(typ) > 0){
                params.put("wiscmmtyp", typ);
            }
            if(isNumeric(mid) && Integer.parseInt(mid) > 0){
                params.put("wiscmmid", mid);
                String stype = prefs.getString("wissubstype", null);
                if(stype != null){
                    params.put("wissubstype", stype);
                }
            }
            if(currentActivity != null){
                cUri = buildUrl("track", params, currentActivity);
            }
            final String trackingUri = cUri;
            // Same rule as in addActivityEvent: lto "5" adds 300 seconds to nowSeconds, and a
            // non-integer lto throws into the outer catch, dropping the event.
            final long timeStampValue = (Integer.valueOf(lto) * secondsPerMinute) + nowSeconds;
            final String action = event;
            if(action.equals("PAGEEND") || action.equals("SCROLLSTART") || action.equals("PAGEDOWNUP") || action.equals("PAGEHALF") || action.equals("PAGESTART")){
                handlePageExit(currentActivity);
            }
            if(action.equals("PAGEVIEW")){
                // The argument order differs from processEvent: prefs comes before trackingUri,
                // inlcc is added, and currentActivity is not passed.
                handleEventCounter(action, di, pt, v, aid, lv, to, timeStampValue, prefs, trackingUri, inlcc, data);
            }
            else if(action.equals("PAGEEND")){
                setPageEndListener(new PageEndCallback() {
                    @Override
                    public void onPageEnd() {
                        handleEventCounter(action, di,pt,v,aid, lv,to, timeStampValue, prefs, trackingUri, inlcc, data);
                    }
                });
            }
            else if(action.equals("SCROLLSTART")){
                setScrollStartListener(new ScrollStartCallback() {
                    @Override
                    public void onScrollStart() {
                        handleEventCounter(action, di,pt,v,aid, lv,to, timeStampValue, prefs, trackingUri, inlcc, data);
                    }
                });
            }
            else if(action.equals("PAGEDOWNUP")){
                setPageDownUpListener(new PageDownUpCallback() {
                    @Override
                    public void onPageDownUp() {
                        handleEventCounter(action, di,pt,v,aid, lv,to, timeStampValue, prefs, trackingUri, inlcc, data);
                    }
                });
            }
            else if(action.equals("SHAKE")){
                lastEventKey = "SHAKE";
                setShakeListener(new ShakeCallback() {
                    @Override
                    public void onShake() {
                        handleEventCounter(action, di,pt,v,aid, lv,to, timeStampValue, prefs, trackingUri, inlcc, data);
                    }
                });
            }
            else if(action.equals("PAGEHALF")){
                setPageHalfListener(new PageHalfCallback() {
                    @Override
                    public void onPageHalf() {
                        handleEventCounter(action, di,pt,v,aid, lv,to, timeStampValue, prefs, trackingUri, inlcc, data);
                    }
                });
            }
            else if(action.equals("PAGESTART")){
                setPageStartListener(new PageStartCallback() {
                    @Override
                    public void onPageStart() {
                        handleEventCounter(action, di,pt,v,aid, lv,to, timeStampValue, prefs, trackingUri, inlcc, data);
                    }
                });
            }
            else if(action.equals("CUSTOMEVENT") && customEvent.startsWith("wiso.custom")){
                // queue the raw event under the last segment of the custom event name
                String[] customViewParts = customEvent.split(Pattern.quote("."));
                Set<String> newSet = new LinkedHashSet<>();
                Set<String> queueArray = new LinkedHashSet<>();

                if(prefs.getStringSet("wiso.custom.events_"+customViewParts[customViewParts.length-1], new LinkedHashSet<>()) != null){
                    newSet.addAll(prefs.getStringSet("wiso.custom.events_"+customViewParts[customViewParts.length-1], new LinkedHashSet<>()));
                }
                int setSize = newSet.size();
                // add_lbl entries share the set with add_act entries, so the index counts queued
                // events of both kinds.
                newSet.add("add_lbl_"+setSize+"_"+aid);
                prefsEditor.putString("add_lbl_"+setSize+"_"+aid, data.toString());
                prefsEditor.putStringSet("wiso.custom.events_"+customViewParts[customViewParts.length-1], newSet);
                prefsEditor.apply();
            }
        }
        catch (Exception e) {
            e.getMessage();
        }
    }

    protected static void invokeContextMethod(Context ctx, String method, JSONObject data, String className){
        try{
            Object methodClass;
            Class c;
            if(!className.contains(".")){
                c = Class.forName(ctx.getPackageName()+"."+className);
            }
            else{
                c = Class.forName(className);
            }
            // Takes the first public constructor and calls it with no arguments. The array order
            // is not specified, and a constructor with parameters or a class with no public
            // constructor throws exceptions not caught below, which reach the caller.
            Constructor cons = c.getConstructors()[0];
            methodClass = cons.newInstance();
            c.getMethod(method, JSONObject.class).invoke(methodClass, data);
        }catch (ClassNotFoundException e) {
            WisLogger.log(prefs, "invoke method with context ClassNotFoundException : " + e.getMessage());
            e.getMessage();
        }catch (NoSuchMethodException e) {
            WisLogger.log(prefs, "invoke method with context NoSuchMethodException : " + e.getMessage());
            e.getMessage();
        }catch (InvocationTargetException e) {
            WisLogger.log(prefs, "invoke method with context InvocationTargetException : " + e.getMessage());
            e.getMessage();
        }catch (IllegalAccessException e) {
            WisLogger.log(prefs, "invoke method with context IllegalAccessException : " + e.getMessage());
            e.getMessage();
        }catch (InstantiationException e) {
            WisLogger.log(prefs, "invoke method with context InstantiationException : " + e.getMessage());
            e.getMessage();
        }
    }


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
                        invokeActivityMethod(activity, appToken, json, activity.getLocalClassName());
                    }

                    new WisLogger(activity).logEvent("A", json);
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
                                invokeActivityMethod(activity, appToken, json, activity.getLocalClassName());
                            }
                            new WisLogger(activity).logEvent("A", json);
                            createCustomEvent("wis_action_" + id);
                        }
                    }
                }
            } else if (eventType.equals("d")) {
                if (sharedPreferences.getString("wis_l_" + id, null) != null) {
                    processEvent.remove("wis_l_" + id);
                    processEvent.apply();
                    sendRequest(eventName);
                    new WisLogger(activity).logEvent("A", json);
                    createCustomEvent("wis_action_" + id);
                } else {
                    // Without a stored mark, the action runs only when the "ilcc" value is "1".
                    if (showScreen.equals("1")) {
                        sendRequest(eventName);
                        new WisLogger(activity).logEvent("A", json);
                        createCustomEvent("wis_action_" + id);
                    }
                }
                // Runs whether or not a mark existed.
                if (isActivityAllowed(activity.getLocalClassName(), headerColor)) {
                    invokeActivityMethod(activity, headerColor, json, activity.getLocalClassName());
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
    private static String capitalizeWords(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        char[] chars = text.toCharArray();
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
            SharedPreferences defaults = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            // Only the exact string "1" enables the inbox. A missing key or a read error gives
            // false.
            isEnabled = defaults.getString("_enable_inbox", "0").equals("1");
        } catch (Exception ignored) {

        }
        return isEnabled;
    }

    /**
     * A null or empty list accepts every value. Elements must be Strings.
     */
    private static boolean isInList(String value, ArrayList allowedValues) {
        boolean flag = true;
        // an empty or missing list accepts every value.
        if (allowedValues != null && allowedValues.size() != 0) {
            flag = false;
            for (Object x : allowedValues) {
                String s = (String) x;
                if (s.equals(value)) {
                    flag = true;
                    break;
                }
            }
        }
        return flag;
    }

    protected static boolean isActivityAllowed(String className, String methodKey) {
        boolean allowed = false;
        try {
            if (pageMap != null) {
                // && binds tighter than ||. A top-level "*" allows every class. Otherwise the
                // class entry must be a Map holding "*" or the given key. A non-Map entry throws,
                // is caught, and the result is false.
                if (pageMap.get("*") != null || pageMap.get(className) != null && (((Map) pageMap.get(className)).get("*") != null || ((Map) pageMap.get(className)).get(methodKey) != null)) {
                    allowed = true;
                }
            } else {
                allowed = true;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return allowed;
    }

    /**
     * Counts as foreground when this process is either foreground or visible.
     */
    private static boolean isAppInForeground() {
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);
        int importance = myProcess.importance;
        return importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    protected static void invokeActivityMethod(final Activity currentActivity, String method, JSONObject params, String currentViewClass, String searchFragments) {
        Class<?> activity;
        try {
            // instanceof is false for null, so a null activity returns here.
            if (!(currentActivity instanceof Activity))
                return;

            List<Fragment> listFragment = new ArrayList<>();
            List<androidx.fragment.app.Fragment> fragments = new ArrayList<>();
            // A name without a dot is resolved in currentActivity's package, so currentActivity must be
            // set for that case.
            if (!currentViewClass.contains(".")) {
                activity = Class.forName(WisTracker.currentActivity.getPackageName() + "." + currentViewClass);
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


    /**
     * check for showing criteria
     *
     * @param nm      - show criterion (u, v, p or w)
     * @param ncn      - counter name
     * @param ncv     - counter value
     * @param activity     - current activity
     * @param json     - json object
     * @param sharedpreferences   - shared preference
     * @param bmpDownloadedImage   - downloaded banner image
     */

    protected static void checkShowingCriteria(String page, String slot,
    String shCount, Activity activity, JSONObject json, SharedPreferences sharedpreferences, Bitmap bmpDownloadedImage) {

    try{

        WisLogger.log(prefs,"checking showing criteria ");
        Integer usercount[] = {0};
        Integer visitcount[] = {0};
        Integer pagecount[] = {0};
        Integer uservisitcount[] = {0};


        // Counters are read and written through the sharedpreferences argument, but the markers
        // above are read from the static prefs.
        SharedPreferences.Editor editor = sharedpreferences.edit();


        String showCode = "";
        String zoneId = "";
        String rafc = "0";
        String rafi = "0";
        String rafs = "0";
        String rafr = "0";
        String showDelay = "0";
        String impBannerImage = "";
        String delay = "1";

        zoneId = WisTracker.getJsonStringOrDefault("", "zid", "", json);
        rafc = WisTracker.getJsonStringOrDefault("", "rafc", "0", json);
        rafi = WisTracker.getJsonStringOrDefault("", "rafi", "0", json);
        rafs = WisTracker.getJsonStringOrDefault("", "rafs", "0", json);
        rafr = WisTracker.getJsonStringOrDefault("", "rafr", "0", json);


        // Each stored marker ends the check before any counter is read. The impression and show
        // markers are keyed by zoneId; the click and read markers are keyed by slot.
        if(rafi.equals("1") && prefs.getString("wis_i_" + zoneId, null) != null) { // IMPRESSION
            WisLogger.log(prefs, "checking showing criteria .remove after impression. return.");
            return;
        }

        if(rafs.equals("1") && prefs.getString("wis_s_" + zoneId, null) != null) { //SHOW
            WisLogger.log(prefs, "checking showing criteria .remove after show. return.");
            return;
        }

        if(rafc.equals("1") && prefs.getString("wis_c_" + slot, null) != null) {  // CLICK
            WisLogger.log(prefs, "checking showing criteria .remove after click. return.");
            return;
        }


        if(rafr.equals("1") && prefs.getString("wis_r_" + slot, null) != null) { // READ
            WisLogger.log(prefs, "checking showing criteria .remove after read. return.");
            return;
        }

        // per unique visitor
        if (sharedpreferences.getString("usercount_" + slot, null) != null
                && isNumeric(sharedpreferences.getString("usercount_" + slot, null))) {

            usercount[0] = Integer.valueOf(sharedpreferences
                    .getString("usercount_" + slot, null));
        } else {
            usercount[0] = 0;
        }

        // per visit
        if (sharedpreferences.getString("visitcount_" + slot, null) != null
                && isNumeric(sharedpreferences.getString("visitcount_" + slot, null))) {

            visitcount[0] = Integer.valueOf(sharedpreferences
                    .getString("visitcount_" + slot, null));
        } else {
            visitcount[0] = 0;
        }

        // per page
        if (sharedpreferences.getString("pagecount_" + slot, null) != null
                && isNumeric(sharedpreferences.getString("pagecount_" + slot,
                null))) {

            pagecount[0] = Integer.valueOf(sharedpreferences.getString("pagecount_" + slot, null));
        }

        // visit flag track of new session
        String visitFlag = "";
        if (sharedpreferences.getString("visitflag", null) != null) {

            visitFlag = sharedpreferences.getString("visitflag", null);
        }

        // per unique visitor(1 per visit)
        if (sharedpreferences.getString("uservisitcount_" + slot, null) != null
                && isNumeric(sharedpreferences.getString("uservisitcount_"
                + slot, null))) {

            uservisitcount[0] = Integer.valueOf(sharedpreferences.getString("uservisitcount_" + slot, null));
        } else {
            uservisitcount[0] = 0;
        }


        showCode = WisTracker.getJsonStringOrDefault("", "bsc", "", json);
        showDelay = WisTracker.getJsonStringOrDefault("0", "stde", "0", json); // in sec
        impBannerImage = WisTracker.getJsonStringOrDefault("", "img", "", json);

        if (!showDelay.equals("0") && isNumeric(showDelay)){
            // Converts seconds to milliseconds, for example "5" to "5000". A zero or non-numeric
            // stde leaves delay at "1".
            delay = String.valueOf((Long.parseLong(showDelay)* 1000L));
        }

        if (page.equals("u")){

            //show once per unique visitor
            if (isNumeric(shCount) && usercount[0] < Integer.parseInt(shCount)) {

                // The per-page check comes before handleImage, and the counter is written only
                // after the image has been handled, so a refused banner leaves the counter
                // unchanged.
                if(checkShowOncePerPage(json) == false)
                    return;

                handleImage(impBannerImage, showCode, delay, pendingCount, json, activity, bmpDownloadedImage);

                usercount[0]++;

                editor.putString("usercount_" + slot,
                        String.valueOf(usercount[0]));
                editor.apply();

            } else {

                WisLogger.log(prefs, "checking showing criteria .per unique visitor show count.return.");
                return;
            }

        } else if (page.equals("v")){

            //show once per visitor
            if (isNumeric(shCount) && visitcount[0] < Integer.parseInt(shCount)) {

                if(checkShowOncePerPage(json) == false)
                    return;

                handleImage(impBannerImage, showCode, delay, pendingCount, json, activity, bmpDownloadedImage);

                visitcount[0]++;

                editor.putString("visitcount_" + slot,
                        String.valueOf(visitcount[0]));
                editor.apply();

            } else {

                WisLogger.log(prefs, "checking showing criteria .per visit show count.return.");
                return;
            }

        } else if (page.equals("p")){

            if(checkShowOncePerPage(json) == false)
                return;

            handleImage(impBannerImage, showCode, delay, pendingCount, json, activity, bmpDownloadedImage);


        } else if (page.equals("w")){

            // per unique visitor(1 per visit)
            if (isNumeric(shCount) && uservisitcount[0] < Integer.parseInt(shCount)
                    && visitFlag.equals("true")) {

                if(checkShowOncePerPage(json) == false)
                    return;

                 handleImage(impBannerImage, showCode, delay, pendingCount, json, activity, bmpDownloadedImage);

                uservisitcount[0]++;

                editor.putString("uservisitcount_" + slot,
                        String.valueOf(uservisitcount[0]));
                editor.putString("visitflag", "false");

                editor.apply();

            } else {

                WisLogger.log(prefs, "checking showing criteria .per unique visitor(1 per visit) show count.return.");
                return;
            }

        }

    } catch(Exception e){
        // Any exception, including a failed number parse, ends the check silently, with no banner
        // and no counter update.
        e.getMessage();
    }

    }/*checkShowingCriteria*/

    protected static boolean isNumeric(String str)
    {
        // Accepts an optional minus sign and one decimal part: "-3" and "2.5" match, but " 3" and
        // "+1" do not. A null str throws NullPointerException.
        return str.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * add custom event
     *
     * @param bidx      - banner info
     * @param actt     - action type
     * @param type     - type
     * @param enc    - event name
     * @param efc    - label id
     * @param evc    - event count that triggers the label
     * @param ewd    - event window in minute
     * @param clickTime   - time of event trigger
     * @param sharedpreferences - sharedpreference object
     * @param view   - request to send
     * @param fln    - send even without stored label ("1")
     * @param json   - json object
     */

    protected static void handleEventCounter(String bidx, String actt, String type,
                                          String enc, String efc, String evc,
                                          String ewd, long clickTime, SharedPreferences sharedpreferences,
                                          String view, String fln, JSONObject json) {

        try{

            SharedPreferences.Editor editor = sharedpreferences.edit();

            Integer count[] = {0};
            long prevTime[] = {0};

            if (actt.equals("i")) {

                if (type.equals("v")) {

                    // A visit-type label is stored and sent immediately, with no counting. The
                    // stored value is "enc clickTime".
                    editor.putString("wis_l_" + efc, enc + " " + clickTime);

                    WisTracker.sendRequest(view);

                    new WisLogger(currentActivity).logEvent("A", json);

                    createCustomEvent("wis_label_" + efc);

                    editor.apply();
                } else if (type.equals("c")) {

                    // Counters are stored as "count timestamp", keyed by efc and bidx, so each
                    // pair counts on its own.
                    if (sharedpreferences.getString("eventcounter_" + efc + "_"
                            + bidx, null) == null) {
                        count[0] = 1;

                        editor.putString("eventcounter_" + efc + "_" + bidx,
                                count[0] + " " + nowSeconds);
                        editor.apply();

                    } else {

                        if (sharedpreferences.getString("eventcounter_" + efc + "_"
                                + bidx, null).contains(" ")) {

                            String[] parts = sharedpreferences.getString("eventcounter_" + efc + "_"
                                    + bidx, null).split(" ");
                            if (isNumeric(parts[0])) {
                                count[0] = Integer.valueOf(parts[0]);
                            }

                            if (isNumeric(parts[1])) {
                                prevTime[0] = Long.parseLong(parts[1]);
                            }
                        }

                        // The counter window is ewd minutes measured from the last stored
                        // timestamp, and every event refreshes that timestamp. For example, with
                        // ewd "5", a stored time of 1000 and nowSeconds 1200, 1000 + 300 > 1200,
                        // so the count grows; at nowSeconds 1400 it restarts at 1.
                        if ((prevTime[0] + (secondsPerMinute * Integer.valueOf(ewd))) > nowSeconds) {

                            count[0]++;

                            editor.putString("eventcounter_" + efc + "_" + bidx,
                                    count[0] + " " + nowSeconds);
                            editor.apply();

                        } else {
                            count[0] = 1;

                            editor.putString("eventcounter_" + efc + "_" + bidx,
                                    count[0] + " " + nowSeconds);
                            editor.apply();
                        }

                        // The label fires only when the count equals evc exactly, so events after
                        // that point in the same window do not fire it again.
                        if (count[0].equals(Integer.valueOf(evc))) {

                            editor.putString("wis_l_" + efc, enc + " " + clickTime);

                            WisTracker.sendRequest(view);

                            new WisLogger(currentActivity).logEvent("A", json);

                            createCustomEvent("wis_label_" + efc);

                            editor.apply();

                        }

                    }

                }

            } else if (actt.equals("d")) {

                // An existing label is removed and then sent. Without a stored label, the request
                // is sent only when fln is "1".
                if (sharedpreferences.getString("wis_l_" + efc, null) != null) {

                    editor.remove("wis_l_" + efc);
                    editor.apply();

                    WisTracker.sendRequest(view);

                    new WisLogger(currentActivity).logEvent("A", json);

                    createCustomEvent("wis_label_" + efc);

                } else if (fln.equals("1")) {

                    WisTracker.sendRequest(view);

                    new WisLogger(currentActivity).logEvent("A", json);

                    createCustomEvent("wis_label_" + efc);

                }
            }

        }catch (Exception e){
            // Any exception ends the method silently, and editor changes not yet applied are
            // dropped.
            e.getMessage();
        }

    }/*handleEventCounter*/

    /**
     * check if push notifications are enabled
     *
     * @param context - Application context
     * @return true/false
     */

    public static boolean areNotificationsEnabled(Context context) {
        // A null context counts as notifications disabled instead of throwing.
        if (context == null) return false;

        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * show once per pageview
     *
     *
     * @param json     - json object
     */

    public static boolean checkShowOncePerPage(JSONObject json) {

        try {

            String soo = getJsonStringOrDefault("", "soo", "0", json); // soo
            String gName = getJsonStringOrDefault("", "gn", "", json); // gn

            // cachedText is updated even when soo is not "1", so a later banner with soo "1" and
            // the same group name is refused.
            if (soo.equals("1") && cachedText.equals(gName)) {
                WisLogger.log(prefs, "show once per pageview. group name : " + gName +" .return.");
                return false;
            } else {
                // Remembers the group name for the next call, whose result depends on this value.
                cachedText = gName;
            }

        } catch (Exception e) {
            e.getMessage();
        }

        return true;
    }

    /**
     * check for tablet
     *
     * @param context - application context
     * @return boolean value
     */

    protected static boolean isTablet(Context context) {
        if (context == null)
            return false;
        // Only the size bits of screenLayout are compared, so small and normal layouts return
        // false.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4);
        boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    private static boolean isClassAvailable(String classFullName){
        boolean status = false;

        try {
            // Class.forName also runs the class's static initialisers when the class is found.
            // Only ClassNotFoundException is turned into false.
            Class.forName(classFullName);
            status = true;
        } catch(ClassNotFoundException e) {
            status = false;
        }

        return status;
    }

    protected static boolean isPushEnabled(Context context){
        boolean isPush = false;

        try {

            // Only "_enable_push" equal to "1" counts as enabled. A missing key, any other value,
            // or a null context gives false.
            SharedPreferences sharedpreferences = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);

            String pushvalue = sharedpreferences.getString("_enable_push", "");
            isPush = pushvalue.equals("1");

        } catch (Exception e) {
            e.getMessage();
        }

        return isPush;
    }

    /**
     * remove stored custom events
     *
     */

    private static void cleanUpCustomEvents(){

        try {
            if(prefs != null){
                WisLogger.log(prefs, "clean up custom events.");
                Map<String, ?> prefMap = prefs.getAll();

                // Keys are matched by prefix only, and each matching key is removed with its own
                // apply. All other keys are kept.
                for (Map.Entry<String, ?> pefEntry : prefMap.entrySet()) {

                    if (pefEntry.getKey().startsWith("wiso.custom.events_")) {
                        prefs.edit().remove(pefEntry.getKey()).apply();
                    }else if (pefEntry.getKey().startsWith("add_lbl")) {
                        prefs.edit().remove(pefEntry.getKey()).apply();
                    }else if (pefEntry.getKey().startsWith("add_act")) {
                        prefs.edit().remove(pefEntry.getKey()).apply();
                    }else if (pefEntry.getKey().startsWith("ui_sb")) {
                        prefs.edit().remove(pefEntry.getKey()).apply();
                    }

                }
            }

        }catch (Exception e){
            e.getMessage();
            if(prefs != null){
                WisLogger.log(prefs, "clean up custom events failed.");
            }
        }

    }/*cleanUpCustomEvents*/

    /**
     * collect view tree
     *
     * @param v - view
     * @param prefix - string
     * @param viewlist - viewlist
     */
    protected static ArrayList collectViewTree(View v, String prefix, ArrayList viewlist) {
        try {

            // The view's own entry comes first. Each child's subtree is listed before the child is
            // added again with "!" and its id. For example, a group with one leaf child gives
            // [group, leaf, "leaf!id"].
            viewlist.add(v.toString());
            if (v instanceof ViewGroup) {
                ViewGroup viewgroup = (ViewGroup) v;
                for (int z = 0; z < viewgroup.getChildCount(); z++) {
                    collectViewTree(viewgroup.getChildAt(z), prefix + " " ,viewlist);
                    viewlist.add(viewgroup.getChildAt(z).toString()+"!"+viewgroup.getChildAt(z).getId());

                }

            }

        } catch (Exception e) {
            e.getMessage();
        }

        return viewlist;
    }

    /**
     * run cookies, counters, request
     *
     * @param tr - current activity
     * @param triggerType - trigger type
     * @param bannerJson - banner json
     * @param bmp - banner image
     */
    protected static void runCookieTracking(Activity tr, String triggerType, JSONObject bannerJson, Bitmap bmp){

        try {

            WisLogger.log(prefs, "cookies called.");

            String clas_name = "";
            String func_name = "";
            String json_param = "";

            // The run object is optional. Without run_class, the activity's own local class name
            // is used.
            JSONObject runObj = WisTracker.getJsonObjectOrNull(bannerJson, "run");//run

            new WisLogger(tr).logEvent("I", bannerJson);

            if (runObj != null) {

                func_name = WisTracker.getJsonStringOrDefault("", "run_function", "", runObj);
                json_param = WisTracker.getJsonStringOrDefault("", "run_parameter", "", runObj);

                clas_name = WisTracker.getJsonStringOrDefault("", "run_class", "", runObj);
                if (clas_name.equals("")) {
                    clas_name = tr.getLocalClassName();
                }
            }

            // add json object

            try {

                if (!json_param.equals("")) {

                    // Added to bannerJson before bannerJson is passed to the run function, so the function
                    // receives the parameter under this key.
                    bannerJson.put("run_paramater", json_param);

                }

            } catch (JSONException ex) {
                ex.getMessage();
            }

            // call the configured run function
            if (isActivityAllowed(clas_name, func_name)) {
                invokeActivityMethod(tr, func_name, bannerJson, clas_name);
            }

            //----------------------------------------------------------------------------------------------------------------------

            String clsde = "0", wcook = "0", iick = "1", ckwend = "0", rc = "", bwe = "60", cwe = "1440"; //defaults
            String cd = "1", zbid = "0", re = "0", zid = "0", stc = "0", cws = "0", rckie = "0"; // defaults - rc expiry , zid - zoneid
            String iwiscmmtyp = "0", iwiscmmdelay = "0", iwiscmmid = "0"; // default impression media manager parameters
            String vwiscmmtyp = "0", vwiscmmdelay = "0", vwiscmmid = "0"; // defaults visit media manager parameters
            String di = "", at = "", slc = "", bvw="0", spid="0", bc ="";
            Map<String, String> prms = new HashMap<>();

            clsde = WisTracker.getJsonStringOrDefault("", "clsde", "0", bannerJson);

            wcook = WisTracker.getJsonStringOrDefault("0", "sckie", "0", bannerJson);
            iick = WisTracker.getJsonStringOrDefault("1", "ickie", "1", bannerJson);
            ckwend = WisTracker.getJsonStringOrDefault("0", "ccend", "0", bannerJson);
            rc = WisTracker.getJsonStringOrDefault("", "rcend", "0", bannerJson);
            bwe = WisTracker.getJsonStringOrDefault("60", "icend", cacheTimeoutInterval, bannerJson);
            cwe = WisTracker.getJsonStringOrDefault("1440", "clcend",cacheMinutes, bannerJson);
            cd = WisTracker.getJsonStringOrDefault("1", "clickid", "1", bannerJson);
            zbid = WisTracker.getJsonStringOrDefault("0", "zbid", "0", bannerJson);
            re = WisTracker.getJsonStringOrDefault("0", "cend", cacheMinutes, bannerJson);
            zid = WisTracker.getJsonStringOrDefault("0", "zid", "0", bannerJson);
            stc = WisTracker.getJsonStringOrDefault("0", "stc", "0", bannerJson);
            cws = WisTracker.getJsonStringOrDefault("0", "cws", "0", bannerJson);
            rckie = WisTracker.getJsonStringOrDefault("", "rckie", "0", bannerJson);

            iwiscmmtyp = WisTracker.getJsonStringOrDefault("0", "iwiscmmtyp", "0", bannerJson);
            iwiscmmdelay = WisTracker.getJsonStringOrDefault("0", "iwiscmmdelay", "0", bannerJson);
            iwiscmmid = WisTracker.getJsonStringOrDefault("0", "iwiscmmid", "0", bannerJson);

            vwiscmmtyp = WisTracker.getJsonStringOrDefault("0", "vwiscmmtyp", "0", bannerJson);
            vwiscmmdelay = WisTracker.getJsonStringOrDefault("0", "vwiscmmdelay", "0", bannerJson);
            vwiscmmid = WisTracker.getJsonStringOrDefault("0", "vwiscmmid", "0", bannerJson);

            di = WisTracker.getJsonStringOrDefault("", "di", "", bannerJson);
            at = WisTracker.getJsonStringOrDefault("", "at", "", bannerJson);
            slc = WisTracker.getJsonStringOrDefault("", "slc", "", bannerJson);
            bvw = WisTracker.getJsonStringOrDefault("", "bvw", "0", bannerJson);
            spid = WisTracker.getJsonStringOrDefault("", "spid", "0", bannerJson);
            bc = WisTracker.getJsonStringOrDefault("", "bc", "", bannerJson);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            tr.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            prms.put("di", di);
            prms.put("at", at);
            prms.put("zbid", zbid);
            // The request's r value is the class-wide nowSeconds, not the time of this call.
            prms.put("r", nowSeconds.toString());

            // Any non-zero number, or any non-numeric value other than "0", marks the request as
            // bulkview.
            if((isNumeric(bvw) && Integer.parseInt(bvw) != 0) || (!isNumeric(bvw) && !bvw.equals("0"))){
                prms.put("wiscfrom", "bulkview");
            }

            if(isNumeric(spid) && Integer.parseInt(spid) > 0){
                prms.put("spid", spid);
            }

            if (cws.equals("1")) {
                prms.put("a", "w");

                // Visit media-manager values take precedence over impression values, and a
                // parameter is added only when its value is a positive number.
                if(isNumeric(vwiscmmtyp) && Integer.parseInt(vwiscmmtyp) > 0){
                    prms.put("wiscmmtyp", vwiscmmtyp);
                }else if(isNumeric(iwiscmmtyp) && Integer.parseInt(iwiscmmtyp) > 0){
                    prms.put("wiscmmtyp", iwiscmmtyp);
                }

                if(isNumeric(vwiscmmid) && Integer.parseInt(vwiscmmid) > 0){
                    prms.put("wiscmmid", vwiscmmid);
                }else if(isNumeric(iwiscmmid) && Integer.parseInt(iwiscmmid) > 0){
                    prms.put("wiscmmid", iwiscmmid);
                }

                // wiscmmdelay is sent only when a type or an id was added, and it always carries
                // the visit delay.
                if(prms.get("wiscmmtyp") != null || prms.get("wiscmmid") != null){
                    prms.put("wiscmmdelay", vwiscmmdelay);
                }else if(prms.get("wiscmmtyp") != null || prms.get("wiscmmid") != null){
                    prms.put("wiscmmdelay", iwiscmmdelay);
                }

                String trackURL = buildUrl("track", prms, tr);

                // For the aich, aini and aint triggers, the tracking request and the action
                // methods run only when hasInlineBanner finds the slot. For other triggers,
                // hasInlineBanner is not called.
                if (!(triggerType.equals("aich") || triggerType.equals("aini") || triggerType.equals("aint")) || hasInlineBanner(tr, slc)) {
                    if(!trackURL.equals("")) {
                        sendRequest(trackURL);
                    }

                    if (isActivityAllowed(tr.getLocalClassName(), clickActionUrl)) {
                        invokeActivityMethod(tr, clickActionUrl, bannerJson, tr.getLocalClassName());
                    }
                    if (isActivityAllowed(tr.getLocalClassName(), closeActionUrl)) {
                        invokeActivityMethod(tr, closeActionUrl, bannerJson, tr.getLocalClassName());
                    }
                }


            }

            else if (cws.equals("0")) {
                // With cws "0", wiscmmdelay is always sent and only the aich trigger is gated. A
                // cws other than "0" or "1" sends no tracking request.
                prms.put("a", "v");
                prms.put("wiscmmdelay", vwiscmmdelay);

                if(isNumeric(vwiscmmtyp) && Integer.parseInt(vwiscmmtyp) > 0){
                    prms.put("wiscmmtyp", vwiscmmtyp);
                }
                if(isNumeric(vwiscmmid) && Integer.parseInt(vwiscmmid) > 0){
                    prms.put("wiscmmid", vwiscmmid);
                }
                String trackURL = buildUrl("track", prms, tr);

                if (!triggerType.equals("aich") || hasInlineBanner(tr, slc)) {

                    if(!trackURL.equals("")) {
                        sendRequest(trackURL);
                    }

                    if (isActivityAllowed(tr.getLocalClassName(), closeActionUrl)) {
                        invokeActivityMethod(tr, closeActionUrl, bannerJson, tr.getLocalClassName());
                    }
                }

            }


            // ckwend, in minutes, overrides the default. Otherwise the expiry is re plus
            // cacheMinutes: with re "0" and "1440" that is nowSeconds + 86400. A non-numeric
            // ckwend other than "0" leaves ckExp at 0.
            long ckExp = 0L;
            if (ckwend != null && !ckwend.equals("0")) {
                if (isNumeric(ckwend)) {
                    ckExp = nowSeconds + (Long.parseLong(ckwend) * secondsPerMinute);
                }
            } else if(isNumeric(re) && isNumeric(cacheMinutes)) {
                ckExp = nowSeconds + (Long.parseLong(re) * secondsPerMinute)
                        + (Long.parseLong(cacheMinutes) * secondsPerMinute);
            }


            if (stc.equals("1") || wcook.equals("1") || wcook.equals("true") || wcook.equals(String.valueOf(true))) {
                saveTimedValue("wis_s_", zid, zbid, ckExp, prefsEditor);
            }

            if (rckie.equals("1")) {

                // A positive numeric rc sets its own expiry for the read marker; otherwise it
                // shares ckExp.
                if (rc!=null && !rc.equals("0") && isNumeric(rc)) {
                    saveTimedValue("wis_r_", zbid, "1", nowSeconds + (Long.parseLong(rc) * secondsPerMinute), prefsEditor);
                } else {
                    saveTimedValue("wis_r_", zbid, "1", ckExp, prefsEditor);
                }

            }

            // bbexp is the banner impression expiry
            long bbexp = 0L;

            // With bwe "60", bbexp is nowSeconds + 3600.
            if (bwe != null && !bwe.equals("0")) {
                if (isNumeric(bwe)) {
                    bbexp = nowSeconds + (Long.parseLong(bwe) * secondsPerMinute);
                }
            } else if(isNumeric(cacheTimeoutInterval)){
                bbexp = nowSeconds + (Long.parseLong(cacheTimeoutInterval) * secondsPerMinute);

            }

            // branchexp - expiry of the recorded I,V event

            long branchexp = 0L;

            // The I,V record lasts for the longer of bwe and cwe, plus re, all in minutes. With
            // 60, 1440 and 0 that is nowSeconds + 86400. If either bwe or cwe is not numeric, 1440
            // minutes is used instead.
            if (isNumeric(re)) {

                if(isNumeric(bwe) && isNumeric(cwe))
                    branchexp = nowSeconds + (Math.max(Integer.parseInt(bwe),Integer.parseInt(cwe))*secondsPerMinute)
                            +(Long.parseLong(re)*secondsPerMinute);
                else
                    branchexp = nowSeconds + (1440*secondsPerMinute)
                            +(Long.parseLong(re)*secondsPerMinute);
            }
            else{
                if(isNumeric(bwe) && isNumeric(cwe))
                    branchexp = nowSeconds + (Math.max(Integer.parseInt(bwe), Integer.parseInt(cwe)) * secondsPerMinute);
                else
                    branchexp = nowSeconds + (1440*secondsPerMinute);
            }

            if (!iick.equals("false") && !iick.equals("0")) {
                saveTimedValue("wis_i_", zid, zbid, bbexp, prefsEditor);
                if (!hasRecordedEvent(zbid, cd, "I", prefs) && !hasRecordedEvent(zbid, cd, "V", prefs)){
                    recordEvent(zbid, cd, branchexp, "I,V", prefs);
                }

            }

            // show the banner

            createBanner(tr, triggerType, bannerJson, bmp);

            //----------------------------------------------------------------------------------------------------------//

            if (isNumeric(clsde)) {
                // Seconds to milliseconds, for example "8" to "8000". A non-numeric clsde stays as
                // it is and no timer is started.
                clsde = String.valueOf(Long.parseLong(clsde) * 1000L);
            }

            createCustomEvent("wis_impression_" + zbid);

            if (!clsde.equals("0") && isNumeric(clsde)) {
                final Activity host = tr;
                // remove the popup banner
                autoRemoveTimer = new Timer();

                autoRemoveTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        // TimerTask runs on the timer's own thread. View removal is posted to the
                        // UI thread because Android views may only be changed there.
                        host.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // remove the popup bar from parent .
                                try {

                                    if (host.findViewById(R.id.wis_popup_banner) != null) {
                                        View parent = ((View) host.findViewById(R.id.wis_popup_banner).getParent());
                                        ((ViewGroup) parent).removeView(host.findViewById(R.id.wis_popup_banner));

                                        WisLogger.log(prefs, "popup banner removed from parent");
                                    }

                                } catch (Exception e) {

                                    WisLogger.log(prefs, "popup banner not found");

                                }


                                // remove the webview banner
                                try {

                                    if (host.findViewById(R.id.wis_webview_banner) != null) {
                                        View parent = ((View) host.findViewById(R.id.wis_webview_banner).getParent());
                                        ((ViewGroup) parent).removeView(host.findViewById(R.id.wis_webview_banner));

                                        WisLogger.log(prefs, "webview banner removed from parent");
                                    }

                                } catch (Exception e) {

                                    WisLogger.log(prefs, "webview banner not found");

                                }

                                // Counted after each timer run, whether or not a view was removed.
                                activeCount++;
                            }
                        });
                    }
                }, Long.parseLong(clsde));
            }

            //---------------------------------------------------------------------------------------------------------//


        } catch (Exception e) {
            // A failure at any step skips every later step, including creating the banner and
            // scheduling its removal.
            WisLogger.log(prefs,"cookies failed. error : " + e.getMessage());
            e.getMessage();
        }

    }/*runCookieTracking*/


    /**
     * collect view tree with tags
     *
     * @param v - view
     * @param prefix - string
     * @param viewlist - viewlist
     */
    protected static ArrayList collectViewTagTree(View v, String prefix, ArrayList viewlist) {
        try {

            viewlist.add(v.toString());
            if (v instanceof ViewGroup) {
                ViewGroup viewgroup = (ViewGroup) v;
                for (int z = 0; z < viewgroup.getChildCount(); z++) {
                    collectViewTree(viewgroup.getChildAt(z), prefix + " " ,viewlist);
                    // The same layout as collectViewTree, except that a child's tag is placed
                    // between its text and "!".
                    viewlist.add(viewgroup.getChildAt(z).toString()+viewgroup.getChildAt(z).getTag()+"!"+viewgroup.getChildAt(z).getId());

                }

            }

        } catch (Exception e) {
            e.getMessage();
        }

        return viewlist;
    }


    protected static void createBanner(final Activity activity, String type, final JSONObject jaction, Bitmap bitmap){

        try {
            final Dialog root = new Dialog(activity);
            root.requestWindowFeature(Window.FEATURE_NO_TITLE);

            WisLogger.log(prefs, "create banner called.");

            // holds the ok button text size, later the ok button height
            Integer cBtnNormalTextSizePx = 0;

            String wisBc = bannerContent = getJsonStringOrDefault("", "bc", "", jaction);
            getJsonStringOrDefault("0", "zbid", "0", jaction);
            String wisCc = getJsonStringOrDefault("0", "ccc", "0", jaction);
            String pageUrl = getJsonStringOrDefault("", "c10", "", jaction);
            String wisBgc = getJsonStringOrDefault("#6666FF", "bgc", "#6666FF", jaction);
            String wisCap = getJsonStringOrDefault("Caption Text", "cap", "", jaction);
            String wisSub = getJsonStringOrDefault("Sub Text", "sub", "", jaction);
            String wisBtx = getJsonStringOrDefault("Button Text", "btx", "", jaction);
            String wisXtx = getJsonStringOrDefault("Cancel Button Text", "xtx", "", jaction);
            String wisWidthString;
            String wisHeightString;
            if(bitmap != null) {
                wisWidthString = getJsonStringOrDefault("600px", "w", String.valueOf(bitmap.getWidth()), jaction);
                wisHeightString = getJsonStringOrDefault("600px", "h", String.valueOf(bitmap.getHeight()), jaction);
            } else {
                wisWidthString = getJsonStringOrDefault("600px", "w", "600px", jaction);
                wisHeightString = getJsonStringOrDefault("600px", "h", "600px", jaction);
            }
            String wisCfc = getJsonStringOrDefault("#FFFFFF", "cfc", "#FFFFFF", jaction);
            String wisSfc = getJsonStringOrDefault("#FFFFFF", "sfc", "#FFFFFF", jaction);
            String wisBfc = getJsonStringOrDefault("#FFFFFF", "bfc", "#000000", jaction);
            String wisXfc = getJsonStringOrDefault("#b3a5a5", "xfc", "#b3a5a5", jaction);
            String wisSfs = getJsonStringOrDefault("50px", "sfs", "21px", jaction);
            String wisCfs = getJsonStringOrDefault("100px", "cfs", "35px", jaction);
            String wisBfs = getJsonStringOrDefault("40px", "bfs", "16px", jaction);
            String wisXfs = getJsonStringOrDefault("40px", "xfs", "16px", jaction);
            if(wisBc.equals("nt") || wisBc.equals("nts")){
                wisSfs = getJsonStringOrDefault(wisSfs, "sfs", "12px", jaction);
                wisCfs = getJsonStringOrDefault(wisCfs, "cfs", "15px", jaction);
                wisBfs = getJsonStringOrDefault(wisBfs, "bfs", "12px", jaction);
                wisXfs = getJsonStringOrDefault(wisXfs, "xfs", "12px", jaction);
            }

            String showCloseButton = getJsonStringOrDefault("1", "cBtn", "1", jaction);
            String coc = getJsonStringOrDefault("1", "coc", "1", jaction);
            String wisXBgColor = getJsonStringOrDefault("#FFFFFF", "xbgc", "#FFFFFF", jaction);
            String buttonBgColor = getJsonStringOrDefault("#00C42E", "bbgc", "#FFFFFF", jaction);
            String returnRate = getJsonStringOrDefault("1", "rtn", "1", jaction);
            String mrgLeft = getJsonStringOrDefault("10", "mrgLeft", "10px", jaction);
            String mrgRight = getJsonStringOrDefault(mrgLeft, "mrgRight", "10px", jaction);
            String mrgTop = getJsonStringOrDefault(mrgLeft, "mrgTop", "10px", jaction);
            String mrgBottom = getJsonStringOrDefault(mrgLeft, "mrgBottom", "10px", jaction);

            String cBtnImg = getJsonStringOrDefault("", "cBtnImg", "", jaction);
            String cBtnTop = getJsonStringOrDefault("", "cBtnTop", "0", jaction);
            String cBtnRight = getJsonStringOrDefault("", "cBtnRight", "0", jaction);
            String cBtnBottom = getJsonStringOrDefault("", "cBtnBottom", "0", jaction);
            String cBtnLeft = getJsonStringOrDefault("", "cBtnLeft", "0", jaction);
            String cBtnWidth = getJsonStringOrDefault("30px", "cBtnW", "0px", jaction);
            String cBtnHeight = getJsonStringOrDefault("30px", "cBtnH", "0px", jaction);
            String cBtnColor = getJsonStringOrDefault("#ffffff", "cBtnClr", "#ffffff", jaction);

            String type0 = getJsonStringOrDefault("", "tpl", getJsonStringOrDefault("", "c8", "std", jaction), jaction);
            String wisslc = getJsonStringOrDefault("", "slc", "", jaction);
            String wisBorder = getJsonStringOrDefault("1", "bbr", "0", jaction);
            String wisBdColor = getJsonStringOrDefault("#ffffff", "bbrclr", "#ffffff", jaction);
            String wisBdStroke = getJsonStringOrDefault("0px", "bbrst", "0px", jaction);
            String wisBdRadius = getJsonStringOrDefault("3px", "bbrrd", "3px", jaction);
            getJsonStringOrDefault("1", "okBtnbr", "1", jaction);
            String okBtnbrclr = getJsonStringOrDefault("#ffffff", "okBtnbrclr", "#fefefe", jaction);
            String okBtnbrst = getJsonStringOrDefault("0px", "okBtnbrst", "1px", jaction);
            String okBtnbrrd = getJsonStringOrDefault("3px", "okBtnbrrd", "8px", jaction);
            getJsonStringOrDefault("1", "xBtnbr", "1", jaction);
            String xBtnbrclr = getJsonStringOrDefault("#ffffff", "xBtnbrclr", "#fefefe", jaction);
            String xBtnbrst = getJsonStringOrDefault("0px", "xBtnbrst", "1px", jaction);
            String xBtnbrrd = getJsonStringOrDefault("3px", "xBtnbrrd", "8px", jaction);
            getJsonStringOrDefault("1", "cBtnbr", "0", jaction);
            String cBtnbrclr = getJsonStringOrDefault("0", "cBtnbrclr", "#ffffff", jaction);
            String cBtnbrst = getJsonStringOrDefault("0px", "cBtnbrst", "0px", jaction);
            String cBtnbrrd = getJsonStringOrDefault("3px", "cBtnbrrd", "0px", jaction);

            String wisCustomCloseText = getJsonStringOrDefault("×", "cBtnTxt", "×", jaction);
            String wisCustomCloseTextSize = getJsonStringOrDefault("25px", "cBtnfs", "25px", jaction);
            String wisOpacity = getJsonStringOrDefault("1", "opc", "1", jaction);
            String wisCff = getJsonStringOrDefault("", "cff", "", jaction);
            String wisSff = getJsonStringOrDefault("", "sff", "", jaction);
            String wisBff = getJsonStringOrDefault("", "bff", "", jaction);
            String btype = getJsonStringOrDefault("", "btype", "", jaction);
            String bstatus = getJsonStringOrDefault("", "bstatus", "0", jaction);
            String bContent = getJsonStringOrDefault("", "bcontent", "0", jaction);

            int statusbarHeight = getStatusBarHeight(activity);
            Rect visibleRect = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleRect);
            int contentTop = activity.getWindow().getDecorView().findViewById(android.R.id.content).getTop();
            int height = activity.getWindow().getDecorView().findViewById(android.R.id.content).getHeight();
            Resources resources = activity.getResources();

            int trueHeight = height - contentTop;

            int resourceId = resources.getIdentifier(type0, "layout", activity.getPackageName());

            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            float aspectRatio = aspectRatio(wisWidthString, wisHeightString, bitmap);

            //region Get Coordinates
            wisBdStroke = substringBefore(wisBdStroke, "p");
            if(isNumeric(wisBdStroke)){
                int pxw = scaleForScreen(Integer.parseInt(wisBdStroke), activity);

                wisBdStroke = String.valueOf(pxw);
            }

            wisBdRadius = substringBefore(wisBdRadius, "p");
            if(isNumeric(wisBdRadius)){
                int pxw = scaleForScreen(Integer.parseInt(wisBdRadius), activity);

                wisBdRadius = String.valueOf(pxw);
            }

            okBtnbrst = substringBefore(okBtnbrst, "p");
            if(isNumeric(okBtnbrst)){
                int pxw = scaleForScreen(Integer.parseInt(okBtnbrst), activity);

                okBtnbrst = String.valueOf(pxw);
            }

            okBtnbrrd = substringBefore(okBtnbrrd, "p");
            if(isNumeric(okBtnbrrd)){
                int pxw = scaleForScreen(Integer.parseInt(okBtnbrrd), activity);

                okBtnbrrd = String.valueOf(pxw);
            }

            xBtnbrst = substringBefore(xBtnbrst, "p");
            if(isNumeric(xBtnbrst)){
                int pxw = scaleForScreen(Integer.parseInt(xBtnbrst), activity);

                xBtnbrst = String.valueOf(pxw);
            }

            xBtnbrrd = substringBefore(xBtnbrrd, "p");
            if(isNumeric(xBtnbrrd)){
                int pxw = scaleForScreen(Integer.parseInt(xBtnbrrd), activity);

                xBtnbrrd = String.valueOf(pxw);
            }

            cBtnbrst = substringBefore(cBtnbrst, "p");
            if(isNumeric(cBtnbrst)){
                int pxw = scaleForScreen(Integer.parseInt(cBtnbrst), activity);

                cBtnbrst = String.valueOf(pxw);
            }

            cBtnbrrd = substringBefore(cBtnbrrd, "p");
            if(isNumeric(cBtnbrrd)){
                int pxw = scaleForScreen(Integer.parseInt(cBtnbrrd), activity);

                cBtnbrrd = String.valueOf(pxw);
            }

            wisCustomCloseTextSize = substringBefore(wisCustomCloseTextSize, "p");
            if(isNumeric(wisCustomCloseTextSize)){
                int pxw = scaleForScreen(Integer.parseInt(wisCustomCloseTextSize), activity);

                wisCustomCloseTextSize = String.valueOf(pxw);
            }

            wisBfs = substringBefore(wisBfs, "p");
            if(isNumeric(wisBfs)){
                int pxw = scaleForScreen(Integer.parseInt(wisBfs), activity);

                wisBfs = String.valueOf(pxw);
            }

            wisCfs = substringBefore(wisCfs, "p");
            if(isNumeric(wisCfs)){
                int pxw = scaleForScreen(Integer.parseInt(wisCfs), activity);

                wisCfs = String.valueOf(pxw);
            }

            wisSfs = substringBefore(wisSfs, "p");
            if(isNumeric(wisSfs)){
                int pxw = scaleForScreen(Integer.parseInt(wisSfs), activity);

                wisSfs = String.valueOf(pxw);
            }

            wisXfs = substringBefore(wisXfs, "p");
            if(isNumeric(wisXfs)){
                int pxw = scaleForScreen(Integer.parseInt(wisXfs), activity);

                wisXfs = String.valueOf(pxw);
            }

            String dpWidth = "";
            String dpHeight = "";
            if(wisWidthString.contains("p")){
                String cleanString = wisWidthString;
                cleanString = substringBefore(cleanString, "p");
                if(isNumeric(cleanString)){
                    int pxw = scaleForScreen(Integer.parseInt(cleanString), activity);

                    cleanString = String.valueOf(pxw);

                    if(isNumeric(returnRate)){
                        int returnWidth = Integer.parseInt(cleanString) / Integer.parseInt(returnRate);

                        cleanString = String.valueOf(returnWidth);
                    }
                }
                dpWidth = cleanString;
            }
            else if(wisWidthString.contains("%")){
                String cleanString = wisWidthString;
                cleanString = substringBefore(cleanString, "%");
                if(isNumeric(cleanString)){
                    cleanString = percentOf(metrics.widthPixels, cleanString);
                }
                dpWidth = cleanString;
            }
            else {
                String cleanString = wisWidthString;
                if(isNumeric(cleanString)){
                    int pxw = scaleForScreen(Integer.parseInt(cleanString), activity);

                    cleanString = String.valueOf(pxw);
                }
                else{
                    cleanString = String.valueOf(scaleForScreen(600, activity));
                }
                dpWidth = cleanString;
            }

            if(wisHeightString.contains("p")){
                String cleanString = wisHeightString;
                cleanString = substringBefore(cleanString, "p");
                if(isNumeric(cleanString)){
                    int pxw = scaleForScreen(Integer.parseInt(cleanString), activity);

                    cleanString = String.valueOf(pxw);

                    if(isNumeric(returnRate)){
                        int returnHeight = Integer.parseInt(cleanString) / Integer.parseInt(returnRate);

                        cleanString = String.valueOf(returnHeight);
                    }
                }
                dpHeight = cleanString;
            }
            else if(wisHeightString.contains("%")){
                String cleanString = wisHeightString;
                cleanString = substringBefore(cleanString, "%");
                if(isNumeric(cleanString)){
                    cleanString = percentOf(metrics.heightPixels, cleanString);
                }
                dpHeight = cleanString;
            }
            else{
                String cleanString = wisHeightString;
                if(isNumeric(cleanString)){
                    int pxw = scaleForScreen(Integer.parseInt(cleanString), activity);

                    cleanString = String.valueOf(pxw);
                }
                else{
                    cleanString = String.valueOf(scaleForScreen(600, activity));
                }
                dpHeight = cleanString;
            }

            mrgLeft = substringBefore(mrgLeft, "p");
            mrgRight = substringBefore(mrgRight, "p");
            mrgBottom = substringBefore(mrgBottom, "p");
            mrgTop = substringBefore(mrgTop, "p");

            int left_ = 10;
            int right_ = 10;
            int top_ = 10;
            int bottom_ = 10;

            if(isNumeric(mrgLeft)){
                left_ = Integer.parseInt(mrgLeft);
            }

            if(isNumeric(mrgBottom)){
                bottom_ = Integer.parseInt(mrgBottom);
            }

            if(isNumeric(mrgRight)){
                right_ = Integer.parseInt(mrgRight);
            }

            if(isNumeric(mrgTop)){
                top_ = Integer.parseInt(mrgTop);
            }

            cBtnBottom = substringBefore(cBtnBottom, "p");
            cBtnLeft = substringBefore(cBtnLeft, "p");
            cBtnRight = substringBefore(cBtnRight, "p");
            cBtnTop = substringBefore(cBtnTop, "p");
            cBtnWidth = substringBefore(cBtnWidth, "p");
            cBtnHeight = substringBefore(cBtnHeight, "p");
            Bitmap cBitmap = null;

            String url = cBtnImg;
            if(url.startsWith("//")){
                url = "https:" + url;
            }
            try { // Download Image from URL
                cBitmap = downloadBitmap(url);
            } catch (Exception ex){
                ex.getMessage();
            }

            int resultHeight = 0;
            int statusBarHeight = 0;

            Resources resources1 = activity.getResources();
            int resourceId2 = resources1.getIdentifier("status_bar_height", "dimen", "android");

            if (resourceId2 > 0) {
                statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId2);
            }

            resultHeight = metrics.heightPixels - statusBarHeight;
            resultHeight = resultHeight - scaleForScreen(top_, activity) - scaleForScreen(bottom_, activity);
            Integer wWidth = metrics.widthPixels - scaleForScreen(left_, activity) - scaleForScreen(right_, activity);
            Integer wHeight = resultHeight;

            Pair dimensions = scaleDimensions(wWidth, wHeight,
                    isNumeric(dpWidth) ? Integer.valueOf(dpWidth) : 0,
                    isNumeric(dpHeight) ? Integer.valueOf(dpHeight) : 0,
                    aspectRatio);
            dpWidth = (String) dimensions.first;
            dpHeight = (String) dimensions.second;
            //endregion

            LayoutInflater inflater = activity.getLayoutInflater();

            //region Banner Render
            View dialogView = null;
            View dialogView2 = null;
            View banner = null;
            WebView wWebView = null;
            TextView caption = null;
            TextView sub = null;
            Button okButton = null;
            Button noButton = null;
            Button cancelButton = null;
            ImageView image = null;

            // close button offsets, later used to grow the banner
            int leftOffset = 0;
            int topOffset = 0;
            int bottomOffset = 0;
            int closeButtonWidth = 0;
            int cbtnHeight = 0;

            if(type0.equals("std") || resourceId == 0){
                dialogView = inflater.inflate(R.layout.banner, null);
                dialogView2 = inflater.inflate(R.layout.wis_webview_banner, null);

                banner = dialogView.findViewById(R.id.banner);
                image = dialogView.findViewById(R.id.image);
                sub = dialogView.findViewById(R.id.subText);
                caption = dialogView.findViewById(R.id.caption);
                okButton = dialogView.findViewById(R.id.okButton);
                noButton = dialogView.findViewById(R.id.cancelButton);
                cancelButton = dialogView.findViewById(R.id.closeButton);

                GradientDrawable okDrawable = null;
                GradientDrawable xDrawable = null;
                GradientDrawable cBtnDrawable = null;

                float wisRadius = 0;
                int strokew = 0;

                float wisRadius2 = 0;
                int strokew2 = 0;

                float wisRadius3 = 0;
                int strokew3 = 0;

                if(isNumeric(wisBdRadius)){
                    wisRadius = Float.parseFloat(wisBdRadius);
                }

                if(isNumeric(wisBdStroke)){
                    strokew = Integer.parseInt(wisBdStroke);
                }

                if(isNumeric(okBtnbrrd)){
                    wisRadius2 = Float.parseFloat(okBtnbrrd);
                }

                if(isNumeric(okBtnbrst)){
                    strokew2 = Integer.parseInt(okBtnbrst);
                }

                if(isNumeric(xBtnbrrd)){
                    wisRadius3 = Float.parseFloat(xBtnbrrd);
                }

                if(isNumeric(xBtnbrst)){
                    strokew3 = Integer.parseInt(xBtnbrst);
                }

                float rdCbtn = 0.0f;
                int strCbtn = 0;

                if(isNumeric(cBtnbrrd)){
                    rdCbtn = Float.parseFloat(cBtnbrrd);
                }

                if(isNumeric(cBtnbrst)){
                    strCbtn = Integer.parseInt(cBtnbrst);
                }

                if(type.equals("svc") || type.equals("lbcs") || wisBc.equals("nth") || type.equals("fs")){
                    cancelButton = (Button) dialogView2.findViewById(R.id.wis_close_button);
                }

                if(type.equals("svc") || type.equals("lbcs") || type.equals("aich") || wisBc.equals("nth") || type.equals("fs")){
                    wWebView = (WebView) dialogView2.findViewById(R.id.wis_webview);

                    final ProgressBar progress = (ProgressBar) dialogView2.findViewById(R.id.wis_progress);
                    int progressSize = scaleForScreen(40, activity) + 5;
                    RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(progressSize, progressSize);
                    layout.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    layout.addRule(RelativeLayout.CENTER_VERTICAL);
                    progress.setLayoutParams(layout);

                    WebViewClient wisWebViewClient = new WebViewClient() {

                        @Override
                        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                            String rawUrl = request.getUrl().toString();

                            if (WisTracker.isImageUrl(rawUrl)){
                                try {
                                    File f = new File(activity.getCacheDir().getAbsolutePath() + "/" + request.getUrl().getLastPathSegment());
                                    if (!f.exists()) {
                                        Log.v("mivetra_log", "file not cached");
                                        try {
                                            Bitmap bitmap = BitmapFactory.decodeStream(FirebasePerfUrlConnection.openStream(new URL(rawUrl)));

                                            try (FileOutputStream out = new FileOutputStream(new File(activity.getCacheDir().getAbsolutePath() + "/" + request.getUrl().getLastPathSegment()))) {
                                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                                // PNG is a lossless format, the compression factor (100) is ignored
                                            }

                                        } catch (IOException e) {
                                            return null;
                                        }
                                    }
                                    FileInputStream in;
                                    try {
                                        in = new FileInputStream(new File(activity.getCacheDir().getAbsolutePath() + "/" + request.getUrl().getLastPathSegment()));
                                    } catch (FileNotFoundException e) {
                                        return null;
                                    }
                                    return new WebResourceResponse("image/jpeg", "utf-8", in);
                                } catch (Exception ex){
                                    ex.getMessage();
                                }
                                return null;
                            }

                            return null;
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url){
                            Intent intent = new Intent();
                            if(url != null && !url.equals("") && url.startsWith("http")){
                                view.loadUrl(url);
                            }
                            else if (url != null && !url.equals("") && url.startsWith("app-settings://")){
                                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                            }
                            else if(url != null && !url.equals("") && !url.startsWith("http") && !url.startsWith("app-settings://")){
                                try{
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    activity.startActivity(intent);
                                }
                                catch(Exception ex){
                                    ex.getMessage();
                                }
                            }

                            if(!url.startsWith("http") && (root != null && root.isShowing())){
                                root.dismiss();
                            }

                            try{
                                if(activity.findViewById(R.id.wis_popup_banner) != null){
                                    View popupd = activity.findViewById(R.id.wis_popup_banner);
                                    ((ViewGroup) popupd.getParent()).removeView(popupd);
                                    WisLogger.log(prefs, "popup banner removed from parent");
                                }
                            }
                            catch (Exception e){
                                WisLogger.log(prefs, "popup banner not found");
                            }

                            if(!url.startsWith("http")){
                                activity.startActivity(intent);
                            }

                            return true;
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            progress.setVisibility(View.GONE);
                        }

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                            progress.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                            Intent intent = new Intent();
                            if(!request.getUrl().toString().startsWith("http://") && !request.getUrl().toString().startsWith("https://")){
                                if (request.getUrl().toString().startsWith("app-settings://")){
                                    final int version = Build.VERSION.SDK_INT;
                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    if (version < 26) { // android 7 and lower
                                        String targetPackage = activity.getPackageName();
                                        intent.putExtra("app_package", targetPackage);
                                        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                                    } else { // android 8 and higher
                                        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                                    }
                                }
                                else{
                                    intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(request.getUrl());
                                }
                            }
                            else{
                                view.loadUrl(request.getUrl().toString());
                            }

                            if(!request.getUrl().toString().startsWith("http") && (root != null && root.isShowing())){
                                root.dismiss();
                            }

                            try{
                                if(activity.findViewById(R.id.wis_popup_banner) != null){
                                    View popupd = activity.findViewById(R.id.wis_popup_banner);
                                    ((ViewGroup) popupd.getParent()).removeView(popupd);
                                    WisLogger.log(prefs, "popup banner removed from parent");
                                }
                            }
                            catch (Exception e){
                                WisLogger.log(prefs, "popup banner not found");
                            }

                            if(!request.getUrl().toString().startsWith("http")){
                                activity.startActivity(intent);
                            }

                            return true;
                        }
                    };

                    wWebView.setVerticalScrollBarEnabled(true);
                    wWebView.setWebViewClient(wisWebViewClient);
                    wWebView.getSettings().setDomStorageEnabled(true);
                    wWebView.getSettings().setJavaScriptEnabled(true);
                    wWebView.getSettings().setAllowFileAccess(false);
                    wWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                    wWebView.getSettings().setAllowFileAccessFromFileURLs(false);
                }

                try {
                    okDrawable = (GradientDrawable) okButton.getBackground();
                } catch (Exception ex){
                    ex.getMessage();
                }

                try {
                    xDrawable = (GradientDrawable) noButton.getBackground();
                } catch (Exception ex){
                    ex.getMessage();
                }

                try {
                    cBtnDrawable = (GradientDrawable) cancelButton.getBackground();
                } catch (Exception ex){
                    ex.getMessage();
                }

                image.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                View img;
                if(type.equals("svc") || type.equals("lbcs") || type.equals("aich") || wisBc.equals("nth") || wisBc.equals("fs")){
                    img = wWebView;
                }
                else if(wisBc.equals("nts")){
                    image.setBackgroundColor(Color.TRANSPARENT);
                    img = banner;
                }
                else {
                    image.setCropToPadding(true);
                    img = image;
                }

                if(img != null & wisOpacity != null){
                    img.setAlpha(Float.parseFloat(wisOpacity));
                }

                if (wisBorder.equals("1")) {
                    if(bitmap != null){
                        image.setImageBitmap(roundBitmapCorners(bitmap, wisRadius));
                    }
                    try {
                        img.setBackground(activity.getResources().getDrawable(R.drawable.banner_background, null));

                        try {
                            GradientDrawable drawable = (GradientDrawable) img.getBackground();
                            drawable.setColor(Color.parseColor(wisBgc));
                            drawable.setCornerRadius(wisRadius);

                            drawable.setStroke(Integer.parseInt(wisBdStroke), Color.parseColor(wisBdColor));

                            img.setPadding(strokew, strokew, strokew, strokew);
                            img.setClipToOutline(true);
                        }
                        catch (Exception ex){
                            ex.getMessage();
                        }
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                } else {
                    if(bitmap != null){
                        image.setImageBitmap(bitmap);
                    }

                    image.setBackgroundColor(Color.parseColor(wisBgc));
                }

                image.setScaleType(ImageView.ScaleType.CENTER_CROP);

                if(isNumeric(wisBfs)){
                    cBtnNormalTextSizePx = Integer.parseInt(wisBfs);
                    okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(wisBfs));
                }

                if(!wisBff.equals("")){
                    int wisFont = activity.getResources().getIdentifier(wisBff, "font", activity.getPackageName());

                    if(wisFont != 0){
                        applyButtonFont(okButton, wisFont, activity);
                    }
                }

                int diff = cBtnNormalTextSizePx + scaleForScreen(20, activity);
                cBtnNormalTextSizePx = diff;
                RelativeLayout.LayoutParams btnLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, diff);
                btnLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                btnLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                btnLayout.setMargins(0, 0, scaleForScreen(20, activity), scaleForScreen(20, activity));
                okButton.setPadding(scaleForScreen(15, activity), scaleForScreen(5, activity), scaleForScreen(15, activity), scaleForScreen(5, activity));
                okButton.setLayoutParams(btnLayout);

                try{
                    okButton.setTextColor(Color.parseColor(wisBfc));
                    if(okDrawable != null){
                        okDrawable.setColor(Color.parseColor(buttonBgColor));
                        okDrawable.setCornerRadius(wisRadius2);

                        okDrawable.setStroke(strokew2, Color.parseColor(okBtnbrclr));
                    } else {
                        Drawable drawable = okButton.getBackground();

                        drawable.setColorFilter(Color.parseColor(buttonBgColor), PorterDuff.Mode.SRC_IN);
                        okButton.setBackground(drawable);
                    }
                }
                catch(Exception ex){
                    ex.getMessage();
                }

                Integer diff2 = 0;

                if(isNumeric(wisXfs)){
                    diff2 = Integer.parseInt(wisXfs);
                    noButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(wisXfs));
                }

                int noButtonHeight = diff2 + scaleForScreen(20, activity);
                RelativeLayout.LayoutParams btnLayout2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, noButtonHeight);
                btnLayout2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                btnLayout2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                btnLayout2.setMargins(scaleForScreen(20, activity), 0, 0, scaleForScreen(20, activity));
                noButton.setPadding(scaleForScreen(15, activity), scaleForScreen(5, activity), scaleForScreen(15, activity), scaleForScreen(5, activity));
                noButton.setLayoutParams(btnLayout2);
                noButton.setVisibility(View.VISIBLE);

                if(!wisBff.equals("")){
                    int wisFont = activity.getResources().getIdentifier(wisBff, "font", activity.getPackageName());

                    if(wisFont != 0){
                        applyButtonFont(noButton, wisFont, activity);
                    }
                }

                try{
                    noButton.setTextColor(Color.parseColor(wisXfc));
                    if(xDrawable != null){
                        xDrawable.setColor(Color.parseColor(wisXBgColor));
                        xDrawable.setCornerRadius(wisRadius3);

                        xDrawable.setStroke(strokew3, Color.parseColor(xBtnbrclr));
                    }
                    else{
                        Drawable drawable = noButton.getBackground();

                        drawable.setColorFilter(Color.parseColor(wisXBgColor), PorterDuff.Mode.SRC_IN);
                        noButton.setBackground(drawable);
                    }
                }
                catch(Exception ex){
                    ex.getMessage();
                }

                try {
                    sub.setTextColor(Color.parseColor(wisSfc));
                } catch (Exception ex) {
                    ex.getMessage();
                }

                if(isNumeric(wisSfs)){
                    sub.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(wisSfs));
                }

                if(!wisSff.equals("")){
                    int wisFont = activity.getResources().getIdentifier(wisSff, "font", activity.getPackageName());

                    if(wisFont != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        applyFont(sub, wisFont, activity);
                    }
                }

                try {
                    caption.setTextColor(Color.parseColor(wisCfc));
                }
                catch(Exception ex){
                    ex.getMessage();
                }

                if(isNumeric(wisCfs)){
                    caption.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(wisCfs));
                }

                if(!wisCff.equals("")){
                    int wisFont = activity.getResources().getIdentifier(wisCff, "font", activity.getPackageName());

                    if(wisFont != 0){
                        applyFont(caption, wisFont, activity);
                    }
                }

                Integer buttonPx = scaleForScreen(40, activity);

                RelativeLayout.LayoutParams param;

                if(!cBtnWidth.equals("0") && !cBtnHeight.equals("0") && isNumeric(cBtnHeight) && isNumeric(cBtnWidth)){
                    int pxWidth = scaleForScreen(Integer.parseInt(cBtnWidth), activity);
                    int pxHeight = scaleForScreen(Integer.parseInt(cBtnHeight), activity);

                    param = new RelativeLayout.LayoutParams(pxWidth, pxHeight);
                }
                else if(cBitmap != null){
                    int imgSize = scaleForScreen(40, activity);
                    param = new RelativeLayout.LayoutParams(imgSize, imgSize);
                }
                else {
                    param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, buttonPx);
                }

                closeButtonWidth = scaleForScreen(wisCustomCloseText.length() * 20, activity);
                cbtnHeight = param.height;

                int topMargin = 0;
                int leftMargin;

                if(!cBtnTop.equals("0") && isNumeric(cBtnTop)){
                    int pxcbtnTop = scaleForScreen(Integer.parseInt(cBtnTop), activity);
                    topOffset = pxcbtnTop;
                    if(pxcbtnTop < 0){
                        bottomOffset = pxcbtnTop;
                    }
                    else{
                        topMargin = pxcbtnTop;
                    }
                }
                else if(!cBtnBottom.equals("0") && isNumeric(cBtnBottom)){
                    int pxcbtnBottom = scaleForScreen(Integer.parseInt(cBtnBottom), activity);
                    topMargin = Integer.parseInt(dpHeight) - pxcbtnBottom - cbtnHeight;
                    bottomOffset = pxcbtnBottom;
                }

                if(!cBtnRight.equals("0") && isNumeric(cBtnRight)){
                    int pxcbtnRight = scaleForScreen(Integer.parseInt(cBtnRight), activity);
                    leftMargin = Integer.parseInt(dpWidth) - pxcbtnRight - closeButtonWidth;
                    leftOffset = pxcbtnRight;
                }
                else if(!cBtnLeft.equals("0") && isNumeric(cBtnLeft)){
                    leftMargin = scaleForScreen(Integer.parseInt(cBtnLeft), activity);

                    if(leftMargin < 0)
                        leftMargin = 0;
                }
                else{
                    leftMargin = Integer.parseInt(dpWidth) - closeButtonWidth;
                }

                if(cBtnTop.equals("0") && cBtnRight.equals("0") && cBtnLeft.equals("0") && cBtnBottom.equals("0")){
                    if(cBtnTop.equals("0") && cBtnRight.equals("0") && cBtnLeft.equals("0") && cBtnBottom.equals("0")){
                        param.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        param.setMargins(0, 15, 15, 0);
                    }
                }
                else{
                    param.setMargins(leftMargin, topMargin, 0, 0);
                }

                try {
                    cancelButton.setText(wisCustomCloseText);

                    if(isNumeric(wisCustomCloseTextSize)){
                        Integer.parseInt(wisCustomCloseTextSize);
                        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(wisCustomCloseTextSize));
                    }

                    cancelButton.setTextColor(Color.parseColor(cBtnColor));

                    if(cBtnDrawable != null){
                        cBtnDrawable.setCornerRadius(rdCbtn);

                        if(!cBtnbrclr.equals("0")){
                            cBtnDrawable.setStroke(strCbtn, Color.parseColor(cBtnbrclr));
                        }else{
                            cBtnDrawable.setStroke(strCbtn, 0);
                        }
                    }
                    else{
                        Drawable drawable = cancelButton.getBackground();

                        drawable.setColorFilter(Color.parseColor(cBtnColor), PorterDuff.Mode.SRC_IN);
                        cancelButton.setBackground(drawable);
                    }
                }
                catch(Exception ex){
                    ex.getMessage();
                }

                final Button imageCloseButton = cancelButton;
                ImageRequest request = new ImageRequest(url,
                        new Response.Listener() {
                            @Override
                            public void onResponse(Object val) {
                                showBitmap((Bitmap) val);
                            }

                            public void showBitmap(Bitmap returnVal) {
                                if(returnVal != null){
                                    BitmapDrawable bg = new BitmapDrawable(activity.getResources(), returnVal);
                                    imageCloseButton.setBackground(bg);
                                    imageCloseButton.setText("");
                                }
                            }
                        }, 0, 0, ImageView.ScaleType.FIT_XY, Bitmap.Config.RGB_565,
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {

                            }
                        });

                requestQueue.add(request);
                cancelButton.setLayoutParams(param);

                RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(Integer.parseInt(dpWidth), Integer.parseInt(dpHeight));

                if((isNumeric(cBtnTop) && Integer.parseInt(cBtnTop) < 0) || (isNumeric(cBtnRight) && Integer.parseInt(cBtnRight) < 0) || (isNumeric(cBtnLeft) && Integer.parseInt(cBtnLeft) < 0) || (isNumeric(cBtnBottom) && Integer.parseInt(cBtnBottom) < 0)){
                    if(leftOffset < 0){
                        dpWidth = String.valueOf(Integer.parseInt(dpWidth) + Math.abs(leftOffset));

                        parms.leftMargin = Math.abs(leftOffset) / 2;
                    }

                    if(topOffset < 0){
                        dpHeight = String.valueOf(Integer.parseInt(dpHeight) + Math.abs(topOffset));

                        parms.topMargin = Math.abs(topOffset);
                    }

                    if(bottomOffset < 0){
                        dpHeight = String.valueOf(Integer.parseInt(dpHeight) + Math.abs(bottomOffset));
                    }
                }

                if(!wisBc.equals("nt") && !wisBc.equals("nts") && !wisBc.equals("ntimg") && !wisBc.equals("nth")){
                    image.setLayoutParams(parms);
                }

                if(type.equals("lbcs")){
                    wWebView.setLayoutParams(parms);
                }
            }
            //endregion
            else{ //isCustomLayout
                dialogView = inflater.inflate(resourceId, null);

                ArrayList entries = new ArrayList<>();
                if(dialogView != null){
                    ArrayList tags = collectViewTagTree(dialogView, "", entries);

                    for (int i = 0; i < tags.size(); i++) {
                        if(((String)tags.get(i)).contains("wis_okbutton")){
                            okButton = dialogView.findViewById(Integer.parseInt(((String)tags.get(i)).split("!")[1]));
                        }

                        if(((String)tags.get(i)).contains("wis_cancelbutton")){
                            noButton = dialogView.findViewById(Integer.parseInt(((String)tags.get(i)).split("!")[1]));
                        }

                        if(((String)tags.get(i)).contains("wis_closebutton")){
                            cancelButton = dialogView.findViewById(Integer.parseInt(((String)tags.get(i)).split("!")[1]));
                        }

                        if(((String)tags.get(i)).contains("wis_image")){
                            image = dialogView.findViewById(Integer.parseInt(((String)tags.get(i)).split("!")[1]));
                        }

                        if(((String)tags.get(i)).contains("wis_caption")){
                            caption = dialogView.findViewById(Integer.parseInt(((String)tags.get(i)).split("!")[1]));
                        }

                        if(((String)tags.get(i)).contains("wis_sub")){
                            sub = dialogView.findViewById(Integer.parseInt(((String)tags.get(i)).split("!")[1]));
                        }
                    }
                }

                if(bitmap != null && image != null){
                    image.setImageBitmap(bitmap);
                }
                else if(image != null){
                    try{
                        if(wisBc.equals("nt") || wisBc.equals("nth") || wisBc.equals("nts") || wisBc.equals("nti")) {
                            image.setBackground(activity.getResources().getDrawable(R.drawable.banner_background, null));
                            GradientDrawable drawable = null;

                            try {
                                drawable = (GradientDrawable) image.getBackground();
                            } catch (Exception ex) {
                                ex.getMessage();
                            }

                            if(drawable != null) {
                                drawable.setColor(Color.parseColor(wisBgc));
                            }
                            else{
                                if(noButton != null){
                                    Drawable drawable2 = noButton.getBackground();

                                    drawable2.setColorFilter(Color.parseColor(wisXBgColor), PorterDuff.Mode.SRC_IN);
                                    noButton.setBackground(drawable2);
                                }
                            }
                        }
                        else {
                            image.setBackgroundColor(Color.parseColor(wisBgc));
                        }

                        image.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    catch(Exception ex){
                        ex.getMessage();
                    }
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (okButton != null){
                    okButton.setText(Html.fromHtml(wisBtx, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                }

                if(noButton != null){
                    noButton.setText(Html.fromHtml(wisXtx, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                }

                if(caption != null){
                    caption.setText(Html.fromHtml(wisCap, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                }

                if(sub != null){
                    sub.setText(Html.fromHtml(wisSub, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                }
            }
            else {
                if (okButton != null){
                    okButton.setText(Html.fromHtml(wisBtx), TextView.BufferType.SPANNABLE);
                }

                if(noButton != null){
                    noButton.setText(Html.fromHtml(wisXtx), TextView.BufferType.SPANNABLE);
                }

                if(caption != null){
                    caption.setText(Html.fromHtml(wisCap), TextView.BufferType.SPANNABLE);
                }

                if(sub != null){
                    sub.setText(Html.fromHtml(wisSub), TextView.BufferType.SPANNABLE);
                }
            }

            if(dialogView != null) {
                root.setContentView(dialogView);
            }

            root.getWindow().setLayout(Integer.parseInt(dpWidth), Integer.parseInt(dpHeight));

            if(isNumeric(coc) && Integer.parseInt(coc) == 1) {
                root.setCancelable(true);
            }
            else if(isNumeric(coc) && Integer.parseInt(coc) == 0) {
                root.setCancelable(false);
            }

            root.setOnCancelListener
                    (
                            new DialogInterface.OnCancelListener()
                            {
                                @Override
                                public void onCancel(DialogInterface paramDialog)
                                {
                                    activeCount = activeCount + 1;
                                }
                            }
                    );

            root.getWindow().setBackgroundDrawable(new ColorDrawable(0));

            getNavigationBarHeight(activity);

            if (type.equals("imgtxt")) {
                if((wisCap == null || wisCap.equals("")) && caption != null){
                    caption.setVisibility(View.INVISIBLE);
                }

                if((wisSub == null || wisSub.equals("")) && sub != null){
                    sub.setVisibility(View.INVISIBLE);
                }

                if((wisBtx == null || wisBtx.equals("")) && okButton != null){
                    okButton.setVisibility(View.INVISIBLE);
                }

                if((wisXtx == null || wisXtx.equals("")) && noButton != null){
                    noButton.setVisibility(View.INVISIBLE);
                }

                if(showCloseButton.equals("1") && cancelButton != null){
                    cancelButton.setVisibility(View.VISIBLE);
                }

                if(!showCloseButton.equals("1") && cancelButton != null){
                    cancelButton.setVisibility(View.INVISIBLE);
                }

                if(!activity.isFinishing() && dialogView != null){
                    root.show();
                }
            } else if (type.equals("img")) {
                if(caption != null){
                    caption.setVisibility(View.INVISIBLE);
                }

                if(sub != null){
                    sub.setVisibility(View.INVISIBLE);
                }

                if(okButton != null){
                    okButton.setVisibility(View.INVISIBLE);
                }

                if(noButton != null){
                    noButton.setVisibility(View.INVISIBLE);
                }

                if(showCloseButton.equals("1") && cancelButton != null){
                    cancelButton.setVisibility(View.VISIBLE);
                }

                if(!showCloseButton.equals("1") && cancelButton != null){
                    cancelButton.setVisibility(View.INVISIBLE);
                }

                if(!activity.isFinishing() && dialogView != null){
                    root.show();
                }
            } else if (type.equals("svc") || type.equals("ajx")) {
                wWebView.setOnTouchListener(new View.OnTouchListener() {

                    int mCounter = 0;
                    boolean isValidTouch = true;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        mCounter += 1;

                        WebView webview = (WebView) v;
                        WebView.HitTestResult result = webview.getHitTestResult();
                        if (isValidTouch) {
                            if (result != null && result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getExtra()));

                                if(result.getExtra().startsWith("app-settings://")){
                                    int version = Build.VERSION.SDK_INT;
                                    intent = new Intent();
                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    if (version < 26) { // android 7 and lower
                                        String targetPackage = activity.getPackageName();
                                        intent.putExtra("app_package", targetPackage);
                                        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                                    } else { // android 8 and higher
                                        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                                    }
                                }

                                if(root != null && root.isShowing()){
                                    root.dismiss();
                                }

                                activeCount = activeCount + 1;
                                activity.startActivity(intent);
                            }
                            isValidTouch = false;
                        }
                        return false;
                    }
                });

                Object jsObject = new Object() {
                    @JavascriptInterface
                    public void performClick(){
                        trackClick(activity, jaction);
                        processBulkView(jaction);
                        Log.i("wis_js", "invoke from js");
                    }
                };

                wWebView.addJavascriptInterface(jsObject, "wis_app_webview_click");

                wWebView.loadUrl(pageUrl);

                if(cancelButton != null){
                    if(showCloseButton.equals("1")){
                        cancelButton.setVisibility(View.VISIBLE);
                    }
                    else{
                        cancelButton.setVisibility(View.INVISIBLE);
                    }
                }

                JSONObject run = null;

                if(!jaction.isNull("run")){
                    run = jaction.getJSONObject("run");
                }

                String fsmargin = "0";
                String fsmanual = "0";

                String fsbottom = "0";
                if(run != null){
                    if(!run.isNull("fsmargin")){
                        fsmargin = run.getString("fsmargin");
                    }

                    if(!run.isNull("fsmanual")){
                        fsmanual = run.getString("fsmanual");
                    }

                    if(!run.isNull("fsbottom")){
                        fsbottom = run.getString("fsbottom");
                    }
                }

                WisLogger.log(activity, "fsmanual : " + fsmanual + "\nfsmargin : " + fsmargin + "\nfsbottom : " + fsbottom);

                if(btype.equals("fs")){
                    int adjustedContentTop = contentTop;
                    WisLogger.log(activity, "before defaults set content top : " + adjustedContentTop + "\n" + "status bar : " + statusbarHeight + "\n" + "content height: " + trueHeight);
                    if(statusbarHeight == 0){
                        statusbarHeight = 73;
                    }

                    if(adjustedContentTop == 0){
                        adjustedContentTop = 154;
                    }
                    WisLogger.log(activity, "after control --> content top : " + adjustedContentTop + "\n" + "status bar : " + statusbarHeight + "\n" + "content height: " + trueHeight);
                    int contentHeight = trueHeight;

                    if(!bstatus.equals("1")){
                        statusbarHeight = 0;
                    }

                    if(bContent.equals("1")){
                        statusbarHeight = statusbarHeight + adjustedContentTop;
                        contentHeight = height - adjustedContentTop;
                    }

                    if(fsmanual.equals("1") && isNumeric(fsmargin)){
                        try{
                            statusbarHeight = Integer.parseInt(fsmargin);

                            contentHeight = height - statusbarHeight;
                            if(isNumeric(fsbottom)){
                                contentHeight = contentHeight - Integer.parseInt(fsbottom);
                            }
                        }
                        catch (Exception e){
                            WisLogger.log(activity, "fs manual margin not integer");
                        }
                    }
                    WisLogger.log(activity, "fullsize margin top : " + statusbarHeight + "\n" + "content height : " + contentHeight);
                    ViewGroup.MarginLayoutParams mlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight);
                    mlp.setMargins(0, statusbarHeight, 0, 0);

                    activity.addContentView(dialogView2, mlp);
                }
                else if(btype.equals("fp")){
                    FrameLayout.LayoutParams param2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    activity.addContentView(dialogView2, param2);
                }
                else{
                    root.setContentView(dialogView2);
                    if(!activity.isFinishing()){
                        root.show();
                    }
                }
            } else if (type.equals("cs")) {
                if(caption != null){
                    caption.setVisibility(View.INVISIBLE);
                }

                if(sub != null){
                    sub.setVisibility(View.INVISIBLE);
                }

                if(okButton != null){
                    okButton.setVisibility(View.INVISIBLE);
                }

                if(noButton != null){
                    noButton.setVisibility(View.INVISIBLE);
                }

                if(cancelButton != null){
                    cancelButton.setVisibility(View.INVISIBLE);
                }
            } else if (type.equals("csjq")) {
                if(caption != null){
                    caption.setVisibility(View.INVISIBLE);
                }

                if(sub != null){
                    sub.setVisibility(View.INVISIBLE);
                }

                if(okButton != null){
                    okButton.setVisibility(View.INVISIBLE);
                }

                if(noButton != null){
                    noButton.setVisibility(View.INVISIBLE);
                }

                if(cancelButton != null){
                    cancelButton.setVisibility(View.INVISIBLE);
                }
            }
            else if(type.equals("lbcs")){
                String browsingContent = buildHtmlContent(jaction);
                if (wWebView != null) {
                    if (wWebView.getSettings() != null) {
                        wWebView.getSettings().setUseWideViewPort(true);
                        wWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                        wWebView.getSettings().setAllowFileAccessFromFileURLs(false);
                    }
                    wWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    View.OnTouchListener lbcsTouchListener = new View.OnTouchListener() {
                        int mCounter = 0;
                        boolean isValidTouch = true;

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            mCounter += 1;

                            WebView webview = (WebView) v;
                            WebView.HitTestResult result = webview.getHitTestResult();
                            if (isValidTouch) {
                                if (result != null && result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getExtra()));

                                    if (result.getExtra().startsWith("app-settings://")) {
                                        int version = Build.VERSION.SDK_INT;
                                        intent = new Intent();
                                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                        if (version < 26) { // android 7 and lower
                                            String targetPackage = activity.getPackageName();
                                            intent.putExtra("app_package", targetPackage);
                                            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                                        } else { // android 8 and higher
                                            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                                        }
                                    }

                                    if (root != null && root.isShowing()) {
                                        root.dismiss();
                                    }

                                    activeCount = activeCount + 1;
                                    activity.startActivity(intent);
                                }
                                isValidTouch = false;
                            }
                            return false;
                        }
                    };

                    wWebView.setOnTouchListener(lbcsTouchListener);

                    Object jsObject = new Object() {
                        @JavascriptInterface
                        public void performClick() {
                            trackClick(activity, jaction);
                            processBulkView(jaction);
                            Log.i("wis_js", "invoke from js");
                        }
                    };

                    wWebView.addJavascriptInterface(jsObject, "wis_app_webview_click");

                    wWebView.setBackgroundColor(Color.TRANSPARENT);
                    wWebView.loadDataWithBaseURL(null, browsingContent, "text/html", "UTF-8", null);
                }

                root.setContentView(dialogView2);
                if(cancelButton != null){
                    if(showCloseButton.equals("1")){
                        cancelButton.setVisibility(View.VISIBLE);
                    }
                    else{
                        cancelButton.setVisibility(View.INVISIBLE);
                    }
                }

                if(!activity.isFinishing() && dialogView != null){
                    root.show();
                }
            }
            else if (type.equals("bl") || type.equals("br") || type.equals("bc") || type.equals("bs") || type.equals("tl") || type.equals("tr") || type.equals("tc") || type.equals("ts")){
                if(cancelButton != null){
                    cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleForScreen(20, activity));
                }

                if(dialogView != null && dialogView.getParent() != null){
                    ((ViewGroup) dialogView.getParent()).removeView(dialogView);
                }

                int editImageWidth = View.MeasureSpec.makeMeasureSpec(scaleForScreen(196, activity), View.MeasureSpec.AT_MOST);
                int editImageHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                if(type.equals("bs") || type.equals("ts")){
                    editImageWidth = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST);
                }

                int okButtonHeight = cBtnNormalTextSizePx - scaleForScreen(5, activity);

                RelativeLayout.LayoutParams btnLayout3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, okButtonHeight);
                btnLayout3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                btnLayout3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                btnLayout3.setMargins(scaleForScreen(10, activity), scaleForScreen(10, activity), scaleForScreen(10, activity), scaleForScreen(10, activity));

                if(okButton != null){
                    okButton.setLayoutParams(btnLayout3);
                    okButton.measure(editImageWidth, editImageHeight);
                }

                RelativeLayout.LayoutParams btnLayout4 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                btnLayout4.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                btnLayout4.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                btnLayout4.setMargins(scaleForScreen(10, activity), scaleForScreen(10, activity), scaleForScreen(10, activity), scaleForScreen(5, activity));

                if(caption != null){
                    caption.setLayoutParams(btnLayout4);
                    caption.setGravity(Gravity.LEFT);
                    caption.measure(editImageWidth, editImageHeight);
                }

                RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                parms.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                parms.addRule(RelativeLayout.ALIGN_LEFT);
                if(caption != null){
                    parms.addRule(RelativeLayout.BELOW, caption.getId());
                }
                parms.setMargins(scaleForScreen(10, activity), 0, scaleForScreen(10, activity), scaleForScreen(10, activity));

                if(sub != null){
                    sub.setGravity(Gravity.LEFT);

                    sub.setPadding(0, 0, 0, scaleForScreen(7, activity));
                    sub.setLayoutParams(parms);

                    sub.measure(editImageWidth, editImageHeight);
                }

                float density = getDisplayScale(activity);

                double cLineCountto = caption != null ? caption.getLineCount() : 0.0;
                double sLineCountto = sub != null ? sub.getLineCount() : 0.0;
                double okLineCount = okButton != null ? okButton.getLineCount() : 0.0;

                double sumValue = 0.0;
                double totalCounter;

                if(wisCap != null && !wisCap.equals("") && caption != null){
                    sumValue = cLineCountto * Math.ceil((double) caption.getLineHeight() / density) + 0.0;
                }

                if(wisSub != null && !wisSub.equals("") && sub != null){
                    sumValue = sumValue + sLineCountto * Math.ceil((double) sub.getLineHeight() / density);
                }

                if(wisBtx != null && !wisBtx.equals("") && okButton != null){
                    sumValue = sumValue + okLineCount * Math.ceil(okButton.getLineHeight()) / density;
                }

                if(sumValue == 0.0){
                    totalCounter = 30.0;
                }
                else{
                    totalCounter = sumValue + 50.0;
                }

                String editedWidth = String.valueOf(scaleForScreen(216, activity));
                String editedHeight = String.valueOf(scaleForScreen((int) totalCounter, activity));

                if((wisCap == null || wisCap.equals("")) && caption != null){
                    caption.setVisibility(View.INVISIBLE);
                    if(caption.getParent() != null && caption.getParent() instanceof ViewGroup){
                        ((ViewGroup) caption.getParent()).removeView(caption);
                    }
                }

                if((wisSub == null || wisSub.equals("")) && sub != null){
                    sub.setVisibility(View.INVISIBLE);
                    if(sub.getParent() != null && sub.getParent() instanceof ViewGroup){
                        ((ViewGroup) sub.getParent()).removeView(sub);
                    }
                }

                if((wisBtx == null || wisBtx.equals("")) && okButton != null){
                    okButton.setVisibility(View.INVISIBLE);
                    if(okButton.getParent() != null && okButton.getParent() instanceof ViewGroup){
                        ((ViewGroup) okButton.getParent()).removeView(okButton);
                    }
                }

                if((wisXtx == null || wisXtx.equals("")) && noButton != null){
                    noButton.setVisibility(View.INVISIBLE);
                    if(noButton.getParent() != null && noButton.getParent() instanceof ViewGroup){
                        ((ViewGroup) noButton.getParent()).removeView(noButton);
                    }
                }

                if(showCloseButton.equals("1") && cancelButton != null){
                    cancelButton.setVisibility(View.VISIBLE);
                }

                if(!showCloseButton.equals("1") && cancelButton != null){
                    cancelButton.setVisibility(View.INVISIBLE);
                    if(cancelButton.getParent() != null && cancelButton.getParent() instanceof ViewGroup){
                        ((ViewGroup) cancelButton.getParent()).removeView(cancelButton);
                    }
                }

                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(Integer.parseInt(editedWidth), Integer.parseInt(editedHeight));

                Animation bannerAnimation = null;

                if(type.equals("tl")){
                    param.gravity = Gravity.TOP | Gravity.LEFT;
                    bannerAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
                }
                else if(type.equals("tc")){
                    param.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    bannerAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
                }
                else if(type.equals("tr")){
                    param.gravity = Gravity.TOP | Gravity.RIGHT;
                    bannerAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
                }
                else if(type.equals("ts")){
                    param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(editedHeight));
                    param.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    bannerAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
                }
                else if(type.equals("bl")){
                    param.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    bannerAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottom);
                }
                else if(type.equals("bc")){
                    param.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    bannerAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottom);
                }
                else if(type.equals("br")){
                    param.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    bannerAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottom);
                }
                else if(type.equals("bs")){
                    param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(editedHeight));
                    param.gravity = Gravity.BOTTOM;
                    bannerAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottom);
                }

                positionButton(cancelButton, cBtnTop, cBtnBottom, cBtnRight, cBtnLeft, closeButtonWidth, cbtnHeight, editedWidth, editedHeight);

                if(bannerAnimation != null){
                    dialogView.startAnimation(bannerAnimation);
                }

                if(!type.equals("bc") && !type.equals("tc")){
                    param.setMargins(scaleForScreen(left_, activity), scaleForScreen(top_, activity), scaleForScreen(right_, activity), scaleForScreen(bottom_, activity));
                }
                else if(type.equals("bc")){
                    param.setMargins(0, 0, 0, scaleForScreen(bottom_, activity));
                }
                else if(type.equals("tc")){
                    param.setMargins(0, scaleForScreen(top_, activity), 0, 0);
                }

                ViewGroup content = (ViewGroup) activity.getWindow().getDecorView();
                activity.addContentView(dialogView, param);
            }
            else if (type.equals("aich") || type.equals("aini") || type.equals("aint")){
                try {
                    Log.v("mivetra_log", "wis react inline null");
                }
                catch (Exception ex){
                    Log.v("mivetra_log", "inline callback error : " + ex.getMessage());
                }

                ViewGroup container = null;
                ViewGroup cViewGroup = (ViewGroup) activity.getWindow().getDecorView();

                boolean wisdyn = false;
                String tagSubstring = wisslc;

                if(wisslc.startsWith("wisdyn@")){
                    wisdyn = true;
                    tagSubstring = wisslc.substring(wisslc.indexOf("@") + 1);
                }

                int viewID = getViewId(activity, tagSubstring);

                if(viewID != 0 && activity.findViewById(viewID) != null){
                    container = activity.findViewById(viewID);
                }

                if(container != null) {
                    if(wisdyn){
                        WisLogger.log(prefs, "inline banner dynamic");
                        WisLogger mivetraLibrary = new WisLogger(activity);
                        mivetraLibrary.logEvent("inline", jaction);
                    }
                    else{
                        WisLogger.log(prefs, "inline banner static");
                        container.setVisibility(View.VISIBLE);
                    }

                    int ar = 0;
                    int at = 0;
                    int am = 0;
                    int ah = 0;
                    if(isNumeric(mrgLeft)){
                        ar = scaleForScreen(Integer.valueOf(Integer.parseInt(mrgLeft)), activity);
                    }

                    if(isNumeric(mrgTop)){
                        at = scaleForScreen(Integer.valueOf(Integer.parseInt(mrgTop)), activity);
                    }

                    if(isNumeric(mrgRight)){
                        am = scaleForScreen(Integer.valueOf(Integer.parseInt(mrgRight)), activity);
                    }

                    if(isNumeric(mrgBottom)){
                        ah = scaleForScreen(Integer.parseInt(mrgBottom), activity);
                    }

                    if(container.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
                        marginParams.setMargins(ar, at, am, ah);
                        container.requestLayout();
                    }

                    container.setVerticalScrollBarEnabled(false);
                    container.setHorizontalScrollBarEnabled(false);

                    if(type.equals("aich")){
                        String mainContent = buildHtmlContent(jaction);
                        if(wWebView != null && wWebView.getSettings() != null){
                            wWebView.setVerticalScrollBarEnabled(false);
                            wWebView.setHorizontalScrollBarEnabled(false);

                            wWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                            wWebView.getSettings().setAllowFileAccessFromFileURLs(false);
                        }
                        else{
                            WisLogger.log(prefs, "web or websettings null");
                        }

                        if(wWebView != null) {
                            wWebView.loadDataWithBaseURL("", mainContent, "text/html", "UTF-8", "");
                        }
                        else{
                            WisLogger.log(prefs, "web null");
                        }

                        if(wWebView != null && wWebView.getParent() != null){
                            ViewGroup parent = (ViewGroup) wWebView.getParent();
                            parent.removeView(wWebView);
                        }
                        else{
                            WisLogger.log(prefs, "web or web parent null");
                        }

                        if(wWebView != null) {
                            container.addView(wWebView);

                            WisLogger.log(prefs, "frame added");

                            View.OnTouchListener myTouchListener = new View.OnTouchListener() {

                                int mCounter = 0;
                                boolean isValidTouch = true;

                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    mCounter += 1;

                                    WebView webview = (WebView) v;
                                    WebView.HitTestResult result = webview.getHitTestResult();
                                    if (isValidTouch) {
                                        if (result != null && result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getExtra()));
                                            if(result.getExtra().startsWith("app-settings://")){
                                                int version = Build.VERSION.SDK_INT;
                                                intent = new Intent();
                                                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                                if (version < 26) { // android 7 and lower
                                                    String targetPackage = activity.getPackageName();
                                                    intent.putExtra("app_package", targetPackage);
                                                    intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                                                } else { // android 8 and higher
                                                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                                                }
                                            }

                                            if(root != null && root.isShowing()){
                                                root.dismiss();
                                            }

                                            activeCount = activeCount + 1;
                                            activity.startActivity(intent);
                                        }
                                        isValidTouch = false;
                                    }

                                    // consume moves so the inline web view does not scroll
                                    if (event.getAction() == MotionEvent.ACTION_MOVE)
                                    {
                                        return true;
                                    }

                                    return false;
                                }
                            };

                            wWebView.setOnTouchListener(myTouchListener);
                            Object jsObject = new Object() {
                                @JavascriptInterface
                                public void performClick(){
                                    trackClick(activity, jaction);
                                    processBulkView(jaction);
                                    Log.i("wis_js", "invoke from js");
                                }
                            };

                            wWebView.addJavascriptInterface(jsObject, "wis_app_webview_click");

                            String eventType = getJsonStringOrDefault("", "shEvn", "PAGEVIEW", jaction);
                            String evn = getJsonStringOrDefault("", "evn", "", jaction);
                            if(eventType.equals("CUSTOMEVENT")){
                                String[] eventType_ar = evn.split("\\.");
                                if(eventType_ar.length >= 3){
                                    String event_ = eventType_ar[2];
                                    prefs.edit().remove("wiso.custom.events_" + event_).apply();
                                    prefs.edit().remove("_cir").apply();
                                }
                            }
                        }
                        else{
                            WisLogger.log(prefs, "web null.view did not append frame");
                        }
                    }
                    else if(type.equals("aini") || type.equals("aint")){
                        String imgUrl = getJsonStringOrDefault("", "img", "", jaction);

                        JSONObject jObject = null;

                        try {
                            String jsonStr = getJsonStringOrDefault("", "bo", "{}", jaction);
                            jObject = new JSONObject(jsonStr);
                        }
                        catch(JSONException ex){
                            ex.printStackTrace();
                        }

                        View wView;

                        if(type.equals("aini"))
                            wView = buildOverlayView(type, imgUrl, jObject, bitmap);
                        else
                            wView = buildOverlayView(type, wisCap, jObject, bitmap);

                        if(wView != null && wView.getParent() != null){
                            ViewGroup parent = (ViewGroup) wView.getParent();
                            parent.removeView(wView);
                        }
                        else{
                            WisLogger.log(prefs, "native image inline or native image inline parent null");
                        }

                        try{
                            container.addView(wView);
                            WisLogger.log(prefs, "view added to : " + tagSubstring);
                        }
                        catch(Exception ex){
                            WisLogger.log(prefs, "view not added to : " + tagSubstring);
                        }
                    }
                }
                else {
                    WisLogger.log(prefs, "create banner called. inline frame did not found");

                    String eventType = getJsonStringOrDefault("", "shEvn", "PAGEVIEW", jaction);
                    String evn = getJsonStringOrDefault("", "evn", "", jaction);
                    JSONObject jsonRun = getJsonObjectOrNull(jaction, "run");

                    if(eventType.equals("CUSTOMEVENT") && jsonRun != null){
                        try{
                            int mrepeat = 5;
                            if(!jsonRun.isNull("maxrepeat")){
                                mrepeat = Integer.parseInt(jsonRun.getString("maxrepeat"));
                            }

                            String repev = "0";

                            if(!jsonRun.isNull("repeatevent")){
                                repev = jsonRun.getString("repeatevent");
                            }

                            String[] eventType_ar = evn.split("\\.");

                            if(eventType_ar.length >= 3 && repev.equals("1")){
                                String event_ = eventType_ar[2];

                                int counter = 0;
                                if(!prefs.getString("_cir_" + event_, "0").equals("0")) {
                                    counter = Integer.parseInt(prefs.getString("_cir_" + event_, "0"));
                                }

                                counter = counter + 1;
                                if(counter <= mrepeat){
                                    prefs.edit().putString("_cir_" + event_, String.valueOf(counter)).apply();
                                    WisLogger.log(prefs, "repeat custom event : " + event_ + ". Repeat count : " + counter + ". max repeat count : " + mrepeat);
                                    createCustomEvent(event_);
                                }
                                else{
                                    prefs.edit().remove("_cir_" + event_).apply();
                                }
                            }
                        }
                        catch(NumberFormatException nex){
                            WisLogger.log(prefs, "number cast error - inline banner repeat - ");
                        }
                        catch(JSONException jsex){
                            WisLogger.log(prefs, "error - inline banner repeat - " + jsex.getMessage());
                        }
                    }
                }
            }
            else if (type.equals("nibl") || type.equals("nibr") || type.equals("nibc") || type.equals("nibs") || type.equals("nitl") || type.equals("nitr") || type.equals("nitc") || type.equals("nits")){
                if(cancelButton != null){
                    cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleForScreen(Integer.valueOf(20), activity));
                }

                if(dialogView != null && dialogView.getParent() != null){
                    ((ViewGroup) dialogView.getParent()).removeView(dialogView);
                }

                int imageHeight = bitmap != null ? bitmap.getHeight() : 0;
                int imageWidth = 216;
                View.MeasureSpec.makeMeasureSpec(216, View.MeasureSpec.AT_MOST);
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                if(type.equals("nibs") || type.equals("nits")){
                    View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST);
                    imageHeight = resultHeight;
                    imageWidth = wWidth;
                }

                String notifWidth;
                String notifHeight;
                if(bitmap != null && image != null){
                    float ratio = aspectRatio("", "", bitmap);
                    Pair imageSize = scaleDimensions(imageWidth, imageHeight, bitmap.getWidth(), bitmap.getHeight(), ratio);
                    String scaledWidth = String.valueOf(scaleForScreen(Integer.valueOf(Integer.parseInt((String) imageSize.first)), activity));
                    String scaledHeight = String.valueOf(scaleForScreen(Integer.valueOf(Integer.parseInt((String) imageSize.second)), activity));
                    if(!type.equals("nibs") && !type.equals("nits")){
                        notifHeight = scaledHeight;
                        notifWidth = scaledWidth;
                    }
                    else{
                        Pair stretchedSize = scaleDimensions(imageWidth, imageHeight, imageWidth + 1, bitmap.getHeight(), ratio);
                        notifWidth = (String) stretchedSize.first;
                        notifHeight = (String) stretchedSize.second;
                    }
                }
                else{
                    notifHeight = dpHeight;
                    notifWidth = dpWidth;
                }

                if(showCloseButton.equals("1") && cancelButton != null){
                    cancelButton.setVisibility(View.VISIBLE);
                }

                if(!showCloseButton.equals("1") && cancelButton != null){
                    cancelButton.setVisibility(View.INVISIBLE);
                    if(cancelButton.getParent() != null && cancelButton.getParent() instanceof ViewGroup){
                        ((ViewGroup) cancelButton.getParent()).removeView(cancelButton);
                    }
                }

                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(Integer.parseInt(notifWidth), Integer.parseInt(notifHeight));

                Animation notificationAnimation = null;

                if(type.equals("nitl")){
                    param.gravity = Gravity.TOP | Gravity.LEFT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
                }
                else if(type.equals("nitc")){
                    param.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
                }
                else if(type.equals("nitr")){
                    param.gravity = Gravity.TOP | Gravity.RIGHT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
                }
                else if(type.equals("nits")){
                    param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(notifHeight));
                    param.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
                }
                else if(type.equals("nibl")){
                    param.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottom);
                }
                else if(type.equals("nibc")){
                    param.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottom);
                }
                else if(type.equals("nibr")){
                    param.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottom);
                }
                else if(type.equals("nibs")){
                    param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(notifHeight));
                    param.gravity = Gravity.BOTTOM;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottom);
                }

                positionButton(cancelButton, cBtnTop, cBtnBottom, cBtnRight, cBtnLeft, closeButtonWidth, cbtnHeight, notifWidth, notifHeight);

                if(notificationAnimation != null){
                    dialogView.startAnimation(notificationAnimation);
                }

                if(!type.equals("nibc") && !type.equals("nitc")){
                    param.setMargins(scaleForScreen(left_, activity), scaleForScreen(top_, activity), scaleForScreen(right_, activity), scaleForScreen(bottom_, activity));
                }
                else if(type.equals("nibc")){
                    param.setMargins(0, 0, 0, scaleForScreen(bottom_, activity));
                }
                else if(type.equals("nitc")){
                    param.setMargins(0, scaleForScreen(top_, activity), 0, 0);
                }

                if(caption != null){
                    caption.setVisibility(View.INVISIBLE);
                }

                if(sub != null){
                    sub.setVisibility(View.INVISIBLE);
                }

                if(okButton != null){
                    okButton.setVisibility(View.INVISIBLE);
                }

                if(noButton != null){
                    noButton.setVisibility(View.INVISIBLE);
                }

                activity.addContentView(dialogView, param);
            }
            else if (type.equals("nsbl") || type.equals("nsbr") || type.equals("nsbc") || type.equals("nsbs") || type.equals("nstl") || type.equals("nstr") || type.equals("nstc") || type.equals("nsts")){
                if(cancelButton != null){
                    float closeTextSize = scaleForScreen(20, activity);
                    cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, closeTextSize);
                }

                if(dialogView != null && dialogView.getParent() != null){
                    ((ViewGroup) dialogView.getParent()).removeView(dialogView);
                }

                int bannerWidth = Integer.parseInt(dpWidth);
                if(jaction.isNull("w")){
                    bannerWidth = 280;
                }

                if(wisBorder.equals("0")){
                    dialogView.setBackgroundColor(Color.parseColor(wisBgc));
                }

                String imgMargin = "20";
                String textGap = "20";
                String imgWidth;
                if(!jaction.isNull("c1")){
                    String c1 = jaction.getString("c1");
                    if(c1.contains("p")){
                        c1 = substringBefore(c1, "p");
                    }
                    imgWidth = isNumeric(c1) ? String.valueOf(scaleForScreen(Integer.valueOf(Integer.parseInt(c1)), activity)) : "80";
                }
                else{
                    imgWidth = "80";
                }

                String imgHeight;
                if(!jaction.isNull("c2")){
                    String c2 = jaction.getString("c2");
                    if(c2.contains("p")){
                        c2 = substringBefore(c2, "p");
                    }
                    imgHeight = isNumeric(c2) ? String.valueOf(scaleForScreen(Integer.valueOf(Integer.parseInt(c2)), activity)) : "80";
                }
                else{
                    imgHeight = "80";
                }

                if(!jaction.isNull("c3")){
                    String c3 = jaction.getString("c3");
                    if(c3.contains("p")){
                        c3 = substringBefore(c3, "p");
                    }
                    if(isNumeric(c3)){
                        scaleForScreen(Integer.parseInt(c3), activity);
                    }
                }

                if(!jaction.isNull("c4")){
                    jaction.getString("c4");
                }

                if(!jaction.isNull("c5")){
                    String c5 = jaction.getString("c5");
                    if(c5.contains("p")){
                        c5 = substringBefore(c5, "p");
                    }
                    imgMargin = isNumeric(c5) ? String.valueOf(scaleForScreen(Integer.valueOf(Integer.parseInt(c5)), activity)) : "20";
                }

                if(!jaction.isNull("c6")){
                    String c6 = jaction.getString("c6");
                    if(c6.contains("p")){
                        c6 = substringBefore(c6, "p");
                    }
                    textGap = isNumeric(c6) ? String.valueOf(scaleForScreen(Integer.valueOf(Integer.parseInt(c6)), activity)) : "20";
                }

                int widthSpec = View.MeasureSpec.makeMeasureSpec(bannerWidth, View.MeasureSpec.AT_MOST);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

                int scaledImageWidth = 0;
                if(bitmap != null && image != null){
                    float ratio = aspectRatio(imgWidth, imgHeight, bitmap);
                    int imageWidthPx = (int) (Integer.parseInt(imgHeight) * ratio);
                    ViewGroup.MarginLayoutParams imageLayout = new RelativeLayout.LayoutParams(imageWidthPx, Integer.parseInt(imgHeight));
                    scaledImageWidth = imageWidthPx;
                    imageLayout.setMargins(Integer.parseInt(imgMargin), Integer.parseInt(imgMargin), Integer.parseInt(imgMargin), Integer.parseInt(imgMargin));
                    image.setLayoutParams(imageLayout);
                }

                int textLeft = scaledImageWidth + Integer.parseInt(imgMargin) + Integer.parseInt(textGap);
                RelativeLayout.LayoutParams captionLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                captionLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                captionLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                captionLayout.setMargins(textLeft, scaleForScreen(15, activity), scaleForScreen(10, activity), scaleForScreen(5, activity));
                if(caption != null){
                    caption.setLayoutParams(captionLayout);
                    caption.setGravity(Gravity.LEFT);
                    caption.measure(widthSpec, heightSpec);
                }

                RelativeLayout.LayoutParams subLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                subLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                subLayout.addRule(RelativeLayout.ALIGN_LEFT);
                if(caption != null){
                    subLayout.addRule(RelativeLayout.BELOW, caption.getId());
                }
                subLayout.setMargins(textLeft, Integer.parseInt(imgMargin) + scaleForScreen(3, activity), scaleForScreen(10, activity), scaleForScreen(10, activity));
                if(sub != null){
                    sub.setGravity(Gravity.LEFT);
                    sub.setPadding(0, 0, 0, scaleForScreen(7, activity));
                    sub.setLayoutParams(subLayout);
                    sub.measure(widthSpec, heightSpec);
                }

                if(jaction.isNull("h")){
                    dpHeight = String.valueOf(scaleForScreen(Integer.valueOf(120), activity));
                }

                if(jaction.isNull("w")){
                    dpWidth = String.valueOf(scaleForScreen(Integer.valueOf(280), activity));
                }

                if((wisCap == null || wisCap.equals("")) && caption != null){
                    caption.setVisibility(View.INVISIBLE);
                    if(caption.getParent() != null && caption.getParent() instanceof ViewGroup){
                        ((ViewGroup) caption.getParent()).removeView(caption);
                    }
                }

                if((wisSub == null || wisSub.equals("")) && sub != null){
                    sub.setVisibility(View.INVISIBLE);
                    if(sub.getParent() != null && sub.getParent() instanceof ViewGroup){
                        ((ViewGroup) sub.getParent()).removeView(sub);
                    }
                }

                if(showCloseButton.equals("1") && cancelButton != null){
                    cancelButton.setVisibility(View.VISIBLE);
                }

                if(!showCloseButton.equals("1") && cancelButton != null){
                    cancelButton.setVisibility(View.INVISIBLE);
                    if(cancelButton.getParent() != null && cancelButton.getParent() instanceof ViewGroup){
                        ((ViewGroup) cancelButton.getParent()).removeView(cancelButton);
                    }
                }

                positionButton(cancelButton, cBtnTop, cBtnBottom, cBtnRight, cBtnLeft, closeButtonWidth, cbtnHeight, dpWidth, dpHeight);

                RelativeLayout.LayoutParams parms2 = new RelativeLayout.LayoutParams(Integer.parseInt(dpWidth), Integer.parseInt(dpHeight));

                if((isNumeric(cBtnTop) && Integer.parseInt(cBtnTop) < 0) ||
                        (isNumeric(cBtnRight) && Integer.parseInt(cBtnRight) < 0) ||
                        (isNumeric(cBtnLeft) && Integer.parseInt(cBtnLeft) < 0) ||
                        (isNumeric(cBtnBottom) && Integer.parseInt(cBtnBottom) < 0)){
                    RelativeLayout.LayoutParams imageParam = (RelativeLayout.LayoutParams) image.getLayoutParams();
                    RelativeLayout.LayoutParams captionParam = (RelativeLayout.LayoutParams) caption.getLayoutParams();
                    RelativeLayout.LayoutParams subParam = (RelativeLayout.LayoutParams) sub.getLayoutParams();

                    if(leftOffset < 0){
                        dpWidth = String.valueOf(Integer.parseInt(dpWidth) + Math.abs(leftOffset));

                        parms2.leftMargin = Math.abs(leftOffset) / 2;
                        imageParam.leftMargin = imageParam.leftMargin + Math.abs(leftOffset) / 2;
                        captionParam.leftMargin = captionParam.leftMargin + Math.abs(leftOffset) / 2;
                        subParam.leftMargin = subParam.leftMargin + Math.abs(leftOffset) / 2;
                    }

                    if(Integer.parseInt(cBtnTop) < 0){
                        dpHeight = String.valueOf(Integer.parseInt(dpHeight) + Math.abs(topOffset));

                        parms2.topMargin = Math.abs(topOffset);
                        imageParam.topMargin = imageParam.topMargin + Math.abs(topOffset);
                        captionParam.topMargin = captionParam.topMargin + Math.abs(topOffset);
                        subParam.topMargin = subParam.topMargin + Math.abs(topOffset);
                    }

                    if(bottomOffset < 0){
                        dpHeight = String.valueOf(Integer.parseInt(dpHeight) + bottomOffset);

                        parms2.bottomMargin = Math.abs(bottomOffset);
                    }

                    caption.setLayoutParams(captionParam);
                    sub.setLayoutParams(subParam);

                    if(bitmap != null){
                        image.setLayoutParams(imageParam);
                    }
                }

                banner.setLayoutParams(parms2);

                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(Integer.parseInt(dpWidth), Integer.parseInt(dpHeight));

                Animation notificationAnimation = null;

                if(type.equals("nstl")){
                    param.gravity = Gravity.TOP | Gravity.LEFT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
                }
                else if(type.equals("nstc")){
                    param.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
                }
                else if(type.equals("nstr")){
                    param.gravity = Gravity.TOP | Gravity.RIGHT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
                }
                else if(type.equals("nsts")){
                    param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(dpHeight));
                    param.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
                }
                else if(type.equals("nsbl")){
                    param.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottom);
                }
                else if(type.equals("nsbc")){
                    param.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottom);
                }
                else if(type.equals("nsbr")){
                    param.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottom);
                }
                else if(type.equals("nsbs")){
                    param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(dpHeight));
                    param.gravity = Gravity.BOTTOM;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottom);
                }

                if(notificationAnimation != null){
                    dialogView.startAnimation(notificationAnimation);
                }

                if(!type.equals("nsbc") && !type.equals("nstc")){
                    param.setMargins(scaleForScreen(left_, activity), scaleForScreen(top_, activity), scaleForScreen(right_, activity), scaleForScreen(bottom_, activity));
                }
                else if(type.equals("nsbc")){
                    param.setMargins(0, 0, 0, scaleForScreen(bottom_, activity));
                }
                else if(type.equals("nstc")){
                    param.setMargins(0, scaleForScreen(top_, activity), 0, 0);
                }

                if(okButton != null){
                    okButton.setVisibility(View.INVISIBLE);
                }

                if(noButton != null){
                    noButton.setVisibility(View.INVISIBLE);
                }

                activity.addContentView(dialogView, param);
            }
            else if (type.equals("nhbl") || type.equals("nhbr") || type.equals("nhbc") || type.equals("nhbs") || type.equals("nhtl") || type.equals("nhtr") || type.equals("nhtc") || type.equals("nhts")){
                if(cancelButton != null){
                    cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleForScreen(Integer.valueOf(15), activity));
                }

                if(dialogView != null && dialogView.getParent() != null){
                    ((ViewGroup) dialogView.getParent()).removeView(dialogView);
                }

                String mainContent = buildHtmlContent(jaction);
                String editedWidth = String.valueOf(scaleForScreen(Integer.valueOf(216), activity));
                String editedHeight = String.valueOf(scaleForScreen(Integer.valueOf(Integer.parseInt(dpHeight)), activity));

                if (wWebView != null && wWebView.getSettings() != null) {
                    wWebView.getSettings().setDomStorageEnabled(true);
                    wWebView.getSettings().setJavaScriptEnabled(true);
                    wWebView.getSettings().setUseWideViewPort(true);

                    wWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                    wWebView.getSettings().setAllowFileAccessFromFileURLs(false);
                }

                if(wWebView != null) {
                    View.OnTouchListener mycb = new View.OnTouchListener() {

                        int mCounter = 0;
                        boolean isValidTouch = true;

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            mCounter += 1;

                            WebView webview = (WebView) v;
                            WebView.HitTestResult result = webview.getHitTestResult();
                            if (isValidTouch) {
                                if (result != null && result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getExtra()));
                                    if(result.getExtra().startsWith("app-settings://")){
                                        int version = Build.VERSION.SDK_INT;
                                        intent = new Intent();
                                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                        if (version < 26) { // android 7 and lower
                                            String targetPackage = activity.getPackageName();
                                            intent.putExtra("app_package", targetPackage);
                                            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                                        } else { // android 8 and higher
                                            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                                        }
                                    }

                                    if(root != null && root.isShowing()){
                                        root.dismiss();
                                    }

                                    activeCount = activeCount + 1;
                                    activity.startActivity(intent);
                                }
                                isValidTouch = false;
                            }
                            return false;
                        }
                    };

                    wWebView.setOnTouchListener(mycb);
                    Object jsObject = new Object() {
                        @JavascriptInterface
                        public void performClick(){
                            trackClick(activity, jaction);
                            processBulkView(jaction);
                            Log.i("wis_js", "invoke from js");
                        }
                    };

                    wWebView.addJavascriptInterface(jsObject, "wis_app_webview_click");

                    wWebView.setBackgroundColor(Color.TRANSPARENT);

                    wWebView.loadDataWithBaseURL("", mainContent, "text/html", "UTF-8", "");
                }

                if(cancelButton != null){
                    if(showCloseButton.equals("1")){
                        cancelButton.setVisibility(View.VISIBLE);
                    }
                    else{
                        cancelButton.setVisibility(View.INVISIBLE);

                        if(cancelButton.getParent() != null && cancelButton.getParent() instanceof ViewGroup){
                            ((ViewGroup) cancelButton.getParent()).removeView(cancelButton);
                        }
                    }
                }

                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(Integer.parseInt(editedWidth), Integer.parseInt(editedHeight));

                Animation notificationAnimation = null;

                if(type.equals("nhtl")){
                    param.gravity = Gravity.TOP | Gravity.LEFT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
                }
                else if(type.equals("nhtc")){
                    param.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
                }
                else if(type.equals("nhtr")){
                    param.gravity = Gravity.TOP | Gravity.RIGHT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
                }
                else if(type.equals("nhts")){
                    param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(editedHeight));
                    param.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_top);
                }
                else if(type.equals("nhbl")){
                    param.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottom);
                }
                else if(type.equals("nhbc")){
                    param.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottom);
                }
                else if(type.equals("nhbr")){
                    param.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottom);
                }
                else if(type.equals("nhbs")){
                    param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(editedHeight));
                    param.gravity = Gravity.BOTTOM;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slide_from_bottom);
                }

                positionButton(cancelButton, cBtnTop, cBtnBottom, cBtnRight, cBtnLeft, closeButtonWidth, cbtnHeight, editedWidth, editedHeight);

                if(notificationAnimation != null){
                    dialogView2.startAnimation(notificationAnimation);
                }

                if(!type.equals("nhbc") && !type.equals("nhtc")){
                    param.setMargins(scaleForScreen(left_, activity), scaleForScreen(top_, activity), scaleForScreen(right_, activity), scaleForScreen(bottom_, activity));
                }
                else if(type.equals("nhbc")){
                    param.setMargins(0, 0, 0, scaleForScreen(bottom_, activity));
                }
                else if(type.equals("nhtc")){
                    param.setMargins(0, scaleForScreen(top_, activity), 0, 0);
                }

                activity.addContentView(dialogView2, param);
            }
            else if(wisBc.equals("badge")){
                if(type.equals("bdgai") || type.equals("bdgat") || type.equals("bdgah") || type.equals("bdgdi") || type.equals("bdgdt") || type.equals("bdgdh")){
                    List<String> listOfIds = new ArrayList<String>();
                    Map<String, String> matchViews = new HashMap<String, String>();

                    try{
                        String wisidlist = "";

                        JSONArray array = new JSONArray(wisSub);
                        for (int i = 0; i < array.length(); i++){
                            JSONObject item = array.getJSONObject(i);
                            if(!item.isNull("i")){
                                listOfIds.add(item.getString("i"));
                                wisidlist = wisidlist + item.getString("i") + ",";
                            }

                            if(!item.isNull("i")){
                                if(!item.isNull("p")){
                                    matchViews.put(item.getString("i"), item.getString("p"));
                                }
                            }
                        }

                        jaction.put("wislid", wisidlist);
                    }
                    catch(JSONException jsex){
                        // a malformed id list leaves the badges that were already read
                    }

                    JSONObject bobj;

                    try{
                        String jsonString = getJsonStringOrDefault("", "bo", "{}", jaction);

                        bobj = new JSONObject(jsonString);
                    }
                    catch (JSONException e){
                        e.printStackTrace();
                        bobj = null;
                    }

                    ViewGroup root2 = (ViewGroup) activity.getWindow().getDecorView();

                    ArrayList dvlist_ = collectViewTree(root2, "", new ArrayList<View>());

                    Iterator it = matchViews.entrySet().iterator();
                    Bitmap localBitmap = null;

                    while (it.hasNext()) {
                        Map.Entry pair = (Map.Entry) it.next();

                        String key = (String) pair.getKey();
                        String val = (String) pair.getValue();

                        String wid = wisslc + key;
                        ViewGroup wrapper = null;

                        for (int i = 0; i < dvlist_.size(); i++) {
                            if (!wisslc.equals("") && dvlist_.get(i).toString().contains(wid) && dvlist_.get(i).toString().contains("FrameLayout")) {
                                Log.v("mivetra_views", dvlist_.get(i).toString());
                                wrapper = findViewGroupByText(root2, "", new ArrayList<View>(), wid, "FrameLayout");
                                break;
                            }
                        }

                        if(wrapper != null){
                            wrapper.setVisibility(View.VISIBLE);
                            FrameLayout.LayoutParams param2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

                            if(type.equals("bdgai") && localBitmap == null){
                                localBitmap = bitmap;
                            }
                            else if(type.equals("bdgdi")){
                                localBitmap = downloadBitmap(val);
                            }

                            View wView = createBadgeView(type, val, bobj, localBitmap);

                            if(wView != null && wView.getParent() != null){
                                ViewGroup parent = (ViewGroup) wView.getParent();
                                parent.removeView(wView);
                            }
                            else{
                                WisLogger.log(prefs, "badge or badge parent null");
                            }

                            try{
                                wrapper.addView(wView);
                                WisLogger.log(prefs, "view added to : " + wid);
                            }
                            catch(Exception ex){
                                WisLogger.log(prefs, "view not added to : " + wid);
                            }
                        }
                    }

                    WisLogger mivetraLibrary = new WisLogger(activity);
                    mivetraLibrary.logEvent("I", jaction);
                }
            }

            final View finalTouchView = dialogView;
            final View finalTouchContainer = dialogView2;
            final String finalWisBc = wisBc;

            if (type.equals("img") || finalWisBc.equals("ntimg") || finalWisBc.equals("nts")) {
                finalTouchView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (finalTouchView.isShown()) { // Controls shown
                            root.dismiss();
                            if (finalWisBc.equals("ntimg") || finalWisBc.equals("nts")) {
                                ((ViewGroup) finalTouchView.getParent()).removeView(finalTouchView);
                            }

                            activeCount = activeCount + 1;
                        }

                        if (activeCount < 2) {
                            activeCount = activeCount + 1;
                            handleBannerClick(activity, jaction, prefsEditor, finalTouchView);
                        }
                        return true;
                    }
                });
            }
            else if (finalTouchView != null) {
                finalTouchView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (wisCc.equals("1") && finalTouchView.isShown()) {
                            root.dismiss();
                            activeCount = activeCount + 1;
                        }
                        return false;
                    }
                });
            }

            if (okButton != null) {
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalTouchView.isShown()) { // Controls shown
                            root.dismiss();

                            activeCount = activeCount + 1;
                        }

                        handleBannerClick(activity, jaction, prefsEditor, finalTouchView);
                    }
                });
            }

            if (noButton != null) {
                noButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalTouchView.isShown()) { // Controls shown
                            root.dismiss();

                            activeCount = activeCount + 1;
                        }
                    }
                });
            }

            if (cancelButton != null) {
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalTouchView.isShown()) { // Controls shown
                            root.dismiss();
                            if(finalWisBc.equals("nt") || finalWisBc.equals("ntimg") || finalWisBc.equals("nts") || finalWisBc.equals("nth")){
                                ((ViewGroup) finalTouchView.getParent()).removeView(finalTouchView);
                            }

                            activeCount = activeCount + 1;
                        }
                        else if(activeCount >= 1){
                            if(finalTouchView != null && finalTouchView.getParent() != null){
                                ((ViewGroup) finalTouchView.getParent()).removeView(finalTouchView);
                                root.dismiss();
                            }
                        }

                        if(finalTouchContainer != null && finalTouchContainer.isShown()){
                            if(root != null && root.isShowing()){
                                root.dismiss();
                            }

                            if(finalTouchContainer != null && finalTouchContainer.isShown()){
                                ((ViewGroup) finalTouchContainer.getParent()).removeView(finalTouchContainer);
                            }

                            activeCount = activeCount + 1;
                        }
                    }
                });
            }

            if(activity.isFinishing()){
                if (finalTouchView.isShown()) { // Controls shown
                    root.dismiss();

                    if(finalWisBc.equals("nt") || finalWisBc.equals("ntimg") || finalWisBc.equals("nts") || finalWisBc.equals("nth")){
                        ((ViewGroup) finalTouchView.getParent()).removeView(finalTouchView);
                    }

                    activeCount = activeCount + 1;
                }

                if(finalTouchContainer != null && finalTouchContainer.isShown()){
                    ((ViewGroup) finalTouchContainer.getParent()).removeView(finalTouchContainer);
                }
            }
        }
        catch (Exception ex){
            WisLogger.log(prefs, "create banner failed. error : " + ex.getMessage());
            ex.getMessage();
        }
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
                    if (currentActivity.findViewById(R.id.wis_popup_banner) != null) {
                        View view = currentActivity.findViewById(R.id.wis_popup_banner);
                        ((ViewGroup) view.getParent()).removeView(view);
                        WisLogger.log(prefs, "popup banner removed from parent");
                    }
                } catch (Exception e) {
                    WisLogger.log(prefs, "popup banner not found");
                }

                try {
                    if (currentActivity.findViewById(R.id.wis_webview_banner) != null) {
                        View view = currentActivity.findViewById(R.id.wis_webview_banner);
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
                        registerFirebaseToken(currentActivity, empty);
                    } else {
                        try {
                            if (areNotificationsEnabled(currentActivity) && (isPushEnabled(currentActivity)) && isClassAvailable("HuaweiMobileServicesUtil") && HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(currentActivity) == com.huawei.hms.api.ConnectionResult.SUCCESS) {
                                prefsEditor.putString("wissubstype", "13");
                                prefsEditor.apply();
                                registerHuaweiToken(currentActivity, empty);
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
                            request.setRetryPolicy(new DefaultRetryPolicy(pendingCount, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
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


    protected static void recordWhenEnabled(Context context, String messageId) {
        if (isInboxEnabled(context)) {
            MessageInbox.markRead(context, messageId);
        }
    }


    private static void showBannerNotification(NotificationManager mNotifyMgr, NotificationCompat.Builder builder, Context context,String title,String imageUrl,String channelId,String colorCode,int numCount){
        try {
            RemoteViews expandedView = new RemoteViews(context.getApplicationContext().getPackageName(), R.layout.custom_notification);
            expandedView.setImageViewBitmap(R.id.notificationImage, downloadBitmap(imageUrl));
            NotificationCompat.Builder builder_expanded = new NotificationCompat.Builder(context.getApplicationContext(), channelId)
                .setSmallIcon(getPushIconResId(context))
                .setContentTitle(title)
                .setVisibility(NotificationCompat.VISIBILITY_PRIVATE);
            try {
                if(!colorCode.equals("")){
                    builder_expanded.setColor(Color.parseColor(colorCode));
                }
            }catch (Exception e){
                e.getMessage();
            }
            builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE).setCustomBigContentView(expandedView);
            builder.setPublicVersion(builder_expanded.build());
            mNotifyMgr.notify(numCount, builder.build());
        } catch (Exception e){ e.getMessage();}
    }

    protected static void refreshPopupOnRotate(Activity activity,String url,JSONObject settings,Bitmap bitmap) {
        try {
            if (rotateListener != null) {
                rotateListener.disable();
            }
            OrientationEventListener orientationEventListener = new OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
                int lastRotation = 0;
                @Override
                public void onOrientationChanged(int i) {
                    int rotation = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay().getRotation();
                    if (lastRotation != rotation) {
                        lastRotation = rotation;
                        // banners are rebuilt for the new orientation
                        if (activeCount < 1) {
                            try {
                                if (activity.findViewById(R.id.wis_popup_banner) != null) {
                                    View popup = activity.findViewById(R.id.wis_popup_banner);
                                    ((ViewGroup) popup.getParent()).removeView(popup);
                                    WisLogger.log(prefs, "popup banner removed from parent");
                                }
                            }catch (Exception ignored){
                                WisLogger.log(prefs, "popup banner not found");
                            }

                            try {
                                if (activity.findViewById(R.id.wis_webview_banner) != null) {
                                    View popup = activity.findViewById(R.id.wis_webview_banner);
                                    ((ViewGroup) popup.getParent()).removeView(popup);
                                    WisLogger.log(prefs, "webview banner removed from parent");
                                }
                            }catch (Exception ignored){
                                WisLogger.log(prefs, "webview banner not found");
                            }

                            createBanner(activity, url, settings, bitmap);

                        }
                    }
                }
            };
            rotateListener = orientationEventListener;
            if (orientationEventListener.canDetectOrientation()) {
                orientationEventListener.enable();
            } else {
                orientationEventListener.disable();
            }
        }catch (Exception e){e.getMessage();}
    }

    public void createEvent(String eventName){
        createEventWithParams(eventName, null);
    }

    public void createEventWithParams(String eventName,Map map) {
      try{
          // events created before the tracker is enabled are queued
          if(!enabled){
              items.add(eventName);
          }else {

              WisLogger.log(prefs, "create event called. event name : " + eventName);

              if (map != null) {
                  eventMap = map;
                  WisLogger.log(prefs, "create event map set");
              }

              if (prefs.getStringSet("wiso.custom.events_" + eventName, new LinkedHashSet<String>()) != null) {
                  Set<String> current_visit = prefs.getStringSet("wiso.custom.events_" + eventName, new LinkedHashSet<String>());
                  // stored event definitions are processed in key order
                  final TreeSet<String> sortedKeys = new TreeSet<String>();
                  sortedKeys.addAll(current_visit);
                  JSONObject settings = new JSONObject();

                  m:
                  for (String key : sortedKeys) {
                      try {
                          settings = new JSONObject(prefs.getString(key, null));
                      } catch (Exception e) {
                          continue m;
                      }
                      if (key.startsWith("ui_sb_")) {
                          final String shcount = getJsonStringOrDefault("99999", "shCnt", "99999", settings);
                          final String uvp = getJsonStringOrDefault("", "uvp", "", settings);
                          final String zbId = getJsonStringOrDefault("0", "zbid", "0", settings);
                          String img = getJsonStringOrDefault("", "img", "", settings);
                          if (img.startsWith("//")) {
                              img = "https:" + img;
                          }
                          final String bsc = getJsonStringOrDefault("", "bsc", "", settings);
                          final String slc = getJsonStringOrDefault("", "slc", "", settings);

                          if (bsc.equals("aich")) {
                              WisLogger.log(prefs, "create event triggered check event for inline ");
                              checkShowingCriteria(uvp, zbId, shcount, currentActivity, settings, prefs, null);
                          } else {
                              final JSONObject jsonObj = settings;
                              ImageRequest imageRequest = new ImageRequest(img, new Response.Listener() {
                                  @Override
                                  public void onResponse(Object response) {
                                      onImageLoaded((Bitmap) response);
                                  }

                                  public void onImageLoaded(final Bitmap bitmap) {
                                      checkShowingCriteria(uvp, zbId, shcount, currentActivity, jsonObj, prefs, bitmap);
                                  }
                              },
                                      0,
                                      0,
                                      ImageView.ScaleType.CENTER_CROP,
                                      Bitmap.Config.RGB_565,
                                      new Response.ErrorListener() {
                                          @Override
                                          public void onErrorResponse(VolleyError error) {
                                              checkShowingCriteria(uvp, zbId, shcount, currentActivity, jsonObj, prefs, null);
                                          }
                                      });
                              requestQueue.add(imageRequest);
                          }
                          if (!bsc.equals("aich")) {
                              prefs.edit().remove("wiso.custom.events_" + eventName).apply();
                          }
                      }

                      if (key.startsWith("add_act_")) {
                          String aid = getJsonStringOrDefault("", "id", "", settings);
                          String lzbid = getJsonStringOrDefault("", "lzbid", "", settings);
                          String e = getJsonStringOrDefault("PAGEVIEW", "e", "PAGEVIEW", settings);
                          String ce = getJsonStringOrDefault("", "ce", "", settings);
                          String v = getJsonStringOrDefault("1", "v", "1", settings);
                          String lv = getJsonStringOrDefault("", "lv", "", settings);
                          String to = getJsonStringOrDefault("", "to", "0", settings);
                          String lto = getJsonStringOrDefault("", "lto", "", settings);
                          String pt = getJsonStringOrDefault("", "pt", "", settings);
                          String di = getJsonStringOrDefault("", "di", "", settings);
                          String trid = getJsonStringOrDefault("", "trid", "", settings);
                          String wiscmmtyp = getJsonStringOrDefault("", "wiscmmtyp", "", settings);
                          String wiscmmdelay = getJsonStringOrDefault("", "wiscmmdelay", "", settings);
                          String wiscmmid = getJsonStringOrDefault("", "wiscmmid", "", settings);
                          String at = getJsonStringOrDefault("", "at", "", settings);
                          String bvw = getJsonStringOrDefault("", "bvw", "0", settings);
                          String _spid = getJsonStringOrDefault("", "_spid", "0", settings);
                          String _spidf = getJsonStringOrDefault("", "_spidf", "0", settings);
                          String _spiid = getJsonStringOrDefault("", "_spiid", "0", settings);
                          String aname = getJsonStringOrDefault("", "n", "", settings);

                          int totalSecond = Integer.valueOf(lto) * secondsPerMinute;

                          long rightNowPlusCurrentSession = nowSeconds + totalSecond;
                          Map zbidMapWs = getPrefixedValues("wis_lzbid", prefs);
                          Map zbidMap = getPrefixedValues("wis_c_", prefs);
                          Map zbidVW = getPrefixedValues("wis_i_", prefs);
                          String zbidList = "";
                          String zbidValue = "";

                          if (lzbid.equals("1")) {
                              for (Map.Entry iterator : (Set<Map.Entry>) zbidMapWs.entrySet()) {
                                  if (((String) iterator.getValue()).contains(":")) {
                                      zbidValue = (String) iterator.getValue();
                                      zbidList += zbidValue + ",";
                                  } else {
                                      zbidValue = (String) iterator.getValue();
                                      zbidList += zbidValue + ":1,";
                                  }
                              }
                          } else {
                              for (Map.Entry iterator : (Set<Map.Entry>) zbidMap.entrySet()) {
                                  String key2 = (String) iterator.getKey();
                                  key2 = key2.replace("wis_c_", "");
                                  if (((String) iterator.getValue()).contains(":")) {
                                      zbidValue = (String) iterator.getValue();
                                      zbidList += zbidValue + ",";
                                  } else {
                                      zbidValue = (String) iterator.getValue();
                                      zbidList += key2 + ":" + zbidValue + ",";
                                  }
                              }
                          }

                          if (!zbidList.equals("")) {
                              zbidList = zbidList.substring(0, zbidList.length() - 1);
                          }

                          Map params = new HashMap();

                          Map.Entry visitEntry;
                          Iterator iterator = zbidVW.entrySet().iterator();

                          String vzbid = "";
                          String vzbidValue = "";

                          while (iterator.hasNext()) {
                              visitEntry = (Map.Entry) iterator.next();
                              vzbidValue = (String) visitEntry.getValue();
                              vzbid += vzbidValue + ",";
                          }

                          if (!vzbid.equals("")) {
                              vzbid = vzbid.substring(0, vzbid.length() - 1);
                          }

                          params.put("vzbid", vzbid);
                          params.put("a", "a");
                          params.put("at", at);
                          params.put("aid", aid);
                          params.put("di", di);
                          params.put("trid", trid);
                          params.put("r", nowSeconds.toString());
                          params.put("zbid", zbidList);
                          params.put("wiscmmdelay", wiscmmdelay);
                          params.put("aname",aname);
                          if((isNumeric(bvw)) && !(Integer.parseInt(bvw)==0)){
                              params.put("wiscfrom", "bulkview");
                          }else if(!(isNumeric(bvw)) && !(bvw.equals("0"))) {
                              params.put("wiscfrom", "bulkview");
                          }

                          if(isNumeric(_spid) && (Integer.parseInt(_spid)>0)){
                              params.put("_spid", _spid);
                              if(eventMap.get(_spidf)!=null){
                                  params.put("_spiid", (String) eventMap.get(_spidf));
                              }
                          }

                          if(isNumeric(wiscmmtyp) && (Integer.parseInt(wiscmmtyp)>0)){
                              params.put("wiscmmtyp", wiscmmtyp);
                          }

                          if(isNumeric(wiscmmid) && (Integer.parseInt(wiscmmid)>0)){
                              params.put("wiscmmid", wiscmmid);
                              if(prefs.getString("wissubstype", null)!=null){
                                  params.put("wissubstype", prefs.getString("wissubstype", null));
                              }
                          }

                          String createUrl = "";
                          if (currentActivity != null) {
                              createUrl = buildUrl("track", params, currentActivity);
                          }

                          processEvent(e, di, pt, v, aid, to, lv, rightNowPlusCurrentSession, createUrl, prefs, currentActivity, settings);
                          prefs.edit().remove("wiso.custom.events_" + eventName).apply();
                      }

                      if (key.startsWith("add_lbl_")) {
                          String aid = getJsonStringOrDefault("", "id", "", settings);
                          String lzbid = getJsonStringOrDefault("", "lzbid", "", settings);
                          String e = getJsonStringOrDefault("PAGEVIEW", "e", "PAGEVIEW", settings);
                          String ce = getJsonStringOrDefault("", "ce", "", settings);
                          String v = getJsonStringOrDefault("1", "v", "1", settings);
                          String lv = getJsonStringOrDefault("", "lv", "", settings);
                          String to = getJsonStringOrDefault("", "to", "0", settings);
                          String lto = getJsonStringOrDefault("", "lto", "", settings);
                          String pt = getJsonStringOrDefault("", "pt", "", settings);
                          String di = getJsonStringOrDefault("", "di", "", settings);
                          String wiscmmtyp = getJsonStringOrDefault("", "wiscmmtyp", "", settings);
                          String wiscmmdelay = getJsonStringOrDefault("", "wiscmmdelay", "", settings);
                          String wiscmmid = getJsonStringOrDefault("", "wiscmmid", "", settings);
                          String trid = getJsonStringOrDefault("", "trid", "", settings);
                          String at = getJsonStringOrDefault("", "at", "", settings);
                          String bvw = getJsonStringOrDefault("", "bvw", "0", settings);
                          String _spid = getJsonStringOrDefault("", "_spid", "0", settings);
                          String _spidf = getJsonStringOrDefault("", "_spidf", "0", settings);
                          String aname = getJsonStringOrDefault("", "n", "", settings);
                          String ilcc = getJsonStringOrDefault(aname, "ilcc", "0", settings);

                          int totalSecond = Integer.valueOf(lto) * secondsPerMinute;

                          long rightNowPlusCurrentSession = nowSeconds + totalSecond;
                          Map zbidMapWs = getPrefixedValues("wis_lzbid", prefs);
                          Map zbidMap = getPrefixedValues("wis_c_", prefs);
                          Map zbidVW = getPrefixedValues("wis_i_", prefs);
                          String zbidList = "";
                          String zbidValue = "";

                          if (lzbid.equals("1")) {
                              for (Map.Entry iterator : (Set<Map.Entry>) zbidMapWs.entrySet()) {
                                  if (((String) iterator.getValue()).contains(":")) {
                                      zbidValue = (String) iterator.getValue();
                                      zbidList += zbidValue + ",";
                                  } else {
                                      zbidValue = (String) iterator.getValue();
                                      zbidList += zbidValue + ":1,";
                                  }
                              }
                          } else {
                              for (Map.Entry iterator : (Set<Map.Entry>) zbidMap.entrySet()) {
                                  String key2 = (String) iterator.getKey();
                                  key2 = key2.replace("wis_c_", "");
                                  if (((String) iterator.getValue()).contains(":")) {
                                      zbidValue = (String) iterator.getValue();
                                      zbidList += zbidValue + ",";
                                  } else {
                                      zbidValue = (String) iterator.getValue();
                                      zbidList += key2 + ":" + zbidValue + ",";
                                  }
                              }
                          }

                          if (!zbidList.equals("")) {
                              zbidList = zbidList.substring(0, zbidList.length() - 1);
                          }

                          Map.Entry visitEntry;
                          Iterator iterator = zbidVW.entrySet().iterator();

                          String vzbid = "";
                          String vzbidValue = "";

                          while (iterator.hasNext()) {
                              visitEntry = (Map.Entry) iterator.next();
                              vzbidValue = (String) visitEntry.getValue();
                              vzbid += vzbidValue + ",";
                          }

                          if (!vzbid.equals("")) {
                              vzbid = vzbid.substring(0, vzbid.length() - 1);
                          }

                          Map params = new HashMap();
                          params.put("vzbid", vzbid);
                          params.put("a", "a");
                          params.put("at", at);
                          params.put("aid", aid);
                          params.put("di", di);
                          params.put("trid", trid);
                          params.put("r", nowSeconds.toString());
                          params.put("zbid", zbidList);
                          params.put("wiscmmdelay", wiscmmdelay);
                          params.put("aname",aname);
                          if((isNumeric(bvw)) && !(Integer.parseInt(bvw)==0)){
                              params.put("wiscfrom", "bulkview");
                          }else if(!(isNumeric(bvw)) && !(bvw.equals("0"))) {
                              params.put("wiscfrom", "bulkview");
                          }

                          if(isNumeric(_spid) && (Integer.parseInt(_spid)>0)){
                              params.put("_spid", _spid);
                              if(eventMap.get(_spidf)!=null){
                                  params.put("_spiid", (String) eventMap.get(_spidf));
                              }
                          }

                          if(isNumeric(wiscmmtyp) && (Integer.parseInt(wiscmmtyp)>0)){
                              params.put("wiscmmtyp", wiscmmtyp);
                          }

                          if(isNumeric(wiscmmid) && (Integer.parseInt(wiscmmid)>0)){
                              params.put("wiscmmid", wiscmmid);
                              if(prefs.getString("wissubstype", null)!=null){
                                  params.put("wissubstype", prefs.getString("wissubstype", null));
                              }
                          }

                          String createUrl = "";
                          if (currentActivity != null) {
                              createUrl = buildUrl("track", params, currentActivity);
                          }

                          handleEventCounter(e, di, pt, v, aid, lv, to, rightNowPlusCurrentSession, prefs, createUrl, ilcc, settings);
                          prefs.edit().remove("wiso.custom.events_" + eventName).apply();
                      }
                  }
              }
          }
      }catch (Exception e){
          e.getMessage();
          WisLogger.log(prefs, "create event failed. error: " + e.getMessage());
      }
    }

    public void trackDeepLink(Activity activity,Uri data,Bundle bundle){
        SharedPreferences defaults = null;
        try{
            if(activity!=null){

                if(requestQueue==null){
                    requestQueue = Volley.newRequestQueue(activity);
                }

                defaults = activity.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
                WisLogger.log(defaults, "trackDeepLink/saveTestParameters called.");

                SharedPreferences.Editor prefsEditor = defaults.edit();
                Map urlParams = new HashMap();
                if(data != null && data.getEncodedQuery() != null) {
                    String[] urlData = data.getEncodedQuery().toString().split("&");
                    for (String val : urlData) {
                        String[] item = val.split("=", 2);
                        if(item.length>1) {
                            urlParams.put(item[0], Uri.decode(item[1]));
                        }else if(item.length==1){
                            urlParams.put(item[0], "");
                        }
                    }
                    // preview parameters are stored only when the hash check passes
                    if (((defaults.getString("_enable_hash", null) != null) && (((defaults.getString("_enable_hash", null).equals("0")) || (urlParams.get("wishash") != null) && (defaults.getString("_enable_hash", null).equals(urlParams.get("wishash"))))))){
                        if ((urlParams.get("mivetra") != null) && (((String) urlParams.get("mivetra")).equals("preview"))) {
                            for (Map.Entry iterator : ((Map<String, String>) urlParams).entrySet()) {
                                prefsEditor.putString((String) iterator.getKey(), (String) iterator.getValue());
                                prefsEditor.apply();
                            }
                        }
                    }
                }

                String utmSource = defaults.getString("_utm_source", "utm_source");
                String utmMedium = defaults.getString("_utm_medium", "utm_medium");
                String utmCampaign = defaults.getString("_utm_campaign", "utm_campaign");
                String utmTerm = defaults.getString("_utm_term", "utm_term");
                String utmContent = defaults.getString("_utm_content", "utm_content");

                if(urlParams.size()>0) {
                    if(urlParams.get("wisparam")!=null){
                        prefsEditor.putString("wisparam", (String) urlParams.get("wisparam"));
                    }
                    if(urlParams.get(utmSource)!=null) {
                        prefsEditor.putString(utmSource, (String)urlParams.get(utmSource));
                    }
                    if(urlParams.get(utmMedium)!=null) {
                        prefsEditor.putString(utmMedium, (String)urlParams.get(utmMedium));
                    }
                    if(urlParams.get(utmCampaign)!=null) {
                        prefsEditor.putString(utmCampaign, (String)urlParams.get(utmCampaign));
                    }
                    if(urlParams.get(utmTerm)!=null) {
                        prefsEditor.putString(utmTerm, (String)urlParams.get(utmTerm));
                    }
                    if(urlParams.get(utmContent)!=null) {
                        prefsEditor.putString(utmContent, (String)urlParams.get(utmContent));
                    }
                    prefsEditor.apply();
                }

                if((urlParams.get("wis_p_preview")!=null) && (((String) urlParams.get("wis_p_preview")).equals("1"))) {
                    Map map = new HashMap();
                    if(urlParams.get("hash")!=null){
                        map.put("hash", (String) urlParams.get("hash"));
                    }
                    if(urlParams.get("sid")!=null) {
                        map.put("sid", (String) urlParams.get("sid"));
                    }
                    if(urlParams.get("nid")!=null) {
                        map.put("nid", (String) urlParams.get("nid"));
                    }
                    if(prefs.getString("wis_token", null)!=null) {
                        map.put("endpoint", prefs.getString("wis_token", null));
                    }
                    map.put("preview","2");
                    map.put("s",accountId);
                    sendRequest(buildUrl("pushpreview",map,activity));
                }

                Map params = new HashMap();
                JSONObject json = null ;
                String appid = "3";
                String clid = "1";
                if(bundle!=null) {
                    json = new JSONObject();
                    if (bundle.getString("zbidapp") != null) {
                        appid = bundle.getString("zbidapp");
                        params.put("appid", appid);
                        try {
                            json.put("appid", appid);
                        } catch (JSONException e) {
                            e.getMessage();
                        }
                    }

                    if (bundle.getString("zbidclid") != null) {
                        clid = bundle.getString("zbidclid");
                        params.put("clickid", clid);
                        try {
                            json.put("clickid", clid);
                        } catch (JSONException e) {
                            e.getMessage();
                        }
                    }

                    if (bundle.getString("zbidn") != null) {
                        params.put("n", bundle.getString("zbidn"));
                        try {
                            json.put("n", bundle.getString("zbidn"));
                        } catch (JSONException e) {
                            e.getMessage();
                        }
                    }

                    if (bundle.getString("zbidcn") != null) {
                        params.put("cn", bundle.getString("zbidcn"));
                        try {
                            json.put("cn", bundle.getString("zbidcn"));
                        } catch (JSONException e) {
                            e.getMessage();
                        }
                    }

                    if (bundle.getString("zbidcln") != null) {
                        params.put("clickname", bundle.getString("zbidcln"));
                        try {
                            json.put("clickname", bundle.getString("zbidcln"));
                        } catch (JSONException e) {
                            e.getMessage();
                        }
                    }

                    if (bundle.getString("zbidappn") != null) {
                        params.put("appname", bundle.getString("zbidappn"));
                        try {
                            json.put("appname", bundle.getString("zbidappn"));
                        } catch (JSONException e) {
                            e.getMessage();
                        }
                    }

                    try {
                        json.put("clcend", cacheMinutes);
                    } catch (JSONException e) {
                        e.getMessage();
                    }

                    if (bundle.getString("zbid") != null) {
                        WisLogger.log(defaults, "trackDeepLink/saveTestParameters zbid not null");
                        long rightNowPlusCurrentSession = nowSeconds + Long.parseLong(cacheMinutes) * secondsPerMinute;
                        String zbid = bundle.getString("zbid");
                        prefsEditor.putString("wis_lzbid" + appid, zbid + ":" + clid + " " + rightNowPlusCurrentSession);
                        prefsEditor.putString("wis_c_" + zbid, zbid + ":" + clid + " " + rightNowPlusCurrentSession);
                        prefsEditor.apply();
                        recordWhenEnabled(activity, zbid);

                        if (defaults.getString("_s", null) != null) {
                            params.put("s", defaults.getString("_s", null).toString());
                        }

                        params.put("zbid", zbid);
                        params.put("wiscfrom", "pushclick");
                        try {
                            json.put("zbid", zbid);
                        } catch (JSONException e) {
                            e.getMessage();
                        }
                        params.put("a", "c");
                        if (bundle.getString("wisxid") != null) params.put("wis_subscription_id", bundle.getString("wisxid"));

                        WisLogger.log(defaults, "trackDeepLink/saveTestParameters map --> " + WisLogger.mapToString(params));
                        String url = buildUrl("track", params, activity);
                        if (WisTracker.isActivityAllowed(activity.getLocalClassName(), actionKey)) {
                            invokeActivityMethod(activity, actionKey, json, activity.getLocalClassName());
                        }

                        sendRequest(url);
                        if((bundle.getString("isLaunchIntent") != null) && (bundle.getString("isLaunchIntent").equals("1"))){
                            try {
                                if (bundle.getString("wisLaunchUrl") != null) {
                                    String launchUrl = bundle.getString("wisLaunchUrl");
                                    prefsEditor.putString("_react_wisLaunchUrl", launchUrl).apply();
                                    if (defaults.getString("_native_click", "0").toString().equals("0")) {
                                        Log.i("analytics_log", "native deeplinking active");
                                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(launchUrl)));
                                    }
                                }
                            }catch (Exception e){ }
                        }

                        if ((bundle.getString("ain") != null) && !(bundle.getString("ain").equals("")) && (bundle.getString("_wis_app_foreground") != null) && (bundle.getString("_wis_app_foreground").equals("1"))) {
                        }
                    }
                }
            }else{
                Log.i("analytics_log", "saveTestParameters --> activity null");
            }
        }catch (Exception e){
            if(defaults!=null)  WisLogger.log(defaults, "trackDeepLink/saveTestParameters error message : " + e.getMessage());
            e.getMessage();
        }
    }


    /**
     * Callback for deferred PAGEDOWNUP events.
     */
    protected interface PageDownUpCallback {
        void onPageDownUp();
    }

    /**
     * Callback for deferred PAGEEND events.
     */
    protected interface PageEndCallback {
        void onPageEnd();
    }

    /**
     * Callback for deferred PAGEHALF events.
     */
    protected interface PageHalfCallback {
        void onPageHalf();
    }

    /**
     * Callback for deferred PAGESTART events.
     */
    protected interface PageStartCallback {
        void onPageStart();
    }

    /**
     * Callback for deferred SCROLLSTART events.
     */
    protected interface ScrollStartCallback {
        void onScrollStart();
    }

    /**
     * Callback for deferred SHAKE events.
     */
    protected interface ShakeCallback {
        void onShake();
    }
}
