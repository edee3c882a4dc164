package com.welrero.app.newarchitecture.utils.extensions

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * A dialog without a title whose window fills the screen, for DialogFragment.onCreateDialog.
 */
fun DialogFragment.getFullScreenDialogInstance(): Dialog =
    Dialog(requireContext(), theme).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
