/*
 * Records named app events and the clicks and links that open the app, for a tracking client whose
 * state lives almost entirely in static fields shared by every instance and in the
 * SharedPreferences held in prefs. createEventWithParams reads the stored definitions for an event
 * name in key order and acts on each one. A banner definition triggers checkShowingCriteria, in
 * some cases after a Volley image load. An action or label definition builds a track URL from
 * stored click values and hands it to trackActionEvent or handleEventCounter. trackDeepLink parses
 * the opening Uri and Bundle, saves preview, UTM and click values into the wis_defaults
 * preferences under the wis_lzbid and wis_c_ prefixes that createEventWithParams later collects,
 * and sends track or preview requests. refreshPopupOnRotate keeps a single orientation listener
 * that rebuilds banners after a display rotation, and showNotification posts a notification with a
 * custom image layout.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RemoteViews;
import androidx.core.app.NotificationCompat;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import org.json.JSONException;
import org.json.JSONObject;
import resources.Ids;
import resources.Layouts;

public class EventTracker {

    /**
     * Per-instance list of event names that arrive while enabled is false; nothing is processed
     * for them at that point.
     */
    private List items = new ArrayList();

    /**
     * Read only by the rotation listener, which rebuilds banners only while this is below 1.
     */
    static int activeCount = 0;

    /**
     * Parameters from the most recent createEventWithParams call that passed a non-null map,
     * shared by all instances; the _spiid value is looked up here by the key named in a
     * definition's _spidf field.
     */
    protected static Map eventMap = null;

    protected static String appToken = "";

    protected static String actionKey = "";

    protected static String bodyText = "";

    protected static String extraText = "";

    protected static String accountId = "";
    protected static String baseUrl = "//tracker.example/";
    protected static String sessionFlag="0";

    /**
     * trackDeepLink creates this queue on first use when it is still null; createEventWithParams
     * adds its banner image requests to whatever queue is held here.
     */
    protected static RequestQueue requestQueue = null;
    protected static Integer secondsPerMinute = 60;
    /**
     * Evaluated once, when the class is initialized, so every expiry and "r" value computed later
     * is based on that same instant rather than on the time of the call.
     */
    protected static Long nowSeconds = (new Date().getTime()/1000L);
    /**
     * Static preferences read throughout createEventWithParams and, for wis_token, by
     * trackDeepLink; trackDeepLink otherwise works on its own wis_defaults handle.
     */
    protected static SharedPreferences prefs;

    /**
     * Click cache lifetime in minutes, kept as a string and parsed when used: 1440 *
     * secondsPerMinute gives 86400 seconds added to nowSeconds in trackDeepLink, and it is also
     * sent as clcend.
     */
    static protected String cacheMinutes = "1440";
    static protected String cacheTimeoutInterval = "60";
    /**
     * Gates createEventWithParams: while false, names are only queued in items and no stored
     * definition is processed.
     */
    public static boolean enabled;
    /**
     * Activity used to build track URLs and passed to checkShowingCriteria; the Volley callbacks
     * read it when they run, not when the request was made.
     */
    protected static Activity currentActivity = null;
    protected static ArrayList allowedHosts;

    protected static Map pageMap;
    static protected BannerCallback bannerCallback;
    /**
     * Holds the single listener created by refreshPopupOnRotate so the next call can disable it
     * before installing a new one.
     */
    protected static OrientationEventListener rotateListener = null;

    /**
     * Calls MessageInbox.markRead only when isInboxEnabled returns true for the context;
     * trackDeepLink passes the clicked zbid as the message id.
     */
    protected static void recordWhenEnabled(Context context, String messageId) {
        if (isInboxEnabled(context)) {
            MessageInbox.markRead(context, messageId);
        }
    }



    /**
     * Builds a RemoteViews from the customNotification layout with the downloaded image, builds a
     * second builder on channelId with the icon and title, and posts the caller's builder under
     * the id numCount. Posting again with the same numCount replaces the earlier notification. Any
     * exception thrown along the way is caught, so a failure posts nothing and is not reported to
     * the caller.
     */
    private static void showNotification(NotificationManager mNotifyMgr, NotificationCompat.Builder builder, Context context,String title,String imageUrl,String channelId,String colorCode,int numCount){
        try {
            RemoteViews expandedView = new RemoteViews(context.getApplicationContext().getPackageName(), Layouts.customNotification);
            expandedView.setImageViewBitmap(Ids.notificationImage, downloadBitmap(imageUrl));
            NotificationCompat.Builder builder_expanded = new NotificationCompat.Builder(context.getApplicationContext(), channelId)
                .x(getPushIconResId(context))
                .k(title)
                .D(0);
            try {
                // An empty colorCode skips parseColor. A malformed code makes parseColor throw,
                // which is caught here so the notification is still built without a color.
                if(!colorCode.equals("")){
                    builder_expanded.h(Color.parseColor(colorCode));
                }
            }catch (Exception e){
                e.getMessage();
            }
            builder.D(0).m(expandedView);
            builder.v(builder_expanded.b());
            mNotifyMgr.notify(numCount, builder.b());
        } catch (Exception e){ e.getMessage();}
    }

    /**
     * Replaces any earlier rotation listener with one that captures this activity, url, settings
     * and bitmap. Each real display rotation removes the current popup and webview banners and
     * calls createBanner again with the same arguments.
     */
    protected static void refreshPopupOnRotate(Activity activity,String url,JSONObject settings,Bitmap bitmap) {
        try {
            // Disabling the previous listener first keeps only one listener rebuilding banners;
            // without this, each call would add another listener and every rotation would trigger
            // several rebuilds.
            if (rotateListener != null) {
                rotateListener.disable();
            }
            OrientationEventListener orientationEventListener = new OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
                // Starts at 0, so callbacks while the display is still at rotation 0 do nothing,
                // and the first callback at a different rotation triggers a rebuild.
                int lastRotation = 0;
                @Override
                public void onOrientationChanged(int i) {
                    // onOrientationChanged fires for small changes in the sensor angle. Comparing
                    // the display's rotation constant with the previous one limits the rebuild to
                    // actual display rotations, for example a change from 0 to 1 when the device
                    // is turned on its side.
                    int rotation = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay().getRotation();
                    if (lastRotation != rotation) {
                        lastRotation = rotation;
                        // banners are rebuilt for the new orientation
                        if (activeCount < 1) {
                            try {
                                // Both old banner views are detached before createBanner runs, so
                                // the rebuilt banner does not sit next to the one laid out for the
                                // previous orientation. A view without a parent makes the cast or
                                // removeView throw, which is caught and logged as not found.
                                if (activity.findViewById(Ids.popupBanner) != null) {
                                    View popup = activity.findViewById(Ids.popupBanner);
                                    ((ViewGroup) popup.getParent()).removeView(popup);
                                    DebugLogger.log(prefs, "popup banner removed from parent");
                                }
                            }catch (Exception ignored){
                                DebugLogger.log(prefs, "popup banner not found");
                            }

                            try {
                                if (activity.findViewById(Ids.webviewBanner) != null) {
                                    View popup = activity.findViewById(Ids.webviewBanner);
                                    ((ViewGroup) popup.getParent()).removeView(popup);
                                    DebugLogger.log(prefs, "webview banner removed from parent");
                                }
                            }catch (Exception ignored){
                                DebugLogger.log(prefs, "webview banner not found");
                            }

                            // Runs whether or not either old banner was found, so a rotation
                            // always ends with a banner built from the captured url, settings and
                            // bitmap.
                            createBanner(activity, url, settings, bitmap);

                        }
                    }
                }
            };
            rotateListener = orientationEventListener;
            // On devices without a usable orientation sensor the listener is disabled, but it is
            // still stored in rotateListener.
            if (orientationEventListener.canDetectOrientation()) {
                orientationEventListener.enable();
            } else {
                orientationEventListener.disable();
            }
        }catch (Exception e){e.getMessage();}
    }

    /**
     * Passing a null map keeps whatever eventMap an earlier call stored, or an empty map if none
     * was stored yet.
     */
    public void createEvent(String eventName){
        createEventWithParams(eventName, null);
    }

    /**
     * Reads the preference set wiso.custom.events_<eventName>, whose entries are names of other
     * preferences holding JSON definitions, and handles each definition according to its key
     * prefix. Any exception that escapes a branch, such as an lto value that Integer.valueOf
     * cannot parse, lands in the outer catch, which logs it and skips every remaining key for this
     * event.
     */
    public void createEventWithParams(String eventName,Map map) {
      try{
          // events created before the tracker is enabled are queued
          if(!enabled){
              items.add(eventName);
          }else {

              DebugLogger.log(prefs, "create event called. event name : " + eventName);

              // A non-null map replaces the shared eventMap for this and all later calls. A null
              // map leaves the previous one in place, so _spiid lookups can use parameters passed
              // with an earlier event.
              if (map != null) {
                  eventMap = map;
                  DebugLogger.log(prefs, "create event map set");
              } else if (eventMap == null) {
                  eventMap = new HashMap();
              }

              // The set is read into a local copy before the loop, so removing the preference
              // inside the loop does not change which keys this call processes.
              if (prefs.getStringSet("wiso.custom.events_" + eventName, new LinkedHashSet<String>()) != null) {
                  Set<String> current_visit = prefs.getStringSet("wiso.custom.events_" + eventName, new LinkedHashSet<String>());
                  // stored event definitions are processed in key order
                  final TreeSet<String> sortedKeys = new TreeSet<String>();
                  // TreeSet orders keys lexically, so every add_act_ key runs before any add_lbl_
                  // key, and those before any ui_sb_ key, whatever order they were stored in.
                  sortedKeys.addAll(current_visit);
                  JSONObject settings = new JSONObject();

                  m:
                  for (String key : sortedKeys) {
                      try {
                          // A key whose preference is missing or is not valid JSON makes the
                          // constructor throw; continue m skips only that key and goes on with the
                          // rest.
                          settings = new JSONObject(prefs.getString(key, null));
                      } catch (Exception e) {
                          continue m;
                      }
                      // Banner definitions. shCnt defaults to 99999 and zbid to 0 when absent.
                      if (key.startsWith("ui_sb_")) {
                          final String shcount = getJsonStringOrDefault("99999", "shCnt", "99999", settings);
                          final String uvp = getJsonStringOrDefault("", "uvp", "", settings);
                          final String zbId = getJsonStringOrDefault("0", "zbid", "0", settings);
                          String img = getJsonStringOrDefault("", "img", "", settings);
                          // A protocol-relative image address, which begins with two slashes, is
                          // given an https: scheme so Volley can request it.
                          if (img.startsWith("//")) {
                              img = "https:" + img;
                          }
                          final String bsc = getJsonStringOrDefault("", "bsc", "", settings);
                          final String slc = getJsonStringOrDefault("", "slc", "", settings);

                          // An "aich" definition calls checkShowingCriteria at once with a null
                          // bitmap and keeps its stored set. Every other banner first loads its
                          // image and is then removed from preferences.
                          if (bsc.equals("aich")) {
                              DebugLogger.log(prefs, "create event triggered check event for inline ");
                              checkShowingCriteria(uvp, zbId, shcount, currentActivity, settings, prefs, null);
                          } else {
                              // settings is reassigned on each loop pass, so this final copy fixes
                              // the definition that the asynchronous callbacks receive.
                              final JSONObject jsonObj = settings;
                              // Width and height 0 make Volley decode the image at full size, and
                              // RGB_565 uses two bytes per pixel. The success and error callbacks
                              // both call checkShowingCriteria, with the bitmap or with null, so a
                              // failed download still gets a criteria check.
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
                          // Removing the whole event set after a non-inline banner means a later
                          // call with the same name finds no definitions, unless the set is stored
                          // again.
                          if (!bsc.equals("aich")) {
                              prefs.edit().remove("wiso.custom.events_" + eventName).apply();
                          }
                      }

                      // Action definitions. A track URL is built from the stored click values and
                      // passed to trackActionEvent together with a session expiry.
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

                          // lto is a number of minutes. For example, lto "30" gives 30 * 60 = 1800
                          // seconds, so the expiry is nowSeconds + 1800. A missing lto leaves an
                          // empty string, which Integer.valueOf rejects, ending processing through
                          // the outer catch.
                          int totalSecond = Integer.valueOf(lto) * secondsPerMinute;

                          long rightNowPlusCurrentSession = nowSeconds + totalSecond;
                          Map zbidMapWs = getPrefixedValues("wis_lzbid", prefs);
                          Map zbidMap = getPrefixedValues("wis_c_", prefs);
                          Map zbidVW = getPrefixedValues("wis_i_", prefs);
                          String zbidList = "";
                          String zbidValue = "";

                          // With lzbid "1" the values under wis_lzbid keys are used. A value that
                          // already contains a colon is added unchanged, and any other value gets
                          // ":1" appended, so "42" becomes "42:1".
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
                              // Otherwise the wis_c_ entries are used, with the prefix stripped
                              // from each key. An entry wis_c_42 = "7" adds "42:7". Values written
                              // by trackDeepLink, such as "42:1 87400", already contain a colon
                              // and pass through unchanged.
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

                          // Drops the trailing comma left by the loop; for example "42:7,9:1,"
                          // becomes "42:7,9:1". An empty list stays empty.
                          if (!zbidList.equals("")) {
                              zbidList = zbidList.substring(0, zbidList.length() - 1);
                          }

                          Map params = new HashMap();

                          Map.Entry visitEntry;
                          Iterator iterator = zbidVW.entrySet().iterator();

                          String vzbid = "";
                          String vzbidValue = "";

                          // Joins every value found under wis_i_ keys with commas, in the map's
                          // iteration order, and then trims the final comma the same way.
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
                          // The class-load timestamp in seconds, not the time of this call.
                          params.put("r", nowSeconds.toString());
                          params.put("zbid", zbidList);
                          params.put("wiscmmdelay", wiscmmdelay);
                          params.put("aname",aname);
                          // wiscfrom=bulkview is added for any bvw that is not zero, whether or
                          // not isNumeric accepts it. A numeric zero or the literal "0" (the
                          // default) adds nothing.
                          if((isNumeric(bvw)) && !(Integer.parseInt(bvw)==0)){
                              params.put("wiscfrom", "bulkview");
                          }else if(!(isNumeric(bvw)) && !(bvw.equals("0"))) {
                              params.put("wiscfrom", "bulkview");
                          }

                          // _spid is sent only when isNumeric accepts it and it parses above 0.
                          // _spiid is then copied from eventMap under the key named by _spidf, and
                          // only when that entry is present.
                          if(isNumeric(_spid) && (Integer.parseInt(_spid)>0)){
                              params.put("_spid", _spid);
                              if(eventMap.get(_spidf)!=null){
                                  params.put("_spiid", (String) eventMap.get(_spidf));
                              }
                          }

                          if(isNumeric(wiscmmtyp) && (Integer.parseInt(wiscmmtyp)>0)){
                              params.put("wiscmmtyp", wiscmmtyp);
                          }

                          // wissubstype goes along only with a positive wiscmmid, and only when
                          // the static prefs holds a value for it.
                          if(isNumeric(wiscmmid) && (Integer.parseInt(wiscmmid)>0)){
                              params.put("wiscmmid", wiscmmid);
                              if(prefs.getString("wissubstype", null)!=null){
                                  params.put("wissubstype", prefs.getString("wissubstype", null));
                              }
                          }

                          String createUrl = "";
                          // Without a current activity the URL stays empty, but trackActionEvent
                          // is still called with it.
                          if (currentActivity != null) {
                              createUrl = buildUrl("track", params, currentActivity);
                          }

                          trackActionEvent(e, di, pt, v, aid, to, lv, rightNowPlusCurrentSession, createUrl, prefs, currentActivity, settings);
                          // Removes the whole event set after each action definition, so the
                          // event's definitions are processed once unless they are stored again.
                          prefs.edit().remove("wiso.custom.events_" + eventName).apply();
                      }

                      // Label definitions. The stored values are collected into the same track
                      // parameters as add_act_, except that _spiid is never sent, and the result
                      // goes to handleEventCounter along with ilcc.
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
                          // ilcc is read with aname passed as the first fallback, unlike the other
                          // fields, which use literal fallbacks.
                          String ilcc = getJsonStringOrDefault(aname, "ilcc", "0", settings);

                          // Same minutes-to-seconds expiry as the action branch: lto "30" gives
                          // nowSeconds + 1800.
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

                          // The argument order differs from trackActionEvent: lv comes before to,
                          // and prefs before the URL.
                          handleEventCounter(e, di, pt, v, aid, lv, to, rightNowPlusCurrentSession, prefs, createUrl, ilcc, settings);
                          prefs.edit().remove("wiso.custom.events_" + eventName).apply();
                      }
                  }
              }
          }
      }catch (Exception e){
          e.getMessage();
          // Logs the failure through the static prefs; nothing is thrown to the caller and items
          // is left untouched.
          DebugLogger.log(prefs, "create event failed. error: " + e.getMessage());
      }
    }

    /**
     * Runs when the app is opened from a link or click. It stores preview parameters when the hash
     * check passes, stores UTM values and wisparam, may send a push preview request, and, when the
     * Bundle carries a zbid, records the click in preferences, sends a track request and may open
     * a launch URL. Every failure is caught and logged through the wis_defaults preferences when
     * those were already obtained.
     */
    public void trackDeepLink(Activity activity,Uri data,Bundle bundle){
        SharedPreferences momentum = null;
        try{
            if(activity!=null){

                // The shared Volley queue is created here, on first use, from this activity.
                if(requestQueue==null){
                    requestQueue = Volley.newRequestQueue(activity);
                }

                momentum = activity.getSharedPreferences("wis_defaults", 0);
                DebugLogger.log(momentum, "trackDeepLink/saveTestParameters called.");

                SharedPreferences.Editor prefsEditor = momentum.edit();
                Map urlParams = new HashMap();
                // Each query pair is split only at its first "=", so "k=a=b" stores key k with
                // "a=b" decoded, and a bare "k" stores an empty string.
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
                    if (((momentum.getString("_enable_hash", null) != null) && (((momentum.getString("_enable_hash", null).equals("0")) || (urlParams.get("wishash") != null) && (momentum.getString("_enable_hash", null).equals(urlParams.get("wishash"))))))){
                        // The stored _enable_hash must exist, and then it must either be "0" or
                        // equal the wishash query value. Only when that holds and mivetra is
                        // "preview" is every query pair copied into wis_defaults.
                        if ((urlParams.get("mivetra") != null) && (((String) urlParams.get("mivetra")).equals("preview"))) {
                            for (Map.Entry iterator : ((Map<String, String>) urlParams).entrySet()) {
                                prefsEditor.putString((String) iterator.getKey(), (String) iterator.getValue());
                                prefsEditor.apply();
                            }
                        }
                    }
                }

                // The query keys treated as UTM values are themselves configurable. For example,
                // storing "src" under _utm_source makes a query pair src=news get saved under key
                // "src". Without such a setting the usual utm_ names are used.
                String utmSource = momentum.getString("_utm_source", "utm_source");
                String utmMedium = momentum.getString("_utm_medium", "utm_medium");
                String utmCampaign = momentum.getString("_utm_campaign", "utm_campaign");
                String utmTerm = momentum.getString("_utm_term", "utm_term");
                String utmContent = momentum.getString("_utm_content", "utm_content");

                // UTM values and wisparam are saved only when the query produced at least one
                // pair, and only the keys present in it are written.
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

                // A wis_p_preview=1 query sends a pushpreview request carrying the hash, sid and
                // nid query values when present, preview "2", the account id, and the wis_token
                // from the static prefs as endpoint.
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
                // These defaults are used in the stored preference keys and values even when the
                // Bundle lacks zbidapp or zbidclid; they are only added to params when the Bundle
                // supplies them.
                String appid = "3";
                String clid = "1";
                // Each Bundle value found is copied both into params, for the track URL, and into
                // json, for invokeActivityMethod, under the same name.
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
                        DebugLogger.log(momentum, "trackDeepLink/saveTestParameters zbid not null");
                        // Example: with nowSeconds 1000 and cacheMinutes "1440", the expiry is
                        // 1000 + 1440 * 60 = 87400.
                        long rightNowPlusCurrentSession = nowSeconds + Long.parseLong(cacheMinutes) * secondsPerMinute;
                        String zbid = bundle.getString("zbid");
                        // With zbid "42" and the default clid, both keys wis_lzbid3 and wis_c_42
                        // get "42:1 87400". createEventWithParams later collects these prefixes
                        // into its zbid parameter, and the colon makes the value pass through
                        // unchanged.
                        prefsEditor.putString("wis_lzbid" + appid, zbid + ":" + clid + " " + rightNowPlusCurrentSession);
                        prefsEditor.putString("wis_c_" + zbid, zbid + ":" + clid + " " + rightNowPlusCurrentSession);
                        prefsEditor.apply();
                        recordWhenEnabled(activity, zbid);

                        if (momentum.getString("_s", null) != null) {
                            params.put("s", momentum.getString("_s", null).toString());
                        }

                        params.put("zbid", zbid);
                        params.put("wiscfrom", "pushclick");
                        try {
                            json.put("zbid", zbid);
                        } catch (JSONException e) {
                            e.getMessage();
                        }
                        // a is "c" here, while the track URLs built in createEventWithParams use
                        // "a".
                        params.put("a", "c");
                        if (bundle.getString("wisxid") != null) params.put("wis_subscription_id", bundle.getString("wisxid"));

                        DebugLogger.log(momentum, "trackDeepLink/saveTestParameters map --> " + DebugLogger.mapToString(params));
                        String url = buildUrl("track", params, activity);
                        // json is handed to invokeActivityMethod only when isActivityAllowed
                        // accepts this activity's local class name with actionKey. The track
                        // request is sent either way.
                        if (EventTracker.isActivityAllowed(activity.getLocalClassName(), actionKey)) {
                            invokeActivityMethod(activity, actionKey, json, activity.getLocalClassName());
                        }

                        sendRequest(url);
                        // With isLaunchIntent "1" and a wisLaunchUrl, the URL is always saved
                        // under _react_wisLaunchUrl. It is opened with ACTION_VIEW only while
                        // _native_click is "0" or absent. A failure to start the activity is
                        // swallowed, so the track request already sent is unaffected.
                        if((bundle.getString("isLaunchIntent") != null) && (bundle.getString("isLaunchIntent").equals("1"))){
                            try {
                                if (bundle.getString("wisLaunchUrl") != null) {
                                    String launchUrl = bundle.getString("wisLaunchUrl");
                                    prefsEditor.putString("_react_wisLaunchUrl", launchUrl).apply();
                                    if (momentum.getString("_native_click", "0").toString().equals("0")) {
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
                // A null activity skips all parsing and storing and only logs.
                Log.i("analytics_log", "saveTestParameters --> activity null");
            }
        }catch (Exception e){
            // momentum is still null if the failure came before the wis_defaults preferences were
            // obtained, in which case nothing is logged.
            if(momentum!=null)  DebugLogger.log(momentum, "trackDeepLink/saveTestParameters error message : " + e.getMessage());
            e.getMessage();
        }
    }

}
