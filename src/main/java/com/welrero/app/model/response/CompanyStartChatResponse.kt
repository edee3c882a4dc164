/*
 * Mutable holder for a single non-null chat id string.
 */
package com.welrero.app.model.response

class CompanyStartChatResponse(var chatId: String)
