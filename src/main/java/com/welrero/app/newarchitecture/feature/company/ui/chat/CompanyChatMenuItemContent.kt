/*
 * Shows the localized label of a chat menu item as black, 16sp, normal-weight text.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.ChatMenuItem

@Composable
internal fun CompanyChatMenuItemContent(
    menuItem: ChatMenuItem,
) {
    Text(
        text =
            when (menuItem) {
                ChatMenuItem.BLOCK_USER -> stringResource(R.string.chat_block_user)
                ChatMenuItem.UNBLOCK_USER -> stringResource(R.string.chat_unblock_user)
                // Deleting the chat uses the chat_delete_user string resource.
                ChatMenuItem.DELETE_CHAT -> stringResource(R.string.chat_delete_user)
            },
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
    )
}
