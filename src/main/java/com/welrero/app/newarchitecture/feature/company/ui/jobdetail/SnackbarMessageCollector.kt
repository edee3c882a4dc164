/*
 * Shows each SnackbarMessage on the activity's root view, as a green snackbar for success and as
 * an error snackbar otherwise; collectSnackbarEvents hands it the view-model flow.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

import com.welrero.app.utils.SnackBarUtils
import kotlinx.coroutines.flow.FlowCollector

internal class SnackbarMessageCollector(
    private val activity: CompanyJobDetailComposeActivity,
) : FlowCollector<SnackbarMessage> {
    override suspend fun emit(value: SnackbarMessage) {
        if (value.isSuccess) {
            // window.decorView.rootView anchors the snackbar to the activity's whole window.
            SnackBarUtils.showSnackBarGreen(
                activity.window.decorView.rootView,
                value.message,
                false,
            )
        } else {
            SnackBarUtils.showErrorSnackBar(
                activity.window.decorView.rootView,
                value.message,
            )
        }
    }
}
