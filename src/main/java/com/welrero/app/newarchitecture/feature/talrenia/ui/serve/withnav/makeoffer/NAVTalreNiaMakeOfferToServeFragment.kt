/*
 * Shows a form for making an offer on a serve job, where the user enters a fee and a description
 * and then sends them. Each edit and the send click go to a view model scoped to this screen. On
 * creation, the screen copies the job id, the map-origin flag and the phone masking settings from
 * a view model shared across the serve-detail navigation graph, then requests job detail. One UI
 * state flow, collected while the view is started, drives the loading dialog, error display, field
 * colours and one-shot results. Each one-shot result is acknowledged back to the view model after
 * it is handled. A sent offer asks the shared view model to refresh job details, then either
 * finishes the activity or pops back, depending on the shared redirect flag.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.makeoffer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.welrero.app.R
import com.welrero.app.databinding.FragmentNavblueCollarMakeOfferToServeBinding
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail.NAVTalreNiaServeDetailViewModel
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.newarchitecture.utils.extensions.checkDengageInAppMessageWithDeeplink
import com.welrero.app.newarchitecture.utils.extensions.getCompatColor
import com.welrero.app.newarchitecture.utils.extensions.getCompatDrawable
import com.welrero.app.newarchitecture.utils.extensions.launchOnLifecycleScope
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setInVisible
import com.welrero.app.newarchitecture.utils.extensions.setOnSafeClickListener
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.newarchitecture.utils.extensions.showInfoDialogWithAction
import com.welrero.app.newarchitecture.utils.extensions.showToast
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import events.ApplyStateChangedEvent

@AndroidEntryPoint
class NAVTalreNiaMakeOfferToServeFragment :
    Hilt_NAVTalreNiaMakeOfferToServeFragment(R.layout.fragment_navblue_collar_make_offer_to_serve) {
    private val binding by viewBinding(FragmentNavblueCollarMakeOfferToServeBinding::bind)
    private val makeOfferToServeViewModel by viewModels<NAVTalreNiaMakeOfferToServeViewModel>()
    /**
     * Scoped to the serve-detail navigation graph rather than to this fragment, so other
     * destinations in that graph see the same instance and the same values.
     */
    private val serveViewModel by hiltNavGraphViewModels<NAVTalreNiaServeDetailViewModel>(R.id.nav_graph_blue_collar_serve_detail)

    private fun checkDengageInAppMessages() {
        checkDengageInAppMessageWithDeeplink("teklif-ver", 3652)
    }

    /**
     * A null letter count shows 0 and resets both colours to the secondary colour. The three flags
     * are then checked in order, and later ones overwrite the colours of earlier ones, so an
     * exceeded maximum always ends with the header colour. A valid description also hides the
     * description error view and restores the selected background.
     */
    private fun FragmentNavblueCollarMakeOfferToServeBinding.handleDescriptionChanges(state: TalreNiaMakeOfferToServeUiState) {
        state.descriptionTextLetterCount?.let {
            titleText.text = it.toInt().toString()
        } ?: run {
            titleText.text = 0.toString()
            titleText.setTextColor(getCompatColor(R.color.title_secondary_color))
            errorText.setTextColor(getCompatColor(R.color.title_secondary_color))
        }

        if (state.validDescription) {
            titleText.setTextColor(getCompatColor(R.color.title_secondary_color))
            constraintLayoutDescriptionErrorView.setInVisible()
            profinity.background =
                getCompatDrawable(R.drawable.background_rounded_selected_edit_text_view)
            errorText.setTextColor(getCompatColor(R.color.title_secondary_color))
        }

        if (state.invalidDescription) {
            titleText.setTextColor(getCompatColor(R.color.title_secondary_color))
            errorText.setTextColor(getCompatColor(R.color.title_secondary_color))
        }

        if (state.maxDescriptionLimitExceeded) {
            titleText.setTextColor(getCompatColor(R.color.title_header_color))
            errorText.setTextColor(getCompatColor(R.color.title_header_color))
        }
    }

    /**
     * With a fee present, the fee error is hidden and the money label is shown. Without one, the
     * money label is removed from layout and the field text takes the hint colour.
     */
    private fun FragmentNavblueCollarMakeOfferToServeBinding.handleFeeChanges(state: TalreNiaMakeOfferToServeUiState) {
        if (state.selectedFee != null) {
            errorTvSalaryInfo.setInVisible()
            moneyText.setVisible()
            salaryInfoTv.setTextColor(getCompatColor(R.color.title_header_color))
        } else {
            moneyText.setGone()
            salaryInfoTv.setTextColor(getCompatColor(R.color.search_dark_hint))
        }
    }

    /**
     * The progress dialog is shown or hidden on every emission, so it follows the latest loading
     * flag. Each error is reported back to the view model right after it is displayed.
     */
    private fun FragmentNavblueCollarMakeOfferToServeBinding.handleLoadingAndErrorStates(state: TalreNiaMakeOfferToServeUiState) {
        // Loading State
        if (state.isLoading) {
            DialogUtils.showProgressDialog(requireActivity())
        } else {
            DialogUtils.hideProgressDialog()
        }

        // Error State
        state.errorMessage?.let { message ->
            ErrorUtils.showSnackBarNetworkError(root, Throwable(message))
            makeOfferToServeViewModel.errorMessageShown()
        }

        state.throwable?.let { throwable ->
            // Error code 1407 is shown in the description error view instead of a snackbar
            if ((throwable.cause?.message ?: "") == "1407") {
                subtitleText.text = getString(R.string.blue_collar_serve_make_offer_number_error)
                constraintLayoutDescriptionErrorView.setVisible()
            } else {
                ErrorUtils.showSnackBarNetworkErrorMessage(root, throwable.message)
            }
            makeOfferToServeViewModel.errorThrowableShown()
        }
    }

    private fun FragmentNavblueCollarMakeOfferToServeBinding.handleMakeOfferOperationResult(state: TalreNiaMakeOfferToServeUiState) {
        // Null leaves the description error view as it was. True shows the not-enough-description
        // text and false hides the view.
        state.descriptionErrorAfterSendOfferAttempt?.let { isError ->
            if (isError) {
                subtitleText.text = getString(R.string.talrenia_serve_job_not_enough_description_text)
                constraintLayoutDescriptionErrorView.setVisible()
            } else {
                constraintLayoutDescriptionErrorView.setInVisible()
            }
        }

        if (state.feeErrorAfterSendOfferAttempt) {
            errorTvSalaryInfo.setVisible()
        } else {
            errorTvSalaryInfo.setInVisible()
        }

        state.shareNumberConfirmationTypes?.let { response ->
            makeOfferToServeViewModel.numberSharePermissionDialogShown()
            showNumberSharePermissionDialog(
                response.description,
                response.accountConfirmationType.toInt()
            )
        }

        // If an offer was already given, the screen shows a toast and closes the whole activity
        // instead of popping back.
        if (state.alreadyOfferGiven) {
            makeOfferToServeViewModel.alreadyGivenOfferMessageShown()
            requireActivity().showToast("Bu ilana daha önceden teklif verdiniz.")
            requireActivity().finish()
        }

        if (state.offerSent) {
            // The refresh request is made before navigating away, so the detail screen in the same
            // graph can reload on return.
            serveViewModel.shouldRefreshJobDetails()
            makeOfferToServeViewModel.sendOfferDone()

            if (serveViewModel.redirectToMakeOffer) {
                requireActivity().finish()
            } else {
                findNavController().popBackStack()
            }
        }
    }

    private fun FragmentNavblueCollarMakeOfferToServeBinding.observeUiState() {
        launchOnLifecycleScope {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Handlers run in this order for every state. The description handler can hide the
                // description error view that the error handler has just shown, and the result
                // handler can show it again, so reordering changes what is visible.
                makeOfferToServeViewModel.uiState.collect { state ->
                    handleLoadingAndErrorStates(state)
                    handleFeeChanges(state)
                    handleDescriptionChanges(state)
                    handleMakeOfferOperationResult(state)
                }
            }
        }

        // A separate stream reports apply-state changes. A change is broadcast on the default
        // event bus with the job id and true, and then the activity finishes.
        observe(makeOfferToServeViewModel.jobApplyChangeState) { state ->
            if (state.isStateChanged) {
                EventBus.getDefault().post(ApplyStateChangedEvent(state.jobId, true))
                requireActivity().finish()
            }
        }
    }

    private fun sendSharedDataToViewModel() {
        makeOfferToServeViewModel.setServeJobId(serveViewModel.serveJobId)
        makeOfferToServeViewModel.setIsComingFromMap(serveViewModel.isComingFromMap)
        makeOfferToServeViewModel.setPhoneMaskingFeature(serveViewModel.phoneMaskingFeatureModel)
        // Job detail is requested only after the id, origin and masking settings are set, so the
        // request can use them.
        makeOfferToServeViewModel.getJobDetail()
    }

    private fun FragmentNavblueCollarMakeOfferToServeBinding.setUpViews() {
        buttonMakeServeOffer.setOnSafeClickListener {
            makeOfferToServeViewModel.startSendOfferToJobFlow()
        }

        // Closing follows the same rule as a successful send: it finishes the activity when the
        // screen was entered through a redirect, and pops the back stack otherwise.
        closeButton.setOnClickListener {
            if (serveViewModel.redirectToMakeOffer) {
                requireActivity().finish()
            } else {
                findNavController().popBackStack()
            }
        }

        salaryInfoTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The raw fee text is forwarded on every keystroke, and any parsing is left to the
                // view model.
                makeOfferToServeViewModel.onFeeChanged(p0.toString())
            }
            override fun afterTextChanged(p0: Editable?) {}
        })

        // The description background is swapped on each focus change, choosing one drawable when
        // focused and the other when not.
        profinity.onFocusChangeListener = View.OnFocusChangeListener { _, isFocused ->
            profinity.background = if (isFocused) {
                getCompatDrawable(R.drawable.background_rounded_unselected_edit_text_view)
            } else {
                getCompatDrawable(R.drawable.background_rounded_selected_edit_text_view)
            }
        }

        profinity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Strip symbol, unassigned and surrogate characters (e.g. emoji) from the description
                var regex: String? = p0?.let {
                    "[\\p{So}\\p{Cn}\\p{Cs}]".toRegex().replace(
                        it, ""
                    )
                }
                // A null input yields a null result here, which is replaced by an empty
                // description.
                if (regex == null) {
                    regex = ""
                }
                // The text is rewritten only when stripping removed something. setText re-enters
                // this watcher, and the second pass finds nothing to strip, which stops the loop.
                // For example, typing "hi" plus an emoji sets "hi" and moves the cursor to its
                // end. The nested call forwards "hi", and this call forwards it again.
                if (regex != p0.toString()) {
                    profinity.setText(regex)
                    profinity.setSelection(regex.length)
                }
                makeOfferToServeViewModel.onDescriptionChanged(regex)
            }
            override fun afterTextChanged(p0: Editable?) {}
        })
    }

    /**
     * The dialog has no cancel button. Confirming saves the phone number sharing setting with the
     * given confirmation type.
     */
    private fun showNumberSharePermissionDialog(description: String, confirmationType: Int) {
        showInfoDialogWithAction(
            description,
            {
                makeOfferToServeViewModel.savePhoneNumberShareSettings(confirmationType)
            },
            cancelVisibility = View.GONE
        )
    }

    /**
     * Shared data is pushed and job detail requested before the listeners and observers are
     * attached. The page view event is sent on every view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendSharedDataToViewModel()
        binding.setUpViews()
        binding.observeUiState()
        checkDengageInAppMessages()
        DengageAnalytics.sendDengageEvent("page_view", hashMapOf<String, Any>("page_type" to "teklif-ver"))
    }
}
