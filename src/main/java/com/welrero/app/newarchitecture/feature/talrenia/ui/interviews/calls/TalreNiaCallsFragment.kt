/*
 * Shows a paged phone-call history that the user can switch between all calls and missed calls
 * using a radio group. Each switch cancels the running collection job, clears the adapter and then
 * collects the matching paging flow from the view model. The adapter's load states drive a
 * progress dialog and an empty-state header. The empty-state image moves according to the
 * notification permission shown in the footer banner. Item clicks open job detail, company
 * evaluation or serve detail screens, and onDestroyView detaches the load-state listener that
 * initPagingSettings registers.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.calls

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import app.databinding.FragmentTalreNiaCallsBinding
import com.welrero.app.R
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivity
import com.welrero.app.enums.TalreNiaItemListNameEnum
import com.welrero.app.newarchitecture.core.data.base.SharedViewModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaPhoneCallHistoryItem
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.main.NAVEvaluateCompanyActivity
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.main.NAVTalreNiaServeDetailActivity
import com.welrero.app.newarchitecture.utils.extensions.NotificationPermissionBannerHelper
import com.welrero.app.newarchitecture.utils.extensions.setupNotificationPermissionBanner
import com.welrero.app.newarchitecture.utils.extensions.updateNotificationPermissionBanner
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.gone
import com.welrero.app.utils.visible
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TalreNiaCallsFragment : Hilt_TalreNiaCallsFragment<FragmentTalreNiaCallsBinding>(),
    TalreNiaCallsPagingAdapter.TalreNiaCallsItemClickListener {

    private val viewModel: TalreNiaCallsViewModel by viewModels()
    /**
     * Lazy and held by the fragment rather than the view, so one adapter outlives view recreation;
     * the fragment itself receives item clicks.
     */
    private val talreNiaCallsPagingAdapter by lazy {
        TalreNiaCallsPagingAdapter(this)
    }

    private var sharedViewModel: SharedViewModel? = null

    /**
     * Holds the collector for the selected tab so a tab change can cancel it; otherwise two flows
     * would submit into the same adapter.
     */
    private var phoneCallsJob: Job? = null

    /**
     * Kept so onDestroyView can remove the exact lambda, which captures binding, from the
     * longer-lived adapter.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    companion object {
        fun newInstance() = TalreNiaCallsFragment()
    }



    override val contentView: Int
        get() = R.layout.fragment_blue_collar_calls

    private fun getAllPhoneCallPagingData() {
        phoneCallsJob?.cancel()
        phoneCallsJob = viewLifecycleOwner.lifecycleScope.launch {
            // Clearing first keeps the previous tab's rows from showing while the new flow
            // produces its first page.
            talreNiaCallsPagingAdapter.submitData(PagingData.empty())
            // collectLatest drops work on an older PagingData as soon as a newer one is emitted.
            viewModel.getAllPhoneCallHistoryData().collectLatest {
                talreNiaCallsPagingAdapter.submitData(it)
            }
        }
    }

    /**
     * Same cancel, clear and collect order as the all-calls loader, using the missed-call flow.
     */
    private fun getMissedPhoneCallPagingData() {
        phoneCallsJob?.cancel()
        phoneCallsJob = viewLifecycleOwner.lifecycleScope.launch {
            talreNiaCallsPagingAdapter.submitData(PagingData.empty())
            viewModel.getMissedPhoneCallHistoryData().collectLatest {
                talreNiaCallsPagingAdapter.submitData(it)
            }
        }
    }

    /**
     * Attaches the adapter and reports one screen view each to two analytics services with fixed
     * keys.
     */
    private fun init() {
        binding.recyclerView.adapter = talreNiaCallsPagingAdapter
        val bundle = Bundle()
        bundle.putString("content_group", "aramalar")
        bundle.putString("screen_name", "aramalar")
        bundle.putString("site_type", "aday")
        FirebaseAnalytics.sendScreenViewEvents(bundle)

        val hashMap = HashMap<String, Any>()
        hashMap["page_type"] = "aramalar"
        DengageAnalytics.sendDengageEvent("page_view", hashMap)
    }



    private fun initPagingSettings() {
        // Only a refresh in Loading shows the dialog; every other refresh state hides it, so
        // append loads never show it.
        lifecycleScope.launchWhenCreated {
            talreNiaCallsPagingAdapter.loadStateFlow.collectLatest {
                if (it.refresh is LoadState.Loading) {
                    DialogUtils.showProgressDialog(requireContext())
                } else {
                    DialogUtils.hideProgressDialog()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            val listener: (CombinedLoadStates) -> Unit = {
                if (it.source.refresh is LoadState.NotLoading && it.append.endOfPaginationReached && talreNiaCallsPagingAdapter.itemCount < 1) {
                    binding.headerBinding.root.visible()
                } else if (it.source.refresh is LoadState.Error) {
                    binding.headerBinding.root.visible()
                } else {
                    binding.headerBinding.root.gone()
                }
            }
            loadStateListener = listener
            talreNiaCallsPagingAdapter.addLoadStateListener(listener)
        }
    }

    private fun observeOpenMissingCallPageEvent() {
        // One-shot flag: checking the button runs after the change listener is set so the listener
        // receives it, and the flag is cleared so this happens once per set.
        if (Hawk.get("key_missing_calls_tab_should_open", false)) {
            binding.secondRadioButton.isChecked = true
            Hawk.put("key_missing_calls_tab_should_open", false)
        }
    }

    private fun setRadioGroupCheckedChangeListener() {
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioButtonAllCalls -> getAllPhoneCallPagingData()
                R.id.radioButtonMissingCalls -> getMissedPhoneCallPagingData()
            }

        }
        // Loads all calls up front, since setting the listener alone triggers no load.
        getAllPhoneCallPagingData()
    }

    /**
     * Adds the top margin only while notification permission is missing; the cast requires the
     * image's parent to be a LinearLayout.
     */
    private fun updateBlankViewImageMargin() {
        val imageView = binding.headerBinding.root.findViewById<View>(R.id.image)!!
        val params = imageView.layoutParams as LinearLayout.LayoutParams
        params.topMargin = if (!NotificationPermissionBannerHelper.isNotificationPermissionGranted(this@TalreNiaCallsFragment))
            resources.getDimensionPixelSize(R.dimen.dp64_margin)
        else 0
        imageView.layoutParams = params
    }

    /**
     * The listener must exist before observeOpenMissingCallPageEvent checks a button, and binding
     * must be ready before the banner and margin are set.
     */
    override fun createView() {
        init()
        setRadioGroupCheckedChangeListener()
        initPagingSettings()
        observeOpenMissingCallPageEvent()

        setupNotificationPermissionBanner(
            binding.footerBinding.root,
            binding.footerBinding.permissionActionTextView,
            NotificationPermissionBannerHelper.createTalreNiaBannerSpannable(requireContext())
        )
        updateBlankViewImageMargin()
    }

    override fun onTalreNiaCallItemClick(phoneCallHistoryItem: TalreNiaPhoneCallHistoryItem) {
        TalreNiaJobDetailActivity.startFromSource(
            requireContext(),
            phoneCallHistoryItem.jobId,
            TalreNiaItemListNameEnum.NONE.type
        )
    }

    override fun onTalreNiaEvaluateCompanyItemClick(phoneCallHistoryItem: TalreNiaPhoneCallHistoryItem) {
        // A null company id ends the click with no navigation.
        val companyId = phoneCallHistoryItem.companyEvaluationBannerInfo.companyId?.toInt() ?: return

        NAVEvaluateCompanyActivity.start(
            requireContext(),
            companyId
        )
    }

    override fun onOpenServeDetailsClick(phoneCallHistoryItem: TalreNiaPhoneCallHistoryItem) {
        NAVTalreNiaServeDetailActivity.start(
            requireContext(),
            phoneCallHistoryItem.jobId,
            TalreNiaItemListNameEnum.NONE.type
        )
    }

    /**
     * Permission can change while away, so banner and margin are re-evaluated on each resume.
     */
    override fun onResume() {
        super.onResume()
        updateNotificationPermissionBanner(binding.footerBinding.root)
        updateBlankViewImageMargin()
    }

    override fun onDestroyView() {
        // Removed before the view goes away because the adapter survives it and the listener
        // touches binding.
        loadStateListener?.let { talreNiaCallsPagingAdapter.removeLoadStateListener(it) }
        loadStateListener = null
        super.onDestroyView()
    }

}
