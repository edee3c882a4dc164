package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welrero.app.R

/**
 * Composable lambdas shared by the missing info screen.
 */
object ComposableSingletonsMissingInfoScreen {

    /**
     * Title text.
     */
    internal val title: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.blue_collar_profile_complete_missing_information),
            style = MaterialTheme.typography.titleLarge.copy(
                color = colorResource(R.color.title_header_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }

    /**
     * Navigation icon for TopAppBar.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Kapat",
            tint = colorResource(R.color.title_header_color)
        )
    }

    /**
     * Label text for the complete missing information button.
     */
    internal val completeButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.blue_collar_profile_complete_missing_information_button),
            modifier = Modifier.padding(
                vertical = 4.dp
            ),
            color = Color.White,
            style = MaterialTheme.typography.labelLarge.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }
}
