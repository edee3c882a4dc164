/*
 * Holds loading, error and success messages for a recommended-jobs screen, and turns the loading
 * flag into a view visibility.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail

import android.view.View

data class RecommendedJobsViewState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val successMessage:String? = null
) {
    fun loadingVisibility(): Int {
        return if (isLoading) View.VISIBLE else View.GONE
    }
}
