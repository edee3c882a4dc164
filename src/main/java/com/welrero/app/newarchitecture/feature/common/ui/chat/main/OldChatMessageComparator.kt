/*
 * Orders chat messages ascending by timestampForSorting through compareValues, so smaller
 * timestamps come first.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage

class OldChatMessageComparator : Comparator<ChatMessage> {
    override fun compare(o1: ChatMessage, o2: ChatMessage): Int = compareValues(o1.timestampForSorting, o2.timestampForSorting)
}
