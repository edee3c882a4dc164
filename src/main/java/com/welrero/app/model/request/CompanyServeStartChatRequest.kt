/*
 * Pairs a bid id string with a message string, both mutable.
 */
package com.welrero.app.model.request

class CompanyServeStartChatRequest(
        var bidId: String,
        var message: String)
