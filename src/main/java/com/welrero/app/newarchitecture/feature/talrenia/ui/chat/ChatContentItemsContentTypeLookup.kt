/*
 * Maps a list index to its item's content type by applying contentType to items[index]; an index
 * outside the list throws.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

class ChatContentItemsContentTypeLookup<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
