/*
 * Builds one dropdown entry per available menu item, labelled through CompanyChatMenuItemContent.
 * A tap first dismisses the menu, then runs the callback that matches the item.
 */
package com.welrero.app.newarchitecture.feature.company.ui.chat

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.ChatMenuItem

@Composable
internal fun CompanyChatTopAppBarMenuContent(
    availableMenuItems: List<ChatMenuItem>,
    onDismissMenu: () -> Unit,
    onBlockMenuClick: () -> Unit,
    onDeleteChatMenuClick: () -> Unit,
) {
    availableMenuItems.forEach { menuItem ->
        DropdownMenuItem(
            text = { CompanyChatMenuItemContent(menuItem) },
            onClick = {
                onDismissMenu()
                when (menuItem) {
                    // Block and unblock share one callback, so onBlockMenuClick must handle both
                    // cases.
                    ChatMenuItem.BLOCK_USER, ChatMenuItem.UNBLOCK_USER -> onBlockMenuClick()
                    ChatMenuItem.DELETE_CHAT -> onDeleteChatMenuClick()
                }
            },
        )
    }
}
