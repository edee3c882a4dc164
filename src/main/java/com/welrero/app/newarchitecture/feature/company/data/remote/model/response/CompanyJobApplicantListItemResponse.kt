/*
 * Holds one applicant entry of a company's job applicant list as received from a remote source,
 * covering the bid, the candidate's profile and location, and a contact phone. Each property is
 * nullable and defaults to null, so an instance can be built from any subset of fields.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

data class CompanyJobApplicantListItemResponse(
    val accountCode: String? = null,
    val positionId: Int? = null,
    val bidDate: String? = null,
    val bidDescription: String? = null,
    val bidId: String? = null,
    val bidPrice: String? = null,
    val bidStatusType: Int? = null,
    val candidateId: Int? = null,
    val candidateAccountId: Int? = null,
    val candidateActivityCount: Int? = null,
    val candidateActivityText: String? = null,
    val candidateCityName: String? = null,
    val candidateImageUrl: String? = null,
    val candidateLargeImageUrl: String? = null,
    val candidateNameSurname: String? = null,
    val candidatePositions: List<CandidatePositionInfo>? = null,
    val candidateTownName: String? = null,
    val distance: String? = null,
    val distanceMainValue: String? = null,
    val isFavoriteCandidate: Boolean? = null,
    val jobId: String? = null,
    val phone: Phone? = null,
    val workType: Int? = null,
    val isJobCompleted: Boolean? = null

) {
    /**
     * Keeps the phone as three separate nullable strings rather than one combined number.
     */
    data class Phone(
        val areaCode: String? = null,
        val countryCallingCode: String? = null,
        val number: String? = null
    )

    /**
     * Unlike the outer class, these properties are mutable and default to 0 and an empty string,
     * yet still accept null.
     */
    data class CandidatePositionInfo(
        var positionId: Int? = 0,
        var positionName: String? = ""
    )
}
