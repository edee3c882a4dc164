/*
 * Shows the screen a user reaches after applying for a job. It reads the job's details from its
 * arguments and asks the view model for recommended jobs. The user can tick several of those jobs
 * and apply to them in one action, and the screen then lists only the jobs whose applications went
 * through, with a summary message. Adapter callbacks pass each selection change to the view model.
 * The view model's observed states then drive the apply button, the progress dialog, the dialogs,
 * layout transitions and navigation. The fragment listens on EventBus from onResume until onPause,
 * so a sticky MissingInfoSavedEvent posted while MissingInfoActivity is in front reaches it on
 * return and restarts the apply flow.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.applied.detail

import android.os.Bundle
import android.os.Handler
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import events.HomePageEvent
import events.MissingInfoSavedEvent
import com.welrero.app.R
import com.welrero.app.activities.MainActivity
import com.welrero.app.activities.talrenia.TalreNiaSearchResultActivity
import com.welrero.app.databinding.FragmentTalreNiaJobAppliedNewBinding
import com.welrero.app.enums.FilterType
import com.welrero.app.model.raw.TalreNiaSearchParams
import com.welrero.app.model.response.SuggestedJobsResponse
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.AppliedJobModel
import com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.TalreNiaAppliedJobsAdapter
import com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.TalreNiaRecommendedJobsAdapter
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo.MissingInfoActivity
import com.welrero.app.newarchitecture.utils.SearchIdManager
import com.welrero.app.newarchitecture.utils.extensions.getCompatDrawable
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.purifyTurkishLetter
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt entry point that inflates the layout given to its generated superclass. It also acts as the
 * listener through which the recommended-jobs adapter reports each tick and untick.
 */
@AndroidEntryPoint
class TalreNiaJobAppliedNewFragment :
    Hilt_TalreNiaJobAppliedNewFragment(R.layout.fragment_blue_collar_job_applied_new),
    TalreNiaRecommendedJobsAdapter.RecommendedJobEventListener {

    /**
     * Binds the generated binding class to the view this fragment inflated, so views are reached
     * only after onCreateView has produced that view.
     */
    private val binding by viewBinding(FragmentTalreNiaJobAppliedNewBinding::bind)
    private val viewModel: TalreNiaJobAppliedViewModel by viewModels()
    /**
     * Created on first access, which happens in init when it is attached to its RecyclerView.
     */
    private val appliedJobsAdapter: TalreNiaAppliedJobsAdapter by lazy {
        TalreNiaAppliedJobsAdapter()
    }
    /**
     * Assigned in init because it needs this fragment as its listener. setUpViewModel runs after
     * init, so the observers that set its items never see it uninitialised.
     */
    private lateinit var recommendedJobsAdapter: TalreNiaRecommendedJobsAdapter
    /**
     * Stays empty when no arguments were supplied, and it is still passed to getRecommendationJobs
     * in that case.
     */
    private var jobId = ""
    private var cityName: String? = null
    private var townName: String? = null
    private var workType: String? = null
    private var positionName: String? = null
    private var companyId = 0
    private var isJobFavorite = false
    private var isSalaryInfoAvailable = false

    /**
     * Copies back the values that newInstance wrote, using the same companion keys. A missing key
     * gives "" for the job id, null for the text fields, 0 for the company and false for the
     * flags.
     */
    private fun getArgument() {
        arguments?.let {
            with(it) {
                jobId = getString(JOB_ID, "")
                cityName = getString(CITY_NAME)
                workType = getString(WORK_TYPE)
                positionName = getString(POSITION_NAME)
                townName = getString(TOWN_NAME)
                companyId = getInt(COMPANY_ID, 0)
                isJobFavorite = getBoolean(IS_JOB_FAVORITE, false)
            }
        }

        arguments?.let {
            // getBoolean without a default also returns false when the key is absent.
            isSalaryInfoAvailable = it.getBoolean(SALARY)
        }
    }

    /**
     * Must run after getArgument, because the recommendation request uses jobId. The adapters are
     * attached before the request starts, so results always have a list to land in.
     */
    private fun init() {
        recommendedJobsAdapter = TalreNiaRecommendedJobsAdapter(this)

        binding.recyclerViewAppliedJobs.adapter = appliedJobsAdapter
        binding.recyclerViewSuitableJobs.adapter = recommendedJobsAdapter

        // The result is not returned here; it arrives through getRecommendationJobsLiveData, which
        // setUpViewModel observes.
        viewModel.getRecommendationJobs(jobId)
    }

    /**
     * Runs right after the underage dialog is shown, with a fixed label for that popup.
     */
    private fun sendFailPopupViewAnalytics() {
        val bundle = Bundle().apply {
            putString("label", "yas-siniri/eksik-bilgilerini-tamamla")
        }

        FirebaseAnalytics.sendSearchIdEvents("popup_click", bundle)
    }

    private fun sendMultiApplyModuleClickEvent() {
        FirebaseAnalytics.sendScreenViewEvents(createMultiApplyEventBundle("click"))
    }

    /**
     * Builds the bundle for the multi-apply widget event. The action argument is the only part
     * that changes between the click and view events. Job fields come from the first recommended
     * job, so when the list is empty or not loaded yet those keys are left out of the bundle.
     */
    private fun createMultiApplyEventBundle(action: String): Bundle {
        // Reads the last saved combined search filter from Hawk, falling back to a fresh
        // TalreNiaSearchParams when none is stored.
        val hawkParams = Hawk.get<TalreNiaSearchParams?>(
            "key_last_combined_filter",
            TalreNiaSearchParams()
        )
        return Bundle().apply {
            putString("event_name", "widget")
            putString("action", action)
            putString("label", "toplu-basvuru-modulu")
            putString("content_group", "ilan-detay")
            putString("screen_name", "toplu-basvuru-ekrani")
            putString("site_type", "aday")

            val job = viewModel.getRecommendationJobsLiveData.value?.firstOrNull()
            if (job != null) {
                putString("position", purifyTurkishLetter(job.positionName ?: ""))
                putString("city", purifyTurkishLetter(job.cityName ?: ""))
                putString("district", purifyTurkishLetter(job.townName ?: ""))

                // The type code is mapped by exact string: "1" and "2" get their own labels, and
                // any other value, null included, falls to the last one.
                val jobType = when (job.workType) {
                    "1" -> "tam-zamanli"
                    "2" -> "part-time"
                    else -> "hizmet"
                }
                putString("job_type", jobType)
                // isUrgentJob is nullable, so only an explicit true gives "yes"; false and null
                // both give "no".
                putString("urgent", if (job.isUrgentJob == true) "yes" else "no")
                putString(
                    "approved_employer",
                    if (job.isVerifiedCompany()) "yes" else "no"
                )
                putString(SALARY, if (isSalaryInfoAvailable) "yes" else "no")
                putString("address_detail", job.shortAddress)
            }

            // The address detail is what remains of the address text once the keyword location is removed.
            val params = hawkParams
            // For example, with keywordLocation "Ankara" and addressText "Ankara Cankaya", replace
            // leaves " Cankaya", trim gives "Cankaya", and that is then purified. An address no
            // longer than the keyword, or one that is empty after removal, gives "". Removal is
            // case-sensitive and drops every occurrence of the keyword.
            val addressDetail = if (params != null) {
                val keyword = params.keywordLocation ?: ""
                val address = params.addressText ?: ""
                if (address.isNotEmpty() && address.length > keyword.length) {
                    address.replace(keyword, "", ignoreCase = false)
                        .trim()
                        .takeIf { it.isNotEmpty() }
                        ?.let { purifyTurkishLetter(it) }
                        ?: ""
                } else {
                    ""
                }
            } else {
                ""
            }
            putString("address_detail", addressDetail)

            // The first true flag wins in the order distance, near-home, smart. The newest-first
            // label applies only when none of those flags is set. Anything else, and a null
            // params, gives the smart label.
            val sort = if (params != null) {
                when {
                    params.isDistanceSortEnabled -> "konum"
                    params.isNearByCandidateSortEnabled -> "evime-yakin"
                    params.isSmartSortingEnabled -> "akilli"
                    params.filterType == FilterType.NEWS_OLD -> "yeniden-eskiye"
                    else -> "akilli"
                }
            } else {
                "akilli"
            }
            putString("sort", sort)
        }
    }

    private fun sendMultiApplyModuleViewEvent() {
        FirebaseAnalytics.sendScreenViewEvents(createMultiApplyEventBundle("view"))
    }

    /**
     * Sends the screen-view event for this page from the argument fields. The search id comes from
     * the last target element in SearchIdManager and is added only when it is non-null and
     * non-empty.
     */
    private fun sendScreenViewEvent() {
        val lastElement = SearchIdManager.getTargetElementValues()

        val searchId: String? = lastElement?.second
        val bundle = Bundle().apply {
            putString("content_group", "basvuru-sonuc")
            putString("screen_name", "basvuru-sonuc")
            putString("city", purifyTurkishLetter(cityName))
            putString(
                "job_type",
                when (workType) {
                    "1" -> "tam-zamanli"
                    "2" -> "part_time"
                    else -> "hizmet"
                },
            )
            putString("position", purifyTurkishLetter(positionName))
            putString("district", purifyTurkishLetter(townName))
            putString("item_id", jobId)
            // Sent as an int, so a missing argument is reported as company 0.
            putInt("company_id", companyId)
            if (searchId != null && searchId.isNotEmpty()) {
                putString("search_id", searchId)
            }
            putString("favorite", if (isJobFavorite) "yes" else "no")
            putString("site_type", "aday")
        }

        FirebaseAnalytics.sendScreenViewEvents(bundle)
    }

    /**
     * Registers every view-model observer on the view lifecycle, so they stop when the view is
     * destroyed and are not left pointing at an old binding.
     */
    private fun setUpViewModel() {
        viewLifecycleOwner.observe(viewModel.layoutErrorStateLiveData) { layoutViewState ->
            DialogUtils.hideProgressDialog()
            ErrorUtils.showSnackBarNetworkError(binding.root, layoutViewState)
        }

        // MissingInfoActivity opens only when the result reports missing info and carries both
        // userInfo and profileResponse. The state is reset only after that launch, so a result
        // lacking either part stays as it is.
        viewLifecycleOwner.observe(viewModel.missingInfoObserver) { result ->
            if (result?.isMissingInfo == true) {
                result.userInfo?.let { userInfo ->
                    result.profileResponse?.let { profileResponse ->
                        MissingInfoActivity.start(requireContext(), profileResponse, userInfo)
                        viewModel.resetMissingInfoState()
                    }
                }
            }
        }

        // The flag is reset after the dialog and analytics, so only a true value triggers them and
        // the reset value is ignored here.
        viewLifecycleOwner.observe(viewModel.ageRestrictionError) { underage ->
            if (underage == true) {
                showUnderageDialog()
                sendFailPopupViewAnalytics()
                viewModel.resetAgeRestrictionError()
            }
        }

        // Loading shows the progress dialog; error and success both hide it. A state with none of
        // these flags leaves the dialog as it is.
        viewLifecycleOwner.observe(viewModel.layoutViewStateLiveData) { layoutViewState ->
            if (layoutViewState.isLoading) {
                DialogUtils.showProgressDialog(requireContext())
            } else if (layoutViewState.isError) {
                DialogUtils.hideProgressDialog()
            } else if (layoutViewState.isSuccess) {
                DialogUtils.hideProgressDialog()
            }
        }

        // Fills the list with recommendations and then animates the layout. The application panel
        // is set invisible through a ConstraintSet with a 300 ms AutoTransition.
        // beginDelayedTransition has to be called before applyTo, because only changes applied
        // after it are animated.
        viewLifecycleOwner.observe(viewModel.getRecommendationJobsLiveData) {
            recommendedJobsAdapter.items = it

            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.constraintLayout)
            constraintSet.setVisibility(binding.constraintLayoutApplication.id, ConstraintSet.INVISIBLE)

            val autoTransition = AutoTransition().apply {
                duration = 300
            }

            TransitionManager.beginDelayedTransition(binding.constraintLayout, autoTransition)

            // Handler() binds to the current thread's looper. This observer runs on the main
            // thread, so the suitable-jobs panel appears after the same 300 ms that the transition
            // lasts.
            Handler().postDelayed({
                binding.constraintLayoutSuitableJobs.isVisible = true
            }, 300)

            constraintSet.applyTo(binding.constraintLayout)

            binding.txtEmptyListDescription.text = getString(R.string.talrenia_job_applied_desc)
            binding.constraintLayoutApplyContainer.setVisible()
            binding.buttonGoBack.setGone()
        }

        // Same transition as the recommendation observer. The only difference is the description
        // text, so the two stay in step only if both are edited together.
        viewLifecycleOwner.observe(viewModel.getSuggestedJobsLiveData) {
            recommendedJobsAdapter.items = it

            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.constraintLayout)
            constraintSet.setVisibility(binding.constraintLayoutApplication.id, ConstraintSet.INVISIBLE)

            val autoTransition = AutoTransition().apply {
                duration = 300
            }

            TransitionManager.beginDelayedTransition(binding.constraintLayout, autoTransition)

            Handler().postDelayed({
                binding.constraintLayoutSuitableJobs.isVisible = true
            }, 300)

            constraintSet.applyTo(binding.constraintLayout)

            binding.txtEmptyListDescription.text = getString(R.string.blue_collar_suitable_jobs_applied)
            binding.constraintLayoutApplyContainer.setVisible()
            binding.buttonGoBack.setGone()
        }

        // The button's drawable, enabled and clickable state all follow whether any job is
        // selected.
        viewLifecycleOwner.observe(viewModel.applyMultipleJobState) { applyMultipleJobState ->
            if (applyMultipleJobState.isAnyJobSelected) {
                binding.buttonApply.background =
                    getCompatDrawable(R.drawable.button_primary_normal_new)
                binding.buttonApply.isEnabled = true
                binding.buttonApply.isClickable = true
            } else {
                binding.buttonApply.background =
                    getCompatDrawable(R.drawable.button_primary_disabled)
                binding.buttonApply.isEnabled = false
                binding.buttonApply.isClickable = false
            }

            // With nothing selected the label counts every job; for example, 0 selected of 5 shows
            // 5, and 3 selected shows 3.
            val jobCountText =
                if (applyMultipleJobState.selectedJobCount == 0) applyMultipleJobState.totalJobCount else applyMultipleJobState.selectedJobCount
            binding.textViewApplyMultipleJobs.text = "$jobCountText İlana Başvur"
        }

        // A non-null error message shows a snackbar on this view and then finishes the host
        // activity.
        viewLifecycleOwner.observe(viewModel.recommendedJobsViewState) { suggestedJobsViewState ->
            if (suggestedJobsViewState.isLoading)
                DialogUtils.showProgressDialog(requireContext())
            else
                DialogUtils.hideProgressDialog()

            suggestedJobsViewState.errorMessage?.let {
                ErrorUtils.showSnackBarNetworkError(requireView(), Throwable(it))
                requireActivity().finish()
            }
        }

        // A back click posts a sticky HomePageEvent before starting MainActivity, so a subscriber
        // that registers later still receives it. The host activity then finishes.
        viewLifecycleOwner.observe(viewModel.afterApplyJobsState) { afterApplyJobsState ->
            if (afterApplyJobsState.backClick) {
                EventBus.getDefault().postSticky(HomePageEvent("aday"))
                MainActivity.start(requireContext())
                requireActivity().finish()
            }

            afterApplyJobsState.let { afterApplyState ->
                val appliedJobs = afterApplyState.appliedJobs ?: return@let
                // Clears earlier observers first, so each new afterApplyJobsState leaves a single
                // appliedResultList observer instead of piling them up.
                viewModel.appliedResultList.removeObservers(viewLifecycleOwner)
                viewLifecycleOwner.observe(viewModel.appliedResultList) { appliedResultList ->

                    val filteredItems = appliedJobs.filter {
                        appliedResultList.contains((it as AppliedJobModel).jobId)
                    }
                    appliedJobsAdapter.submitList(filteredItems)

                    binding.toolbarHeader.text = "Başvurularını ilettik"

                    val totalApplied = afterApplyState.totalJobCount
                    val stringTotalApply = getString(R.string.total_applications, totalApplied)
                    val stringSuccessApply = getString(R.string.successful_applications, appliedResultList.size)
                    val stringReturnTo = getString(R.string.return_to_job_ads)

                    // When the success count differs from appliedJobCount (for example 3 of 5),
                    // the total and success strings are joined. When the counts match, the single
                    // "equal" string is used instead.
                    val fullMessage = if (appliedResultList.size != afterApplyState.appliedJobCount) {
                        "$stringTotalApply $stringSuccessApply $stringReturnTo"
                    } else {
                        getString(R.string.total_applications_equal, appliedResultList.size) + " $stringReturnTo"
                    }

                    binding.txtEmptyListMessage.text = "Başvurularını ilettik!"
                    binding.txtEmptyListDescription.text = fullMessage
                    binding.recyclerViewSuitableJobs.isVisible = false
                    binding.recyclerViewAppliedJobs.isVisible = true
                    binding.constraintLayoutApplyContainer.isVisible = false
                    binding.buttonGoBack.isVisible = true
                }
            }
        }
    }

    /**
     * Wires navigation. Toolbar back, toolbar close and system back each finish the activity and
     * drop the last search-id entry.
     */
    private fun setUpViews() {
        binding.toolbarBack.setOnClickListener {
            activity?.finish()
            SearchIdManager.removeLastElement()
        }

        binding.toolbarClose.setOnClickListener {
            requireActivity().finish()
            SearchIdManager.removeLastElement()
        }

        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            activity?.finish()
            SearchIdManager.removeLastElement()
        }

        // Sets the suggested-job flag on the app instance, then opens MainActivity or the search
        // results depending on where the user came from. The activity is finished either way.
        binding.buttonGoBack.setOnClickListener {
            TalreNiaApp.instance.isCameFromTalreNiaSuggestedJob = true
            if (TalreNiaApp.instance.isCameFromMainActivity)
                MainActivity.start(context)
            else
                TalreNiaSearchResultActivity.start(requireContext())

            requireActivity().finish()
            SearchIdManager.removeLastElement()
        }

        binding.buttonApply.setOnClickListener {
            viewModel.startApplyMultipleJobFlow()
        }
    }

    /**
     * Reuses the generic error dialog layout with the missing-info header, body, image and OK
     * label. Its close icon is hidden, which leaves the approve button as the visible way to
     * dismiss it.
     */
    private fun showUnderageDialog() {
        val dialog = AlertDialog.Builder(requireContext())
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_base_error_dialog_with_image, null)
        val builder = dialog.setView(view).create()
        val header = view.findViewById<TextView>(R.id.header)
            .apply {
                text = getString(R.string.job_detail_missing_info_dialog_header)
            }

        val body = view.findViewById<TextView>(R.id.body)
            .apply {
                text = getString(R.string.job_detail_missing_info_dialog_desc)
            }

        val close = view.findViewById<AppCompatImageView>(R.id.close)
        val approveButton = view.findViewById<TextView>(R.id.approveButton)
            .apply {
                text = getString(R.string.dialog_btn_ok)
            }

        val image = view.findViewById<AppCompatImageView>(R.id.image)
            .apply {
                setImageResource(R.drawable.ic_missing_info)
            }

        close.setGone()

        close.setOnClickListener {
            builder.dismiss()
        }

        approveButton.setOnClickListener {
            builder.dismiss()
        }

        builder.show()
    }

    /**
     * Both adapter callbacks forward straight to the view model, which owns the selection and
     * emits applyMultipleJobState.
     */
    override fun onJobCancelled(recommendedJobItem: SuggestedJobsResponse) {
        viewModel.onSelectionCancelled(recommendedJobItem)
    }

    override fun onJobSelected(recommendedJobItem: SuggestedJobsResponse) {
        viewModel.onJobSelected(recommendedJobItem)
    }

    /**
     * The order matters: arguments, then adapters and the request, then click handlers, then
     * observers. Screen analytics follow once the fields are filled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgument()
        init()
        setUpViews()
        setUpViewModel()

        // Runs before sendScreenViewEvent, which reads SearchIdManager's last target element for
        // the search id.
        SearchIdManager.generateSearchIds()
        sendScreenViewEvent()

        val analyticsMap = HashMap<String, Any>().apply {
            put("page_type", "basvurun-iletildi")
        }
        DengageAnalytics.sendDengageEvent("page_view", analyticsMap)
    }

    /**
     * A sticky subscriber on the main thread. The event is removed whether or not it was saved, so
     * the next register in onResume does not deliver it a second time.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMissingInfoSaved(missingInfoEventBusModel: MissingInfoSavedEvent) {
        if (missingInfoEventBusModel.isSaved) {
            viewModel.startApplyMultipleJobFlow()
        }
        EventBus.getDefault().removeStickyEvent(MissingInfoSavedEvent::class.java)
    }

    /**
     * Unregistering here and registering in onResume means events reach this fragment only while
     * it is resumed. Sticky events still wait for the next register.
     */
    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Argument keys shared by newInstance and getArgument. SALARY is also used as an analytics key
     * in the multi-apply bundle.
     */
    companion object {
        const val JOB_ID = "jobId"
        const val CITY_NAME = "cityName"
        const val WORK_TYPE = "workType"
        const val POSITION_NAME = "positionName"
        const val TOWN_NAME = "townName"
        const val COMPANY_ID = "companyId"
        const val IS_JOB_FAVORITE = "isJobFavorite"
        const val SALARY = "salary"

        /**
         * Builds the fragment with every value stored in its arguments, so getArgument can read
         * them back after the fragment is recreated.
         */
        fun newInstance(
            jobId: String,
            cityName: String?,
            workType: String?,
            positionName: String?,
            townName: String?,
            companyId: Int,
            isJobFavorite: Boolean,
            isSalaryAvailable: Boolean,
        ) = TalreNiaJobAppliedNewFragment().apply {
            arguments = Bundle().apply {
                putString(JOB_ID, jobId)
                putString(CITY_NAME, cityName)
                putString(WORK_TYPE, workType)
                putString(POSITION_NAME, positionName)
                putString(TOWN_NAME, townName)
                putInt(COMPANY_ID, companyId)
                putBoolean(IS_JOB_FAVORITE, isJobFavorite)
                putBoolean(SALARY, isSalaryAvailable)
            }
        }
    }
}
