/*
 * Suspends while the given SheetState animates its bottom sheet into view, so callers need a
 * coroutine.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun showComplainWarningSheet(sheetState: SheetState) {
    sheetState.show()
}
