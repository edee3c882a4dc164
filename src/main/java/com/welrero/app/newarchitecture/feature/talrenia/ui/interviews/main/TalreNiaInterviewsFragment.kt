package com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main

/**
 * Position of the calls tab. The pager adapter creates the calls page at 0.
 */
private const val CALLS_INDEX = 0
/**
 * Position of the messages tab, which the adapter fills with the inbox page.
 */
private const val MESSAGES_INDEX = 1
