/*
 * Replaces any visible snackbar with the message, then calls consumeSnackbar.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

import androidx.compose.material3.SnackbarHostState

private suspend fun showSnackbarAndConsume(
    snackbarHostState: SnackbarHostState,
    message: String,
    viewModel: CompanyChatViewModel,
) {
    snackbarHostState.currentSnackbarData?.dismiss()
    snackbarHostState.showSnackbar(message)
    // showSnackbar suspends until the snackbar closes, so this runs only afterward.
    viewModel.consumeSnackbar()
}
