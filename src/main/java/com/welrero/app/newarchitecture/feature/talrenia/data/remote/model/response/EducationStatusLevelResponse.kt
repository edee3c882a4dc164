/*
 * Holds one status level nested under an education level, with text and id defaulting to empty and
 * 0.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

data class EducationStatusLevelResponse(
    var text: String = "",
    var id: Int = 0
)
