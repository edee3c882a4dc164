/*
 * Shows the second payment step as a two-tab pager, personal and company billing, built from the
 * job and productItem navigation arguments. The view model is scoped to the
 * nav_graph_company_payment graph, so it is shared with the other destinations in that graph. Its
 * last-bill request runs whenever the adapter reports that the second tab was selected.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.welrero.app.R
import com.welrero.app.databinding.FragmentCompanyPaymentSecondStepBinding
import com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep.companytypes.NAVCompanyEnterpriseTypePaymentViewModel
import com.welrero.app.newarchitecture.utils.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NAVCompanyPaymentSecondStepFragment : Hilt_NAVCompanyPaymentSecondStepFragment(R.layout.fragment_company_payment_second_step) {


    private val binding by viewBinding(FragmentCompanyPaymentSecondStepBinding::bind)
    /**
     * Scoped to the graph's back stack entry, so it lives as long as that graph is on the back
     * stack and is the same instance in every fragment that asks for the same graph id.
     */
    private val viewModel: NAVCompanyEnterpriseTypePaymentViewModel by hiltNavGraphViewModels(R.id.nav_graph_company_payment)

    /**
     * Passed to the adapter as onSecondTabSelected; how often it fires depends on the adapter.
     */
    private fun callService() {
        viewModel.getLastBillInformationNew()
    }

    private fun initViewPager() {
        // requireArguments throws IllegalStateException when the fragment has no arguments.
        val args = NAVCompanyPaymentSecondStepFragmentArgs.fromBundle(requireArguments())
        val job = args.job
        val productItem = args.productItem

        // Indexed by tab position below, so the adapter must offer at most these two pages;
        // position 0 is personal and position 1 is company.
        val tabTitles = arrayOf(
            getString(R.string.company_bill_type_personal_radio_btn_text),
            getString(R.string.company_bill_type_company_radio_btn_text)
        )

        // childFragmentManager together with this fragment's lifecycle makes the page fragments
        // children of this fragment.
        val companyPagerAdapter = NAVCompanyPaymentSecondStepViewPagerAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = lifecycle,
            companyJob = job,
            productItem = productItem,
            onSecondTabSelected = { callService() }
        )

        binding.viewPager.apply {
            // With two pages, a limit of 1 keeps both page fragments alive when switching tabs.
            offscreenPageLimit = 1
            adapter = companyPagerAdapter
        }

        TabLayoutMediator(binding.companyTabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // navigateUp returns to the previous destination in the payment graph.
        binding.toolbarClose.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
    }

}
