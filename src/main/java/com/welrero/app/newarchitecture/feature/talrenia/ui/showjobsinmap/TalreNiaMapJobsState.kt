/*
 * Map jobs state; jobs is null until a list is set, and the flag defaults to false.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap

import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobMapModel

data class TalreNiaMapJobsState(
    val jobs: ArrayList<JobMapModel>? = null,
    val isSameJobsFetchedAfterLogin: Boolean = false
)
