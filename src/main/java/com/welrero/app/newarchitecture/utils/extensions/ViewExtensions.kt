/*
 * Extension helpers that Android screens call for common view chores: visibility, colours and
 * tints from resource ids, keyboard handling, click wrappers, links, dialing, image loading, photo
 * picking and modal dialogs. The dialog helpers all run one sequence: inflate a layout with no
 * parent, pass it to generateDialog (which shows the dialog and makes it non-cancelable), then
 * find the close and action views and wire their listeners. Because back and outside taps cannot
 * dismiss these dialogs, each one closes only through its own buttons. The Fragment variants call
 * requireView and requireContext, so they must run while the fragment has a view.
 */
package com.welrero.app.newarchitecture.utils.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.welrero.app.R
import com.welrero.app.enums.DisasterInformationAnswerType
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.newarchitecture.utils.DebouncingOnClickListener
import com.welrero.app.newarchitecture.utils.SafeClickListener
import com.welrero.app.newarchitecture.utils.TypefaceManager
import com.welrero.app.utils.CustomTabHelper
import com.welrero.app.utils.PermissionHelper
import com.welrero.app.utils.SnackBarUtils

import org.parceler.Parcels
import com.tbruyelle.rxpermissions2.RxPermissions
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

import java.io.File
import java.util.Locale

fun View.setGone() {
    this.visibility = View.GONE
}

fun View.setVisible() {
    this.visibility = View.VISIBLE
}

fun View.setInVisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Strips unwanted characters from the text and writes the result back only if something was
 * removed. Calling setText unconditionally from a text-change listener would re-enter that
 * listener without end, so the comparison stops the loop once the text is clean.
 */
fun EditText.filterAndSetText(text: CharSequence?) {
    // Matches Unicode categories So (other symbols), Cn (unassigned) and Cs (surrogates). Java
    // regex matches by code point, so an emoji such as U+1F600, which is in So, is removed as a
    // whole.
    val INPUT_TEXT_FILTER = "[\\p{So}\\p{Cn}\\p{Cs}]"
    val filteredText = (text ?: "").replace(INPUT_TEXT_FILTER.toRegex(), "")
    if (filteredText != text.toString()) {
        this.apply {
            setText(filteredText)
            // After setText the cursor is reset, so it is moved to the end of the filtered text.
            // For example, "hi😀" becomes "hi" and the cursor goes to 2.
            setSelection(filteredText.length)
        }
    }
}

/**
 * The argument is a drawable resource id. It is resolved through the view's own context, so
 * theme-dependent drawables follow that context.
 */
fun View.setBgDrawable(drawable: Int) {
    this.background = ContextCompat.getDrawable(context, drawable)
}

fun CardView.setCardBgColor(color: Int) {
    this.setBackgroundColor(ContextCompat.getColor(context, color))
}

fun AppCompatImageView.setDrawableRes(drawable: Int) {
    this.setImageDrawable(ContextCompat.getDrawable(context, drawable))
}

/**
 * Resolves the colour resource id and wraps it in a single-colour state list, so the image gets
 * the same tint in every state.
 */
fun AppCompatImageView.setTint(color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, color)))
}

/**
 * Passing null removes any image tint that was set earlier, including one set by setTint.
 */
fun AppCompatImageView.clearTint() {
    ImageViewCompat.setImageTintList(this, null)
}

fun TextView.setTxtColor(color: Int) {
    this.setTextColor(ContextCompat.getColor(context, color))
}

/**
 * The flag is assigned rather than OR-ed in, so every other system UI visibility flag on the decor
 * view is cleared when this runs.
 */
fun AppCompatActivity.changeStatusBarColor(@ColorRes color: Int) {
    window.statusBarColor = ContextCompat.getColor(this, color)
    // dark status bar icons
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
}

fun Context.darkModeEnabled(): Boolean {
    // Only the night bits of uiMode are kept before comparing. For example, uiMode 0x21 (NIGHT_YES
    // | TYPE_NORMAL) masks to 0x20, which equals UI_MODE_NIGHT_YES, so the result is true.
    return resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

fun Activity.getColorRes(@ColorRes colorId: Int) = ContextCompat.getColor(this, colorId)
/**
 * The Fragment variant resolves the colour through requireActivity, so it throws if the fragment
 * is not attached.
 */
fun Fragment.getColorRes(@ColorRes colorId: Int) = ContextCompat.getColor(requireActivity(), colorId)
fun Context.getColorRes(@ColorRes colorId: Int) = ContextCompat.getColor(this, colorId)

fun Context.getCompatColor(@ColorRes colorId: Int) = ContextCompat.getColor(this, colorId)
fun Context.getCompatDrawable(@DrawableRes drawableId: Int) =
    ContextCompat.getDrawable(this, drawableId)

fun Fragment.getCompatColor(@ColorRes colorId: Int) = ContextCompat.getColor(requireContext(), colorId)
fun Fragment.getCompatDrawable(@DrawableRes drawableId: Int) =
    ContextCompat.getDrawable(requireContext(), drawableId)

fun TextView.setFont(font: String) {
    typeface = TypefaceManager.getTypeface(context, font)
}

fun SwipeRefreshLayout.setColorPrimaryColor() {
    setColorSchemeColors(
        ContextCompat.getColor(context, R.color.color_primary)
    )
}

/**
 * Vibrates once for the given duration in milliseconds, 100 by default. The service result is cast
 * without a check.
 */
fun Context.vibrate(duration: Long = 100) {
    val vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // On API 26 and above it uses a one-shot VibrationEffect at default amplitude. Older releases
    // only have the plain duration overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(
            VibrationEffect.createOneShot(
                duration, VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    } else {
        vibrator.vibrate(duration)
    }
}

/**
 * toggleSoftInput toggles the keyboard rather than only opening it, so the result depends on
 * whether the keyboard is already showing.
 */
fun Fragment.showKeyboard() {
    val inputMethodManager =
        requireContext().getSystemService(Service.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager!!.toggleSoftInput(
        InputMethodManager.SHOW_FORCED,
        0
    )
}

fun Fragment.hideKeyboard() {
    val imm =
        requireContext().getSystemService(Service.INPUT_METHOD_SERVICE) as? InputMethodManager
    // The fragment's root view supplies the window token, so this throws if the fragment has no
    // view.
    imm!!.hideSoftInputFromWindow(requireView().windowToken, 0)
}

@SuppressLint("ClickableViewAccessibility")
fun View.hideKeyboardWhenScrolling() {
    // Runs on every touch event, not only on scrolls. Returning false leaves the event unconsumed,
    // so the view's own scrolling and clicks still work.
    this.setOnTouchListener { v, _ ->
        v.context?.hideKeyboard(v)
        false
    }
}

@SuppressLint("ClickableViewAccessibility")
fun RecyclerView.hideKeyboardWhenScrolling() {
    this.setOnTouchListener { v, _ ->
        v.context?.hideKeyboard(v)
        false
    }
}

/**
 * When nothing has focus, a new detached View is used. Its window token is null.
 */
fun Activity.hideKeyboard() = hideKeyboard(currentFocus ?: View(this))

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}


/**
 * A null resource id, or a drawable that fails to resolve, adds nothing. Each successful call adds
 * one more vertical divider decoration, so repeated calls stack dividers.
 */
fun RecyclerView.addDivider(@DrawableRes drawable: Int?) {
    drawable?.let { res ->
        val dividerItemDecoration =
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        ContextCompat.getDrawable(context, res)?.let {
            dividerItemDecoration.setDrawable(it)
            this.addItemDecoration(dividerItemDecoration)
        }
    }
}

/**
 * Replaces any existing click listener with a DebouncingOnClickListener, which is given the period
 * and callback as passed.
 */
fun View.setOnDebouncingClick(debouncePeriod: Long = 0L, doClick: (View) -> Unit) {
    setOnClickListener(
        DebouncingOnClickListener(debouncePeriod, doClick)
    )
}

/**
 * Replaces any existing click listener with a SafeClickListener built from the given period. The
 * listener forwards the clicked view to onSafeClick.
 */
fun View.setOnSafeClickListener(debouncePeriod: Int = 1000, onSafeClick: (View) -> Unit) {
    setOnClickListener(
        SafeClickListener(debouncePeriod) {
            onSafeClick(it)
        }
    )
}

/**
 * A null intent yields null. Otherwise the Parceler wrapper stored under the key is unwrapped, and
 * the result is cast to the caller's T without a check, so a wrong T fails only where the value is
 * used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Fragment.unWrapParcelable(
    intent: Intent?,
    parcelableKey: String = ""
): T? {
    if (intent == null) return null
    return Parcels.unwrap(intent.getParcelableExtra(parcelableKey))
}

fun Activity.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Fragment.showToast(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Tries to open the URL in a Custom Tab and falls back to a plain ACTION_VIEW intent. It falls
 * back when CustomTabHelper finds no package to use and when anything in the try block throws.
 */
fun Fragment.openBrowser(url: String) {
    try {
        val customTabHelper = CustomTabHelper()
        customTabHelper.getBuilder(requireContext()).build().also {
            val packageName = customTabHelper.getPackageNameToUse(
                this.requireContext(),
                url
            )
            if (packageName != null) {
                // Pinning the package makes the tab open in the browser CustomTabHelper chose, not
                // in a chooser.
                it.intent.setPackage(packageName)
                it.launchUrl(requireContext(), Uri.parse(url))
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    } catch (_: Exception) {
        // This fallback runs outside the try block, so an exception thrown here, such as no
        // activity handling the URL, reaches the caller.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

@SuppressLint("CheckResult")
fun RxPermissions.requestStorageAndCameraPermission(
    granted: () -> Unit,
    notGranted: () -> Unit
) {
    // Spreads the shared permission array into the request. RxPermissions emits a single boolean,
    // true only when every requested permission is granted. The subscription is not kept, which is
    // why CheckResult is suppressed.
    request(*PermissionHelper.PERMISSIONS).subscribe({
        if (it) {
            granted.invoke()
        } else {
            notGranted.invoke()
        }
    })
}

/**
 * Glide is bound to this fragment's lifecycle, so the request is dropped when the fragment stops.
 * dontTransform skips scaling transformations, and the no-argument CustomTarget asks for the
 * original size.
 */
fun Fragment.loadImageUrlIntoImageView(url: String, imageView: ImageView) {
    Glide
        .with(this)
        .load(url)
        .apply(RequestOptions().dontTransform())
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                imageView.setImageDrawable(resource)
            }

            // Nothing is done on clear, so the last drawable set on the image view stays in place.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}

/**
 * Opens the dialer with the number prefilled but does not place the call. A null number does
 * nothing, and if no activity resolves the intent, nothing starts, which avoids
 * ActivityNotFoundException.
 */
fun Fragment.startPhoneIntent(
    phoneNumber: String?
) {
    phoneNumber?.let {
        Intent(Intent.ACTION_DIAL).apply {
            data = Uri.fromParts("tel", phoneNumber, null)
        }.also { intent ->
            intent.resolveActivity(requireActivity().packageManager)?.let {
                startActivity(intent)
            }
        }
    }
}

/**
 * Inflates a chip from chip_item. The cast requires that layout's root to be a Chip, or it throws
 * ClassCastException.
 */
fun FlexboxLayout.addPositionChip(
    context: Context,
    positionName: String,
    onPositionRemove: ((String) -> Unit)
) {
    LayoutInflater.from(context)
        .inflate(
            com.welrero.app.R.layout.chip_item, this, false
        ).also { chipView ->
            val chip = chipView as Chip
            chip.text = positionName
            // Removing the chip and reporting its text happen together, so the caller's list of
            // positions stays in step with the visible chips.
            chip.setOnCloseIconClickListener {
                this.removeView(chip)
                onPositionRemove.invoke(chip.text.toString())
            }
            // Inserts the chip before the current last child, so that last child stays at the end.
            // For example, with 3 children the chip goes to index 2 and the old last child moves
            // to index 3. In an empty layout the index is -1, which appends.
            this.addView(chip, this.childCount - 1)
        }
}

/**
 * Routes an activity result through EasyImage. Pictures reach success and every other outcome
 * reaches error, except cancellation.
 */
fun Fragment.onEasyImagePicked(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
    success: ((File) -> Unit),
    error: ((String) -> Unit)
) {
    EasyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), object : DefaultCallback() {
        // A cancelled pick calls neither callback.
        override fun onCanceled(source: EasyImage.ImageSource, type: Int) {

        }

        override fun onImagePicked(imageFile: File, source: EasyImage.ImageSource, type: Int) {
            // The extension is the text after the last dot, lowercased with the root locale. For
            // example, "/x/IMG.JPG" gives "jpg" and succeeds, and "/x/a.gif" fails. If there is no
            // dot, lastIndexOf returns -1 and the whole path is compared.
            if (imageFile.path
                    .substring(imageFile.path.lastIndexOf(".") + 1).lowercase(Locale.ROOT) != "png" &&
                imageFile.path.substring(imageFile.path.lastIndexOf(".") + 1)
                    .lowercase(Locale.ROOT) != "jpeg" &&
                imageFile.path.substring(imageFile.path.lastIndexOf(".") + 1)
                    .lowercase(Locale.ROOT) != "jpg"
            ) {
                // Extensions other than png, jpeg or jpg are reported with this fixed message.
                error.invoke("Lütfen fotoğraf seçiniz ")
            } else {
                success.invoke(imageFile)
            }
        }

        // Picker errors are passed to the error callback with the exception message.
        override fun onImagePickerError(e: Exception, source: EasyImage.ImageSource, type: Int) {
            error.invoke(e.localizedMessage ?: e.toString())
        }

    })
}

/**
 * Shows the dialog immediately and returns it already visible, so callers wire their buttons
 * afterwards.
 */
fun generateDialog(dialogBuilder: AlertDialog.Builder, view: View): AlertDialog {
    dialogBuilder.setView(view)
    val dialog = dialogBuilder.create()
    dialog.show()
    // Non-cancelable means the back key and taps outside do not dismiss the dialog, so every
    // caller must give it a button that calls dismiss.
    dialog.setCancelable(false)
    return dialog
}

fun Fragment.showMakeOfferSuccessDialog(body: String = "", header: String = "") {
    val builder = AlertDialog.Builder(requireView().context)
    val convertView = LayoutInflater.from(view?.context).inflate(
        R.layout.layout_talrenia_make_offer_success_popup, null
    )
    val dialog = generateDialog(builder, convertView)
    val headerText = convertView.findViewById<IOTextView>(R.id.makeOfferSuccessHeader)
    val bodyText = convertView.findViewById<IOTextView>(R.id.makeOfferSuccessBody)
    val close = convertView.findViewById<AppCompatImageView>(R.id.close)
    close.setOnClickListener {
        dialog?.dismiss()
    }
    // The texts are set after the dialog is shown, which still works because these are the live
    // views inside it.
    bodyText.text = body
    headerText.text = header
}

fun Fragment.showSleepModeDialog() {
    val builder = AlertDialog.Builder(requireView().context)
    val convertView =
        LayoutInflater.from(view?.context).inflate(
            R.layout.layout_sleeping_mode_dialog,
            null
        )
    val dialog = generateDialog(builder, convertView)
    val cancelButton = convertView.findViewById<AppCompatImageView>(R.id.cancel)
    cancelButton.setOnClickListener {
        dialog?.dismiss()
    }

}

fun Activity.showSleepModeDialog() {
    val builder = AlertDialog.Builder(this)
    val convertView =
        LayoutInflater.from(this).inflate(
            R.layout.layout_sleeping_mode_dialog,
            null
        )
    val dialog = generateDialog(builder, convertView)
    val cancelButton = convertView.findViewById<AppCompatImageView>(R.id.cancel)
    cancelButton.setOnClickListener {
        dialog?.dismiss()
    }

}

fun Fragment.checkGarderexBannerDialog(
    actionDone: () -> Unit
) {
    val builder = AlertDialog.Builder(requireView().context)
    val convertView = LayoutInflater.from(view?.context).inflate(
        R.layout.layout_garderex_banner_check_dialog, null
    )
    val dialog = generateDialog(builder, convertView)
    val closeButton = convertView.findViewById<AppCompatImageView>(R.id.close)
    val approveButton = convertView.findViewById<IOTextView>(R.id.approveButton)
    val cancelButton = convertView.findViewById<IOTextView>(R.id.cancelButton)

    closeButton.setOnClickListener {
        dialog?.dismiss()
    }
    approveButton.setOnClickListener {
        dialog?.dismiss()
        actionDone.invoke()
    }
    cancelButton.setOnClickListener {
        dialog?.dismiss()
    }
}

/**
 * The callback runs before dismiss here, the reverse of the other dialogs' action buttons.
 */
fun Fragment.showGarderexBannerSuccessDialog(actionClose: () -> Unit) {
    val builder = AlertDialog.Builder(requireView().context)
    val convertView = LayoutInflater.from(view?.context).inflate(
        R.layout.layout_company_garderex_banner_success_dialog, null
    )
    val dialog = generateDialog(builder, convertView)
    dialog?.setCancelable(false)
    val closeButton = convertView.findViewById<AppCompatImageView>(R.id.close)
    closeButton.setOnClickListener {
        actionClose.invoke()
        dialog?.dismiss()
    }
}

fun Fragment.showGarderexBannerSuccessDialog() {
    val builder = AlertDialog.Builder(requireView().context)
    val convertView = LayoutInflater.from(view?.context).inflate(
        R.layout.layout_company_garderex_banner_success_dialog, null
    )
    val dialog = generateDialog(builder, convertView)
    val closeButton = convertView.findViewById<AppCompatImageView>(R.id.close)
    closeButton.setOnClickListener {
        dialog?.dismiss()
    }
}

fun Fragment.showSuccessDialog(
    body: String = "",
    header: String = "",
    approveText: String = "",
    actionDone: () -> Unit,
) {
    val builder = AlertDialog.Builder(requireView().context)
    val convertView = LayoutInflater.from(view?.context).inflate(
        R.layout.layout_base_success_dialog_with_image, null
    )
    val dialog = generateDialog(builder, convertView)
    val headerTxt = convertView.findViewById<IOTextView>(R.id.header)
    val bodyTxt = convertView.findViewById<IOTextView>(R.id.body)
    val close = convertView.findViewById<AppCompatImageView>(R.id.close)
    val approveButton = convertView.findViewById<IOTextView>(R.id.approveButton)

    // An empty approve text hides the button, which leaves close as the only way out. The text is
    // still assigned below.
    if (approveText == "") {
        approveButton.visibility = View.GONE
    }

    close.setOnClickListener {
        dialog?.dismiss()
    }
    approveButton.setOnClickListener {
        dialog?.dismiss()
        actionDone.invoke()
    }

    bodyTxt.text = body
    headerTxt.text = header
    approveButton.text = approveText
}

/**
 * Reports exactly one answer per user choice through actionDone: YES, NO, or NotSet when the
 * dialog is closed without answering.
 */
fun Fragment.showDisasterSurveyDialog(
    actionDone: ((Int) -> Unit)
) {
    val builder = AlertDialog.Builder(requireView().context)
    val convertView = LayoutInflater.from(view?.context).inflate(
        R.layout.layout_disaster_information_dialog, null
    )
    val dialog = generateDialog(builder, convertView)
    val close = convertView.findViewById<AppCompatImageView>(R.id.close)
    val bodyTxt = convertView.findViewById<IOTextView>(R.id.body)
    val yesButton = convertView.findViewById<IOTextView>(R.id.approveButton)
    val noButton = convertView.findViewById<IOTextView>(R.id.declineButton)

    // Records that YES was chosen, so the close button later does not also report NotSet.
    var isAnswering = false

    close.setOnClickListener {
        if (!isAnswering) {
            actionDone.invoke(DisasterInformationAnswerType.NotSet.getType())
        }
        dialog?.dismiss()
    }

    // YES keeps the dialog open. It hides both answer buttons so no second answer is possible,
    // shows a confirmation body, and reports YES. After that the close button only dismisses.
    yesButton.setOnClickListener {
        isAnswering = true
        yesButton.visibility = View.GONE
        noButton.visibility = View.GONE

        bodyTxt.text = getString(R.string.blue_collar_disaster_dialog_confirm_body)
        actionDone.invoke(DisasterInformationAnswerType.YES.getType())
    }

    // NO dismisses at once and reports NO. Because isAnswering stays false and the dialog is gone,
    // close cannot report a second time.
    noButton.setOnClickListener {
        dialog?.dismiss()
        actionDone.invoke(DisasterInformationAnswerType.NO.getType())
    }
}

fun Fragment.directMakeOfferPagePopup(
    body: String = "",
    header: String = "",
    approveText: String = "",
    actionDone: () -> Unit,
    saveAndClose: () -> Unit,
) {
    val builder = AlertDialog.Builder(requireView().context)
    val convertView = LayoutInflater.from(view?.context).inflate(
        R.layout.layout_direct_make_offer_page_dialog, null
    )
    val dialog = generateDialog(builder, convertView)
    val headerTxt = convertView.findViewById<IOTextView>(R.id.header)
    val bodyTxt = convertView.findViewById<IOTextView>(R.id.body)
    val close = convertView.findViewById<AppCompatImageView>(R.id.close)
    val approveButton = convertView.findViewById<IOTextView>(R.id.approveButton)

    if (approveText == "") {
        approveButton.visibility = View.GONE
    }

    // Unlike showSuccessDialog, closing here runs its own saveAndClose callback, so both buttons
    // report an outcome.
    close.setOnClickListener {
        dialog?.dismiss()
        saveAndClose.invoke()
    }
    approveButton.setOnClickListener {
        dialog?.dismiss()
        actionDone.invoke()
    }

    bodyTxt.text = body
    headerTxt.text = header
    approveButton.text = approveText
}

fun Fragment.showAddIdentityNumberDialog(
    actionDone: () -> Unit,
) {
    val builder = AlertDialog.Builder(requireView().context)
    val convertView = LayoutInflater.from(view?.context).inflate(
        R.layout.layout_add_identitiy_number_dialog, null
    )
    val dialog = generateDialog(builder, convertView)
    val close = convertView.findViewById<AppCompatImageView>(R.id.close)
    val approveButton = convertView.findViewById<IOTextView>(R.id.approveButton)


    close.setOnClickListener {
        dialog?.dismiss()
    }
    approveButton.setOnClickListener {
        dialog?.dismiss()
        actionDone.invoke()
    }

}

/**
 * dialogType picks the body text: 1 for a private company, 2 for an enterprise. Any other value
 * leaves the body text from the layout unchanged.
 */
fun Fragment.showAddIdentityNumberForCompanyDialog(
    dialogType: Int,
    actionDone: () -> Unit,
) {
    val builder = AlertDialog.Builder(requireView().context)
    val convertView = LayoutInflater.from(view?.context).inflate(
        R.layout.layout_company_add_identitiy_number_dialog, null
    )
    val dialog = generateDialog(builder, convertView)
    val close = convertView.findViewById<AppCompatImageView>(R.id.close)
    val approveButton = convertView.findViewById<IOTextView>(R.id.approveButton)
    val bodyTxt = convertView.findViewById<IOTextView>(R.id.body)

    // 1: private company, 2: enterprise company
    when (dialogType) {
        1 -> {
            bodyTxt.text = getString(R.string.company_profile_add_identity_number_private_dialog_text)
        }
        2 -> {
            bodyTxt.text = getString(R.string.company_profile_add_identity_number_enterprise_dialog_text)
        }
    }

    close.setOnClickListener {
        dialog?.dismiss()
    }
    approveButton.setOnClickListener {
        dialog?.dismiss()
        actionDone.invoke()
    }

}

fun Fragment.showConfirmInformationDialog(
    headerText: String? = null,
    bodyText: String? = null,
    actionDone: () -> Unit,
) {
    val builder = AlertDialog.Builder(requireView().context)
    val convertView = LayoutInflater.from(view?.context).inflate(
        R.layout.layout_company_success_confirm_information_dialog, null
    )
    val dialog = generateDialog(builder, convertView)
    val close = convertView.findViewById<AppCompatImageView>(R.id.close)
    val approveButton = convertView.findViewById<IOTextView>(R.id.approveButton)
    val header = convertView.findViewById<IOTextView>(R.id.header)
    val body = convertView.findViewById<IOTextView>(R.id.body)

    // Only null falls back to the string resource. An empty string is shown as given.
    header.text = headerText
        ?: getString(R.string.company_profile_success_confirm_information_dialog_header)
    body.text = bodyText
        ?: getString(R.string.company_profile_success_confirm_information_dialog_desc)

    close.setOnClickListener {
        dialog?.dismiss()
    }
    approveButton.setOnClickListener {
        dialog?.dismiss()
        actionDone.invoke()
    }

}

/**
 * A null text is replaced before it is passed on, because SnackBarUtils receives a non-null String
 * here.
 */
fun Fragment.showSnackBarGreenWithoutMargin(text: String? = "") {
    SnackBarUtils.showSnackBarGreenWithoutMargin(this.requireView(), text ?: "", true)
}

/**
 * Same as the Fragment version but builds from this context, so it can be called outside a
 * fragment. The context must be able to show a dialog.
 */
fun Context.showAddIdentityNumberForCompanyDialog(dialogType: Int, actionDone: () -> Unit) {
    val builder = AlertDialog.Builder(this)
    val convertView = LayoutInflater.from(this).inflate(
        R.layout.layout_company_add_identitiy_number_dialog, null
    )
    val dialog = generateDialog(builder, convertView)
    val close = convertView.findViewById<AppCompatImageView>(R.id.close)
    val approveButton = convertView.findViewById<IOTextView>(R.id.approveButton)
    val bodyTxt = convertView.findViewById<IOTextView>(R.id.body)
    // 1: private company, 2: enterprise company
    when (dialogType) {
        1 -> {
            bodyTxt.text = getString(R.string.company_profile_add_identity_number_private_dialog_text)
        }
        2 -> {
            bodyTxt.text = getString(R.string.company_profile_add_identity_number_enterprise_dialog_text)
        }
    }

    close.setOnClickListener {
        dialog?.dismiss()
    }
    approveButton.setOnClickListener {
        dialog?.dismiss()
        actionDone.invoke()
    }

}
