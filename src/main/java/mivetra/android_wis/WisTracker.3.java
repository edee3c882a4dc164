package mivetra.android_wis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WIS Tracker tracks interactions and ad displays.
 */
public class WisTracker {
    protected static SharedPreferences prefs;
    protected static SharedPreferences.Editor prefs_editor;
    protected static Map pageMap;
    public static boolean enabled;
    private static boolean bannerShown=false;
    protected static String cacheMinutes = "1440";
    protected static String cacheTimeoutInterval = "60";
    protected static ArrayList allowedHosts;
    protected static ActionCallback actionListener;
    protected static BannerCallback bannerCallback;
    protected static ResultCallback resultCallback;
    private static String bannerContent = "";
    protected static String responseText = "";
    protected static Integer secondsPerMinute = 60;

    protected static Long nowSeconds = new Date().getTime()/1000 ;
    protected static Activity currentActivity = null;
    protected static String actionKey="";
    protected static String siteCode = "";
    protected static String userCode = "";
    protected static String sessionCode = "";
    protected static Map eventMap = null;
    private List items = new ArrayList();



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
                            DebugLog.log(prefs, "popup banner removed from parent");
                        }
                    } catch (Exception ex) {
                        DebugLog.log(prefs, "popup banner not found");
                    }
                    try {
                        if (thisActivity.findViewById(R.id.wis_webview_banner) != null) {
                            View dv = thisActivity.findViewById(R.id.wis_webview_banner);
                            ViewGroup dvg = (ViewGroup) dv.getParent();
                            dvg.removeView(dv);
                            DebugLog.log(prefs, "webview banner removed from parent");
                        }
                    } catch (Exception ex) {
                        DebugLog.log(prefs, "webview banner not found");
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
                            DebugLog.log(prefs, "popup banner removed from parent");
                        }
                    } catch (Exception ex) {
                        DebugLog.log(prefs, "popup banner not found");
                    }
                    try {
                        if (thisActivity.findViewById(R.id.wis_webview_banner) != null) {
                            View dv = thisActivity.findViewById(R.id.wis_webview_banner);
                            ViewGroup dvg = (ViewGroup) dv.getParent();
                            dvg.removeView(dv);
                            DebugLog.log(prefs, "webview banner removed from parent");
                        }
                    } catch (Exception ex) {
                        DebugLog.log(prefs, "webview banner not found");
                    }

                    if (!request.getUrl().toString().startsWith("http")) {
                        thisActivity.startActivity(intent);
                    }
                    return true;
                }

            };

            new DebugLog(thisActivity).logJson("C", dfp);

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

            JSONObject liturgicalData = null;
            try {
                if (dfp.getString("run") != null) {
                    liturgicalData = dfp.getJSONObject("run");
                    if (dfp.getString("run").equals("") || dfp.getString("run").equals(" ")) {
                        liturgicalData = null;
                    }
                }
            } catch (JSONException e) {}

            if (liturgicalData != null) {
                runc_function = getJsonStringOrDefault("", "runc_function", "", liturgicalData);
                runc_parameter = getJsonStringOrDefault("", "runc_parameter", "", liturgicalData);

                runc_class = getJsonStringOrDefault("", "runc_class", "", liturgicalData);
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
                String msg = e.getMessage();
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
                        String msg = e.getMessage();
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
                                        DebugLog.log(prefs, "popup banner removed from parent");
                                    }
                                } catch (Exception ex) {
                                    DebugLog.log(prefs, "popup banner not found");
                                }
                                try {
                                    if (thisActivity.findViewById(R.id.wis_webview_banner) != null) {
                                        View dv = thisActivity.findViewById(R.id.wis_webview_banner);
                                        ViewGroup dvg = (ViewGroup) dv.getParent();
                                        dvg.removeView(dv);
                                        DebugLog.log(prefs, "webview banner removed from parent");
                                    }
                                } catch (Exception ex) {
                                    DebugLog.log(prefs, "webview banner not found");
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
                                DebugLog.log(prefs, "popup banner removed from parent");
                            }
                        } catch (Exception ex) {
                            DebugLog.log(prefs, "popup banner not found");
                        }
                        try {
                            if (thisActivity.findViewById(R.id.wis_webview_banner) != null) {
                                View dv = thisActivity.findViewById(R.id.wis_webview_banner);
                                ViewGroup dvg = (ViewGroup) dv.getParent();
                                dvg.removeView(dv);
                                DebugLog.log(prefs, "webview banner removed from parent");
                            }
                        } catch (Exception ex) {
                            DebugLog.log(prefs, "webview banner not found");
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
                        DebugLog.log(prefs, "popup banner removed from parent");
                    }
                } catch (Exception ex) {
                    DebugLog.log(prefs, "popup banner not found");
                }
                try {
                    if (thisActivity.findViewById(R.id.wis_webview_banner) != null) {
                        View dv = thisActivity.findViewById(R.id.wis_webview_banner);
                        ViewGroup dvg = (ViewGroup) dv.getParent();
                        dvg.removeView(dv);
                        DebugLog.log(prefs, "webview banner removed from parent");
                    }
                } catch (Exception ex) {
                    DebugLog.log(prefs, "webview banner not found");
                }
            }

        } catch (Exception ex) {
            String msg = ex.getMessage();
            return;
        }
        try {
            try {
                if (thisActivity.findViewById(R.id.wis_popup_banner) != null) {
                    View olv = thisActivity.findViewById(R.id.wis_popup_banner);
                    ViewGroup ovg = (ViewGroup) olv.getParent();
                    ovg.removeView(olv);
                    DebugLog.log(prefs, "popup banner removed from parent");
                }
            } catch (Exception ex) {
                DebugLog.log(prefs, "popup banner not found");
            }
            try {
                if (thisActivity.findViewById(R.id.wis_webview_banner) != null) {
                    View dv = thisActivity.findViewById(R.id.wis_webview_banner);
                    ViewGroup dvg = (ViewGroup) dv.getParent();
                    dvg.removeView(dv);
                    DebugLog.log(prefs, "webview banner removed from parent");
                }
            } catch (Exception ex) {
                DebugLog.log(prefs, "webview banner not found");
            }
        } catch (Exception ex) {
            String msg = ex.getMessage();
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
                String msg = ex.getMessage();
            }
        } catch (Exception e) {
            String msg = e.getMessage();
        }

        return params;
    }

    private static void positionButton(Button btnMinimizeApp,
                                       String valueBody, String valueRight, String valueTop,
                                       String valueLeft, int body_width, int R_pad,
                                       String defaultPaddingValuesTop,
                                       String defaultPaddingValuesLeft) {

        try {
            RelativeLayout.LayoutParams buttonLayout = (RelativeLayout.LayoutParams) btnMinimizeApp
                    .getLayoutParams();

            int valueBodyInt = 0;
            int valueRightInt = 0;
            int valueTopInt = 0;

            if (!valueBody.equals("0") && isNumeric(valueBody)) {
                valueBodyInt = scaleForScreen(Integer.parseInt(valueBody), currentActivity);
                if (valueBodyInt < 0) {
                    valueBodyInt = 0;
                }
            } else {
                if (!valueRight.equals("0") && isNumeric(valueRight)) {
                    valueRightInt = scaleForScreen(Integer.parseInt(valueRight),
                            currentActivity);

                    valueBodyInt = Integer.parseInt(defaultPaddingValuesLeft) - valueRightInt - R_pad;
                }
            }

            if (!valueTop.equals("0") && isNumeric(valueTop)) {
                valueTopInt = scaleForScreen(Integer.parseInt(valueTop), currentActivity);
                valueTopInt = Integer.parseInt(defaultPaddingValuesTop) - valueTopInt;
                valueTopInt = valueTopInt - body_width;
            } else {
                if (!valueLeft.equals("0") && isNumeric(valueLeft)) {
                    valueTopInt = scaleForScreen(Integer.parseInt(valueLeft), currentActivity);
                    if (valueTopInt < 0) {
                        valueTopInt = 0;
                    }
                } else {
                    valueTopInt = Integer.parseInt(defaultPaddingValuesTop) - body_width;
                }
            }

            if (valueTop.equals("0") && valueLeft.equals("0") && valueRight.equals("0") && valueBody.equals("0")) {
                if (valueTop.equals("0") && valueLeft.equals("0") && valueRight.equals("0") && valueBody.equals("0")) {
                    buttonLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    buttonLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    buttonLayout.setMargins(0,
                            15, 15,
                            0);
                }
            } else {
                buttonLayout.setMargins(valueTopInt, valueBodyInt, 0,
                        0);
            }


            btnMinimizeApp.setLayoutParams(buttonLayout);
        } catch (Exception e) {
            String msg = e.getMessage();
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
            String msg = e.getMessage();
        }
    }

    protected static String encodeParam(String key, String value){
        String data = "";

        if(key != null && value != null){
            try {
                data = "&" + URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8");

            } catch (UnsupportedEncodingException e) {
                String msg = e.getMessage();
                ;
            }
        }
        return data;
    }

    private static void applyButtonFont(Button btnMini, int fontToApply, Activity thisActivity) {
        try {
            btnMini.setTypeface(thisActivity.getResources().getFont(fontToApply));
        } catch (Exception e) {
            String msg = e.getMessage();
            ;
        }
    }


}
