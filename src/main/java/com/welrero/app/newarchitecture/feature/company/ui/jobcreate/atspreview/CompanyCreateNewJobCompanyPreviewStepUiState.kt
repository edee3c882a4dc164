/*
 * Holds the state of the company-profile step of job creation: the loading flag, error text,
 * fetched profiles and the current selection.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview

import com.welrero.app.newarchitecture.feature.company.domain.model.AtsCompanyProfileModel

data class CompanyCreateNewJobCompanyPreviewStepUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val companyProfiles: List<AtsCompanyProfileModel.AtsCompanyProfileItem> = emptyList(),
    val selectedProfile: AtsCompanyProfileModel.AtsCompanyProfileItem? = null,
)
