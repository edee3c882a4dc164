package mivetra.android_wis;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.welrero.app.R;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class WisTracker {

    public static boolean enabled = false;

    protected static ClickAction clickAction = null;
    protected static LoadAction loadAction = null;
    protected static CloseAction closeAction = null;
    protected static EventCallback actionListener = null;
    protected static BannerCallback bannerCallback = null;
    protected static ImageCallback imageCallback = null;

    protected static String lastEventKey = "";
    protected static String cacheMinutes = "1440";
    protected static SharedPreferences prefs = null;
    protected static SharedPreferences.Editor prefsEditor = null;
    protected static String bottomScrollThreshold = "0";
    protected static Long nowSeconds = new Date().getTime() / 1000;
    protected static String actionKey = "";
    protected static String closeActionUrl = "";
    private static boolean bannerShown = false;
    private static String bannerContent = "";
    static int activeCount = 0;

    private static Timer firstTimer = null;
    private static Timer autoRemoveTimer = null;

    protected static Map pageMap;
    protected static ArrayList allowedHosts;
    protected static RequestQueue requestQueue = null;

    protected static String pageState = "0";

    private List items = new ArrayList();

    protected static void createBanner(final Activity activity, String type, final JSONObject jaction, Bitmap bitmap){

        try {
            final Dialog root = new Dialog(activity);
            root.requestWindowFeature(Window.FEATURE_NO_TITLE);

            WisLogger.debug(prefs, "create banner called.");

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
            int lenght = 0;
            int cbtnHeight = 0;

            if(type0.equals("std") || resourceId == 0){
                dialogView = inflater.inflate(R.layout.banner, null);
                dialogView2 = inflater.inflate(R.layout.webBanner, null);

                banner = dialogView.findViewById(R.id.banner);
                image = (ImageView) dialogView.findViewById(R.id.image);
                sub = (TextView) dialogView.findViewById(R.id.subText);
                caption = (TextView) dialogView.findViewById(R.id.caption);
                okButton = (Button) dialogView.findViewById(R.id.okButton);
                noButton = (Button) dialogView.findViewById(R.id.cancelButton);
                cancelButton = (Button) dialogView.findViewById(R.id.closeButton);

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
                    cancelButton = (Button) dialogView2.findViewById(R.id.webCloseButton);
                }

                if(type.equals("svc") || type.equals("lbcs") || type.equals("aich") || wisBc.equals("nth") || type.equals("fs")){
                    wWebView = (WebView) dialogView2.findViewById(R.id.webView);

                    final ProgressBar progress = (ProgressBar) dialogView2.findViewById(R.id.progress);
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
                                if(activity.findViewById(R.id.popupBanner) != null){
                                    View popupd = activity.findViewById(R.id.popupBanner);
                                    ((ViewGroup) popupd.getParent()).removeView(popupd);
                                    WisLogger.debug(prefs, "popup banner removed from parent");
                                }
                            }
                            catch (Exception e){
                                WisLogger.debug(prefs, "popup banner not found");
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
                                if(activity.findViewById(R.id.popupBanner) != null){
                                    View popupd = activity.findViewById(R.id.popupBanner);
                                    ((ViewGroup) popupd.getParent()).removeView(popupd);
                                    WisLogger.debug(prefs, "popup banner removed from parent");
                                }
                            }
                            catch (Exception e){
                                WisLogger.debug(prefs, "popup banner not found");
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
                        img.setBackground(activity.getResources().getDrawable(R.drawable.bannerBackground, null));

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

                    if(wisFont != 0 && Build.VERSION.SDK_INT >= 26){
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

                lenght = scaleForScreen(wisCustomCloseText.length() * 20, activity);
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
                    leftMargin = Integer.parseInt(dpWidth) - pxcbtnRight - lenght;
                    leftOffset = pxcbtnRight;
                }
                else if(!cBtnLeft.equals("0") && isNumeric(cBtnLeft)){
                    leftMargin = scaleForScreen(Integer.parseInt(cBtnLeft), activity);

                    if(leftMargin < 0)
                        leftMargin = 0;
                }
                else{
                    leftMargin = Integer.parseInt(dpWidth) - lenght;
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
                    ArrayList tags = traverseView(dialogView, "", entries);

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
                            image.setBackground(activity.getResources().getDrawable(R.drawable.bannerBackground, null));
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

                WisLogger.info(activity, "fsmanual : " + fsmanual + "\nfsmargin : " + fsmargin + "\nfsbottom : " + fsbottom);

                if(btype.equals("fs")){
                    int concontentTop = contentTop;
                    WisLogger.info(activity, "before defaults set content top : " + concontentTop + "\n" + "status bar : " + statusbarHeight + "\n" + "content height: " + trueHeight);
                    if(statusbarHeight == 0){
                        statusbarHeight = 73;
                    }

                    if(concontentTop == 0){
                        concontentTop = 154;
                    }
                    WisLogger.info(activity, "after control --> content top : " + concontentTop + "\n" + "status bar : " + statusbarHeight + "\n" + "content height: " + trueHeight);
                    int contentHeight = trueHeight;

                    if(!bstatus.equals("1")){
                        statusbarHeight = 0;
                    }

                    if(bContent.equals("1")){
                        statusbarHeight = statusbarHeight + concontentTop;
                        contentHeight = height - concontentTop;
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
                            WisLogger.info(activity, "fs manual margin not integer");
                        }
                    }
                    WisLogger.info(activity, "fullsize margin top : " + statusbarHeight + "\n" + "content height : " + contentHeight);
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

                String edittedWidth = String.valueOf(scaleForScreen(216, activity));
                String edittedHeight = String.valueOf(scaleForScreen((int) totalCounter, activity));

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

                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(Integer.parseInt(edittedWidth), Integer.parseInt(edittedHeight));

                Animation bannerAnimation = null;

                if(type.equals("tl")){
                    param.gravity = Gravity.TOP | Gravity.LEFT;
                    bannerAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromTop);
                }
                else if(type.equals("tc")){
                    param.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    bannerAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromTop);
                }
                else if(type.equals("tr")){
                    param.gravity = Gravity.TOP | Gravity.RIGHT;
                    bannerAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromTop);
                }
                else if(type.equals("ts")){
                    param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(edittedHeight));
                    param.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    bannerAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromTop);
                }
                else if(type.equals("bl")){
                    param.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    bannerAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromBottom);
                }
                else if(type.equals("bc")){
                    param.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    bannerAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromBottom);
                }
                else if(type.equals("br")){
                    param.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    bannerAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromBottom);
                }
                else if(type.equals("bs")){
                    param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(edittedHeight));
                    param.gravity = Gravity.BOTTOM;
                    bannerAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromBottom);
                }

                positionButton(cancelButton, cBtnTop, cBtnBottom, cBtnRight, cBtnLeft, lenght, cbtnHeight, edittedWidth, edittedHeight);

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
                    container = (ViewGroup) activity.findViewById(viewID);
                }

                if(container != null) {
                    if(wisdyn){
                        WisLogger.debug(prefs, "inline banner dynamic");
                        WisLogger mivetraLibrary = new WisLogger(activity);
                        mivetraLibrary.send("inline", jaction);
                    }
                    else{
                        WisLogger.debug(prefs, "inline banner static");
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
                            WisLogger.debug(prefs, "web or websettings null");
                        }

                        if(wWebView != null) {
                            wWebView.loadDataWithBaseURL("", mainContent, "text/html", "UTF-8", "");
                        }
                        else{
                            WisLogger.debug(prefs, "web null");
                        }

                        if(wWebView != null && wWebView.getParent() != null){
                            ViewGroup parent = (ViewGroup) wWebView.getParent();
                            parent.removeView(wWebView);
                        }
                        else{
                            WisLogger.debug(prefs, "web or web parent null");
                        }

                        if(wWebView != null) {
                            container.addView(wWebView);

                            WisLogger.debug(prefs, "frame added");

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
                            WisLogger.debug(prefs, "web null.view did not append frame");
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
                            wView = initNativeImage(type, imgUrl, jObject, bitmap);
                        else
                            wView = initNativeImage(type, wisCap, jObject, bitmap);

                        if(wView != null && wView.getParent() != null){
                            ViewGroup parent = (ViewGroup) wView.getParent();
                            parent.removeView(wView);
                        }
                        else{
                            WisLogger.debug(prefs, "native image inline or native image inline parent null");
                        }

                        try{
                            container.addView(wView);
                            WisLogger.debug(prefs, "view added to : " + tagSubstring);
                        }
                        catch(Exception ex){
                            WisLogger.debug(prefs, "view not added to : " + tagSubstring);
                        }
                    }
                }
                else {
                    WisLogger.debug(prefs, "create banner called. inline frame did not found");

                    String eventType = getJsonStringOrDefault("", "shEvn", "PAGEVIEW", jaction);
                    String evn = getJsonStringOrDefault("", "evn", "", jaction);
                    JSONObject jsonRun = getJSONObjectWithNull(jaction, "run");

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
                                    WisLogger.debug(prefs, "repeat custom event : " + event_ + ". Repeat count : " + counter + ". max repeat count : " + mrepeat);
                                    createCustomEvent(event_);
                                }
                                else{
                                    prefs.edit().remove("_cir_" + event_).apply();
                                }
                            }
                        }
                        catch(NumberFormatException nex){
                            WisLogger.debug(prefs, "number cast error - inline banner repeat - ");
                        }
                        catch(JSONException jsex){
                            WisLogger.debug(prefs, "error - inline banner repeat - " + jsex.getMessage());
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
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromTop);
                }
                else if(type.equals("nitc")){
                    param.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromTop);
                }
                else if(type.equals("nitr")){
                    param.gravity = Gravity.TOP | Gravity.RIGHT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromTop);
                }
                else if(type.equals("nits")){
                    param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(notifHeight));
                    param.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromTop);
                }
                else if(type.equals("nibl")){
                    param.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromBottom);
                }
                else if(type.equals("nibc")){
                    param.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromBottom);
                }
                else if(type.equals("nibr")){
                    param.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromBottom);
                }
                else if(type.equals("nibs")){
                    param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(notifHeight));
                    param.gravity = Gravity.BOTTOM;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromBottom);
                }

                positionButton(cancelButton, cBtnTop, cBtnBottom, cBtnRight, cBtnLeft, lenght, cbtnHeight, notifWidth, notifHeight);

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

                positionButton(cancelButton, cBtnTop, cBtnBottom, cBtnRight, cBtnLeft, lenght, cbtnHeight, dpWidth, dpHeight);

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
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromTop);
                }
                else if(type.equals("nstc")){
                    param.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromTop);
                }
                else if(type.equals("nstr")){
                    param.gravity = Gravity.TOP | Gravity.RIGHT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromTop);
                }
                else if(type.equals("nsts")){
                    param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(dpHeight));
                    param.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromTop);
                }
                else if(type.equals("nsbl")){
                    param.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromBottom);
                }
                else if(type.equals("nsbc")){
                    param.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromBottom);
                }
                else if(type.equals("nsbr")){
                    param.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromBottom);
                }
                else if(type.equals("nsbs")){
                    param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(dpHeight));
                    param.gravity = Gravity.BOTTOM;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromBottom);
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
                String edittedWidth = String.valueOf(scaleForScreen(Integer.valueOf(216), activity));
                String edittedHeight = String.valueOf(scaleForScreen(Integer.valueOf(Integer.parseInt(dpHeight)), activity));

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

                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(Integer.parseInt(edittedWidth), Integer.parseInt(edittedHeight));

                Animation notificationAnimation = null;

                if(type.equals("nhtl")){
                    param.gravity = Gravity.TOP | Gravity.LEFT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromTop);
                }
                else if(type.equals("nhtc")){
                    param.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromTop);
                }
                else if(type.equals("nhtr")){
                    param.gravity = Gravity.TOP | Gravity.RIGHT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromTop);
                }
                else if(type.equals("nhts")){
                    param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(edittedHeight));
                    param.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromTop);
                }
                else if(type.equals("nhbl")){
                    param.gravity = Gravity.BOTTOM | Gravity.LEFT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromBottom);
                }
                else if(type.equals("nhbc")){
                    param.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromBottom);
                }
                else if(type.equals("nhbr")){
                    param.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromBottom);
                }
                else if(type.equals("nhbs")){
                    param = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, Integer.parseInt(edittedHeight));
                    param.gravity = Gravity.BOTTOM;
                    notificationAnimation = AnimationUtils.loadAnimation(activity, R.anim.slideFromBottom);
                }

                positionButton(cancelButton, cBtnTop, cBtnBottom, cBtnRight, cBtnLeft, lenght, cbtnHeight, edittedWidth, edittedHeight);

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
                                WisLogger.debug(prefs, "badge or badge parent null");
                            }

                            try{
                                wrapper.addView(wView);
                                WisLogger.debug(prefs, "view added to : " + wid);
                            }
                            catch(Exception ex){
                                WisLogger.debug(prefs, "view not added to : " + wid);
                            }
                        }
                    }

                    WisLogger mivetraLibrary = new WisLogger(activity);
                    mivetraLibrary.send("I", jaction);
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
                            handleClickEvent(activity, jaction, prefsEditor, finalTouchView);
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

                        handleClickEvent(activity, jaction, prefsEditor, finalTouchView);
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
            WisLogger.debug(prefs, "create banner failed. error : " + ex.getMessage());
            ex.getMessage();
        }
    }
}
