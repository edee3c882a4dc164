package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

/** Asks the view model to show a success snackbar. */
internal suspend fun showSuccessSnackbar(
    activity: CompanyJobDetailComposeActivity,
    message: String,
) {
    // Shows nothing itself; it only forwards the message to the view model.
    activity.companyJobDetailViewModel.showSuccessSnackbar(message)
}
