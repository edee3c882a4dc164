/*
 * Maps a list index to the non-null key of items[index] through the key function; an index outside
 * the list throws.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

class ChatContentItemsKeyLookup<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
