/*
 * Holds a company score and candidate-count text as nullable strings, both defaulting to null.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.job

data class CompanyEvaluationInfo(
    val companyScore: String? = null,
    val candidateCountText: String? = null
)
