package mivetra.android_wis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.welrero.app.R;
import com.android.volley.RequestQueue;

/**
 * Process-wide tracker state lives in static fields, so every activity sees and changes the same
 * listeners, flags and preferences.
 */
public class WisTracker {
    protected static Map pageMap;
    protected static ArrayList allowedHosts;
    public static boolean enabled;
    protected static String lastEventKey = "";
    protected static String cacheMinutes = "1440";
    protected static String cacheTimeoutInterval = "60";
    protected static SharedPreferences prefs;
    protected static SharedPreferences.Editor prefsEditor;
    protected static String sessionFlag = "0";
    protected static String defaultBulkLimit = "10";
    protected static String bottomScrollThreshold = "0";
    protected static String defaultDelayB = "10";
    protected static String shakeThreshold = "3";
    protected static Activity currentActivity = null;
    protected static String bodyText = "";
    private static boolean bannerShown = false;

    static int activeCount = 0;
    private static Timer firstTimer = null;
    private static Timer autoRemoveTimer = null;
    protected static RequestQueue requestQueue = null;
    protected static String defaultCount = "0";
    private static Context appContext = null;
    private static String cachedText = "";

    // listeners & callbacks
    protected static LoadAction pageDownUpListener;
    /**
     * Each field holds at most one pending action per page event. Registering a new one replaces
     * the old, and the scroll and shake observers read the field only when the event fires.
     */
    protected static DismissAction pageEndListener;
    protected static ClickAction shakeListener;
    protected static EventCallback scrollStartListener;
    protected static BannerCallback pageHalfListener;
    protected static ImageCallback pageStartListener;

    protected static List eventHistory = new ArrayList<>();
    protected static List activeRequests = new ArrayList<>();
    protected static int timeoutMillis = 13000;
    private static String separator = ".";
    private List items = new ArrayList<>();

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

            ov = currentActivity.getLayoutInflater().inflate(R.layout.overlay, null);
            ImageView appImg = (ImageView) ov.findViewById(R.id.overlayImage);
            TextView messageText = (TextView) ov.findViewById(R.id.overlayText);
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

    protected static void setPageDownUpListener(LoadAction loadaction) {
        pageDownUpListener = loadaction;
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

    protected static void setPageEndListener(DismissAction dismissaction) {
        pageEndListener = dismissaction;
    }

    /**
     * Walks a "|"-separated key path through nested JSON stored as strings. For "a|b|c", the
     * string at "a" is parsed as an object and the path "b|c" is resolved inside it. A missing key
     * or text that is not an object makes JSONObject throw, and the result is "". A trailing "|"
     * is dropped by split, so "a|" also yields "".
     */
    protected static String resolvePath(JSONObject jsonObj, String path) {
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
                    finalVal = resolvePath(jsonObject1, recombined);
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

    protected static void setPageHalfListener(BannerCallback bannercallback) {
        pageHalfListener = bannercallback;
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

    protected static void setPageStartListener(ImageCallback imageCallBack) {
        pageStartListener = imageCallBack;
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

    protected static void setScrollStartListener(EventCallback eventcallback) {
        scrollStartListener = eventcallback;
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

    protected static void setShakeListener(ClickAction clickAction) {
        shakeListener = clickAction;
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
                setPageEndListener(new ImageLoadTaskA(jsonObject, page, slot, shCount, activity));

            } else if (shEvn.equals("SCROLLSTART")) {

                handlePageExit(activity);
                setScrollStartListener(new ImageLoadTaskB(jsonObject, page, slot, shCount, activity));

            } else if (shEvn.equals("PAGEDOWNUP")) {

                handlePageExit(activity);
                setPageDownUpListener(new ImageLoadTaskC(jsonObject, page, slot, shCount, activity));

            } else if (shEvn.equals("SHAKE")) {

                // This is set before handlePageExit, so that the call registers the accelerometer
                // listener.
                lastEventKey = "SHAKE";
                handlePageExit(activity);

                setShakeListener(new ImageLoadTaskD(jsonObject, page, slot, shCount, activity));

            } else if (shEvn.equals("PAGEHALF")) {

                handlePageExit(activity);

                setPageHalfListener(new ImageLoadTaskE(jsonObject,page,slot,shCount, activity));

            } else if(shEvn.equals("PAGESTART")){

                handlePageExit(activity);

                setPageStartListener(new ImageLoadTaskF(jsonObject,page,slot,shCount,activity));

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

                            // The counter belongs to this listener instance, so run7 fires at most
                            // once.
                            if (++shakeCount <= 1) {

                                if (shakeListener != null) {
                                    shakeListener.run7();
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
                                    pageStartListener.run5();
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
                                    pageDownUpListener.run2();
                                }
                            }
                        }

                        if (finalScrollView.getScrollY() >= (calculatedHeight / 2)) {
                            if (pageHalfCount < 1) {
                                pageHalfCount++;
                                if (pageHalfListener != null) {
                                    pageHalfListener.run4();
                                }
                            }
                        }

                        // This fires on the very first scroll change.
                        if (scrollStartCount < 1) {
                            scrollStartCount++;
                            if (scrollStartListener != null) {
                                scrollStartListener.run6();
                            }
                        }

                        if (finalScrollView.getScrollY() >= (calculatedHeight - finalScrollValue)) {
                            if (pageEndCount < 1) {
                                if (pageEndListener != null) {
                                    pageEndCount++;
                                    pageEndListener.run3();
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


    protected static interface DismissAction {
        void run3();
    }

    protected static interface ClickAction {
        void run7();
    }

    protected static interface EventCallback {
        void run6();
    }

    protected static interface LoadAction {
        void run2();
    }

    protected static interface BannerCallback {
        void run4();
    }

    protected static interface ImageCallback {
        void run5();
    }


}
