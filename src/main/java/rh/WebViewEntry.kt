package rh

import android.webkit.WebView

/**
 * A web view set up through DalviTro.setupWebView.
 */
class WebViewEntry(val webView: WebView)
