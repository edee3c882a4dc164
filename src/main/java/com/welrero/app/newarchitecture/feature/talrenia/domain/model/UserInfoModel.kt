/*
 * Holds mutable profile fields that Parceler can serialize through @Parcel. Every text field
 * defaults to null, and positionListSize defaults to 0.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model

import org.parceler.Parcel

@Parcel
data class UserInfoModel(
    var firstName: String? = null,
    var lastName: String? = null,
    var birthDate: String? = null,
    var position: String? = null,
    var positionListSize: Int = 0,
    var address: String? = null
)
