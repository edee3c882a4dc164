/*
 * Shows a form where the user offers to serve a job by entering a fee and a description, then
 * submits it through a chain of view-model calls. Tapping save validates the form first. It then
 * runs a phone-masking check, which may show a number-sharing confirmation dialog. Next comes a
 * blacklist check of the description, and finally the offer request; each step starts from an
 * observer of the previous step's result. On success it posts an EventBus event and finishes the
 * host activity. The job id comes in through the arguments bundle, and the fee lives in a field
 * kept in step with the fee field's text.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.welrero.app.R
import com.welrero.app.dialog.BaseInfoDialog
import com.welrero.app.enums.ContentProfanityDomainType
import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationResponse
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationTypesResponse
import com.welrero.app.newarchitecture.core.ui.BaseFragmentNew
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaMakeOfferToServeRequest
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.serve.MakeOfferToServeModel
import com.welrero.app.newarchitecture.feature.common.domain.model.Blacklist
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureStatus
import com.welrero.app.newarchitecture.utils.StringUtils
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setInVisible
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.ReminderHelper
import com.welrero.app.widget.DecimalTextWatcher
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentTalreNiaMakeOfferToServeBinding
import events.MakeOfferToServeSuccessEvent
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class TalreNiaMakeOfferToServeFragment :
    Hilt_TalreNiaMakeOfferToServeFragment<TalreNiaMakeOfferToServeViewModel, FragmentTalreNiaMakeOfferToServeBinding>() {

    companion object {
        /**
         * Bundle key under which newInstance stores the job id and onCreate reads it back.
         */
        private const val SERVE_JOB_ID = "SERVE_JOB_ID"
        /**
         * Passed unchanged to getNumberShareConfirmationType when the user has not yet granted the
         * number-sharing permission.
         */
        private const val SERVE_BID_PERMISSION_BEFORE ="7"
        @JvmStatic
        fun newInstance(jobId: String) = TalreNiaMakeOfferToServeFragment().apply {
            arguments = Bundle().apply {
                putString(SERVE_JOB_ID, jobId)
            }
        }
    }

    override val screenName: String get() = ""

    /**
     * Stays empty if the fragment is created without arguments; it is sent as-is in the offer
     * request.
     */
    private var jobId: String = ""
    /**
     * A value of -1 means no fee has been entered. isContentValid accepts only values above zero,
     * so 0 also counts as missing.
     */
    private var selectedFee = -1

    private val mViewModel by viewModels<TalreNiaMakeOfferToServeViewModel>()

    override fun getViewModel(): TalreNiaMakeOfferToServeViewModel = mViewModel

    override val contentView: Int
        get() = R.layout.fragment_talrenia_make_offer_to_serve

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the job id once at creation; a missing key falls back to the empty string.
        arguments?.let {
            jobId = it.getString(SERVE_JOB_ID) ?: ""
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; checkPhoneMasking later reads the result through
        // getPhoneMaskingFeature() when save is tapped.
        mViewModel.getPhoneMaskingFeatureCheck()
    }

    /**
     * Decides whether the user must confirm number sharing before the offer goes on. Any status
     * other than KOBIKOM_DISABLED, including a null feature, proceeds straight to
     * setMakeOfferClicked.
     */
    private fun checkPhoneMasking() {
        when (mViewModel.getPhoneMaskingFeature()?.status) {
            PhoneMaskingFeatureStatus.KOBIKOM_DISABLED -> {
                // If permission was granted before, no dialog is needed. Otherwise the
                // confirmation type is fetched, and shareNumberConfirmationTypeObserver shows the
                // dialog.
                if (ReminderHelper.getInstance().getTalreNiaBidPermissionApplicationBefore()) {
                    setMakeOfferClicked()
                } else {
                    mViewModel.getNumberShareConfirmationType(SERVE_BID_PERMISSION_BEFORE)
                }
            }
            else -> {
                setMakeOfferClicked()
            }
        }
    }

    private fun init() {
        binding.firstEditText.typeface =
            Typeface.createFromAsset(requireContext().assets, "fonts/Montserrat-Regular.ttf")
        binding.secondEditText.typeface =
            Typeface.createFromAsset(requireContext().assets, "fonts/Montserrat-Regular.ttf")

        binding.backButton.setOnClickListener { requireActivity().finish() }
    }

    private fun initObservers() {
        // Final step of the chain. Other screens learn of the new offer through the posted event,
        // and the activity closes.
        observe(mViewModel.makeOfferToServeObservable) { _: MakeOfferToServeModel ->
            EventBus.getDefault().post(MakeOfferToServeSuccessEvent())
            requireActivity().finish()
        }

        observe(mViewModel.layoutErrorStateLiveData) {
            ErrorUtils.showSnackBarNetworkError(binding.root, it)
        }

        // Loading shows the shared progress dialog, and both success and error hide it; a state
        // with none of the flags set leaves it unchanged.
        observe(mViewModel.layoutViewStateLiveData) {
            when {
                it.isLoading -> DialogUtils.showProgressDialog(requireContext())
                it.isSuccess -> DialogUtils.hideProgressDialog()
                it.isError -> DialogUtils.hideProgressDialog()
            }
        }

        // Fires when the blacklist check passes. The description is read again here, already
        // whitespace-normalized by isContentValid, together with the current selectedFee and the
        // device id.
        observe(mViewModel.checkBlacklistObserve) {
            mViewModel.makeOfferToServe(
                TalreNiaMakeOfferToServeRequest(
                    jobId,
                    Tools.getDeviceId(),
                    selectedFee,
                    binding.firstEditText.text.toString()
                )
            )
        }

        // Only the approve button has a listener. Saving the confirmation type is what leads on to
        // shareNumberConfirmationObserver and the offer.
        observe(mViewModel.shareNumberConfirmationTypeObserver){
            BaseInfoDialog.newInstance()
                .setBodyText(it.description)
                .setDismissible(true)
                .setCancelVisibility(View.VISIBLE)
                .setCloseVisibility(View.GONE)
                .setApproveText("Tamam")
                .setApproveListener {
                    mViewModel.saveNumberShareConfirmationType(it.accountConfirmationType?.toInt()!!)
                }
                .show(childFragmentManager, "info_dialog")

        }
          // Once the confirmation type is saved, resumes the flow, which runs validation again
          // before the blacklist check.
          observe(mViewModel.shareNumberConfirmationObserver){
              setMakeOfferClicked()
          }

        // Hides the progress dialog itself, since this failure path does not go through
        // layoutViewStateLiveData.
        observe(mViewModel.checkSummaryValidFailObserve) {
            DialogUtils.hideProgressDialog()
            ErrorUtils.showSnackBarNetworkError(binding.root, it)
        }
    }

    /**
     * Validates the fee and description and shows inline errors for whichever fails. It also
     * rewrites the description field, so calling it has side effects. For example, "  fix   the
     * sink " becomes "fix the sink".
     */
    private fun isContentValid(): Boolean {
        var isMoneyValid = false
        var isOfferDescriptionValid = false

        if (selectedFee > 0)
            isMoneyValid = true

        val description = binding.firstEditText.text.toString().trim().replace("\\s+".toRegex(), " ")
        // Writing the normalized text back fires the description TextWatcher, which refreshes the
        // character counter and colors.
        binding.firstEditText.setText(description)
        isOfferDescriptionValid = StringUtils.INSTANCE.isValidExplanation(description)
        if (!isMoneyValid) {
            binding.descriptionText.setVisible()
        }

        if (!isOfferDescriptionValid) {
            binding.rootLayout.setVisible()
        }

        // Same as isMoneyValid && isOfferDescriptionValid; both error views may be shown in one
        // call.
        return !(!isMoneyValid || !isOfferDescriptionValid)
    }

    /**
     * Sets up the multi-line description field: its background changes on focus, and a live
     * counter in titleText counts characters after trimming.
     */
    private fun setDescriptionListener() {
        binding.firstEditText.apply {
            isSingleLine = false

            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    binding.firstEditText.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_unselected_edit_text_view
                    )
                else
                    binding.firstEditText.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_selected_edit_text_view
                    )
            }

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The trim lambda drops leading and trailing characters at or below space, so
                    // a field of only spaces or control characters counts as empty and resets the
                    // counter to "0".
                    if (!TextUtils.isEmpty(s.toString().trim { it <= ' ' })) {
                        binding.titleText.text = s.toString().trim { it <= ' ' }.length.toString()

                        val descriptionLength = s.toString().trim { it <= ' ' }.length

                        // Lengths 20 through 499 clear the error view and use neutral colors. For
                        // example, a 12-character text falls into the next branch and turns the
                        // counter to the error color. Lengths of 500 and above match no branch and
                        // keep the previous colors.
                        if (descriptionLength in 20..499) {
                            binding.rootLayout.setInVisible()
                            binding.firstEditText.background = ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.background_rounded_selected_edit_text_view
                            )
                            binding.titleText.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.title_secondary_color
                                )
                            )
                            binding.helperText.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.title_secondary_color
                                )
                            )
                        } else if (s.toString().trim { it <= ' ' }.length < 20) {
                            binding.titleText.setTextColor(
                                ContextCompat.getColor(requireActivity(), R.color.company_job_description_error)
                            )
                            binding.helperText.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.title_secondary_color
                                )
                            )
                        } else if (s.toString().trim { it <= ' ' }.length == 300) {
                            binding.titleText.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.title_header_color
                                )
                            )
                            binding.helperText.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.title_header_color
                                )
                            )
                        }
                    } else {
                        binding.titleText.text = "0"
                        binding.titleText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_secondary_color
                            )
                        )
                        binding.helperText.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.title_secondary_color
                            )
                        )
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }
            })
        }
    }

    /**
     * Sends the description to the blacklist check after validation passes again. A non-empty
     * description longer than 300 characters sends nothing and shows no message.
     */
    private fun setMakeOfferClicked() {
        if (isContentValid()) {
            binding.rootLayout.setInVisible()
            binding.descriptionText.setInVisible()

            // An empty description is still checked, using an empty content string, so the flow
            // goes on to checkBlacklistObserve.
            if (binding.firstEditText.text.isNullOrEmpty()) {
                mViewModel.checkBlacklist(CommonBlacklistRequest("", ContentProfanityDomainType.JOB.type))
            } else
                if (binding.firstEditText.text.toString().length <= 300)
                    mViewModel.checkBlacklist(
                        CommonBlacklistRequest(
                            binding.firstEditText.text.toString().trim(),
                            ContentProfanityDomainType.JOB.type
                        )
                    )
        }
    }

    /**
     * Keeps selectedFee in step with the fee field while the DecimalTextWatcher base class formats
     * the input, and shows the caption only while a value is present.
     */
    private fun setOfferFeeListener() {
        binding.secondEditText.addTextChangedListener(object : DecimalTextWatcher(binding.secondEditText) {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(text, start, before, count)
                if (text.isNotEmpty()) {
                    binding.descriptionText.setInVisible()
                    binding.captionText.setVisible()
                    binding.secondEditText.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.title_header_color
                        )
                    )
                    // Removing the dots turns the displayed text back into a whole number; for
                    // example, "1.250" becomes 1250. Digits beyond the Int range make toInt throw.
                    selectedFee = text.toString().replace("\\.".toRegex(), "").toInt()
                } else {
                    binding.captionText.setGone()
                    binding.secondEditText.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.search_dark_hint
                        )
                    )
                    // Clearing the field restores the "no fee" sentinel, so validation fails until
                    // a fee is entered again.
                    selectedFee = -1
                }
            }
        })
    }

    /**
     * Observers and text listeners are registered before any user input, so every later step of
     * the submit chain has a receiver.
     */
    override fun createView() {
        init()
        initObservers()
        setOfferFeeListener()
        setDescriptionListener()

        binding.saveButton.setOnClickListener {
            // Validating before the phone-masking check shows inline errors right away, before any
            // dialog or request.
            if (isContentValid()) {
               checkPhoneMasking()
            }
        }
    }
}
