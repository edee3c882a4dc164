/*
 * Shows the screen where a company picks its registration type. The view model loads up to two
 * company types, and the observer fills one or two option cards and stores their ids. Tapping a
 * card navigates to company registration with the phone from the navigation arguments and the
 * chosen type id. The phone and both type ids live in the companion object, so every instance
 * shares them and they outlive the view. The loading state drives the progress dialog, and errors
 * show a snackbar.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.registertype

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.welrero.app.R
import com.welrero.app.databinding.FragmentNAVCompanyRegisterTypeBinding
import com.welrero.app.model.raw.Phone
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics

class NAVCompanyRegisterTypeFragment : Hilt_NAVCompanyRegisterTypeFragment(R.layout.fragment_n_a_v_company_register_type) {


    private val binding: FragmentNAVCompanyRegisterTypeBinding by viewBinding(FragmentNAVCompanyRegisterTypeBinding::bind)
    private val viewModel: NAVCompanyRegisterTypeViewModel by viewModels()

    /**
     * Copies the phone argument into the companion field; without arguments the field keeps
     * whatever an earlier instance stored.
     */
    private fun getArgumentsFromNavGraphAndSet(){
        binding.run {
            arguments?.let {
                val arguments = NAVCompanyRegisterTypeFragmentArgs.fromBundle(it)
                phone = arguments.phone
            }
        }
    }

    private fun setUpViewModel() {
        binding.run {
            // Hides the progress dialog before showing the snackbar so a failed request does not
            // leave the loading dialog on screen.
            viewLifecycleOwner.observe(viewModel.layoutErrorStateLiveData) {
                DialogUtils.hideProgressDialog()
                ErrorUtils.showSnackBarNetworkError(binding.root, it)
            }

            viewLifecycleOwner.observe(viewModel.layoutViewStateLiveData) {
                // Only the first true flag is acted on, so a state with both isLoading and isError
                // set keeps the dialog showing.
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

            viewLifecycleOwner.observe(viewModel.getCompanyRegisterTypeLiveData) {

                val companyTypeList = it.companyTypeList
                companyRegisterBottomHeader.text = it.title
                DialogUtils.hideProgressDialog()

                // A null or empty list leaves both cards as laid out and both type ids at their
                // previous values, initially 1 and 2.
                if (!companyTypeList.isNullOrEmpty()) {
                    if (companyTypeList.size == 1) {
                        privateConstraint.setVisible()
                        textViewPersonalHeader.text = companyTypeList[0].name
                        textViewPersonalSubHeader.text = companyTypeList[0].description
                        enterpriseConstraint.setGone()
                        // The !! throws if an entry has a null id. With a single type
                        // ENTERPRISE_TYPE is not updated, but the enterprise card is hidden so it
                        // cannot be chosen.
                        PRIVATE_TYPE = companyTypeList[0].companyTypeId!!
                    } else if (companyTypeList.size == 2) {
                        privateConstraint.setVisible()
                        textViewPersonalHeader.text = companyTypeList[0].name
                        textViewPersonalSubHeader.text = companyTypeList[0].description
                        // Rebuilds the description as a spannable so a known phrase can be bolded;
                        // when the phrase is absent the plain text stays.
                        val colorFulText = textViewPersonalSubHeader.text.toString()
                        val prettyText = SpannableStringBuilder(colorFulText)
                        val idx = colorFulText.indexOf("\u0130\u015fveren Hesab\u0131")
                        if (idx != -1) {
                            // The span length is fixed at 14 characters from the match start
                            // rather than taken from the searched phrase.
                            prettyText.setSpan(StyleSpan(Typeface.BOLD), idx, idx + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            textViewPersonalSubHeader.text = prettyText
                        } else {
                            textViewPersonalSubHeader.text = textViewPersonalSubHeader.text
                        }
                        PRIVATE_TYPE = companyTypeList[0].companyTypeId!!

                        enterpriseConstraint.setVisible()
                        textViewEnterpriseHeader.text = companyTypeList[1].name
                        textViewEnterpriseSubHeader.text = companyTypeList[1].description
                        val colorFulText2 = textViewEnterpriseSubHeader.text.toString()
                        val prettyText2 = SpannableStringBuilder(colorFulText2)
                        val idx2 = colorFulText2.indexOf("Bireysel Hesap")
                        if (idx2 != -1) {
                            // "Bireysel Hesap" is exactly 14 characters, so a match at index 5
                            // bolds indices 5 through 18, the whole phrase.
                            prettyText2.setSpan(StyleSpan(Typeface.BOLD), idx2, idx2 + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            textViewEnterpriseSubHeader.text = prettyText2
                        } else {
                            textViewEnterpriseSubHeader.text = textViewEnterpriseSubHeader.text
                        }
                        ENTERPRISE_TYPE = companyTypeList[1].companyTypeId!!

                    }
                }
            }
        }
    }


    private fun setUpViews() {
        binding.run {
            // Starts the load before setUpViewModel attaches observers, so showing the result
            // relies on the streams keeping their latest value for late observers.
            viewModel.getCompanyRegisterType()
            toolbarBack.setOnClickListener {
                findNavController().popBackStack()
            }

            toolbarClose.setOnClickListener {
                requireActivity().finish()
            }

            // Navigation is silently skipped when no phone has been stored.
            privateConstraint.setOnClickListener {
                getPrivateDirection()?.let { direction -> findNavController().navigate(direction) }
            }

            enterpriseConstraint.setOnClickListener {
                getEnterpriseDirection()?.let { direction -> findNavController().navigate(direction) }
            }
        }
    }

    /**
     * Values survive recreation of the fragment and are shared by all instances; the two type ids
     * are fallbacks until the loaded list replaces them.
     */
    companion object {
        private var phone: Phone? = null
        private var PRIVATE_TYPE = 1
        private var ENTERPRISE_TYPE = 2

    }

    /**
     * Returns null when no phone is stored, which the click listeners treat as no navigation; the
     * enterprise builder differs only in the type id it passes.
     */
    private fun getPrivateDirection(): NavDirections? {
        return phone?.let { phoneResponse ->
            NAVCompanyRegisterTypeFragmentDirections.startCompanyRegisterFromRegisterTypeScreen(
                phone = phoneResponse,
                companyType = PRIVATE_TYPE
            )
        }
    }

    private fun getEnterpriseDirection(): NavDirections? {
        return phone?.let { phoneResponse ->
            NAVCompanyRegisterTypeFragmentDirections.startCompanyRegisterFromRegisterTypeScreen(
                phone = phoneResponse,
                companyType = ENTERPRISE_TYPE
            )
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        // Arguments are read after the click listeners are set, but clicks cannot arrive before
        // this method returns, so the phone is in place first.
        getArgumentsFromNavGraphAndSet()
        setUpViewModel()

        // Screen view event with fixed keys and values for this screen.
        val bundle = Bundle()
        bundle.putString("content_group", "uyelik")
        bundle.putString("screen_name", "uyelik/uye-ol/uyelik-tipi")
        bundle.putString("site_type", "isveren")
        FirebaseAnalytics.sendScreenViewEvents(bundle)

        //Dengage Analytics
        val eventTable: Map<String, Any> = HashMap()
        (eventTable as HashMap<String, Any>)["page_type"] = "isveren-secimi"
        // The map is declared as Map and cast back to HashMap so the page type can be added before
        // sending.
        DengageAnalytics.sendDengageEvent("isveren_page_view", eventTable)
    }
}
