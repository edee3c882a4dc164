/*
 * Immutable screen state for the favorite applicants list: a loading flag, an optional error, a
 * navigation flag and the paged items.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.favoriteapplicants

import androidx.paging.PagingData

data class NavCompanyServeFavoriteApplicantsUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val navToApplicantProfile: Boolean = false,
    val favoriteServeApplicants: PagingData<*> = PagingData.empty<Any>(),
)
