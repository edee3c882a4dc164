/*
 * Identifies the message a complaint tooltip points at, with an optional untyped anchor that
 * defaults to null.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

data class ComplainTooltipState(
    val targetMessageId: Int,
    val anchorViewPositionProvider: Any? = null,
)
