/*
 * Carries the candidate's driving licence type ids as an IntArray, empty by default.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui

data class DrivingLicenseUpdateUI(var candidateDriverLicenseTypeIdList: IntArray = intArrayOf())
