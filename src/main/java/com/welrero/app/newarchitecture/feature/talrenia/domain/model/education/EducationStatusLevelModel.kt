/*
 * Holds one education status option's text and id, mutable, defaulting to empty and zero.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model.education

data class EducationStatusLevelModel(
    var educationStatusText: String = "",
    var educationStatusId: Int = 0
)
