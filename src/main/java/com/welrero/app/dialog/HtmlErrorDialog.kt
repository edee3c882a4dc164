/*
 * Shows an error dialog whose body is HTML turned into styled text. The header and approve-button
 * texts are optional, and an optional listener is told which control closed the dialog. Callers
 * set the values through create, createWithApproveText or the setters before showing it, because
 * they are read only once, in onViewCreated. Each button dismisses the dialog first and then calls
 * the matching listener method, if a listener is set.
 */
package com.welrero.app.dialog

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.welrero.app.R
import com.welrero.app.newarchitecture.core.widget.IOTextView

class HtmlErrorDialog : BaseDialogFragment() {

    @BindView(R.id.header)
    lateinit var header: IOTextView

    @BindView(R.id.body)
    lateinit var body: IOTextView

    @BindView(R.id.approveButton)
    lateinit var approveButton: IOTextView

    private var headerText: String? = null
    private var bodyHtml: String? = null
    private var approveText: String? = null
    private var stripBold = true

    /**
     * Optional. Without it, both buttons only dismiss the dialog.
     */
    private var closeListener: CloseListener? = null

    fun setStripBold(strip: Boolean) {
        stripBold = strip
    }

    fun setApproveText(approveText: String?) {
        this.approveText = approveText
    }

    fun setHeaderText(headerText: String?) {
        this.headerText = headerText
    }

    fun setBodyHtml(bodyHtml: String?) {
        this.bodyHtml = bodyHtml
    }

    /**
     * Returns the same dialog, so it can be chained onto create or createWithApproveText.
     */
    fun withCloseListener(closeListener: CloseListener) = this.apply {
        this.closeListener = closeListener
    }

    @OnClick(R.id.approveButton)
    fun closeClicked() {
        dismiss()
        when {
            closeListener != null -> closeListener?.approveBtnClicked()
            else -> {}
        }
    }

    @OnClick(R.id.close)
    fun closeIconClicked() {
        dismiss()
        when {
            closeListener != null -> closeListener?.closeClicked()
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)

        // A null or empty header or approve text leaves the text from the layout in place.
        if (!headerText.isNullOrEmpty()) header.text = headerText
        if (!approveText.isNullOrEmpty()) approveButton.text = approveText
        if (!stripBold) bodyHtml = bodyHtml?.replace("<b>", "", true)?.replace("</b>", "", true)

        // FROM_HTML_MODE_COMPACT exists only from Android N onward. Older versions fall back to
        // the deprecated one-argument form.
        val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                bodyHtml,
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(bodyHtml)
        }

        body.text = trimTrailingNewlines(spanned)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_base_error_dialog_new
    }

    interface CloseListener {
        fun closeClicked()
        fun approveBtnClicked()
    }

    companion object {
        fun create(bodyHtml: String?, dialogTitle: String): HtmlErrorDialog {
            return HtmlErrorDialog().apply {
                setBodyHtml(bodyHtml)
                setHeaderText(dialogTitle)
            }
        }

        fun createWithApproveText(
            bodyHtml: String?,
            dialogTitle: String,
            approveText: String?
        ): HtmlErrorDialog {
            return HtmlErrorDialog().apply {
                setBodyHtml(bodyHtml)
                setHeaderText(dialogTitle)
                setApproveText(approveText)
            }
        }
    }

    /**
     * Removes newline characters from the end only, one per pass of the loop. For example,
     * "Oops\n\n" becomes "Oops" after two passes. A string of only newlines becomes empty, and
     * newlines inside the text stay.
     */
    private fun trimTrailingNewlines(source: CharSequence): CharSequence {
        var s: CharSequence = source
        while (s.isNotEmpty() && s[s.length - 1] == '\n') {
            s = s.subSequence(0, s.length - 1)
        }
        return s
    }

}
