/*
 * Forwards the WebSocket connected event to the view model's onWebSocketConnected handler.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main

private fun BaseChatViewModel.notifyWebSocketConnected() { onWebSocketConnected() }
