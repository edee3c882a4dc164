package mivetra.android_wis;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import org.json.JSONObject;

/**
 * All tracking state is held in static fields, so every caller in the process shares it.
 */
public class WisTracker {
    protected static ArrayList allowedHosts;
    protected static ClickAction listenerC;
    protected static EventCallback actionListener;
    protected static LoadAction listenerB;
    protected static String baseUrl = "//wis.mivetra.com/";
    public  static boolean enabled;
    protected static Map pageMap;
    protected static String cacheMinutes = "1440";
    protected static String cacheTimeoutInterval = "60";
    protected static String lastEventKey = "";
    protected static Activity currentActivity = null;
    protected static ImageCallback callbackThree;
    static int activeCount = 0;
    protected static SharedPreferences prefs;
    protected static SharedPreferences.Editor prefsEditor;
    protected static Map eventMap = null;
    protected static List eventHistory = new ArrayList();
    protected static BannerCallback bannerCallback;
    protected static DismissAction listenerA;
    private List items = new ArrayList();

    protected static Integer secondsPerMinute = 60;
    /**
     * Evaluated once when the class loads, so the "r" parameter and every derived timestamp use
     * that same instant rather than the time of the event.
     */
    protected static Long nowSeconds = (new Date().getTime() / 1000);
    protected static String mid = "";

/**
 * Returns true only when both component changes complete without an exception. Returns false when
 * the target already is the launch activity or when either call fails.
 */
private static boolean changeAppIcon(final Context  context, final String oddClassName) {

    String currentClassName = getLaunchActivityClassName(context);
    if( currentClassName.equals(oddClassName)) {
        return false;
    }
    SharedPreferences defaultPrefs = context.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
    WisLogger.log(defaultPrefs, "App Icon Change Called. Old Icon : " + currentClassName + "   New Icon : " + oddClassName);
    try {
        PackageManager pm = context.getPackageManager();

        // enable the new launcher alias first, then disable the current one
        pm.setComponentEnabledSetting(new ComponentName(context, oddClassName), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, 2);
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
                setPageEndListener(new DismissAction() {
                    @Override
                    public void run3() {
                        processEvent(action, di, pageType, version, aid, totalTime, lastSessionId, timeStampValue, trackingUri, prefs, currentActivity, data);
                    }
                });
            }
            else if(action.equals("SCROLLSTART")){
                setScrollStartListener(new EventCallback() {
                    @Override
                    public void run6() {
                        processEvent(action, di, pageType, version, aid, totalTime, lastSessionId, timeStampValue, trackingUri, prefs, currentActivity, data);
                    }
                });
            }
            else if(action.equals("PAGEDOWNUP")){
                setPageDownUpListener(new LoadAction() {
                    @Override
                    public void run2() {
                        processEvent(action, di, pageType, version, aid, totalTime, lastSessionId, timeStampValue, trackingUri, prefs, currentActivity, data);
                    }
                });
            }
            else if(action.equals("SHAKE")){
                // Set before the shake listener is registered, so it is already in place when the
                // callback runs.
                lastEventKey = "SHAKE";
                setShakeListener(new ClickAction() {
                    @Override
                    public void run7() {
                        processEvent(action, di, pageType, version, aid, totalTime, lastSessionId, timeStampValue, trackingUri, prefs, currentActivity, data);
                    }
                });
            }
            else if(action.equals("PAGEHALF")){
                setPageHalfListener(new BannerCallback() {
                    @Override
                    public void run4() {
                        processEvent(action, di, pageType, version, aid, totalTime, lastSessionId, timeStampValue, trackingUri, prefs, currentActivity, data);
                    }
                });
            }
            else if(action.equals("PAGESTART")){
                setPageStartListener(new ImageCallback() {
                    @Override
                    public void run5() {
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
                setPageEndListener(new DismissAction() {
                    @Override
                    public void run3() {
                        handleEventCounter(action, di,pt,v,aid, lv,to, timeStampValue, prefs, trackingUri, inlcc, data);
                    }
                });
            }
            else if(action.equals("SCROLLSTART")){
                setScrollStartListener(new EventCallback() {
                    @Override
                    public void run6() {
                        handleEventCounter(action, di,pt,v,aid, lv,to, timeStampValue, prefs, trackingUri, inlcc, data);
                    }
                });
            }
            else if(action.equals("PAGEDOWNUP")){
                setPageDownUpListener(new LoadAction() {
                    @Override
                    public void run2() {
                        handleEventCounter(action, di,pt,v,aid, lv,to, timeStampValue, prefs, trackingUri, inlcc, data);
                    }
                });
            }
            else if(action.equals("SHAKE")){
                lastEventKey = "SHAKE";
                setShakeListener(new ClickAction() {
                    @Override
                    public void run7() {
                        handleEventCounter(action, di,pt,v,aid, lv,to, timeStampValue, prefs, trackingUri, inlcc, data);
                    }
                });
            }
            else if(action.equals("PAGEHALF")){
                setPageHalfListener(new BannerCallback() {
                    @Override
                    public void run4() {
                        handleEventCounter(action, di,pt,v,aid, lv,to, timeStampValue, prefs, trackingUri, inlcc, data);
                    }
                });
            }
            else if(action.equals("PAGESTART")){
                setPageStartListener(new ImageCallback() {
                    @Override
                    public void run5() {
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

    /**
     * Callback for deferred PAGEDOWNUP events.
     */
    protected interface LoadAction {
        void run2();
    }

    /**
     * Callback for deferred PAGEEND events.
     */
    protected interface DismissAction {
        void run3();
    }

    /**
     * Callback for deferred PAGEHALF events.
     */
    protected interface BannerCallback {
        void run4();
    }

    /**
     * Callback for deferred PAGESTART events.
     */
    protected interface ImageCallback {
        void run5();
    }

    /**
     * Callback for deferred SCROLLSTART events.
     */
    protected interface EventCallback {
        void run6();
    }

    /**
     * Callback for deferred SHAKE events.
     */
    protected interface ClickAction {
        void run7();
    }
}
