/*
 * Carries a user's profile values, each with a default so any subset can be supplied, plus two
 * methods that set fields to null in place. Only the var fields can change after construction, and
 * the two methods write to some of them. A call must therefore come before the object is read or
 * copied if the nulls are to appear there.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request

/**
 * Every parameter has a default, so the class can be built with no arguments; equals, hashCode and
 * copy cover all fields, including the var ones the methods below change.
 */
data class ProfileUpdate(
    var positionIdList: MutableList<Int> = mutableListOf(),
    var name: String? = "",
    var surname: String? = "",
    val countryCode: String = "",
    val countryName: String = "",
    var tcIdentityNumber: String? = "",
    val isIdentityNumberVerified: Boolean = false,
    val isAffectedByEarthquake: Boolean = false,
    val isVolunteer: Boolean = false,
    var birthdayDate: String? = "",
    val cityName: String = "",
    val townName: String = "",
    val address: String = "",
    val postalCode: Int = 0,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    var hasLatitude: Boolean = false,
    val hasLongitude: Boolean = false,
    val shortAddress: String = "",
    val emailAddress: String = "",
    var age: Int? = 0,
    val summary: String = "",
    val genderType: String = "",
    val militaryStatusId: Int = 0,
    val disabledType: String = "",
    val emailPermissionAddedInfoMessage: String = ""
    ,
    val disabledCategoryId: Int = 0,
    val disabledPercentageId: Int = 0
) {
    /**
     * Sets age to null on every call, whatever string is passed.
     */
    fun setAgeStringToInt(ageString: String?) {
        this.age = null
    }

    // Clears the identity fields when the given identity number is masked with stars
    fun setTcknNullIfContainsStars(tckn: String?) {
        // Only a non-null tckn holding at least one "*" clears the fields; for null or a star-free
        // value such as "12345", nothing changes.
        if (tckn?.contains("*") == true) {
            this.name = null
            this.surname = null
            this.tcIdentityNumber = null
            this.birthdayDate = null
        }
    }
}
