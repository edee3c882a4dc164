/*
 * Text helpers that render HTML into a TextView or strip it to plain text, choosing the HTML
 * parser call by Android version.
 */
package com.welrero.app.utils

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.widget.TextView

fun TextView.setHtmlContent(htmlText: String?) {
    // Null or empty input clears the text rather than leaving the previous content.
    if (!htmlText.isNullOrEmpty()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.text = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            this.text = Html.fromHtml(htmlText)
        }
    } else {
        this.text = ""
    }
}

fun TextView.setFont(fontName: String) {
    typeface = Typeface.createFromAsset(context.assets, "fonts/" + fontName)
}

fun createDescriptionPreview(content: String?, limit: Int = 100): String {
    val plainText = getPlainTextFromHtml(content)
    // The output never exceeds limit: with limit 100 and 150 plain characters it keeps 97 and adds
    // three dots. The limit must be at least 3 for the substring bounds.
    return if (plainText.length > limit) {
        plainText.substring(0, limit - 3) + "..."
    } else {
        plainText
    }
}

fun getPlainTextFromHtml(htmlText: String?): String {
    if (htmlText.isNullOrEmpty()) {
        return ""
    }

    val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(htmlText)
    }

    return spanned.toString()
}
