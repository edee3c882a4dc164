/*
 * Immutable state for the job detail screen: loading and error, the loaded job, a share URL,
 * navigation flags and a status update message.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details

import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobDetailsModel

/**
 * identityNumberVerified starts as true, so a fresh state counts as verified, and
 * companyCategoryType starts at 0.
 */
data class CompanyServeJobDetailUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val jobDetailModel: CompanyServeJobDetailsModel? = null,
    val shareUrl: String? = null,
    val navigateToEditJob: Boolean = false,
    val navigateToEditJobImages: Boolean = false,
    val navigateToReceivedOffers: Boolean = false,
    val navigateToBuyUrgentJob: Boolean = false,
    val navigateToJobOptionsDialog: Boolean = false,
    val identityNumberVerified: Boolean = true,
    val companyCategoryType: Int = 0,
    val jobStatusUpdateMessage: String? = null,
)
