/*
 * Pairs an application id string with a message string, both mutable.
 */
package com.welrero.app.model.request

class CompanyStartChatRequest(
        var applicationId: String,
        var message: String)
