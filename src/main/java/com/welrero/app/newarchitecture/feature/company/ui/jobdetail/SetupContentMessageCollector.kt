package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Shows each collected message from a new coroutine in the activity's lifecycle scope. */
internal class SetupContentMessageCollector(
    private val activity: CompanyJobDetailComposeActivity
) {
    suspend operator fun invoke(message: String) {
        // Launch returns at once, so collection never waits on the snackbar; the activity's
        // destruction cancels it.
        activity.lifecycleScope.launch {
            activity.showSnackbarForMessage(message)
        }
    }
}
