/*
 * Shows a message and replaces any visible snackbar. consumeSnackbar runs only after that snackbar
 * is dismissed or times out, because showSnackbar suspends until then.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import androidx.compose.material3.SnackbarHostState

suspend fun showMessageSnackbar(
    snackbarHostState: SnackbarHostState,
    message: String,
    viewModel: TalreNiaChatViewModel,
) {
    snackbarHostState.currentSnackbarData?.dismiss()
    snackbarHostState.showSnackbar(
        message = message,
    )
    viewModel.consumeSnackbar()
}
