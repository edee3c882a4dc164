/*
 * Holds evaluation summary texts, an evaluation count, an average score and an optional detail
 * list.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

import com.welrero.app.model.raw.CompanyEvaluationDetailList

data class CompanyEvaluationScoresResponse(
    val mainTitle: String,

    val description: String,

    val questionTitle: String,
    
    val companyEvaluationDetailList: List<CompanyEvaluationDetailList>? = mutableListOf(),
    
    val evaluationCount: Int,
    
    val evaluationAvgScore: Double
)
