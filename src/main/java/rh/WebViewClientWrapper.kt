/*
 * A WebViewClient that sits in front of the app's client held in webViewClient, and falls back to
 * base WebViewClient behaviour while that property is null. URLs from loading and page-start
 * events go through takeToken before the app's client sees them, so the session already holds the
 * new token when the page's own handling runs.
 */
package rh

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.security.UrlTokenParser
import app.session.PageStore
import app.session.ReplaceCookieInToken
import java.net.URL
import kotlinx.coroutines.runBlocking
import request.Request

/**
 * Passes every page event to the app's own client. A page URL that carries a challenge result
 * ("status=" with "token=") gives its session the new token.
 */
class WebViewClientWrapper : WebViewClient() {
    var registry: WebViewRegistry? = null
    var webViewClient: WebViewClient? = null

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        takeToken(request.url.toString())
        // With no app client, false lets the web view load the URL itself.
        return webViewClient?.shouldOverrideUrlLoading(view, request) ?: false
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        takeToken(url)
        // These callbacks return Unit, so the elvis falls back to super only when webViewClient is
        // null.
        webViewClient?.onPageStarted(view, url, favicon) ?: super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        webViewClient?.onPageFinished(view, url) ?: super.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        webViewClient?.onReceivedError(view, request, error) ?: super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        webViewClient?.onReceivedHttpError(view, request, errorResponse) ?: super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        webViewClient?.onReceivedSslError(view, handler, error) ?: super.onReceivedSslError(view, handler, error)
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        // No token is taken here; sub-resource requests are only forwarded.
        val client = webViewClient ?: return super.shouldInterceptRequest(view, request)
        return client.shouldInterceptRequest(view, request)
    }

    private fun takeToken(url: String) {
        val token = UrlTokenParser.parseToken(url) ?: return
        // A malformed URL or a failed session lookup ends the step quietly, as does a URL that
        // carries no token.
        val entry = try { PageStore.getSessionForUrl(URL(url), Request.WEB_VIEW) } catch (e: Exception) { null } ?: return
        // Blocks the calling callback thread until the session's cookie has been replaced.
        runBlocking { ReplaceCookieInToken(entry, token).run() }
    }
}
