/*
 * Builds a mutable profile-update payload, either blank with the declared defaults or filled from
 * a TalreNiaProfileResponse. The secondary constructor first runs the primary one with every
 * default, then overwrites fields from the response. Two fields are copied only under conditions:
 * military status depends on gender, and disability ids depend on the disabled flag. Email and age
 * are private and are only written through their setters.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.raw

import com.welrero.app.enums.DisabledType
import com.welrero.app.enums.GenderType
import com.welrero.app.model.response.TalreNiaProfileResponse
import org.parceler.Parcel

/**
 * In BEAN mode, Parceler reads and writes the object through its getter and setter accessors.
 */
@Parcel(Parcel.Serialization.BEAN)
data class TalreNiaProfileUpdate(
    var positionId: Int = 0,
    var name: String? = null,
    var surname: String? = null,
    var countryCode: String? = null,
    var countryName: String? = null,
    var cityName: String? = null,
    var townName: String? = null,
    var address: String? = null,
    var postalCode: Int = 0,
    var latitude: Double = 0.toDouble(),
    var longitude: Double = 0.toDouble(),
    var isHasLatitude: Boolean = false,
    var isHasLongitude: Boolean = false,
    var shortAddress: String? = null,
    // Write-only: exposed through setters alone
    private var emailAddress: String? = null,
    private var age: Int = 0,
    var summary: String? = null,
    var genderType: String? = null,
    var militaryStatusId: Int = 0,
    var disabledType: String? = null,
    var emailPermissionAddedInfoMessage: String? = null,
    var disabledCategoryId: Int = 0,
    var disabledPercentageId: Int = 0
) {

    constructor(response: TalreNiaProfileResponse) : this() {

        surname = response.surname
        name = response.name

        countryCode = response.countryCode
        countryName = response.countryName
        cityName = response.cityName
        townName = response.townName
        address = response.address
        postalCode = response.postalCode
        latitude = response.latitude
        longitude = response.longitude
        isHasLatitude = response.isHasLatitude
        isHasLongitude = response.isHasLongitude
        setAge(response.intAge)

        summary = response.summary
        setEmailAddress(response.emailAddress)
        genderType = response.genderType

        // militaryStatusId stays 0 unless a military status is present and the gender equals MALE,
        // so a female profile with a status still sends 0.
        if (response.candidateMilitaryStatus != null && response.genderType == GenderType.MALE.type) {
            militaryStatusId = response.candidateMilitaryStatus.militaryStatusId
        }

        // Only the DISABLED case copies the category and percentage ids from their nested response
        // objects.
        if (response.disabledType == DisabledType.DISABLED.type) {
            disabledType = response.disabledType
            disabledCategoryId = response.disabledCategoryResponse.id
            disabledPercentageId = response.disabledPercentageResponse.id
        } else {
            // Any other value, including null, becomes NOT_DISABLED, and both disability ids stay
            // 0.
            disabledType = DisabledType.NOT_DISABLED.type
        }
    }

    fun setEmailAddress(emailAddress: String?) {
        this.emailAddress = emailAddress
    }

    fun setAge(age: Int) {
        this.age = age
    }

}
