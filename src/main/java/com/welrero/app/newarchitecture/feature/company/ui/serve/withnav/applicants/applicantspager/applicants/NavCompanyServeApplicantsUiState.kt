/*
 * Immutable UI state for the applicants list: loading and error values, a flag for navigating to
 * an applicant profile, and a paged applicant stream that starts empty.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.applicants

import androidx.paging.PagingData
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobApplicantModel

data class NavCompanyServeApplicantsUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val navToApplicantProfile: Boolean = false,
    val serveApplicants: PagingData<CompanyServeJobApplicantModel> = PagingData.empty(),
)
