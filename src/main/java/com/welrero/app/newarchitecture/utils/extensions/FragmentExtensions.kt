/*
 * Extends Fragment with helpers for passing results between navigation back stack entries,
 * launching coroutines and showing dialogs. setNavigationResult writes into the previous entry's
 * SavedStateHandle and getNavigationResult reads from the current entry's. A fragment therefore
 * receives what the destination above it wrote once that destination is popped. The dialog helpers
 * build either a themed AlertDialog or a BaseInfoDialog or HtmlErrorDialog. The latter two are
 * shown through childFragmentManager, so they are attached to this fragment.
 */
package com.welrero.app.newarchitecture.utils.extensions

import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.welrero.app.R
import com.welrero.app.dialog.BaseInfoDialog
import com.welrero.app.dialog.HtmlErrorDialog
import kotlinx.coroutines.launch

/**
 * Reads the result as LiveData from the current back stack entry, where a destination pushed on
 * top of it stores its result. When this fragment's view is destroyed, the key is removed from the
 * current entry. Returns null when navController or an entry is absent.
 */
@Suppress("unused")
fun <T> Fragment.getNavigationResult(
    navController: NavController?,
    key: String = "result"
) = viewLifecycleOwner.lifecycle.addObserver(
    LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Clearing the key when the view is destroyed means a later view of this fragment does
            // not start with the old result.
            navController?.currentBackStackEntry?.savedStateHandle?.remove<T>(key)
        }
    }
).run {
    // run discards the Unit from addObserver, so the function returns this LiveData.
    // viewLifecycleOwner is read first, so call this only while the fragment has a view.
    navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)
}

/**
 * lifecycleScope follows the fragment's lifecycle, not its view's, so the coroutine is cancelled
 * when the fragment is destroyed, not when its view is.
 */
fun Fragment.launchOnLifecycleScope(execute: suspend () -> Unit) {
    lifecycleScope.launch {
        execute()
    }
}

/**
 * Writes to the previous entry, so the fragment below this one reads it with getNavigationResult
 * once this one is popped.
 */
fun <T> Fragment.setNavigationResult(
    navController: NavController?,
    key: String = "result",
    value: T
) {
    navController?.previousBackStackEntry?.savedStateHandle?.set(key, value)
}

fun Fragment.showAlertDialogWithActions(
    title: String,
    onPositiveSelected: () -> Unit,
    onNegativeSelected: () -> Unit,
    positiveButtonText: String = getString(R.string.common_dialog_yes_button),
    negativeButtonText: String = getString(R.string.common_dialog_cancel_button),
    isCancelable: Boolean = true
) {
    // ContextThemeWrapper applies the dialog style to this builder only and leaves the fragment's
    // context theme as it is.
    val builder = AlertDialog.Builder(ContextThemeWrapper(requireContext(), R.style.IOAppTheme_Dialog))
    builder.apply {
        setTitle(title)
        setCancelable(isCancelable)
        // Each button runs its callback first and then cancels the dialog. When isCancelable is
        // false, back presses and outside taps no longer close it, but the buttons still do.
        setPositiveButton(positiveButtonText) { dialog, _ ->
            onPositiveSelected()
            dialog.cancel()
        }
        setNegativeButton(negativeButtonText) { dialog, _ ->
            onNegativeSelected()
            dialog.cancel()
        }
    }
    val dialog = builder.create()
    dialog.show()
}

fun Fragment.showHtmlErrorDialog(message: String) {
    val dialogHtml = HtmlErrorDialog.create(message, "Bilgilendirme")
    dialogHtml.setStripBold(false)
    // Back presses and outside taps do not dismiss this dialog.
    dialogHtml.isCancelable = false
    dialogHtml.show(childFragmentManager, "email_change_dialog")
}

fun Fragment.showInfoDialog(
    infoMessage: String,
    titleVisibility: Int = View.VISIBLE,
    title: String = "Üzgünüz küçük bir sorunla karşılaştık!",
    dismissible: Boolean = true,
    cancelVisibility : Int = View.GONE,
    closeVisibility : Int = View.GONE,
    buttonText: String = "Tamam"
) {
    val infoDialog = BaseInfoDialog.newInstance()
    infoDialog.setTitleVisibility(titleVisibility)
    infoDialog.setTitleText(title)
    infoDialog.setBodyText(infoMessage)
    infoDialog.setDismissible(dismissible)
    infoDialog.setCancelVisibility(cancelVisibility)
    infoDialog.setCloseVisibility(closeVisibility)
    infoDialog.setApproveText(buttonText)
    // Approving only dismisses the dialog; showInfoDialogWithAction is the variant that runs
    // caller code on approval.
    infoDialog.setApproveListener { infoDialog.dismiss() }
    infoDialog.show(childFragmentManager, "info_dialog")
}

fun Fragment.showInfoDialogWithAction(
    infoMessage: String,
    onApproveClick: () -> Unit,
    titleVisibility: Int = View.GONE,
    title: String = "Üzgünüz küçük bir sorunla karşılaştık!",
    dismissible: Boolean = true,
    cancelVisibility : Int = View.GONE,
    closeVisibility : Int = View.GONE,
    buttonText: String = "Tamam"
) {
    // Unlike showInfoDialog, the title is hidden by default, and the approve listener calls
    // onApproveClick without dismissing the dialog itself.
    val infoDialog = BaseInfoDialog.newInstance()
        .setBodyText(infoMessage)
        .setDismissible(dismissible)
        .setCancelVisibility(cancelVisibility)
        .setCloseVisibility(closeVisibility)
        .setApproveText(buttonText)
        .setApproveListener { onApproveClick() }
    infoDialog.setTitleVisibility(titleVisibility)
    infoDialog.setTitleText(title)

    infoDialog.show(childFragmentManager, "info_dialog")
}
