/*
 * Lets the user edit a profile summary and saves it only after the text passes a blacklist check.
 * The profile arrives as a wrapped argument and is kept on the view model. A text watcher strips
 * symbol, unassigned and surrogate characters and shows a live length counter that turns red past
 * 500. save() sends the trimmed text to checkBlacklist. When checkBlacklistObserve fires, the
 * summary is copied into the kept profile and updateProfile runs. Its success posts
 * ProfileChangedEvent and finishes the activity with the updated profile as the result; the
 * failure observers hide the progress dialog and show the error.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.summary

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.welrero.app.R
import com.welrero.app.enums.ContentProfanityDomainType
import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.utils.extensions.hideKeyboard
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setInVisible
import com.welrero.app.newarchitecture.utils.extensions.setTxtColor
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TalreNiaEditSummaryBinding
import org.greenrobot.eventbus.EventBus
import events.ProfileChangedEvent
import org.parceler.Parcels

@AndroidEntryPoint
class TalreNiaEditSummaryNewFragment :
    Hilt_TalreNiaEditSummaryNewFragment<TalreNiaEditSummaryBinding>() {

    companion object {
        /**
         * The profile is wrapped under "key_summary", the same key getProfileArguments reads back.
         */
        fun newInstance(response: TalreNiaProfileResponse?): TalreNiaEditSummaryNewFragment {
            val args = Bundle()
            args.putParcelable("key_summary", Parcels.wrap(response))
            val fragment = TalreNiaEditSummaryNewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    val mViewModel: TalreNiaEditSummaryViewModel by viewModels()

    override val contentView: Int
        get() = R.layout.fragment_talrenia_edit_summary

    private fun getProfileArguments(bundle: Bundle) {
        // Fills profileResponse, which the save observers later read and update.
        mViewModel.profileResponse = Parcels.unwrap(bundle.getParcelable("key_summary"))
    }

    private fun init() {
        arguments?.let {
            this.getProfileArguments(it)
        }

        binding.setFragment(this)
        binding.summaryLayout.setOnClickListener { hideKeyboard() }
        binding.toolbarClose.setOnClickListener { activity?.finish() }

        binding.summary.isSingleLine = false
        binding.summary.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Replacing the text with setText calls this watcher again. That nested pass finds
            // nothing to strip and updates the counter. For example, a three-character text
            // holding one symbol becomes two characters, and the nested call shows 2.
            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.errorTv.setInVisible()
                // Strip emoji, unassigned and surrogate characters
                val regex = Regex("[\\p{So}\\p{Cn}\\p{Cs}]")
                val stripped = charSequence?.replace(regex, "") ?: ""
                if (stripped != charSequence.toString()) {
                    binding.summary.setText(stripped)
                    // setText moves the cursor back to the start, so it is put at the end of the
                    // stripped text.
                    binding.summary.setSelection(stripped.length)
                    return
                }
                if (charSequence.isNullOrEmpty()) {
                    binding.counterTv.text = "0"
                } else {
                    // Uses the same 500-character limit as save(). A 501-character text shows 501
                    // in red.
                    if ((charSequence.length <= 500)) {
                        binding.counterTv.text = charSequence.length.toString()
                        binding.counterTv.setTxtColor(R.color.title_secondary_color)
                    } else {
                        binding.counterTv.text = charSequence.length.toString()
                        binding.counterTv.setTxtColor(R.color.title_red_color)
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        // Runs after the watcher is attached, so the stored summary is stripped and counted like
        // typed text.
        binding.summary.setText(mViewModel.profileResponse?.summary)
    }

    private fun setObservers() {
        // Loading shows the progress dialog. Any other state hides it, and a snackbar appears only
        // in the non-error state when errorMessage is not empty.
        observe(mViewModel.getLayoutViewStateLiveData()) {
            if (it.isLoading)
                DialogUtils.showProgressDialog(requireActivity())
            else if (it.isError) {
                DialogUtils.hideProgressDialog()
            } else {
                DialogUtils.hideProgressDialog()
                if (it.errorMessage.isNotEmpty())
                    ErrorUtils.showSnackStaticErrorDialog(binding.root, it.errorMessage)

            }
        }

        observe(mViewModel.checkBlacklistObserve) {
            // The field is read again when the check succeeds, and its trimmed text becomes the
            // profile's summary.
            mViewModel.profileResponse?.summary = binding.summary.text.toString().trim()
            mViewModel.updateProfile(mViewModel.profileResponse!!)
        }

        observe(mViewModel.updateProfileObservable) {
            EventBus.getDefault().post(ProfileChangedEvent())
            DialogUtils.hideProgressDialog()
            val intent = requireActivity().intent
            // Takes only shortAddress from the update response. The profile is then returned on
            // the activity's own intent under "profile_edit_result".
            mViewModel.profileResponse!!.shortAddress = (it.shortAddress)
            intent.putExtra("profile_edit_result", Parcels.wrap(mViewModel.profileResponse))
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }

        observe(mViewModel.checkSummaryValidFailObserve) {
            DialogUtils.hideProgressDialog()
            ErrorUtils.showSnackBarNetworkError(binding.root, it)
        }

        observe(mViewModel.checkPhoneNumberExistingFailObserve) {
            DialogUtils.hideProgressDialog()
            binding.errorTv.text = it.message
            binding.errorTv.setVisible()
        }
    }

    /**
     * init() runs before the observers, so the profile from the arguments is already set when they
     * attach. A page_view event is then sent.
     */
    override fun createView()   {
        init()
        setObservers()

        val params = hashMapOf<String, Any>()
        params.put("page_type", "profil-ozet")
        DengageAnalytics.sendDengageEvent("page_view", params)
    }

    fun getScreenName(): String {
        return "aday_edit_ozet_bilgi"
    }

    /**
     * A text over 500 characters does nothing: no dialog and no request, so the red counter is the
     * only signal. An empty field still goes through the blacklist check with an empty string, so
     * the summary can be cleared.
     */
    fun save() {
        if (!binding.summary.text.isNullOrEmpty()) {
            if (binding.summary.text.toString().length <= 500) {
                DialogUtils.showProgressDialog(activity)
                mViewModel.checkBlacklist(
                    com.welrero.app.model.request.CommonBlacklistRequest(
                        binding.summary.text.toString().trim(),
                        ContentProfanityDomainType.COMPANY.type
                    )
                )
            }
        } else {
            DialogUtils.showProgressDialog(activity)
            mViewModel.checkBlacklist(
                com.welrero.app.model.request.CommonBlacklistRequest(
                    "",
                    ContentProfanityDomainType.COMPANY.type
                )
            )
        }
    }
}
