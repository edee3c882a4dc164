/*
 * Describes a chat dialog: its type, a title and a message given as text or as a resource, its
 * button labels and its click and dismiss callbacks.
 */
package com.welrero.app.newarchitecture.feature.common.ui.chat.main

data class DialogInfo(
    val type: DialogType,
    val titleResId: Int? = null,
    val messageString: String? = null,
    val messageResId: Int? = null,
    val positiveButtonResId: Int,
    val negativeButtonResId: Int? = null,
    val onPositiveClick: () -> Unit,
    val onNegativeClick: (() -> Unit)? = null,
    val onDismiss: (() -> Unit)? = null
)
