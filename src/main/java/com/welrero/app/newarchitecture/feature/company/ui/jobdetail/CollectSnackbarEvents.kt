/*
 * Suspends, passing each view-model snackbar event to a SnackbarMessageCollector for display.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

internal suspend fun collectSnackbarEvents(activity: CompanyJobDetailComposeActivity) {
    activity.companyJobDetailViewModel.snackbarEvent.collect(SnackbarMessageCollector(activity))
}
