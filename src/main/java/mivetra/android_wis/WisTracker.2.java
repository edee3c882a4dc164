package mivetra.android_wis;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

public class WisTracker {

    protected static SharedPreferences prefs;

    protected static String baseUrl = "//collector.example/";
    protected static RequestQueue requestQueue = null;

    protected static String accountId = "";

    protected static List activeRequests = new ArrayList();
    // Current time in seconds, used to expire stored parameters
    protected static Long nowSeconds = new Date().getTime() / 1000;

    protected static Activity currentActivity = null;

    protected static String headerColor = "";
    protected static String footerColor = "";
    protected static String bodyText = "";
    protected static String titleText = "";
    private static String storedValue = "";

    private List items = new ArrayList();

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
            DefaultRetryPolicy policy = new DefaultRetryPolicy(pendingCount, 1, 1f);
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

    protected static Map eventMap = null;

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
            String accound_id = companyid;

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
            if(accountId != null && accountId.equals(accound_id)){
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

    protected static String appendParams(Map params, String strparam) {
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

    protected static int pendingCount = 0;

    protected static Map pageMap;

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


    protected static View createBannerView(String layoutstyle, String message, JSONObject json, Bitmap image){
        View baneerView = null;
        try{

            // Needs currentActivity; if it is null, the exception is caught and null is returned.
            baneerView = currentActivity.getLayoutInflater().inflate(R.layout.banner, null);

            ImageView imageView = (ImageView) baneerView.findViewById(R.id.image);
            TextView textView = (TextView) baneerView.findViewById(R.id.text);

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
        return  baneerView;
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

}
