/*
 * Content check result whose isGreyList is true only when contentProfanityType is exactly 1.
 */
package com.welrero.app.model.response

data class CommonBlacklistResponse(
        val isValidContent: Boolean? = false,
        /**
         * 1 - Grey list
         */
        val contentProfanityType: Int? = 0
) {
    val isGreyList: Boolean
        get() = contentProfanityType == 1
}
