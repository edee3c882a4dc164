/*
 * Request body listing the chosen driver licence type ids, an empty array by default.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request

data class DrivingLicenseUpdateRequest(
    val candidateDriverLicenseTypeIdList: IntArray = intArrayOf(),
)
