/*
 * Lets the user edit a candidate profile's personal details: name, identity number, birth date,
 * location, positions, gender, military status, disability, and the disaster and volunteer flags.
 * createView reads the parcelled profile from the arguments, asks the view model for military
 * statuses (whose observer then requests the disability options), fills the views in init and
 * wires the observers. Text watchers, picker callbacks and sticky EventBus events copy the user's
 * choices into the fragment's fields. save validates those fields, writes them onto the same
 * profile object and asks the view model to update it. The update observer posts
 * ProfileChangedEvent and hands the profile back as the activity result before finishing.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.personalInfo

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.welrero.app.R
import com.welrero.app.activities.CommonSearchTypeActivity
import com.welrero.app.dialog.talrenia.AppBirthdayDatePickerDialog
import com.welrero.app.enums.DisabledType
import com.welrero.app.enums.DisasterInformationType
import com.welrero.app.enums.GenderType
import com.welrero.app.enums.PositionJobType
import com.welrero.app.model.raw.TalreNiaMilitary
import com.welrero.app.model.raw.DisabledCategory
import com.welrero.app.model.raw.DisabledPercentage
import com.welrero.app.model.raw.PlaceAutocomplete
import com.welrero.app.model.request.TalreNiaDisasterInformationUpdateRequest
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.SearchPositionResponse
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.ProfileUpdate
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.MilitaryStatusResponse
import com.welrero.app.newarchitecture.feature.common.domain.model.SearchPositionResponseModel
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity
import com.welrero.app.newarchitecture.utils.ToolTipUtils
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.newarchitecture.utils.extensions.setBgDrawable
import com.welrero.app.newarchitecture.utils.extensions.setDrawableRes
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setInVisible
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.utils.AddressManager
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.ReminderHelper
import com.orhanobut.hawk.Hawk
import app.databinding.PersonalInfoEditBinding
import events.ProfileChangedEvent
import events.SearchPositionsSelectedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.parceler.Parcels
import app.talrenia.picker.DisabledPercentagePickerDialog
import app.talrenia.picker.GenderPickerDialog
import app.talrenia.picker.DisabledCategoryPickerDialog
import app.talrenia.picker.MilitaryPickerDialog
import timber.log.Timber
import com.skydoves.balloon.Balloon
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects

/**
 * Implements the address callback and the gender, military, disabled category, disabled percentage
 * and birthday picker listeners, so each dialog reports its choice by calling back into this
 * fragment.
 */
class TalreNiaProfileEditPersonalInfoNewFragment :
    Hilt_TalreNiaProfileEditPersonalInfoNewFragment<PersonalInfoEditBinding>(), AddressManager.IAddressCallback,
    GenderPickerDialog.GenderSelectionListener, MilitaryPickerDialog.MilitarySelectionListener,
    DisabledCategoryPickerDialog.OnDisabledCategorySelectedListener,
    DisabledPercentagePickerDialog.DisabledPercentageListener, AppBirthdayDatePickerDialog.BirthdayDateListener {

    /**
     * View model scoped to this fragment; setObservers listens to its loading, error and data live
     * data, and save calls its update methods.
     */
    private val mViewModel by viewModels<TalreNiaProfileEditPersonalInfoViewModel>()

    /**
     * Holds the address only if one is picked in this session, from the device location
     * (onAddressResult) or from place details. While it is null, save leaves the profile's stored
     * location fields as they are.
     */
    private var address: Address? = null

    /**
     * Unwrapped from the arguments. save changes this same object in place and navigateProfileEdit
     * returns it. save dereferences it with !!, so it must be non-null by the time save runs.
     */
    private var profileResponse: TalreNiaProfileResponse? = null

    /**
     * Formats a picked birthday for storage in strBirthdayDate, with milliseconds and a zone
     * offset (for example 1990-05-14T00:00:00.000+0300). It is also the last pattern
     * parseDateString tries.
     */
    private val uiDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    /**
     * Fallback patterns for parseDateString, for stored dates without a zone or without
     * milliseconds.
     */
    private val uiDateFormatWithoutTimezone = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
    private val uiDateFormatWithoutMillis = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    /**
     * Date shown in the birthday field, for example 14.05.1990.
     */
    private val uiDateFormatForScreenShow = SimpleDateFormat("dd.MM.yyyy")

    /**
     * These str fields mirror the current inputs. isValidInputs and save read these fields, not
     * the views, so each input needs a watcher or callback that keeps its field current.
     */
    private var strName: String? = ""
    private var strSurname: String? = ""
    private var strPositionName: String? = ""
    private var strLocation: String? = ""
    private var strAge: String? = ""
    private var strGenderType: String? = ""
    private var strTcIdentityNumber: String? = ""
    private var strBirthdayDate: String? = ""
    private var strMilitaryStatusText: String? = ""
    /**
     * Non-empty only when the deep link argument was given. init then scrolls the form down to the
     * military section.
     */
    private var deepLinkValue: String? = null
    /**
     * -1 means no military status is chosen. save attaches a status only when this is 0 or more
     * and the gender is male.
     */
    private var militaryStatusId = -1
    /**
     * Set by militarySelected. Combined with the NONE gender it makes isValidInputs fail.
     */
    private var isMilitaryChanged: Boolean = false

    /**
     * Starts as the NONE type. switchOne then flips it between DISABLED and NOT_DISABLED.
     */
    private var disabledType: String? = DisabledType.NONE.type
    /**
     * -1 at load when not affected, 0 when the switch is turned off, and the AFFECTED type when
     * on. save only compares against the enum type, so -1 and 0 both send false.
     */
    private var disasterType: Int = -1
    private var volunteerType: Int = -1
    /**
     * Built lazily, so it is created with the attached context only on first use. The same Balloon
     * serves both info icons.
     */
    private val toolTipViewDisasterOrVolunteerInformation:Balloon by lazy { ToolTipUtils.getDisasterOrVolunteerInformationToolTip(requireContext(), this) }

    /**
     * The current disability selections. They are cleared when switchOne is turned off and checked
     * by isValidInputs while it is on.
     */
    private var disabledCategory: DisabledCategory? = null
    private var disabledPercentage: DisabledPercentage? = null

    /**
     * Option lists for the disability pickers. They stay null until disabledTypesObserve fires,
     * and the pickers receive them as they are.
     */
    private var disabledCategoriesList: ArrayList<DisabledCategory>? = null
    private var disabledPercentagesList: ArrayList<DisabledPercentage>? = null

    /**
     * Filled by militaryTypesObserver and passed to the military picker; null until loaded.
     */
    private var militaryStatusList: ArrayList<MilitaryStatusResponse>? = null

    /**
     * Parsed from the stored birth date, or set by the picker. It preselects the date in the
     * birthday dialog.
     */
    private var birthdayDate: Date? = null

    private var age = -1
    /**
     * Sent to updateProfile with the profile. Only the two sticky event handlers replace it.
     */
    private var selectedPositionIds: List<Int> = ArrayList()

    companion object {
        // Wraps the profile with Parceler under the key that getArgumentPersonalInfo reads back.
        fun newInstance(response: TalreNiaProfileResponse?): TalreNiaProfileEditPersonalInfoNewFragment {
            val args = Bundle()
            args.putParcelable("key_personal_info", Parcels.wrap(response))
            val fragment = TalreNiaProfileEditPersonalInfoNewFragment()
            fragment.arguments = args
            return fragment
        }

        // Also stores the deep link value. getArgumentPersonalInfo copies it only when it is
        // non-empty.
        fun newInstance(
            response: TalreNiaProfileResponse?,
            deepLinkValue: String
        ): TalreNiaProfileEditPersonalInfoNewFragment {
            val args = Bundle()
            args.putParcelable("key_personal_info", Parcels.wrap(response))
            args.putString("key_personal_info_military_deeplink", deepLinkValue)
            val fragment = TalreNiaProfileEditPersonalInfoNewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override val contentView: Int
        get() = R.layout.fragment_talrenia_profile_edit_personal_info

    /**
     * Must run before init, because init reads both profileResponse and deepLinkValue. An empty
     * deep link string leaves deepLinkValue null.
     */
    private fun getArgumentPersonalInfo() {
        arguments?.let { args ->
            if (!args.getString("key_personal_info_military_deeplink").isNullOrEmpty()) {
                deepLinkValue = arguments?.getString("key_personal_info_military_deeplink")
            }
            profileResponse = Parcels.unwrap(args.getParcelable<Parcelable>("key_personal_info"))
        }
    }

    private val screenName: String
        get() = "aday_edit_kisisel_bilgiler"

    /**
     * Order matters here: the arguments must be loaded before init uses them.
     * checkIdentityVerificationEnabled runs after init because it reads the identity text that
     * init sets. The military request also starts the disabled-options request once its result
     * arrives.
     */
    override fun createView() {
        binding.setFragment(this)
        getArgumentPersonalInfo()

        mViewModel.getMilitaryStatus()

        init()

        setObservers()
        checkIdentityVerificationEnabled()
        var trackingParams = hashMapOf<String, Any>()
        trackingParams["page_type"] = "profil-kisisel"
        DengageAnalytics.sendDengageEvent("page_view", trackingParams)
    }

    // Kimlik doğrulama kapalıysa ve kimlik numarası girilmemişse kimlik numarası alanları gizlenir
    fun checkIdentityVerificationEnabled()=with(binding) {
        // The field already holds the stored number that init set, so a profile with a number
        // keeps these views even when the verification flag is off.
        val hasIdentityNumber = identityNumberEt.text.toString().isNotEmpty()
        // Hawk returns false when the flag was never stored.
        if (Hawk.get("key_is_identity_verification_enabled", false) || hasIdentityNumber) {
            // Alanlar görünür kalsın
        } else {
            // Hiçbir şey gösterilmesin
            phoneLabel.visibility = View.GONE
            errorIdentityNumberView.visibility = View.GONE
            identityNumberEt.visibility = View.GONE
            // Turning focus off here also makes save skip copying strTcIdentityNumber, because
            // save checks this property.
            identityNumberEt.isFocusableInTouchMode = false
        }
    }

    /**
     * Copies the profile into the fields, wires the listeners, then fills the views. The watchers
     * are attached before the setText calls below, so that initial filling runs them and keeps the
     * str fields in sync.
     */
    private fun init() {
        strName = profileResponse?.name
        strSurname = profileResponse?.surname
        strTcIdentityNumber = profileResponse?.tcIdentityNumber
        strBirthdayDate = profileResponse?.birthDate
        strLocation = profileResponse?.address
        // For example, positions Cook and Waiter give "Cook, Waiter". A missing list leaves null.
        strPositionName = profileResponse?.candidatePositionList?.map { it.positionName }?.joinToString(", ")
        strGenderType = profileResponse?.genderType
        disabledType = profileResponse?.disabledType ?: DisabledType.NONE.type
        // A true earthquake flag maps to the AFFECTED type; false or a missing value maps to -1.
        // The volunteer flag below works the same way.
        disasterType = orFalse(profileResponse?.isAffectedByEarthquake)?.let {
            if(it)DisasterInformationType.AFFECTED_BY_EARTHQUAKE.type else -1
        } ?: -1
        volunteerType = orFalse(profileResponse?.isVolunteer)?.let {
            if(it) DisasterInformationType.VOLUNTEER.type else -1
        } ?: -1

        // setDisabledViews shows these texts only when both the category and the percentage are
        // present.
        disabledCategory = profileResponse?.disabledCategoryResponse
        disabledPercentage = profileResponse?.disabledPercentageResponse

        binding.closeButton.setOnClickListener {
            activity?.finish()
        }

        // The switches are set before their change listeners are attached further down, so these
        // initial isChecked assignments do not run those listeners or clear the disability
        // selections.
        setDisabledViews()
        setDisasterViews()
        setVolunteerViews()

        // The military section is shown for a male profile, or for gender NONE with a stored
        // military text. Otherwise it is hidden.
        when {
            GenderType.MALE.type == strGenderType -> binding.militaryLl.setVisible()
            profileResponse?.candidateMilitaryStatus != null && !profileResponse?.candidateMilitaryStatus?.militaryStatusText.isNullOrEmpty() && GenderType.NONE.type == strGenderType-> binding.militaryLl.setVisible()
            else -> binding.militaryLl.setGone()
        }

        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // When the identity field shows a value with an asterisk and the name no longer
                // matches the stored name, the field is reset through
                // setTcIdentityNumberStatus(false). That either clears the field for re-entry or
                // hides it. The surname and birthday watchers apply the same rule.
                if (charSequence.toString() != profileResponse?.name && binding.identityNumberEt.text.toString().contains("*")) {
                    setTcIdentityNumberStatus(false)
                }
                strName = charSequence.toString()

                // Removes the error state that isValidInputs may have set on this field.
                binding.errorNameSurnameView.setInVisible()
                binding.nameEt.setBgDrawable(R.drawable.background_rounded_selected_edit_text_view)

            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        binding.surnameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (charSequence.toString() != profileResponse?.surname && binding.identityNumberEt.text.toString().contains("*")) {
                    setTcIdentityNumberStatus(false)
                }
                strSurname = charSequence.toString()

                binding.errorSurnameView.setInVisible()
                binding.surnameEt.setBgDrawable(R.drawable.background_rounded_selected_edit_text_view)
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        // The watcher is only attached while verification is on. Otherwise strTcIdentityNumber
        // keeps the profile value, or the "" that setTcIdentityNumberStatus sets.
        if (Hawk.get("key_is_identity_verification_enabled", false)) {
            binding.identityNumberEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    strTcIdentityNumber = charSequence.toString()

                    binding.errorIdentityNumberView.setInVisible()
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })
        }

        // This watcher does not write strBirthdayDate. That value comes only from the profile or
        // from the birthdayDate callback.
        binding.birthdayDateEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (charSequence.toString() != profileResponse?.birthDateUiFormatted
                        && binding.identityNumberEt.text.toString().contains("*")
                ) {
                    setTcIdentityNumberStatus(false)
                }

                binding.errorBirthdayDateView.setInVisible()
                binding.birthdayDateEt.setBgDrawable(R.drawable.background_rounded_selected_edit_text_view)
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        binding.locationEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Also tracks text written by the location pickers, so strLocation follows whatever
            // the field shows.
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                strLocation = charSequence.toString()
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        if (profileResponse != null) {
            // Called before the identity number is put into the field. With verification on, the
            // unverified branch clears the text, so the stored number set a few lines below stays
            // visible.
            setTcIdentityNumberStatus(profileResponse?.isIdentityNumberVerified)

            if (!profileResponse?.name.isNullOrEmpty()) {
                binding.nameEt.setText(profileResponse?.name)
            }
            if (!profileResponse?.surname.isNullOrEmpty()) {
                binding.surnameEt.setText(profileResponse?.surname)
            }
            if (!profileResponse?.address.isNullOrEmpty()) {
                binding.locationEt.setText(profileResponse?.address)
            }

            // Shows the joined position names; an empty list gives an empty field.
            profileResponse?.candidatePositionList?.map { it.positionName }?.joinToString(", ")?.let {
                binding.noteInput.setText(it)
            }

            if (!profileResponse?.tcIdentityNumber.isNullOrEmpty()) {
                binding.identityNumberEt.setText(profileResponse?.tcIdentityNumber)
            }

            // The display text and the parsed Date come from different profile properties: the
            // formatted one is shown and the raw one is parsed for the picker.
            if (!profileResponse?.birthDate.isNullOrEmpty()) {
                binding.birthdayDateEt.setText(profileResponse?.birthDateUiFormatted)
                birthdayDate = parseDateString(profileResponse?.birthDate)
            }

            // Only male and female have display text. Any other value leaves the gender field as
            // it is.
            if (!profileResponse?.genderType.isNullOrEmpty()) {
                if (GenderType.MALE.type == profileResponse?.genderType) {
                    binding.genderInput.setText(getString(R.string.blue_collar_profile_gender_info_male_txt))
                } else if (GenderType.FEMALE.type == profileResponse?.genderType) {
                    binding.genderInput.setText(getString(R.string.blue_collar_profile_gender_info_female_txt))
                }
            }

            // The military text goes into cityInput, and the id is kept so save can attach it
            // again.
            if (profileResponse?.candidateMilitaryStatus != null &&
                !profileResponse?.candidateMilitaryStatus?.militaryStatusText.isNullOrEmpty()
            ) {
                binding.cityInput.setText(profileResponse?.candidateMilitaryStatus?.militaryStatusText)
                strMilitaryStatusText = profileResponse?.candidateMilitaryStatus?.militaryStatusText
                militaryStatusId = profileResponse?.candidateMilitaryStatus?.militaryStatusId!!
            }

            if (!deepLinkValue.isNullOrEmpty()) {
                // post runs the scroll after the layout pass, so militaryLl.bottom holds its
                // laid-out position rather than 0.
                binding.contentScroll.post {
                    binding.contentScroll.scrollTo(0, binding.militaryLl.bottom)
                }
            }
        }

        // Turning the switch off clears both selections and their texts, so neither validation nor
        // save carries a stale category or percentage.
        binding.switchOne.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                binding.disabledDetailLl.setVisible()
                disabledType = DisabledType.DISABLED.type
            } else {
                binding.disabledDetailLl.setGone()
                disabledType = DisabledType.NOT_DISABLED.type

                disabledCategory = null
                disabledPercentage = null
                binding.disabledCategoryInput.setText("")
                binding.disabledPercentageInput.setText("")


            }
        }

        // Unchecking stores 0. Only the AFFECTED type counts as true in save.
        binding.switchTwo.setOnCheckedChangeListener { buttonView, isChecked ->
            disasterType = if(isChecked) DisasterInformationType.AFFECTED_BY_EARTHQUAKE.type else 0
        }

        binding.switchThree.setOnCheckedChangeListener { buttonView, isChecked ->
            volunteerType = if(isChecked) DisasterInformationType.VOLUNTEER.type else 0
        }
    }

    /**
     * Shows the detail block only for the DISABLED type. Texts are filled only when both
     * selections exist, otherwise the inputs keep whatever they held.
     */
    private fun setDisabledViews() {
        if (DisabledType.DISABLED.type == disabledType) {
            binding.switchOne.isChecked = true
            binding.disabledDetailLl.setVisible()

            disabledCategory?.let {
                disabledPercentage?.let {
                    binding.disabledCategoryInput.setText(disabledCategory?.text)
                    binding.disabledPercentageInput.setText(disabledPercentage?.text)
                }
            }
        } else {
            binding.switchOne.isChecked = false
            binding.disabledDetailLl.setGone()
        }
    }

    private fun setDisasterViews(){
        binding.switchTwo.isChecked = disasterType == DisasterInformationType.AFFECTED_BY_EARTHQUAKE.type
    }

    private fun setVolunteerViews() {
        binding.switchThree.isChecked = volunteerType == DisasterInformationType.VOLUNTEER.type
    }

    /**
     * Name, surname, identity and military problems each mark their field and continue, so several
     * errors show at once. The disability checks instead show a snackbar and return false at the
     * first failure. Example: an empty name with a 10-digit identity number marks both fields and
     * returns false.
     */
    private fun isValidInputs(): Boolean {
        var isFull = true
        if (strName.isNullOrEmpty()) {
            isFull = false
            binding.errorNameSurnameView.setVisible()
            binding.nameEt.setBgDrawable(R.drawable.background_rounded_error_edit_text_view)
        }

        if (strSurname.isNullOrEmpty()) {
            isFull = false
            binding.errorSurnameView.setVisible()
            binding.surnameEt.setBgDrawable(R.drawable.background_rounded_error_edit_text_view)
        }

        // The identity number and birth date are checked only when an identity number is present.
        // The number must be exactly 11 characters, so "1234567890" fails, and a birth date is
        // then required.
        if (!strTcIdentityNumber.isNullOrEmpty()) {
            if (strBirthdayDate.isNullOrEmpty()) {
                isFull = false
                binding.errorBirthdayDateView.setVisible()
                binding.birthdayDateEt.setBgDrawable(R.drawable.background_rounded_error_edit_text_view)
            }

            if (strTcIdentityNumber?.length != 11) {
                isFull = false
                binding.errorIdentityNumberView.setVisible()
                binding.identityNumberEt.setBgDrawable(R.drawable.background_rounded_error_edit_text_view)
            }
        }

        // A military change is rejected while the stored gender is the NONE type.
        if (GenderType.NONE.type == strGenderType && isMilitaryChanged) {
            isFull = false
            ErrorUtils.showSnackStaticErrorDialog(
                binding.root,
                getString(R.string.blue_collar_profile_edit_personal_info_military_error_text)
            )
        }

        // Checks run in a fixed order: the category must exist with a positive id, then the
        // percentage must too. Each failure shows its own message.
        if (binding.switchOne.isChecked) {
            if (disabledCategory == null) {
                ErrorUtils.showSnackStaticErrorDialog(
                    binding.root,
                    getString(R.string.blue_collar_profile_edit_personal_info_block_error_text)
                )
                return false
            } else if (disabledCategory!!.id <= 0) {
                ErrorUtils.showSnackStaticErrorDialog(
                    binding.root,
                    getString(R.string.blue_collar_profile_edit_personal_info_block_error_text)
                )
                return false
            } else if (disabledPercentage == null) {
                ErrorUtils.showSnackStaticErrorDialog(
                    binding.root,
                    getString(R.string.blue_collar_profile_edit_personal_info_disabled_percentage_error_text)
                )
                return false
            } else if (disabledPercentage!!.id <= 0) {
                ErrorUtils.showSnackStaticErrorDialog(
                    binding.root,
                    getString(R.string.blue_collar_profile_edit_personal_info_disabled_percentage_error_text)
                )
                return false
            }
        }


        return isFull
    }

    fun selectPosition() {
        // Opens the position search with the field's current text passed along.
        NAVCommonLoginAndRegisterActivity.start(
            requireContext(),
            false,
            true,
            binding.noteInput.text.toString()
        )
    }

    fun selectLocation() {
        // Opens the location search for the ALL job type.
        CommonSearchTypeActivity.launch(
            context,
            133,
            PositionJobType.ALL.type
        )
    }

    fun selectCurrentLocation() {
        // Sends the use-my-location analytics event, then asks AddressManager for the device
        // address, which arrives in onAddressResult.
        FirebaseAnalytics.sendUseMyLocationEvent("profil-adres-ekle", "aday")
        AddressManager.getInstance()?.getAddress(requireActivity(), this)
    }

    fun selectGender() {
        // Opens the picker with the current gender preselected; the choice returns through
        // selectedGender.
        GenderPickerDialog.create(strGenderType).setListener(this)
            .show(requireFragmentManager(), "gender_picker")
    }

    fun selectBirthday() {
        // Passes the current birthdayDate, which may be null, as the initial selection. The choice
        // returns through birthdayDate.
        AppBirthdayDatePickerDialog.newInstance().setListener(this).setBirthDate(birthdayDate)
            .show(Objects.requireNonNull(parentFragmentManager), "birthday_date")
    }

    fun selectMilitary() {
        // Passes the loaded list (null before militaryTypesObserver fires) and the profile's
        // current status. The choice returns through militarySelected.
        MilitaryPickerDialog.create(militaryStatusList, profileResponse?.candidateMilitaryStatus).setListener(this)
            .show(requireFragmentManager(), "gender_picker")
    }

    fun selectDisabledCategory() {
        // Both disability pickers receive their loaded option list and the current selection, and
        // report back through the matching selected callback.
        DisabledCategoryPickerDialog.newInstance(disabledCategoriesList, disabledCategory).setListener(this)
            .show(requireFragmentManager(), "disable_category_picker")
    }

    fun selectDisabledPercentage() {
        DisabledPercentagePickerDialog.create(disabledPercentagesList, disabledPercentage).setListener(this)
            .show(requireFragmentManager(), "disable_category_picker")
    }

    /**
     * Only runs when validation passes. It writes every edited value onto profileResponse in
     * place, then sends the disaster flags and the profile to the view model. The saved result
     * comes back through updateProfileObserver.
     */
    fun save() {
        if (isValidInputs()) {
            profileResponse!!.name = strName

            profileResponse!!.surname = strSurname

            address?.let {
                // Missing coordinates become 0.0, and the has flags below record whether they were
                // really present.
                val latitude = if(address!!.hasLatitude()) {
                    orZero(address!!.latitude)
                } else { 0.0 }
                val longitude = if(address!!.hasLongitude()) {
                    orZero(address!!.longitude)
                } else { 0.0 }
                val cityName = address?.adminArea.orEmpty()
                val townName = address?.subAdminArea.orEmpty()
                val countryCode = address?.countryCode.orEmpty()
                val countryName = address?.countryName.orEmpty()
                val hasLatitude = orFalse(address!!.hasLatitude())
                val hasLongitude = orFalse(address!!.hasLongitude())
                val line0 = address!!.getAddressLine(0).orEmpty()
                val line1 = if(address!!.maxAddressLineIndex >= 1) {
                    address!!.getAddressLine(1).orEmpty()
                } else { "" }
                val line2 = if(address!!.maxAddressLineIndex >= 2) {
                    address!!.getAddressLine(2).orEmpty()
                } else { "" }
                val line3 = if(address!!.maxAddressLineIndex >= 3) {
                    address!!.getAddressLine(3).orEmpty()
                } else { "" }
                // Lines are joined with spaces, any "null" text is removed, and the result is
                // trimmed. For example, "A", "B", "", "" gives "A B  " and then "A B".
                val shortAddress = "$line0 $line1 $line2 $line3".run {
                    this.trim().replace(Regex("null"), "").trim { it <= ' ' }
                }

                profileResponse?.latitude = latitude
                profileResponse?.longitude = longitude
                profileResponse?.cityName = cityName
                profileResponse?.townName = townName
                profileResponse?.countryCode = countryCode
                profileResponse?.countryName = countryName
                profileResponse?.hasLatitude = hasLatitude
                profileResponse?.hasLongitude = hasLongitude
                profileResponse?.address = shortAddress
            }

            // The number is copied only while the field is editable. A locked field with an empty
            // value clears the profile's number, and a locked verified field keeps the profile's
            // existing number.
            if (binding.identityNumberEt.isFocusableInTouchMode) {
                profileResponse!!.tcIdentityNumber = strTcIdentityNumber
            } else if (strTcIdentityNumber.isNullOrEmpty()) {
                profileResponse!!.tcIdentityNumber = ""
            }

            // Either the profile's original string or a value formatted with uiDateFormat by the
            // picker.
            profileResponse!!.birthDate = strBirthdayDate
            profileResponse!!.genderType = strGenderType

            // militarySelected already set the status on the profile. This only reattaches the
            // chosen id for a male profile.
            if (GenderType.MALE.type == strGenderType && militaryStatusId >= 0) {
                profileResponse?.candidateMilitaryStatus = TalreNiaMilitary(militaryStatusId)
            }

            profileResponse!!.disabledType = disabledType

            profileResponse!!.disabledCategoryResponse = disabledCategory
            profileResponse!!.disabledPercentageResponse = disabledPercentage

            // The disaster and volunteer flags go in a separate request, sent just before the
            // profile update. Each flag is true only when its type matches the enum type.
            mViewModel.updateDisasterInformation(TalreNiaDisasterInformationUpdateRequest(
                disasterType == DisasterInformationType.AFFECTED_BY_EARTHQUAKE.type,
                volunteerType == DisasterInformationType.VOLUNTEER.type
            ))
            mViewModel.updateProfile(profileResponse, selectedPositionIds)
        }
    }

    /**
     * Copies the server's shortAddress onto the local profile, puts the profile and the
     * verification flag onto the host activity's own intent, returns it with RESULT_OK and
     * finishes the activity.
     */
    private fun navigateProfileEdit(profileResponse: ProfileUpdate) {
        val intent: Intent = requireActivity().intent
        this.profileResponse!!.run {
            shortAddress = profileResponse.shortAddress
        }
        intent.putExtra("profile_edit_result", Parcels.wrap(this.profileResponse))
        intent.putExtra(
            "profile_edit_identity_number_verified",
            profileResponse.isIdentityNumberVerified
        )
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    @Subscribe(sticky = true)
    fun onFeedItem(event: IOFeedItemClickEvent<*>) {
        Tools.hideSoftKeyboard(requireActivity())

        val item = event.feedItem
        if (item is PlaceAutocomplete) {
            binding.locationEt.setText(item.firstTitle)
            mViewModel.getPlaceDetails(item.secondTitle)
        } else if (item is SearchPositionResponse) {
            binding.noteInput.setText(item.firstTitle)
            selectedPositionIds = listOf(item.id)
        }

        // Removing the sticky event stops it from being delivered again on the next resume.
        EventBus.getDefault().removeStickyEvent(IOFeedItemClickEvent::class.java)
    }

    @Subscribe(sticky = true)
    fun getSelectedPositions(event: SearchPositionsSelectedEvent) {
        val list: List<SearchPositionResponseModel> = event.positions
        list.map { it.name }.joinToString(", ").also {
            binding.noteInput.setText(it)
            strPositionName = it
        }
        // A null id becomes 0. These ids stay empty unless positions are picked, and save sends
        // them as they are.
        selectedPositionIds = list.map { orZero(it.id) }


        // Removed for the same reason as in onFeedItem: to avoid repeat delivery.
        EventBus.getDefault().removeStickyEvent(SearchPositionsSelectedEvent::class.java)
    }

    /**
     * Events are handled only between onResume and onPause. Sticky events posted in between wait
     * for the next registration.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 103, RESULT_OK retries the address lookup and RESULT_CANCELED calls
        // onDenyAddressResult. Other results are ignored.
        if (requestCode == 103) {
            if (resultCode == Activity.RESULT_OK) {
                AddressManager.getInstance()?.getAddress(requireActivity(), this)
            } else if (resultCode == Activity.RESULT_CANCELED) {
                onDenyAddressResult()
            }
        }
    }

    private fun setObservers() = with(mViewModel) {
        // A loading state shows the progress dialog. An error state only hides it, because
        // layoutErrorStateLiveData shows the dialog. Any other state hides it and shows its
        // message if there is one.
        observe(layoutViewStateLiveData) { layoutViewState ->
            if (layoutViewState.isLoading) {
                DialogUtils.showProgressDialog(requireActivity())
            } else if (layoutViewState.isError) {
                DialogUtils.hideProgressDialog()
            } else {
                DialogUtils.hideProgressDialog()
                if (layoutViewState.errorMessage.isNotEmpty()) {
                    ErrorUtils.showSnackStaticErrorDialog(binding.root, layoutViewState.errorMessage)
                }
            }
        }

        observe(layoutErrorStateLiveData) {
            // A null message, or a message without either code, gets the general dialog from
            // showErrorDialog. A message containing either code gets the dialog built below
            // instead.
            val message = it.cause?.message
            if (message != null) {
                // TCKN doğrulama hata kodlarında özel uyarı gösterilir
                if (!message.contains("1394") && !message.contains("1392")) {
                    showErrorDialog()
                } else {
                    val builder = AlertDialog.Builder(requireView().context)
                    val dialogView = LayoutInflater.from(view?.context)
                        .inflate(R.layout.layout_base_error_dialog_with_image, null)
                    // generateDialog shows the dialog and makes it non-cancelable, so only the
                    // close and approve buttons dismiss it.
                    val dialog: AlertDialog = generateDialog(builder, dialogView)
                    val header = dialogView.findViewById<IOTextView>(R.id.header)!!
                    val body = dialogView.findViewById<IOTextView>(R.id.body)!!
                    val closeButton = dialogView.findViewById<AppCompatImageView>(R.id.close)!!
                    val okButton = dialogView.findViewById<IOTextView>(R.id.approveButton)!!
                    val image = dialogView.findViewById<AppCompatImageView>(R.id.image)!!
                    closeButton.setOnClickListener {
                        dialog.dismiss()
                    }
                    okButton.setOnClickListener {
                        dialog.dismiss()
                    }
                    image.setDrawableRes(R.drawable.ic_error_image_new)
                    header.text = getString(R.string.tckn_check_error_title)
                    body.text = getString(R.string.tckn_check_error_body)
                    okButton.text = getString(R.string.tckn_check_error_button)
                    // Hides the progress dialog, which may still be up from the loading state.
                    DialogUtils.hideProgressDialog()
                }
            } else {
                showErrorDialog()
            }
        }

        observe(militaryTypesObserver) { list ->
            val militaryTypeList: ArrayList<MilitaryStatusResponse> =
                if (list.size <= 0) ArrayList() else list
            militaryStatusList = militaryTypeList
            // The disability options are requested only after the military list arrives, so the
            // two loads run one after the other.
            mViewModel.getDisabledOptions()
        }

        observe(disabledTypesObserve) {
            // A null or empty list from the response becomes an empty list, so the pickers never
            // get null after this point.
            disabledCategoriesList = if (it.disabledCategoryResponseList.isNullOrEmpty()) {
                ArrayList()
            } else {
                it.disabledCategoryResponseList
            }

            disabledPercentagesList =
                if (it.disabledPercentageResponseList.isNullOrEmpty()) {
                    ArrayList()
                } else {
                    it.disabledPercentageResponseList
                }
        }

        observe(placeDetailsObserver) { place ->
            address = AddressManager.getInstance()?.fillAddressWithPlaceDetails(place)
            ReminderHelper.getInstance().setCompanyLocation(address)
            AddressManager.getInstance()?.setAddress(binding.locationEt)
        }

        observe(updateProfileObserver) {
            // The event is posted before navigateProfileEdit finishes the activity.
            EventBus.getDefault().post(ProfileChangedEvent())
            navigateProfileEdit(it)
        }
    }

    /**
     * Stores the device address for save after AddressManager has written it into the location
     * field.
     */
    override fun onAddressResult(address: Address) {
        ReminderHelper.getInstance().setLocationAll(address)
        AddressManager.getInstance()
            ?.setAddress(binding.locationEt)
        this.address = address
    }

    override fun onDenyAddressResult() {
    }

    /**
     * A NONE pick is stored as NOTSPECIFIED and clears the field. Male shows the military section;
     * female hides it.
     */
    override fun selectedGender(genderType: String) {
        strGenderType = genderType

        if (GenderType.NONE.type == genderType) {
            strGenderType = GenderType.NOTSPECIFIED.type
            binding.genderInput.setText("")
            binding.militaryLl.setGone()
        } else if (GenderType.MALE.type == genderType) {
            binding.genderInput.setText(getString(R.string.blue_collar_profile_gender_info_male_txt))
            binding.militaryLl.setVisible()
        } else if (GenderType.FEMALE.type == genderType) {
            binding.genderInput.setText(getString(R.string.blue_collar_profile_gender_info_female_txt))
            binding.militaryLl.setGone()
        }
    }

    override fun disabledCategorySelected(disabledCategory: DisabledCategory?) {
        this.disabledCategory = disabledCategory

        // A null selection clears the shown text. disabledPercentageSelected below works the same
        // way.
        binding.disabledCategoryInput.setText(disabledCategory?.text)
    }

    override fun disabledPercentageSelected(disabledPercentage: DisabledPercentage?) {
        this.disabledPercentage = disabledPercentage

        binding.disabledPercentageInput.setText(disabledPercentage?.text)
    }

    /**
     * Marks the status as changed for validation and sets it on the profile right away, as well as
     * in the fields used by save.
     */
    override fun militarySelected(militaryStatus: MilitaryStatusResponse?) {
        isMilitaryChanged = true
        strMilitaryStatusText = militaryStatus?.militaryStatusText
        militaryStatusId = militaryStatus?.militaryStatusId!!
        profileResponse?.setCandidateMilitaryStatus(
            TalreNiaMilitary(
                militaryStatusId
            )
        )
        binding.cityInput.setText(strMilitaryStatusText)
    }

    /**
     * One date gives two formats: uiDateFormat for the stored value and dd.MM.yyyy for the field.
     * A null date clears both.
     */
    override fun birthdayDate(birthdayDate: Date?) {
        this.birthdayDate = birthdayDate
        strBirthdayDate = birthdayDate?.let { uiDateFormat.format(it) }
        binding.birthdayDateEt.setText(birthdayDate?.let { uiDateFormatForScreenShow.format(it) })
    }

    /**
     * Tries the patterns in order: without milliseconds, without the zone, then with the zone. The
     * first one that parses wins. If all fail, it logs and returns null.
     */
    private fun parseDateString(dateStr: String?): Date? {
        if (dateStr.isNullOrEmpty()) return null

        val formats = listOf(
            uiDateFormatWithoutMillis,
            uiDateFormatWithoutTimezone,
            uiDateFormat
        )

        for (sdf in formats) {
            try {
                return sdf.parse(dateStr)
            } catch (e: Exception) {
                // Sıradaki formatı dene
            }
        }

        Timber.e("Date parse error for: $dateStr")
        return null
    }

    /**
     * Shows the general error dialog with the identity info texts. Like the coded-error dialog, it
     * can only be closed with its buttons.
     */
    private fun showErrorDialog() {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(requireView().context)
        val inflater = LayoutInflater.from(view?.context)
        val view = inflater.inflate(R.layout.layout_base_error_dialog_with_image, null)
        val dialog: AlertDialog = generateDialog(builder, view)
        val header = view.findViewById<IOTextView>(R.id.header)!!
        val body = view.findViewById<IOTextView>(R.id.body)!!
        val closeButton = view.findViewById<AppCompatImageView>(R.id.close)!!
        val okButton = view.findViewById<IOTextView>(R.id.approveButton)!!
        val image = view.findViewById<AppCompatImageView>(R.id.image)!!
        closeButton.setOnClickListener {
            dialog.dismiss()
        }
        okButton.setOnClickListener {
            dialog.dismiss()
        }
        image.setDrawableRes(R.drawable.ic_error_image_new)
        header.text =
            getString(R.string.tckn_error_header_tckn_info_info_dialog_body)
        body.text = getString(R.string.tckn_error_tckn_info_info_dialog_body)
        okButton.text = getString(R.string.dialog_btn_ok)
        DialogUtils.hideProgressDialog()
    }

    /**
     * Has three outcomes. Verified locks the field with a grey look and a tick. Unverified with
     * verification on makes the field editable and clears it. Otherwise the identity views are
     * hidden and strTcIdentityNumber is emptied, so validation skips the identity checks.
     */
    private fun setTcIdentityNumberStatus(isIdentityNumberVerified: Boolean?) {
        if (true == isIdentityNumberVerified) {
            binding.identityNumberEt.setBgDrawable(R.drawable.background_rounded_disabled_edit_text_view)
            binding.identityNumberEt.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.title_secondary_color
                )
            )
            binding.identityNumberEt.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_verified_tick,
                0
            )
            binding.identityNumberEt.isFocusableInTouchMode = false
        } else {
            if (Hawk.get("key_is_identity_verification_enabled", false)) {
                binding.identityNumberEt.setBgDrawable(R.drawable.background_rounded_unselected_edit_text_view)
                binding.identityNumberEt.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.company_job_create_phone_number
                    )
                )
                binding.identityNumberEt.isFocusableInTouchMode = true
                binding.identityNumberEt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                // Clearing the text also runs the identity watcher that init attaches while
                // verification is on, which sets strTcIdentityNumber to "".
                binding.identityNumberEt.text = null
            } else {
                //Hidden
                binding.phoneLabel.visibility = View.GONE
                binding.errorIdentityNumberView.visibility = View.GONE
                binding.identityNumberEt.visibility = View.GONE
                binding.identityNumberEt.isFocusableInTouchMode = false

                strTcIdentityNumber = ""
            }
        }
    }

    /**
     * Fills the shared tooltip for the given type and shows it above that type's info icon,
     * dismissing it first if it is already open. Any other type value shows nothing.
     */
    fun getInfoFromDisasterOrVolunteer(type: Int){
        val view  = toolTipViewDisasterOrVolunteerInformation.getContentView()
        val textViewDescription = view.findViewById<TextView>(R.id.textViewDescription)!!
        val imageViewClose = view.findViewById<AppCompatImageView>(R.id.imageViewClose)!!

        if(type == DisasterInformationType.AFFECTED_BY_EARTHQUAKE.type){
            textViewDescription.text = Html.fromHtml(getString(R.string.disaster_tooltip_info_desc))

            if(toolTipViewDisasterOrVolunteerInformation.isShowing){
                toolTipViewDisasterOrVolunteerInformation.dismiss()
            }
            toolTipViewDisasterOrVolunteerInformation.showAlignTop(binding.infoDisaster)
        } else if(type == DisasterInformationType.VOLUNTEER.type){
            textViewDescription.text = Html.fromHtml(getString(R.string.volunteer_tooltip_info_desc))

            if(toolTipViewDisasterOrVolunteerInformation.isShowing){
                toolTipViewDisasterOrVolunteerInformation.dismiss()
            }
            toolTipViewDisasterOrVolunteerInformation.showAlignTop(binding.infoVolunteer)
        }

        // The close listener is set on every call, whichever type was passed.
        imageViewClose.setOnClickListener { toolTipViewDisasterOrVolunteerInformation.dismiss() }
    }

    /**
     * The dialog is shown first and then made non-cancelable, so back presses and outside taps do
     * not close it.
     */
    fun generateDialog(dialogBuilder: AlertDialog.Builder, view: View): AlertDialog {
        dialogBuilder.setView(view)
        val alertDialog: AlertDialog = dialogBuilder.create()
        alertDialog.show()
        alertDialog.setCancelable(false)
        return alertDialog
    }
}
