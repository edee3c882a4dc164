/*
 * Shows a full-screen notice whose header is a fixed string and whose body is either a
 * caller-supplied message or a default text, then tells the caller when it closes. Callers create
 * it through newInstance, which stores the message in the arguments Bundle that onViewCreated
 * reads back. onDismiss sends an empty result under REQUEST_KEY, so a caller listening for that
 * key learns only that the dialog closed.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.phonenumber

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import com.welrero.app.R
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.newarchitecture.utils.extensions.setDrawableRes
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.utils.DialogUtils

/**
 * Kara liste durumunda gösterilen tam ekran dialog.
 * Mesaj opsiyonel argüman olarak taşınır; yoksa varsayılan metin gösterilir.
 */
class BlacklistDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, so the full-screen no-title theme
        // applies.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_blacklist_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val header = view.findViewById<IOTextView>(R.id.header)
        val body = view.findViewById<IOTextView>(R.id.body)
        val close = view.findViewById<AppCompatImageView>(R.id.close)
        val approve = view.findViewById<IOTextView>(R.id.approveButton)
        val image = view.findViewById<AppCompatImageView>(R.id.image)

        close.setOnClickListener { dismiss() }
        approve.setGone() // onay butonu gizli
        image.setDrawableRes(R.drawable.bg_nonlogin_warning)

        header.text = getString(R.string.company_lets_contact_to_you_header)
        // Falls back to the default text when there are no arguments or no string under the key,
        // for example when the fragment is made with the plain constructor instead of newInstance.
        body.text = arguments?.getString(ERROR_MESSAGE_KEY)
            ?: getString(R.string.company_lets_contact_to_you_desc)

        // Clears the progress dialog through DialogUtils once the content is in place.
        DialogUtils.hideProgressDialog()
    }

    override fun onStart() {
        super.onStart()
        // Tam ekran.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, from the close button or any other path, and Bundle.EMPTY
        // carries no data, only the signal.
        setFragmentResult(REQUEST_KEY, Bundle.EMPTY)
    }

    companion object {
        /** Dismiss edildiğinde caller'ın abone olduğu sonuç key'i. */
        const val REQUEST_KEY = "blacklist_dialog_result"
        private const val ERROR_MESSAGE_KEY = "error_message"

        fun newInstance(errorMessage: String): BlacklistDialogFragment =
            BlacklistDialogFragment().apply {
                arguments = Bundle().apply { putString(ERROR_MESSAGE_KEY, errorMessage) }
            }
    }
}
