/*
 * Shows a dialog to a user who is not logged in, offering register, login and contact-now actions.
 * The fragment passes itself to the data binding as its view model, and its header shows an HTML
 * string resource. Each click method dismisses the dialog and then reports a ContactUsNonLoginType
 * code to the listener, so setListener must be called before any click or the non-null assertion
 * throws.
 */
package app.talrenia.picker

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentTalreNiaContactUsNonLoginDialogBinding
import com.welrero.app.R
import com.welrero.app.dialog.BaseDialogFragment
import com.welrero.app.enums.ContactUsNonLoginType

class ContactUsNonLoginDialog : BaseDialogFragment() {
    interface OnContactUsDialogListener {
        fun onContactUsDialogClicked(type: Int)
    }

    private lateinit var binding: FragmentTalreNiaContactUsNonLoginDialogBinding
    private var listener: OnContactUsDialogListener? = null

    fun setListener(listener: OnContactUsDialogListener): ContactUsNonLoginDialog {
        this.listener = listener
        return this
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_blue_collar_contact_us_non_login_dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        binding.setViewModel(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so it stays open until one of
        // the actions dismisses it.
        isCancelable = false
        init()
    }

    private fun init() {
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N), so
        // older devices use the deprecated one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.headerView.text = Html.fromHtml(
                getString(R.string.talrenia_settings_contact_us_non_login_dialog_contact_info_html_text),
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            @Suppress("DEPRECATION") binding.headerView.text =
                Html.fromHtml(getString(R.string.talrenia_settings_contact_us_non_login_dialog_contact_info_html_text))
        }
    }

    fun onRegisterClicked() {
        // Dismissing before notifying means the listener runs after the dialog has been asked to
        // close.
        dismiss()
        listener!!.onContactUsDialogClicked(ContactUsNonLoginType.REGISTER.type)
    }

    fun onLoginClicked() {
        dismiss()
        listener!!.onContactUsDialogClicked(ContactUsNonLoginType.LOGIN.type)
    }

    fun onContactNowClicked() {
        dismiss()
        listener!!.onContactUsDialogClicked(ContactUsNonLoginType.CONTACT_NOW.type)
    }

    companion object {
        fun newInstance(): ContactUsNonLoginDialog {
            return ContactUsNonLoginDialog()
        }
    }
}
