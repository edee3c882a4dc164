/*
 * Immutable pairing of question text with a score; both default to empty or zero.
 */
package com.welrero.app.model.raw

data class CompanyEvaluationDetailList(
    val question: String = "",
    val score: Double = 0.0
)
