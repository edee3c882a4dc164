/*
 * Holds post-apply screen state: the applied jobs (null until set), the total and applied counts,
 * and a back-click flag.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail

import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.AppliedJobModel

data class AfterApplyJobsState(
    val appliedJobs: List<AppliedJobModel>? = null,
    val totalJobCount: Int = 0,
    val appliedJobCount: Int = 0,
    val backClick: Boolean = false,
)
