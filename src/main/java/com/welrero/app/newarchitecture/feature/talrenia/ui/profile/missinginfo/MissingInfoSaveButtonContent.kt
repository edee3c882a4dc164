/*
 * Draws the save button from the current UI state, and a click starts the save with the given
 * error message and sends click analytics.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Save button content composable.
 */
@Composable
fun MissingInfoSaveButtonContent(
    viewModel: MissingInfoViewModel,
    errorMessage: String,
    uiStateDelegate: State<MissingInfoUiState>
) {
    val uiState = uiStateDelegate.value
    SaveButton(
        enabled = uiState.isLoading,
        onClick = {
            viewModel.saveUserInfo(errorMessage)
            sendClickPopupViewAnalytics()
        }
    )
}
