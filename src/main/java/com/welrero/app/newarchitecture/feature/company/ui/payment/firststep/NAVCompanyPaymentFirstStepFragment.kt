/*
 * Runs the first payment step. It loads package options for the current job, lists them through
 * the adapter and remembers whichever package the adapter reports as selected. ViewModel LiveData
 * drives the progress dialog, the error snackbar and the adapter list. The buy button hands the
 * job and the remembered package to the second step. The ViewModel is scoped to the payment nav
 * graph, so the screens in that graph share one instance.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.firststep

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.welrero.app.databinding.FragmentCompanyPaymentFirstStepBinding
import com.welrero.app.R
import com.welrero.app.model.response.CompanyBillPackageTypesResponse
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NAVCompanyPaymentFirstStepFragment : Hilt_NAVCompanyPaymentFirstStepFragment(R.layout.fragment_company_payment_first_step), NAVCompanyPaymentFirstStepAdapter.OnItemSelectedListener {

    private val binding: FragmentCompanyPaymentFirstStepBinding by viewBinding(FragmentCompanyPaymentFirstStepBinding::bind)
    private val viewModel: NAVCompanyPaymentFirstStepViewModel by hiltNavGraphViewModels(R.id.nav_graph_company_payment)
    private var jobId = ""
    private var productId = 0
    private var priceVatIncluded = 0.0
    /**
     * Lazy, so one adapter lives per fragment instance; the fragment itself serves as its
     * selection listener.
     */
    private val adapter: NAVCompanyPaymentFirstStepAdapter by lazy {
        NAVCompanyPaymentFirstStepAdapter(this)
    }

    /**
     * Set only in onItemSelected, which the adapter first calls when the preselected row binds.
     */
    private lateinit var productItem: CompanyBillPackageTypesResponse

    override fun onItemSelected(selectedItem: CompanyBillPackageTypesResponse) {
        priceVatIncluded = selectedItem.priceVatIncluded
        productId = selectedItem.productId
        productItem = selectedItem

        // The VAT-inclusive price of the latest selection is also written to Hawk storage under
        // this key, replacing any earlier value.
        Hawk.put("COMPANY_BILL_PRICEVATINCLUDED",priceVatIncluded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViewModel()
        setUpViews()
    }

    private fun setUpViewModel() {
        with(binding) {
            with(viewModel) {
                // Network errors hide the progress dialog and show their message in a snackbar.
                viewLifecycleOwner.observe(layoutErrorStateLiveData) {
                    DialogUtils.hideProgressDialog()
                    ErrorUtils.showSnackBarNetworkErrorMessage(binding.root, it.message)
                }

                viewLifecycleOwner.observe(layoutViewStateLiveData) {
                    // Only the first true flag acts: loading shows the progress dialog, and error
                    // or success hides it.
                    when {
                        it.isLoading -> DialogUtils.showProgressDialog(requireContext())
                        it.isError -> DialogUtils.hideProgressDialog()
                        it.isSuccess -> DialogUtils.hideProgressDialog()
                    }
                }

                viewLifecycleOwner.observe(companyBillPackageTypesLiveData) {
                    // submitList diffs the new list against the old one with
                    // CompanyPaymentFirstStepDiffCallBack.
                    adapter.submitList(it)
                }
            }
        }
    }

    private fun setUpViews() {
        with(binding) {
            toolbarClose.setOnClickListener {
                requireActivity().finish()
            }

            recyclerViewPayment.adapter = adapter

            // The package request is sent only when the ViewModel holds a job with a non-null
            // jobId.
            viewModel.job?.jobId.let {
                if (it != null)
                    viewModel.getPaymentTypes(1, 20, "Urgent", it)
            }

            // An absent job leaves jobId empty.
            jobId = viewModel.job?.jobId.orEmpty()

            buttonBuy.setOnClickListener {
                // This passes the job and the last selected package to the second step. Nothing
                // happens until both a job and a package are present.
                val job = viewModel.job ?: return@setOnClickListener
                if (!::productItem.isInitialized) return@setOnClickListener
                findNavController().navigate(
                    NAVCompanyPaymentFirstStepFragmentDirections.actionCompanyPaymentFirstFragmentToCompanyPaymentSecondFragment(
                        job, productItem
                    )
                )
            }
        }
    }
}
