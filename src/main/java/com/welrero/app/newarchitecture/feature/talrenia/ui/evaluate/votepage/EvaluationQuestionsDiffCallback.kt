/*
 * Lets ListAdapter diff survey questions. Two rows are the same question when questionId matches,
 * and a row is rebound only when the two question objects are not equal.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage

import androidx.recyclerview.widget.DiffUtil
import com.welrero.app.model.raw.EvaluationSurveyQuestionsList

internal class EvaluationQuestionsDiffCallback :
        DiffUtil.ItemCallback<EvaluationSurveyQuestionsList>() {

    override fun areItemsTheSame(
        oldItem: EvaluationSurveyQuestionsList,
        newItem: EvaluationSurveyQuestionsList,
    ): Boolean {
        return oldItem.questionId == newItem.questionId
    }

    override fun areContentsTheSame(
        oldItem: EvaluationSurveyQuestionsList,
        newItem: EvaluationSurveyQuestionsList,
    ): Boolean {
        return oldItem == newItem
    }
}
