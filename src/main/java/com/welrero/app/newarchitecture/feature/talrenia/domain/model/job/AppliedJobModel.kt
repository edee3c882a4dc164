/*
 * Holds an applied job's id and display values as strings, each defaulting to empty.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model.job

data class AppliedJobModel(

    var jobId: String = "",

    var positionName: String = "",
    var companyName: String = "",
    var shortAddress: String = "",
    var evaluationScore: String = "",
    var distance: String = "",
    val index: Int = 1
)
