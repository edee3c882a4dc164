/*
 * Drives a registration form for employer accounts of a private or an enterprise type, read from
 * the navigation arguments. It labels and hides fields by type, validates them, collects a
 * location and agreement consents, then hands a filled request to the view model. A location
 * arrives by three routes: sticky EventBus events from the picker screen, the AddressManager
 * callback, and place details observed from the view model. All three end in the address field
 * that createRegisterRequest reads. Consent results come back as sticky events, received only
 * while the fragment is resumed. Phone, type and agreement ids live in the companion object, so
 * every instance shares them and they outlive the fragment.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.Address
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.welrero.app.R
import com.welrero.app.activities.CommonAgreementActivity
import com.welrero.app.databinding.FragmentNAVCompanyRegisterBinding
import com.welrero.app.enums.CompanyType
import com.welrero.app.model.raw.Phone
import com.welrero.app.model.raw.PlaceAutocomplete
import com.welrero.app.model.request.CompanyRegisterRequest
import com.welrero.app.model.response.CompanySmsActivationResponse
import com.welrero.app.model.response.SearchPositionResponse
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.newarchitecture.utils.extensions.checkDengageInAppMessageWithDeeplink
import com.welrero.app.newarchitecture.utils.extensions.filterAndSetText
import com.welrero.app.newarchitecture.utils.extensions.getColorRes
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.utils.AddressManager
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.ReminderHelper
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import events.AgreementApprovedEvent
import events.ServeAgreementApprovedEvent
import events.LocationPickEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder

/**
 * Implements AddressManager.IAddressCallback so that a device-location lookup, started from
 * getAddress or onActivityResult, reports back through onAddressResult or onDenyAddressResult.
 */
@AndroidEntryPoint
class NAVCompanyRegisterFragment :
    Hilt_NAVCompanyRegisterFragment(R.layout.fragment_n_a_v_company_register),
    AddressManager.IAddressCallback {

    /**
     * Bound lazily through the viewBinding delegate, so views can only be reached once the view
     * exists, from onViewCreated onward.
     */
    private val binding by viewBinding(FragmentNAVCompanyRegisterBinding::bind)
    /**
     * Scoped to this fragment; its LiveData streams are observed in setUpViewModel with
     * viewLifecycleOwner, so observers stop when the view is destroyed.
     */
    private val viewModel: NAVCompanyRegisterViewModel by viewModels()

    /**
     * Holds the resolved location, set either by the place-details observer or by onAddressResult.
     * It stays null until one of them runs, and createRegisterRequest then falls back to zero and
     * empty strings.
     */
    private var address: Address? = null
    /**
     * Delegates to the in-app message extension with this screen's fixed key and number; it runs
     * last in onViewCreated.
     */
    private fun checkDengageInAppMessages() {
        checkDengageInAppMessageWithDeeplink("uye-ol", 3652)
    }

    /**
     * Must run before setUpViews, because setUpViews, validation and request building all branch
     * on COMPANY_TYPE.
     */
    private fun getArgumentsFromNavGraphAndSet() = with(binding) {
        // Starts the agreement fetch early; its observer stores the agreement id in Hawk, and
        // createRegisterRequest reads it back with a default of 0 if the result has not arrived
        // yet.
        viewModel.getCompanyAgreement()
        // Both companion values are overwritten only when arguments exist. Without arguments, the
        // values left by an earlier instance stay in effect.
        arguments?.let {
            phone = NAVCompanyRegisterFragmentArgs.fromBundle(it).phone
            COMPANY_TYPE = NAVCompanyRegisterFragmentArgs.fromBundle(it).companyType
        }
    }

    /**
     * Builds two clickable texts: the consent checkbox label with one link, and the rule text with
     * two links. Each link opens CommonAgreementActivity with a different agreement type. It also
     * tints both checkboxes.
     */
    private fun initAgreements() {
        // The link is matched by this literal phrase inside the consent string resource, so the
        // phrase and the resource text must stay identical for the link to appear.
        val rule = Link("Açık Rıza Metni’nde")
            .setTextColor(ContextCompat.getColor(requireActivity(), R.color.search_history_position_text))
            .setBold(true)
            .setUnderlined(true)
            .setOnClickListener {
                val agreementType = CommonAgreementActivity.AgreementType.COMPANY_REGISTER_INFO
                CommonAgreementActivity.start(requireContext(), agreementType)
            }
        // LinkBuilder returns a spannable in which the matched phrase carries the click listener.
        // LinkMovementMethod below is what makes the span react to taps inside the checkbox label.
        val consentRuleSpannable = LinkBuilder.from(requireContext(), getString(R.string.agreement_explicit_consent))
            .addLink(rule)
            .build()
        binding.checkBoxCompanyRegisterConsent.text = consentRuleSpannable
        binding.checkBoxCompanyRegisterConsent.movementMethod = LinkMovementMethod.getInstance()
        // Checking the box does not stick: a tap that checks it immediately unchecks it and opens
        // the personal-data agreement. The box becomes checked only when onAgreementEvent receives
        // the approval result.
        binding.checkBoxCompanyRegisterConsent.setOnClickListener {
            // By the time a click listener runs, the toggle has already happened, so isChecked
            // true here means the user just tried to check the box. Unchecking an already checked
            // box is left as is.
            if (binding.checkBoxCompanyRegisterConsent.isChecked) {
                binding.checkBoxCompanyRegisterConsent.isChecked = false
                binding.checkBoxCompanyRegisterConsent.jumpDrawablesToCurrentState()
                val agreementType = CommonAgreementActivity.AgreementType.COMPANY_KVKK
                CommonAgreementActivity.start(requireContext(), agreementType)
            }
        }

        // One spannable carries both links. The start indices below are searched in separate
        // copies of the same resource string, which hold identical text.
        val textToSpannable = SpannableString(getString(R.string.blue_collar_register_rule_text))

        val registerAgreementTextSpan =
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    val agreementType = CommonAgreementActivity.AgreementType.COMPANY_REGISTER_INFO
                    CommonAgreementActivity.start(requireContext(), agreementType)
                }
            }

        val kvkkTextSpan =
            object : ClickableSpan() {
                override fun onClick(textView: View) {
                    val agreementType = CommonAgreementActivity.AgreementType.COMPANY_KVKK
                    CommonAgreementActivity.start(requireContext(), agreementType)
                }
            }

        val registerAgreementText = getString(R.string.blue_collar_register_rule_text)
        // indexOf gives -1 when the phrase is absent, which would make the span range invalid and
        // setSpan would throw, so the resource must contain this exact phrase. For a phrase found
        // at index 10, the span covers 10 up to 10 plus its length.
        val registerAgreementTextStartIndex =
            registerAgreementText.indexOf("Platform Üyelik Sözleşmesi'ni")
        val registerAgreementTextEndIndex = registerAgreementTextStartIndex + "Platform Üyelik Sözleşmesi'ni".length

        val kvkkAgreementText = getString(R.string.blue_collar_register_rule_text)
        val kvkkTextStartIndex = kvkkAgreementText.indexOf("Aydınlatma Metni'ne")
        val kvkkTextEndIndex = kvkkTextStartIndex + "Aydınlatma Metni'ne".length

        // Each linked phrase gets three spans over the same range: a click handler, an underline
        // and a colour. EXCLUSIVE_EXCLUSIVE keeps the spans from growing if text is inserted at
        // their edges.
        textToSpannable.setSpan(registerAgreementTextSpan, registerAgreementTextStartIndex, registerAgreementTextEndIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        textToSpannable.setSpan(UnderlineSpan(), registerAgreementTextStartIndex, registerAgreementTextEndIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        textToSpannable.setSpan(ForegroundColorSpan(getColorRes(R.color.title_header_color)), registerAgreementTextStartIndex, registerAgreementTextEndIndex, SPAN_EXCLUSIVE_EXCLUSIVE)

        textToSpannable.setSpan(kvkkTextSpan, kvkkTextStartIndex, kvkkTextEndIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        textToSpannable.setSpan(UnderlineSpan(), kvkkTextStartIndex, kvkkTextEndIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
        textToSpannable.setSpan(ForegroundColorSpan(getColorRes(R.color.title_header_color)), kvkkTextStartIndex, kvkkTextEndIndex, SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.textViewCompanyRegisterRule.text = textToSpannable
        binding.textViewCompanyRegisterRule.movementMethod = LinkMovementMethod.getInstance()

        // jumpDrawablesToCurrentState skips the check animation, so programmatic changes such as
        // the uncheck in the click listener show at once.
        binding.checkBoxCompanyRegisterConsent.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.checkBoxCompanyRegisterConsent.jumpDrawablesToCurrentState()
        }

        binding.checkBoxCompanyRegisterCommunicationPermission.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.checkBoxCompanyRegisterCommunicationPermission.jumpDrawablesToCurrentState()
        }

        // ColorStateList uses the first state set that matches, so the unchecked set comes first
        // and gets grey, and the checked set gets blue.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked), // unchecked
                intArrayOf(android.R.attr.state_checked) // checked
            ),
            intArrayOf(
                Color.parseColor("#FF999999"),
                Color.parseColor("#1298E6")
            )
        )

        binding.checkBoxCompanyRegisterConsent.buttonTintList = colorStateList
        binding.checkBoxCompanyRegisterCommunicationPermission.buttonTintList = colorStateList
    }

    /**
     * Checks every field instead of stopping at the first failure, so all empty fields are marked
     * in one pass. The TextWatchers in setUpViews clear each mark once the user edits that field.
     */
    private fun isValidInputs(): Boolean {
        var isValid = true
        // Only an empty string fails here; text made of spaces passes, because the check is
        // isEmpty and not isBlank.
        if (binding.editTextCompanyRegisterName.text.toString().isEmpty()) {
            binding.textViewCompanyRegisterNameError.setVisible()
            binding.editTextCompanyRegisterName.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))
            isValid = false
        }

        if (binding.editTextCompanyRegisterSurname.text.toString().isEmpty()) {
            binding.textViewCompanyRegisterSurnameError.setVisible()
            binding.editTextCompanyRegisterSurname.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))
            isValid = false
        }

        // The address field is filled only by the location flows, since tapping it opens the
        // location screen, so this check fails until a place or device location has been chosen.
        if (binding.editTextCompanyRegisterAddress.text.toString().isEmpty()) {
            binding.textViewCompanyRegisterAddressError.setVisible()
            binding.editTextCompanyRegisterAddress.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))
            isValid = false
        }

        // The company name is required only for the enterprise type. A null COMPANY_TYPE matches
        // neither type, so it skips this check.
        if (COMPANY_TYPE == ENTERPRISE_TYPE && binding.editTextCompanyRegisterCompanyName.text.toString().isEmpty()) {
            binding.textViewCompanyRegisterCompanyNameError.setVisible()
            binding.editTextCompanyRegisterCompanyName.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))
            isValid = false
        }
        return isValid
    }

    /**
     * Sends one screen-view event with the given screen name, then a page-view event whose
     * page_type depends on the account type. It also stores the account type in Hawk as 1 or 2.
     */
    private fun sendCompanyRegisterEvents(siteType: String) {
        val bundle = Bundle()
        bundle.putString("content_group", "uyelik")
        bundle.putString("screen_name", siteType)
        bundle.putString("site_type", "isveren")
        FirebaseAnalytics.sendScreenViewEvents(bundle)
        // Any value other than PRIVATE_TYPE, including null, takes the else branch and is recorded
        // as 2.
        if (COMPANY_TYPE == PRIVATE_TYPE) {
            Hawk.put("key_company_account_type", 1)
            val parameters = hashMapOf<String, Any>()
            parameters["page_type"] = "bireysel-uye-ol"
            DengageAnalytics.sendDengageEvent("isveren_page_view", parameters)
        } else {
            Hawk.put("key_company_account_type", 2)
            val parameters = hashMapOf<String, Any>()
            parameters["page_type"] = "kurumsal-uye-ol"
            DengageAnalytics.sendDengageEvent("isveren_page_view", parameters)
        }
    }

    private fun setRegisterGALabels() {
        if (COMPANY_TYPE == ENTERPRISE_TYPE) {
            binding.editTextCompanyRegisterName.text.toString()
            binding.editTextCompanyRegisterSurname.text.toString()
            Phone.getInstance().getPhoneString(phone).length
            binding.editTextCompanyRegisterCompanyName.text.toString()
            binding.editTextCompanyRegisterAddress.text.toString()
            if (Hawk.get<String?>("key_company_image_path", null) != null) {
                Hawk.get("key_company_image_path", "").length
            }
        } else {
            binding.editTextCompanyRegisterName.text.toString()
            binding.editTextCompanyRegisterSurname.text.toString()
            Phone.getInstance().getPhoneString(phone).length
            binding.editTextCompanyRegisterAddress.text.toString()
            if (Hawk.get<String?>("key_company_image_path", null) != null) {
                Hawk.get("key_company_image_path", "").length
            }
        }
    }

    /**
     * Wires five LiveData streams: error and view state control the progress dialog, place details
     * fill the address, agreement content stores its id, and the register result moves the flow
     * on.
     */
    private fun setUpViewModel() = with(binding) {
        with(viewModel) {
            // An error hides the dialog that the register button opened and shows the message from
            // the error as a snackbar.
            viewLifecycleOwner.observe(layoutErrorStateLiveData) { error ->
                DialogUtils.hideProgressDialog()
                ErrorUtils.showSnackBarNetworkErrorMessage(
                    binding.root,
                    error.message
                )
            }

            // Only the first true flag in the order loading, error, success is handled; a state
            // with none of them set changes nothing.
            viewLifecycleOwner.observe(layoutViewStateLiveData) { state ->
                when {
                    state.isLoading -> {
                        DialogUtils.showProgressDialog(requireContext())
                    }
                    state.isError -> {
                        DialogUtils.hideProgressDialog()
                    }
                    state.isSuccess -> {
                        DialogUtils.hideProgressDialog()
                    }
                }
            }


            // Place details are turned into an Address by AddressManager. The result is kept both
            // here and in ReminderHelper, then written into the address field. The assignment runs
            // even if getInstance returns null, leaving address null.
            viewLifecycleOwner.observe(companyPlaceDetailsLiveData) { details ->
                address = AddressManager.getInstance()?.fillAddressWithPlaceDetails(details)
                ReminderHelper.getInstance().companyLocation = address
                AddressManager.getInstance()?.setAddress(binding.editTextCompanyRegisterAddress)
            }

            // The stored id is what createRegisterRequest later sends as the agreement id.
            viewLifecycleOwner.observe(companyAgreementContentLiveData) { result ->
                Hawk.put("key_company_agreement_id", result.agreementId)
            }

            // Runs after a successful registration. The phone is persisted as the current phone
            // and the pending new phone key is removed before any navigation.
            viewLifecycleOwner.observe(registerCompanyLiveData) { accountProfileResponse ->
                Hawk.delete("key_new_phone")
                Hawk.put("key_phone", phone)
                setRegisterGALabels()
                // Non-private accounts with a stored company image do not continue to activation here
                if (COMPANY_TYPE == PRIVATE_TYPE || (
                    Hawk.get<String?>(
                        "key_company_image_path",
                        null
                    ) == null ||
                        Hawk.get(
                            "key_company_image_path",
                            ""
                        ).isEmpty()
                    )
                ) {
                    // The progress dialog is hidden only in this branch; in the other branch the
                    // dialog stays as the register button left it.
                    DialogUtils.hideProgressDialog()
                    FirebaseAnalytics.sendFirebaseUserID(accountProfileResponse.accountId.toString())
                    // Navigation needs the phone from the arguments; with a null phone, the
                    // activation screen is not opened.
                    phone?.let {
                        val companySmsActivationResponse = CompanySmsActivationResponse(it)
                        findNavController().navigate(
                            NAVCompanyRegisterFragmentDirections.startActivationFromRegisterForCompanyScreen(
                                companySmsActivationResponse,
                                1
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets up the fields by account type and sends the matching analytics, then attaches the
     * navigation, error-clearing and register handlers. It relies on COMPANY_TYPE being set
     * already.
     */
    private fun setUpViews() {
        // The private type hides the company-name group. Every other type keeps it and switches
        // the name, surname and address labels to their company wording.
        if (COMPANY_TYPE == PRIVATE_TYPE) {
            binding.textViewCompanyRegisterCompanyName.setGone()
            binding.editTextCompanyRegisterCompanyName.setGone()
            binding.textViewCompanyRegisterCompanyNameError.setGone()
            sendCompanyRegisterEvents("uyelik/uye-ol/bireysel/uyelik-formu")
        } else {
            binding.textViewCompanyRegisterName.text = getString(R.string.company_register_name_text)
            binding.editTextCompanyRegisterName.hint = getString(R.string.company_register_name_hint)
            binding.textViewCompanyRegisterSurname.text = getString(R.string.company_register_surname_text)
            binding.editTextCompanyRegisterSurname.hint = getString(R.string.company_register_surname_hint)
            binding.textViewCompanyRegisterAddress.text = getString(R.string.company_register_address_text)
            sendCompanyRegisterEvents("uyelik/uye-ol/kurumsal/uyelik-formu")
        }
        // Back goes one step up the navigation graph, while close finishes the whole hosting
        // activity.
        binding.buttonCompanyRegisterBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.buttonCompanyRegisterClose.setOnClickListener {
            requireActivity().finish()
        }

        // Tapping the address field opens the location screen. The choice returns as a sticky
        // LocationPickEvent, which getAddress handles after this fragment resumes and registers
        // again.
        binding.editTextCompanyRegisterAddress.setOnClickListener {
            findNavController().navigate(
                NAVCompanyRegisterFragmentDirections.startLocationFromRegisterForCompanyScreen()
            )
        }

        // Each watcher clears that field's error label and restores the normal background on any
        // edit, undoing what isValidInputs set.
        binding.editTextCompanyRegisterName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.textViewCompanyRegisterNameError.setGone()
                binding.editTextCompanyRegisterName.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        binding.editTextCompanyRegisterSurname.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.textViewCompanyRegisterSurnameError.setGone()
                binding.editTextCompanyRegisterSurname.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // Unlike the other fields, the company name reacts in onTextChanged and passes the text
        // through filterAndSetText before clearing the error.
        binding.editTextCompanyRegisterCompanyName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.editTextCompanyRegisterCompanyName.filterAndSetText(s)
                binding.textViewCompanyRegisterCompanyNameError.setGone()
                binding.editTextCompanyRegisterCompanyName.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view))
            }
        })

        binding.editTextCompanyRegisterAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.textViewCompanyRegisterAddressError.setGone()
                binding.editTextCompanyRegisterAddress.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        // Registration goes in this order: field validation, then the consent check, then the
        // progress dialog and the request. Failing either check sends nothing.
        binding.buttonCompanyRegister.setOnClickListener {
            if (isValidInputs()) {
                // The consent box can only become checked through the approval event from the
                // agreement screen.
                if (!binding.checkBoxCompanyRegisterConsent.isChecked) {
                    ErrorUtils.showSnackStaticErrorDialog(
                        binding.root,
                        "Lütfen Platform Üyelik Sözleşmesini onaylayınız"
                    )
                } else {
                    DialogUtils.showProgressDialog(requireActivity())
                    // The request is built and sent only when a phone came in through the
                    // navigation arguments.
                    phone?.let {
                        val request = createRegisterRequest(it)
                        viewModel.registerCompany(request)
                    }
                }
            }
        }
    }

    /**
     * Copies the chosen location, the form values and the consent flags into a new request, and
     * stores the request and the phone in Hawk as a side effect. Missing location parts become
     * zero, false or empty strings.
     */
    @Suppress("DEPRECATION")
    fun createRegisterRequest(phone: Phone): CompanyRegisterRequest =
        CompanyRegisterRequest().apply {
            // Latitude and longitude come from the possibly null address through orZero.
            this.latitude = orZero(this@NAVCompanyRegisterFragment.address?.latitude)
            this.longitude = orZero(this@NAVCompanyRegisterFragment.address?.longitude)
            // Joins up to four address lines with single spaces, using an empty string for each
            // missing line. Every occurrence of the text null is then removed and the ends are
            // trimmed. Example: lines A and B with no third or fourth line give "A B  ", which
            // trims to "A B".
            this.address = "${this@NAVCompanyRegisterFragment.address?.getAddressLine(0) ?: ""} ${this@NAVCompanyRegisterFragment.address?.getAddressLine(1) ?: ""} ${this@NAVCompanyRegisterFragment.address?.getAddressLine(2)
                ?: ""} ${this@NAVCompanyRegisterFragment.address?.getAddressLine(3) ?: ""}".replace(Regex("null"), "").trim()
            // City and town map to the Address admin and sub-admin areas; like country and postal
            // code, each becomes an empty string when the address or the part is missing.
            this.cityName = this@NAVCompanyRegisterFragment.address?.adminArea.orEmpty()
            this.townName = this@NAVCompanyRegisterFragment.address?.subAdminArea.orEmpty()
            this.countryCode = this@NAVCompanyRegisterFragment.address?.countryCode.orEmpty()
            this.countryName = this@NAVCompanyRegisterFragment.address?.countryName.orEmpty()
            this.postalCode = this@NAVCompanyRegisterFragment.address?.postalCode.orEmpty()
            // The combined name joins the raw name and surname with one space; the separate fields
            // are sent as well.
            this.nameSurname = "${binding.editTextCompanyRegisterName.text} ${binding.editTextCompanyRegisterSurname.text}"
            this.name = binding.editTextCompanyRegisterName.text.toString()
            this.surname = binding.editTextCompanyRegisterSurname.text.toString()
            // The has-latitude and has-longitude flags come from the Address methods through
            // orFalse.
            this.isHasLatitude = orFalse(this@NAVCompanyRegisterFragment.address?.hasLatitude())
            this.isHasLongitude = orFalse(this@NAVCompanyRegisterFragment.address?.hasLongitude())
            // The device id from Tools is sent as the anonymous id.
            setAnonymousId(Tools.getDeviceId())
            this.phone = phone
            // The request marks the agreement as approved, since the register button only reaches
            // this point when the consent box is checked.
            setAgreementApproved(true)
            // The approval time is the current device time, formatted with an English locale as
            // year-month-day and 24-hour time.
            val date = Calendar.getInstance().time
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            setAgreementApprovedDate(dateFormat.format(date))
            setSourceType("Android")
            // This is the id stored by the agreement-content observer, or 0 if none has been
            // stored yet.
            setAgreementId(Hawk.get("key_company_agreement_id", 0))
            // Campaign fields are cleared and registration is flagged as without a job.
            isRegistrationWithoutJob = true
            // The request is written to Hawk at this point in the apply block, before the
            // communication permission, personal-data id and company type are set further down.
            Hawk.put("key_register", this)
            Hawk.put("key_phone", phone)
            Hawk.put("key_phone_job_info", this.contactPhone)
            setCampaignId(0)
            setCampaignReferenceCode(null)
            // The communication permission comes straight from its checkbox, which, unlike the
            // consent box, the user can toggle freely.
            this.isHasCommunicationPermission = binding.checkBoxCompanyRegisterCommunicationPermission.isChecked
            // Companion is written out to pick the companion value, because the request has a
            // property of the same name. The value is 0 unless a personal-data approval event has
            // arrived.
            this.personalDataAgreementId = Companion.personalDataAgreementId
            // A null or unknown COMPANY_TYPE is sent as the NONE type, and only the enterprise
            // type sends a company name.
            when (COMPANY_TYPE) {
                PRIVATE_TYPE -> this.companyType = CompanyType.PRIVATE.type
                ENTERPRISE_TYPE -> {
                    this.companyType = CompanyType.ENTERPRISE.type
                    this.companyName = binding.editTextCompanyRegisterCompanyName.text.toString()
                }
                else -> this.companyType = CompanyType.NONE.type
            }
        }

    /**
     * Receives the sticky location choice from the location screen. The current-location choice
     * starts an asynchronous lookup that ends in onAddressResult; a named place is shown at once
     * and its details are fetched through the view model.
     */
    @Subscribe(sticky = true)
    fun getAddress(item: LocationPickEvent) {
        if (item.isCurrentLocation) {
            AddressManager.getInstance()?.getAddress(requireActivity(), this)
        } else {
            // The field shows the place name right away, while the stored address is filled only
            // when the place-details observer runs.
            binding.editTextCompanyRegisterAddress.setText(item.place.name)
            item.place.address?.let {
                viewModel.getPlaceDetails(it)
            }
        }
        // The sticky event is removed so that the next onResume does not deliver the same choice
        // again.
        EventBus.getDefault().removeStickyEvent(LocationPickEvent::class.java)
    }

    /**
     * Request code 103 returning OK starts the same device-location lookup that the
     * current-location choice in getAddress starts.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            AddressManager.getInstance()?.getAddress(requireActivity(), this)
        }
    }

    /**
     * A denied lookup changes nothing, leaving the address field and the stored address as they
     * were.
     */
    override fun onDenyAddressResult() = Unit

    /**
     * Stores the device address in ReminderHelper, fills the address field through AddressManager,
     * then keeps the address for createRegisterRequest.
     */
    override fun onAddressResult(address: Address) {
        ReminderHelper.getInstance().setLocationAll(address)
        AddressManager.getInstance()?.setAddress(binding.editTextCompanyRegisterAddress)
        this.address = address
    }

    /**
     * This event is only cleared, so that it is not delivered again on the next resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAgreementApproveEvent(event: ServeAgreementApprovedEvent?) {
        EventBus.getDefault().removeStickyEvent(ServeAgreementApprovedEvent::class.java)
    }

    /**
     * Only the personal-data agreement type is handled: its id goes into the companion and its
     * approval sets the consent box. Results for other types are dropped along with the sticky
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAgreementEvent(event: AgreementApprovedEvent) {
        if (event.agreementType == CommonAgreementActivity.AgreementType.COMPANY_KVKK) {
            personalDataAgreementId = event.agreementId
            // A refusal unchecks the box, so registration stays blocked until an approval arrives.
            binding.checkBoxCompanyRegisterConsent.isChecked = event.isApproved
        }
        EventBus.getDefault()
            .removeStickyEvent(AgreementApprovedEvent::class.java)
    }

    /**
     * Handles a tapped item from a feed list: a place suggestion fills the address and requests
     * its details, and a position result fills the company name. Any other item type only hides
     * the keyboard and clears focus.
     */
    @Subscribe(sticky = true)
    fun onFeedItem(item: IOFeedItemClickEvent<*>) {
        // The keyboard is hidden and the name fields lose focus before the text changes, whatever
        // the item type.
        Tools.hideSoftKeyboard(requireActivity())
        binding.editTextCompanyRegisterName.clearFocus()
        binding.editTextCompanyRegisterSurname.clearFocus()
        val feedItem = item.feedItem
        // For a place suggestion, the second title is what gets passed to the place-details
        // request.
        if (feedItem is PlaceAutocomplete) {
            binding.editTextCompanyRegisterAddress.setText(feedItem.firstTitle)
            viewModel.getPlaceDetails(feedItem.secondTitle)
        } else if (feedItem is SearchPositionResponse) {
            binding.editTextCompanyRegisterCompanyName.setText(feedItem.firstTitle)
            positionId = feedItem.id
        }
        // The event is removed for every item type, including ones that matched neither branch.
        EventBus.getDefault().removeStickyEvent(IOFeedItemClickEvent::class.java)
    }

    /**
     * Order matters: arguments set COMPANY_TYPE and phone first, the views and agreements are set
     * up next, and LiveData observers are attached after the views exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This also starts the agreement request inside getArgumentsFromNavGraphAndSet.
        getArgumentsFromNavGraphAndSet()

        setUpViews()
        initAgreements()
        setUpViewModel()
        checkDengageInAppMessages()
    }

    /**
     * The fragment is registered with EventBus only while resumed, so events posted while another
     * screen is on top are received only if sticky. The isRegistered checks keep the calls from
     * repeating.
     */
    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Registering delivers any pending sticky events to the matching subscribers, which is how
     * results from the location and agreement screens reach this fragment.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * These fields are static, so every instance of the fragment shares them and they keep their
     * values after the fragment is gone, until overwritten.
     */
    companion object {
        /**
         * Set from the navigation arguments. It is needed both to build the request and to
         * navigate to activation.
         */
        private var phone: Phone? = null
        /**
         * Starts at 0 and changes only when a personal-data approval event arrives.
         */
        private var personalDataAgreementId = 0
        private var positionId = 0
        /**
         * Stays null until arguments supply a type. Null behaves like a non-private type in
         * setUpViews and analytics, and like neither type in validation and the request.
         */
        private var COMPANY_TYPE: Int? = null
        /**
         * These are compared against COMPANY_TYPE and stored in Hawk as the account type, 1 for
         * private and 2 for enterprise.
         */
        private var PRIVATE_TYPE = 1
        private var ENTERPRISE_TYPE = 2
    }
}
