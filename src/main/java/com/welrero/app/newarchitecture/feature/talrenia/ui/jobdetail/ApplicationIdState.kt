/*
 * Wraps a list of MultiApplyApplicationIdResponse values, which stays null until a list is
 * supplied.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail

import com.welrero.app.model.response.MultiApplyApplicationIdResponse

data class ApplicationIdState(
    val applicationId: List<MultiApplyApplicationIdResponse>? = null,
)
