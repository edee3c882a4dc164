/*
 * Edits a candidate's personal details (name, surname, position, address, gender, military status,
 * disability) from a profile passed in the fragment arguments. onAttach unwraps that profile,
 * onCreateView inflates the binding, and onActivityCreated calls init and setObservers, so the
 * profile and the views both exist before any field is filled. Text watchers, picker callbacks and
 * sticky EventBus feed clicks keep the private fields in step with the screen. On a successful
 * update the changed profile is returned to the host activity as its result, and the activity is
 * finished.
 */
package app.experience.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.talrenia.picker.DisabledPercentagePickerDialog
import app.talrenia.picker.GenderPickerDialog
import app.talrenia.picker.DisabledCategoryPickerDialog
import app.talrenia.picker.MilitaryPickerDialog
import app.databinding.PersonalInfoEditBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import events.ProfileChangedEvent
import com.welrero.app.R
import com.welrero.app.enums.DisabledType
import com.welrero.app.enums.GenderType
import com.welrero.app.model.raw.TalreNiaMilitary
import com.welrero.app.model.raw.DisabledCategory
import com.welrero.app.model.raw.DisabledPercentage
import com.welrero.app.model.raw.PlaceAutocomplete
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.SearchPositionResponse
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.raw.TalreNiaProfileUpdate
import com.welrero.app.newarchitecture.feature.common.data.remote.model.response.MilitaryStatusResponse
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.utils.AddressManager
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.ReminderHelper
import org.parceler.Parcels

/**
 * Implements the address manager callback and the four picker listeners, so each picker reports
 * its choice straight back into this fragment's fields and views.
 */
class PersonalInfoEditFragment : TalreNiaProfileEditPersonalInfoHiltFragment(),
    AddressManager.IAddressCallback, GenderPickerDialog.GenderSelectionListener,
    MilitaryPickerDialog.MilitarySelectionListener,
    DisabledCategoryPickerDialog.OnDisabledCategorySelectedListener,
    DisabledPercentagePickerDialog.DisabledPercentageListener {

    /**
     * Stays -1 until a SearchPositionResponse arrives in onFeedItem, which sets it to that item's
     * id.
     */
    private var searchPositionId: Int = -1
    private lateinit var binding: PersonalInfoEditBinding
    /**
     * Scoped to this fragment; its success and error LiveData are observed in setObservers.
     */
    val viewModel: TalreNiaProfileViewModel by viewModels()
    /**
     * These working copies start as empty strings, but init overwrites them with the profile
     * values, which may be null. The text watchers then overwrite name, surname and addressText on
     * every edit.
     */
    private var name: String? = ""
    private var surname: String? = ""
    private var positionNames: String? = ""
    private var addressText: String? = ""
    private var gender: String? = ""
    private var militaryStatus: String? = ""
    /**
     * Stays -1 unless the profile already has a military status or militarySelected supplies one.
     */
    private var militaryStatusId: Int = -1
    private var militaryChosen: Boolean = false
    /**
     * init replaces NONE with the profile's value; after that the switch moves it between DISABLED
     * and NOT_DISABLED.
     */
    private var disabledType: String = DisabledType.NONE.type
    private var disabledCategory: DisabledCategory? = null
    private var disabledPercentage: DisabledPercentage? = null
    /**
     * Set in onAttach only when the argument is non-empty; a non-null value makes init scroll to
     * the military row.
     */
    private var militaryDeeplink: String? = null
    private var pendingId = -1

    private var shortAddress = ""

    private var address: Address? = null

    /**
     * Unwrapped in onAttach. init and onProfileUpdated dereference it with !!, so the argument
     * must carry a profile.
     */
    private var talreNiaProfileResponse: TalreNiaProfileResponse? = null

    /**
     * Runs after onCreateView, so binding is already inflated when init touches the views.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init()
        setObservers()
    }

    private fun init() {
        binding.closeButton.setOnClickListener { v -> handleBackClick(v) }

        name = talreNiaProfileResponse?.name
        surname = talreNiaProfileResponse?.surname
        addressText = talreNiaProfileResponse?.address
        positionNames = talreNiaProfileResponse?.candidatePositionNamesWithComma
        gender = talreNiaProfileResponse?.genderType
        // Unlike the safe-call reads around it, this read throws if the profile is null.
        disabledType = talreNiaProfileResponse!!.disabledType
        disabledCategory = talreNiaProfileResponse?.disabledCategoryResponse
        disabledPercentage = talreNiaProfileResponse?.disabledPercentageResponse
        // Must come after the three disability fields are assigned, because setDisabledViews reads
        // only those fields.
        setDisabledViews()
        // The military status row is shown for male users, or for users without a gender who already have a military status
        when {
            gender == GenderType.MALE.type -> binding.militaryLl.visibility =
                View.VISIBLE
            talreNiaProfileResponse?.candidateMilitaryStatus != null && !talreNiaProfileResponse?.candidateMilitaryStatus?.militaryStatusText.isNullOrEmpty() && gender == GenderType.NONE.type -> binding.militaryLl.visibility =
                View.VISIBLE
            else -> binding.militaryLl.visibility = View.GONE
        }

        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every keystroke hides the name error and restores the selected background, so an
            // error shown earlier clears as soon as the user types.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                name = s.toString()
                binding.errorNameSurnameView.visibility = View.INVISIBLE
                binding.nameEt.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_selected_edit_text_view
                    )
                )
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        binding.surnameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                surname = s.toString()
                binding.errorSurnameView.visibility = View.INVISIBLE
                binding.surnameEt.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_selected_edit_text_view
                    )
                )
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        binding.locationEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The location field only records its text; it has no error view to reset.
                addressText = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // The watchers are already attached, so each setText here also runs onTextChanged. That
        // re-stores the value and applies the selected background.
        talreNiaProfileResponse?.let { bundleProfile ->
            if (!bundleProfile.name.isNullOrEmpty()) {
                binding.nameEt.setText(bundleProfile.name)
            }
            if (!bundleProfile.surname.isNullOrEmpty()) {
                binding.surnameEt.setText(bundleProfile.surname)
            }
            if (!bundleProfile.candidatePositionNamesWithComma.isNullOrEmpty()) {
                binding.noteInput.setText(bundleProfile.candidatePositionNamesWithComma)
            }
            if (!bundleProfile.address.isNullOrEmpty()) {
                binding.locationEt.setText(bundleProfile.address)
            }
            // A gender other than MALE or FEMALE leaves the gender input untouched.
            if (!bundleProfile.genderType.isNullOrEmpty()) {
                if (bundleProfile.genderType == GenderType.MALE.type)
                    binding.genderInput.setText(getString(R.string.blue_collar_profile_gender_info_male_txt))
                else if (bundleProfile.genderType == GenderType.FEMALE.type)
                    binding.genderInput.setText(getString(R.string.blue_collar_profile_gender_info_female_txt))
            }
            // Text and id are copied together, so they match the pair that militarySelected would
            // set.
            if (bundleProfile.candidateMilitaryStatus != null && !bundleProfile.candidateMilitaryStatus?.militaryStatusText.isNullOrEmpty()) {
                binding.cityInput.setText(bundleProfile.candidateMilitaryStatus?.militaryStatusText)
                militaryStatus = bundleProfile.candidateMilitaryStatus?.militaryStatusText
                militaryStatusId = bundleProfile.candidateMilitaryStatus?.militaryStatusId!!
            }
            if (!militaryDeeplink.isNullOrEmpty()) {
                // post defers the scroll until after layout, when militaryLl.bottom holds its
                // measured position instead of 0.
                binding.contentScroll.post { kotlin.run { scrollToBottom() } }
            }
        }

        binding.switchOne.setOnCheckedChangeListener { _, isChecked -> onDisabledToggled(isChecked) }

    }

    /**
     * Sets the vertical scroll offset to the bottom edge of the military row.
     */
    private fun scrollToBottom() {
        binding.contentScroll.scrollTo(0, binding.militaryLl.bottom)
    }

    /**
     * Both selections must be non-null to fill either input. For example, a category with a null
     * percentage leaves both inputs blank while the panel is still shown.
     */
    private fun setDisabledViews() {
        val dCat = disabledCategory
        val dPer = disabledPercentage

        if (disabledType == DisabledType.DISABLED.type) {
            binding.switchOne.isChecked = true
            binding.disabledDetailLl.visibility = View.VISIBLE
            if (dCat != null && dPer != null) {
                binding.disabledCategoryInput.setText(dCat.text)
                binding.disabledPercentageInput.setText(dPer.text)
            }
        } else {
            binding.switchOne.isChecked = false
            binding.disabledDetailLl.visibility = View.GONE
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the callbacks stop once the view is destroyed.
     */
    private fun setObservers() {
        viewModel.updateResultLiveData.observe(viewLifecycleOwner, ::onProfileUpdated)
        viewModel.updateErrorLiveData.observe(viewLifecycleOwner, ::onProfileUpdateError)
    }

    /**
     * Turning the switch off clears both selections and their inputs. Turning it on only reveals
     * the panel, so after an off/on cycle both selections are null until picked again.
     */
    private fun onDisabledToggled(value: Boolean) {
        if (value) {
            binding.disabledDetailLl.visibility = View.VISIBLE
            disabledType = DisabledType.DISABLED.type

        } else {
            binding.disabledDetailLl.visibility = View.GONE
            disabledType = DisabledType.NOT_DISABLED.type

            disabledCategory = null
            disabledPercentage = null
            binding.disabledCategoryInput.setText("")
            binding.disabledPercentageInput.setText("")
        }
    }

    /**
     * The ProfileChangedEvent post and the progress dismissal happen even for a null result. Only
     * a non-null result copies the server's shortAddress into the profile, wraps it under
     * "profile_edit_result" in the activity's own intent, and finishes with RESULT_OK.
     */
    private fun onProfileUpdated(result: TalreNiaProfileUpdate?) {
        EventBus.getDefault().post(ProfileChangedEvent())

        DialogUtils.hideProgressDialog()
        result?.let {updateResult ->
            val intent = requireActivity().intent
            talreNiaProfileResponse!!.shortAddress = updateResult.shortAddress
            intent.putExtra("profile_edit_result", Parcels.wrap(talreNiaProfileResponse))
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    /**
     * On failure the screen stays open so the user can retry after the snackbar.
     */
    private fun onProfileUpdateError(t: Throwable) {
        DialogUtils.hideProgressDialog()
        ErrorUtils.showSnackBarNetworkError(binding.root, t)
    }

    /**
     * A null selection stores null and sets the input to empty text.
     */
    override fun disabledCategorySelected(disabledCategory: DisabledCategory?) {
        this.disabledCategory = disabledCategory
        binding.disabledCategoryInput.setText(disabledCategory?.text)
    }

    override fun disabledPercentageSelected(selected: DisabledPercentage?) {
        disabledPercentage = selected
        binding.disabledPercentageInput.setText(selected?.text)
    }

    /**
     * Also used by onCreateView to inflate the binding.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_talrenia_profile_edit_personal_info
    }

    override val screenName: String
        get() = "aday_edit_kisisel_bilgiler"

    /**
     * Replaces the profile's candidateMilitaryStatus with a TalreNiaMilitary built from the id
     * alone. The chosen text is kept in militaryStatus and shown in cityInput.
     */
    override fun militarySelected(militaryStatus: MilitaryStatusResponse?) {
        militaryChosen = true
        this.militaryStatus = militaryStatus?.militaryStatusText
        militaryStatusId = militaryStatus?.militaryStatusId!!
        talreNiaProfileResponse?.candidateMilitaryStatus = TalreNiaMilitary(militaryStatusId)
        binding.cityInput.setText(this.militaryStatus)
    }

    /**
     * Only REQUEST_CHECK_SETTINGS is handled. RESULT_OK asks AddressManager for the address with
     * this fragment as callback, RESULT_CANCELED goes to onDenyAddressResult, and any other code
     * is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> when (resultCode) {
                Activity.RESULT_OK -> {
                    AddressManager.getInstance()?.getAddress(requireActivity(), this)
                }
                Activity.RESULT_CANCELED -> {
                    onDenyAddressResult()
                }
            }
        }
    }

    override fun onDenyAddressResult() {

    }

    /**
     * Passes the address to ReminderHelper, lets AddressManager write into locationEt, and keeps
     * the Address object.
     */
    override fun onAddressResult(address: Address) {
        ReminderHelper.getInstance().setLocationAll(address)
        AddressManager.getInstance()?.setAddress(binding.locationEt)
        this.address = address
    }

    /**
     * Reads the arguments before any view exists, so init can rely on militaryDeeplink and the
     * profile. arguments!! means the fragment must be created with a bundle.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        arguments?.let { bundle ->
            val packedBox = bundle.getString("key_personal_info_military_deeplink")
            if(!packedBox.isNullOrEmpty()) {
                militaryDeeplink = arguments?.getString("key_personal_info_military_deeplink")
            }
        }

        talreNiaProfileResponse = Parcels.unwrap(arguments!!.getParcelable("key_personal_info"))

    }

    /**
     * Passes false for attachToParent because the fragment manager adds the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    /**
     * Finishes the host activity without calling setResult, so no edited profile is returned.
     */
    private fun handleBackClick(view: View) {
        activity?.finish()
    }

    /**
     * The raw value is stored first and then adjusted. NONE is saved as NOTSPECIFIED, clears the
     * input and hides the military row. MALE shows the row, and FEMALE hides it. Any other value
     * is stored with no view change.
     */
    override fun selectedGender(gender: String) {
        this.gender = gender
        if (gender == GenderType.NONE.type) {
            this.gender = GenderType.NOTSPECIFIED.type
            binding.genderInput.setText("")
            binding.militaryLl.visibility = View.GONE
        } else if (gender == GenderType.MALE.type) {
            binding.genderInput.setText(getString(R.string.blue_collar_profile_gender_info_male_txt))
            binding.militaryLl.visibility = View.VISIBLE
        } else if (gender == GenderType.FEMALE.type) {
            binding.genderInput.setText(getString(R.string.blue_collar_profile_gender_info_female_txt))
            binding.militaryLl.visibility = View.GONE
        }
    }

    /**
     * Sticky, so a click posted while this fragment was paused is delivered when onResume
     * registers it. A PlaceAutocomplete fills the location field; a SearchPositionResponse fills
     * the position field and records its id.
     */
    @Subscribe(sticky = true)
    fun onFeedItem(event: IOFeedItemClickEvent<*>) {
        Tools.hideSoftKeyboard(requireActivity())
        val item = event.feedItem
        if (item is PlaceAutocomplete) {
            binding.locationEt.setText(item.firstTitle)
        } else if(item is SearchPositionResponse){
            binding.noteInput.setText(item.firstTitle)
            searchPositionId = item.id
        }
        // Removing the sticky event stops the same click from being delivered again on the next
        // resume.
        EventBus.getDefault().removeStickyEvent(IOFeedItemClickEvent::class.java)
    }

    /**
     * Unregistering in onPause means feed clicks are handled only while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to pick out the location settings result.
         */
        private const val REQUEST_CHECK_SETTINGS = 103
    }

}
