/*
 * A fragment for editing a company job's description: a text watcher tracks the trimmed text
 * against a 100 to 7000 character window and enables or disables the save button. On continue, the
 * text is checked for length and word count, then sent to the view model for a blacklist check.
 * The view model's layout state drives a progress dialog and error messages. When the blacklist
 * observable emits, the description is placed on the host activity's intent under
 * "key_description", returned with RESULT_OK, and the activity finishes.
 */
package com.welrero.app.newarchitecture.feature.company.ui.editJob.description

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.welrero.app.R
import com.welrero.app.enums.ContentProfanityDomainType
import com.welrero.app.model.raw.EditCompanyJob
import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.newarchitecture.utils.extensions.hideKeyboard
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setBgDrawable
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setTxtColor
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.utils.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CompanyEditDescriptionBinding
import java.util.Locale

@AndroidEntryPoint
class CompanyEditDescriptionNewFragment :
    Hilt_CompanyEditDescriptionNewFragment<CompanyEditDescriptionBinding>() {

    private val viewModel: CompanyEditDescriptionVM by viewModels()

    var editCompanyJob: EditCompanyJob? = null
    /**
     * Trimmed text kept by the watcher only while the field is not blank; continueClicked
     * validates it and isSuccessLayoutState returns it.
     */
    private var description = ""
    private var isAtsUser = false

    override val contentView: Int
        get() = R.layout.fragment_company_edit_description_new

    /**
     * The listeners from init are in place before the job is bound, and updateRangeText adds the
     * 7000 length filter that the watcher's branches rely on.
     */
    override fun createView() {
        binding.setFragment(this)
        init()
        binding.setJob(editCompanyJob)
        setUpViewModel()
        updateRangeText()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The keys read here are the same ones newInstance writes, so both must stay in step.
        arguments?.apply {
            editCompanyJob = getParcelable("EDIT_COMPANY_JOB")
            isAtsUser = getBoolean(IS_ATS_USER)
        }
    }

    fun continueClicked() {
        // Only text passing the local rule reaches the server-side blacklist check; otherwise the
        // error message is filled with the values 3 and 100.
        if (isValidExplanation(description)) {
            viewModel.checkBlacklist(
                CommonBlacklistRequest(
                    description,
                    ContentProfanityDomainType.COMPANY.type
                )
            )
        } else {
            binding.errorTv.setVisible()
            binding.star.setVisible()
            binding.errorTv.text = getString(
                R.string.company_job_not_enough_description_step_text_with_values,
                3, 100
            )
            binding.profinity.setBgDrawable(R.drawable.background_rounded_error_edit_text_view)
        }
    }

    fun toolbarCloseClicked() {
        requireActivity().finish()
    }

    /**
     * Splitting on single spaces counts empty pieces too, so "a  b" gives three parts; a
     * 20-character string such as "abcdefghijklmnopqrst" still fails with one part.
     */
    fun isValidExplanation(explanation: String?): Boolean {
        return !explanation.isNullOrEmpty() && explanation.length >= 20 && explanation.split(
            " "
        ).size >= 3
    }

    //private methods
    private fun init() {
        binding.inputLayout.setOnClickListener {
            hideKeyboard()
        }

        binding.profinity.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.profinity.setBgDrawable(R.drawable.background_rounded_unselected_edit_text_view)
                } else {
                    binding.profinity.setBgDrawable(R.drawable.background_rounded_selected_edit_text_view)
                }
            }

        binding.profinity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The trim predicate drops every character up to and including a space, so a field
                // holding only spaces or control characters counts as empty.
                if (!TextUtils.isEmpty(p0.toString().trim { it <= ' ' })) {
                    description = p0.toString().trim { it <= ' ' }
                    binding.counterTv.text = description.length.toString()

                    // Because the filter caps input at 7000, these branches cover every non-empty
                    // length: 150 characters enables save with neutral colours, 50 marks the
                    // counter and disables save, and exactly 7000 switches both counters to the
                    // header colour but keeps save enabled.
                    if (p0.toString().trim { it <= ' ' }.length >= 100 && p0.toString().trim { it <= ' ' }.length < 7000) {
                        binding.errorTv.setGone()
                        binding.star.setGone()
                        binding.profinity.setBgDrawable(R.drawable.background_rounded_selected_edit_text_view)
                        binding.counterTv.setTxtColor(R.color.title_secondary_color)
                        binding.rangeTv.setTxtColor(R.color.title_secondary_color)

                        binding.saveButton.isEnabled = true
                    } else if (p0.toString().trim { it <= ' ' }.length < 100) {
                        binding.counterTv.setTxtColor(R.color.company_job_description_error)
                        binding.rangeTv.setTxtColor(R.color.title_secondary_color)

                        binding.saveButton.isEnabled = false
                    } else if (p0.toString().trim { it <= ' ' }.length == 7000) {
                        binding.counterTv.setTxtColor(R.color.title_header_color)
                        binding.rangeTv.setTxtColor(R.color.title_header_color)

                        binding.saveButton.isEnabled = true
                    }
                } else {
                    // The counter is reset by hand because the description field is not cleared on
                    // blank input.
                    binding.counterTv.text = "0"
                    binding.counterTv.setTxtColor(R.color.title_secondary_color)
                    binding.rangeTv.setTxtColor(R.color.title_secondary_color)
                    binding.saveButton.isEnabled = false
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
    }


    /**
     * An empty message falls back to the generic blacklist error text.
     */
    private fun isErrorLayoutState(
        errorMessage: String = ""
    ) {
        binding.errorTv.setVisible()
        binding.star.setVisible()

        if (errorMessage.isNotEmpty()) {
            binding.errorTv.text = errorMessage
        } else {
            binding.errorTv.text = getString(R.string.common_blacklist_error)
        }

        binding.profinity.setBgDrawable(R.drawable.background_rounded_error_edit_text_view)
    }

    private fun isSuccessLayoutState() {
        // The activity's own launch intent is reused as the result data, so extras it was started
        // with are returned along with the description.
        val data = requireActivity().intent
        data.putExtra("key_description", description)
        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
    }


    private fun setUpViewModel() {
        // Loading shows the progress dialog; otherwise the dialog is hidden, and an isError state
        // shows the generic text, while a non-error state with a message shows that message.
        observe(viewModel.layoutViewStateLiveData) {
            if (it.isLoading) {
                DialogUtils.showProgressDialog(requireActivity())
            } else {
                if (it.isError) {
                    DialogUtils.hideProgressDialog()
                    isErrorLayoutState()
                } else {
                    DialogUtils.hideProgressDialog()

                    if (it.errorMessage.isNotEmpty()) {
                        isErrorLayoutState(it.errorMessage)
                    }
                }
            }
        }

        // Any emission is treated as a passed check; the emitted value is not inspected.
        observe(viewModel.checkBlacklistObserve) {
            isSuccessLayoutState()
        }
    }

    private fun updateRangeText() {
        // Assigning the array replaces any filters already set on the field rather than adding to
        // them.
        binding.profinity.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(7000))
        binding.rangeTv.text =
            String.format(Locale.getDefault(), " / %d", 7000)
    }


    companion object {
        private const val IS_ATS_USER = "is_ats_user"
        /**
         * JvmOverloads also gives Java callers a one-argument form in which isAtsUser defaults to
         * false.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            editCompanyJob: EditCompanyJob?,
            isAtsUser: Boolean = false
        ) = CompanyEditDescriptionNewFragment().apply {
            arguments = Bundle().apply {
                putParcelable("EDIT_COMPANY_JOB", editCompanyJob)
                putBoolean(IS_ATS_USER, isAtsUser)
            }
        }
    }
}
