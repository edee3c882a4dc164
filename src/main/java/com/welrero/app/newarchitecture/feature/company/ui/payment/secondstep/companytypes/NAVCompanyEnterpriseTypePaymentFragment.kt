/*
 * Collects enterprise billing details for a company payment flow, validates them, and starts a
 * bill order before navigating to the final payment step. Field watchers installed in setUpViews
 * clear and re-enable dependent fields whenever the city, tax office or tax number changes. The
 * two picker dialogs report back through citySelected and selectedDepartment, which set vknCityId
 * and vknDepartmentId. LiveData observers from the shared view model fill cityList, departmentList
 * and the form. Pressing the payment button validates the form, calls createBillNew and sets
 * isButtonClicked. The createBillLiveData observer then stores orderId and calls
 * navigateToNextStep, which validates again and navigates.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.company.dialog.VknCityPickerDialog
import app.company.dialog.VknDepartmentPickerDialog
import com.welrero.app.R
import com.welrero.app.databinding.FragmentCompanyEnterpriseTypePaymentBinding
import com.welrero.app.dialog.BaseDialogFragment
import com.welrero.app.enums.BillType
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.raw.Phone
import com.welrero.app.model.request.CompanyCreateBillOrderRequest
import com.welrero.app.model.response.CompanyBillPackageTypesResponse
import com.welrero.app.model.response.CompanyCityListResponse
import com.welrero.app.model.response.CompanyTaxDepartmentListResponse
import com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.NAVCompanyPaymentSecondStepFragmentDirections
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.isValidEmailNew
import com.welrero.app.newarchitecture.utils.extensions.setBackground
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setInVisible
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.PhoneUtils
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern
import watchers.PhoneFormattingTextWatcher

/**
 * Implements both picker listener interfaces so the city and tax office dialogs can hand their
 * selection straight back to this fragment.
 */
@AndroidEntryPoint
class NAVCompanyEnterpriseTypePaymentFragment : Hilt_NAVCompanyEnterpriseTypePaymentFragment(R.layout.fragment_company_enterprise_type_payment),
    VknCityPickerDialog.CityListener,
    VknDepartmentPickerDialog.DepartmentListener {
    private val binding: FragmentCompanyEnterpriseTypePaymentBinding by viewBinding(FragmentCompanyEnterpriseTypePaymentBinding::bind)
    /**
     * Assigned only by newInstance and invoked on every onResume; when the fragment is created any
     * other way it stays null and the call is skipped.
     */
    private var onSecondTabSelected: (() -> Unit)? = null
    private lateinit var companyJob: CompanyJob
    private lateinit var productItem: CompanyBillPackageTypesResponse
    /**
     * Overwritten by each createBillLiveData emission; navigateToNextStep treats -1 as an order
     * that is not ready yet.
     */
    private var orderId = 0

    /**
     * Scoped to the payment navigation graph, so every destination in that graph shares this
     * instance and its LiveData.
     */
    private val viewModel: NAVCompanyEnterpriseTypePaymentViewModel by hiltNavGraphViewModels(R.id.nav_graph_company_payment)

    /**
     * -1 marks "no city picked"; the picker preselection, the tax lookup and the onResume refetch
     * all check for it.
     */
    private var vknCityId: Int = -1
    /**
     * -1 marks "no tax office picked"; citySelected resets it to -1 because a new city invalidates
     * the old office.
     */
    private var vknDepartmentId = -1
    /**
     * Mirrors the tax number text on each change and is the value sent to the lookup call.
     */
    private var taxNumber = ""
    /**
     * Filled only by the city list observer and handed to the city picker when the field is
     * clicked.
     */
    private val cityList = arrayListOf<CompanyCityListResponse>()
    /**
     * Refilled by the tax office observer and cleared in onResume; while it is empty the
     * department picker shows a snackbar instead of opening.
     */
    private val departmentList = arrayListOf<CompanyTaxDepartmentListResponse>()

    // Set while the department field is filled programmatically, so its watcher keeps the dependent fields
    var isAutoFilling = false

    /**
     * Replaced only by checkPhone's success branch, so the request built after validation carries
     * the freshly parsed number.
     */
    private var phone: Phone = Phone()

    companion object {
        private const val ARG_COMPANY_JOB = "arg_company_job"
        private const val ARG_PRODUCT_ID = "arg_product_id"

        // Only the job and product go into the Bundle, so they survive recreation; the callback is
        // stored on the instance only.
        fun newInstance(
            companyJob: CompanyJob,
            productItem: CompanyBillPackageTypesResponse,
            onSecondTabSelected: () -> Unit
        ): NAVCompanyEnterpriseTypePaymentFragment {
            val args = Bundle()
            args.putParcelable(ARG_COMPANY_JOB, companyJob)
            args.putParcelable(ARG_PRODUCT_ID, productItem)
            val fragment = NAVCompanyEnterpriseTypePaymentFragment()
            fragment.arguments = args
            fragment.onSecondTabSelected = onSecondTabSelected
            return fragment
        }
    }

    /**
     * Checks the branches in order and stops at the first that matches. A length other than 14 and
     * not 0 gives the format error. Non-empty text whose normalized form does not match +905
     * followed by nine digits gives the confirm error. Other non-empty text is parsed into phone
     * and accepted. Empty text gives the required error. For example, a normalized "+905001112233"
     * is 13 characters and matches the pattern.
     */
    private fun checkPhone(): Boolean {
        return when {
            binding.phoneNumberInput.length() != 14 && binding.phoneNumberInput.length() > 0 -> {
                binding.editTextPhoneError.text =
                    Html.fromHtml(getString(R.string.common_phone_number_error))
                binding.editTextPhoneError.setVisible()
                binding.phoneNumberInput.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_error_edit_text_view
                    )
                )
                false
            }

            // Reached only when the length is exactly 14, because the first branch has already
            // taken every other non-zero length; this branch checks the content.
            binding.phoneNumberInput.length() > 0 && !Pattern.matches(
                "^\\+905[0-9]{9}\$", Phone.getInstance().getPhoneString(
                    PhoneUtils.smashContactPhone(
                        binding.phoneNumberInput.text.toString()
                    )
                )
            ) -> {
                binding.editTextPhoneError.text =
                    Html.fromHtml(getString(R.string.common_phone_number_confirm_error_new))
                binding.editTextPhoneError.setVisible()
                binding.phoneNumberInput.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_error_edit_text_view
                    )
                )
                false
            }

            // Reached only for 14-character input that matched the pattern.
            binding.phoneNumberInput.length() != 0 -> {
                phone = PhoneUtils.smashPhone(binding.phoneNumberInput)
                true
            }

            else -> {
                binding.editTextPhoneError.text =
                    Html.fromHtml(getString(R.string.common_phone_number_required_error))
                binding.editTextPhoneError.setVisible()
                binding.phoneNumberInput.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_error_edit_text_view
                    )
                )
                false
            }
        }
    }

    /**
     * Searches cityList by cityId and returns null when nothing matches, including while the city
     * list has not arrived yet.
     */
    private fun getCityNameById(cityId: Int?, taxOfficeId: Int?): String? {
        return cityList.find { it.cityId == cityId }?.name
    }

    /**
     * Runs every check without returning early, so every invalid field is flagged in one pass; any
     * failure turns the result false. Each failing field gets its error view shown and, for most
     * fields, the error background.
     */
    private fun isValidInputs(): Boolean {
        var isValidInputs = true
        // Names are measured after trimming: empty gives the error view's current text, more than
        // 50 characters sets the length message.
        if (binding.enterpriseTypeNameEditText.text.toString().trim().isEmpty()) {
            binding.enterpriseTypeNameError.setVisible()
            binding.enterpriseTypeNameEditText.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.background_rounded_error_edit_text_view
                )
            )
            isValidInputs = false
        } else
            if (binding.enterpriseTypeNameEditText.text.toString().trim().length > 50) {
                binding.enterpriseTypeNameError.text = getString(R.string.company_profile_name_error)
                binding.enterpriseTypeNameError.setVisible()
                binding.enterpriseTypeNameEditText.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_error_edit_text_view
                    )
                )
                isValidInputs = false
            }
        if (binding.enterpriseSurnameEditText.text.toString().trim().isEmpty()) {
            binding.enterpriseTypeSurnameError.setVisible()
            binding.enterpriseSurnameEditText.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.background_rounded_error_edit_text_view
                )
            )
            isValidInputs = false
        } else
            if (binding.enterpriseSurnameEditText.text.toString().trim().length > 50) {
                binding.enterpriseTypeSurnameError.text = getString(R.string.company_profile_surname_error)
                binding.enterpriseTypeSurnameError.setVisible()
                binding.enterpriseSurnameEditText.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_error_edit_text_view
                    )
                )
                isValidInputs = false
            }

        // City and tax office are validated by their displayed text, not by vknCityId or
        // vknDepartmentId.
        if (binding.enterpriseDepartmentCityTV.text.toString().isEmpty()) {
            binding.enterpriseDepartmentCityError.setVisible()
            binding.enterpriseDepartmentCityTV.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.background_rounded_error_edit_text_view
                )
            )
            isValidInputs = false
        }
        // The tax office field only shows its error text; its background is left unchanged.
        if (binding.enterpriseDepartmentTV.text.toString().isEmpty()) {
            binding.enterpriseDepartmentError.setVisible()
            isValidInputs = false
        }
        // A blank field fails, and so does a non-blank one shorter than 10 characters; for example
        // "123456789" fails and any 10 or more characters pass, with no upper bound here.
        if (binding.enterpriseTaxNumberTV.text.toString().isNotEmpty()) {
            if ((!TextUtils.isEmpty(binding.enterpriseTaxNumberTV.text.toString().trim { it <= ' ' })) && (binding.enterpriseTaxNumberTV.text.toString().length < 10)) {
                binding.enterpriseTaxNumberError.setVisible()
                binding.enterpriseTaxNumberTV.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_error_edit_text_view
                    )
                )
                isValidInputs = false
            }
        } else {
            binding.enterpriseTaxNumberError.setVisible()
            binding.enterpriseTaxNumberTV.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.background_rounded_error_edit_text_view
                )
            )
            isValidInputs = false
        }
        // Company name and address both allow up to 150 trimmed characters; an empty field shows
        // the error view's existing text.
        if (binding.enterpriseCompanyNameET.text.toString().isEmpty()) {
            binding.enterpriseCompanyNameError.setVisible()
            binding.enterpriseCompanyNameET.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.background_rounded_error_edit_text_view
                )
            )
            isValidInputs = false
        } else if (binding.enterpriseCompanyNameET.text.toString().trim().length > 150) {
            binding.enterpriseCompanyNameError.text =
                getString(R.string.company_profile_company_name_error)
            binding.enterpriseCompanyNameError.setVisible()
            binding.enterpriseCompanyNameET.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.background_rounded_error_edit_text_view
                )
            )
            isValidInputs = false
        }
        if (binding.privateTypeBillAddressEditText.text.toString().isEmpty()) {
            binding.privateTypeBillAddressError.setVisible()
            binding.privateTypeBillAddressEditText.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.background_rounded_error_edit_text_view
                )
            )
            isValidInputs = false
        } else if (binding.privateTypeBillAddressEditText.text.toString().trim().length > 150) {
            binding.privateTypeBillAddressError.text =
                getString(R.string.company_profile_company_address_error)
            binding.privateTypeBillAddressError.setVisible()
            binding.privateTypeBillAddressEditText.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.background_rounded_error_edit_text_view
                )
            )
            isValidInputs = false
        }

        // A blank email shows the default error text; a non-blank one that fails isValidEmailNew
        // gets the specific invalid-email message.
        if (binding.enterpriseTypeEmailEditText.text.toString().trim().isNotEmpty()) {
            if (!(binding.enterpriseTypeEmailEditText.text.toString().trim { it <= ' ' }.isValidEmailNew())) {
                binding.enterpriseTypeEmailError.text =
                    getString(R.string.company_profile_email_error_new)
                binding.enterpriseTypeEmailError.setVisible()
                binding.enterpriseTypeEmailEditText.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_error_edit_text_view
                    )
                )
                isValidInputs = false
            }
        } else {
            binding.enterpriseTypeEmailError.setVisible()
            binding.enterpriseTypeEmailEditText.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.background_rounded_error_edit_text_view
                )
            )
            isValidInputs = false
        }

        // The phone check runs last, and on success it stores the parsed number that the request
        // builder reads.
        if (!checkPhone()) {
            isValidInputs = false
        }

        return isValidInputs
    }

    /**
     * Called from the createBillLiveData observer. When orderId is -1 it only shows progress.
     * Otherwise it validates again and builds the request from the current field values and ids.
     * It then navigates with the job, the request, orderId and the product.
     */
    private fun navigateToNextStep() {
        if (orderId != -1) {
            if (isValidInputs()) {

                val createBillOrderRequest = CompanyCreateBillOrderRequest(
                    productId = productItem.productId,
                    jobId = companyJob.jobId,
                    billType = BillType.ENTERPRISE.type,
                    name = binding.enterpriseTypeNameEditText.text.toString(),
                    surname = binding.enterpriseSurnameEditText.text.toString(),
                    phoneNumber = phone,
                    email = binding.enterpriseTypeEmailEditText.text.toString(),
                    companyName = binding.enterpriseCompanyNameET.text.toString().trim(),
                    cityId = vknCityId,
                    taxOfficeId = vknDepartmentId,
                    taxNumber = binding.enterpriseTaxNumberTV.text.toString(),
                    address = binding.privateTypeBillAddressEditText.text.toString()
                )

                findNavController().navigate(
                    NAVCompanyPaymentSecondStepFragmentDirections.actionCompanyPaymentSecondFragmentToCompanyPaymentLastFragment(
                        companyJob,
                        createBillOrderRequest,
                        orderId,
                        productItem
                    )
                )
            }
            // Runs whether or not validation passed. Clearing isButtonClicked stops later
            // createBillLiveData emissions from navigating until the button is pressed again.
            DialogUtils.hideProgressDialog()
            isButtonClicked = false
        } else {
            DialogUtils.showProgressDialog(requireContext())
        }
    }

    /**
     * Opens the city picker on click and preselects the currently chosen city when vknCityId is
     * set.
     */
    private fun selectVknCity() {
        binding.enterpriseDepartmentCityTV.setOnClickListener {
            val vknCityPickerDialog: BaseDialogFragment
            vknCityPickerDialog = if (vknCityId != -1) {
                VknCityPickerDialog.newInstance(
                    cityList,
                    cityList.find { it.cityId == vknCityId }
                ).setListener(this)
            } else {
                VknCityPickerDialog.newInstance(cityList, null).setListener(this)
            }
            val fm = requireFragmentManager()
            vknCityPickerDialog.show(fm, "city_picker")
        }
    }

    /**
     * Opens the tax office picker only when departmentList has entries, preselecting the current
     * office if one is set; otherwise it shows the error snackbar.
     */
    private fun selectVknDepartment() {
        binding.enterpriseDepartmentTV.setOnClickListener {

            if (departmentList.isNotEmpty()) {
                val vknDepartmentPickerDialog: BaseDialogFragment = if (vknDepartmentId != -1) {
                    VknDepartmentPickerDialog.newInstance(
                        departmentList,
                        departmentList.find { it.taxOfficeId == vknDepartmentId }
                    ).setListener(this)
                } else {
                    VknDepartmentPickerDialog.newInstance(departmentList, null).setListener(this)
                }

                val fm = requireFragmentManager()
                vknDepartmentPickerDialog.show(fm, "department_picker")
            } else {
                ErrorUtils.showSnackStaticErrorDialog(
                    binding.root,
                    getString(R.string.company_profile_edit_vkn_select_city_error_text)
                )
            }
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they detach with the view and are
     * registered again on the next onViewCreated.
     */
    private fun setUpViewModel() {
        viewLifecycleOwner.observe(viewModel.layoutErrorStateLiveData) {
            DialogUtils.hideProgressDialog()
            ErrorUtils.showSnackBarNetworkError(requireActivity().findViewById(android.R.id.content), it)
        }

        viewLifecycleOwner.observe(viewModel.layoutViewStateLiveData) {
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

        viewLifecycleOwner.observe(viewModel.getLatestBillInfoError) {
            DialogUtils.hideProgressDialog()
        }

        // Replaces the stored phone in Hawk with the account's phone and deletes the other phone
        // key.
        viewLifecycleOwner.observe(viewModel.accountInfoLiveData) {
            Hawk.delete("key_new_phone")
            Hawk.put("key_phone", it.phone)
        }

        // Clears the list before adding, so repeated emissions replace the contents instead of
        // appending duplicates; the list object itself stays the same.
        viewLifecycleOwner.observe(viewModel.getTaxOfficeCityListLiveData)
        {
            if (cityList.isNotEmpty())
                cityList.clear()
            cityList.addAll(it)
        }

        viewLifecycleOwner.observe(viewModel.getTaxOfficeListNewLiveData)
        {
            if (departmentList.isNotEmpty())
                departmentList.clear()
            departmentList.addAll(it)
        }

        // An empty company name from the lookup leaves name and address editable for manual entry.
        // Any other value fills both fields, hides their errors and locks them.
        viewLifecycleOwner.observe(viewModel.updateGibInformationLiveData) {
            if (it.companyName == "") {
                binding.enterpriseCompanyNameET.isEnabled = true
                binding.privateTypeBillAddressEditText.isEnabled = true
            } else {
                binding.enterpriseCompanyNameET.setText(it.companyName)
                binding.enterpriseCompanyNameError.setInVisible()
                binding.enterpriseCompanyNameET.isEnabled = false
                binding.privateTypeBillAddressEditText.setText(it.address)
                binding.privateTypeBillAddressError.setInVisible()
                binding.privateTypeBillAddressEditText.isEnabled = false
            }
        }

        // Navigation happens only when the payment button started this flow and the order id is
        // usable.
        viewLifecycleOwner.observe(viewModel.createBillLiveData) {
            orderId = it.orderId

            if (isButtonClicked && orderId != -1) {
                DialogUtils.hideProgressDialog()
                navigateToNextStep()
            }
        }

        // Prefills the form from the latest bill and requests tax offices for its city. The order
        // of writes matters. Setting the city text fires the city watcher, which clears the tax
        // office, tax number, address and company name, so those are written afterward. The ids
        // are set before the tax number so that the tax number watcher can fire the lookup.
        // Company name and address come after the tax number because its watcher clears them. A
        // null cityId throws at the !! call.
        viewLifecycleOwner.observe(viewModel.getLatestBillInfoLiveData) {
            viewModel.getTaxOfficeListNew(it.cityId!!, it.taxOfficeId)
            binding.enterpriseTypeNameEditText.setText(it.name)
            binding.enterpriseSurnameEditText.setText(it.surname)
            val cityIdString = getCityNameById(it.cityId, it.taxOfficeId)
            binding.enterpriseDepartmentCityTV.text = cityIdString

            it.taxOfficeId?.let { it1 ->
                vknDepartmentId = it1
            }

            it.cityId?.let { it1 ->
                vknCityId = it1
            }

            binding.enterpriseTaxNumberTV.setText(it.taxNumber)
            binding.enterpriseCompanyNameET.setText(it.companyName)
            binding.privateTypeBillAddressEditText.setText(it.address)
            // This local phone shadows the field; the field is set only when checkPhone succeeds.
            val phone = Phone.parsePhoneString(it.phoneNumber)
            binding.phoneNumberInput.setText(phone.getPhoneWithoutCountryCode())
            binding.enterpriseTypeEmailEditText.setText(it.email)
        }

        // isAutoFilling is true only around setText, so the tax office watcher keeps the tax
        // number, address and company name; null values are ignored.
        viewLifecycleOwner.observe(viewModel.autoFillDepartmentLiveData) {
            it?.let {
                isAutoFilling = true
                binding.enterpriseDepartmentTV.setText(it)
                isAutoFilling = false
            }
        }
    }

    private fun setUpViews() {
        // Reads the stored price under that key, defaulting to 0.0, and formats it with Turkish
        // symbols, so 1234.5 becomes "1.234,50 TL".
        val price = Hawk.get("COMPANY_BILL_PRICEVATINCLUDED", 0.0)
        val formatter = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale("tr", "TR")))
        val newPrice = formatter.format(price)

        binding.givenOfferText.text = "$newPrice TL"

        // Resets the error state on each edit, then flags it again when the untrimmed text exceeds
        // 50 characters.
        binding.enterpriseTypeNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, before: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                binding.enterpriseTypeNameError.setInVisible()
                binding.enterpriseTypeNameEditText.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_unselected_edit_text_view
                    )
                )

                if (editable.toString().length > 50) {
                    binding.enterpriseTypeNameError.setVisible()
                    binding.enterpriseTypeNameError.text = getString(R.string.company_profile_name_error)
                    binding.enterpriseTypeNameEditText.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.background_rounded_error_edit_text_view
                        )
                    )
                } else {
                    binding.enterpriseTypeNameError.setInVisible()
                }
            }
        })

        binding.enterpriseSurnameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, before: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                binding.enterpriseTypeSurnameError.setInVisible()
                binding.enterpriseSurnameEditText.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_unselected_edit_text_view
                    )
                )

                if (editable.toString().length > 50) {
                    binding.enterpriseTypeSurnameError.setVisible()
                    binding.enterpriseTypeSurnameError.text =
                        getString(R.string.company_profile_surname_error)
                    binding.enterpriseSurnameEditText.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.background_rounded_error_edit_text_view
                        )
                    )
                } else {
                    binding.enterpriseTypeSurnameError.setInVisible()
                }
            }
        })

        // Any change to the city text resets everything that depends on it: the tax office text,
        // hint and disabled background, the tax number, the company name and the address. The last
        // two are also re-enabled. Programmatic writes trigger this too, such as in citySelected
        // or the bill prefill.
        binding.enterpriseDepartmentCityTV.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, before: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                binding.enterpriseDepartmentCityError.setGone()
                binding.enterpriseDepartmentTV.text = ""
                binding.enterpriseDepartmentTV.hint =
                    getString(R.string.company_profile_edit_vkn_department_hint)
                binding.enterpriseDepartmentTV.setBackground(R.drawable.background_rounded_disabled_edit_text_view)

                binding.enterpriseTaxNumberTV.text?.clear()
                binding.privateTypeBillAddressEditText.text?.clear()
                binding.privateTypeBillAddressEditText.isEnabled = true
                binding.enterpriseCompanyNameET.text?.clear()
                binding.enterpriseCompanyNameET.isEnabled = true
                binding.enterpriseDepartmentCityTV.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_unselected_edit_text_view
                    )
                )
            }
        })

        // Unless isAutoFilling is set, a new tax office clears the tax number, company name and
        // address and re-enables the last two.
        binding.enterpriseDepartmentTV.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, before: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                binding.enterpriseDepartmentError.setGone()

                if (!isAutoFilling) {
                    binding.enterpriseTaxNumberTV.text?.clear()
                    binding.privateTypeBillAddressEditText.text?.clear()
                    binding.privateTypeBillAddressEditText.isEnabled = true
                    binding.enterpriseCompanyNameET.text?.clear()
                    binding.enterpriseCompanyNameET.isEnabled = true
                }

                binding.enterpriseDepartmentTV.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_unselected_edit_text_view
                    )
                )
            }
        })

        // Handled in onTextChanged. Each change records taxNumber and, once there are 10 or more
        // characters and both ids are set, requests the lookup again. Every change also clears and
        // unlocks company name and address and ends with the error view gone.
        binding.enterpriseTaxNumberTV.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                taxNumber = sequence.toString()
                if (sequence != null && sequence.length != 0) {
                    binding.enterpriseTaxNumberError.setVisible()
                }
                if (sequence != null) {
                    // The tax lookup starts once the number reaches 10 characters and is sent
                    // again on each later edit. Unset ids (-1) are skipped here.
                    if (sequence.length >= 10 && vknCityId != -1 && vknDepartmentId != -1) {
                        viewModel.updateGibInformationNew(vknCityId, taxNumber, vknDepartmentId)
                    }
                }

                // Clearing here keeps an earlier lookup result from staying beside a different tax
                // number.
                binding.privateTypeBillAddressEditText.text?.clear()
                binding.privateTypeBillAddressEditText.isEnabled = true
                binding.enterpriseCompanyNameET.text?.clear()
                binding.enterpriseCompanyNameET.isEnabled = true
                binding.enterpriseTaxNumberError.setGone()
                binding.enterpriseTaxNumberTV.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_unselected_edit_text_view
                    )
                )
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.enterpriseCompanyNameET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, before: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                binding.enterpriseCompanyNameError.setInVisible()
                binding.enterpriseCompanyNameET.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_unselected_edit_text_view
                    )
                )

                if (editable.toString().length > 150) {
                    binding.enterpriseCompanyNameError.setVisible()
                    binding.enterpriseCompanyNameError.text =
                        getString(R.string.company_profile_company_name_error)
                    binding.enterpriseCompanyNameET.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.background_rounded_error_edit_text_view
                        )
                    )
                } else {
                    binding.enterpriseCompanyNameError.setInVisible()
                }
            }
        })

        binding.privateTypeBillAddressEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, before: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                binding.privateTypeBillAddressError.setInVisible()
                binding.privateTypeBillAddressEditText.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_unselected_edit_text_view
                    )
                )

                if (editable.toString().length > 150) {
                    binding.privateTypeBillAddressError.setVisible()
                    binding.privateTypeBillAddressError.text =
                        getString(R.string.company_profile_company_address_error)
                    binding.privateTypeBillAddressEditText.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.background_rounded_error_edit_text_view
                        )
                    )
                } else {
                    binding.privateTypeBillAddressError.setInVisible()
                }
            }
        })

        // The formatting watcher receives a weak reference to the input; the override calls super
        // first so formatting still applies before the error state is reset.
        val editTextNumberWeakReference = WeakReference(binding.phoneNumberInput)
        val activity = requireActivity()
        binding.phoneNumberInput.addTextChangedListener(
            object : PhoneFormattingTextWatcher(
                editTextNumberWeakReference,
                activity
            ) {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    super.onTextChanged(s, start, before, count)
                    binding.editTextPhoneError.setGone()
                    binding.phoneNumberInput.setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.background_rounded_unselected_edit_text_view
                        )
                    )
                }
            }
        )

        // Editing the email only clears the error state; validity is checked in isValidInputs.
        binding.enterpriseTypeEmailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                binding.enterpriseTypeEmailError.setGone()
                binding.enterpriseTypeEmailEditText.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.background_rounded_unselected_edit_text_view
                    )
                )
            }
        })

        // Valid input sends the order request and sets isButtonClicked, which lets the
        // createBillLiveData observer go on to navigateToNextStep.
        binding.goPaymentButton.setOnClickListener {
            if (isValidInputs()) {
                val createBillOrderRequest = CompanyCreateBillOrderRequest(
                    productId = productItem.productId,
                    jobId = companyJob.jobId,
                    billType = BillType.ENTERPRISE.type,
                    name = binding.enterpriseTypeNameEditText.text.toString(),
                    surname = binding.enterpriseSurnameEditText.text.toString(),
                    phoneNumber = phone,
                    email = binding.enterpriseTypeEmailEditText.text.toString(),
                    companyName = binding.enterpriseCompanyNameET.text.toString().trim(),
                    cityId = vknCityId,
                    taxOfficeId = vknDepartmentId,
                    taxNumber = binding.enterpriseTaxNumberTV.text.toString(),
                    address = binding.privateTypeBillAddressEditText.text.toString()
                )

                viewModel.createBillNew(createBillOrderRequest)
                isButtonClicked = true
            }
        }
    }

    /**
     * Set true by the payment button and reset in navigateToNextStep; it keeps createBillLiveData
     * emissions from navigating unless the button started them.
     */
    private var isButtonClicked = false

    /**
     * A null model throws at the !! call. Writing the city text fires the city watcher, which
     * clears the dependent fields, and then tax offices for the new city are requested.
     */
    override fun citySelected(cityModel: CompanyCityListResponse?) {
        vknCityId = cityModel?.cityId!!
        vknDepartmentId = -1
        binding.enterpriseDepartmentCityTV.text = cityModel.name
        binding.enterpriseDepartmentTV.setBackground(R.drawable.background_grey_border_all_radious)

        viewModel.getTaxOfficeListNew(vknCityId)
    }

    /**
     * Takes both ids from the chosen office. Writing its name fires the tax office watcher with
     * isAutoFilling false, so the tax number, company name and address are cleared.
     */
    override fun selectedDepartment(departmentModel: CompanyTaxDepartmentListResponse?) {
        vknDepartmentId = departmentModel?.taxOfficeId!!
        vknCityId = departmentModel.cityId!!
        binding.enterpriseDepartmentTV.setText(departmentModel.name)
    }

    /**
     * Empties departmentList and requests it again for the current city; until it arrives, the tax
     * office picker shows the snackbar instead of opening.
     */
    override fun onResume() {
        super.onResume()
        departmentList.clear()
        if (vknCityId != -1) viewModel.getTaxOfficeListNew(vknCityId)
        onSecondTabSelected?.invoke()
    }

    /**
     * Arguments are read first, because the payment button and the navigation build on them.
     * Observers are registered before the city list request, so its result reaches the city list
     * observer.
     */
    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: android.os.Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        companyJob = requireArguments().getParcelable<CompanyJob>(ARG_COMPANY_JOB)!!
        productItem =
            requireArguments().getParcelable<CompanyBillPackageTypesResponse>(ARG_PRODUCT_ID)!!
        setUpViewModel()
        setUpViews()
        viewModel.getTaxOfficeCityListNew()
        selectVknCity()
        selectVknDepartment()
    }
}
