/*
 * Holds a person's profile fields as a plain data class where every property has a default, so an
 * instance can be built with no arguments or only some of them.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

/**
 * positionIdList is the only var and can be reassigned after construction. Latitude and longitude
 * default to 0.0, and the separate hasLatitude and hasLongitude flags default to false.
 */
data class ProfileUpdateResponse(
    var positionIdList: List<Int> = arrayListOf(),
    val name: String = "",
    val surname: String = "",
    val tcIdentityNumber: String = "",
    val isIdentityNumberVerified: Boolean = false,
    val isAffectedByEarthquake: Boolean = false,
    val isVolunteer: Boolean = false,
    val birthdayDate: String = "",
    val countryCode: String = "",
    val countryName: String = "",
    val cityName: String = "",
    val townName: String = "",
    val address: String = "",
    val postalCode: Int = 0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val hasLatitude: Boolean = false,
    val hasLongitude: Boolean = false,
    val shortAddress: String = "",
    val emailAddress: String = "",
    val age: Int = 0,
    val summary: String = "",
    val genderType: String = "",
    val militaryStatusId: Int = 0,
    val disabledType: String = "",
    val emailPermissionAddedInfoMessage: String = "",
    val disabledCategoryId: Int = 0,
    val disabledPercentageId: Int = 0,
)
