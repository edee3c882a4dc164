package com.welrero.app.newarchitecture.utils.extensions

object HtmlExtensions {

    /**
     * Repeatedly strips empty paragraphs and breaks from both ends. "<p><br></p>Hi<br>" becomes
     * "Hi". Tags in the middle are kept.
     */
    fun cleanHtml(html: String): String {
        val trimmedHtml = html.trim()
        val defaultEmptyHtmlTag = "<p></p>"

        val deletedTags = listOf(
            "<p><br></p>",
            "<p></p>",
            "<br>",
            )
        var cleanedHtml = trimmedHtml

        // Remove the tags from the beginning of the string until none of them leads it
        var removed = true
        while (removed) {
            removed = false
            for (tag in deletedTags) {
                if (cleanedHtml.startsWith(tag)) {
                    cleanedHtml = cleanedHtml.substring(tag.length)
                    removed = true
                    break
                }
            }
        }

        // Remove the tags from the end of the string until none of them ends it
        removed = true
        while (removed) {
            removed = false
            for (tag in deletedTags) {
                if (cleanedHtml.endsWith(tag)) {
                    cleanedHtml = cleanedHtml.substring(0, cleanedHtml.length - tag.length)
                    removed = true
                    break
                }
            }
        }

        // A blank result, such as "<br><p></p>", returns "<p></p>" rather than an empty string.
        return if (cleanedHtml.isBlank()) defaultEmptyHtmlTag else cleanedHtml
    }
}
