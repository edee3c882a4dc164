/*
 * Sets up a two-page ViewPager2 with tab titles and keeps a badge on the calls tab in step with
 * the view model. The view model's unanswered count sets or removes the badge. Selecting the calls
 * tab asks the view model to mark the history seen, and the result of that request removes the
 * badge.
 */
package com.welrero.app.newarchitecture.feature.company.ui.interviews.main

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.FragmentCompanyInterviewsBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welrero.app.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The company's interviews tab: calls and messages in two pages. The calls tab carries the number
 * of unanswered calls, which is cleared once the calls page is opened.
 */
@AndroidEntryPoint
class CompanyInterviewsFragment : Hilt_CompanyInterviewsFragment() {

    private val viewModel: CompanyInterviewsViewModel by viewModels()

    private lateinit var binding: FragmentCompanyInterviewsBinding

    override fun getLayoutResId(): Int = R.layout.fragment_company_interviews

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)!!
        // Pages are child fragments tied to the view lifecycle, so a recreated view gets a fresh
        // adapter.
        binding.viewPager.adapter = CompanyInterviewsViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // The mediator needs the adapter to be set first; attach() throws otherwise.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == CALLS_INDEX) "Aramalar" else "Mesajlar"
        }.attach()

        // Added after attach(), so the initial selection does not reach this listener; reselecting
        // the calls tab marks nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == CALLS_INDEX) viewModel.updateCallHistoryLastSeen()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        viewModel.phoneCallHistoryUnansweredCountObservable.observe(viewLifecycleOwner) { count ->
            val callsTab = binding.tabLayout.getTabAt(CALLS_INDEX) ?: return@observe
            // Null or zero removes the badge; for example, a count of 3 shows a badge reading 3.
            if (count != null && count > 0) {
                callsTab.orCreateBadge.number = count
                // The calls page open from the start marks them seen, which then clears the badge.
                if (binding.tabLayout.selectedTabPosition == CALLS_INDEX) viewModel.updateCallHistoryLastSeen()
            } else {
                callsTab.removeBadge()
            }
        }
        viewModel.updateCallHistoryLastSeenObservable.observe(viewLifecycleOwner) {
            binding.tabLayout.getTabAt(CALLS_INDEX)?.removeBadge()
        }
        viewModel.getPhoneCallHistoryUnansweredCount()
    }

    companion object {
        /**
         * Must match the adapter, which puts the calls page at position 0.
         */
        private const val CALLS_INDEX = 0

        @JvmStatic
        fun newInstance() = CompanyInterviewsFragment()
    }
}
