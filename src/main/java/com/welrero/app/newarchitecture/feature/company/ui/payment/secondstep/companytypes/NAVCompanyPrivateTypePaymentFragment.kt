/*
 * Collects personal billing details (name, surname, email, phone and bill address) for a company
 * payment, validates them, asks the view model to create a bill order and, once the server returns
 * an order id, forwards the job, request, order id and product to the last payment step. The pay
 * button starts the request and sets isButtonClicked; the createBillLiveData observer then calls
 * navigateToNextStep, which validates again, rebuilds the request from the fields and navigates.
 * The bill address comes from the location screen, delivered back as sticky EventBus events while
 * the fragment is resumed, or from AddressManager's device-location callback, and place details
 * fetched by the view model fill address. The phone field is written only by checkPhone, so
 * validation has to run before a request is built.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import events.LocationPickEvent
import com.welrero.app.R
import com.welrero.app.enums.BillType
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.raw.Phone
import com.welrero.app.model.raw.PlaceAutocomplete
import com.welrero.app.model.request.CompanyCreateBillOrderRequest
import com.welrero.app.model.response.CompanyBillPackageTypesResponse
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent
import com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.NAVCompanyPaymentSecondStepFragmentDirections
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.newarchitecture.utils.extensions.isValidEmailNew
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.utils.AddressManager
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.PhoneUtils
import com.welrero.app.utils.ReminderHelper
import com.orhanobut.hawk.Hawk
import com.welrero.app.databinding.FragmentCompanyPrivateTypePaymentBinding
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern
import watchers.PhoneFormattingTextWatcher
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements AddressManager.IAddressCallback so AddressManager can hand a resolved device address
 * back through onAddressResult.
 */
class NAVCompanyPrivateTypePaymentFragment : Hilt_NAVCompanyPrivateTypePaymentFragment(R.layout.fragment_company_private_type_payment), AddressManager.IAddressCallback {

    private val binding by viewBinding(FragmentCompanyPrivateTypePaymentBinding::bind)

    companion object {
        private const val ARG_COMPANY_JOB = "arg_company_job"
        private const val ARG_PRODUCT_ID = "arg_product_id"

        // Packs the job and the product into the arguments under the keys onViewCreated reads
        // back; both must be set, since onViewCreated unwraps them with !!.
        fun newInstance(companyJob: CompanyJob, productItem: CompanyBillPackageTypesResponse): NAVCompanyPrivateTypePaymentFragment {
            val fragment = NAVCompanyPrivateTypePaymentFragment()
            val bundle = Bundle()
            bundle.putParcelable(ARG_COMPANY_JOB, companyJob)
            bundle.putParcelable(ARG_PRODUCT_ID, productItem)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the nav_graph_company_payment graph, so the same view model instance is shared by
     * the fragments of that graph while the graph stays on the back stack.
     */
    private val viewModel: NAVCompanyPrivateTypePaymentViewModel by hiltNavGraphViewModels(R.id.nav_graph_company_payment)

    /**
     * Assigned only by checkPhone from the phone field; both request builders read it after
     * validation has run.
     */
    private var phone: Phone = Phone()
    private var isUpdateBill = false
    /**
     * Last resolved bill address, set by onAddressResult or from place details.
     */
    private var address: Address? = null
    private lateinit var productItem: CompanyBillPackageTypesResponse
    private lateinit var companyJob: CompanyJob
    /**
     * Set when the pay button starts a bill request; the createBillLiveData observer navigates
     * only while it is true, and navigateToNextStep clears it after its attempt.
     */
    private var isButtonClicked = false
    // -1 until the bill order has been created
    private var orderId: Int = -1

    /**
     * Checks the formatted phone text in order: a non-empty text that is not exactly 14 characters
     * long fails with the format error, then a text whose smashed form does not match +905
     * followed by nine digits fails with the confirm error, then a non-empty text is stored in
     * phone, and an empty text fails with the required error. For example, 10 typed characters
     * stop at the first branch and phone keeps its old value.
     */
    private fun checkPhone(): Boolean {
        when {
            binding.phoneEditText.length() != 14 && binding.phoneEditText.length() > 0 -> {
                binding.editTextPhoneError.text = Html.fromHtml(getString(R.string.common_phone_number_error))
                binding.editTextPhoneError.setVisible()
                binding.phoneEditText.setBackgroundDrawable(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))

                return false
            }
            binding.phoneEditText.length() > 0 &&
                    !Pattern.matches("^\\+905[0-9]{9}\$", Phone.getInstance().getPhoneString(PhoneUtils.smashContactPhone(binding.phoneEditText.text.toString()))) -> {
                binding.editTextPhoneError.text = Html.fromHtml(getString(R.string.common_phone_number_confirm_error_new))
                binding.editTextPhoneError.setVisible()
                binding.phoneEditText.setBackgroundDrawable(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))

                return false
            }

            binding.phoneEditText.length() != 0 -> phone = PhoneUtils.smashPhone(binding.phoneEditText)
            else -> {
                binding.editTextPhoneError.text = Html.fromHtml(getString(R.string.common_phone_number_required_error))
                binding.editTextPhoneError.setVisible()
                binding.phoneEditText.setBackgroundDrawable(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))

                return false
            }
        }

        return true
    }

    /**
     * Runs every check without stopping at the first failure, so all invalid fields show their
     * error and red background at once. Only the name is trimmed before its empty check, so a
     * surname or address made of spaces passes.
     */
    private fun isValidInputs() : Boolean {
        var isValid = true

        if(binding.privateTypeNameEditText.text.toString().trim().isEmpty()){
            binding.privateTypeNameError.setVisible()
            binding.privateTypeNameEditText.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))
            isValid = false
        }

        if(binding.privateTypeSurnameEditText.text.toString().isEmpty()){
            binding.privateTypeSurnameError.setVisible()
            binding.privateTypeSurnameEditText.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))
            isValid = false
        }

        if(binding.privateTypeBillAddressEditText.text.toString().isEmpty()){
            binding.privateTypeBillAddressError.setVisible()
            binding.privateTypeBillAddressEditText.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))
            isValid = false
        }

        when {
            // An empty email counts as an error; a non-empty one must also pass isValidEmailNew
            // after trimming.
            binding.privateTypeEmailEditText.text.toString().trim().isNotEmpty() -> {
                if(!binding.privateTypeEmailEditText.text.toString().trim { it <= ' ' }.isValidEmailNew()){
                    binding.privateTypeEmailError.text = getString(R.string.company_profile_email_error_new)
                    binding.privateTypeEmailError.setVisible()
                    binding.privateTypeEmailEditText.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))
                    isValid = false
                }
            }
            else -> {
                // Shows the email error view with whatever text it currently holds; only the
                // invalid-format branch sets that text.
                binding.privateTypeEmailError.setVisible()
                binding.privateTypeEmailEditText.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))
                isValid = false
            }
        }

        when {
            // An empty phone marks the field here as well; checkPhone then sets the required-error
            // text.
            binding.phoneEditText.text.toString().isEmpty() -> {
                binding.editTextPhoneError.setVisible()
                binding.phoneEditText.setBackgroundDrawable(
                    ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))
                isValid = false
            }
        }

        // checkPhone is evaluated first, so it runs on every call and refreshes phone whenever the
        // number is valid; with isValid on the left, && would skip it whenever another field
        // failed.
        return checkPhone() && isValid
    }

    /**
     * Called from the createBillLiveData observer once an order id exists. It validates again and
     * rebuilds the request from the current field values, so edits made while the create request
     * was in flight are what reach the last step. With orderId still -1 it only shows the progress
     * dialog.
     */
    private fun navigateToNextStep() {
        if(orderId != -1){
            if(isValidInputs()) {

                val billRequest = CompanyCreateBillOrderRequest(
                    productId = productItem.productId,
                    jobId = companyJob.jobId,
                    billType = BillType.PERSONAL.type,
                    name = binding.privateTypeNameEditText.text.toString(),
                    surname = binding.privateTypeSurnameEditText.text.toString(),
                    phoneNumber = phone,
                    email = binding.privateTypeEmailEditText.text.toString(),
                    address = binding.privateTypeBillAddressEditText.text.toString()
                )

                val navController = findNavController()
                navController.navigate(
                    NAVCompanyPaymentSecondStepFragmentDirections
                        .actionCompanyPaymentSecondFragmentToCompanyPaymentLastFragment(
                            job = companyJob,
                            request = billRequest,
                            orderId = orderId,
                            productItem = productItem
                        )
                )
            }

            // Runs whether or not validation passed, so a failed re-validation hides the dialog
            // and another tap on the pay button is needed to start over.
            DialogUtils.hideProgressDialog()
            isButtonClicked = false
        }
        else {
            DialogUtils.showProgressDialog(requireContext())
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they follow the view's lifetime rather than the
     * fragment's.
     */
    private fun setUpViewModel() {
        // Network errors hide any progress dialog and show a snackbar on the activity's content
        // view.
        viewLifecycleOwner.observe(viewModel.layoutErrorStateLiveData) { error ->
            DialogUtils.hideProgressDialog()
            ErrorUtils.showSnackBarNetworkError(requireActivity().findViewById(android.R.id.content), error)
        }

        // Mirrors the loading state into the shared progress dialog; error and success both just
        // hide it.
        viewLifecycleOwner.observe(viewModel.layoutViewStateLiveData) { viewState ->
            when {
                viewState.isLoading -> DialogUtils.showProgressDialog(requireContext())
                viewState.isError -> DialogUtils.hideProgressDialog()
                viewState.isSuccess -> {
                    DialogUtils.hideProgressDialog()
                }
            }
        }

        // Place details requested by getAddress or onFeedItem arrive here; they are turned into an
        // Address, stored as the company location in ReminderHelper and written into the bill
        // address field by AddressManager.
        viewLifecycleOwner.observe(viewModel.companyPlaceDetailsLiveData) { placeDetails ->
            address = AddressManager.getInstance()?.fillAddressWithPlaceDetails(placeDetails!!)
            ReminderHelper.getInstance().companyLocation = address
            AddressManager.getInstance()?.setAddress(binding.privateTypeBillAddressEditText)
        }

        // Replaces the stored phone in Hawk: the pending new-phone entry is removed and the
        // account's phone is saved under key_phone.
        viewLifecycleOwner.observe(viewModel.accountInfoLiveData) { accountStateResponseModel ->
            Hawk.delete("key_new_phone")
            Hawk.put("key_phone", accountStateResponseModel.phone)
        }

        // The order id from the server is stored even without a tap; navigation happens only if
        // the pay button started this request and the id is not -1.
        viewLifecycleOwner.observe(viewModel.createBillLiveData) { orderIdFromServer ->
            orderId = orderIdFromServer.orderId
            if(isButtonClicked && orderId != -1){
                DialogUtils.hideProgressDialog()
                navigateToNextStep()
            }
        }
    }


    /**
     * Fills the price label and attaches the per-field watchers and click handlers; called once
     * per created view from onViewCreated.
     */
    private fun setUpViews() {

        // Price with VAT read from Hawk; 0.0 is shown when no value was saved.
        val value = Hawk.get<Double>("COMPANY_BILL_PRICEVATINCLUDED", 0.0)

        // Turkish symbols use a dot for grouping and a comma for decimals, so 1234.5 becomes
        // 1.234,50 and the label reads 1.234,50 TL.
        val df: NumberFormat = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale("tr", "TR")))

        val formated = df.format(value!!)
        binding.givenOfferTextView.text = "$formated TL"



        // Each edit first clears the error state, then flags the field again when it is longer
        // than 50 characters; the empty-name error comes only from isValidInputs.
        binding.privateTypeNameEditText.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                binding.privateTypeNameError.setGone()
                binding.privateTypeNameEditText.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view))

                if(editable.toString().length > 50) {
                    binding.privateTypeNameError.setVisible()
                    binding.privateTypeNameError.text = getString(R.string.company_profile_name_error)
                    binding.privateTypeNameEditText.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))
                } else {
                    binding.privateTypeNameError.setGone()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // Same rule as the name field: the error is cleared on each edit and shown again above 50
        // characters.
        binding.privateTypeSurnameEditText.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                binding.privateTypeSurnameError.setGone()
                binding.privateTypeSurnameEditText.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view))

                if(editable.toString().length > 50) {
                    binding.privateTypeSurnameError.setVisible()
                    binding.privateTypeSurnameError.text = getString(R.string.company_profile_surname_error)
                    binding.privateTypeSurnameEditText.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))
                } else {
                    binding.privateTypeSurnameError.setGone()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // Tapping the address field opens the common location screen; its choice comes back
        // through the sticky events handled by getAddress or onFeedItem.
        binding.privateTypeBillAddressEditText.setOnClickListener {
            findNavController().navigate(R.id.action_companyPaymentSecondFragment_to_commonLocationScreen)
        }

        // The address limit is 150 characters; text set from a picked place with setText also
        // passes through this watcher.
        binding.privateTypeBillAddressEditText.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                binding.privateTypeBillAddressError.setGone()
                binding.privateTypeBillAddressEditText.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view))
                if(editable.toString().length > 150) {
                    binding.privateTypeBillAddressError.setVisible()
                    binding.privateTypeBillAddressError.text = getString(R.string.company_profile_surname_error)
                    binding.privateTypeBillAddressEditText.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_error_edit_text_view))
                } else {
                    binding.privateTypeBillAddressError.setGone()
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })

        // PhoneFormattingTextWatcher formats the number as it is typed; the override keeps that by
        // calling super, then clears the phone error state. The field is held through a
        // WeakReference, so the watcher does not keep it reachable.
        binding.phoneEditText.addTextChangedListener(object: PhoneFormattingTextWatcher(WeakReference(binding.phoneEditText), requireActivity()){
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                super.onTextChanged(p0, p1, p2, p3)
                binding.editTextPhoneError.setGone()
                binding.phoneEditText.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view))
            }
        })

        // Email errors are only cleared while typing; the format check waits for isValidInputs.
        binding.privateTypeEmailEditText.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                binding.privateTypeEmailError.setGone()
                binding.privateTypeEmailEditText.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.background_rounded_unselected_edit_text_view))
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })


        // Validation fills phone before the request is built; this request goes to createBillNew,
        // while the one sent onward is rebuilt in navigateToNextStep after the order id arrives.
        binding.goPaymentButton.setOnClickListener {
            if(isValidInputs()) {

                val billRequest = CompanyCreateBillOrderRequest(
                    productId = productItem.productId,
                    jobId = companyJob.jobId,
                    billType = BillType.PERSONAL.type,
                    name = binding.privateTypeNameEditText.text.toString(),
                    surname = binding.privateTypeSurnameEditText.text.toString(),
                    phoneNumber = phone,
                    email = binding.privateTypeEmailEditText.text.toString(),
                    address = binding.privateTypeBillAddressEditText.text.toString()
                )

                viewModel.createBillNew(billRequest)
                // Marks that the next order id from createBillLiveData should lead to the last
                // step.
                isButtonClicked = true
            }
        }
    }

    /**
     * Receives the choice from the location screen on the main thread. A current-location choice
     * asks AddressManager for the device address, which returns through onAddressResult; otherwise
     * the place name is shown at once and its details are fetched by address. Being sticky, the
     * event is delivered when register runs in onResume, and removing it afterwards stops it from
     * arriving again on the next resume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getAddress(item: LocationPickEvent) {
        if (item.isCurrentLocation) {
            AddressManager.getInstance()?.getAddress(requireActivity(), this)
        } else {
            binding.privateTypeBillAddressEditText.setText(item.place.name)
            item.place.address?.let { viewModel.getPlaceDetails(it) }
        }
        EventBus.getDefault().removeStickyEvent(LocationPickEvent::class.java)
    }

    /**
     * When the activity returns request code 103 with RESULT_OK, the device address is requested
     * from AddressManager again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            AddressManager.getInstance()?.getAddress(requireActivity(), this)
        }
    }

    /**
     * AddressManager callback: stores the address for all reminder locations, writes it into the
     * bill address field and keeps it in address.
     */
    override fun onAddressResult(address: Address) {
        ReminderHelper.getInstance().setLocationAll(address)
        AddressManager.getInstance()?.setAddress(binding.privateTypeBillAddressEditText)
        this.address = address
    }

    override fun onDenyAddressResult() {
        TODO("Not yet implemented")
    }

    /**
     * Handles a tapped feed item on the default posting thread. Any item hides the keyboard and
     * takes focus from name and surname, but only a PlaceAutocomplete item changes the address:
     * firstTitle is shown and secondTitle is sent for place details. The sticky event is removed
     * afterwards so it is handled once.
     */
    @Subscribe(sticky = true)
    fun onFeedItem(item: IOFeedItemClickEvent<*>) {
        Tools.hideSoftKeyboard(requireActivity())
        binding.privateTypeNameEditText.clearFocus()
        binding.privateTypeSurnameEditText.clearFocus()

        if (item.feedItem is PlaceAutocomplete) {
            binding.privateTypeBillAddressEditText.setText((item.feedItem as PlaceAutocomplete).firstTitle)
            viewModel.getPlaceDetails((item.feedItem as PlaceAutocomplete).secondTitle)
        }

        EventBus.getDefault().removeStickyEvent(IOFeedItemClickEvent::class.java)
    }

    /**
     * Unregistering when paused means normal events posted while the fragment is paused are not
     * delivered here.
     */
    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Registering when resumed also delivers any sticky LocationPickEvent or IOFeedItemClickEvent
     * posted while the fragment was away, such as a choice made on the location screen.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Arguments are read before observers and views are set up, since the pay button and
     * navigation use companyJob and productItem; both must be present or !! throws.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        companyJob = requireArguments().getParcelable<CompanyJob>(ARG_COMPANY_JOB)!!
        productItem = requireArguments().getParcelable<CompanyBillPackageTypesResponse>(ARG_PRODUCT_ID)!!
        setUpViewModel()
        setUpViews()
    }


}
