/*
 * Default-valued container screen state: not loading, no error, no pending navigation and an empty
 * paging list.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.container

import androidx.paging.PagingData

data class NavCompanyServeApplicantsContainerUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val navToApplicantProfile: Boolean = false,
    val serveApplicants: PagingData<Any> = PagingData.empty()
)
