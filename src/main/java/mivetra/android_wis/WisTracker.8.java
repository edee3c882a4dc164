package mivetra.android_wis;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.app.NotificationManagerCompat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import org.json.JSONException;
import org.json.JSONObject;
import com.welrero.app.R;

public class WisTracker {

    /*************************************************************************************************************************************
     *                                                  WIS internal functions
     * ************************************************************************************************************************************/

    protected static WisCallbackI activityCallback;
    protected static WisCallbackH bannerCallback;
    protected static WisCallbackJ actionListener;

    /**
     * In minutes. 1440 times secondsPerMinute is 86400 seconds.
     */
    protected static String cacheMinutes = "1440";
    /**
     * In minutes, and used as the impression expiry when icend is "0" or absent.
     */
    protected static String cacheTimeoutInterval = "60";

    /*
     * Shared preferences and editor for counters and cookies
     */
    protected static SharedPreferences prefs;
    protected static SharedPreferences.Editor prefsEditor;


    protected static String accountId = "";
    protected static String sessionFlag = "0";

    protected static Map pageMap;

    /**
     * Multiplier that turns the minute-based settings into seconds.
     */
    protected static Integer secondsPerMinute = 60;
    protected static String defaultBulkLimit = "10";
    protected static String bottomScrollThreshold = "0";
    protected static String defaultDelayB = "10";
    protected static String shakeThreshold = "3";

    /**
     * Taken once when the class is first loaded. Every timestamp and expiry in this class is
     * computed from this one value.
     */
    protected static Long nowSeconds = new Date().getTime()/1000;
    protected static Activity currentActivity = null;
    protected static String actionKey = "";
    /**
     * The two action values are used as method names passed to invokeActivityMethod.
     */
    protected static String clickActionUrl = "", closeActionUrl = "", bodyText = "";
    static int activeCount = 0;
    protected static int pendingCount = 0;
    private static Timer autoRemoveTimer = null;
    /**
     * The last group name seen by checkShowOncePerPage.
     */
    private static String cachedText = "";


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

    protected static void checkShowingCriteria(String nm, String ncn,
    String ncv, Activity activity, JSONObject json, SharedPreferences sharedpreferences, Bitmap bmpDownloadedImage) {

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
        String FLRaftc = "0";
        String FLRafi = "0";
        String FLRafs = "0";
        String rafr = "0";
        String showDelay = "0";
        String impBannerImage = "";
        String delay = "1";

        zoneId = WisTracker.getJsonStringOrDefault("", "zid", "", json);
        FLRaftc = WisTracker.getJsonStringOrDefault("", "rafc", "0", json);
        FLRafi = WisTracker.getJsonStringOrDefault("", "rafi", "0", json);
        FLRafs = WisTracker.getJsonStringOrDefault("", "rafs", "0", json);
        rafr = WisTracker.getJsonStringOrDefault("", "rafr", "0", json);


        // Each stored marker ends the check before any counter is read. The impression and show
        // markers are keyed by zoneId; the click and read markers are keyed by ncn.
        if(FLRafi.equals("1") && prefs.getString("wis_i_" + zoneId, null) != null) { // IMPRESSION
            WisLogger.log(prefs, "checking showing criteria .remove after impression. return.");
            return;
        }

        if(FLRafs.equals("1") && prefs.getString("wis_s_" + zoneId, null) != null) { //SHOW
            WisLogger.log(prefs, "checking showing criteria .remove after show. return.");
            return;
        }

        if(FLRaftc.equals("1") && prefs.getString("wis_c_" + ncn, null) != null) {  // CLICK
            WisLogger.log(prefs, "checking showing criteria .remove after click. return.");
            return;
        }


        if(rafr.equals("1") && prefs.getString("wis_r_" + ncn, null) != null) { // READ
            WisLogger.log(prefs, "checking showing criteria .remove after read. return.");
            return;
        }

        // per unique visitor
        if (sharedpreferences.getString("usercount_" + ncn, null) != null
                && isNumeric(sharedpreferences.getString("usercount_" + ncn, null))) {

            usercount[0] = Integer.valueOf(sharedpreferences
                    .getString("usercount_" + ncn, null));
        } else {
            usercount[0] = 0;
        }

        // per visit
        if (sharedpreferences.getString("visitcount_" + ncn, null) != null
                && isNumeric(sharedpreferences.getString("visitcount_" + ncn, null))) {

            visitcount[0] = Integer.valueOf(sharedpreferences
                    .getString("visitcount_" + ncn, null));
        } else {
            visitcount[0] = 0;
        }

        // per page
        if (sharedpreferences.getString("pagecount_" + ncn, null) != null
                && isNumeric(sharedpreferences.getString("pagecount_" + ncn,
                null))) {

            pagecount[0] = Integer.valueOf(sharedpreferences.getString("pagecount_" + ncn, null));
        }

        // visit flag track of new session
        String visitFlag = "";
        if (sharedpreferences.getString("visitflag", null) != null) {

            visitFlag = sharedpreferences.getString("visitflag", null);
        }

        // per unique visitor(1 per visit)
        if (sharedpreferences.getString("uservisitcount_" + ncn, null) != null
                && isNumeric(sharedpreferences.getString("uservisitcount_"
                + ncn, null))) {

            uservisitcount[0] = Integer.valueOf(sharedpreferences.getString("uservisitcount_" + ncn, null));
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

        if (nm.equals("u")){

            //show once per unique visitor
            if (isNumeric(ncv) && usercount[0] < Integer.parseInt(ncv)) {

                // The per-page check comes before handleImage, and the counter is written only
                // after the image has been handled, so a refused banner leaves the counter
                // unchanged.
                if(checkShowOncePerPage(json) == false)
                    return;

                handleImage(impBannerImage, showCode, delay, pendingCount, json, activity, bmpDownloadedImage);

                usercount[0]++;

                editor.putString("usercount_" + ncn,
                        String.valueOf(usercount[0]));
                editor.apply();

            } else {

                WisLogger.log(prefs, "checking showing criteria .per unique visitor show count.return.");
                return;
            }

        } else if (nm.equals("v")){

            //show once per visitor
            if (isNumeric(ncv) && visitcount[0] < Integer.parseInt(ncv)) {

                if(checkShowOncePerPage(json) == false)
                    return;

                handleImage(impBannerImage, showCode, delay, pendingCount, json, activity, bmpDownloadedImage);

                visitcount[0]++;

                editor.putString("visitcount_" + ncn,
                        String.valueOf(visitcount[0]));
                editor.apply();

            } else {

                WisLogger.log(prefs, "checking showing criteria .per visit show count.return.");
                return;
            }

        } else if (nm.equals("p")){

            if(checkShowOncePerPage(json) == false)
                return;

            handleImage(impBannerImage, showCode, delay, pendingCount, json, activity, bmpDownloadedImage);


        } else if (nm.equals("w")){

            // per unique visitor(1 per visit)
            if (isNumeric(ncv) && uservisitcount[0] < Integer.parseInt(ncv)
                    && visitFlag.equals("true")) {

                if(checkShowOncePerPage(json) == false)
                    return;

                 handleImage(impBannerImage, showCode, delay, pendingCount, json, activity, bmpDownloadedImage);

                uservisitcount[0]++;

                editor.putString("uservisitcount_" + ncn,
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
     * @param fj - trigger type
     * @param tj - banner json
     * @param bmp - banner image
     */
    protected static void runCookieTracking(Activity tr, String fj, JSONObject tj, Bitmap bmp){

        try {

            WisLogger.log(prefs, "cookies called.");

            String clas_name = "";
            String func_name = "";
            String json_param = "";

            // The run object is optional. Without run_class, the activity's own local class name
            // is used.
            JSONObject runObj = WisTracker.getJsonObjectOrNull(tj, "run");//run

            new WisLogger(tr).logEvent("I", tj);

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

                    // Added to tj before tj is passed to the run function, so the function
                    // receives the parameter under this key.
                    tj.put("run_paramater", json_param);

                }

            } catch (JSONException ex) {
                ex.getMessage();
            }

            // call the configured run function
            if (isActivityAllowed(clas_name, func_name)) {
                invokeActivityMethod(tr, func_name, tj, clas_name);
            }

            //----------------------------------------------------------------------------------------------------------------------

            String clsde = "0", wcook = "0", iick = "1", ckwend = "0", rc = "", bwe = "60", cwe = "1440"; //defaults
            String cd = "1", zbid = "0", re = "0", zid = "0", stc = "0", cws = "0", rckie = "0"; // defaults - rc expiry , zid - zoneid
            String iwiscmmtyp = "0", iwiscmmdelay = "0", iwiscmmid = "0"; // default impression media manager parameters
            String vwiscmmtyp = "0", vwiscmmdelay = "0", vwiscmmid = "0"; // defaults visit media manager parameters
            String di = "", at = "", slc = "", bvw="0", spid="0", bc ="";
            Map<String, String> prms = new HashMap<>();

            clsde = WisTracker.getJsonStringOrDefault("", "clsde", "0", tj);

            wcook = WisTracker.getJsonStringOrDefault("0", "sckie", "0", tj);
            iick = WisTracker.getJsonStringOrDefault("1", "ickie", "1", tj);
            ckwend = WisTracker.getJsonStringOrDefault("0", "ccend", "0", tj);
            rc = WisTracker.getJsonStringOrDefault("", "rcend", "0", tj);
            bwe = WisTracker.getJsonStringOrDefault("60", "icend", cacheTimeoutInterval, tj);
            cwe = WisTracker.getJsonStringOrDefault("1440", "clcend",cacheMinutes, tj);
            cd = WisTracker.getJsonStringOrDefault("1", "clickid", "1", tj);
            zbid = WisTracker.getJsonStringOrDefault("0", "zbid", "0", tj);
            re = WisTracker.getJsonStringOrDefault("0", "cend", cacheMinutes, tj);
            zid = WisTracker.getJsonStringOrDefault("0", "zid", "0", tj);
            stc = WisTracker.getJsonStringOrDefault("0", "stc", "0", tj);
            cws = WisTracker.getJsonStringOrDefault("0", "cws", "0", tj);
            rckie = WisTracker.getJsonStringOrDefault("", "rckie", "0", tj);

            iwiscmmtyp = WisTracker.getJsonStringOrDefault("0", "iwiscmmtyp", "0", tj);
            iwiscmmdelay = WisTracker.getJsonStringOrDefault("0", "iwiscmmdelay", "0", tj);
            iwiscmmid = WisTracker.getJsonStringOrDefault("0", "iwiscmmid", "0", tj);

            vwiscmmtyp = WisTracker.getJsonStringOrDefault("0", "vwiscmmtyp", "0", tj);
            vwiscmmdelay = WisTracker.getJsonStringOrDefault("0", "vwiscmmdelay", "0", tj);
            vwiscmmid = WisTracker.getJsonStringOrDefault("0", "vwiscmmid", "0", tj);

            di = WisTracker.getJsonStringOrDefault("", "di", "", tj);
            at = WisTracker.getJsonStringOrDefault("", "at", "", tj);
            slc = WisTracker.getJsonStringOrDefault("", "slc", "", tj);
            bvw = WisTracker.getJsonStringOrDefault("", "bvw", "0", tj);
            spid = WisTracker.getJsonStringOrDefault("", "spid", "0", tj);
            bc = WisTracker.getJsonStringOrDefault("", "bc", "", tj);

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
                if (!(fj.equals("aich") || fj.equals("aini") || fj.equals("aint")) || hasInlineBanner(tr, slc)) {
                    if(!trackURL.equals("")) {
                        sendRequest(trackURL);
                    }

                    if (isActivityAllowed(tr.getLocalClassName(), clickActionUrl)) {
                        invokeActivityMethod(tr, clickActionUrl, tj, tr.getLocalClassName());
                    }
                    if (isActivityAllowed(tr.getLocalClassName(), closeActionUrl)) {
                        invokeActivityMethod(tr, closeActionUrl, tj, tr.getLocalClassName());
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

                if (!fj.equals("aich") || hasInlineBanner(tr, slc)) {

                    if(!trackURL.equals("")) {
                        sendRequest(trackURL);
                    }

                    if (isActivityAllowed(tr.getLocalClassName(), closeActionUrl)) {
                        invokeActivityMethod(tr, closeActionUrl, tj, tr.getLocalClassName());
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

            createBanner(tr, fj, tj, bmp);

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

                                    if (host.findViewById(R.id.popupBanner) != null) {
                                        View parent = ((View) host.findViewById(R.id.popupBanner).getParent());
                                        ((ViewGroup) parent).removeView(host.findViewById(R.id.popupBanner));

                                        WisLogger.log(prefs, "popup banner removed from parent");
                                    }

                                } catch (Exception e) {

                                    WisLogger.log(prefs, "popup banner not found");

                                }


                                // remove the webview banner
                                try {

                                    if (host.findViewById(R.id.webviewBanner) != null) {
                                        View parent = ((View) host.findViewById(R.id.webviewBanner).getParent());
                                        ((ViewGroup) parent).removeView(host.findViewById(R.id.webviewBanner));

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

}
