/*
 * Shows the confirmation screen after an employer publishes a job, picking texts, icon and
 * analytics labels by job type and application type. newInstance stores the job and type as
 * arguments, onCreate reads them back into fields, and onViewCreated binds the views, fills the
 * texts, logs screen views and starts observing the banner view model. When that view model
 * reports the banner as not visible, fetchActiveProducts asks the company service for active
 * products and, if an active product named "Urgent" is returned, slides in the urgent-job sheet
 * through showReleaseSheet. The click handlers share the job, open its detail, go back to the main
 * screen or start payment, and each one finishes the host activity.
 */
package com.welrero.app.fragments.company.companyjobrelease

import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import events.JobReleaseSuccessEvent
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welrero.app.R
import com.welrero.app.activities.MainActivity
import com.welrero.app.activities.company.CompanyJobDetailNew
import com.welrero.app.activities.company.CompanyJobReleaseAnimationActivity
import com.welrero.app.enums.ApplicationType
import com.welrero.app.enums.IncreseQualityFlag
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.response.BaseListResponse
import com.welrero.app.model.response.CompanyProductGroupsResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.newarchitecture.feature.company.ui.kariyerbanner.CompanyGarderexBannerViewModel
import com.welrero.app.newarchitecture.feature.company.ui.payment.main.NAVCompanyPaymentActivity
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.main.NAVCompanyServeJobDetailActivity
import com.welrero.app.newarchitecture.utils.enums.JobType
import com.welrero.app.newarchitecture.utils.extensions.checkGarderexBannerDialog
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.purifyTurkishLetter
import com.welrero.app.newarchitecture.utils.extensions.setDrawableRes
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.ShareUtils
import com.welrero.app.utils.SnackBarUtils
import com.welrero.app.utils.UserHelper
import com.orhanobut.hawk.Hawk
import observers.ResponseObserver

class CompanyJobReleaseFragment : Hilt_CompanyJobReleaseFragment() {
    companion object {
        /**
         * Both values are written even when null, so the keys are always present: a null type
         * makes onCreate set jobType to null instead of keeping its FULL_TIME default.
         */
        fun newInstance(job: CompanyJob?, type: JobType?): CompanyJobReleaseFragment {
            val fragment = CompanyJobReleaseFragment()

            val bundle = Bundle()
            bundle.putParcelable("key_job", job)
            bundle.putSerializable("key_job_type", type)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * getScreenName, the share handler and buyUrgentJobClicked dereference this with !!, so they
     * need a non-null job.
     */
    private var job: CompanyJob? = null

    @BindView(R.id.release_icon)
    lateinit var releaseIcon: AppCompatImageView

    @BindView(R.id.released_job_title)
    lateinit var releasedJobTitle: IOTextView

    @BindView(R.id.released_job_text)
    lateinit var releasedJobText: IOTextView

    @BindView(R.id.urgentJobHeader)
    lateinit var urgentJobHeader: IOTextView

    @BindView(R.id.urgentJobBody)
    lateinit var urgentJobBody: IOTextView

    @BindView(R.id.buy_urgent_job)
    lateinit var buyUrgentJob: IOTextView

    @BindView(R.id.share_job_title)
    lateinit var shareJobTitle: IOTextView

    @BindView(R.id.textViewBannerDescription)
    lateinit var textViewBannerDescription: IOTextView

    @BindView(R.id.sliderCl)
    lateinit var sliderCl: CoordinatorLayout

    @BindView(R.id.animationView)
    lateinit var animationView: RelativeLayout

    @BindView(R.id.cardViewGarderexBanner)
    lateinit var cardViewGarderexBanner: CardView

    /**
     * Scoped to this fragment, so the banner state lives as long as this fragment does.
     */
    private val viewModelGarderexBanner: CompanyGarderexBannerViewModel by viewModels()

    override fun getLayoutResId() = R.layout.fragment_company_job_release_last_version

    /**
     * Stays FULL_TIME only when the type key is absent; SERVE switches texts, the detail screen
     * and disables the banner click, while PART_TIME changes just the analytics label.
     */
    private var jobType: JobType? = JobType.FULL_TIME

    /**
     * The screen name depends only on isFirebaseRegister, not on the job type.
     */
    override fun getScreenName(): String {
        return if (job!!.isFirebaseRegister) {
            "isveren_kayit_tamamlandi"
        } else {
            "isveren_ilan_ekle_tamamlandi"
        }
    }

    /**
     * The arguments are unpacked before super.onCreate, so job and jobType already hold their
     * values when the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (arguments!!.containsKey("key_job"))
            job = arguments!!.getParcelable("key_job")

        if (arguments!!.containsKey("key_job_type")) {
            jobType = arguments!!.get("key_job_type") as JobType?
        }

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding has to happen before any @BindView field is read below, and before the @OnClick
        // handlers can fire.
        ButterKnife.bind(this, view)

        if (job != null) {
            // The title is the job's first title followed by a fixed suffix string.
            releasedJobTitle.text = job?.firstTitle + getString(R.string.job_release_header_title)

            if (jobType != null && jobType == JobType.SERVE) {
                trackScreenView("ilan-ver/hizmet/tamamlandi", "hizmet")
                Adjust.trackEvent(AdjustEvent("r8mijb"))
                releaseIcon.setDrawableRes(R.drawable.bg_serve_job_released)
                releasedJobText.text = getString(R.string.job_release_serve_over_app_body_text)

                shareJobTitle.text = getString(R.string.job_release_serve_body_share_job_title)
                urgentJobHeader.text = getString(R.string.job_release_serve_urgent_header_text)
                urgentJobBody.text = getString(R.string.job_release_urgent_body_text)
                buyUrgentJob.text = getString(R.string.job_urgent_button_original_text)
            } else {
                // Application types other than APPLICATION and PHONE leave releasedJobText with
                // its layout text.
                when (job!!.applicationType) {
                    ApplicationType.APPLICATION -> releasedJobText.text = getString(R.string.job_release_over_app_body_text)
                    ApplicationType.PHONE -> releasedJobText.text = getString(R.string.job_release_over_phone_body_text)
                    else -> {
                    }
                }

                // For example PART_TIME gives the label "part-time", while FULL_TIME or a null
                // type gives "tam-zamanli".
                if (jobType != null && jobType == JobType.PART_TIME) {
                    trackScreenView("ilan-ver/ilan/tamamlandi", "part-time")
                } else {
                    trackScreenView("ilan-ver/ilan/tamamlandi", "tam-zamanli")
                }
            }
        }

        // These steps run even when no job was passed, so observers, listeners and the sticky
        // event do not depend on the job.
        UserHelper.getInstance().loginCompany()
        observeViewModel()
        setClickListeners()

        // Clear the stored new phone number of the job flow
        if (Hawk.contains("key_new_phone")) {
            Hawk.delete("key_new_phone")
        }

        // A sticky post keeps the event in EventBus, so subscribers that register later still
        // receive it.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(JobReleaseSuccessEvent())
    }


    /**
     * Shows a blocking progress dialog, loads products off the main thread and handles the result
     * on it; both the error and success paths hide the dialog.
     */
    private fun fetchActiveProducts() {
        DialogUtils.showProgressDialog(activity)
        TalreNiaApp.getInstance().companyService.getActiveProduct(1, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        DialogUtils.hideProgressDialog()
                        ErrorUtils.showSnackBarNetworkError(view, throwable)
                    }

                    override fun onComplete(globalResponse: GlobalResponse<*>) {
                        DialogUtils.hideProgressDialog()
                        if (globalResponse.isSuccess) {
                            val baseListResponse = globalResponse.result as BaseListResponse<*>
                            // Only the first product named "Urgent" with a non-null isActive
                            // decides: for [Other, Urgent(isActive=null), Urgent(true)] the first
                            // two are skipped and the third shows the sheet. If no such product
                            // exists, sliderCl keeps its current visibility.
                            for (product in baseListResponse.list as MutableList<CompanyProductGroupsResponse?>) {
                                if (product?.name != null
                                    && product.name == "Urgent"
                                    && product.isActive != null
                                    && product.isActive!!) {
                                    sliderCl.visibility = View.VISIBLE
                                    showReleaseSheet()
                                    return
                                } else if (product?.name != null
                                    && product.name == "Urgent"
                                    && product.isActive != null
                                    && !product.isActive!!) {
                                    sliderCl.visibility = View.GONE
                                    return
                                }
                            }
                        }
                    }
                })
    }

    private fun observeViewModel() {
        observe(viewModelGarderexBanner.garderexBannerVisibleLiveData) {
            // Only a false value triggers a fetch, and each false emission starts another request
            // and progress dialog.
            if (!it) {
                fetchActiveProducts()
            }
        }
        observe(viewModelGarderexBanner.garderexBannerDescriptionLiveData) {
            // An empty description hides the card; the text is parsed as HTML, using the legacy
            // mode flag on API 24 and above.
            cardViewGarderexBanner.visibility = if (it!!.isNotEmpty()) View.VISIBLE else View.GONE
            textViewBannerDescription.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                else Html.fromHtml(it)
        }
        observe(viewModelGarderexBanner.garderexBannerRedirectLiveData) { redirected ->
            if (redirected) {
                SnackBarUtils.showSnackBarGreen(requireView(), "Talebini aldık! Yakında sana ulaşacağız.", false)
                // Hiding the card after a successful redirect stops a second request from the same
                // banner.
                cardViewGarderexBanner.visibility = View.GONE
            }
        }
    }

    /**
     * The jobType parameter shadows the field and is the analytics label string, not the enum.
     */
    private fun trackScreenView(screenName: String, jobType: String) {
        val bundle = Bundle()
        bundle.putString("content_group", "ilan-ver")
        bundle.putString("screen_name", screenName)
        bundle.putString("site_type", "isveren")
        // The position name is passed through purifyTurkishLetter before it is logged.
        bundle.putString("position", purifyTurkishLetter(job?.positionName))
        bundle.putString("job_type", jobType)

        FirebaseAnalytics.sendScreenViewEvents(bundle)
    }

    private fun setClickListeners() {
        cardViewGarderexBanner.setOnClickListener {
            // For SERVE or a null type the click does nothing; the save runs only from the
            // dialog's callback, using the currently shown description text.
            if (jobType != null && jobType != JobType.SERVE) {
                checkGarderexBannerDialog {
                    viewModelGarderexBanner.saveGarderexBannerRedirection(textViewBannerDescription.text.toString())
                }
            }
        }
    }

    // Slides the urgent-job sheet in after a short delay and keeps it expanded when dragged
    fun showReleaseSheet() {
        val sheetBehavior = BottomSheetBehavior.from(animationView)
        sheetBehavior.isHideable = true
        // Starting hidden lets the later switch to expanded slide the sheet in from off-screen.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        val millisInFuture: Long = 400
        // With the interval equal to the duration, the timer amounts to one 400 ms delay before
        // onFinish expands the sheet.
        val countDownInterval: Long = 400

        object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }.start()

        // Any drag is answered by forcing the expanded state, so the user cannot drag the sheet
        // away. Each call to showReleaseSheet adds another callback.
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING)
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    @OnClick(R.id.share_job)
    fun shareJobClicked() {
        val bundle = Bundle()
        bundle.putString("item_id", job?.jobId)
        bundle.putString("item_name", job?.firstTitle)
        bundle.putString("item_category", job?.companyName)
        bundle.putString("item_location_id", job?.address)
        bundle.putString("content_type", if (job!!.isFirebaseRegister) "isveren_kayit_ekle" else "isveren_ilan_ekle")

        // Sharing is skipped when the job or its share URL is null or empty.
        if (!TextUtils.isEmpty(job?.getShareUrl())) {
            ShareUtils.shareWithVia(activity, job?.getShareUrl(), getString(R.string.app_name))
        }
        bundle.putString("share_type", "diger")
    }

    @OnClick(R.id.display_job)
    fun displayJobClicked() {
        // A detail screen opens only when the host is CompanyJobReleaseAnimationActivity; with any
        // other host the click just finishes the activity.
        if (activity is CompanyJobReleaseAnimationActivity) {
            if (jobType != null && jobType == JobType.SERVE) {
                // A missing job id is passed as an empty string here, while the other branch
                // passes it as nullable.
                NAVCompanyServeJobDetailActivity.start(requireContext(), job?.jobId ?: "")
            } else {
                CompanyJobDetailNew.launch(requireActivity(), job?.jobId)
            }
            requireActivity().finish()
        } else {
            requireActivity().finish()
        }
    }

    @OnClick(R.id.close)
    fun closeWindowClicked() {
        // The main screen is started only from the animation host; with any other host the
        // activity just finishes.
        if (activity is CompanyJobReleaseAnimationActivity) {

            MainActivity.start(activity)
            requireActivity().finish()
        } else {
            requireActivity().finish()
        }
    }

    @OnClick(R.id.buy_urgent_job)
    fun buyUrgentJobClicked() {
        // finishAffinity clears this activity and those below it in the task first, then the
        // payment screen is started from the still-attached activity. The FROM_ANIMATION flag is
        // passed to the payment screen with the job.
        requireActivity().finishAffinity()
        NAVCompanyPaymentActivity.start(requireActivity(), job!!, IncreseQualityFlag.FROM_ANIMATION)
    }
}
