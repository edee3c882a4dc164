/*
 * Renders one dropdown menu entry per ChatMenuItem in availableMenuItems, in list order, inside
 * the ColumnScope that the menu supplies. An empty list yields an empty menu. Both the label and
 * the action come from exhaustive when expressions over ChatMenuItem, so a new enum value fails to
 * compile until both are handled here.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.ChatMenuItem

// Entries of the chat top bar menu; each click closes the menu before running its action.
internal class ChatMenuContent(
    private val availableMenuItems: List<ChatMenuItem>,
    private val onDismissMenu: () -> Unit,
    private val onBlockMenuClick: () -> Unit,
    private val onDeleteChatMenuClick: () -> Unit,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        availableMenuItems.forEach { item: ChatMenuItem ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = when (item) {
                            // Items are not filtered, so the same label appears twice if the list
                            // repeats an item.
                            ChatMenuItem.BLOCK_USER -> stringResource(R.string.chat_block_user)
                            ChatMenuItem.UNBLOCK_USER -> stringResource(R.string.chat_unblock_user)
                            ChatMenuItem.DELETE_CHAT -> stringResource(R.string.chat_delete_user)
                        },
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        color = Color.Black,
                    )
                },
                onClick = {
                    onDismissMenu()
                    when (item) {
                        // Blocking and unblocking share onBlockMenuClick, so this class gives the
                        // callback no way to tell which label was clicked.
                        ChatMenuItem.BLOCK_USER,
                        ChatMenuItem.UNBLOCK_USER,
                            -> onBlockMenuClick()
                        ChatMenuItem.DELETE_CHAT -> onDeleteChatMenuClick()
                    }
                },
            )
        }
    }
}
