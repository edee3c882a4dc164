/*
 * Full-screen web page viewer: onCreate inflates the layout, init binds the WebView and toolbar,
 * and configureWebView sets up the view and loads the URL passed under pageUrlExtraKey. The
 * toolbar's up button calls onBackPressed, so it behaves like the system back key.
 */
package com.welrero.app.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welrero.app.R;

public class CommonWebViewActivity extends AppCompatActivity {
    WebView webView;
    /**
     * Callers put the page URL under this key as a String extra before starting this activity.
     */
    public static String pageUrlExtraKey = "PAGE_URL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // init must run first because configureWebView uses the webView field that init assigns.
        init();
        configureWebView();
    }

    private void configureWebView() {
        // JavaScript is enabled and pages are fitted to the screen width through wide viewport
        // plus overview mode, with every form of zoom turned off.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setDisplayZoomControls(false);


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }
        });


        // Nothing is loaded when the extra is absent, so the view stays blank.
        if (getIntent() != null && getIntent().getStringExtra(pageUrlExtraKey) != null) {
            String url = getIntent().getStringExtra(pageUrlExtraKey);
            webView.loadUrl(url);
        }
    }


    private void init() {
        webView = (WebView) findViewById(R.id.webView);

        Toolbar toolbarActionbar = (Toolbar) findViewById(R.id.toolbarWebView);
        setSupportActionBar(toolbarActionbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle("");
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
