/*
 * Runs a registration form that gathers name, surname, chosen positions, an address and consent
 * ticks, then hands a built request to NAVTalreNiaRegisterViewModel and moves to the SMS
 * activation screen once the view model reports success. Positions, places and agreement approvals
 * come back from other screens as sticky EventBus events or view model LiveData, and they are
 * written into the form fields, the address field and companion-object state. EventBus
 * registration follows onResume and onPause, so pending sticky events arrive each time the screen
 * resumes, and each handler then removes its event. Submission requires all four text fields to be
 * filled and the explicit-consent box to be ticked.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.location.Address
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import events.AgreementApprovedEvent
import events.ServeAgreementApprovedEvent
import events.LocationPickEvent
import events.SearchPositionsSelectedEvent
import com.welrero.app.R
import com.welrero.app.activities.CommonAgreementActivity
import com.welrero.app.activities.MainActivity
import com.welrero.app.databinding.FragmentNAVTalreNiaRegisterBinding
import com.welrero.app.model.raw.Phone
import com.welrero.app.model.raw.PlaceAutocomplete
import com.welrero.app.model.request.TalreNiaRegisterRequest
import com.welrero.app.model.response.CompanySmsActivationResponse
import com.welrero.app.model.response.SearchPositionResponse
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.extensions.checkDengageInAppMessageWithDeeplink
import com.welrero.app.newarchitecture.utils.extensions.getColorRes
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.AddressManager
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.ReminderHelper
import com.orhanobut.hawk.Hawk
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * This is the blue-collar registration form. It collects name, surname, positions, address and
 * consents, then sends a TalreNiaRegisterRequest and moves on to SMS activation.
 */
@AndroidEntryPoint
class NAVTalreNiaRegisterFragment :
    Hilt_NAVTalreNiaRegisterFragment(R.layout.fragment_n_a_v_blue_collar_register),
    AddressManager.IAddressCallback {

    private val binding by viewBinding(FragmentNAVTalreNiaRegisterBinding::bind)
    private val viewModel by viewModels<NAVTalreNiaRegisterViewModel>()

    private val navController by lazy { findNavController() }

    /**
     * Source of every location field in createRegisterRequest; it stays null until the
     * place-details observer or onAddressResult fills it, and then the request carries empty names
     * and whatever the null-safe fallbacks give.
     */
    private var address: Address? = null

    /**
     * The order matters: views and listeners first, then the navigation arguments (which also
     * start the agreement fetch), the consent texts, and last the LiveData observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        getArgumentsFromNavGraphAndSet()
        initAgreements()
        setUpViewModel()
        checkDengageInAppMessages()
        FirebaseAnalytics.sendScreenViewEvents(
            Bundle().apply {
                putString("content_group", "uyelik")
                putString("screen_name", "uyelik/uye-ol/kisisel-bilgiler")
                putString("site_type", "aday")
            }
        )

        DengageAnalytics.sendDengageEvent(
            "page_view",
            hashMapOf<String, Any>(
                "page_type" to "uye-ol"
            )
        )
    }

    /**
     * Companion fields are shared by every instance and outlive the fragment view, so picked
     * positions, the personal-data agreement id and the phone survive a recreation of this screen.
     */
    companion object {
        private var selectedPositionIds: List<Int> = ArrayList()
        private var personalDataAgreementId = 0
        private var phone: Phone? = null
    }

    private fun checkDengageInAppMessages() {
        checkDengageInAppMessageWithDeeplink("uye-ol", 3652)
    }

    /**Create register request*/
    private fun createRegisterRequest(phone: Phone): TalreNiaRegisterRequest {
        // A local copy so that the delegate is read once for the whole method.
        val binding = binding
        val request = TalreNiaRegisterRequest()
        request.latitude = orZero(this.address?.latitude)
        request.longitude = orZero(this.address?.longitude)
        if (!TextUtils.isEmpty(this.address?.getAddressLine(10) ?: "")) {
            request.address = this.address?.getAddressLine(10)
        } else {
            // Each missing line becomes an empty string and the pieces are joined with single
            // spaces, so lines "A", "B" and two nulls give "A B  ", trimmed to "A B"; any literal
            // "null" text is stripped first.
            request.address =
                ((address?.getAddressLine(0) ?: "") + " " +
                        (address?.getAddressLine(1) ?: "") + " " +
                        (address?.getAddressLine(2) ?: "") + " " +
                        (address?.getAddressLine(3) ?: ""))
                    .replace("null", "").trim()
        }
        request.hasLatitude = orFalse(this.address?.hasLatitude())
        request.hasLongitude = orFalse(this.address?.hasLongitude())

        if (!TextUtils.isEmpty(address?.postalCode ?: "")) {
            // A postal code is sent only when present and all digits.
            address?.postalCode?.toIntOrNull()?.let { request.postalCode = it }
        }
        request.cityName = address?.adminArea ?: ""
        request.townName = address?.subAdminArea ?: ""
        request.countryCode = address?.countryCode ?: ""
        request.countryName = address?.countryName ?: ""
        // Ids come from the companion list filled by getSelectedPositions or onFeedItem, so they
        // may be left over from an earlier visit to this screen.
        request.positionIdList = selectedPositionIds
        request.name = binding.editTextTalreNiaRegisterName.text.toString()
        request.surname = binding.editTextTalreNiaRegisterSurname.text.toString()
        // The full name is simply name, one space, surname, with no trimming of either field.
        request.nameSurname =
            "${binding.editTextTalreNiaRegisterName.text} ${binding.editTextTalreNiaRegisterSurname.text}"
        request.anonymousId = Tools.getDeviceId()
        request.phone = phone

        val currentDate = Calendar.getInstance().time
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        // Approval time is the device clock formatted with an English locale, so the digits stay
        // ASCII whatever the user's locale is.
        request.agreementApprovedDate = format.format(currentDate)
        request.sourceType = "Android"
        // The agreement id is cached under this key by the agreement-content observer; if that
        // fetch has not delivered yet, Hawk returns the default 0.
        request.agreementId = Hawk.get("key_agreement_id", 0)
        request.isAgreementApproved = true
        // Building the request also persists the phone under "key_phone", so this method has a
        // side effect beyond returning the request.
        Hawk.put("key_phone", phone)
        request.hasCommunicationPermission = binding.checkBoxCommunication.isChecked
        // Set only when the KVKK approval event arrives in onAgreementEvent; otherwise it keeps
        // its initial 0 or a value from an earlier instance.
        request.personalDataAgreementId = personalDataAgreementId
        return request
    }

    // region set arguments
    /**Set phone and shouldOpenMain from navigation arguments to do register*/
    private fun getArgumentsFromNavGraphAndSet() {
        binding
        // Starts the agreement fetch whose result setUpViewModel later caches in Hawk for
        // createRegisterRequest.
        viewModel.getTalreNiaAgreement()

        // Without arguments the phone stays as it was in the companion object, and shouldOpenMain
        // keeps the view model's value.
        arguments?.let {
            phone = NAVTalreNiaRegisterFragmentArgs.fromBundle(it).phone
            viewModel.shouldOpenMain =
                NAVTalreNiaRegisterFragmentArgs.fromBundle(it).shouldOpenMain
        }
    }
    // endregion

    // region initial agreement strings
    @SuppressLint("RestrictedApi")
    private fun initAgreements() {
        val binding = binding

        // LinkBuilder finds this exact phrase inside the consent string and turns it into a bold,
        // underlined link to the KVKK agreement.
        val clearlyLinkSpan = Link("Açık Rıza Metni’nde")
            .setTextColor(ContextCompat.getColor(requireActivity(), R.color.search_history_position_text))
            .setUnderlined(true)
            .setBold(true)
            .setOnClickListener {
                CommonAgreementActivity.start(
                    requireContext(),
                    CommonAgreementActivity.AgreementType.BLUE_COLLAR_KVKK
                )
            }

        val text = LinkBuilder
            .from(requireContext(), getString(R.string.agreement_explicit_consent))
            .addLink(clearlyLinkSpan)
            .build()

        binding.checkBoxExplicitConsent.text = text
        // LinkMovementMethod is what lets taps on clickable spans inside the text reach their
        // listeners.
        binding.checkBoxExplicitConsent.movementMethod = LinkMovementMethod.getInstance()
        // Ticking the box does not stick: the listener unticks it at once and opens the agreement,
        // and the box is ticked only when onAgreementEvent receives the approval. Unticking an
        // already checked box passes through untouched.
        binding.checkBoxExplicitConsent.setOnClickListener {
            if (binding.checkBoxExplicitConsent.isChecked) {
                binding.checkBoxExplicitConsent.isChecked = false
                binding.checkBoxExplicitConsent.jumpDrawablesToCurrentState()
                CommonAgreementActivity.start(
                    requireContext(),
                    CommonAgreementActivity.AgreementType.BLUE_COLLAR_KVKK
                )
            }
        }

        val spannableString = SpannableString(getString(R.string.blue_collar_register_rule_text))

        val platformRegisterClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonAgreementActivity.start(
                    requireContext(),
                    CommonAgreementActivity.AgreementType.BLUE_COLLAR_REGISTER_INFO
                )
            }
        }

        val kvkkClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                CommonAgreementActivity.start(
                    requireContext(),
                    CommonAgreementActivity.AgreementType.BLUE_COLLAR_KVKK
                )
            }
        }

        // Search texts start end positions
        val agreementStart =
            getString(R.string.blue_collar_register_rule_text).indexOf("Platform Üyelik Sözleşmesi'ni")
        // 29 is the length of "Platform Üyelik Sözleşmesi'ni": 8 + 1 + 6 + 1 + 13 characters.
        val agreementEnd = agreementStart + 29
        val kvkkStart =
            getString(R.string.blue_collar_register_rule_text).indexOf("Aydınlatma Metni'ne")
        // 19 is the length of "Aydınlatma Metni'ne": 10 + 1 + 8 characters.
        val kvkkEnd = kvkkStart + 19

        // Each phrase gets three spans over the same range, a click target, an underline and a
        // colour, and all three are exclusive so text typed at the edges would not extend them.
        spannableString.setSpan(
            platformRegisterClick, agreementStart, agreementEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            UnderlineSpan(), agreementStart, agreementEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(getColorRes(R.color.title_header_color)),
            agreementStart, agreementEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            kvkkClick, kvkkStart, kvkkEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            UnderlineSpan(), kvkkStart, kvkkEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(getColorRes(R.color.title_header_color)),
            kvkkStart, kvkkEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.textRule.text = spannableString
        binding.textRule.movementMethod = LinkMovementMethod.getInstance()

        // Programmatic changes, such as the one in onAgreementEvent, also fire this and snap the
        // check drawable to its final state without animation.
        binding.checkBoxExplicitConsent.setOnCheckedChangeListener { _, _ ->
            binding.checkBoxExplicitConsent.jumpDrawablesToCurrentState()
        }

        binding.checkBoxCommunication.setOnCheckedChangeListener { _, _ ->
            binding.checkBoxCommunication.jumpDrawablesToCurrentState()
        }

        // The minus sign marks the not-checked state, so the first colour tints unchecked boxes
        // and the second tints checked ones.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        val colors = intArrayOf(
            Color.parseColor("#FF999999"),
            Color.parseColor("#1298E6")
        )

        val allCheckBoxesStatus = ColorStateList(states, colors)
        binding.checkBoxExplicitConsent.supportButtonTintList = allCheckBoxesStatus
        binding.checkBoxCommunication.supportButtonTintList = allCheckBoxesStatus
    }
    // endregion

    // region initial viewmodel
    private fun isValidInputs(): Boolean {
        // Every empty field is flagged, not just the first one, so the user sees all missing
        // fields at once; the flags are cleared again by the TextWatchers in setUpViews.
        val binding = binding
        var isValid = true
        if (binding.editTextTalreNiaRegisterName.text.toString().isEmpty()) {
            binding.textViewTalreNiaRegisterNameError.setVisible()
            binding.editTextTalreNiaRegisterName.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view)
            isValid = false
        }

        if (binding.editTextTalreNiaRegisterSurname.text.toString().isEmpty()) {
            binding.textViewTalreNiaRegisterSurnameError.setVisible()

            binding.editTextTalreNiaRegisterSurname.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view)
            isValid = false
        }

        // The job field is filled only by the position picker, so this check is what makes at
        // least one chosen position a requirement.
        if (binding.editTextTalreNiaRegisterJob.text.toString().isEmpty()) {
            binding.textViewTalreNiaRegisterJobError.setVisible()

            binding.editTextTalreNiaRegisterJob.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view)
            isValid = false
        }

        // Only the field text is checked, not the address field itself, so typed or picked text
        // passes even when address is still null.
        if (binding.editTextTalreNiaRegisterAddress.text.toString().isEmpty()) {
            binding.textViewTalreNiaRegisterAddressError.setVisible()

            binding.editTextTalreNiaRegisterAddress.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view)
            isValid = false
        }
        return isValid
    }

    private fun setUpViewModel() {
        /** Error */
        viewLifecycleOwner.observe(viewModel.layoutErrorStateLiveData) {
            DialogUtils.hideProgressDialog()
            ErrorUtils.showSnackBarNetworkErrorMessage(binding.root, it.message)
        }

        /** View State */
        viewLifecycleOwner.observe(viewModel.layoutViewStateLiveData) {
            // when takes the first flag that is true, so a state with isLoading set shows the
            // dialog even if another flag is also set.
            when {
                it.isLoading -> {
                    DialogUtils.showProgressDialog(requireContext())
                }
                it.isError -> {
                    DialogUtils.hideProgressDialog()
                }
                it.isSuccess -> {
                    DialogUtils.hideProgressDialog()
                }
            }
        }

        viewLifecycleOwner.observe(viewModel.talreNiaAgreementContentLiveData) {
            // Cached for createRegisterRequest, which reads this key with 0 as the default.
            Hawk.put("key_agreement_id", it.agreementId)
        }

        viewLifecycleOwner.observe(viewModel.registerTalreNiaLiveData) {
            Hawk.delete("key_new_phone")
            // The stored registration info gets its position name from the job field text, which
            // is a comma-joined list when several positions were picked.
            it!!.positionName = binding.editTextTalreNiaRegisterJob.text.toString()
            Hawk.put("key_blue_collar_info", it)
            FirebaseAnalytics.sendFirebaseUserID(it.accountId.toString())

            // Navigation to activation happens only when a phone came in through the arguments or
            // from an earlier instance.
            phone?.let { savedPhone ->
                val response = CompanySmsActivationResponse(savedPhone)
                findNavController().navigate(
                    NAVTalreNiaRegisterFragmentDirections.startActivationFromRegisterScreen(
                        response,
                        1
                    )
                )
            }
        }

        // Place details turn into an Address through AddressManager, and that Address then feeds
        // createRegisterRequest.
        viewLifecycleOwner.observe(viewModel.talreNiaPlaceDetailsLiveData) {
            address = AddressManager.getInstance()?.fillAddressWithPlaceDetails(it!!)
            ReminderHelper.getInstance().setCompanyLocation(address)
            AddressManager.getInstance()?.setAddress(binding.editTextTalreNiaRegisterAddress)
        }
    }
    // endregion

    // region initial view
    private fun setUpViews() {
        binding.toolbarBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbarClose.setOnClickListener {
            // shouldOpenMain comes from the navigation arguments and is read at click time, so
            // setting it after this listener is attached is fine.
            if (viewModel.shouldOpenMain) {
                // The tab index is taken from Hawk and falls back to 3 when nothing is stored; the
                // current activity is finished in both branches.
                MainActivity.startWithTabPosition(
                    activity,
                    Hawk.get(
                        "key_blue_collar_selected_tab_position",
                        3
                    )
                )
            }
            requireActivity().finish()
        }

        binding.editTextTalreNiaRegisterJob.setOnClickListener {
            val bundle = Bundle()
            // The current job text is passed on to the position screen; the picks come back as a
            // SearchPositionsSelectedEvent.
            bundle.putString("selectedPositionNames", binding.editTextTalreNiaRegisterJob.text.toString())
            findNavController().navigate(R.id.startPositionFromRegisterForTalreNiaScreen, bundle)
        }

        binding.editTextTalreNiaRegisterAddress.setOnClickListener {
            val action =
                NAVTalreNiaRegisterFragmentDirections.startLocationFromRegisterForTalreNiaScreen()

            findNavController().navigate(action)
        }

        // These watchers also fire on programmatic setText, so filling a field from a picker
        // clears its error as well.
        binding.editTextTalreNiaRegisterName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(p0: Editable?) {

                binding.textViewTalreNiaRegisterNameError.setGone()

                binding.editTextTalreNiaRegisterName.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view)
            }
        })

        binding.editTextTalreNiaRegisterSurname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(p0: Editable?) {

                binding.textViewTalreNiaRegisterSurnameError.setGone()

                binding.editTextTalreNiaRegisterSurname.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view)
            }
        })

        binding.editTextTalreNiaRegisterJob.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(p0: Editable?) {

                binding.textViewTalreNiaRegisterJobError.setGone()

                binding.editTextTalreNiaRegisterJob.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view)
            }
        })

        binding.editTextTalreNiaRegisterAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(p0: Editable?) {

                binding.textViewTalreNiaRegisterAddressError.setGone()

                binding.editTextTalreNiaRegisterAddress.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view)
            }
        })

        binding.buttonGoOn.setOnClickListener {

            // Field validation runs before the consent check, so missing fields are flagged even
            // when consent is also missing; the communication box is optional.
            if (isValidInputs()) {
                if (!binding.checkBoxExplicitConsent.isChecked) {
                    ErrorUtils.showSnackStaticErrorDialog(
                        binding.root, "Lütfen Platform Üyelik Sözleşmesini onaylayınız"
                    )
                    return@setOnClickListener
                }
                // The progress dialog is hidden by the view-state and error observers once the
                // view model reports back.
                DialogUtils.showProgressDialog(requireActivity())
                phone?.let {
                    viewModel.registerTalreNia(createRegisterRequest(it))
                }
            }
        }
    }
    // endregion

    @Subscribe(sticky = true)
    fun getAddress(item: LocationPickEvent) {
        // A current-location pick resolves through AddressManager with this fragment as callback,
        // which ends in onAddressResult; any other pick shows the place name and requests details
        // by the place address.
        if (item.isCurrentLocation) {
            AddressManager.getInstance()?.getAddress(
                requireActivity(),
                this
            )
        } else {
            binding.editTextTalreNiaRegisterAddress.setText(item.place.name)
            item.place.address?.let { viewModel.getPlaceDetails(it) }
        }
        // Removing the sticky event keeps it from being delivered again at the next onResume
        // registration.
        EventBus.getDefault().removeStickyEvent(LocationPickEvent::class.java)
    }

    @Subscribe(sticky = true)
    fun getSelectedPositions(event: SearchPositionsSelectedEvent) {
        // Names are joined with a comma and a space, so positions "A" and "B" show as "A, B".
        val selectedPositionNames = event.positions.map { it.name }.joinToString(", ")

        binding.editTextTalreNiaRegisterJob.setText(selectedPositionNames)
        // Replaces the previous selection entirely; the ids go into positionIdList of the next
        // request.
        selectedPositionIds = event.positions.map {
            orZero(it.id)
        }

        EventBus.getDefault().removeStickyEvent(SearchPositionsSelectedEvent::class.java)
    }

    // region on activity result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request code 103 retries the address lookup, again with this
        // fragment as callback.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            AddressManager.getInstance()?.getAddress(
                requireActivity(),
                this
            )
        }
    }
    // endregion

    // region address result
    override fun onAddressResult(address: Address) {
        // The field text comes from AddressManager, and the Address kept here is the one
        // createRegisterRequest reads.
        ReminderHelper.getInstance().setLocationAll(address)
        AddressManager.getInstance()?.setAddress(binding.editTextTalreNiaRegisterAddress)
        this.address = address
    }

    override fun onDenyAddressResult() {
        //do nothing
    }
    // endregion

    // region agreement approve
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAgreementApproveEvent(agreementApprovedEvent: ServeAgreementApprovedEvent?) {
        // Only clears the sticky event so that it is not delivered again.
        EventBus.getDefault().removeStickyEvent(ServeAgreementApprovedEvent::class.java)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAgreementEvent(agreementApprovedEvent: AgreementApprovedEvent) {
        // Only the KVKK agreement type is acted on; other approvals are dropped, and the sticky
        // event is cleared for every type.
        when (agreementApprovedEvent.agreementType) {
            CommonAgreementActivity.AgreementType.BLUE_COLLAR_KVKK -> {
                personalDataAgreementId = agreementApprovedEvent.agreementId
                // Setting isChecked in code does not fire the click listener, so an approval here
                // does not reopen the agreement screen.
                binding.checkBoxExplicitConsent.isChecked = agreementApprovedEvent.isApproved
            }
            else -> {
                //Do nothing
            }
        }

        EventBus.getDefault().removeStickyEvent(AgreementApprovedEvent::class.java)
    }
    // endregion

    @Subscribe(sticky = true)
    fun onFeedItem(ioFeedItemClickEvent: IOFeedItemClickEvent<*>) {
        // The keyboard is hidden and the name and surname focus cleared before the picked item is
        // written into a field.
        Tools.hideSoftKeyboard(requireActivity())
        binding.editTextTalreNiaRegisterName.clearFocus()
        binding.textSurname.clearFocus()

        if (ioFeedItemClickEvent.feedItem is PlaceAutocomplete) {
            val placeAutocomplete = ioFeedItemClickEvent.feedItem as PlaceAutocomplete

            binding.editTextTalreNiaRegisterAddress.setText(placeAutocomplete.firstTitle)
            // The field shows firstTitle, but place details are requested with secondTitle. The
            // result arrives through talreNiaPlaceDetailsLiveData.
            viewModel.getPlaceDetails(placeAutocomplete.secondTitle)
        } else if (ioFeedItemClickEvent.feedItem is SearchPositionResponse) {
            val searchPositionResponse = ioFeedItemClickEvent.feedItem as SearchPositionResponse
            // A position picked through a feed item replaces the picked positions with this one.
            binding.editTextTalreNiaRegisterJob.setText(searchPositionResponse.firstTitle)
            selectedPositionIds = listOf(searchPositionResponse.id)
        }

        // Cleared for every item type, including types matched by neither branch.
        EventBus.getDefault().removeStickyEvent(IOFeedItemClickEvent::class.java)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops delivery, so events posted meanwhile wait as sticky events
        // until the next onResume.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Registering delivers any pending sticky events to the subscriber methods at once, which
        // is how results from the picker and agreement screens reach this form.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }
}
