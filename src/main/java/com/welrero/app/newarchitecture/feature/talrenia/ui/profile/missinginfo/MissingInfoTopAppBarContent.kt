/*
 * Puts the shared close icon in an icon button that calls onNavigateBack. In the activity, that
 * callback posts a not-saved event and finishes.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Top app bar content composable.
 */
@Composable
fun RowScope.MissingInfoTopAppBarContent(
    onNavigateBack: () -> Unit
) {
    IconButton(
        onClick = onNavigateBack,
        modifier = Modifier.padding(
            bottom = 2.dp
        ),
        content = ComposableSingletonsMissingInfoScreen.closeIcon
    )
}
