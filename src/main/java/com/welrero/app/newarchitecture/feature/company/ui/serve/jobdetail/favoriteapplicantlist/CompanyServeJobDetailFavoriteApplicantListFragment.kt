/*
 * Shows one serve job's favorite applicants as a paged list, with a filter picker in a tooltip, an
 * empty or error state and a stored count label. onCreate passes the job id from the arguments to
 * the view model, and createView then wires observers and starts the first load through
 * getAllPhoneCallPagingData. Removing a favorite goes through the view model. The position it
 * reports back drops the row, invalidates the paging source and raises a refresh flag on the
 * activity-scoped SharedViewModel. A sticky EventBus event from the profile screen can also remove
 * the last tapped row; the fragment is registered only between onResume and onPause.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.favoriteapplicantlist

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentCompanyServeJobDetailFavoriteApplicantListBinding
import events.BlueCollarIdentityNumberNotVerifiedEvent
import events.FavoriteApplicantRemovedEvent
import events.IdentityVerificationEvent
import com.welrero.app.R
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.newarchitecture.core.data.base.SharedViewModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobApplicantModel
import com.welrero.app.newarchitecture.feature.company.domain.model.ServeApplicantFilterType
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist.ApplicantFilterTypesAdapter
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist.ApplicantListPagingAdapter
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile.CompanyServeApplicantUserProfileActivity
import com.welrero.app.newarchitecture.utils.ToolTipUtils
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.showAddIdentityNumberForCompanyDialog
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.gone
import com.welrero.app.utils.setRightDrawable
import com.welrero.app.utils.visible
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.skydoves.balloon.balloon

/**
 * Acts as the click listener for both the applicant paging adapter and the filter-type adapter, so
 * row taps, favorite removal and filter choices all come back into this fragment.
 */
@AndroidEntryPoint
class CompanyServeJobDetailFavoriteApplicantListFragment :
    Hilt_CompanyServeJobDetailFavoriteApplicantListFragment<CompanyServeJobDetailFavoriteApplicantListViewModel, FragmentCompanyServeJobDetailFavoriteApplicantListBinding>(),
    ApplicantListPagingAdapter.ServeJobApplicantItemClickListener,
    ApplicantFilterTypesAdapter.ApplicantFilterClickListener {

    /**
     * newInstance writes these argument keys and onCreate reads them back with the same keys.
     */
    companion object {
        private const val SERVE_JOB_ID = "serve_job_id"
        private const val SERVE_IS_COMING_FROM_HOME = "serve_is_coming_from_home"
        private const val SERVE_IS_COMING_FROM_JOB_DETAIL_PAGE = "serve_is_coming_from_detail_page"

        @JvmStatic
        fun newInstance(
            serveJobId: String,
            isComingFromHome: Boolean,
            isComingFromJobDetailPage: Boolean,
        ): CompanyServeJobDetailFavoriteApplicantListFragment {
            val fragment = CompanyServeJobDetailFavoriteApplicantListFragment()
            val bundle = Bundle()
            bundle.putString(SERVE_JOB_ID, serveJobId)
            bundle.putBoolean(SERVE_IS_COMING_FROM_HOME, isComingFromHome)
            bundle.putBoolean(SERVE_IS_COMING_FROM_JOB_DETAIL_PAGE, isComingFromJobDetailPage)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in init from the activity's ViewModelProvider, so other fragments in the same
     * activity share it. Using it before createView runs throws.
     */
    private lateinit var sharedViewModel: SharedViewModel

    private val mViewModel: CompanyServeJobDetailFavoriteApplicantListViewModel by viewModels()

    /**
     * Holds the running paging collection so each reload can cancel the previous one.
     */
    private var pagerJob: Job? = null

    /**
     * Kept so initPagingSettings can remove the old listener before adding a new one, and
     * listeners never pile up.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    /**
     * -1 means no row has been tapped; removeItemFromAdapter ignores -1.
     */
    private var selectedApplicantListPosition = -1
    private var isComingFromHome: Boolean = true
    private var isComingFromJobDetailPage: Boolean = false
    /**
     * Set from the sticky profile-page event; the next profile opened is flagged to fetch from
     * remote.
     */
    private var shouldFetchProfileAgain = false

    private val applicantListPagingAdapter by lazy {
        ApplicantListPagingAdapter(this)
    }

    private val adapterServeApplicantFilterTypes by lazy {
        ApplicantFilterTypesAdapter(this)
    }

    private val serveApplicantFilterTypeToolTip by balloon<ToolTipUtils.ServeApplicantFilterTypeBalloonFactory>()

    @SuppressLint("SetTextI18n")
    private fun init() {
        with(binding) {
            stateLayout.messageTextView.setText(R.string.company_serve_no_favorite_applicant_description)
            stateLayout.imageViewEmpty.setImageResource(R.drawable.ic_filter_no_result)
        }
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        // Zeroes the stored count before any page loads; this call only writes and does not touch
        // the label.
        setTotalOfferCount(true)
        binding.recyclerView.adapter = applicantListPagingAdapter
        // Opening the tooltip flips the arrow up, and the dismiss listener below flips it back
        // down.
        binding.textViewFilterApplicants.setOnClickListener {
            binding.textViewFilterApplicants.setRightDrawable(R.drawable.ic_arrow_up)
            serveApplicantFilterTypeToolTip.showAlignBottom(
                it,
                0,
                0
            )
        }

        serveApplicantFilterTypeToolTip.setOnBalloonDismissListener {
            binding.textViewFilterApplicants.setRightDrawable(R.drawable.ic_arrow_down_black)
        }
        getAllPhoneCallPagingData()
    }

    private fun getAllPhoneCallPagingData() {
        // Cancelling first leaves only one collector feeding the adapter after a filter change or
        // refresh.
        pagerJob?.cancel()
        pagerJob = viewLifecycleOwner.lifecycleScope.launch {
            // Clears the old rows at once, so results from the previous filter don't stay on
            // screen while the new stream starts.
            applicantListPagingAdapter.submitData(PagingData.empty())
            // collectLatest drops work on an older PagingData as soon as a newer one is emitted.
            mViewModel.getServeFavoriteJobApplicantList().collectLatest {
                applicantListPagingAdapter.submitData(it)
            }
        }
    }

    private fun initFavoriteObserver() {
        observe(mViewModel.layoutErrorStateLiveData) { error ->
            ErrorUtils.showSnackBarNetworkError(binding.root, error)
        }

        // The view model emits the adapter position that was passed to
        // removeServeApplicantFromFavorite.
        observe(mViewModel.removedFavoritePositionLiveData) { removedPosition ->
            removeItemFromAdapter(removedPosition)
        }
    }

    private fun initFilterTypeToolTipData() {
        // The filter list lives inside the tooltip's content view, so its RecyclerView is looked
        // up there rather than in the binding.
        val rvApplicantFilterTypes =
            serveApplicantFilterTypeToolTip.getContentView().findViewById<RecyclerView>(
                R.id.recyclerViewApplicantFilterTypes
            )
        rvApplicantFilterTypes.adapter = adapterServeApplicantFilterTypes
        adapterServeApplicantFilterTypes.submitList(ToolTipUtils.getServeApplicantFilterTypes())
    }

    private fun initPagingSettings() {
        lifecycleScope.launchWhenStarted {
            loadStateListener?.let { applicantListPagingAdapter.removeLoadStateListener(it) }
            val listener: (CombinedLoadStates) -> Unit = { loadState ->
                when {
                    // Empty result: the source refresh has finished, append reached the end, and
                    // the adapter holds no rows, for example when a filter matches nobody. The
                    // filter and count controls are hidden and the empty state is shown.
                    loadState.source.refresh is LoadState.NotLoading &&
                            loadState.append.endOfPaginationReached &&
                            applicantListPagingAdapter.itemCount < 1 -> {
                        binding.textViewFilterApplicants.gone()
                        binding.textViewApplicantTotalCount.gone()
                        binding.stateLayout.root.visible()
                    }

                    // A refresh failure reuses the same state layout as the empty case.
                    loadState.source.refresh is LoadState.Error -> {
                        binding.stateLayout.root.visible()
                        binding.textViewFilterApplicants.gone()
                        binding.textViewApplicantTotalCount.gone()
                    }

                    else -> {
                        binding.textViewFilterApplicants.visible()
                        binding.textViewApplicantTotalCount.visible()
                        binding.stateLayout.root.gone()
                        setTotalOfferCount()
                    }
                }
            }
            loadStateListener = listener
            applicantListPagingAdapter.addLoadStateListener(listener)
        }
    }

    private fun notifyServeApplicantRemovedFromFavorite() {
        // Raises the shared flag through setShouldServeApplicantListRefresh so another screen
        // observing it can reload.
        sharedViewModel.setShouldServeApplicantListRefresh(true)
    }

    private fun observeFavoriteListShouldRefreshState() {
        // A true value restarts paging from an empty list; false does nothing.
        sharedViewModel.shouldServeFavoriteApplicantListRefresh.observe(viewLifecycleOwner) { shouldRefresh ->
            if (shouldRefresh) getAllPhoneCallPagingData()
        }
    }

    private fun removeItemFromAdapter(position: Int) {
        // Bounds check against the current snapshot. With size 5, position 5 or -1 gives null and
        // nothing is removed or signalled.
        val itemSnapshot = if (applicantListPagingAdapter.snapshot().size > position && position != -1) {
            applicantListPagingAdapter.snapshot()[position]
        } else {
            null
        }
        itemSnapshot?.let {
            // The model is marked and the row removed locally first, so the change shows before
            // the invalidated source reloads.
            itemSnapshot.isFavoriteCandidate = false

            applicantListPagingAdapter.setItemRemoveFromFavorite(
                position = position,
                model = itemSnapshot,
                removeItem = true,
            )
            // Invalidation makes the paging source load again, so later pages match the server
            // after the removal.
            mViewModel.invalidatePagingSource()
            notifyServeApplicantRemovedFromFavorite()
        }
    }

    /**
     * reset stores 0 without drawing. Otherwise the stored count is read, lowered by one only when
     * decrease is true and the count is at least 1, then drawn. For example, 3 becomes 2, while 0
     * stays 0.
     */
    private fun setTotalOfferCount(reset: Boolean = false, decrease: Boolean = false) {
        if (reset) {
            Hawk.put("COMPANY_SERVE_JOB_FAVORITE_APPLICANT_COUNT", 0)
        } else {
            var count = Hawk.get("COMPANY_SERVE_JOB_FAVORITE_APPLICANT_COUNT", 0)
            if (decrease) {
                if (count >= 1) {
                    count -= 1
                    Hawk.put("COMPANY_SERVE_JOB_FAVORITE_APPLICANT_COUNT", count)
                }
            }
            binding.textViewApplicantTotalCount.text = "$count teklif"
        }
    }

    /**
     * Sticky delivery lets an event posted while the profile activity covered this fragment, when
     * it was unregistered, arrive on register in onResume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun checkFavoriteRemovedInProfilePage(event: FavoriteApplicantRemovedEvent?) {
        // Removing the sticky copy stops the same event from being delivered again on the next
        // register.
        EventBus.getDefault().removeStickyEvent(event)
        event?.let {
            if (event.isRemoved) {
                removeItemFromAdapter(selectedApplicantListPosition)
            }
        }
        // A null event or a missing flag leaves this false.
        shouldFetchProfileAgain = event?.shouldFetchAgain == true
    }

    override fun createView() {
        // init must run first: it assigns sharedViewModel, which
        // observeFavoriteListShouldRefreshState uses, and it attaches the adapter before the first
        // load starts.
        init()
        initFavoriteObserver()
        initFilterTypeToolTipData()
        observeFavoriteListShouldRefreshState()
        initPagingSettings()
    }

    override fun addFavorite(position: Int, bidId: String) {
        // We don't need to add anyone to favorite
    }

    override fun removeFavorite(position: Int, bidId: String) {
        // The position is passed along so the view model can report it back through
        // removedFavoritePositionLiveData.
        mViewModel.removeServeApplicantFromFavorite(position, bidId)
    }

    override fun getViewModel() = mViewModel

    override val screenName = "x2"

    override fun onApplicantFilterSelected(serveApplicantFilterType: ServeApplicantFilterType) {
        mViewModel.setSelectedFilterType(serveApplicantFilterType)
        binding.textViewFilterApplicants.text = serveApplicantFilterType.filterName
        serveApplicantFilterTypeToolTip.dismiss()
        getAllPhoneCallPagingData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument bundle or job id gives an empty id.
        val safeJobId = arguments?.getString(SERVE_JOB_ID, "") ?: ""
        mViewModel.serveJobId = safeJobId
        // When the bundle exists but a key is missing, both flags read as true.
        arguments?.let { bundle ->
            isComingFromHome = bundle.getBoolean(SERVE_IS_COMING_FROM_HOME, true)
        }
        arguments?.let { bundle ->
            isComingFromJobDetailPage = bundle.getBoolean(SERVE_IS_COMING_FROM_JOB_DETAIL_PAGE, true)
        }
    }

    override val contentView = R.layout.fragment_company_serve_job_detail_favorite_applicant_list

    /*=========================================================
        LifeCycle Methods
    =========================================================*/

    override fun onDestroy() {
        super.onDestroy()
        // Stops the paging collection if it is still running when the fragment is destroyed.
        pagerJob?.cancel()
    }

    /*=========================================================
        Event Bus Body
    ==========================================================*/

    override fun onPause() {
        super.onPause()
        // Paired with onResume: events arrive only while this fragment is resumed, and the sticky
        // subscription covers the gap.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onServeJobApplicantClick(
        selectedApplicantListPosition: Int,
        serveApplicantModel: CompanyServeJobApplicantModel
    ) {
        // Falls back to a default CompanyProfileResponse when no profile is stored.
        val storedCompanyProfileModel = Hawk.get("key_company_profile", CompanyProfileResponse())
        // Company type 1 must have a verified identity number before a profile can open. Type 2
        // opens directly, and any other type does nothing.
        if (storedCompanyProfileModel.companyTypeId == 1) {
            if (storedCompanyProfileModel.isIdentityNumberVerified) {
                // Remembered so a later sticky removal event knows which row to drop.
                this.selectedApplicantListPosition = selectedApplicantListPosition
                if (shouldFetchProfileAgain) serveApplicantModel.shouldFetchFromRemote = true
                CompanyServeApplicantUserProfileActivity.start(
                    context = requireActivity(),
                    companyApplicantProfileInfo = serveApplicantModel,
                )
            } else {
                // The dialog callback posts an event naming the company type and closes the
                // activity. Coming from the job detail page posts
                // BlueCollarIdentityNumberNotVerifiedEvent; any other origin posts
                // IdentityVerificationEvent.
                showAddIdentityNumberForCompanyDialog(storedCompanyProfileModel.companyTypeId) {
                    // It means that it is come from JobDetail Page
                    if (isComingFromJobDetailPage) {
                        EventBus.getDefault().post(BlueCollarIdentityNumberNotVerifiedEvent(storedCompanyProfileModel.companyTypeId))
                        requireActivity().finish()
                    } else {
                        if (isComingFromHome) {
                            EventBus.getDefault().post(IdentityVerificationEvent(storedCompanyProfileModel.companyTypeId))
                            requireActivity().finish()
                        } else {
                            EventBus.getDefault().post(IdentityVerificationEvent(storedCompanyProfileModel.companyTypeId))
                            requireActivity().finish()
                        }
                    }
                }
            }
        } else if (storedCompanyProfileModel.companyTypeId == 2) {
            // Same path as a verified type 1 company: remember the position, apply the
            // remote-fetch flag, then open the profile.
            this.selectedApplicantListPosition = selectedApplicantListPosition
            if (shouldFetchProfileAgain) serveApplicantModel.shouldFetchFromRemote = true
            CompanyServeApplicantUserProfileActivity.start(
                context = requireActivity(),
                companyApplicantProfileInfo = serveApplicantModel,
            )
        }
    }
}
