/*
 * Hosts a Quill rich text editor in a WebView loaded from an asset HTML file, with a row under it
 * for an error message and a character counter. Kotlin drives the page by calling its script
 * functions setMaxChars, setData, highlightEditorBorder and resetEditorBorder. The page reports
 * edits back through an object registered under the name "Android". Script calls are only made
 * after onPageFinished sets isWebViewReady; until then the effects and the update block skip them.
 * The WebView is held in state so the effects can reach it and so it can be destroyed when the
 * composable leaves.
 */
package com.welrero.app.newarchitecture.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
@Composable
fun QuillWebViewEditor(
    initialContent: String = "",
    counterText: String = "",
    hasError: Boolean = false,
    errorMessage: String = "",
    maxCharacters: Int = 7000,
    onContentChanged: (String) -> Unit,
    onCharacterCountChanged: (Int) -> Unit = {},
    modifier: Modifier = Modifier
) {
    // Assigned at the end of the factory and cleared on dispose. Effects call through it with ?.
    // so they skip the call while it is null.
    var webViewRef by remember { mutableStateOf<WebView?>(null) }
    var isWebViewReady by remember { mutableStateOf(false) }

    // Re-sends the limit whenever maxCharacters changes after load. onPageFinished also sends it,
    // so on the ready transition setMaxChars can run twice.
    LaunchedEffect(isWebViewReady, maxCharacters) {
        if (isWebViewReady) {
            webViewRef?.evaluateJavascript("setMaxChars($maxCharacters);", null)
        }
    }

    // An empty errorMessage means no error. This keeps the border in step with later errorMessage
    // changes.
    LaunchedEffect(isWebViewReady, errorMessage) {
        if (!isWebViewReady) return@LaunchedEffect

        val jsCommand = if (errorMessage.isNotEmpty()) {
            "highlightEditorBorder();"
        } else {
            "resetEditorBorder();"
        }

        webViewRef?.evaluateJavascript(jsCommand, null)
    }


    val context = LocalContext.current
    // Keyed on context so the asset is read once rather than on every recomposition. A failed read
    // yields an empty string.
    val editorHtml = remember(context) { loadHtmlFromAssets(context, "quill_editor_2.html") }
    // counterText is expected as "current/max", so "120 / 7000" gives currentCount "120" and
    // maxCount "/7000". An empty counterText splits to [""], which makes currentCount "" and takes
    // the max from maxCharacters, giving "/7000".
    val parts = counterText.split("/").map { it.trim() }
    val currentCount = parts.getOrNull(0) ?: "0"
    val maxCount = parts.getOrNull(1)?.let { "/$it" } ?: "/$maxCharacters"

    val annotatedCounter = buildAnnotatedString {
        // Only the current count turns red when hasError is set; the max part always stays gray.
        withStyle(style = SpanStyle(color = if (hasError) Color.Red else Color.Gray)) {
            append(currentCount)
        }
        withStyle(style = SpanStyle(color = Color.Gray)) {
            append(maxCount)
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            AndroidView(
                modifier = Modifier,
                factory = { context ->
                    WebView(context).apply {
                        webViewClient = object : WebViewClient() {
                            // The factory runs once, so this callback uses the initialContent,
                            // errorMessage and maxCharacters of the first composition. Later limit
                            // and error changes arrive through the effects and update; setData is
                            // only called here.
                            override fun onPageFinished(view: WebView?, url: String?) {
                                super.onPageFinished(view, url)
                                // Flipping this state restarts both LaunchedEffects, which then
                                // push the current limit and border.
                                isWebViewReady = true
                                view?.evaluateJavascript("setMaxChars($maxCharacters);", null)
                                // Escape the content so it stays a plain JavaScript template literal
                                val escapedContent = initialContent
                                    .replace("\\", "\\\\")
                                    .replace("`", "\\`")
                                    .replace("\$", "\\\$")
                                // Backslashes are doubled first so the escapes added afterwards
                                // are not doubled again. For example, a`b$c becomes a\`b\$c inside
                                // the template literal.
                                view?.evaluateJavascript("setData(`${escapedContent}`);", null)
                                if (errorMessage.isNotEmpty()) {
                                    view?.evaluateJavascript(
                                        "highlightEditorBorder();",
                                        null
                                    )
                                } else {
                                    view?.evaluateJavascript("resetEditorBorder();", null)
                                }
                            }
                        }

                        settings.apply {
                            javaScriptEnabled = true
                            domStorageEnabled = true
                            setSupportZoom(false)
                            useWideViewPort = true
                            loadWithOverviewMode = true
                            builtInZoomControls = false
                        }


                        // Keeps scrolling parents from taking over the editor's touch gestures
                        setOnTouchListener { v, event ->
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    // While a finger is down, ancestors such as scrolling
                                    // containers may not intercept the gesture, so drags scroll
                                    // the editor.
                                    v.parent.requestDisallowInterceptTouchEvent(true)
                                }

                                MotionEvent.ACTION_UP -> {
                                    v.parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                            // The listener passes the event to the view itself and returns true,
                            // so it counts as consumed.
                            v.onTouchEvent(event)
                            true
                        }

                        isVerticalScrollBarEnabled = true
                        scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
                        isHorizontalScrollBarEnabled = false

                        // Page script can call these methods as Android.postMessage and
                        // Android.submitLength. WebView invokes them on a background thread, not
                        // the main thread, so the callbacks run there.
                        addJavascriptInterface(object {
                            @JavascriptInterface
                            fun postMessage(content: String) {
                                onContentChanged(content)
                            }

                            @JavascriptInterface
                            fun submitLength(count: Int) {
                                onCharacterCountChanged(count)
                            }
                        }, "Android")

                        // The asset base URL lets relative references in the HTML resolve to other
                        // files in the assets folder.
                        loadDataWithBaseURL(
                            "file:///android_asset/",
                            editorHtml,
                            "text/html",
                            "UTF-8",
                            null
                        )

                        // Loading is asynchronous, so the reference is set before onPageFinished
                        // runs.
                        webViewRef = this
                    }
                },
                update = {
                    if (isWebViewReady) {
                        // The update block runs on recompositions that read errorMessage. It
                        // repeats the border call made by the second effect.
                        if (errorMessage.isNotEmpty()) {
                            it.evaluateJavascript("highlightEditorBorder();", null)
                        } else {
                            it.evaluateJavascript("resetEditorBorder();", null)
                        }
                    }
                }
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (errorMessage.isNotEmpty()) {
                Text(
                    text = errorMessage,
                    color = Color.Red,
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 16.dp),
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodySmall
                )
            } else {
                // Takes up the weighted space so the counter stays right-aligned when there is no
                // error.
                Spacer(modifier = Modifier.weight(1f))
            }
            Text(
                text = annotatedCounter,
                modifier = Modifier.wrapContentWidth(),
                style = MaterialTheme.typography.bodySmall
            )

        }
    }

    // Keyed on Unit, so disposal happens only when the composable leaves the composition. The
    // WebView is then destroyed and the reference cleared.
    DisposableEffect(Unit) {
        onDispose {
            webViewRef?.destroy()
            webViewRef = null
        }
    }
}

/**
 * Reads the whole asset as text. On any exception it prints the stack trace and returns an empty
 * string, which the WebView then loads as its page.
 */
private fun loadHtmlFromAssets(context: Context, fileName: String): String {
    return try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
