package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Passes each collected error message to the view model's snackbar from the activity's lifecycle scope. */
internal class SetupContentErrorCollector(
    private val activity: CompanyJobDetailComposeActivity
) {
    suspend operator fun invoke(message: String) {
        // Collection continues while the error shows; the launched job is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            activity.companyJobDetailViewModel.showErrorSnackbar(message)
        }
    }
}
