/*
 * Mutable evaluation request whose fields are all nullable but default to zero, an empty list or
 * an empty string.
 */
package com.welrero.app.model.request

data class TalreNiaEvaluateCompanyAnswersRequest(

        var surveyId: Int? = 0,

        var answerIds: ArrayList<Int>? = arrayListOf(),

        var companyId: Int? = 0,

        var comment: String? = ""
)
