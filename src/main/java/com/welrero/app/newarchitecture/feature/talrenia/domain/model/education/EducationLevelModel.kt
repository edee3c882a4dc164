/*
 * Holds an education level's text, id and nested status options, each mutable and defaulting to
 * empty or zero.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model.education

data class EducationLevelModel(
    var educationText: String = "",
    var educationId: Int = 0,
    var educationStatusLevelList : List<EducationStatusLevelModel> = arrayListOf()
)
