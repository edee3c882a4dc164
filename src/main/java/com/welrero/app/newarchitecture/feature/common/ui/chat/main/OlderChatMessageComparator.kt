/*
 * Orders chat messages by timestampForSorting alone, so messages with equal timestamps compare as
 * equal.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat.ChatMessage

/**
 * Holds no state, so one instance can be reused.
 */
class OlderChatMessageComparator : Comparator<ChatMessage> {
    /**
     * Earliest timestampForSorting first; compareValues treats null as smallest.
     */
    override fun compare(o1: ChatMessage, o2: ChatMessage): Int = compareValues(o1.timestampForSorting, o2.timestampForSorting)
}
