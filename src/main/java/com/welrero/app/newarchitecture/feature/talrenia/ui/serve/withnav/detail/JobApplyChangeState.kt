/*
 * Carries a job's applied flag and whether it changed; the defaults describe no change.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail

data class JobApplyChangeState(
    val isStateChanged: Boolean = false,
    val isApplied: Boolean = false,
    val jobId: String = ""
)
