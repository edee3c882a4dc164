/*
 * A fragment screen that shows and edits a company's tax details: the tax office city, the tax
 * office and the tax number. The profile comes in through the arguments bundle and is written into
 * the form. City and tax office lists load through the view model and are cached in local lists
 * that feed the picker dialogs. The dialogs call back into citySelected and selectedDepartment.
 * Save and remove send requests through the view model; success ends the activity with a result,
 * and failure shows an error dialog only while awaitingUpdateResult is set.
 */
package companyprofile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.company.dialog.VknCityPickerDialog
import app.company.dialog.VknDepartmentPickerDialog
import app.databinding.TaxInfoFormBinding
import com.welrero.app.R
import com.welrero.app.model.request.UpdatePartialRequest
import com.welrero.app.model.response.BaseListResponse
import com.welrero.app.model.response.CompanyCityListResponse
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.model.response.CompanyProfileUpdateResponse
import com.welrero.app.model.response.CompanyTaxDepartmentListResponse
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.newarchitecture.utils.extensions.setDrawableRes
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import org.parceler.Parcels

/**
 * Implements both picker listener interfaces so that VknCityPickerDialog and
 * VknDepartmentPickerDialog can pass the chosen item straight back to this fragment through
 * setListener.
 */
class CompanyTaxInfoFragment :
    EditTaxInfoFragmentBase(R.layout.fragment_company_profile_edit_tax_info),
    VknCityPickerDialog.CityListener, VknDepartmentPickerDialog.DepartmentListener {
    private val binding by viewBinding(TaxInfoFormBinding::bind)
    /**
     * Unwrapped from the arguments in onCreate; when it has no taxIdentificationNumberInfo the
     * form starts empty and the remove button is hidden.
     */
    private var profile: CompanyProfileResponse? = null

    val viewModel: CompanyProfileViewModel by viewModels()

    /**
     * -1 means nothing is chosen yet; validateFields rejects -1 for both IDs, and citySelected
     * resets the office ID to -1.
     */
    private var selectedCityId = -1
    private var selectedTaxOfficeId = -1
    private var taxNumber: String? = null

    /**
     * Set only by Factory.create; when true, onTaxInfoUpdated adds the tax number, office name and
     * city name extras to the result intent.
     */
    private var includeResult: Boolean = false
    private var readOnly: Boolean = false

    // True from a save or remove request until its failure has been shown.
    private var awaitingUpdateResult = false

    /**
     * Both lists are the same instances for the fragment's whole life; the store methods clear and
     * refill them in place, and the pickers receive them as they are when opened.
     */
    private var cities = arrayListOf<CompanyCityListResponse>()
    private var departments = arrayListOf<CompanyTaxDepartmentListResponse>()

    /**
     * Builds the fragment with the profile wrapped by Parceler under "key_response", the key that
     * onCreate reads back.
     */
    companion object Factory {
        fun create(
            response: CompanyProfileResponse?,
            finishOnSuccess: Boolean = false,
            readOnly: Boolean,
        ): CompanyTaxInfoFragment {
            val bundle = Bundle().apply {
                putParcelable("key_response", Parcels.wrap(response))
            }
            // includeResult and readOnly are set as plain fields on the new instance, not put in
            // the bundle.
            return CompanyTaxInfoFragment().apply {
                arguments = bundle
                includeResult = finishOnSuccess
                this.readOnly = readOnly
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The profile is unwrapped before super.onCreate, so it is set before any later lifecycle
        // step reads it.
        if (arguments != null) {
            profile = Parcels.unwrap(arguments!!.getParcelable("key_response"))
        }
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Restored before the observers are added; LiveData hands its latest value to a new
        // observer, so this flag is what decides whether a failure kept in the surviving view
        // model is shown again.
        savedInstanceState?.let { awaitingUpdateResult = it.getBoolean("awaiting_update_result") }
        viewModel.fetchTaxOfficeCityList()
        setObservers()
        // init adds the text watchers before bindProfile fills the fields, so filling them fires
        // the watchers and sets the selected background on each field.
        init()
        bindProfile()
        selectVknDepartment()
        selectVknCity()
        setupRemoveClick()
        save()

        // Runs last so that the disabled backgrounds replace the ones the text watchers set while
        // bindProfile filled the form.
        if (readOnly) {
            disableEditing()
        }
    }

    /**
     * Turns the three fields into a display-only view: it disables them, greys their text and
     * headers, and hides both the save and remove buttons.
     */
    private fun disableEditing() {
        binding.vknDepartmentCityBody.apply {
            isEnabled = false
            isClickable = false
            background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_rounded_disabled_edit_text_view
                )
            setTextColor(ContextCompat.getColor(requireContext(), R.color.title_secondary_color))
            // Removes all four compound drawables from the city field; the office field gets the
            // same treatment below.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        binding.vknDepartmentBody.apply {
            isEnabled = false
            isClickable = false
            background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_rounded_disabled_edit_text_view
                )
            setTextColor(ContextCompat.getColor(requireContext(), R.color.title_secondary_color))
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        binding.vknTaxNumberBody.apply {
            isEnabled = false
            isClickable = false
            // Only the tax number field also loses focus, because it is typed into, while the
            // other two fields open pickers on click.
            isFocusable = false
            background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_rounded_disabled_edit_text_view
                )
            setTextColor(ContextCompat.getColor(requireContext(), R.color.title_secondary_color))
        }

        binding.vknDepartmentCityHeader.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.title_secondary_color)
        )
        binding.vknDepartmentHeader.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.title_secondary_color)
        )
        binding.vknTaxNumberHeader.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.title_secondary_color)
        )

        binding.saveTaxInfo.setGone()
        binding.removeTaxInfo.setGone()
    }

    /**
     * Shows the dialog first and then makes it non-cancelable, so only listeners on views inside
     * it, such as close and approve, can dismiss it.
     */
    private fun generateDialog(builder: AlertDialog.Builder, view: View): AlertDialog {
        builder.setView(view)
        val errorDialog = builder.create()
        errorDialog.show()
        errorDialog.setCancelable(false)
        return errorDialog
    }

    private fun bindProfile() {
        // With stored tax info, the IDs and texts are copied into the form, and the offices for
        // that city are fetched so the office picker has a list without a new city choice.
        profile?.taxIdentificationNumberInfo?.let { response ->
            selectedCityId = response.cityId
            selectedTaxOfficeId = response.taxOfficeId
            taxNumber = response.taxNumber
            binding.vknDepartmentCityBody.text = response.cityName
            binding.vknDepartmentBody.text = response.taxOfficeName
            binding.vknTaxNumberBody.setText(response.taxNumber)
            viewModel.fetchTaxOfficeList(selectedCityId)
        } ?: kotlin.run {
            // Nothing to remove when the profile has no tax info.
            binding.removeTaxInfo.visibility = View.GONE
        }
    }

    private fun init() {
        binding.toolbarClose.setOnClickListener { requireActivity().finish() }
        // Each watcher clears its field's error state on any text change, including text set by
        // code, such as the cleared office text in citySelected.
        binding.vknDepartmentCityBody.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.errorVknDepartmentCityView.visibility = View.INVISIBLE
                binding.vknDepartmentCityBody.background =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_selected_edit_text_view
                    )
            }
        })
        binding.vknDepartmentBody.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.errorDepartmentView.visibility = View.INVISIBLE
                binding.vknDepartmentBody.background =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_selected_edit_text_view
                    )
            }
        })
        binding.vknTaxNumberBody.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.errorTaxNumberView.visibility = View.INVISIBLE
                binding.vknTaxNumberBody.background =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_selected_edit_text_view
                    )
            }
        })

        DengageAnalytics.sendDengageEvent(
            "isveren_page_view",
            HashMap<String, Any>().apply {
                put("page_type", "kurumsal-profil-vkn")
            }
        )
    }

    private fun setObservers() {
        // The list observers only fill the caches; the error observers show a network snackbar and
        // leave the caches as they were.
        viewModel.taxOfficeCityListLiveData.observe(viewLifecycleOwner) {
            storeCities(it)
        }

        viewModel.taxOfficeCityListError.observe(viewLifecycleOwner) {
            showCityLoadError(it)
        }

        viewModel.taxOfficeListLiveData.observe(viewLifecycleOwner) {
            storeDepartments(it)
        }
        viewModel.taxOfficeListError.observe(viewLifecycleOwner) {
            showDepartmentLoadError(it)
        }

        viewModel.companyProfileUpdatePartialSuccessObserver.observe(
            viewLifecycleOwner,
            ::onTaxInfoUpdated
        )
        viewModel.companyProfileUpdatePartialFailObserver.observe(
            viewLifecycleOwner,
            ::showUpdateErrorDialog
        )
    }

    private fun validateFields(): Boolean {
        // Checks all three fields without stopping early, so every error shows at once. Example:
        // city -1, office chosen, number "12345" shows the city error and the short-number error,
        // and returns false.
        var approve = true
        if (selectedCityId == -1) {
            approve = false
            binding.errorVknDepartmentCityView.visibility = View.VISIBLE
            binding.vknDepartmentCityBody.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.background_rounded_error_edit_text_view
                )
        }
        if (selectedTaxOfficeId == -1) {
            approve = false
            binding.errorDepartmentView.visibility = View.VISIBLE
            binding.vknDepartmentBody.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.background_rounded_error_edit_text_view
                )
        }
        // The tax number must not be empty and needs at least 10 characters
        if (binding.vknTaxNumberBody.text.toString().length == 0) {
            approve = false
            binding.errorTaxNumberView.visibility = View.VISIBLE
            binding.errorTaxNumberTv.text = getString(R.string.register_company_empty_fields_error)
            binding.vknTaxNumberBody.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.background_rounded_error_edit_text_view
                )
        } else if (binding.vknTaxNumberBody.text.toString().length < 10) {
            approve = false
            binding.errorTaxNumberView.visibility = View.VISIBLE
            binding.errorTaxNumberTv.text =
                getString(R.string.company_profile_edit_vkn_missing_number_error_text)
            binding.vknTaxNumberBody.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.background_rounded_error_edit_text_view
                )
        }
        return approve
    }

    private fun storeCities(response: BaseListResponse<CompanyCityListResponse>) {
        // Replaces the cached contents instead of adding to them, so refetching does not duplicate
        // cities.
        if (cities.isNotEmpty()) cities.clear()
        cities.addAll(response.list)
    }

    private fun showCityLoadError(e: Throwable) {
        ErrorUtils.showSnackBarNetworkError(binding.root, e)
    }

    private fun storeDepartments(response: BaseListResponse<CompanyTaxDepartmentListResponse>) {
        // Each office fetch is for one city, so the old city's offices are dropped before the new
        // ones are added.
        if (departments.isNotEmpty()) departments.clear()
        departments.addAll(response.list)
    }

    private fun showDepartmentLoadError(e: Throwable) {
        ErrorUtils.showSnackBarNetworkError(binding.root, e)
    }

    /**
     * Always hides progress and re-enables saving; a null response stops there, and the activity
     * stays open.
     */
    private fun onTaxInfoUpdated(response: CompanyProfileUpdateResponse?) {
        DialogUtils.hideProgressDialog()
        binding.saveTaxInfo.run {
            isClickable = true
        }
        response?.let {
            val intent = Intent()
            if (includeResult) {
                // When viewModel.partialUpdateDone is true, all three extras are empty strings;
                // otherwise they carry the texts shown in the form.
                val taxNumber = when (viewModel.partialUpdateDone) {
                    true -> ""
                    else -> binding.vknTaxNumberBody.text.toString()
                }
                val taxOfficeName = when (viewModel.partialUpdateDone) {
                    true -> ""
                    else -> binding.vknDepartmentBody.text.toString()
                }
                val cityName = when (viewModel.partialUpdateDone) {
                    true -> ""
                    else -> binding.vknDepartmentCityBody.text.toString()
                }
                intent.putExtra("taxNumber", taxNumber)
                intent.putExtra("taxOfficeName", taxOfficeName)
                intent.putExtra("cityName", cityName)
            }
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    private fun showUpdateErrorDialog(error: Throwable) {
        // Shows nothing unless a save or remove is waiting, which keeps a failure that LiveData
        // delivers again after recreation from opening a second dialog.
        if (!awaitingUpdateResult) return
        awaitingUpdateResult = false
        val builder = AlertDialog.Builder(requireView().context)
        val dialogView: View = LayoutInflater.from(view?.context)
            .inflate(R.layout.layout_base_error_dialog_with_image, null)
        val errorDialog = generateDialog(builder, dialogView)

        val textViewHeader: IOTextView = dialogView.findViewById(R.id.header)!!
        val textViewBody: IOTextView = dialogView.findViewById(R.id.body)!!
        val close: AppCompatImageView = dialogView.findViewById(R.id.close)!!
        val approveButton: IOTextView = dialogView.findViewById(R.id.approveButton)!!
        val image: AppCompatImageView = dialogView.findViewById(com.dengage.sdk.R.id.image)!!

        close.setOnClickListener { errorDialog.dismiss()
            // Save was made unclickable in save; both dismiss paths make it clickable again so the
            // user can retry.
            binding.saveTaxInfo.run {
                isClickable = true
            }
        }
        approveButton.setOnClickListener { errorDialog.dismiss()
            binding.saveTaxInfo.run {
                isClickable = true
            }
        }
        image.setDrawableRes(R.drawable.ic_error_image_new)
        textViewHeader.text =
            getString(R.string.tckn_error_header_tckn_info_info_dialog_body)
        textViewBody.text = getString(R.string.tckn_error_tckn_info_info_dialog_body)
        approveButton.text = getString(R.string.dialog_btn_ok)
        // Progress is hidden only after the dialog is built and shown.
        DialogUtils.hideProgressDialog()
    }

    override fun citySelected(response: CompanyCityListResponse?) {
        // The !! throws if the picker passes a null city. The office ID and text are cleared
        // because the old office belongs to the previous city, and validation then requires a new
        // office choice.
        selectedCityId = response?.cityId!!
        selectedTaxOfficeId = -1
        binding.vknDepartmentCityBody.text = response.name
        binding.vknDepartmentBody.text = ""

        // Refreshes the departments cache so the office picker lists this city's offices.
        viewModel.fetchTaxOfficeList(selectedCityId)
    }

    override fun selectedDepartment(departmentResponse: CompanyTaxDepartmentListResponse?) {
        selectedTaxOfficeId = departmentResponse?.taxOfficeId!!
        // Also copies the office's cityId into selectedCityId, and throws through !! if it is
        // null.
        selectedCityId = departmentResponse.cityId!!
        binding.vknDepartmentBody.text = departmentResponse.name
    }

    /**
     * Adds the save click handler; nothing is sent until validateFields passes.
     */
    fun save() {
        binding.saveTaxInfo.setOnClickListener {
            if (validateFields()) {
                binding.saveTaxInfo.run {
                    // Blocks repeat taps until onTaxInfoUpdated or the error dialog makes the
                    // button clickable again.
                    isClickable = false
                }
                DialogUtils.showProgressDialog(activity)
                // Set before the request so that a failure arriving for it passes the guard in
                // showUpdateErrorDialog.
                awaitingUpdateResult = true
                // Sends three operation, path and value entries; the IDs go as numbers and the tax
                // number as the text typed in the field.
                viewModel.updatePartialRequest(
                    listOf(
                        UpdatePartialRequest(
                            "replace",
                            "/taxOfficeCityId",
                            selectedCityId
                        ),
                        UpdatePartialRequest(
                            "replace",
                            "/taxOfficeId",
                            selectedTaxOfficeId
                        ),
                        UpdatePartialRequest(
                            "replace",
                            "/taxNumber",
                            binding.vknTaxNumberBody.text.toString()
                        )
                    )
                )
            }
        }
    }

    fun selectVknCity() {
        binding.vknDepartmentCityBody.setOnClickListener {
            val selected = when {
                // The current city is found by ID to preselect it in the picker; if cities has not
                // loaded yet, the picker gets an empty list and no selection.
                selectedCityId != -1 -> cities.firstOrNull { it.cityId == selectedCityId }
                else -> null
            }
            VknCityPickerDialog.newInstance(cities, selected)
                .setListener(this@CompanyTaxInfoFragment)
                .show(requireFragmentManager(), "city_picker")
        }
    }

    fun selectVknDepartment() {
        binding.vknDepartmentBody.setOnClickListener {
            // departments stays empty until a city's offices have loaded, so a snackbar asks the
            // user to pick a city first.
            if (departments.isNotEmpty()) {
                val selected = when {
                    selectedTaxOfficeId != -1 -> departments.firstOrNull { it.taxOfficeId == selectedTaxOfficeId }
                    else -> null
                }
                VknDepartmentPickerDialog.newInstance(departments, selected)
                    .setListener(this@CompanyTaxInfoFragment)
                    .show(requireFragmentManager(), "department_picker")
            } else {
                ErrorUtils.showSnackStaticErrorDialog(
                    binding.root,
                    getString(R.string.company_profile_edit_vkn_select_city_error_text)
                )
            }
        }
    }

    fun setupRemoveClick() {
        binding.removeTaxInfo.setOnClickListener {
            // Only a stored tax record is deleted through the view model; with none, the activity
            // just closes.
            if (this.profile?.taxIdentificationNumberInfo != null) {
                DialogUtils.showProgressDialog(activity)
                awaitingUpdateResult = true
                viewModel.deleteVknInfo()
            } else activity?.finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the waiting flag across recreation; onActivityCreated reads it back under the same
        // key.
        outState.putBoolean("awaiting_update_result", awaitingUpdateResult)
    }
}
