/*
 * Holds selection state: whether any job is picked, plus selected and total counts.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail

data class ApplyMultipleJobState(
    val isAnyJobSelected: Boolean = false,
    val selectedJobCount: Int = 0,
    val totalJobCount: Int = 0,
)
