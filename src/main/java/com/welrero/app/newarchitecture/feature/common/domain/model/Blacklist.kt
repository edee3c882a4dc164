/*
 * Carries a content check result; isGreyList() is true only for profanity type 1.
 */
package com.welrero.app.newarchitecture.feature.common.domain.model

data class Blacklist(
    val isValidContent: Boolean = false,
    val contentProfanityType: Int = 0,
    var description: String? = ""
) {

    fun isGreyList(): Boolean = contentProfanityType == 1

}
