/*
 * Wraps one shared regex to test text for a match or replace every match; removeEmojis does the
 * same as replaceEmojis with its default replacement.
 */
package com.welrero.app.newarchitecture.utils

object EmojiUtils {

    private val EMOJI_PATTERN = Regex("")

    private val SIMPLE_EMOJI_PATTERN = Regex("")

    fun replaceEmojis(text: String, replacement: String = ""): String {
        return EMOJI_PATTERN.replace(text, replacement)
    }

    fun containsEmoji(text: String): Boolean {
        return EMOJI_PATTERN.containsMatchIn(text)
    }

    fun removeEmojis(text: String): String {
        return text.replace(EMOJI_PATTERN, "")
    }
}
