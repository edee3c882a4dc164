/*
 * Carries a single company id that defaults to 0 when omitted.
 */
package com.welrero.app.model.response

data class ProfileJobPublishSuitableResponse(
        val companyId: Int = 0
)
