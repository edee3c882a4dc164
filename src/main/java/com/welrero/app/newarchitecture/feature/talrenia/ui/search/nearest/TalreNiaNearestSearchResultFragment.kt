/*
 * Shows nearest-job search results as a paged list. createView copies the search parameters from
 * the fragment arguments into the view model, sets up the recycler view and the load-state
 * collectors, and then starts collecting pages from the view model. Load states move the
 * multi-state frame between content and error views, and an empty finished result is shown as a
 * no-jobs error message. Item and favorite clicks arrive through the adapter's listener interface.
 * The toolbar back button and title post the current keyword on EventBus before finishing the
 * activity.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import events.SearchKeywordEvent
import com.welrero.app.R
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivity
import com.welrero.app.activities.talrenia.TalreNiaJobSearchActivity
import com.welrero.app.enums.TalreNiaItemListNameEnum
import com.welrero.app.model.raw.TalreNiaSearchParams
import com.welrero.app.newarchitecture.core.ui.BaseFragment
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setColorPrimaryColor
import com.welrero.app.newarchitecture.utils.fromspace.IOTextViewUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.widget.SpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentTalreNiaNearestSearchBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class TalreNiaNearestSearchResultFragment :
    Hilt_TalreNiaNearestSearchResultFragment<FragmentTalreNiaNearestSearchBinding>(),
    TalreNiaSearchJobPagingAdapter.TalreNiaSearchJobsItemClickListener {

    val mViewModel: TalreNiaNearestSearchResultViewModel by viewModels()

    /**
     * Created on first use with the fragment as its click listener, so the same adapter serves
     * every view created while this fragment lives.
     */
    private val talreNiaJobsItemPagingAdapter by lazy {
        TalreNiaSearchJobPagingAdapter(this)
    }

    override val contentView: Int = R.layout.fragment_blue_collar_nearest_search

    override fun onTalreNiaFavoriteClicked(jobId: String, isActive: Boolean, positionName: String) {
        addOrRemoveFavorite(jobId, isActive, positionName)
    }

    override fun onTalreNiaItemClicked(jobId: String) {
        TalreNiaJobDetailActivity.startFromSource(
            requireActivity(),
            jobId,
            TalreNiaItemListNameEnum.SEARCH_RESULT.type
        )
    }

    /**
     * isActive true asks the view model to add the job to favorites, and false asks it to remove
     * it; the name is not passed on.
     */
    private fun addOrRemoveFavorite(jobId: String, isActive: Boolean, jobName: String) {
        if(isActive) mViewModel.addJobFavorite(jobId) else mViewModel.removeJobFavorite(
            jobId
        )
    }

    @SuppressLint("TimberArgCount")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarView(view)
        Timber.d("Search Params: %s", mViewModel.searchParams.toString())
        Timber.d("Urgent Type: %s", mViewModel.onlyUrgentJobs.toString())
        initObserves()
    }

    /**
     * Runs in the view lifecycle scope, so collection stops when the view is destroyed;
     * collectLatest cancels an unfinished submitData when a newer PagingData arrives. Each call
     * launches another coroutine.
     */
    private fun getAllPhoneCallPagingData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Clear the current list before collecting fresh results
            talreNiaJobsItemPagingAdapter.submitData(PagingData.empty())
            mViewModel.getAllNearestJob().collectLatest {
                talreNiaJobsItemPagingAdapter.submitData(it)
            }
        }
    }

    private fun init() {
        // Items get 10dp spacing and the list gets 5dp bottom padding, each converted to whole
        // pixels.
        binding.contentInclude.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.contentInclude.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                Tools.pxFromDp(requireContext(), 10f).toInt()
            )
        )
        binding.contentInclude.recyclerView.setPadding(
            0,
            0,
            0,
            Tools.pxFromDp(requireContext(), 5f).toInt()
        )
        binding.contentInclude.recyclerView.adapter = talreNiaJobsItemPagingAdapter
    }

    private fun initObserves() {
        // Errors published by the view model are shown as a network-error snackbar on the root
        // view.
        observe(mViewModel.layoutErrorStateLiveData) {
            ErrorUtils.showSnackBarNetworkError(binding.root, it)
        }
    }

    override fun createView() {
        Timber.d("TalreNiaNearestSearchResultFragment createView")
        arguments?.let {
            // The !! throws if the search parameters are missing, but both newInstance overloads
            // store them. The urgent value stays null when the one-argument overload was used,
            // since that key is never written.
            mViewModel.searchParams = it.getParcelable(KEY_NEAREST_SEARCH_PARAM)!!
            mViewModel.onlyUrgentJobs = it.getString(KEY_NEAREST_URGENT_PARAM)
        }
        // The recycler view gets its adapter before the first collection, and the load-state
        // collectors are set up before the first page is requested.
        init()
        initPagingSettings()
        getAllPhoneCallPagingData()
        // Retry from the error view starts paging again from an empty list.
        binding.contentInclude.loadingFrame.setRetryListener(object :
            MultiStateFrameLayout.RetryListener {
            override fun onRetry() {
                getAllPhoneCallPagingData()
            }

        })
    }

    private fun initPagingSettings() {
        binding.contentInclude.refreshLayout.setColorPrimaryColor()
        // A swipe reloads through the adapter; the collector below turns the spinner off once
        // refresh stops loading.
        binding.contentInclude.refreshLayout.setOnRefreshListener {
            talreNiaJobsItemPagingAdapter.refresh()
        }
        // The spinner simply mirrors whether the combined refresh state is Loading.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            talreNiaJobsItemPagingAdapter.loadStateFlow.collectLatest {
                binding.contentInclude.refreshLayout.isRefreshing =
                    it.refresh is LoadState.Loading
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Trace: source refresh NotLoading, end of pagination reached and itemCount 0 shows
            // the no-jobs text; with itemCount 3 the frame keeps its previous state. A refresh
            // Error shows that error's message. Any other state, including a refresh still
            // loading, shows the content view.
            talreNiaJobsItemPagingAdapter.loadStateFlow.collectLatest { l ->
                // Loading finished with nothing to show
                if (l.source.refresh is LoadState.NotLoading && l.append.endOfPaginationReached) {
                    // When items exist, the view state is left unchanged here.
                    // The empty message is shown in the error view, as the search result screen does.
                    if (talreNiaJobsItemPagingAdapter.itemCount < 1) {
                        binding.contentInclude.loadingFrame.viewState = MultiStateFrameLayout.ViewState.ERROR
                        binding.contentInclude.loadingFrame.setErrorText(R.string.smart_sort_no_job_header)
                    }
                } else if (l.source.refresh is LoadState.Error) {
                    binding.contentInclude.loadingFrame.viewState =
                        MultiStateFrameLayout.ViewState.ERROR
                    binding.contentInclude.loadingFrame.setErrorText((l.source.refresh as LoadState.Error).error.message)
                } else {
                    // A retry or a page still to come brings the list back from the error view.
                    binding.contentInclude.loadingFrame.viewState = MultiStateFrameLayout.ViewState.CONTENT
                }
            }
        }
    }

    private fun setToolbarView(view: View) {
        val titleContainer = view.findViewById<ConstraintLayout>(R.id.title_container)
        IOTextViewUtils.checkAndSetTextGone(
            view.findViewById<TextView>(R.id.toolbar_title),
            getString(R.string.talrenia_near_search_result_title)
        )
        view.findViewById<ImageView>(R.id.back)
            .setOnClickListener {
                // Posts the current keyword, then closes the hosting activity.
                EventBus.getDefault().post(SearchKeywordEvent(mViewModel.searchParams.keyword))
                requireActivity().finish()
            }
        titleContainer.setOnClickListener {
            // Posts the keyword, opens the search screen and closes this activity, so going back
            // does not return to these results.
            EventBus.getDefault().post(SearchKeywordEvent(mViewModel.searchParams.keyword))
            TalreNiaJobSearchActivity.start(requireContext())
            requireActivity().finish()
        }
    }

    companion object {
        private const val KEY_NEAREST_SEARCH_PARAM = "key_nearest_search_param"
        private const val KEY_NEAREST_URGENT_PARAM = "key_nearest_urgent_param"

        /**
         * Passes the search parameters and the urgent-jobs value, which may be null, to createView
         * through the argument bundle.
         */
        fun newInstance(
            searchParams: TalreNiaSearchParams,
            onlyUrgentJobs: String?
        ) = TalreNiaNearestSearchResultFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_NEAREST_SEARCH_PARAM, searchParams)
                putString(KEY_NEAREST_URGENT_PARAM, onlyUrgentJobs)
            }
        }

        /**
         * Leaves the urgent key out of the bundle, so createView reads it as null.
         */
        fun newInstance(
            searchParams: TalreNiaSearchParams
        ) = TalreNiaNearestSearchResultFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_NEAREST_SEARCH_PARAM, searchParams)
            }
        }
    }
}
