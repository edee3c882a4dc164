/*
 * Prepares HTML job descriptions for an IOTextView. fixRichTextLists first rewrites list markup
 * into paragraphs, with a number or bullet prefix on each item. setupJobDescription then parses
 * that HTML, cuts it to MAX_CHARS characters when it is longer, and wires a button that toggles
 * between the short and full text. The toggle keeps no field of its own: the button's current
 * label decides which way it switches.
 */
package com.welrero.app.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.core.text.HtmlCompat
import com.welrero.app.newarchitecture.core.widget.IOTextView

class JobDescriptionUtils {

    companion object {

        /**
         * Counted on the parsed text, so tags and entities in the HTML source do not count toward
         * the limit.
         */
        private const val MAX_CHARS = 500

        /**
         * Rewrites HTML list markup into paragraphs
         * to ensure they render correctly in TextView.
         */
        fun fixRichTextLists(html: String): String {
            var text = html.trim()
            // Handle standard HTML lists
            // 1. Ordered Lists: <ol><li>Item</li></ol>
            text = text.replace(Regex("<ol>\\s*(<li>.*?</li>\\s*)+</ol>", RegexOption.DOT_MATCHES_ALL)) { match ->
                val listContent = match.value
                // The empty paragraph comes first, then one paragraph per item with four
                // non-breaking spaces and the number. For example, <ol><li>A</li><li>B</li></ol>
                // becomes <p></p> followed by paragraphs for "1. A" and "2. B"; only text inside
                // <li> pairs is kept.
                val sb = StringBuilder()
                sb.append("<p></p>") // Force spacing above list
                // Numbering restarts at 1 for every matched list.
                var index = 1
                Regex("<li>(.*?)</li>", RegexOption.DOT_MATCHES_ALL)
                    .findAll(listContent)
                    .forEach { liMatch ->
                        sb.append("<p>&nbsp;&nbsp;&nbsp;&nbsp;${index}. ${liMatch.groupValues[1]}</p>")
                        index++
                    }
                sb.toString()
            }

            // 2. Unordered Lists: <ul><li>Item</li></ul>
            text = text.replace(Regex("<ul>\\s*(<li>.*?</li>\\s*)+</ul>", RegexOption.DOT_MATCHES_ALL)) { match ->
                val listContent = match.value
                val sb = StringBuilder()
                sb.append("<p></p>") // Force spacing above list
                // Same shape as the ordered case, but each item gets a bullet and a space instead
                // of a number.
                Regex("<li>(.*?)</li>", RegexOption.DOT_MATCHES_ALL)
                    .findAll(listContent)
                    .forEach { liMatch ->
                        sb.append("<p>&nbsp;&nbsp;&nbsp;&nbsp;•\u0020${liMatch.groupValues[1]}</p>")
                    }
                sb.toString()
            }

            // Lists whose items carry data-list="ordered"/"bullet" inside an <ol> wrapper
            // Ordered
            text = text.replace(Regex("<ol>\\s*(<li data-list=\"ordered\">.*?</li>\\s*)+</ol>", RegexOption.DOT_MATCHES_ALL)) { match ->
                val listContent = match.value
                // The earlier <ol> pass only matches bare <li> tags, so lists whose items carry
                // data-list="ordered" are left for this pass.
                val sb = StringBuilder()
                sb.append("<p></p>") // Force spacing above list
                var index = 1
                Regex("<li data-list=\"ordered\">(.*?)</li>", RegexOption.DOT_MATCHES_ALL)
                    .findAll(listContent)
                    .forEach { liMatch ->
                        sb.append("<p>&nbsp;&nbsp;&nbsp;&nbsp;${index}. ${liMatch.groupValues[1]}</p>")
                        index++
                    }
                 sb.toString()
            }

            // Unordered
             text = text.replace(Regex("<ol>\\s*(<li data-list=\"bullet\">.*?</li>\\s*)+</ol>", RegexOption.DOT_MATCHES_ALL)) { match ->
                val listContent = match.value
                // Uses an <ol> wrapper like the previous pass, but the items are rendered as
                // bullets, the same as in the <ul> case.
                val sb = StringBuilder()
                sb.append("<p></p>") // Force spacing above list
                Regex("<li data-list=\"bullet\">(.*?)</li>", RegexOption.DOT_MATCHES_ALL)
                    .findAll(listContent)
                    .forEach { liMatch ->
                        sb.append("<p>&nbsp;&nbsp;&nbsp;&nbsp;•\u0020${liMatch.groupValues[1]}</p>")
                    }
                sb.toString()
            }

            return text
        }

        fun setupJobDescription(
            jobDescription: IOTextView,
            readMoreButton: IOTextView,
            htmlContent: String?,
            additionalViewToHideOrShow: View? = null,
            onShowMoreCallback: (() -> Unit)? = null
        ) {
            // A whitespace-only string is not empty, so it skips this branch and is parsed like
            // any other content.
            if (htmlContent.isNullOrEmpty()) {
                jobDescription.text = ""
                readMoreButton.visibility = View.GONE
                additionalViewToHideOrShow?.visibility = View.GONE
                return
            }

            val fixedHtml = fixRichTextLists(htmlContent.trim())

            // Parse HTML to determine text length
            val spanned = HtmlCompat.fromHtml(fixedHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)

            // For example, text that parses to 620 characters shows its first 500 plus "..." and
            // reveals the button, while text of 500 or fewer characters is shown whole and the
            // button is hidden.
            if (spanned.length > MAX_CHARS) {
                // Truncate the content
                val shortText = spanned.subSequence(0, minOf(MAX_CHARS, spanned.length))
                // The cut falls at exactly MAX_CHARS characters, even in the middle of a word.
                val shortSpanned = android.text.SpannableStringBuilder(shortText).append("...")

                jobDescription.text = shortSpanned
                readMoreButton.visibility = View.VISIBLE
                additionalViewToHideOrShow?.visibility = View.VISIBLE
                readMoreButton.text = "Daha fazla gör"

                // The toggle works by comparing the button's text with the collapsed label, so all
                // the label literals must stay identical or the button stops switching.
                readMoreButton.setOnClickListener {
                    if (readMoreButton.getText() == "Daha fazla gör") {
                        jobDescription.text = spanned // Show full original content
                        readMoreButton.text = "Daha az gör"
                        // The extra view is hidden while the full text shows and reappears when it
                        // is collapsed.
                        additionalViewToHideOrShow?.visibility = View.GONE
                    } else {
                        jobDescription.text = shortSpanned
                        readMoreButton.text = "Daha fazla gör"
                        additionalViewToHideOrShow?.visibility = View.VISIBLE
                        // This callback runs only when collapsing back to the short text, never
                        // when expanding.
                        onShowMoreCallback?.invoke()
                    }
                }
            } else {
                jobDescription.text = spanned
                readMoreButton.visibility = View.GONE
                additionalViewToHideOrShow?.visibility = View.GONE
            }
        }
    }
}
