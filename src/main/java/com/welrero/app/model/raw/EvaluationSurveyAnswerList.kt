/*
 * Parcelable survey answer with id, point score and nullable text, each defaulted.
 */
package com.welrero.app.model.raw

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EvaluationSurveyAnswerList(
    val answerId: Int = 0,
    val pointScore: Int = 0,
    val answerText: String? = ""
) : Parcelable
