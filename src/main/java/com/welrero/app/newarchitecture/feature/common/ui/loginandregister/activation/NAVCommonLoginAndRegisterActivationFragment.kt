/*
 * Drives the SMS activation step of login and registration: it shows the target phone number, runs
 * a three-minute countdown, accepts a six-character code typed by hand or read from an SMS through
 * the SmsRetriever consent flow, and then activates the account and fetches a token. Each network
 * call goes through the view model, and its result arrives in one of the observers set up in
 * setUpViewModel, which starts the next call. The chain runs: activation if ReminderHelper says
 * one is pending, then token, then the clarification agreement check, then the serve agreement
 * check, and finally startScreen routes the user. State is shared through Hawk keys, UserHelper
 * and ReminderHelper singletons, EventBus events, and companion-object fields. The
 * companion-object fields outlive any single fragment instance.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.activation

import com.welrero.app.BuildConfig
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.welrero.app.R
import com.welrero.app.activities.CommonAgreementActivity
import com.welrero.app.activities.GeneralClarificationAgreementActivity
import com.welrero.app.activities.MainActivity
import com.welrero.app.activities.talrenia.TalreNiaSettingsActivity
import com.welrero.app.activities.company.verificationonboarding.VerificationOnBoardingActivity
import com.welrero.app.broadcast.SmsRetrieveBroadcastReceiver
import com.welrero.app.databinding.FragmentNAVCommonLoginAndRegisterActivationBinding
import com.welrero.app.enums.ApplicationType
import com.welrero.app.enums.OauthType
import com.welrero.app.fragments.talrenia.TalreNiaHomeFragment
import com.welrero.app.fragments.talrenia.TalreNiaMyJobsFragment
import com.welrero.app.model.raw.Phone
import com.welrero.app.model.request.CommonSmsRequest
import com.welrero.app.model.request.TokenRequest
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.model.response.TokenResponse
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragment
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainFragment
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.Tools.hideSoftKeyboard
import com.welrero.app.newarchitecture.utils.Tools.showSnackBar
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DeviceUtils
import com.welrero.app.utils.DialogUtils.hideProgressDialog
import com.welrero.app.utils.DialogUtils.showProgressDialog
import com.welrero.app.utils.ErrorUtils.showSnackBarNetworkError
import com.welrero.app.utils.ErrorUtils.showSnackBarNetworkErrorMessage
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.ReminderHelper
import com.welrero.app.utils.UserHelper
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import events.AfterLoginDisabledJobEvent
import events.AfterLoginFullTimeJobEvent
import events.AfterLoginMakeOfferEvent
import events.ServeAgreementApprovedEvent
import events.BlueCollarApplyToDisabledJobEvent
import events.TalreNiaBlockCompanyEvent
import events.BlueCollarBlockJobEvent
import events.TalreNiaCompanyFollowedEvent
import events.TalreNiaContactUsEvent
import events.BlueCollarFavoriteSelectEvent
import events.BlueCollarHomeEvent
import events.TalreNiaMakeOfferEvent
import events.TalreNiaNearHomeEvent
import events.TalreNiaReportCompanyEvent
import events.BlueCollarReportJobEvent
import events.HomeRequestEvent
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view model comes from viewModels(), so it is scoped to this fragment, and the layout is
 * inflated by the superclass constructor from the given layout resource.
 */
@AndroidEntryPoint
class NAVCommonLoginAndRegisterActivationFragment :
    Hilt_NAVCommonLoginAndRegisterActivationFragment(R.layout.fragment_n_a_v_common_login_and_register_activation) {

    /**
     * Created anew in every onStart by registerBroadcastReceiver and unregistered in onStop, so
     * onStop relies on onStart having run first.
     */
    private lateinit var smsRetrieveBroadcastReceiver: SmsRetrieveBroadcastReceiver
    private val binding: FragmentNAVCommonLoginAndRegisterActivationBinding by viewBinding(
        FragmentNAVCommonLoginAndRegisterActivationBinding::bind
    )
    /**
     * Every network step below is started here, and its result comes back through the LiveData
     * observed in setUpViewModel.
     */
    private val viewModel: NAVCommonLoginAndRegisterActivationViewModel by viewModels()
    /**
     * Set from the company profile when companyTypeId is 4. It decides whether
     * startOnBoardingScreen skips onboarding.
     */
    private var isAtsUser = false

    /**
     * These fields live in the companion object, so their values are shared by every instance and
     * survive fragment recreation until they are overwritten.
     */
    companion object {
        /**
         * Pads the timer parts to two digits, so 5 becomes "05".
         */
        private val mDecimalFormatter = DecimalFormat("00")

        /**
         * Filled from the navigation argument screenName. A value of 0 selects the login texts and
         * no initial SMS; any other value selects the register texts and sends an SMS right away.
         */
        private var KEY_SCREEN_TYPE = 0
        /**
         * Holds the last accepted code, whether it was read from the SMS or typed by hand.
         */
        private var activationCode: String? = null
        /**
         * Only one countdown exists at a time: startTimer cancels the previous one before creating
         * a new one.
         */
        private var timer: CountDownTimer? = null

        /**
         * Null until a company profile arrives. startScreen treats null the same as false.
         */
        private var isEnterpriseType: Boolean? = null

        /**
         * Request code for the SMS user-consent screen, which is matched in onActivityResult.
         */
        private const val REQ_USER_CONSENT = 200
        /**
         * Compared both with UserHelper.accountType and with the value stored under
         * key_company_account_type.
         */
        private const val COMPANY_ACCOUNT = 1
        private const val BLUE_COLLAR_ACCOUNT = 2
        /**
         * Passing this value means "send a new SMS", and passing its negation means "only show the
         * number and start the timer".
         */
        private const val isNumberReSend = true
    }

    /**
     * Picks the anonymous OAuth type for the account kind. If ReminderHelper reports a pending
     * activation, it first sends the code to the matching activate call, whose observer then calls
     * getUserToken. Otherwise it goes straight to getUserToken. A progress dialog is shown in both
     * cases and is hidden by the observers.
     */
    private fun activateAccount(request: CommonSmsRequest) {
        if (UserHelper.getInstance().accountType == COMPANY_ACCOUNT) {
            UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_COMPANY)
            showProgressDialog(requireContext())
            if (ReminderHelper.getInstance().isWaitingActivation) {
                viewModel.activateCompanyNew(request)
            } else {
                getUserToken()
            }
        } else {
            UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE)
            showProgressDialog(requireContext())
            if (ReminderHelper.getInstance().isWaitingActivation) {
                viewModel.activateTalreNiaNew(request)
            } else {
                getUserToken()
            }
        }
    }

    /**
     * Enables the confirm button once a valid six-character code is present.
     */
    private fun activateFinish() {
        with(binding) {
            confirmButton.isEnabled = true
            confirmButton.setBackgroundResource(R.drawable.button_primary_normal)
        }
    }

    /**
     * The binding parameter lets the countdown pass the binding it captured when it started,
     * instead of reading the delegate later.
     */
    private fun deactivateFinish(binding: FragmentNAVCommonLoginAndRegisterActivationBinding = this.binding) {
        with(binding) {
            confirmButton.isEnabled = false
            confirmButton.setBackgroundResource(R.drawable.button_primary_selector)
        }
    }

    /**
     * Returns the code only if it is six characters long both before and after removing everything
     * except uppercase letters and digits. For example, "AB12CD" is returned unchanged, while
     * "ab1234" shrinks to "1234" and yields null.
     */
    private fun getActivationCode(activationCode: String): String? {
        if (!TextUtils.isEmpty(activationCode) && activationCode.length == 6) {
            val cleanedActivationCode = activationCode.replace("[^A-Z0-9]".toRegex(), "")
            if (!TextUtils.isEmpty(cleanedActivationCode) && cleanedActivationCode.length == 6) {
                return cleanedActivationCode
            }
        }
        return null
    }

    /**
     * Must run before setUpViews, because setUpViews reads KEY_SCREEN_TYPE to choose the labels
     * and whether to send an SMS.
     */
    private fun getArgumentsFromNavGraphAndSet() = with(binding) {
        arguments?.let {
            viewModel._sendSmsNewArchitectureLiveData.value =
                NAVCommonLoginAndRegisterActivationFragmentArgs
                    .fromBundle(it).phoneNumber
            // Overwrites the shared companion value, so the latest navigation into this screen
            // decides the mode.
            KEY_SCREEN_TYPE =
                NAVCommonLoginAndRegisterActivationFragmentArgs.fromBundle(it).screenName
        }
    }

    /**
     * Handles the SMS text returned by the consent screen. It takes the first standalone run of
     * six uppercase letters or digits, types it into the input, and submits it as if the confirm
     * button had been pressed.
     */
    private fun getOtpFromMessage(message: String?) = with(binding) {
        // The \b word boundaries stop the pattern from matching six characters in the middle of a
        // longer token. For example, "CODE: 4F7K2Q." yields 4F7K2Q, while "ABCDEFG" yields
        // nothing.
        val otpPattern = Pattern.compile("\\b([A-Z0-9]{6})\\b")
        val matcher = otpPattern.matcher(message)
        if (matcher.find()) {
            // Any exception thrown while filling the input or building the request is caught and
            // dropped, which leaves the screen waiting for manual entry.
            try {
                val matches = matcher.group(1)
                if (!matches.isNullOrBlank()) {
                    // Stored before the input is refilled, so the code is already set when the
                    // text-change listener fires for the typed characters.
                    activationCode = matches
                    activationInput.clearInputs()
                    activationInput.startTyping(activationCode, true)
                    if (!requireActivity().isFinishing) Tools.hideSoftKeyboard(requireActivity())

                    if (activationCode!!.length == 6) {
                        activateFinish()
                        // The token is saved under key_grant_code before the request is sent, the
                        // same way onFinishActivationClicked does it.
                        Hawk.put("key_grant_code", activationCode)
                        var commonSmsRequest = CommonSmsRequest(
                            TokenRequest().username,
                            getActivationCode(activationInput.text)!!,
                            null
                        )
                        // When a new phone number is stored, the three-argument request carries
                        // that Phone second and the code third. Otherwise, the code is second and
                        // the third argument is null.
                        if (Hawk.get<Phone?>("key_new_phone") != null) {
                            commonSmsRequest = CommonSmsRequest(
                                TokenRequest().username,
                                Hawk.get<Phone>("key_new_phone"),
                                getActivationCode(activationInput.text)!!
                            )
                        }
                        activateAccount(commonSmsRequest)
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Requests a token for the stored phone. The username is key_new_phone when one exists and
     * key_phone otherwise, and the client credentials and password come from a fresh TokenRequest.
     * The result is handled by the getUserTokenLiveData observer.
     */
    private fun getUserToken() {
        val tokenRequest = TokenRequest()
        val randomPhoneString =
            Phone.getInstance().getPhoneString(Hawk.get("key_phone"))
        val phoneNumber = if (Hawk.get<Phone?>("key_new_phone") != null) {
            Phone.getInstance().getPhoneString(Hawk.get("key_new_phone"))
        } else {
            randomPhoneString
        }

        // The token endpoint is built from BuildConfig.BACKEND_URL followed by "api/token", so
        // BACKEND_URL must end with a slash.
        viewModel.getUserTokenNew(
            url = "${BuildConfig.BACKEND_URL}api/token",
            clientId = tokenRequest.userClientId,
            secret = tokenRequest.userClientSecret,
            clientType = tokenRequest.userClientType,
            grantType = tokenRequest.grantType,
            username = phoneNumber,
            password = tokenRequest.password,
            deviceId = Tools.getDeviceId(),
            accountType = UserHelper.getInstance().accountType
        )
    }

    /**
     * Runs when the confirm button is tapped. It disables the button first so a second tap cannot
     * send the request twice while it is in flight.
     */
    private fun onFinishActivationClicked() = with(binding) {
        confirmButton.isEnabled = false
        confirmButton.setBackgroundResource(R.drawable.button_primary_selector)

        // getActivationCode is called again here. The button is only enabled once the listener has
        // accepted a code, so the !! calls below depend on that state.
        Hawk.put("key_grant_code", getActivationCode(activationInput.text))
        var commonSmsRequest = CommonSmsRequest(
            TokenRequest().username,
            getActivationCode(activationInput.text)!!,
            null
        )
        if (Hawk.get<Phone?>("key_new_phone") != null) {
            commonSmsRequest = CommonSmsRequest(
                TokenRequest().username,
                Hawk.get<Phone>("key_new_phone"),
                getActivationCode(activationInput.text)!!
            )
        }
        activateAccount(commonSmsRequest)
    }

    /**
     * Chooses where a blue-collar user lands when no pending after-login action applies. The
     * branches are checked in order, so an APPLICATION application type wins even when the host is
     * MainActivity.
     */
    private fun openHomePage() {
        UserHelper.getInstance().loginTalreNia()
        when {
            ReminderHelper.getInstance()
                .getApplicationType() == ApplicationType.APPLICATION -> {
                EventBus.getDefault().post(BlueCollarHomeEvent())
                requireActivity().finish()
            }
            // Inside MainActivity the content fragment is swapped in place instead of starting a
            // new activity.
            activity is MainActivity -> replaceMainFragment()
            ReminderHelper.getInstance()
                .getApplicationType() == ApplicationType.PHONE -> {
                EventBus.getDefault().post(HomeRequestEvent(false))
                requireActivity().finish()
            }
            else -> {
                // Reopens MainActivity on the stored tab, defaulting to 3, and closes the current
                // host.
                MainActivity.startWithTabPosition(
                    activity, Hawk.get<Int>("key_blue_collar_selected_tab_position", 3)
                )
                requireActivity().finish()
            }
        }
    }

    /**
     * Clears the input and hides the resend area, then sends a new SMS and restarts the countdown.
     * It picks the new-number flow when key_new_phone is stored.
     */
    private fun reSendSms() = with(binding) {
        activationInput.clearInputs()
        constraintTime.setGone()
        if (Hawk.get<Phone?>("key_new_phone") != null) {
            // user change phone number
            startFlowForNewNumberLogin(isNumberReSend)
        } else {
            startFlow(isNumberReSend)
        }
        // Both flows hide the progress dialog when they finish, so it is shown again here and
        // stays up until the SMS response observer hides it.
        showProgressDialog(requireContext())
    }

    /**
     * Listens for SmsRetriever broadcasts. When one succeeds, the listener receives the consent
     * intent and launches it with REQ_USER_CONSENT, and the chosen message is then handled in
     * onActivityResult.
     */
    private fun registerBroadcastReceiver() {
        smsRetrieveBroadcastReceiver =
            SmsRetrieveBroadcastReceiver(object : SmsRetrieveBroadcastReceiver.Listener {
                override fun onSuccess(intent: Intent) {
                    startActivityForResult(intent, REQ_USER_CONSENT)
                }

                override fun onFailure() {
                }
            })
        // Registering with SmsRetriever.SEND_PERMISSION means only senders holding that permission
        // can deliver this broadcast.
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The overload that takes a flags argument is used from API 26 onward to mark the receiver
        // as exported. Older versions use the four-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(
                smsRetrieveBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                smsRetrieveBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
    }

    /**
     * Rebuilds the MainActivity content after login. Tab 0 always gets the home fragment. For any
     * other tab, the stored tab is selected and mapped: 3 to profile, 2 to interviews, 1 to my
     * jobs, and anything else to home.
     */
    private fun replaceMainFragment() {
        hideProgressDialog()
        // This cast is only reached from openHomePage after it has checked that the host is
        // MainActivity.
        val holderActivity = activity as MainActivity
        if (holderActivity.bottomBar.currentTabPosition == 0)
            holderActivity.replaceMainFragment(TalreNiaHomeFragment.newInstance())
        else {
            holderActivity.bottomBar.selectTabAtPosition(
                Hawk.get(
                    "key_blue_collar_selected_tab_position",
                    3
                )
            )
            // The stored position is read a second time, with the same default of 3, to choose the
            // fragment that matches the tab just selected.
            when (Hawk.get("key_blue_collar_selected_tab_position", 3)) {
                3 -> {
                    holderActivity.replaceMainFragment(TalreNiaProfileMainFragment.newInstance())
                }
                2 -> {
                    holderActivity.replaceMainFragment(TalreNiaInterviewsFragment.newInstance())
                }
                1 -> {
                    holderActivity.replaceMainFragment(TalreNiaMyJobsFragment.newInstance())
                }
                else -> {
                    holderActivity.replaceMainFragment(TalreNiaHomeFragment.newInstance())
                }
            }
        }
    }

    /**
     * Sends the analytics screen view for this OTP screen. For company accounts it first stores
     * key_company_account_type from the cached profile, then builds screen_name, site_type and
     * employer_type from that value, the account kind and KEY_SCREEN_TYPE.
     */
    private fun sendActivationScreenEvent() {
        var accountPrice: Int?
        if (UserHelper.getInstance().accountType == COMPANY_ACCOUNT) {
            val companyProfileResponse: CompanyProfileResponse? =
                Hawk.get("key_company_profile")

            // companyTypeId 1 stores 1, and 2 or 4 store 2. Any other type, or a missing profile,
            // stores 1 only if nothing is stored yet, so an earlier value is kept.
            if (companyProfileResponse != null && companyProfileResponse.companyTypeId == 1) {
                Hawk.put("key_company_account_type", 1)
            } else if (companyProfileResponse != null && companyProfileResponse.companyTypeId == 2 || companyProfileResponse != null && companyProfileResponse.companyTypeId == 4) {
                Hawk.put("key_company_account_type", 2)
            } else if (!Hawk.contains("key_company_account_type")) {
                Hawk.put("key_company_account_type", 1)
            }
        }
        // Read for every account kind. For non-company users it may be null, and it only matters
        // inside the company branches.
        accountPrice = Hawk.get("key_company_account_type")

        val analyticsBundle = Bundle().apply {
            putString("content_group", "uyelik")
            // A nonzero KEY_SCREEN_TYPE is the register mode and selects the uye-ol paths. Mode 0
            // always ends in the giris-yap path, whatever the account type.
            if (KEY_SCREEN_TYPE != 0) {
                if (UserHelper.getInstance().accountType == COMPANY_ACCOUNT) {
                    if (accountPrice != null && accountPrice == COMPANY_ACCOUNT) {
                        putString(
                            "screen_name",
                            "uyelik/uye-ol/bireysel/aktivasyon"
                        )
                    } else if (accountPrice != null && accountPrice == BLUE_COLLAR_ACCOUNT) {
                        putString(
                            "screen_name",
                            "uyelik/uye-ol/kurumsal/aktivasyon"
                        )
                    } else {
                        putString("screen_name", "uyelik/uye-ol/bireysel/aktivasyon")
                    }
                } else {
                    putString("screen_name", "uyelik/uye-ol/aktivasyon")
                }
            } else {
                if (UserHelper.getInstance().accountType == COMPANY_ACCOUNT) {
                    if (accountPrice != null &&
                        accountPrice == COMPANY_ACCOUNT
                    ) {
                        putString(
                            "screen_name",
                            "uyelik/giris-yap/aktivasyon"
                        )
                    } else if (accountPrice != null &&
                        accountPrice == COMPANY_ACCOUNT
                    ) {
                        putString(
                            "screen_name",
                            "uyelik/giris-yap/aktivasyon"
                        )
                    } else {
                        putString("screen_name", "uyelik/giris-yap/aktivasyon")
                    }
                } else {
                    putString("screen_name", "uyelik/giris-yap/aktivasyon")
                }
            }
            // The site type is "isveren" for company accounts and "aday" for all others.
            putString(
                "site_type",
                if (UserHelper.getInstance().accountType == COMPANY_ACCOUNT) {
                    "isveren"
                } else {
                    "aday"
                }
            )
            if (UserHelper.getInstance().accountType == COMPANY_ACCOUNT) {
                val companyProfileResponse: CompanyProfileResponse? =
                    Hawk.get("key_company_profile")
                // For example, accountPrice 2 together with a cached profile of companyTypeId 4
                // gives "kurumsal-360". With no stored account type and a profile of type 2, the
                // else branch gives "kurumsal".
                when (accountPrice) {
                    1 -> putString("employer_type", "bireysel")
                    BLUE_COLLAR_ACCOUNT -> if (companyProfileResponse != null && companyProfileResponse.companyTypeId == 4) {
                        putString(
                            "employer_type",
                            "kurumsal-360"
                        )
                    } else {
                        putString(
                            "employer_type",
                            "kurumsal"
                        )
                    }
                    else -> if (companyProfileResponse != null && companyProfileResponse
                            .companyTypeId == 1
                    ) {
                        putString(
                            "employer_type",
                            "bireysel"
                        )
                    } else if (companyProfileResponse != null) {
                        if (companyProfileResponse
                                .companyTypeId == 4
                        ) {
                            putString(
                                "employer_type",
                                "kurumsal-360"
                            )
                        } else if (companyProfileResponse
                                .companyTypeId == 2
                        ) {
                            putString(
                                "employer_type",
                                "kurumsal"
                            )
                        }
                    }
                }
            }
        }
        FirebaseAnalytics.sendScreenViewEvents(analyticsBundle)
        // Both account kinds send page_type "otp"; only the event name differs.
        if (UserHelper.getInstance().accountType == COMPANY_ACCOUNT) {
            val params = HashMap<String, Any>()
            params["page_type"] = "otp"
            DengageAnalytics.sendDengageEvent("isveren_page_view", params)
        } else {
            val params = HashMap<String, Any>()
            params["page_type"] = "otp"
            DengageAnalytics.sendDengageEvent("page_view", params)
        }
    }

    /**
     * Asks the backend to send the code. The phone is key_new_phone when one is stored and the
     * TokenRequest username otherwise, and the response is handled by the
     * sendSmsNewArchitectureLiveData observer.
     */
    private fun sendSmsCode() {
        var commonSmsRequest =
            CommonSmsRequest(
                TokenRequest().username
            )
        if (Hawk.get<Phone?>("key_new_phone") != null) {
            commonSmsRequest.phone = Hawk.get("key_new_phone")
        } else {
            commonSmsRequest.phone = TokenRequest().username
        }
        viewModel.sendSmsNewArchitecture(commonSmsRequest)
    }

    /**
     * Wires each view model result to the next step of the activation chain. Every observer is
     * tied to viewLifecycleOwner, so results are dropped once the view is destroyed.
     */
    private fun setUpViewModel() = with(binding) {
        // Any layout-level error ends the current step: the dialog is closed and the message is
        // shown, and no further call is made.
        viewLifecycleOwner.observe(viewModel.layoutErrorStateLiveData) { error ->
            hideProgressDialog()
            showSnackBarNetworkErrorMessage(
                root,
                error.message
            )
        }
        // Only the first true flag is handled, so a state that is both loading and in error shows
        // the dialog.
        viewLifecycleOwner.observe(viewModel.layoutViewStateLiveData) { viewState ->
            when {
                viewState.isLoading -> {
                    showProgressDialog(requireContext())
                }
                viewState.isError -> {
                    hideProgressDialog()
                }
                viewState.isSuccess -> {
                    hideProgressDialog()
                }
            }
        }
        // Updates the description with the formatted phone from the response, preferring newPhone
        // when it is present.
        viewLifecycleOwner.observe(viewModel.sendSmsNewArchitectureLiveData) { commonSmsModel ->
            hideProgressDialog()
            if (commonSmsModel.newPhone != null) {
                val newAuthPhone = Phone.getInstance().getPhoneStringWithSpace(
                    commonSmsModel.newPhone
                )
                // The result of String.format goes through Html.fromHtml, so the string resource
                // may contain markup around the number.
                binding.activationDescText.text = Html.fromHtml(
                    String.format(
                        requireActivity().getString(R.string.common_activation_desc), newAuthPhone
                    )
                )
            } else {
                val authPhone = Phone.getInstance().getPhoneStringWithSpace(commonSmsModel.phone)
                binding.activationDescText.text = Html.fromHtml(
                    String.format(
                        requireActivity().getString(R.string.common_activation_desc), authPhone
                    )
                )
            }
        }
        // Clears key_activation_with_new_company by writing null, marks the company as logged in,
        // stores the account id and then requests a token.
        viewLifecycleOwner.observe(viewModel.activateCompanyLiveData) { model ->
            Hawk.put("key_activation_with_new_company", null)
            UserHelper.getInstance().loginCompany()
            Hawk.put("key_company_account_id", model.accountId)
            getUserToken()
            hideProgressDialog()
        }
        // Does the same for the blue-collar path: it logs the user in, stores the account id and
        // continues to the token request.
        viewLifecycleOwner.observe(viewModel.activateTalreNiaLiveData) { model ->
            UserHelper.getInstance().loginTalreNia()
            Hawk.put("key_blue_collar_account_id", model.accountId)
            getUserToken()
            hideProgressDialog()
        }
        // isEnterpriseType is true for every companyTypeId except 1. The cached profile is what
        // sendActivationScreenEvent reads the next time it runs.
        viewLifecycleOwner.observe(viewModel.companyProfileLiveData) { response ->
            response?.let {
                isEnterpriseType = it.companyTypeId != 1
                isAtsUser = it.companyTypeId == 4
                Hawk.put("key_company_profile", it)
            }
        }
        // Stores the access token and registers the device for notifications, then branches by
        // account kind. Company accounts also load the profile. Both kinds request the
        // clarification agreement state, whose observer continues the chain.
        viewLifecycleOwner.observe(viewModel.getUserTokenLiveData) { tokenResponse ->
            ReminderHelper.getInstance().setAccessToken(tokenResponse.accessToken)
            viewModel.sendIdForNotificationNew(
               DeviceUtils.INSTANCE.devicePlatformType(requireContext())
            )
            when (UserHelper.getInstance().accountType) {
                COMPANY_ACCOUNT -> {
                    UserHelper.getInstance().loginCompany()
                    viewModel.getCompanyProfileNew()
                    viewModel.getAgreementClarificationNew(COMPANY_ACCOUNT)
                    // For companies, Adjust logs a membership event when KEY_SCREEN_TYPE is 1 and
                    // a login event for any other value.
                    if (KEY_SCREEN_TYPE == 1) {
                        Adjust.trackEvent(AdjustEvent(getString(R.string.adjust_uyelik_isveren)))
                    } else {
                        Adjust.trackEvent(AdjustEvent(getString(R.string.adjust_log_in_isveren)))
                    }
                }
                else -> {
                    UserHelper.getInstance().loginTalreNia()
                    viewModel.getAgreementClarificationNew(BLUE_COLLAR_ACCOUNT)
                    // A blue-collar user counts as a membership event when the host is
                    // MainActivity or TalreNiaSettingsActivity, or when an activation was pending.
                    // Otherwise, a login event is tracked.
                    if (activity is MainActivity ||
                        ReminderHelper.getInstance().isWaitingActivation ||
                        activity is TalreNiaSettingsActivity
                    ) {
                        Adjust.trackEvent(AdjustEvent(getString(R.string.adjust_uyelik_aday)))
                    } else {
                        Adjust.trackEvent(AdjustEvent(getString(R.string.adjust_log_in_aday)))
                    }
                }
            }
        }
        // If the latest clarification agreement is approved, the serve agreement check follows.
        // Otherwise, the agreement screen opens under request code 159, and onActivityResult
        // resumes the same check after RESULT_OK.
        viewLifecycleOwner.observe(viewModel.getAgreementClarificationLiveData) { model ->
            model?.let {
                showProgressDialog(requireContext())
                if (it.isApprovedLatestAgreement) {
                    when (UserHelper.getInstance().accountType) {
                        COMPANY_ACCOUNT -> {
                            viewModel.checkServeAgreementApproveStateNew(COMPANY_ACCOUNT)
                        }
                        else -> {
                            viewModel.checkServeAgreementApproveStateNew(BLUE_COLLAR_ACCOUNT)
                        }
                    }
                } else {
                    val intent =
                        Intent(requireActivity(), GeneralClarificationAgreementActivity::class.java)
                    startActivityForResult(intent, 159)
                }
            }
        }
        // An approved serve agreement finishes the chain in startScreen. Otherwise, the agreement
        // screen for the account kind opens, and a later sticky ServeAgreementApprovedEvent runs
        // this check again.
        viewLifecycleOwner.observe(viewModel.checkServeAgreementApproveLiveData) { tokenResponse ->
            tokenResponse?.let {
                if (it.isApprovedLatestAgreement) startScreen(null)
                else if (UserHelper.getInstance().accountType == COMPANY_ACCOUNT) CommonAgreementActivity.start(
                    requireActivity(),
                    CommonAgreementActivity.AgreementType.COMPANY_SERVE_AGREEMENT
                )
                else CommonAgreementActivity.start(
                    requireActivity(),
                    CommonAgreementActivity.AgreementType.BLUE_COLLAR_SERVE_AGREEMENT
                )
            } ?: run {
                // A null result is treated as an unexpected error: the dialog is closed and a
                // generic message is shown.
                hideProgressDialog()
                showSnackBarNetworkError(
                    this@NAVCommonLoginAndRegisterActivationFragment.view,
                    Throwable(getString(R.string.error_unexpected_desc))
                )
            }
        }

    }

    /**
     * Sets up the input, the buttons and the mode-dependent texts, and starts the first flow. This
     * relies on KEY_SCREEN_TYPE having been set already.
     */
    private fun setUpViews() = with(binding) {
        // Runs on every edit. Any change hides the wrong-code text, and the confirm button is
        // enabled only while getActivationCode accepts the current value.
        activationInput.setOnTextChangeListener { value: String? ->
            textViewWrongCodeText.setGone()
            getActivationCode(value!!)?.let {
                if (!requireActivity().isFinishing) hideSoftKeyboard(requireActivity())

                // stores the previously accepted code before it is replaced
                Hawk.put("key_grant_code", activationCode)
                activationCode = it
                activateFinish()
            } ?: deactivateFinish()
        }
        // For non-company users whose view model sets shouldOpenMain, MainActivity is reopened on
        // the stored tab before the host closes. In every case the host activity is finished.
        binding.closeButton.setOnClickListener {
            if (UserHelper.getInstance().accountType != COMPANY_ACCOUNT &&
                viewModel.shouldOpenMain
            ) {
                MainActivity.startWithTabPosition(
                    activity, Hawk.get<Int>("key_blue_collar_selected_tab_position", 3)
                )
            }
            requireActivity().finish()
        }
        binding.missingChangeText.setOnClickListener {
            reSendSms()
        }
        if (KEY_SCREEN_TYPE == 0) {
            confirmButton.text = getString(R.string.company_sms_finish_activation_button_by_login)
            toolbarHeader.text = getString(R.string.register_company_login_button)
            // In login mode, negating the flag shows the number and starts the timer without
            // sending an SMS.
            startFlow(!isNumberReSend)
        } else {
            confirmButton.text =
                getString(R.string.company_sms_finish_activation_button_by_register)
            toolbarHeader.text = getString(R.string.register_company_regiter_button)
            // In register mode an SMS is sent as soon as the screen opens.
            startFlow(isNumberReSend)
        }
        // Navigates back to the phone entry screen through the navigation graph action.
        changeNumberText.setOnClickListener {
            val directions =
                NAVCommonLoginAndRegisterActivationFragmentDirections.startCommonLoginAndRegisterScreen()
            findNavController().navigate(directions)
        }

        confirmButton.setOnClickListener {
            onFinishActivationClicked()
        }
    }

    /**
     * Shows the number stored under key_new_phone, optionally sends a new SMS, then restarts the
     * three-minute countdown and hides the progress dialog.
     */
    private fun startFlow(isNumberResend: Boolean) {
        val newAuthPhone = Phone.getInstance().getPhoneStringWithSpace(
            Hawk.get("key_new_phone")
        )
        binding.activationDescText.text = Html.fromHtml(
            String.format(
                requireActivity().getString(R.string.common_activation_desc),
                newAuthPhone
            )
        )

        if (isNumberResend) {
            sendSmsCode()
        }
        startTimer()
        hideProgressDialog()
    }

    /**
     * Has the same steps as startFlow; reSendSms calls it when key_new_phone is present.
     */
    private fun startFlowForNewNumberLogin(isNumberReSend: Boolean) {
        val newAuthPhone = Phone.getInstance().getPhoneStringWithSpace(
            Hawk.get("key_new_phone")
        )
        binding.activationDescText.text = Html.fromHtml(
            String.format(
                requireActivity().getString(R.string.common_activation_desc),
                newAuthPhone
            )
        )

        if (isNumberReSend) {
            sendSmsCode()
        }
        startTimer()
        hideProgressDialog()
    }

    /**
     * Opens MainActivity with the screen type as a string source, then closes the current host.
     */
    private fun startMainActivity(screenType: Int) {
        hideProgressDialog()
        MainActivity.startWithSource(activity, screenType.toString())
        requireActivity().finish()
    }

    /**
     * Users marked by isAtsUser, meaning companyTypeId 4, go straight to MainActivity. All others
     * get VerificationOnBoardingActivity with the screen type as a string extra. The caller
     * finishes the host afterwards.
     */
    private fun startOnBoardingScreen(isAtsUser: Boolean) {
        if (isAtsUser) {
            hideProgressDialog()
            startMainActivity(KEY_SCREEN_TYPE)
        } else {
            val onBoardingIntent =
                Intent(requireActivity(), VerificationOnBoardingActivity::class.java)
            onBoardingIntent.putExtra("COMPANY_REGISTER_STATE", KEY_SCREEN_TYPE.toString())
            startActivity(onBoardingIntent)
        }
    }

    /**
     * The final routing step. The tokenResponse argument is not read; its only caller passes null.
     * Companies need an access token in Hawk, and blue-collar users are sent according to the
     * first pending after-login flag.
     */
    private fun startScreen(tokenResponse: TokenResponse?) {
        if (UserHelper.getInstance().accountType == COMPANY_ACCOUNT) {
            // A missing token under key_access_token counts as a failed login: the company is
            // logged out and an error is shown instead of moving on.
            val accessToken = Hawk.get<Any?>("key_access_token", null)
            if (accessToken != null) {
                UserHelper.getInstance().loginCompany()
                hideSoftKeyboard(requireActivity())
                // Onboarding is shown only when the profile marked the company as enterprise and
                // UserHelper agrees for this screen type. A profile that has not arrived yet
                // counts as not enterprise.
                if (isEnterpriseType == true &&
                    UserHelper.getInstance().isUserShouldSeeCompanyVerificationOnBoarding(
                        KEY_SCREEN_TYPE
                    )
                ) {
                    startOnBoardingScreen(isAtsUser)
                    requireActivity().finish()
                } else {
                    hideProgressDialog()
                    startMainActivity(KEY_SCREEN_TYPE)
                }
            } else {
                hideProgressDialog()
                UserHelper.getInstance().logoutCompany()
                showSnackBar(view, getString(R.string.error_service_space))
            }
        } else {
            UserHelper.getInstance().loginTalreNia()
            // The flags are checked in order and only the first true one acts. The
            // favorite-select, apply-to-disabled-job and contact-us flags are reset here; every
            // other flag keeps its value.
            when {
                Hawk.get("key_blue_collar_favorite_select", false) -> {
                    hideProgressDialog()
                    EventBus.getDefault().post(BlueCollarFavoriteSelectEvent())
                    Hawk.put("key_blue_collar_favorite_select", false)
                    requireActivity().finish()
                }
                Hawk.get("key_blue_collar_apply_to_disabled_job", false) -> {
                    EventBus.getDefault().post(BlueCollarApplyToDisabledJobEvent())
                    Hawk.put("key_blue_collar_apply_to_disabled_job", false)
                    requireActivity().finish()
                }
                Hawk.get("key_blue_collar_followed_company", false) -> {
                    EventBus.getDefault().post(TalreNiaCompanyFollowedEvent())
                    requireActivity().finish()
                }
                // If the near-home filter came from somewhere other than the main page, the host
                // just closes. Otherwise MainActivity reopens on tab 0. In both cases the event is
                // posted afterwards.
                Hawk.get("key_blue_collar_filter_near_home", false) -> {
                    if (Hawk.contains("key_blue_collar_filter_near_home_from_main_page") &&
                        !Hawk.get(
                            "key_blue_collar_filter_near_home_from_main_page", true
                        )
                    ) {
                        requireActivity().finish()
                    } else {
                        hideProgressDialog()
                        requireActivity().finish()
                        MainActivity.startWithTabPosition(activity, 0)
                    }

                    EventBus.getDefault().post(TalreNiaNearHomeEvent(true))
                }
                Hawk.get("key_blue_collar_contact_us", false) -> {
                    hideProgressDialog()
                    EventBus.getDefault().post(TalreNiaContactUsEvent(false, null))
                    Hawk.put("key_blue_collar_contact_us", false)
                    requireActivity().finish()
                    TalreNiaSettingsActivity.start(requireContext())
                }
                Hawk.get("key_blue_make_offer_to_serve_job", false) -> {
                    EventBus.getDefault().post(TalreNiaMakeOfferEvent())
                    requireActivity().finish()
                }
                Hawk.get("key_blue_map_to_make_offer_to_serve_job", false) -> {
                    EventBus.getDefault().post(AfterLoginMakeOfferEvent())
                    requireActivity().finish()
                }
                Hawk.get("key_blue_map_to_apply_full_time_or_part_time_job", false) -> {
                    EventBus.getDefault().post(AfterLoginFullTimeJobEvent())
                    requireActivity().finish()
                }
                Hawk.get("key_blue_collar_map_apply_to_disabled_job", false) -> {
                    EventBus.getDefault().post(AfterLoginDisabledJobEvent())
                    requireActivity().finish()
                }
                Hawk.get("key_blue_block_company", false) -> {
                    EventBus.getDefault().post(TalreNiaBlockCompanyEvent())
                    requireActivity().finish()
                }
                Hawk.get("key_blue_block_job", false) -> {
                    EventBus.getDefault().post(BlueCollarBlockJobEvent())
                    requireActivity().finish()
                }
                Hawk.get("key_blue_report_company", false) -> {
                    EventBus.getDefault().post(TalreNiaReportCompanyEvent())
                    requireActivity().finish()
                }
                Hawk.get("key_blue_report_job", false) -> {
                    EventBus.getDefault().post(BlueCollarReportJobEvent())
                    requireActivity().finish()
                }
                // Matches a stored applied-job id when no blue-collar info is stored yet.
                Hawk.contains("key_blue_collar_applied_job_id") &&
                        !Hawk.contains("key_blue_collar_info") -> {
                    hideProgressDialog()
                    requireActivity().finish()
                    EventBus.getDefault().post(BlueCollarHomeEvent())
                }
                else -> {
                    openHomePage()
                }
            }
        }
    }

    /**
     * Starts the user-consent listener with a null sender, so an SMS from any number can trigger
     * the consent broadcast. Both the success and failure callbacks are empty.
     */
    private fun startSmsUserConsent() {
        val client = SmsRetriever.getClient(requireContext())
        client.startSmsUserConsent(null).addOnSuccessListener {
        }.addOnFailureListener { }
    }

    /**
     * Replaces any running countdown with a new three-minute one that ticks every second. When it
     * runs out, the confirm button is disabled.
     */
    private fun startTimer() {
        // Captures the current view binding once, so the timer callbacks keep using the binding
        // that existed when the timer started.
        val binding = binding
        if (timer != null) {
            timer!!.cancel()
        }

        timer = object : CountDownTimer(180000, 1000) {
            override fun onFinish() {
                deactivateFinish(binding)
                binding.timerText.text = "00:00"
            }

            override fun onTick(millisUntilFinished: Long) {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                // toSeconds returns the total seconds left, so the minutes are subtracted back
                // out. For example, 125000 ms gives minutes 2 and total seconds 125, so the
                // seconds are 125 - 120 = 5 and the text is "02:05".
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                val minutesText = mDecimalFormatter.format(minutes)
                val secondsText = mDecimalFormatter.format(
                    seconds - TimeUnit.MINUTES.toSeconds(minutes)
                )
                binding.timerText.text = String.format("%s:%s", minutesText, secondsText)
                // The resend area appears once fewer than two whole minutes remain, which is about
                // one minute after the countdown starts.
                if (minutes < 2 && binding.constraintTime.visibility != View.VISIBLE) {
                    binding.constraintTime.setVisible()
                }
            }
        }.start()
    }

    /**
     * Handles results from two screens. Request 159 with RESULT_OK continues with the serve
     * agreement check. A REQ_USER_CONSENT result with data passes the SMS text to
     * getOtpFromMessage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 159 && resultCode == Activity.RESULT_OK) {
            showProgressDialog(requireContext())
            when (UserHelper.getInstance().accountType) {
                COMPANY_ACCOUNT -> {
                    viewModel.checkServeAgreementApproveStateNew(COMPANY_ACCOUNT)
                }
                else -> {
                    viewModel.checkServeAgreementApproveStateNew(BLUE_COLLAR_ACCOUNT)
                }
            }
        }
        if (requestCode == REQ_USER_CONSENT) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                getOtpFromMessage(message)
            }
        }
    }

    /**
     * The timer lives in the companion object, so it is cancelled here to stop ticks from reaching
     * this fragment's binding after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
        }
    }

    /**
     * EventBus delivery is limited to the resumed state. The isRegistered checks keep the pause
     * and resume pair from registering twice or unregistering an object that is not registered.
     */
    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Because the subscription is sticky, an approval posted while this fragment was paused is
     * delivered when onResume registers it. The event is removed first so the check runs only once
     * per approval.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onServeAgreementApproveEvent(agreementApprovedEvent: ServeAgreementApprovedEvent) {
        EventBus.getDefault().removeStickyEvent(
            ServeAgreementApprovedEvent::class.java
        )
        when (UserHelper.getInstance().accountType) {
            COMPANY_ACCOUNT -> {
                viewModel.checkServeAgreementApproveStateNew(COMPANY_ACCOUNT)
            }
            else -> {
                viewModel.checkServeAgreementApproveStateNew(BLUE_COLLAR_ACCOUNT)
            }
        }
    }

    /**
     * Pairs with onStop, so the SMS receiver is registered only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        registerBroadcastReceiver()
    }

    override fun onStop() {
        super.onStop()
        requireContext().unregisterReceiver(smsRetrieveBroadcastReceiver)
    }

    /**
     * The order matters: the arguments set KEY_SCREEN_TYPE, which setUpViews and
     * sendActivationScreenEvent both read. The observers are attached before any result can
     * arrive, and the SMS consent listener starts last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgumentsFromNavGraphAndSet()
        setUpViews()
        setUpViewModel()
        sendActivationScreenEvent()
        startSmsUserConsent()
    }
}
