/*
 * Holds the parts of a phone number and joins them into one string.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.phone

data class PhoneResponse(
    val areaCode: String? = null,
    val countryCallingCode: String? = null,
    val number: String? = null
) {
    /**
     * Joins the parts with no separators, so "62", "21", "5551234" gives "62215551234". A null
     * part appears as the text "null".
     */
    val fullPhone: String
        get() = "$countryCallingCode$areaCode$number"
}
