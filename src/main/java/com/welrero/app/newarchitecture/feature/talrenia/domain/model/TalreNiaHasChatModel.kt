/*
 * Holds whether a chat exists and its unread count, defaulting to false and zero.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model

class TalreNiaHasChatModel(val isExist: Boolean = false,
                             val unreadMessageCount: Int = 0)
