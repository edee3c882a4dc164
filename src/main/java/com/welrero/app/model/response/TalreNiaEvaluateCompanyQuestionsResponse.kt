/*
 * Survey id defaults to zero and question list to empty, yet both still accept null.
 */
package com.welrero.app.model.response

import com.welrero.app.model.raw.EvaluationSurveyQuestionsList

data class TalreNiaEvaluateCompanyQuestionsResponse(
        var surveyId: Int? = 0,
        var surveyQuestionList: List<EvaluationSurveyQuestionsList>? = ArrayList()
)
