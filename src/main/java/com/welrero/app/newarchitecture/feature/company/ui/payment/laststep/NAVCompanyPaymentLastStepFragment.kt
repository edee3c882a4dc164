/*
 * Runs the last step of a company order's payment, where the user enters card details and accepts
 * two agreements. Navigation arguments supply the job, the bill request, the order id and the
 * product, and the VAT-inclusive price is read from Hawk and shown. Agreement acceptance comes
 * back as sticky EventBus events from CompanyPaymentAggrementActivity. Once both agreement ids are
 * known, the bill order is updated through a view model shared across the payment nav graph. The
 * pay button validates every field, builds a Card and asks the view model for either a 3D Secure
 * or a direct card payment. LiveData observers then show progress and errors, open the 3D HTML in
 * a bottom sheet, or navigate to the success screen.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.laststep

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.welrero.app.R
import com.welrero.app.activities.company.CompanyPaymentAggrementActivity
import com.welrero.app.databinding.FragmentCompanyPaymentLastStepBinding
import com.welrero.app.dialog.company.CompanyExpireDatePicker
import com.welrero.app.enums.BillType
import com.welrero.app.model.raw.Card
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.request.CompanyCreateBillOrderRequest
import com.welrero.app.model.request.CompanyMakePayment3DRequest
import com.welrero.app.model.request.CompanyMakePaymentCreditCardRequest
import com.welrero.app.model.request.CompanyUpdateBillOrderRequest
import com.welrero.app.model.response.CompanyBillPackageTypesResponse
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setInVisible
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.IPAddressUtils
import com.welrero.app.utils.Luhn
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import events.AgreementEvent
import com.klinker.android.link_builder.TouchableMovementMethod
import com.klinker.android.link_builder.Link
import com.klinker.android.link_builder.LinkBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

/**
 * Registers itself as the expiry date picker's listener, so selectedYear and selectedMonth write
 * the chosen values into the two expiry fields.
 */
@AndroidEntryPoint
class NAVCompanyPaymentLastStepFragment : Hilt_NAVCompanyPaymentLastStepFragment(R.layout.fragment_company_payment_last_step),
    CompanyExpireDatePicker.DateSelectionListener {

    /**
     * Assigned only when the pay button passes validation, and read only in the same click
     * handler.
     */
    private lateinit var cardInformation: Card
    private lateinit var companyJob: CompanyJob
    /**
     * Stays 0 until an AgreementEvent of type 1 arrives; 0 counts as not accepted when deciding
     * whether to update the bill.
     */
    private var informationAgreementId: Int = 0
    /**
     * Taken from navigation arguments; while it is 0 the agreement links show a snackbar instead
     * of opening the agreement screen.
     */
    private var orderId: Int = 0
    private var productItem: CompanyBillPackageTypesResponse? = null
    private lateinit var requestOrder: CompanyCreateBillOrderRequest
    /**
     * Stays 0 until an AgreementEvent of type 2 arrives; together with informationAgreementId it
     * gates the bill update.
     */
    private var serviceAgreementId: Int = 0
    private val binding: FragmentCompanyPaymentLastStepBinding by viewBinding(FragmentCompanyPaymentLastStepBinding::bind)

    /**
     * Scoped to the nav_graph_company_payment graph, so every destination in that graph gets the
     * same instance and its LiveData state.
     */
    private val viewModel by hiltNavGraphViewModels<NAVCompanyPaymentLastStepViewModel>(R.id.nav_graph_company_payment)

    private val args by navArgs<NAVCompanyPaymentLastStepFragmentArgs>()
    /**
     * Remains NONE until onViewCreated copies the request's bill type; with NONE, neither bill
     * update branch in onAgreementEvent runs.
     */
    private var billType: String = BillType.NONE.type

    /**
     * Unregistering here and registering in onResume limits event delivery to the time the
     * fragment is resumed, including while the agreement activity covers it.
     */
    override fun onPause() {
        super.onPause()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()

        // Because the subscription is sticky, registering here also delivers the last
        // AgreementEvent posted while the agreement screen was open.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Delivered on the main thread because it changes checkbox state directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onAgreementEvent(event: AgreementEvent) {
        // Type 1 matches the code passed when launching the preliminary form agreement, and type 2
        // matches the user agreement launch.
        if (event.agreementType == 1) {
            binding.preliminaryFormCb.isChecked = event.isChecked
            informationAgreementId = event.agreementId
        } else if (event.agreementType == 2) {
            binding.userAgreementCb.isChecked = event.isChecked
            serviceAgreementId = event.agreementId
        }

        // Example: the preliminary form is accepted first (informationAgreementId=5,
        // serviceAgreementId still 0), so nothing is sent; after the user agreement returns an id,
        // both are non-zero and the update request goes out.
        if (serviceAgreementId != 0 && informationAgreementId != 0) {
            // A default-constructed request; only its address property is read, in both branches
            // below.
            val updateBillRequest = CompanyUpdateBillOrderRequest()

            // Personal bills send only the contact fields from the original order request.
            if (billType == BillType.PERSONAL.type) {
                viewModel.updateBillNew(
                    CompanyUpdateBillOrderRequest(
                        companyOrderId = orderId,
                        billType = BillType.PERSONAL.type,
                        name = requestOrder.name,
                        surname = requestOrder.surname,
                        phoneNumber = requestOrder.phoneNumber,
                        email = requestOrder.email,
                        address = updateBillRequest.address,
                        serviceAgreementId = serviceAgreementId,
                        informationAgreementId = informationAgreementId
                    )
                )
            } else if (billType == BillType.ENTERPRISE.type) {
                // Enterprise bills also send the company name, city, tax office and tax number
                // from the original order request.
                viewModel.updateBillNew(
                    CompanyUpdateBillOrderRequest(
                        companyOrderId = orderId,
                        billType = BillType.PERSONAL.type,
                        name = requestOrder.name,
                        surname = requestOrder.surname,
                        phoneNumber = requestOrder.phoneNumber,
                        email = requestOrder.email,
                        companyName = requestOrder.companyName,
                        cityId = requestOrder.cityId,
                        taxOfficeId = requestOrder.taxOfficeId,
                        taxNumber = requestOrder.taxNumber,
                        address = updateBillRequest.address,
                        serviceAgreementId = serviceAgreementId,
                        informationAgreementId = informationAgreementId
                    )
                )
            }

            // Removed only after both agreements are in. A single accepted agreement stays sticky
            // and is replayed on the next onResume, which re-applies that checkbox.
            EventBus.getDefault().removeStickyEvent(AgreementEvent::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lateinit fields must be filled from arguments before the setup calls below, because
        // listeners and observers read them.
        companyJob = args.job
        requestOrder = args.request
        orderId = args.orderId
        productItem = args.productItem
        // Stored as a string so it can be compared with the BillType type values.
        billType = requestOrder.billType.toString()

        setUpViewModel()
        setUpViews()
        initLinks()
    }

    private fun initLinks() {
        binding.apply {
            // Skipping the drawable animation makes programmatic check changes show immediately.
            preliminaryFormCb.setOnCheckedChangeListener { _, _ ->
                preliminaryFormCb.jumpDrawablesToCurrentState()
            }
            userAgreementCb.setOnCheckedChangeListener { _, _ ->
                userAgreementCb.jumpDrawablesToCurrentState()
            }
            // Preliminary Information
            val preliminaryInformationAgreementHeaderSpan =
                Link("Ön Bilgilendirme Formunu").setTextColor(ContextCompat.getColor(requireActivity(), com.welrero.app.R.color.color_tooltip_tckn))
                    .setUnderlined(true)
                    .setBold(true)
                    .setOnClickListener {
                        // Without an order there is no agreement to show, so the user is told to
                        // create the bill first.
                        if (orderId != 0)
                            CompanyPaymentAggrementActivity.launch(
                                requireContext(),
                                1,
                                orderId
                            )
                        else
                            Tools.showSnackBar(
                                requireView(),
                                getString(R.string.company_create_bill_first_error)
                            )
                    }
            binding.preliminaryFormCb.movementMethod = LinkMovementMethod.getInstance()

            // A tap toggles the box before this listener runs. Tapping an unchecked box therefore
            // arrives here as checked; it is unchecked again and the agreement screen opens, so
            // the box only stays checked when an AgreementEvent reports acceptance. Tapping a
            // checked box simply leaves it unchecked.
            binding.preliminaryFormCb.setOnClickListener {
                if (binding.preliminaryFormCb.isChecked) {
                    binding.preliminaryFormCb.isChecked = false
                    binding.preliminaryFormError.setInVisible()
                    binding.preliminaryFormCb.jumpDrawablesToCurrentState()
                    CompanyPaymentAggrementActivity.launch(
                        requireContext(),
                        1,
                        orderId
                    )
                }

            }
            // LinkBuilder styles and makes clickable only the occurrence of the link phrase inside
            // this string resource, so the phrase must appear in the header text exactly as
            // written.
            binding.preliminaryFormCbText.text = LinkBuilder
                .from(
                    requireContext(),
                    getString(R.string.company_payment_info_credit_card_user_preliminary_information_header_text)
                )
                .addLink(preliminaryInformationAgreementHeaderSpan)
                .build()
            // TouchableMovementMethod is what lets the LinkBuilder span receive touches and
            // clicks.
            binding.preliminaryFormCbText.movementMethod = TouchableMovementMethod.instance

            // User Agreement
            val userAgreementHeaderSpan = Link("Mesafeli Satış Sözleşmesini").setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    com.welrero.app.R.color.color_tooltip_tckn
                )
            )
                .setUnderlined(true)
                .setBold(true)
                .setOnClickListener {
                    // Same guard as the preliminary form link, launching agreement type 2.
                    if (orderId != 0)
                        CompanyPaymentAggrementActivity.launch(
                            requireContext(),
                            2,
                            orderId
                        )
                    else
                        Tools.showSnackBar(
                            requireView(),
                            getString(R.string.company_create_bill_first_error)
                        )


                }

            binding.userAgreementCb.movementMethod = LinkMovementMethod.getInstance()

            // Same toggle-and-relaunch logic as the preliminary form checkbox, for agreement type
            // 2.
            binding.userAgreementCb.setOnClickListener {
                if (binding.userAgreementCb.isChecked) {
                    binding.userAgreementCb.isChecked = false
                    binding.userAgreementCb.jumpDrawablesToCurrentState()
                    binding.userAggrementError.setInVisible()
                    CompanyPaymentAggrementActivity.launch(
                        requireContext(),
                        2,
                        orderId
                    )
                }

            }
            binding.userAgreementText.text = LinkBuilder
                .from(
                    requireContext(),
                    getString(R.string.company_payment_info_credit_card_user_aggrement_info_header_text)
                )
                .addLink(userAgreementHeaderSpan)
                .build()

            binding.userAgreementText.movementMethod = TouchableMovementMethod.instance
        }
    }

    /**
     * Runs every check without stopping at the first failure, so all invalid fields get their
     * error view and red background in one pass; returns false if any check failed.
     */
    private fun isValidInputs(): Boolean {
        var isValid = true

        // Spaces and dashes are removed first, so the formatted "1234-5678-9012-3456" counts as 16
        // digits.
        val cardNumber = binding.cardNumberEditText.text.toString().trim().replace(" ", "").replace("-", "")
        if (cardNumber.isEmpty()) {
            binding.cardNumberError.setVisible()
            binding.cardNumberEditText.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    com.welrero.app.R.drawable.background_rounded_error_edit_text_view
                )
            isValid = false
        } else if (cardNumber.length < 16) {
            binding.cardNumberError.text = getString(R.string.company_credit_card_length_error_text)
            binding.cardNumberError.setVisible()
            binding.cardNumberEditText.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    com.welrero.app.R.drawable.background_rounded_error_edit_text_view
                )
            isValid = false
        } else if (cardNumber.isNotBlank() && cardNumber.length == 16) {
            val isLuhn = Luhn.checkLuhnAlghoritm(cardNumber)
            if (!isLuhn) {
                binding.cardNumberError.text = getString(R.string.company_credit_card_invalid_error_text)
                binding.cardNumberError.setVisible()
                binding.cardNumberEditText.background =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        com.welrero.app.R.drawable.background_rounded_error_edit_text_view
                    )
                isValid = false
            }
        }

        val cardName = binding.cardNameEditText.text.toString().trim()
        if (cardName.isEmpty()) {
            binding.cardNameError.setVisible()
            binding.cardNameEditText.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    com.welrero.app.R.drawable.background_rounded_error_edit_text_view
                )
            isValid = false
        } else if (cardName.length > 100) {
            binding.cardNameError.text = getString(R.string.company_profile_name_surname_error)
            binding.cardNameError.setVisible()
            binding.cardNameEditText.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    com.welrero.app.R.drawable.background_rounded_error_edit_text_view
                )
            isValid = false
        }

        val cardExpMonth = binding.cardExpirationDateMonth.text.toString().trim()
        if (cardExpMonth.isEmpty()) {
            // Month and year share one error view, so either missing part shows the same expiry
            // message.
            binding.cardExpirationError.setVisible()
            binding.cardExpirationDateMonth.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    com.welrero.app.R.drawable.background_rounded_error_edit_text_view
                )
            isValid = false
        }

        val cardExpYear = binding.cardExpirationDateYear.text.toString().trim()
        if (cardExpYear.isEmpty()) {
            binding.cardExpirationError.setVisible()
            binding.cardExpirationDateYear.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    com.welrero.app.R.drawable.background_rounded_error_edit_text_view
                )
            isValid = false
        }

        val cardCvc = binding.cardCVCTV.text.toString().trim()
        if (cardCvc.isEmpty()) {
            binding.cardCvcError.setVisible()
            binding.cardCVCTV.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    com.welrero.app.R.drawable.background_rounded_error_edit_text_view
                )
            isValid = false
        } else if (cardCvc.length < 3) {
            binding.cardCvcError.text = getString(R.string.company_credit_card_cvc_length_error_text)
            binding.cardCvcError.setVisible()
            binding.cardCVCTV.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    com.welrero.app.R.drawable.background_rounded_error_edit_text_view
                )
            isValid = false
        }

        // The checkboxes can only be checked through AgreementEvent, so this requires that both
        // agreements were actually accepted.
        if (!binding.preliminaryFormCb.isChecked) {
            binding.preliminaryFormError.text = getString(R.string.register_required_filed_new)
            binding.preliminaryFormError.setVisible()
            isValid = false
        }


        if (!binding.userAgreementCb.isChecked) {
            binding.userAggrementError.text = getString(R.string.register_required_filed_new)
            binding.userAggrementError.setVisible()
            isValid = false
        }

        return isValid
    }

    private fun navigateSuccessScreen() {
        // The success screen receives only the job from the navigation arguments.
        val action = NAVCompanyPaymentLastStepFragmentDirections.actionCompanyPaymentLastFragmentToNAVCompanyPaymentSuccessFragment(
            job = companyJob
        )
        findNavController().navigate(action)
    }

    private fun setUpViewModel() {
        viewModel.apply {
            binding.apply {
                // Network failures close any progress dialog before showing the snackbar on the
                // activity's content view.
                viewLifecycleOwner.observe(layoutErrorStateLiveData) { exception ->
                    DialogUtils.hideProgressDialog()
                    ErrorUtils.showSnackBarNetworkError(
                        requireActivity().findViewById(android.R.id.content),
                        exception
                    )
                }

                viewLifecycleOwner.observe(layoutViewStateLiveData) { state ->
                    when {
                        state.isLoading -> DialogUtils.showProgressDialog(requireContext())
                        state.isError -> DialogUtils.hideProgressDialog()
                        state.isSuccess -> DialogUtils.hideProgressDialog()
                    }
                }

                viewLifecycleOwner.observe(makePaymentCreditCardError) { errorMessage ->

                    val errorCode = ErrorUtils.getErrorCode(errorMessage)

                    // Error code 1186 gets a fixed expiry-date message; every other code shows the
                    // raw error text.
                    if (errorCode == "1186")
                        ErrorUtils.showSnackStaticErrorDialog(binding.root, "Geçersiz son kullanma tarihi")
                    else
                        ErrorUtils.showSnackBarNetworkError(binding.root, Throwable(errorMessage))
                }

                // Any emission means the direct card payment succeeded.
                viewLifecycleOwner.observe(makePaymentCreditCardLiveData) {
                    navigateSuccessScreen()
                }

                viewLifecycleOwner.observe(makePayment3DErrorLiveData) {
                    ErrorUtils.showSnackStaticErrorDialog(binding.root, it.message)
                }

                // The 3D response content is HTML that is rendered in a WebView bottom sheet
                // rather than navigating immediately.
                viewLifecycleOwner.observe(makePayment3DLiveData) {
                    show3DPayment(it.content.toString())
                }
            }
        }
    }

    /**
     * Wires all static views and input watchers, and returns the CVC watcher it attaches.
     */
    private fun setUpViews() : TextWatcher {

        // Falls back to 0.0 when no price has been stored under this key.
        val priceWithVAT = Hawk.get<Double>("COMPANY_BILL_PRICEVATINCLUDED", 0.0)

        // With Turkish symbols, 1234.5 formats as "1.234,50", shown as "1.234,50 TL".
        val formatter: NumberFormat = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale("tr", "TR"))) // Türkçe biçimlendirme kullanılacak
        val formattedPrice = formatter.format(priceWithVAT)

        binding.textViewGivenOffer.text = "$formattedPrice TL"
        // Closing finishes the whole activity, while the back button only pops one destination.
        binding.toolbarClose.setOnClickListener {
            requireActivity().finish()
        }
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.goPaymentButton.setOnClickListener {

            // Nothing is sent unless every field and both agreements pass validation.
            if (isValidInputs()) {
                val cardNumber = binding.cardNumberEditText.text.toString().replace(" ", "").replace("-", "")
                val cardName = binding.cardNameEditText.text.toString()
                // Keeps the last two digits of the picked year, so "2027" becomes "27".
                val cardExpirationDateYear = binding.cardExpirationDateYear.text.toString().substring(2)
                val cardExpirationDateMonth = binding.cardExpirationDateMonth.text.toString()
                val cardCvc = binding.cardCVCTV.text.toString()

                cardInformation = Card(cardName, cardNumber, cardExpirationDateYear, cardExpirationDateMonth, cardCvc)

                // This checkbox chooses between the 3D Secure flow and the direct card charge.
                val threeDsValue = binding.threeDSecure.isChecked

                if (threeDsValue) {
                    // The 3D request also carries the order's email; the direct request below does
                    // not.
                    viewModel.makePaymentWith3dNew(
                        request = CompanyMakePayment3DRequest(
                            card = cardInformation,
                            companyOrderId = orderId,
                            ip = IPAddressUtils.getIPAddress(true),
                            email = requestOrder.email
                        )
                    )
                } else {
                    viewModel.makePaymentWithCreditCardNew(
                        request = CompanyMakePaymentCreditCardRequest(
                            card = cardInformation,
                            companyOrderId = orderId,
                            ip = IPAddressUtils.getIPAddress(true)
                        )
                    )
                }
            }
        }
        // Clears the expiry error before opening the picker, which passes the current month text,
        // or the current year string when the field is empty.
        binding.cardExpirationDateMonth.setOnClickListener {
            binding.cardExpirationError.setInVisible()
            binding.cardExpirationDateMonth.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    com.welrero.app.R.drawable.background_rounded_unselected_edit_text_view
                )
            val expireMonth = binding.cardExpirationDateMonth.text?.toString()
            val year = Calendar.getInstance().get(Calendar.YEAR).toString()
            CompanyExpireDatePicker.newInstance(
                2,
                if (expireMonth.isNullOrEmpty()) year else expireMonth
            )
                .setListener(this)
                .show(parentFragmentManager, "month")
        }

        // The year picker always starts from the current calendar year.
        binding.cardExpirationDateYear.setOnClickListener {
            binding.cardExpirationError.setInVisible()
            binding.cardExpirationDateYear.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    com.welrero.app.R.drawable.background_rounded_unselected_edit_text_view
                )
            CompanyExpireDatePicker.newInstance(1, Calendar.getInstance().get(Calendar.YEAR).toString())
                .setListener(this)
                .show(parentFragmentManager, "year")
        }

        // Adds a dash after every fourth character while the user types the card number.
        binding.cardNumberEditText.addTextChangedListener(object : TextWatcher {
            private var isFormatting = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any edit clears the card number error and restores the normal background.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.cardNumberError.setGone()
                binding.cardNumberEditText.background =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        com.welrero.app.R.drawable.background_rounded_unselected_edit_text_view
                    )
            }

            override fun afterTextChanged(s: Editable?) {
                // Replacing the text below fires this callback again; the flag stops that nested
                // call from reformatting.
                if (isFormatting) {
                    return // Döngüyü önlemek için
                }

                isFormatting = true

                s?.let {
                    // Only dashes are stripped here; spaces typed by the user are kept and grouped
                    // like digits.
                    val cleanString = it.toString().replace("-", "")
                    val formattedString = StringBuilder()

                    // Example: "12345678" becomes "1234-5678", with a dash before index 4.
                    for (i in cleanString.indices) {
                        if (i > 0 && i % 4 == 0) {
                            formattedString.append("-")
                        }
                        formattedString.append(cleanString[i])
                    }

                    // Replaces the whole content, so dashes typed or deleted by the user are
                    // always rebuilt into fixed groups of four.
                    it.replace(0, it.length, formattedString.toString())
                }

                isFormatting = false
            }
        })
        binding.cardNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Re-evaluates the name on every change and shows the error as soon as it exceeds 100
            // characters.
            override fun afterTextChanged(s: Editable?) {
                binding.cardNameError.setInVisible()
                binding.cardNameEditText.background =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        com.welrero.app.R.drawable.background_rounded_unselected_edit_text_view
                    )

                if (s.toString().length > 100) {
                    binding.cardNameError.setVisible()
                    binding.cardNameError.text = getString(R.string.company_profile_name_surname_error)
                    binding.cardNameEditText.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            com.welrero.app.R.drawable.background_rounded_error_edit_text_view
                        )
                } else {
                    binding.cardNameError.setInVisible()
                }
            }
        })

        // Only clears the CVC error and background on change; length is checked in isValidInputs.
        val digitLenghtListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.cardCvcError.setGone()
                binding.cardCVCTV.background =
                    ContextCompat.getDrawable(
                        requireActivity(),
                        com.welrero.app.R.drawable.background_rounded_unselected_edit_text_view
                    )
            }
        }

        binding.cardCVCTV.addTextChangedListener(digitLenghtListener)

        return digitLenghtListener
    }

    /**
     * Writes the full year, which the pay handler later trims to two digits.
     */
    override fun selectedYear(year: Int) {
        binding.cardExpirationDateYear.setText(year.toString())
    }

    override fun selectedMonth(month: Int) {
        // Pads single-digit months, so 3 becomes "03".
        if (month < 10) {
            binding.cardExpirationDateMonth.setText("0$month")
        } else {
            binding.cardExpirationDateMonth.setText(month.toString())
        }
    }

    /**
     * Shows the 3D Secure HTML in a bottom sheet and reacts to the outcome reported by its
     * listener.
     */
    private fun show3DPayment(htmlContent: String) {
        val bottomSheetFragment = WebViewBottomSheetFragment.newInstance(html = htmlContent)
        bottomSheetFragment.setOnWebViewStatusListener(object : WebViewBottomSheetFragment.OnWebViewStatusListener {
            // On failure the sheet closes and the message is shown on this fragment's root.
            override fun onPaymentError(message: String) {
                bottomSheetFragment.dismiss()
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
            }

            override fun onPaymentSuccess() {
                // Navigation is posted to the view's queue so it runs after the current callback.
                // If the view is already gone, view is null and nothing happens.
                view?.post {
                    try {
                        val action = NAVCompanyPaymentLastStepFragmentDirections
                            .actionCompanyPaymentLastFragmentToNAVCompanyPaymentSuccessFragment(companyJob)
                        findNavController().navigate(action)
                    } catch (e: Exception) {
                        Log.e("Navigation", "Navigation failed", e)
                    }
                }
            }
        })
        // Shown with the activity's fragment manager, so the sheet is not a child of this
        // fragment.
        bottomSheetFragment.show(requireActivity().supportFragmentManager, bottomSheetFragment.tag)
    }
}
