/*
 * Facade for the SDK: exposes the BD and AD defenders, reads a vid from PageStore, and passes
 * start calls with their app ids and policy on to PageStore. setupWebView links a WebView to
 * PageStore's shared registry through a client wrapper and a JavaScript interface.
 */
package com.dalvitro.mobile_sdk

import android.app.Application
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.Keep
import com.dalvitro.mobile_sdk.main.HSAccountDefender
import com.dalvitro.mobile_sdk.main.HSBotDefender
import com.dalvitro.mobile_sdk.main.policy.HSPolicy
import com.dalvitro.mobile_sdk.web_view_interception.HSJavaScriptInterface
import app.session.PageStore
import rh.WebViewClientWrapper
import rh.WebViewEntry

@Keep
object DalviTro {

    val BD = HSBotDefender
    val AD = HSAccountDefender

    fun vid(appId: String? = null) = PageStore.find(appId)?.vid()

    fun sdkVersion() = "4.2.0"

    fun setupWebView(webView: WebView, webViewClient: WebViewClient?) {
        val webViewRegistry = PageStore.webViewRegistry

        // Register the web view once; later calls reuse the existing entry
        webViewRegistry.lock.lock()
        // Entries match by equality with the given view, so a second call for the same view adds
        // no new entry.
        val webViewEntry = webViewRegistry.entries.firstOrNull { it.webView == webView }
        if (webViewEntry == null) {
            webViewRegistry.entries.add(WebViewEntry(webView))
        }
        webViewRegistry.lock.unlock()

        // A new wrapper replaces the view's client on every call, holding the app's own client,
        // which may be null.
        val clientWrapper = WebViewClientWrapper()
        clientWrapper.registry = webViewRegistry
        clientWrapper.webViewClient = webViewClient
        webView.webViewClient = clientWrapper
        // Page scripts can call the interface added below only while JavaScript is enabled.
        webView.settings.javaScriptEnabled = true

        val javaScriptInterface = HSJavaScriptInterface()
        javaScriptInterface._internal.registry = webViewRegistry
        webView.addJavascriptInterface(javaScriptInterface, "pxCaptcha")
    }

    fun start(application: Application, appId: String, policy: HSPolicy) {
        start(application, arrayListOf(appId), policy)
    }

    fun start(application: Application, appIds: ArrayList<String>, policy: HSPolicy) {
        PageStore.start(application, appIds, policy)
    }
}
