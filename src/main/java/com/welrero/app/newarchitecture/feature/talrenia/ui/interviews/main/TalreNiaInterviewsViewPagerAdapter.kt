/*
 * Provides the two pager pages, with calls at position 0 and the inbox at position 1, matching the
 * fragment's tab indices.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.welrero.app.fragments.talrenia.TalreNiaInboxFragment
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.calls.TalreNiaCallsFragment

class TalreNiaInterviewsViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {


    override fun getItemCount(): Int = 2


    /**
     * FragmentStateAdapter expects a new fragment instance on every call. Positions outside 0 and
     * 1 fall back to the calls page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TalreNiaCallsFragment.newInstance()
            1 -> TalreNiaInboxFragment.newInstance()
            else -> TalreNiaCallsFragment.newInstance()
        }
    }

}
