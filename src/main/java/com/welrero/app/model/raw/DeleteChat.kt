/*
 * Wraps a single chat identifier string as an immutable value.
 */
package com.welrero.app.model.raw

class DeleteChat(val chatId: String)
