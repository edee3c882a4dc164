/*
 * Holds a candidate's profile for display as a mutable data class, with nested data classes for
 * phone, positions, education, military status, certificates, experience, licenses, disability and
 * account confirmations. Most strings default to empty text and most nested objects to null, so
 * readers must handle both null and blank values. Only the phone type contains logic, building
 * display strings from its parts.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui

/**
 * Lists default to empty lists except candidatePositionList, which defaults to null.
 * candidateDriverLicenseList is the only non-nullable list. latitude and longitude default to 0.0,
 * and the class does not tie hasLatitude and hasLongitude to those values.
 */
data class TalreNiaProfileInfoUI(
    var name: String? = "",
    var surname: String? = "",
    var phone: PhoneUI? = null,
    var candidatePositionList: List<CandidatePositionInfoUI>? = null,
    var positionNamesWithComma: String? = "",
    var countryCode: String? = "",
    var countryName: String? = "",
    var cityName: String? = "",
    var townName: String? = "",
    var address: String? = "",
    var shortAddress: String? = "",
    var postalCode: Int = 0,
    var ageAsInt: Int = 0,
    var ageAsString: String? = "",
    var hasLatitude: Boolean = false,
    var hasLongitude: Boolean = false,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var imageUrl: String? = "",
    var largeImageUrl: String? = "",
    var summary: String? = "",
    var emailAddress: String? = "",
    var hasChat: Boolean = false,
    var candidateMilitaryStatus: TalreNiaMilitaryUI? = null,
    var candidateEducation: TalreNiaEducationUI? = null,
    var candidateCertificateList: List<TalreNiaCertificateUI>? = arrayListOf(),
    var candidateWorkingExperienceList: List<ExperienceUI>? = arrayListOf(),
    var candidateDriverLicenseList: List<DriverLicenseUI> = arrayListOf(),
    var genderType: String? = "",
    var genderTypeText: String? = "",
    var disabledType: String? = "",
    var disabledCategory: DisabledCategoryUI? = null,
    var disabledPercentage: DisabledPercentageUI? = null,
    var tcIdentityNumber: String? = null,
    var isIdentityNumberVerified: Boolean? = false,
    var isAffectedByEarthquake: Boolean? = false,
    var isVolunteer: Boolean? = false,
    var birthDate: String? = null,
    var birthDayUiFormatted: String? = null,
    var confirmationList: List<AccountConfirmationUI>? = arrayListOf(),
    var candidateAccountId: Int = 0
) {

    data class CandidatePositionInfoUI(
        var positionId: Int = 0,
        var positionName: String = ""
    )


    // areaCode and number are val while the other fields are var, so after construction only the
    // calling code and the two full-number strings can be reassigned.
    data class PhoneUI(
        var countryCallingCode: String? = "",
        val areaCode: String? = "",
        val number: String? = "",
        var fullPhoneNumber: String = "",
        var phoneNumberWithoutCallingCode: String = ""
    ) {
        /**
         * Formats the argument rather than this instance, so it can be called with any PhoneUI.
         * Example: areaCode "212" and number "5551234" give "(212) 555 12 34". A null argument
         * gives an empty string, but a null areaCode is inserted as the text "null".
         */
        fun getPhoneStringWithSpace(phoneUI: PhoneUI?): String =
            phoneUI?.let { "(${it.areaCode}) ${getNumberWithSpace(it.number)}" } ?: ""

        /**
         * Joins the three parts with no separators; "+1", "212" and "5551234" give "+12125551234".
         * A null part appears as "null" in the result.
         */
        fun getPhoneString(phoneUI: PhoneUI?): String =
            phoneUI?.let { "${it.countryCallingCode}${it.areaCode}${it.number}" } ?: ""

        // Splits the first seven digits into groups of 3, 2 and 2; shorter numbers give blank groups
        private fun getNumberWithSpace(number: String? = ""): String {
            var first3Digits = ""
            var second2Digits = ""
            var third2Digits = ""

            // Characters after the seventh are dropped, so an eleven-digit number loses its last
            // four. A number that is null or shorter than seven yields two spaces.
            if (number != null && number.length >= 7) {
                first3Digits = number.substring(0, 3)
                second2Digits = number.substring(3, 5)
                third2Digits = number.substring(5, 7)
            }
            return "$first3Digits $second2Digits $third2Digits"
        }
    }

    data class TalreNiaCertificateUI(
        var candidateCertificateId: Int? = 0,
        var candidateId: Int = 0,
        var certificateName: String? = "",
        var certificateInstitutionName: String? = "",
        var certificateIssueDate: String? = "",
        var description: String? = ""
    )

    data class TalreNiaEducationUI(
        var candidateEducationId: String? = "",
        var educationLevelId: Int = 0,
        var educationLevelText: String? = "",
        var educationStatusId: Int = 0,
        var educationStatusText: String? = "",
        var candidateEducationText: String? = ""
    )

    data class TalreNiaMilitaryUI(
        var candidateId: Int = 0,
        var militaryStatusId: Int = 0,
        var militaryStatusText: String? = ""
    )

    // Unlike the other ids in these classes, workingExperienceId defaults to -1 instead of 0.
    data class ExperienceUI(
        var positionId: Int = 0,
        var workingExperienceId: Int = -1,
        var positionName: String? = "",
        var beginDate: String? = "",
        var endDate: String? = "",
        var isStillWorking: Boolean = false,
        var companyName: String? = "",
        var durationText: String? = ""
    )

    data class DriverLicenseUI(
        var text: String? = "",
        var driverLicenseTypeId: Int? = 0
    )

    data class DisabledCategoryUI(
        var id: Int = 0,
        var text: String? = ""
    )

    data class DisabledPercentageUI(
        var id: Int = 0,
        var text: String? = ""
    )

    // Both fields are nullable strings that default to empty text, and confirmationDate is stored
    // as text without parsing.
    data class AccountConfirmationUI(
        var accountConfirmationType: String? = "",
        var confirmationDate: String? = ""
    )
}
