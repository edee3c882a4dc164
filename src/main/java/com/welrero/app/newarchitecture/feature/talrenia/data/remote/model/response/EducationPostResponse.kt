/*
 * Pairs an education level id with an education status id; both must be supplied because neither
 * has a default.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

data class EducationPostResponse(
    val educationLevelId: Int,
    val educationStatusId: Int
)
