/*
 * Parcelable survey question holding its id, text and nullable answer list, defaulting to an empty
 * list.
 */
package com.welrero.app.model.raw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvaluationSurveyQuestionsList(
    val questionId: Int? = 0,
    val questionText: String? = "",
    val surveyAnswerList: List<EvaluationSurveyAnswerList>? = ArrayList()
) : Parcelable
