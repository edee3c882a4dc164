/*
 * Runs the phone-number step of login and registration: it validates the typed number, asks the
 * view model for the account tied to it, and routes the user based on the result. A valid entry is
 * stored in phone and split into calling code, area code and number for getAccountInfo. An
 * existing account leads to an SMS request and then the activation screen, while a missing account
 * leads to the company or TalreNia registration screen. Codes 1523 and 1282 and a blacklist
 * description raise dialogs, and the blacklist and non-login dialogs both reset the view model's
 * account info and clear the field. UserHelper's accountType picks the texts, analytics names,
 * storage keys and destinations throughout.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.phonenumber

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

import com.welrero.app.R
import com.welrero.app.activities.MainActivity
import com.welrero.app.databinding.FragmentNAVCommonLoginAndRegisterPhoneNumberBinding
import com.welrero.app.model.raw.Phone
import com.welrero.app.model.request.CommonSmsRequest
import com.welrero.app.model.request.TokenRequest
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.newarchitecture.utils.extensions.checkDengageInAppMessageWithDeeplink
import com.welrero.app.newarchitecture.utils.extensions.generateDialog
import com.welrero.app.newarchitecture.utils.extensions.hideKeyboard
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setDrawableRes
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.showConfirmInformationDialog
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.PhoneUtils
import com.welrero.app.utils.ReminderHelper
import com.welrero.app.utils.UserHelper
import com.orhanobut.hawk.Hawk
import watchers.PhoneFormattingTextWatcher

import java.lang.ref.WeakReference
import java.util.regex.Pattern

@AndroidEntryPoint
class NAVCommonLoginAndRegisterPhoneNumberFragment : Hilt_NAVCommonLoginAndRegisterPhoneNumberFragment(R.layout.fragment_n_a_v_common_login_and_register_phone_number) {

    private val binding by viewBinding(FragmentNAVCommonLoginAndRegisterPhoneNumberBinding::bind)
    private val viewModel: NAVCommonLoginAndRegisterPhoneNumberViewModel by viewModels()

    /**
     * Set only in checkPhoneAndContinue, before the account lookup starts; the no-account observer
     * passes it to the registration screens, so it must be assigned before that LiveData emits.
     */
    private lateinit var phone: Phone

    private fun checkDengageInAppMessages() {
        // Checks Dengage in-app messages for the login-register page once each time the view is
        // created.
        checkDengageInAppMessageWithDeeplink("login-register", 3652)
    }

    /**
     * Returns true only when the entry passes every check; on failure it writes the matching error
     * text and switches the field to the error background, which onTextChanged later resets.
     * Branch order matters: both non-empty checks come first, so an empty field reaches only the
     * required-field branch. Example: 13 characters hit the length error, and 14 characters that
     * do not normalize to +905 plus nine digits hit the confirm error.
     */
    private fun checkPhone(): Boolean {
        return when {
            // length() measures the text as shown in the field, including anything the formatting
            // watcher inserts.
            binding.phoneNumberEdit.length() != 14 && binding.phoneNumberEdit.length() > 0 -> {
                binding.errorMessageText.text =
                    Html.fromHtml(getString(R.string.common_phone_number_error))
                binding.phoneNumberEdit.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))
                false
            }

            // Only Turkish mobile numbers (+905 followed by nine digits) are accepted
            binding.phoneNumberEdit.length() > 0 && !Pattern.matches("^\\+905[0-9]{9}\$", Phone.getInstance().getPhoneString(PhoneUtils.smashContactPhone(binding.phoneNumberEdit.text.toString()))) -> {
                binding.errorMessageText.text =
                    Html.fromHtml(getString(R.string.common_phone_number_confirm_error))
                binding.phoneNumberEdit.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))
                false
            }

            binding.phoneNumberEdit.length() == 0 -> {
                binding.errorMessageText.text =
                    Html.fromHtml(getString(R.string.common_phone_number_required_error))
                binding.phoneNumberEdit.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))
                false
            }
            else -> true
        }
    }

    /**
     * Validation gates the request. On success the same text is parsed twice: once into phone for
     * later navigation, and once split into parts for getAccountInfo, whose result arrives through
     * the observers in setUpViewModel.
     */
    private fun checkPhoneAndContinue() {
        if (checkPhone()) {
            phone = PhoneUtils.smashContactPhone(binding.phoneNumberEdit.text.toString())
            val splitPhone = PhoneUtils.smashPhone(binding.phoneNumberEdit)

            viewModel.getAccountInfo(
                splitPhone.countryCallingCode,
                splitPhone.areaCode,
                splitPhone.number,
                UserHelper.getInstance().accountType
            )
        }
    }

    private fun initFragmentResultListener() {
        // When a result is posted under this key, the view model's account info is reset and the
        // field is emptied, so the next attempt starts from a blank entry.
        setFragmentResultListener("blacklist_dialog_result") { _, _ ->
            viewModel.clearAccountInfo()
            binding.phoneNumberEdit.text?.clear()
        }
    }

    /**
     * Builds the screen_view bundle. site_type follows accountType: 1 gives isveren, and any other
     * value, such as 2, gives aday. The Dengage event name is chosen the same way.
     */
    private fun sendLoginScreenEvent() {
        val bundle = Bundle().apply {
            putString(
                "content_group",
                "uyelik"
            )
            putString(
                "screen_name",
                "uyelik/telefon-numarasi"
            )

            val siteType =
                if (UserHelper.getInstance().accountType == 1) "isveren" else "aday"

            putString(
                "site_type",
                siteType
            )
        }

        FirebaseAnalytics.sendSearchIdEvents(
            "screen_view",
            bundle
        )

        if (UserHelper.getInstance().accountType == 1) {
            DengageAnalytics.sendDengageEvent(
                "isveren_page_view",
                hashMapOf<String, Any>("page_type" to "login-register")
            )
        } else {
            DengageAnalytics.sendDengageEvent(
                "page_view",
                hashMapOf<String, Any>("page_type" to "login-register")
            )
        }
    }

    private fun setActionNextListener() {
        // Consumes only IME_ACTION_NEXT, hiding the keyboard and running the same path as the
        // continue button; returning false for other actions leaves their default handling in
        // place.
        binding.phoneNumberEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                hideKeyboard()
                checkPhoneAndContinue()
                true
            } else {
                false
            }
        }
    }

    @Suppress("CyclomaticComplexMethod")
    private fun setUpViewModel() = with(viewModel) {
        binding.run {
            viewLifecycleOwner.observe(layoutErrorStateLiveData) {
                // Network errors close the progress dialog opened by the loading state and show a
                // snackbar on the root view.
                DialogUtils.hideProgressDialog()
                ErrorUtils.showSnackBarNetworkError(root, it)
            }

            viewLifecycleOwner.observe(showNonLoginDialogLiveData) {
                when (it) {
                    // Non-login error
                    1523 -> showNonLoginDialog()

                    // Suspended account error
                    1282 -> {
                        showConfirmInformationDialog(
                            getString(R.string.talrenia_inbox_warning_title),
                            getString(R.string.common_login_or_register_suspended_error_text),
                        ) {}
                    }
                }
            }

            viewLifecycleOwner.observe(showBlacklistDialogLiveData) {
                showBlacklistDialog(it!!)
            }

            // The loading state opens the progress dialog; the error and success states both close
            // it.
            viewLifecycleOwner.observe(layoutViewStateLiveData) {
                when {
                    it.isLoading -> DialogUtils.showProgressDialog(requireContext())
                    it.isError -> {
                        DialogUtils.hideProgressDialog()
                    }
                    it.isSuccess -> DialogUtils.hideProgressDialog()
                }
            }

            // Existing-account path. Account status and account id are stored before the type
            // checks, so they persist even when the flow stops with a snackbar. The id key follows
            // the user's accountType, while the checks below compare the returned account's type
            // with UserHelper flags.
            viewLifecycleOwner.observe(accountInfoLiveData) {
                ReminderHelper.getInstance().accountStatus = it.accountStatus
                if (UserHelper.getInstance().accountType == 1) {
                    Hawk.put(
                        "key_company_account_id",
                        it.accountId
                    )
                } else {
                    Hawk.put(
                        "key_blue_collar_account_id",
                        it.accountId
                    )
                }

                // A type 2 account while the user is a company, or a type 1 account in a TalreNia
                // or anonymous TalreNia session, stops here with a snackbar; no agreement, phone
                // or SMS step runs.
                if (it.accountType == 2 && UserHelper.getInstance().isUserCompany) {
                    Tools.showSnackBar(
                        view,
                        "Lütfen aday giriş sayfasına gidiniz."
                    )

                    DialogUtils.hideProgressDialog()
                    return@observe
                } else if (it.accountType == 1 && (
                        UserHelper.getInstance().isTalreNiaLogin || UserHelper.getInstance()
                            .isAnonymousTalreNia
                        )
                ) {

                    Tools.showSnackBar(
                        view,
                        "Lütfen işveren giriş sayfasına gidiniz."
                    )
                    DialogUtils.hideProgressDialog()
                    return@observe
                }

                // Only a matching account reaches these writes. key_new_phone is removed and
                // key_phone replaced before the SMS request, whose response drives the activation
                // navigation below.
                Hawk.put("key_agreement_id", it.agreementId)
                Hawk.delete("key_new_phone")
                Hawk.put("key_phone", it.phone)

                // The username comes from a freshly constructed TokenRequest, not from the typed
                // number.
                viewModel.sendSmsNewArchitecture(CommonSmsRequest(TokenRequest().username))
            }

            // No-account path. Status is set to 1, and unless the cause message is 1023, the user
            // goes to registration with the phone saved in checkPhoneAndContinue.
            viewLifecycleOwner.observe(notExistAccountInfoLiveData) {
                if (it != null) {
                    DialogUtils.hideProgressDialog()
                    ReminderHelper.getInstance().accountStatus = 1

                    // The elvis operator binds tighter than ==, so this compares the cause
                    // message, or the fallback, with 1023; a missing cause or message therefore
                    // falls through to registration.
                    if (it.cause?.message ?: "" == "1023") {
                        ErrorUtils.showSnackBarNetworkErrorMessage(
                            root,
                            it.message
                        )
                    } else {
                        if (UserHelper.getInstance().accountType == 1) {
                            val registerPhone = phone
                            // Skipping navigate when the graph is already at the destination keeps
                            // a repeated emission from opening the registration screen twice.
                            if (findNavController().currentDestination?.id != R.id.companyRegisterTypeScreen) {
                                val action =
                                    NAVCommonLoginAndRegisterPhoneNumberFragmentDirections.startCompanyRegisterTypeScreen(
                                        registerPhone
                                    )
                                findNavController().navigate(action)
                            }
                        } else {
                            val registerPhone = phone
                            // The TalreNia route also carries the view model's shouldOpenMain
                            // flag.
                            if (findNavController().currentDestination?.id != R.id.talreNiaRegisterScreen) {
                                val action =
                                    NAVCommonLoginAndRegisterPhoneNumberFragmentDirections.startTalreNiaRegisterScreen(
                                        registerPhone,
                                        shouldOpenMain
                                    )
                                findNavController().navigate(action)
                            }
                        }
                    }
                }
            }

            viewLifecycleOwner.observe(sendSmsNewArchitectureLiveData) {
                // The SMS request succeeded; its result and a fixed 0 are passed to the activation
                // screen.
                DialogUtils.hideProgressDialog()
                val action =
                    NAVCommonLoginAndRegisterPhoneNumberFragmentDirections.startActivationScreen(it!!, 0)
                findNavController().navigate(action)
            }
        }
    }

    private fun setUpViews() {
        binding.apply {
            // The description comes from an HTML string resource chosen by accountType.
            if (UserHelper.getInstance().accountType == 1) {
                descText.text =
                    Html.fromHtml(requireActivity().getString(R.string.company_login_or_register_desc))
            } else {
                descText.text =
                    Html.fromHtml(requireActivity().getString(R.string.blue_collar_login_or_register_desc))
            }

            buttonGoOn.setOnClickListener { checkPhoneAndContinue() }

            // For accounts other than type 1, shouldOpenMain first restarts MainActivity on the
            // stored tab, defaulting to 3 if none was saved; the activity is finished in every
            // case.
            toolbarClose.setOnClickListener {
                if (UserHelper.getInstance().accountType != 1) {
                    if (viewModel.shouldOpenMain) {
                        MainActivity.startWithTabPosition(
                            activity,
                            Hawk.get("key_blue_collar_selected_tab_position", 3)
                        )
                    }
                }
                requireActivity().finish()
            }
            phoneNumberEdit.addTextChangedListener(
                object : PhoneFormattingTextWatcher(
                    WeakReference(phoneNumberEdit),
                    requireActivity()
                ) {
                    // super keeps the watcher's formatting. After that, each edit replaces
                    // checkPhone's error text with the neutral warning and restores the unselected
                    // background.
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        super.onTextChanged(s, start, before, count)
                        errorMessageText.text =
                            getString(R.string.common_phone_number_warning)
                        phoneNumberEdit.setBackgroundDrawable(
                            ContextCompat.getDrawable(
                                requireActivity(),
                                R.drawable.background_rounded_unselected_edit_text_view
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Shown on the child fragment manager under the blacklist_dialog tag.
     */
    private fun showBlacklistDialog(desc: String) {
        val bottomSheetDialog =
            BlacklistDialogFragment.newInstance(desc)
        bottomSheetDialog.show(childFragmentManager, "blacklist_dialog")
    }

    @SuppressLint("InflateParams")
    private fun showNonLoginDialog() {
        val alertDialog = AlertDialog.Builder(requireView().context)
        val generateView = LayoutInflater.from(view?.context)
            .inflate(R.layout.layout_base_error_dialog_with_image, null)
        val dialog = generateDialog(alertDialog, generateView)

        val header = generateView.findViewById<IOTextView>(R.id.header)
        val desc = generateView.findViewById<IOTextView>(R.id.body)
        val clicker = generateView.findViewById<AppCompatImageView>(R.id.close)
        val approveButton = generateView.findViewById<IOTextView>(R.id.approveButton)
        val image = generateView.findViewById<AppCompatImageView>(R.id.image)

        clicker.setOnClickListener {
            dialog?.dismiss()
        }

        dialog?.setOnDismissListener {
            viewModel.clearAccountInfo()
            binding.phoneNumberEdit.text?.clear()
        }

        approveButton.setGone()
        image.setDrawableRes(R.drawable.bg_nonlogin_warning)

        header.text = getString(R.string.company_nonlogin_warning_header)
        desc.text = getString(R.string.company_nonlogin_warning_desc)

        DialogUtils.hideProgressDialog()
    }

    override fun onResume() {
        // The screen event is sent on every resume, so returning to this screen records another
        // view.
        super.onResume()
        sendLoginScreenEvent()
    }

    /**
     * Views and their listeners are set up before the observers, and the fragment result listener
     * is registered last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()
        setUpViewModel()
        setActionNextListener()
        checkDengageInAppMessages()
        initFragmentResultListener()
    }
}
