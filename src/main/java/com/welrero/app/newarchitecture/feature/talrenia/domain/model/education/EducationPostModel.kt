/*
 * Pairs a chosen level id with a status id; both are read-only and default to zero.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model.education

data class EducationPostModel(
    val educationLevelId : Int = 0,
    val educationStatusId : Int = 0
)
