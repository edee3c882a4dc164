/*
 * Carries search parameters from a remote response; every property is nullable, so any missing
 * value becomes null.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.seosearchjobdeeplink

/**
 * The viewport is given as two corner points, top-left and bottom-right.
 */
data class TalreNiaSeoSearchParamsResponse(
    val redirectUrl: String?,
    val companyId: Int?,
    val isMunicipality: Boolean?,
    val isOnlyDisabledJobs: Boolean?,
    val isOnlyPartTimeJobs: Boolean?,
    val keyword: String?,
    val keywordLocation: String?,
    val viewPortBottomRightLatitude: Double?,
    val viewPortBottomRightLongitude: Double?,
    val viewPortTopLeftLatitude: Double?,
    val viewPortTopLeftLongitude: Double?,
    val workTypeList: List<String>?,
)
