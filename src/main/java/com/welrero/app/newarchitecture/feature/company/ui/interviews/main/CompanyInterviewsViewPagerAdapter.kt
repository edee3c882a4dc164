/*
 * Provides the two interview pages to ViewPager2, creating a new fragment each time the pager asks
 * for a position.
 */
package com.welrero.app.newarchitecture.feature.company.ui.interviews.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.welrero.app.fragments.company.CompanyInboxFragment
import com.welrero.app.newarchitecture.feature.company.ui.interviews.calls.CompanyCallsFragment

/**
 * Calls at position 0, the message inbox at 1.
 */
class CompanyInterviewsViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 1, including 0, yields the calls page; getItemCount keeps
        // positions to 0 and 1.
        return when (position) {
            1 -> CompanyInboxFragment.newInstance()
            else -> CompanyCallsFragment.newInstance()
        }
    }
}
