/*
 * Status code and count pair, each defaulting to 0 when omitted.
 */
package com.welrero.app.model.response

data class ExistedPublishJobCountResponse(
        val status: Int = 0,
        val count: Int = 0
)
