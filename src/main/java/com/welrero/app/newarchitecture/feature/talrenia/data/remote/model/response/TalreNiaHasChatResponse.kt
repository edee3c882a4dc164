/*
 * Two fields that default to false and 0, in a plain class without data-class equals.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

class TalreNiaHasChatResponse(
    val isExist: Boolean = false,
    val unreadMessageCount: Int = 0
)
