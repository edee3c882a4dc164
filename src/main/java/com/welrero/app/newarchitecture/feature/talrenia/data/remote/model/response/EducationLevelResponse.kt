/*
 * Holds an education level's text and id plus its nested status levels, which default to an empty
 * list.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response

data class EducationLevelResponse(
    var text: String = "",
    var id: Int = 0,
    var levels: List<EducationStatusLevelResponse> = arrayListOf()
)
