/*
 * Shows a simple information dialog whose header, body and approve texts come from public
 * properties. Both the close icon and the approve button only dismiss it. Set the properties
 * before the view is created. init copies them into the ButterKnife-bound views once, right after
 * binding in onViewCreated, and later changes are not shown.
 */
package com.welrero.app.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.welrero.app.R
import com.welrero.app.newarchitecture.core.widget.IOTextView

class BaseInfoDialogNew : DialogFragment() {

    @BindView(R.id.header)
    lateinit var header: IOTextView

    @BindView(R.id.body)
    lateinit var body: IOTextView

    @BindView(R.id.approveButton)
    lateinit var approveButton: IOTextView

    @BindView(R.id.closeButton)
    lateinit var closeButton: AppCompatImageView

    /**
     * Nothing in this class changes this value, so the close icon is always shown.
     */
    private var closeButtonVisibility = View.VISIBLE
    var bodyText: String? = null
    var headerText: String? = null
    var approveButtonText: String? = null

    @OnClick(R.id.closeButton)
    fun closeClicked() {
        dismiss()
    }

    @OnClick(R.id.approveButton)
    fun approveClicked() {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_base_info_dialog_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        init()
    }

    /**
     * Must run after ButterKnife.bind, because reading the lateinit views before binding throws.
     * The scrolling movement method lets a long body scroll inside its own text view.
     */
    fun init() {
        closeButton.visibility = closeButtonVisibility
        body.text = bodyText
        header.text = headerText
        approveButton.text = approveButtonText

        body.movementMethod = ScrollingMovementMethod()
    }


}
