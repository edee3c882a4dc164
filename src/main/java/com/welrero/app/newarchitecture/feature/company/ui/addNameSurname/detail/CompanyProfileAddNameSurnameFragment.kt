/*
 * Collects a name and surname in two text fields and submits both as one partial update through
 * the view model. Text watchers copy each field into strName and strSurname and clear that field's
 * error look. The continue button validates those copies, shows a progress dialog, disables itself
 * and raises awaitingUpdateResult before sending. Success hides the progress dialog and finishes
 * the host activity, while a failure shows an error dialog whose buttons re-enable the continue
 * button.
 */
package com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels

import com.welrero.app.R
import com.welrero.app.databinding.FragmentCompanyProfileAddNameSurnameBinding
import com.welrero.app.model.request.UpdatePartialRequest
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.newarchitecture.utils.extensions.generateDialog
import com.welrero.app.newarchitecture.utils.extensions.setBgDrawable
import com.welrero.app.newarchitecture.utils.extensions.setInVisible
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.utils.DialogUtils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanyProfileAddNameSurnameFragment : Hilt_CompanyProfileAddNameSurnameFragment(R.layout.fragment_company_profile_add_name_surname) {

    companion object {
        /**
         * Bundle key that lets awaitingUpdateResult survive recreation; onSaveInstanceState writes
         * it and onViewCreated reads it back.
         */
        private const val KEY_AWAITING_UPDATE_RESULT = "awaiting_update_result"

        fun newInstance(): CompanyProfileAddNameSurnameFragment {
            return CompanyProfileAddNameSurnameFragment()
        }
    }

    private val binding by viewBinding(FragmentCompanyProfileAddNameSurnameBinding::bind)
    private val viewModel by viewModels<CompanyProfileAddNameSurnameViewModel>()

    /**
     * Hold the latest text of each field, updated on every change, and validation and the request
     * read these rather than the views; both start empty, so an untouched field fails
     * isValidInputs.
     */
    private var strName = ""
    private var strSurname = ""

    // True from a goOnButton request until its failure has been shown.
    private var awaitingUpdateResult = false

    /**
     * Only onTextChanged does work, so typing into a field that was marked invalid at once hides
     * its error view and restores the selected background.
     */
    private fun init() = with(binding) {
        editTextAddNameSurnameName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                strName = s.toString()
                errorAddNameSurnameNameView.setInVisible()
                editTextAddNameSurnameName.setBgDrawable(R.drawable.background_rounded_selected_edit_text_view)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        editTextAddNameSurnameSurname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                strSurname = s.toString()
                errorAddNameSurnameSurnameView.setInVisible()
                editTextAddNameSurnameSurname.setBgDrawable(R.drawable.background_rounded_selected_edit_text_view)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    // Both fields are checked so that every empty field shows its error
    private fun isValidInputs(): Boolean = with(binding) {
        var isValid = true
        // Only an empty string fails, so a field holding just spaces passes; for example, name
        // "Ada" with an empty surname marks only the surname field and returns false.
        if (strName.isEmpty()) {
            errorAddNameSurnameNameView.setVisible()
            editTextAddNameSurnameName.setBgDrawable(R.drawable.background_rounded_error_edit_text_view)
            isValid = false
        }
        if (strSurname.isEmpty()) {
            errorAddNameSurnameSurnameView.setVisible()
            editTextAddNameSurnameSurname.setBgDrawable(R.drawable.background_rounded_error_edit_text_view)
            isValid = false
        }
        isValid
    }

    private fun observeState() = with(binding) {
        with(viewModel) {
            companyProfileUpdatePartialSuccessObserver.observe(viewLifecycleOwner) {
                // The button is not re-enabled on this path because the activity is finished.
                DialogUtils.hideProgressDialog()
                requireActivity().finish()
            }

            companyProfileUpdatePartialFailObserver.observe(viewLifecycleOwner) {
                // Skips failures that arrive with no pending request, such as a value delivered
                // again to a newly registered observer; clearing the flag first lets one request
                // show at most one dialog.
                if (!awaitingUpdateResult) return@observe
                awaitingUpdateResult = false
                val builder = AlertDialog.Builder(
                    requireView().context
                )

                val dialogLayout = LayoutInflater.from(view?.context).inflate(
                    R.layout.layout_base_error_dialog_with_image,
                    null
                )

                val dialog = generateDialog(builder, dialogLayout)

                // The !! calls require the inflated error layout to contain all four ids, or a
                // NullPointerException is thrown.
                val header = dialogLayout.findViewById<IOTextView>(R.id.header)!!
                val body = dialogLayout.findViewById<IOTextView>(R.id.body)!!
                val close = dialogLayout.findViewById<AppCompatImageView>(R.id.close)!!
                val approve = dialogLayout.findViewById<IOTextView>(R.id.approveButton)!!

                // Both ways of closing the dialog re-enable goOnButton, which the click handler
                // disabled, so the user can correct the fields and submit again.
                close.setOnClickListener {
                    dialog?.dismiss()
                    goOnButton.isClickable = true
                }
                approve.setOnClickListener {
                    goOnButton.isClickable = true
                    dialog?.dismiss()
                }

                header.text =
                    getString(R.string.tckn_error_header_tckn_info_info_dialog_body)
                body.text =
                    getString(R.string.tckn_error_tckn_info_info_dialog_body)
                approve.text = getString(R.string.dialog_btn_ok)

                DialogUtils.hideProgressDialog()
            }
        }
    }

    private fun setClickListeners() = with(binding) {
        goOnButton.setOnClickListener {
            if (isValidInputs()) {
                // The progress dialog, disabled button and raised flag are set before the request,
                // so a result arriving from it finds the flag already true.
                DialogUtils.showProgressDialog(activity)
                goOnButton.isClickable = false
                awaitingUpdateResult = true
                // Sends two replace operations in one list, one for the /name path and one for
                // /surname, carrying the current field text.
                viewModel.updatePartialRequest(
                    listOf(
                        UpdatePartialRequest(
                            "replace",
                            "/name",
                            strName
                        ),
                        UpdatePartialRequest(
                            "replace",
                            "/surname",
                            strSurname
                        )
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restoring the flag before observeState registers the observers means a failure delivered
        // at registration is judged by the restored value.
        savedInstanceState?.let { awaitingUpdateResult = it.getBoolean(KEY_AWAITING_UPDATE_RESULT) }
        init()
        observeState()
        setClickListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_AWAITING_UPDATE_RESULT, awaitingUpdateResult)
    }
}
