/*
 * Hosts the job seeker's calls and inbox pages in a view pager with tabs and shows a badge with
 * the unanswered call count on the calls tab. The view model fetches the count, and the fragment
 * shows it as a badge only while the calls tab is not selected. Selecting the calls tab asks the
 * view model to record the call history as seen, and each successful reply clears the badge. A
 * sticky event bus message switches the pager to the inbox page.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.FragmentTalreNiaInterviewsBindingImpl
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welrero.app.R
import dagger.hilt.android.AndroidEntryPoint
import events.MessagesTabEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val CALLS_INDEX = 0
private const val MESSAGES_INDEX = 1

/**
 * The job seeker's messages tab: calls and inbox in two pages. The calls tab carries the number of
 * unanswered calls until the calls page is opened.
 */
@AndroidEntryPoint
class TalreNiaInterviewsFragment : Hilt_TalreNiaInterviewsFragment() {

    private val viewModel: TalreNiaInterviewsViewModel by viewModels()

    private lateinit var binding: FragmentTalreNiaInterviewsBindingImpl

    override fun getLayoutResId(): Int = R.layout.fragment_blue_collar_interviews

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already passed in rather than inflating a new one.
        binding = DataBindingUtil.bind(view)!!
        // Using the child fragment manager and the view lifecycle keeps the page fragments nested
        // in this fragment and tied to its view's lifetime.
        binding.viewPager.adapter = TalreNiaInterviewsViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == CALLS_INDEX) "Aramalar" else "Mesajlar"
        }.attach()

        // This listener fires only when the selection changes, so the next check is needed for a
        // view that opens with the calls tab already selected.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == CALLS_INDEX) viewModel.updateCallHistoryLastSeen()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        if (binding.tabLayout.selectedTabPosition == CALLS_INDEX) viewModel.updateCallHistoryLastSeen()

        viewModel.phoneCallHistoryUnansweredCountObservable.observe(viewLifecycleOwner) { count ->
            val callsTab = binding.tabLayout.getTabAt(CALLS_INDEX) ?: return@observe
            // With a count of 3 and the messages tab selected, the badge shows 3. A null or zero
            // count, or the calls tab being selected, removes the badge.
            if (count != null && count > 0 && binding.tabLayout.selectedTabPosition != CALLS_INDEX) callsTab.orCreateBadge.number = count else callsTab.removeBadge()
        }
        // Any successful last-seen update clears the badge, whatever value it carries.
        viewModel.updateCallHistoryLastSeenObservable.observe(viewLifecycleOwner) {
            binding.tabLayout.getTabAt(CALLS_INDEX)?.removeBadge()
        }
        // Runs after both observers are registered.
        viewModel.getPhoneCallHistoryUnansweredCount()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    // Posted by MainActivity when a link or push asks for the messages
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessagesTabEvent(event: MessagesTabEvent) {
        // Removing the sticky event stops it from being delivered again when the fragment is
        // started next, which would switch tabs once more.
        EventBus.getDefault().removeStickyEvent(event)
        binding.viewPager.currentItem = MESSAGES_INDEX
    }

    companion object {
        fun newInstance() = TalreNiaInterviewsFragment()
    }
}
