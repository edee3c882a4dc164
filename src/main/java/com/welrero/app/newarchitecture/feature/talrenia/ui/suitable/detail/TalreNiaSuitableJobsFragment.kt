/*
 * Shows a list of jobs in one of three modes. The candidate's suitable jobs are chosen by a flag
 * argument, jobs for a monetization deeplink by a flag in the search params, and any other search
 * params get an ATS search. Filter bottom sheets return their picks through onActivityResult;
 * those picks are copied into the search params and the list reloads from page 0. The view model's
 * LiveData drive the progress dialog, error snackbars, the empty screen and the adapter. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.SuitableJobsFilterBinding
import com.welrero.app.R
import com.welrero.app.dialog.talrenia.PublishedDateBottomSheetDialog
import com.welrero.app.dialog.talrenia.TalreNiaWorkTypeBottomSheetDialog
import com.welrero.app.model.raw.JobSearchFilterParams
import com.welrero.app.model.raw.TalreNiaSearchParams
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the candidate's suitable jobs, or the jobs of the given search params with the published
 * date and work type filters.
 */
@AndroidEntryPoint
class TalreNiaSuitableJobsFragment : Hilt_TalreNiaSuitableJobsFragment() {

    private var _binding: SuitableJobsFilterBinding? = null
    /**
     * Throws if it is read outside the view's lifetime, because _binding is null before
     * onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: TalreNiaSuitableJobsViewModel by viewModels()
    private val suitableJobsAdapter by lazy { TalreNiaSuitableJobsAdapter(this) }

    /**
     * Stays null when there are no arguments. loadJobs and the filter visibility treat null the
     * same as false.
     */
    private var isComingFromSuitableJob: Boolean? = null
    private var searchParams = TalreNiaSearchParams()
    private var filterParams = JobSearchFilterParams()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated here and then bound, instead of being inflated through the
        // binding class.
        _binding = SuitableJobsFilterBinding.bind(
            inflater.inflate(R.layout.fragment_blue_collar_suitable_jobs, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            isComingFromSuitableJob = it.getBoolean(KEY_SUITABLE_JOB, false)
            // The suitable-jobs newInstance stores no search params, so this falls back to empty
            // TalreNiaSearchParams. The search newInstance stores no flag, so getBoolean above
            // yields false and the filters show.
            searchParams = it.getParcelable(SEARCH_PARAMS) ?: TalreNiaSearchParams()
        }
        binding.recyclerViewSuitableJobsItems.adapter = suitableJobsAdapter
        binding.toolbarBack.setOnClickListener { requireActivity().finish() }
        binding.toolbarClose.setOnClickListener { requireActivity().finish() }
        // The filters apply to the search params, so the candidate's own suitable list has none.
        binding.constraintLayoutFilter.visibility = if (isComingFromSuitableJob == true) View.GONE else View.VISIBLE
        binding.cardViewJobPublishDate.setOnClickListener {
            // Each sheet receives the current filterParams, so it opens with the picks made
            // earlier.
            showFilterSheet(PublishedDateBottomSheetDialog.newInstance(filterParams, TAG))
        }
        binding.cardViewWorkTypeFilter.setOnClickListener {
            showFilterSheet(TalreNiaWorkTypeBottomSheetDialog.newInstance(filterParams, TAG))
        }
        observeViewModel()
        loadJobs()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the old view be collected once it is gone. Any later binding read throws.
        _binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILTER_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra returns early, leaving the params unchanged and skipping the reload.
            filterParams = data.getParcelableExtra("filterParams") ?: return
            // Only the five filter fields are copied, so the rest of the query in searchParams is
            // kept.
            searchParams.startDate = filterParams.startDate
            searchParams.endDate = filterParams.endDate
            searchParams.workType = filterParams.workType
            searchParams.selectedDate = filterParams.selectedDate
            searchParams.filterCount = filterParams.filterCount
            // Starts again at page 0, because the filters change the whole result.
            loadJobs()
        }
    }

    private fun showFilterSheet(dialog: androidx.fragment.app.DialogFragment) {
        // The request code set here is how onActivityResult tells this sheet's result apart from
        // others.
        dialog.setTargetFragment(this, FILTER_REQUEST_CODE)
        dialog.show(parentFragmentManager, dialog.javaClass.simpleName)
    }

    private fun loadJobs() {
        // Order matters: the suitable-jobs flag wins even when the search params also mark a
        // monetization deeplink.
        when {
            isComingFromSuitableJob == true -> viewModel.getSuitableJobs()
            searchParams.isFromAllMonetizationDeeplink -> {
                // Reset before the first page of a monetization load, so state left from an
                // earlier load does not carry over.
                viewModel.resetFallbackState()
                viewModel.getMonetizationJobs(searchParams, 0)
            }
            else -> viewModel.getAtsJobs(searchParams, 0)
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.observe(viewModel.layoutViewStateLiveData) { state ->
            if (state.isLoading) DialogUtils.showProgressDialog(requireContext())
            else DialogUtils.hideProgressDialog()
        }
        viewLifecycleOwner.observe(viewModel.layoutErrorStateLiveData) { error ->
            ErrorUtils.showSnackBarNetworkError(binding.root, error)
        }
        viewLifecycleOwner.observe(viewModel.getSuggestedJobsLiveData) { jobs ->
            val isEmpty = jobs.isNullOrEmpty()
            binding.constraintLayoutEmptyScreen.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.recyclerViewSuitableJobsItems.visibility = if (isEmpty) View.GONE else View.VISIBLE
            // Passes a new list copied from jobs, or null when jobs is null.
            suitableJobsAdapter.submitList(jobs?.toList())
        }
    }

    companion object {
        private const val TAG = "TalreNiaSuitableJobsFragment"
        private const val FILTER_REQUEST_CODE = 192
        private const val KEY_SUITABLE_JOB = "key_suitable_job"
        private const val SEARCH_PARAMS = "search_params"

        fun newInstance(isComingFromSuitableJob: Boolean?) = TalreNiaSuitableJobsFragment().apply {
            // Stores false for a null argument, so the flag in the bundle is never missing.
            arguments = Bundle().apply { putBoolean(KEY_SUITABLE_JOB, isComingFromSuitableJob == true) }
        }

        /**
         * fromPage and atsOrder only tell where the list was opened from; the search params carry
         * the query.
         */
        fun newInstance(fromPage: String, atsOrder: Int, searchParams: TalreNiaSearchParams) =
            TalreNiaSuitableJobsFragment().apply {
                arguments = Bundle().apply { putParcelable(SEARCH_PARAMS, searchParams) }
            }
    }
}
