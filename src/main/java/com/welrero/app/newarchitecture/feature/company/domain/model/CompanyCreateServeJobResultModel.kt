/*
 * Immutable description of a job: IDs, a status, location text, coordinates with flags beside
 * them, a contact phone and approval-reason strings. Every property has a default, so an instance
 * can be built with only some fields set.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

import com.welrero.app.model.raw.Phone

data class CompanyCreateServeJobResultModel(
    val jobId: String = "",
    val positionId: Int = 0,
    val workingAreaId: Int = 0,
    val description: String = "",
    val status: Int = 0,
    val countryCode: String = "",
    val countryName: String = "",
    val cityName: String = "",
    val townName: String = "",
    val address: String = "",
    val postalCode: Int = 0,
    val hasLatitude: Boolean = false,
    val hasLongitude: Boolean = false,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val contactPhone: Phone = Phone(),
    val waitingApprovalReasonTypeList: List<String> = emptyList(),
    val isFirstJobForDocumentUpload: Boolean = false
) {
    // A status of 1 marks the job as active.
    fun isJobActive(): Boolean {
        // Any other value, including the default 0, gives false.
        return status == 1
    }
}
