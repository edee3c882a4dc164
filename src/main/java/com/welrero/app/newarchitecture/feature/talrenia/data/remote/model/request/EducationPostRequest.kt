/*
 * Request body pairing an education level id with a status id, both 0 when omitted.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request

data class EducationPostRequest(
    val educationLevelId: Int = 0,
    val educationStatusId: Int = 0,
)
