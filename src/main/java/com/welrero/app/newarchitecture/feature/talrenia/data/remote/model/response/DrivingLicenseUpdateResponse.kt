/*
 * Holds the candidate's driver license type ids as an IntArray, empty by default.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

data class DrivingLicenseUpdateResponse(
    val candidateDriverLicenseTypeIdList: IntArray  = intArrayOf()
)
