/*
 * A full-screen dialog fragment shows a list of suggested jobs passed in through its arguments,
 * lets the user pick some, and applies to them in bulk through TalreNiaRecommendedJobsViewModel.
 * The list goes from newInstance into the arguments, then to the view model in onCreate.
 * observeUiState then pushes view model state back into the two adapters, the apply button and the
 * after-apply summary. Row taps arrive through the adapter listener, and button taps also go to
 * the view model. Two side paths may interrupt applying: missing profile info opens
 * MissingInfoActivity, and an age restriction shows an alert that closes this dialog. A sticky
 * MissingInfoSavedEvent received while resumed starts the apply flow again.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import events.MissingInfoSavedEvent
import events.HomePageEvent
import com.welrero.app.R
import com.welrero.app.activities.MainActivity
import com.welrero.app.model.response.SuggestedJobsResponse
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo.MissingInfoActivity
import com.welrero.app.newarchitecture.utils.extensions.getCompatDrawable
import com.welrero.app.newarchitecture.utils.extensions.getFullScreenDialogInstance
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics
import app.databinding.RecommendedJobsDialogBinding
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("UseGetLayoutInflater")
class TalreNiaRecommendedJobsDialogNew: Hilt_TalreNiaRecommendedJobsDialogNew(),
    TalreNiaRecommendedJobsAdapter.RecommendedJobEventListener {
    /**
     * Set only between onCreateView and onDestroyView, and binding throws if read outside that
     * window. Observers are tied to viewLifecycleOwner, so they stop before this is cleared.
     */
    private var _binding: RecommendedJobsDialogBinding? = null
    private val binding get() = _binding!!

    private val recommendedJobsViewModel: TalreNiaRecommendedJobsViewModel by viewModels()
    /**
     * Assigned in init(), which onViewCreated calls before observeUiState registers the observers
     * that write to it.
     */
    private lateinit var recommendedJobsAdapter: TalreNiaRecommendedJobsAdapter
    /**
     * Created once per fragment instance and reused if the view is recreated.
     */
    private val appliedJobsAdapter by lazy { TalreNiaAppliedJobsAdapter() }

    companion object {

        private const val SUGGESTED_JOBS = "suggested_jobs"

        /**
         * The list travels in the arguments Bundle, so it is still there when the system recreates
         * the fragment.
         */
        fun newInstance(
            list: ArrayList<SuggestedJobsResponse>,
        ): TalreNiaRecommendedJobsDialogNew {
            val bundle = Bundle().apply {
                putParcelableArrayList(SUGGESTED_JOBS, list)
            }

            return TalreNiaRecommendedJobsDialogNew().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key give an empty list rather than null.
        val suggestedJobs = arguments?.getParcelableArrayList<SuggestedJobsResponse>(
            SUGGESTED_JOBS
        ) ?: emptyList()
        // Runs on each fragment creation, including after recreation, so the view model always
        // receives the list from the arguments.
        recommendedJobsViewModel.setSuggestedJobs(suggestedJobs)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        getFullScreenDialogInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container. The dialog from onCreateDialog hosts the returned root.
        _binding = RecommendedJobsDialogBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come before observeUiState because the observers write to
        // recommendedJobsAdapter.
        init()
        setClickListeners()
        observeUiState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Adapter callbacks only forward the row's item to the view model. The selection state comes
     * back through applyMultipleJobState.
     */
    override fun onJobCancelled(recommendedJobItem: SuggestedJobsResponse) {
        recommendedJobsViewModel.onSelectionCancelled(recommendedJobItem)
    }

    override fun onJobSelected(recommendedJobItem: SuggestedJobsResponse) {
        recommendedJobsViewModel.onJobSelected(recommendedJobItem)
    }

    private fun init() {
        binding.recyclerViewAppliedJobs.adapter = appliedJobsAdapter
        recommendedJobsAdapter = TalreNiaRecommendedJobsAdapter(this)
        binding.recyclerViewRecommendedJobs.adapter = recommendedJobsAdapter

        // A page-view event is sent each time the view is created, not once per fragment.
        val map = HashMap<String, Any>()
        map["page_type"] = "toplu-basvuru"
        DengageAnalytics.sendDengageEvent("page_view", map)
    }

    private fun observeUiState() {
        viewLifecycleOwner.observe(recommendedJobsViewModel.suggestedJobsState) { state ->
            state.suggestedJobs?.let { jobs ->
                recommendedJobsAdapter.items = jobs
            }
        }

        // Navigation happens only when the flag and both payloads are present. The state is then
        // reset so a later delivery does not open the activity again.
        viewLifecycleOwner.observe(recommendedJobsViewModel.missingInfoObserver) { missingInfoState ->
            missingInfoState?.let { state ->
                if (state.isMissingInfo && state.userInfo != null && state.profileResponse != null) {
                    MissingInfoActivity.start(requireContext(), state.profileResponse, state.userInfo)
                    recommendedJobsViewModel.resetMissingInfoState()
                }
            }
        }

        // Reset after handling so the alert and the analytics event fire once per error.
        viewLifecycleOwner.observe(recommendedJobsViewModel.ageRestrictionError) { hasError ->
            if (hasError == true) {
                showUnderageDialog()
                sendFailPopupViewAnalytics()
                recommendedJobsViewModel.resetAgeRestrictionError()
            }
        }

        // The shared progress dialog follows isLoading on every emission. Any error message shows
        // a snackbar and closes this dialog.
        viewLifecycleOwner.observe(recommendedJobsViewModel.recommendedJobsViewState) { state ->
            if (state.isLoading) {
                DialogUtils.showProgressDialog(requireContext())
            } else {
                DialogUtils.hideProgressDialog()
            }
            state.errorMessage?.let { errorMessage ->
                ErrorUtils.showSnackBarNetworkError(requireView(), Throwable(errorMessage))
                dismiss()
            }
        }

        // The button's look, enabled state and clickability are switched together from
        // isAnyJobSelected. For example, with 0 of 5 selected the label count is 5, and with 2
        // selected it is 2.
        viewLifecycleOwner.observe(recommendedJobsViewModel.applyMultipleJobState) { state ->
            if (state.isAnyJobSelected) {
                binding.buttonApply.background =
                    getCompatDrawable(R.drawable.button_primary_normal_new
                    )
                binding.buttonApply.isEnabled = true
                binding.buttonApply.isClickable = true
            } else {
                binding.buttonApply.background =
                    getCompatDrawable(R.drawable.button_primary_disabled
                    )
                binding.buttonApply.isEnabled = false
                binding.buttonApply.isClickable = false
            }

            // Without a selection, the button offers to apply to all jobs
            val jobCount =
                if (state.selectedJobCount == 0) state.totalJobCount
                else state.selectedJobCount
            binding.textViewApplyMultipleJobs.text = "${jobCount} İlana Başvur"
        }

        // backClick sends the user home: it posts HomePageEvent, starts MainActivity and
        // dismisses. A non-null appliedJobs list switches the same screen into after-apply mode
        // instead of opening a new one.
        viewLifecycleOwner.observe(recommendedJobsViewModel.afterApplyJobsState) { state ->
            if (state.backClick) {
                EventBus.getDefault().post(HomePageEvent("aday"))
                MainActivity.start(requireContext())
                dismiss()
            }

            state.appliedJobs?.let { appliedJobs ->
                binding.textViewApplyMultipleJobs.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                appliedJobsAdapter.submitList(appliedJobs)

                binding.textViewApplyMultipleJobs.text = "İlanlara Dön"
                binding.textViewRecommendedJobsDescriptionLine1.text = "Başvurularını İlettik"

                val totalApplicationsText =
                    getString(R.string.total_applications, state.totalJobCount)
                val successfulApplicationsText =
                    getString(R.string.successful_applications, state.appliedJobCount)
                val returnToJobAdsText = getString(R.string.return_to_job_ads)

                // For example, with total 5 and applied 5, only the "equal" string plus the return
                // text is shown. With total 5 and applied 3, the total, successful and return
                // texts are joined with single spaces.
                val afterApplyDescriptionText = if (state.totalJobCount == state.appliedJobCount) {
                    getString(R.string.total_applications_equal, state.appliedJobCount) + " " + returnToJobAdsText
                } else {
                    "$totalApplicationsText $successfulApplicationsText $returnToJobAdsText"
                }

                binding.textViewAfterApplyDescription.text = afterApplyDescriptionText

                // The recommended list is hidden and the after-apply layout shown, so both are
                // never visible together after a result.
                binding.recyclerViewRecommendedJobs.visibility = View.GONE
                binding.constraintLayoutAfterApply.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sent when the age-restriction popup is shown, under the fixed label below.
     */
    private fun sendFailPopupViewAnalytics() {
        val bundle = Bundle()
        bundle.putString("label", "yas-siniri/eksik-bilgilerini-tamamla")
        FirebaseAnalytics.sendSearchIdEvents("popup_click", bundle)
    }

    private fun setClickListeners() {
        // The button and the label start the same flow. The button only accepts taps while a job
        // is selected.
        binding.buttonApply.setOnClickListener {
            recommendedJobsViewModel.startApplyMultipleJobFlow()
        }

        binding.textViewApplyMultipleJobs.setOnClickListener {
            recommendedJobsViewModel.startApplyMultipleJobFlow()
        }

        binding.imageViewClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Sticky delivery means an event posted while this fragment was paused, for example while
     * MissingInfoActivity was in front, still arrives when onResume registers. Removing it first
     * makes it handled once, and only a saved result restarts applying on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMissingInfoSaved(event: MissingInfoSavedEvent) {
        EventBus.getDefault().removeStickyEvent(MissingInfoSavedEvent::class.java)
        if (event.isSaved()) {
            recommendedJobsViewModel.startApplyMultipleJobFlow()
        }
    }

    private fun showUnderageDialog() {

        // The alert is a separate dialog from this fragment.
        val builder = AlertDialog.Builder(requireContext())
        val dialogView =
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_base_error_dialog_with_image, null)
        val dialog = builder
            .setView(dialogView)
            .create()

        val header = dialogView.findViewById<TextView>(R.id.header)
        val body = dialogView.findViewById<TextView>(R.id.body)
        val close = dialogView.findViewById<AppCompatImageView>(R.id.close)
        val acceptButton = dialogView.findViewById<TextView>(R.id.approveButton)
        val image = dialogView.findViewById<AppCompatImageView>(R.id.image)

        header.text = getString(R.string.job_detail_missing_info_dialog_header)
        body.text = getString(R.string.job_detail_missing_info_dialog_desc)
        acceptButton.text = getString(R.string.dialog_btn_ok)
        image.setImageResource(R.drawable.ic_missing_info)

        // The close icon is hidden, but it still gets the same handler as the accept button.
        close.setGone()

        close.setOnClickListener {
            dismiss()
            dialog.dismiss()
        }

        // Both handlers dismiss this fragment as well as the alert, so acknowledging ends the
        // whole flow.
        acceptButton.setOnClickListener {
            dismiss()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Registration only while resumed limits event delivery to the foreground. The isRegistered
     * guards keep register and unregister from running twice.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }
}
