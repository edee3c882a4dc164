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

public class WisTracker {

    protected static SharedPreferences prefs;
    protected static SharedPreferences messagePrefs;
    protected static SharedPreferences.Editor prefsEditor;

    // wis.variables ///////////////////////////////////////////////////////////////////////////////////////////////
    protected static String baseUrl = "//wis.mivetra.com/";
    protected static String accountId = "";
    protected static String sessionFlag = "0";
    protected static String cacheMinutes = "1440";
    protected static Integer secondsPerMinute = 60;
    protected static String defaultBulkLimit = "10";
    protected static String bottomScrollThreshold = "0";
    protected static String defaultDelayB = "10";
    protected static String shakeThreshold = "3";
    protected static Long nowSeconds = (new Date()).getTime() / 1000; //get time in sec.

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
    protected static Map pageMap;
    protected static Map eventMap = null;

    private static boolean bannerShown = false;
    private static String bannerContent = "";
    protected static String lastEventKey = "";
    private static String storedText = "";

    static int activeCount = 0;
    protected static int pendingCount = 0;
    protected static int timeoutMillis = 13000;
    private static Context appContext = null;
    private static Timer firstTimer = null;
    private static Timer autoRemoveTimer = null;
    protected static RequestQueue requestQueue = null;
    protected static ArrayList allowedHosts;
    public static boolean enabled;
    protected static String defaultState = "0";
    protected static String cacheTimeoutInterval = "60";
    private static String separator = ".";
    private List items = new ArrayList();
    // wis.variables ///////////////////////////////////////////////////////////////////////////////////////////////

    protected static List eventHistory = new ArrayList();
    protected static List activeRequests = new ArrayList();


    protected interface WisCallbackI {
        void run();
    }

    protected interface DismissAction {
        void run();
    }

    protected interface LoadAction {
        void run();
    }

    protected interface ClickAction {
        void run();
    }

    protected interface EventCallback {
        void run();
    }

    protected interface BannerCallback {
        void run();
    }

    protected static DismissAction dismissAction;
    protected static LoadAction loadAction;
    protected static ClickAction clickAction;
    protected static EventCallback actionListener;
    protected static BannerCallback bannerCallback;
    protected static WisCallbackI wisCallback;


    public WisTracker(String hlb, String s, String f) {
        this.baseUrl = hlb;
        if(!this.isNumeric(s) && s.contains("-")) {
            int startIndex = s.indexOf("-") + 1;
            s = s.substring(startIndex);
        }
        this.accountId = s;
        this.sessionFlag = f;
        Log.i("mivetra_log", "new Mivetra instance created with --> s : " + s);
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
            String trcak_event = getJsonStringOrDefault("","cckie","1", action_id);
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
            if(!(trcak_event.equals("false")||trcak_event.equals("0"))) {
                prefsEditor.putString("wis_c_"+action_id_val, "1 "+action_timeout_int);
                prefsEditor.putString("wis_lzbid"+appid, action_id_val+" "+action_timeout_int);
                prefsEditor.apply();
            }//eo if

            new WisLogger(currentActivity).logEvent("C",action_id);

            //run  parameters ##########################################
            String clickfunc = "";
            String clickparam = "";
            String guarccd1 = "";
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
                guarccd1 = getJsonStringOrDefault("","runc_class", "",jrun);
                if(guarccd1.equals("")) {
                    guarccd1 = currentActivity.getLocalClassName();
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
            if(isActivityAllowed(guarccd1, clickfunc)) {
                invokeActivityMethod(currentActivity, clickfunc, action_id, guarccd1);
            }
        } catch (Exception e) {
            String err = e.getMessage();
        }
    }

}
