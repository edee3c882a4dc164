/*
 * Shows a paged list of applicants for one serve job, whose id comes from the fragment arguments,
 * with a filter tooltip, favorite toggling and an empty-state layout. createView wires everything
 * in a fixed order: init resets the stored offer count and starts paging, then the favorite
 * observers, the filter tooltip, the shared refresh observer and the load-state listeners are set
 * up. Favorite changes arrive either from adapter callbacks, through the view model and back via
 * LiveData, or from the profile screen as a sticky EventBus event. Both paths end in an adapter
 * update at selectedApplicantListPosition and a refresh flag on the activity-scoped
 * SharedViewModel. Opening a profile depends on the company profile cached in Hawk.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.welrero.app.R
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.newarchitecture.core.data.base.SharedViewModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobApplicantModel
import com.welrero.app.newarchitecture.feature.company.domain.model.ServeApplicantFilterType
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile.CompanyServeApplicantUserProfileActivity
import com.welrero.app.newarchitecture.utils.ToolTipUtils
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.showAddIdentityNumberForCompanyDialog
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.gone
import com.welrero.app.utils.setRightDrawable
import com.welrero.app.utils.visible
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CompanyApplicantListBindingBase
import events.BlueCollarIdentityNumberNotVerifiedEvent
import events.CompareFavoriteStateModel
import events.IdentityVerificationEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.balloon

@AndroidEntryPoint
class CompanyServeJobDetailApplicantListFragment :
    Hilt_CompanyServeJobDetailApplicantListFragment<CompanyServeJobDetailApplicantListViewModel, CompanyApplicantListBindingBase>(),
    ApplicantListPagingAdapter.ServeJobApplicantItemClickListener,
    ApplicantFilterTypesAdapter.ApplicantFilterClickListener {

    override val screenName: String = "x"
    /**
     * Fragment-scoped view model, also handed to the base class through getViewModel.
     */
    private val mViewModel: CompanyServeJobDetailApplicantListViewModel by viewModels()
    /**
     * Assigned in init from the activity's ViewModelProvider, so it is the instance shared with
     * other fragments of the same activity; reading it before init throws.
     */
    private lateinit var sharedViewModel: SharedViewModel

    /**
     * Lazy, so the fragment itself can be passed as the item click listener.
     */
    private val applicantListPagingAdapter: ApplicantListPagingAdapter by lazy { ApplicantListPagingAdapter(this) }

    private val adapterServeApplicantFilterTypes: ApplicantFilterTypesAdapter by lazy {
        ApplicantFilterTypesAdapter(
            this
        )
    }
    /**
     * Built lazily from the balloon factory the first time it is used.
     */
    private val serveApplicantFilterTypeToolTip: Balloon by balloon<ToolTipUtils.ServeApplicantFilterTypeBalloonFactory>()

    /**
     * Row of the last applicant opened; -1 means none, and the favorite notify methods ignore -1.
     */
    private var selectedApplicantListPosition: Int = -1

    /**
     * Both flags default to true and are replaced from the arguments in onCreate; a missing key
     * also yields true.
     */
    private var isComingFromHome = true
    private var isComingFromJobDetailPage = true

    @get:LayoutRes
    override val contentView: Int
        get() = R.layout.fragment_company_serve_job_detail_applicant_list

    override fun getViewModel(): CompanyServeJobDetailApplicantListViewModel {
        return mViewModel
    }

    private var pagerJob: Job? = null
    /**
     * Cancels the previous collection so only one pager feeds the adapter; the job is bound to the
     * view lifecycle.
     */
    private fun getAllPhoneCallPagingData() {
        pagerJob?.cancel()
        pagerJob = viewLifecycleOwner.lifecycleScope.launch {
            // Clears the old rows first, so a new filter or refresh never shows stale items while
            // loading.
            applicantListPagingAdapter.submitData(PagingData.empty())

            // collectLatest drops a pending submit when a newer PagingData arrives.
            mViewModel.getServeJobApplicantList().collectLatest { pagingData ->
                applicantListPagingAdapter.submitData(pagingData)
            }
        }
    }

    /**
     * Reads the cached company profile, or an empty default when none is stored. Type id 1 opens
     * the profile only when identity is verified, type id 2 opens it directly, and any other id
     * does nothing.
     */
    override fun onServeJobApplicantClick(
        selectedApplicantListPosition: Int,
        serveApplicantModel: CompanyServeJobApplicantModel
    ) {
        val companyProfileResponse: CompanyProfileResponse =
            Hawk.get("key_company_profile", CompanyProfileResponse())
        if (companyProfileResponse.getCompanyTypeId() == 1) {
            if (companyProfileResponse.isIdentityNumberVerified()) {
                // Remembered so the sticky event from the profile page can update this row.
                this.selectedApplicantListPosition = selectedApplicantListPosition
                // Set by the last sticky event; marks the model so the profile screen reloads it.
                if (shouldFetchProfileAgain) {
                    serveApplicantModel.shouldFetchFromRemote = true
                }
                CompanyServeApplicantUserProfileActivity.start(
                    requireContext(),
                    companyApplicantProfileInfo = serveApplicantModel
                )
            } else {
                // Each branch posts an event and finishes the activity; the job-detail flag is
                // checked before the home flag.
                showAddIdentityNumberForCompanyDialog(companyProfileResponse.getCompanyTypeId()) {
                    if (isComingFromJobDetailPage) {
                        EventBus.getDefault()
                            .post(
                                BlueCollarIdentityNumberNotVerifiedEvent(
                                    companyProfileResponse.getCompanyTypeId()
                                )
                            )
                        requireActivity().finish()
                    } else if (isComingFromHome) {
                        EventBus.getDefault()
                            .post(
                                IdentityVerificationEvent(
                                    companyProfileResponse.getCompanyTypeId()
                                )
                            )
                        requireActivity().finish()
                    } else {
                        EventBus.getDefault()
                            .post(
                                IdentityVerificationEvent(
                                    companyProfileResponse.getCompanyTypeId()
                                )
                            )
                        requireActivity().finish()
                    }
                }
            }
        } else if (companyProfileResponse.getCompanyTypeId() == 2) {
            this.selectedApplicantListPosition = selectedApplicantListPosition
            if (shouldFetchProfileAgain) {
                serveApplicantModel.shouldFetchFromRemote = true
            }
            CompanyServeApplicantUserProfileActivity.start(
                requireContext(),
                companyApplicantProfileInfo = serveApplicantModel
            )
        }
    }

    /**
     * The view model reports success through addedFavoritePositionLiveData with the same position.
     */
    override fun addFavorite(position: Int, bidId: String) {
        mViewModel.addServeApplicantToFavorite(position, bidId)
    }

    override fun removeFavorite(position: Int, bidId: String) {
        mViewModel.removeServeApplicantFromFavorite(position, bidId)
    }

    private fun init() {
        binding.layoutNoResult.messageTextView.setText(R.string.company_serve_no_applicant_description)
        binding.layoutNoResult.imageViewEmpty.setImageResource(R.drawable.ic_filter_no_result)


        // Must run before observeServeListShouldRefreshState, which reads sharedViewModel.
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        // Writes 0 to the stored count without touching the label; the label is filled later by
        // the load-state listener.
        setTotalOfferCount(true)
        binding.recyclerViewApplicants.setAdapter(applicantListPagingAdapter)

        // The dismiss listener below restores the down arrow however the tooltip closes, including
        // after a filter is picked.
        binding.textViewFilterApplicants.setOnClickListener {
            binding.textViewFilterApplicants.setRightDrawable(R.drawable.ic_arrow_up)
            serveApplicantFilterTypeToolTip.showAlignBottom(it, 0, 0)
        }

        serveApplicantFilterTypeToolTip.setOnBalloonDismissListener {
            binding.textViewFilterApplicants.setRightDrawable(R.drawable.ic_arrow_down_black)
        }
        getAllPhoneCallPagingData()

        //dengage event
        val dengageEventAttributes: HashMap<String, Any> = HashMap()
        dengageEventAttributes["page_type"] = "isveren-teklif"
        DengageAnalytics.sendDengageEvent("isveren_page_view", dengageEventAttributes)
    }

    /**
     * Network errors show a snackbar; position results update the matching adapter row.
     */
    private fun initFavoriteObserver() {
        observe(mViewModel.layoutErrorStateLiveData) { error ->
            ErrorUtils.showSnackBarNetworkError(binding.root, error)
        }
        observe(mViewModel.addedFavoritePositionLiveData) { position ->
            notifiyAdapterFavoriteAdded(position)
        }
        observe(mViewModel.removedFavoritePositionLiveData) { position ->
            notifyAdapterFavoriteRemoved(position)
        }
    }

    /**
     * The tooltip's own RecyclerView lists the filter types and reports picks to
     * onApplicantFilterSelected.
     */
    private fun initFilterTypeToolTipData() {
        serveApplicantFilterTypeToolTip.getContentView()
            .findViewById<RecyclerView>(R.id.recyclerViewApplicantFilterTypes).adapter =
            adapterServeApplicantFilterTypes
        adapterServeApplicantFilterTypes.submitList(ToolTipUtils.getServeApplicantFilterTypes())
    }

    private fun initPagingSettings() {
        // Show a progress dialog while the list refreshes
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Any refresh state other than Loading, errors included, hides the dialog.
            applicantListPagingAdapter.loadStateFlow.collectLatest { loadStates ->
                if (loadStates.refresh is LoadState.Loading) {
                    DialogUtils.showProgressDialog(requireContext())
                } else {
                    DialogUtils.hideProgressDialog()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Empty state: refresh finished, append reached the end and no items, e.g. itemCount 0
            // shows the layout; itemCount 5 hides it and updates the count label. A refresh error
            // also shows it.
            val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
                if (loadState.source
                        .refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && applicantListPagingAdapter.itemCount < 1
                ) {
                    binding.layoutNoResult.root.visible()
                } else if (loadState.source.refresh is LoadState.Error) {
                    binding.layoutNoResult.root.visible()
                } else {
                    binding.layoutNoResult.root.gone()
                    setTotalOfferCount()
                }
            }
            applicantListPagingAdapter.addLoadStateListener(loadStateListener)
            // Keeps the coroutine suspended so the finally block removes the listener when the
            // view lifecycle ends.
            try {
                awaitCancellation()
            } finally {
                applicantListPagingAdapter.removeLoadStateListener(loadStateListener)
            }
        }
    }

    /**
     * Sticky, so an event posted while this fragment is unregistered is delivered when onResume
     * registers it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun checkFavoriteStateChangedInProfilePage(compareFavoriteStateModel: CompareFavoriteStateModel?) {
        // Removed at once so the same event is not delivered again on the next resume.
        EventBus.getDefault().removeStickyEvent(compareFavoriteStateModel)

        // "Changed" plus "favorite" adds, "changed" plus "not favorite" removes, and unchanged
        // does nothing; a null event leaves both false and resets shouldFetchProfileAgain.
        val shouldAddToFavoriteList =
            compareFavoriteStateModel != null && compareFavoriteStateModel.isFavoriteStateChanged()
        val favoriteListUpdated = compareFavoriteStateModel != null && compareFavoriteStateModel.isFavorite()

        if (shouldAddToFavoriteList && favoriteListUpdated) {
            notifiyAdapterFavoriteAdded(selectedApplicantListPosition)
        }
        if (shouldAddToFavoriteList && !favoriteListUpdated) {
            notifyAdapterFavoriteRemoved(selectedApplicantListPosition)
        }
        shouldFetchProfileAgain = compareFavoriteStateModel != null && compareFavoriteStateModel.shouldFetchProfileAgain()

    }

    /**
     * Position -1 or past the snapshot size, e.g. 20 with 20 items, gives null and nothing
     * happens. Otherwise the snapshot item is marked in place, the adapter row is updated and the
     * shared refresh flag is raised.
     */
    private fun notifiyAdapterFavoriteAdded(position: Int) {
        val serveFavoriteApplicantModel: CompanyServeJobApplicantModel? =
            if (applicantListPagingAdapter.snapshot().size > position && position != -1)
                applicantListPagingAdapter.snapshot()[position] else null
        serveFavoriteApplicantModel?.let {
            serveFavoriteApplicantModel.isFavoriteCandidate = true
            applicantListPagingAdapter.setItemFavorite(position, serveFavoriteApplicantModel)
            notifyServeFavoriteApplicantListUpdated()
        }
    }

    /**
     * Same bounds rule as notifiyAdapterFavoriteAdded, clearing the favorite mark instead.
     */
    private fun notifyAdapterFavoriteRemoved(position: Int) {
        val serveFavoriteApplicantModel: CompanyServeJobApplicantModel? =
            if (applicantListPagingAdapter.snapshot().size > position && position != -1)
                applicantListPagingAdapter.snapshot()[position] else null
        serveFavoriteApplicantModel?.let {
            serveFavoriteApplicantModel.isFavoriteCandidate = false
            applicantListPagingAdapter.setItemRemoveFromFavorite(
                position,
                serveFavoriteApplicantModel
            )
            notifyServeFavoriteApplicantListUpdated()
        }
    }

    private fun notifyServeFavoriteApplicantListUpdated() {
        sharedViewModel.setShouldServeFavoriteApplicantListRefresh(true)
    }

    /**
     * A true value restarts paging from an empty list.
     */
    private fun observeServeListShouldRefreshState() {
        sharedViewModel.getShouldServeApplicantListRefresh().observe(viewLifecycleOwner) {
            if (it) {
                getAllPhoneCallPagingData()
            }
        }
    }


    /**
     * Only the sticky handler sets this; it stays as last set until the next event.
     */
    private var shouldFetchProfileAgain = false
    /**
     * Events are received only while resumed; sticky ones wait for the next onResume.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    /**
     * Order: store the filter, show its name, close the tooltip, then reload with the new filter.
     */
    override fun onApplicantFilterSelected(serveApplicantFilterType: ServeApplicantFilterType) {
        mViewModel.setSelectedFilterType(serveApplicantFilterType)
        binding.textViewFilterApplicants.text = serveApplicantFilterType.filterName
        serveApplicantFilterTypeToolTip.dismiss()
        getAllPhoneCallPagingData()
    }

    /**
     * With resetCount the stored count is set to 0; otherwise the stored value, default 0, is
     * written into the label with its suffix.
     */
    private fun setTotalOfferCount(resetCount: Boolean = false) {
        if (resetCount) {
            Hawk.put("COMPANY_SERVE_JOB_APPLICANT_COUNT", 0)
        } else {
            val totalOfferCount = Hawk.get("COMPANY_SERVE_JOB_APPLICANT_COUNT", 0)
            "$totalOfferCount teklif".also { binding.textViewTotalOfferCount.text = it }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pager job is also cancelled with the view lifecycle; this covers a job still
        // referenced here.
        pagerJob?.cancel()
    }

    /**
     * init must come first because it assigns sharedViewModel and the adapter used by the later
     * steps.
     */
    override fun createView() {
        init()
        initFavoriteObserver()
        initFilterTypeToolTipData()
        observeServeListShouldRefreshState()
        initPagingSettings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // A missing key gives "", and null arguments give null, which also becomes "".
        val serveJobId = arguments?.getString(SERVE_JOB_ID, "")
        if (serveJobId != null) {
            mViewModel.serveJobId = serveJobId
        } else {
            mViewModel.serveJobId = ""
        }
        arguments?.let {
            isComingFromHome = it.getBoolean(SERVE_IS_COMING_FROM_HOME, true)
        }

        arguments?.let {
            isComingFromJobDetailPage = it.getBoolean(SERVE_IS_COMING_FROM_JOB_DETAIL_PAGE, true)
        }
    }

    companion object {
        private const val SERVE_JOB_ID = "serve_job_id"
        private const val SERVE_IS_COMING_FROM_HOME = "serve_is_coming_from_home"
        private const val SERVE_IS_COMING_FROM_JOB_DETAIL_PAGE = "serve_is_coming_from_job_detail_page"

        /**
         * Packs the id and both origin flags into the arguments that onCreate reads.
         */
        @JvmStatic
        fun newInstance(
            serveJobId: String,
            isComingFromHome: Boolean,
            isComingFromJobPage: Boolean
        ): CompanyServeJobDetailApplicantListFragment {
            val applicantListFragment = CompanyServeJobDetailApplicantListFragment()
            val bundle = Bundle()
            bundle.putString(SERVE_JOB_ID, serveJobId)
            bundle.putBoolean(SERVE_IS_COMING_FROM_HOME, isComingFromHome)
            bundle.putBoolean(SERVE_IS_COMING_FROM_JOB_DETAIL_PAGE, isComingFromJobPage)
            applicantListFragment.arguments = bundle
            return applicantListFragment
        }
    }
}
