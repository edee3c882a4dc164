/*
 * Immutable snapshot that the job rights screen renders: a loading flag, error text, the rights
 * list and whether a demand succeeded.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobrights

import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyJobRightModel

data class CompanyJobRightsUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val companyRights: List<CompanyJobRightModel> = emptyList(),
    val isDemandSuccess: Boolean = false
)
