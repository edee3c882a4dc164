/*
 * Builds the body of a chat confirmation dialog from a DialogInfo, packaged as an object that
 * callers invoke like a composable lambda. A centered message sits above a row of text buttons.
 * The positive button is always shown, and the negative one appears only when a label resource is
 * given. The negative click falls back to onDismiss, while the positive click goes straight to the
 * DialogInfo callback.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.DialogInfo

// Chat dialog body: message text followed by an optional negative button and the positive button.
internal class ChatDialogContent(
    private val dialogInfo: DialogInfo,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The text is chosen in order: messageString first, then messageResId resolved through
            // stringResource, and an empty string when both are null. Even when empty, the Text
            // keeps its 20dp bottom padding above the buttons.
            Text(
                text = dialogInfo.messageString
                    ?: (dialogInfo.messageResId?.let { stringResource(it) } ?: ""),
                style = MaterialTheme.typography.bodyLarge,
                color = Color.Black,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                modifier = Modifier.padding(bottom = 20.dp),
            )
            // Both buttons use weight 1f. With two buttons they split the width left after the
            // 12dp gap equally, and a lone positive button takes the whole row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The negative button depends only on negativeButtonResId: an onNegativeClick
                // without a label resource is never shown. When onNegativeClick is set, its Unit
                // result is non-null, so the elvis branch skips onDismiss and only that action
                // runs.
                dialogInfo.negativeButtonResId?.let { negativeResId ->
                    TextButton(
                        // Without a negative action the dialog is just dismissed.
                        onClick = { dialogInfo.onNegativeClick?.invoke() ?: onDismiss() },
                        modifier = Modifier
                            .weight(1f)
                            .height(36.dp),
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = Color(0xFF666666),
                        ),
                    ) {
                        Text(
                            text = stringResource(negativeResId),
                            style = MaterialTheme.typography.bodyLarge,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
                // onDismiss is not called here, so closing the dialog after a positive click rests
                // entirely on onPositiveClick.
                TextButton(
                    onClick = dialogInfo.onPositiveClick,
                    modifier = Modifier
                        .weight(1f)
                        .height(36.dp),
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = Color(0xFFE0222B),
                    ),
                ) {
                    // positiveButtonResId is passed to stringResource without a null check, unlike
                    // the negative label.
                    Text(
                        text = stringResource(dialogInfo.positiveButtonResId),
                        style = MaterialTheme.typography.bodyLarge,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}
