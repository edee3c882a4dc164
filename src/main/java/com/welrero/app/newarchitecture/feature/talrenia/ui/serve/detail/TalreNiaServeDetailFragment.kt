/*
 * Shows one service job's detail, loaded by the job id from the fragment arguments, and handles
 * applying (making an offer), calling the employer, reporting, sharing and saving the job as a
 * favorite. All network work stays in the view model: the fragment calls its methods and reacts to
 * the LiveData it exposes, and it redraws the whole screen each time a JobDetailModel is emitted.
 * Logged-out users get an info dialog instead of the action. Choosing login or register there
 * saves the job to Hawk and opens the login screen. EventBus sticky events are received only
 * between onResume and onPause; they re-enable the apply button or re-fetch the detail when the
 * user comes back from another screen.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.detail

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import events.TalreNiaMakeOfferEvent
import events.ServeOfferAppliedEvent
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.welrero.app.R
import com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivity
import com.welrero.app.activities.talrenia.TalreNiaShowJobOnMapActivity
import com.welrero.app.dialog.BaseErrorDialog
import com.welrero.app.dialog.BaseInfoDialog
import com.welrero.app.dialog.HtmlErrorDialog
import com.welrero.app.dialog.talrenia.TalreNiaInfoDialog
import com.welrero.app.dialog.talrenia.TalreNiaReportJobDialog
import com.welrero.app.enums.ApplicationType
import com.welrero.app.enums.TalreNiaInfoDialogTypeEnum
import com.welrero.app.listener.DialogViewClickListener
import com.welrero.app.model.request.TalreNiaReportJob
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaPhoneMaskingCallModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobDetailModel
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer.TalreNiaMakeOfferToServeActivity
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureStatus
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setInVisible
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.ReminderHelper
import com.welrero.app.utils.ShareUtils
import com.welrero.app.utils.SnackBarUtils
import com.welrero.app.utils.UserHelper
import com.welrero.app.utils.gone
import com.welrero.app.utils.visible
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.ThreadMode
import app.databinding.FragmentTalreNiaServeDetailBinding

/**
 * Hilt entry point. The generated base class gets this fragment's view model and binding types.
 * The fragment also receives the report dialog's submission and clicks inside the info dialogs
 * through the two overrides below.
 */
@AndroidEntryPoint
class TalreNiaServeDetailFragment : Hilt_TalreNiaServeDetailFragment<TalreNiaServeDetailViewModel, FragmentTalreNiaServeDetailBinding>(),
    TalreNiaReportJobDialog.ReportJobListener,
    DialogViewClickListener {

    private val TAG = TalreNiaServeDetailFragment::class.java.simpleName

    override fun getViewModel(): TalreNiaServeDetailViewModel = mViewModel
    override val screenName: String get() = ""
    override val contentView: Int
        get() = R.layout.fragment_blue_collar_serve_detail

    /**
     * The viewModels delegate scopes this to the fragment, so every observer and click handler
     * here talks to the same instance.
     */
    private val mViewModel: TalreNiaServeDetailViewModel by viewModels()

    /**
     * Stays empty when the fragment was built without arguments. In that case onResume skips
     * fetching the detail, and every view model call that takes jobId gets the empty string.
     */
    private var jobId: String = ""

    private var _APPLY_FLAG = false

    /**
     * A new instance replaces this one each time an info dialog is shown. onDialogViewClick
     * dismisses whichever instance is current.
     */
    private var infoDialog: TalreNiaInfoDialog = TalreNiaInfoDialog()

    /**
     * Built on the first report response that carries an email message, then reused for later
     * ones.
     */
    private var emailChangeDialog: HtmlErrorDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // newInstance writes the id under the same key. A missing bundle or key leaves jobId
        // empty.
        val args = arguments
        if(args != null){
            jobId = args.getString("key_job_id", "")
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Sets up views and static listeners first, then the observers, then the apply click
     * listeners.
     */
    override fun createView() {
        setUpViews()
        initObserves()
        setMakeOfferClickListener()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so the subscribers below only run while the
        // screen is in the foreground.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on every return to the screen, so the phone masking status and the job detail are
     * fetched again each time, for example after the make-offer or login screen closes.
     * Registering delivers any waiting sticky event straight to the subscribers below.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        enableApplyBtn()
        mViewModel.getPhoneMaskingFeatureCheck()
        if(jobId.isNotEmpty())
            mViewModel.getJobDetail(jobId)
    }

    /**
     * Because the event is sticky, one posted while this fragment was paused is still delivered on
     * the next register. Removing it afterwards stops it from firing again on later resumes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun serveOfferAppliedEvent(event: ServeOfferAppliedEvent) {
        EventBus.getDefault().removeStickyEvent(ServeOfferAppliedEvent::class.java)
        enableApplyBtn()
    }

    /**
     * Uses the same sticky pattern and is delivered once on the next resume. It locks the apply
     * button and asks for the detail with the extra true argument. The
     * redirectToMakeOfferScreenState observer opens the make-offer screen whenever that LiveData
     * emits true.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun startMakeOfferToServeJobScreenEvent(afterLoginEvent: TalreNiaMakeOfferEvent) {
        EventBus.getDefault().removeStickyEvent(TalreNiaMakeOfferEvent::class.java)
        disableApplyBtn()
        mViewModel.getJobDetail(jobId, true)
    }

    private fun setUpViews() {
        // Clears the pending make-offer flag. applyAction sets it for logged-out users, and
        // startMakeOfferToServeScreen clears it again.
        Hawk.put("key_blue_make_offer_to_serve_job", false)
        binding.arrowIcon.setOnClickListener {
            activity?.finish()
        }

        binding.detailText.setOnClickListener {
            // Reads the latest loaded detail at click time. Before the first load, or when
            // companyId is null, the tap does nothing.
            val companyId = mViewModel.jobDetailLiveData.value?.companyId

            companyId?.let {
                TalreNiaJobCompanyProfileActivity.startWithCompany(context, it)
            }
        }

        binding.infoIcon.setOnClickListener {
            // Favorilere kaydet

            favoriteServe()
        }
    }

    private fun initObserves() = with(mViewModel) {
        observe(layoutErrorStateLiveData) { error ->
            ErrorUtils.showSnackBarNetworkError(binding.root, error)
        }

        // The loading observer captures this flag, so consecutive loading states open only one
        // progress dialog. Any non-loading state hides the dialog and resets the flag. Example:
        // the states loading, loading, idle give one show and one hide.
        var progress = false
        observe(layoutViewStateLiveData) { viewState ->
            if (viewState.isLoading) {
                if (!progress) DialogUtils.showProgressDialog(requireContext())
                progress = true
            } else {
                progress = false
                DialogUtils.hideProgressDialog()
            }
        }

        observe(jobDetailLiveData) { jobDetail ->
            initJobDetailView(jobDetail)

            timber.log.Timber.tag(TAG).d("%s", jobDetail)
        }
        // The emitted string goes straight to the report dialog as its phone argument.
        observe(serveReportCheckLiveData, ::showReportJobDialog)
        observe(serveReportCheckFailLiveData) { error ->
            val errorDialogFragment = BaseErrorDialog.createWithMessage(
                ErrorUtils.getErrorMessage(
                    error
                )
            )
            errorDialogFragment.show(childFragmentManager, "error_dialog")
        }

        observe(reportServeSuccessLiveData) { success ->
            if (success) {
                SnackBarUtils.showSnackBar(
                    requireView(),
                    getString(R.string.talrenia_job_detail_report_job_success_message)
                )
            }
        }

        observe(reportServeResponseLiveData) { response ->
            if (response.emailPermissionAddedInfoMessage.isNullOrEmpty().not()) {
                if (emailChangeDialog == null) {
                    emailChangeDialog = HtmlErrorDialog.create(
                        response.emailPermissionAddedInfoMessage,
                        "Bilgilendirme"
                    ).withCloseListener(object : HtmlErrorDialog.CloseListener {
                        override fun approveBtnClicked() {
                        }

                        override fun closeClicked() {
                        }
                    })
                }

                emailChangeDialog?.setStripBold(false)
                emailChangeDialog?.isCancelable = false
                emailChangeDialog?.show(
                    childFragmentManager, "email_change_dialog"
                )
            }
        }
        // When the drawn-job response arrives, a green snackbar appears and the detail is fetched
        // again, so the apply area is redrawn from fresh data.
        observe(drawnJobResponseLiveData) {
            SnackBarUtils.showSnackBarGreen(
                requireView(),
                getString(R.string.snackbar_saved_jobs_application_recall),
                false
            )
            mViewModel.getJobDetail(jobId)
        }

        // The emitted value is cast to TalreNiaPhoneMaskingCallModel. An empty number opens no
        // dialer.
        observe(getCallPhoneTalreNiaLiveData()) { response ->
            if ((response as TalreNiaPhoneMaskingCallModel).number.isNotEmpty())
                phoneIntent(response.number)
        }

        // If ReminderHelper's earlier-phone-application flag is set, the job is applied to only
        // when the current detail says the candidate has not applied yet. Otherwise the view model
        // is asked for the confirmation text with type "1", and its answer reaches
        // shareNumberConfirmationTypeObserver below.
        observe(profileFetchObserver) {
            DialogUtils.hideProgressDialog()
            if (ReminderHelper.getInstance().talreNiaAppliedOverPhoneBefore) {

                if (!mViewModel.jobDetailLiveData.value!!.isCandidateApplied) {
                    applyJob()
                }

                enableApplyBtn()
            } else {
                //Open share number confirmation dialog
                mViewModel.getNumberShareConfirmationType(JOB_APPLIED_OVER_PHONE_BEFORE)
                enableApplyBtn()
            }
        }

        observe(shareNumberConfirmationTypeObserver) { response ->
            val dialog = BaseInfoDialog.newInstance()
                .setBodyText(response.description)
                .setDismissible(true)
                .setCancelVisibility(View.VISIBLE)
                .setCloseVisibility(View.GONE)
                .setApproveText("Tamam")
                .setApproveListener {
                    // The confirmation type arrives as a string and is converted to Int before
                    // saving. shareNumberConfirmationObserver, observed next, continues with
                    // applyJob when it emits.
                    mViewModel.saveNumberShareConfirmationType(response.accountConfirmationType?.toInt()!!)
                }
            dialog.show(childFragmentManager, "info_dialog")
        }

        observe(shareNumberConfirmationObserver) {
            applyJob()
        }

        // Both favorite observers update the cached model as well as the star icon, so the next
        // tap in favoriteServe picks add or remove correctly without a reload. They also make the
        // star clickable again after favoriteServe locked it.
        observe(removeFavoriteServeLiveData) {
            binding.infoIcon.setImageResource(R.drawable.ic_job_detail_empty_star)
            mViewModel.jobDetailLiveData.value?.isJobFavorite = false
            binding.infoIcon.isClickable = true
            Hawk.put("key_blue_collar_job_detail_add_favorite", false)
        }

        observe(addFavoriteServeLiveData) {
            SnackBarUtils.showSnackBarGreen(requireView(), getString(R.string.add_job_to_favorite), false)
            binding.infoIcon.isClickable = true
            binding.infoIcon.setImageResource(R.drawable.ic_job_detail_full_star)
            mViewModel.jobDetailLiveData.value?.isJobFavorite = true
            Hawk.put("key_blue_collar_job_detail_add_favorite", true)
        }

        observe(redirectToMakeOfferScreenState) { isRedirect ->
            if (isRedirect) {
                startMakeOfferToServeScreen()
            }
        }
    }

    /**
     * Rebuilds every part of the screen from one model. setJobApplyButton and setApplyButtonText
     * both set the visibility of contentLayout, frameContainer and detailLayout.
     * setApplyButtonText runs last, so its choice is what stays on screen.
     */
    private fun initJobDetailView(jobDetailModel: JobDetailModel) {
        binding.textLabel.text = jobDetailModel.positionName
        binding.noteText.text = jobDetailModel.durationDayText

        binding.detailText.text = jobDetailModel.companyName

        setTagFields(jobDetailModel)

        binding.optionsText.text = jobDetailModel.shortAddress

        showJobClicked(jobDetailModel)

        binding.firstCardText.text = jobDetailModel.description

        setDistanceText(jobDetailModel.distance)

        visibleMenu(jobDetailModel)

        setFavoriteIcon(jobDetailModel)

        setJobApplyButton(jobDetailModel)

        setApplyButtonText(jobDetailModel)
    }

    private fun setApplyButtonText(jobDetailModel: JobDetailModel) {
        // Example: logged in, applied, bidPrice "150" and the job active gives an offer box
        // showing "150 TL" with the apply area hidden. If any of the three outer conditions is
        // false, the apply area is shown instead.
        if (UserHelper.getInstance().isTalreNiaLogin && jobDetailModel.isCandidateApplied && jobDetailModel.bidPrice.isNotEmpty()) {
            if (jobDetailModel.isJobActive) {
                binding.contentLayout.gone()
                binding.frameContainer.visible()
                binding.detailLayout.visible()
                binding.noteTextTwo.text = jobDetailModel.bidPrice + " TL"
            } else {
                binding.contentLayout.gone()
                binding.frameContainer.visible()
                binding.bottomSeparator.gone()
                binding.detailLayout.gone()
            }
        } else {
            binding.contentLayout.visible()
            binding.frameContainer.gone()
            binding.detailLayout.gone()
        }
    }

    /**
     * descriptionText and headerText both start the same apply flow. disableApplyBtn and
     * enableApplyBtn only toggle descriptionText; headerText stays clickable.
     */
    private fun setMakeOfferClickListener() {
        binding.descriptionText.setOnClickListener {
            applyAction()

        }

        binding.headerText.setOnClickListener {
            applyAction()
        }
    }

    /**
     * The overflow menu icon and its click listener appear only for active jobs.
     */
    private fun visibleMenu(model: JobDetailModel) {
        if (model.isJobActive) {
            binding.imageIcon.setVisible()
            setMenu(model)
        } else {
            binding.imageIcon.setGone()
        }
    }

    private fun setJobApplyButton(jobDetailModel: JobDetailModel) {
        if (jobDetailModel.isJobActive) {
            if (jobDetailModel.isCandidateApplied) {
                binding.contentLayout.setVisible()
                binding.frameContainer.setVisible()
                binding.detailLayout.setVisible()
                binding.noteTextTwo.text = jobDetailModel.bidPrice + " TL"
            } else {
                binding.contentLayout.setVisible()
                binding.frameContainer.setGone()
                binding.detailLayout.setGone()

                if (_APPLY_FLAG) {
                    applyAction()
                    _APPLY_FLAG = false
                }
            }
        } else {
            // For an inactive job the apply area is hidden, and the header strip becomes a
            // closed-listing notice: a white title on the header color.
            binding.dividerView.setGone()
            binding.contentLayout.setGone()
            binding.frameContainer.setVisible()
            binding.detailLayout.setGone()
            binding.sectionLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.title_header_color
                )
            )
            binding.contentTitleText.setTextColor(Color.WHITE)
            binding.contentTitleText.text = "İlan kapatıldı. Diğer ilanları inceleyebilirsin."
        }
    }

    private fun setFavoriteIcon(jobDetailModel: JobDetailModel) {
        if (jobDetailModel.isJobFavorite) {
            binding.infoIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_job_detail_full_star
                )
            )
        } else {
            binding.infoIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_job_detail_empty_star
                )
            )
        }
    }

    /**
     * Each of the two tag parts is shown only when its text is non-empty and is colored with
     * tagColor. Color.parseColor needs a form such as "#RRGGBB" and throws
     * IllegalArgumentException for text it cannot read.
     */
    @SuppressLint("Range")
    private fun setTagFields(jobDetailModel: JobDetailModel) {
        binding.detailTextTwo.text = jobDetailModel.tagText
        binding.thirdCardText.text = jobDetailModel.tagDescription
        if (jobDetailModel.tagDescription.isEmpty()) {
            binding.fourthCard.setGone()
        } else {
            binding.fourthCard.setCardBackgroundColor(Color.parseColor(jobDetailModel.tagColor))
            binding.fourthCard.setVisible()
        }
        if (jobDetailModel.tagText.isEmpty()) {
            binding.detailTextTwo.setGone()
        } else {
            binding.detailTextTwo.setTextColor(Color.parseColor(jobDetailModel.tagColor))
            binding.detailTextTwo.setVisible()
        }
        // The wrapper is hidden only when both parts are empty. This method never makes it visible
        // again.
        if (jobDetailModel.tagDescription.isEmpty() && jobDetailModel.tagText.isEmpty()) {
            binding.contentLayoutTwo.setGone()
        }

    }

    /**
     * Runs again on every detail emission, so the map screen always gets the model from the latest
     * render rather than one captured earlier.
     */
    private fun showJobClicked(jobDetailModel: JobDetailModel) {
        binding.valueText.setOnClickListener(null)
        binding.valueText.setOnClickListener {
            TalreNiaShowJobOnMapActivity.startWithJobDetail(
                requireContext(),
                jobDetailModel
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDistanceText(distance: String) {
        // Example: "3 km" becomes "3 km yakınında". An empty distance hides the text view instead.
        if (distance.isNotEmpty()) {
            binding.secondCardText.text = distance + " yakınında"
        } else {
            binding.secondCardText.setInVisible()
        }
    }

    /**
     * The menu is built fresh on each tap. The click listener captures the model passed at render
     * time, and the removeApplication entry is always hidden.
     */
    private fun setMenu(jobDetailModel: JobDetailModel) {
        binding.imageIcon.setOnClickListener {
            val popupMenu = PopupMenu(context, binding.imageIcon)
            if (IOApiUtils.Instance.is6x()) {
                popupMenu.gravity = Gravity.END
            }
            popupMenu.menuInflater.inflate(
                R.menu.blue_collar_job_detail_new_menu,
                popupMenu.menu
            )
            popupMenu.menu.findItem(R.id.removeApplication).isVisible = false
            popupMenu.setOnMenuItemClickListener { item ->
                val bundle = getBundleParams(jobDetailModel)
                bundle.putString("content_type", "İlan Detay")
                when (item.itemId) {
                    R.id.report -> {
                        Hawk.put("key_blue_report_job", true)
                        if (!UserHelper.getInstance().isTalreNiaLogin) {
                            infoDialog =
                                TalreNiaInfoDialog.newInstance(TalreNiaInfoDialogTypeEnum.REPORT_JOB.ordinal)
                            infoDialog.setListener(this)
                                .show(childFragmentManager, "report_job")
                        } else {
                            // When logged in, the view model checks whether this job can be
                            // reported. Success emits on serveReportCheckLiveData, which opens the
                            // report dialog; failure emits on serveReportCheckFailLiveData, which
                            // shows an error dialog.
                            mViewModel.checkServeReport(jobId = jobId)
                        }
                    }

                    R.id.share -> {
                        bundle.putString("share_type", "paylas")
                        if (!TextUtils.isEmpty(jobDetailModel.shareUrl)) {
                            ShareUtils.shareWithVia(
                                context,
                                jobDetailModel.shareUrl,
                                getString(R.string.app_name)
                            )
                        } else {
                            // An empty share URL is reported with the generic network-error
                            // snackbar, built from a blank Throwable.
                            val throwable = Throwable()
                            ErrorUtils.showSnackBarNetworkError(view, throwable)
                        }
                    }
                }

                // Returning true marks the menu click as handled.
                true
            }
            popupMenu.show()
        }
    }

    /**
     * When logged in, it applies and locks the apply button against repeat taps. When logged out,
     * it records the pending offer in Hawk, offers login or registration, and unlocks the button.
     */
    private fun applyAction() {
        if (UserHelper.getInstance().isTalreNiaLogin) {
            applyJob()
            disableApplyBtn()
        } else {
            Hawk.put("key_blue_make_offer_to_serve_job", true)

            infoDialog =
                TalreNiaInfoDialog.newInstance(TalreNiaInfoDialogTypeEnum.APPLY_OR_CALL.ordinal)
            infoDialog.setListener(this)
                .show(childFragmentManager, "Apply_or_coll")

            enableApplyBtn()
        }
    }

    override fun onReportJob(reportJob: TalreNiaReportJob?, isReturn: Boolean) {
        // The report from the dialog gets this screen's jobId before it goes to the view model. A
        // null report is passed on unchanged.
        reportJob?.jobId = jobId
        mViewModel.reportServe(reportJob, isReturn)
    }

    private fun showReportJobDialog(phone: String) {
        TalreNiaReportJobDialog.newInstance(phone)
            .setReportListener(this)
            .show(childFragmentManager, "blue_collar_report_job_dialog")
    }

    /**
     * Logged-out users get the same apply-or-call dialog as in applyAction. Logged-in users go on
     * to logAndCall.
     */
    private fun callAction() {
        if (!UserHelper.getInstance().isTalreNiaLogin) {
            infoDialog =
                TalreNiaInfoDialog.newInstance(TalreNiaInfoDialogTypeEnum.APPLY_OR_CALL.ordinal)
            infoDialog.setListener(this)
                .show(childFragmentManager, "Apply_or_coll")
            enableApplyBtn()
        } else {
            logAndCall()
        }

    }

    /**
     * If the candidate has not applied yet, it opens the make-offer screen. If they have applied
     * and the type is ApplicationType.APPLICATION, the phone masking status decides the next step:
     * KOBIKOM_ENABLED calls through the view model only when the earlier-phone-application flag is
     * set, KOBIKOM_DISABLED goes through callAction, and KOBIKOM_ERROR shows the view model's
     * message. Any other application type does nothing here.
     */
    private fun applyJob() {
        if (!mViewModel.jobDetailLiveData.value!!.isCandidateApplied) {
            startMakeOfferToServeScreen()
        } else if (mViewModel.jobDetailLiveData.value?.applicationType == ApplicationType.APPLICATION) {

            enableApplyBtn()

            when(mViewModel.getPhoneMaskingFeature().status) {
                PhoneMaskingFeatureStatus.KOBIKOM_ENABLED -> {
                    if (ReminderHelper.getInstance().talreNiaAppliedOverPhoneBefore) {
                        mViewModel.callCompany(jobId)
                    }
                }
                PhoneMaskingFeatureStatus.KOBIKOM_DISABLED -> {
                    callAction()
                }
                PhoneMaskingFeatureStatus.KOBIKOM_ERROR -> {
                    val dialog = BaseInfoDialog.newInstance()
                    dialog.setTitleVisibility(View.VISIBLE)
                    dialog.setTitleText("Üzgünüz küçük bir sorunla karşılaştık!")
                    dialog.setBodyText(mViewModel.getPhoneMaskingFeature().message)
                    dialog.setDismissible(true)
                    dialog.setCancelVisibility(View.GONE)
                    dialog.setCloseVisibility(View.GONE)
                    dialog.setApproveText("Tamam")
                    dialog.setApproveListener {
                        dialog.dismiss()
                        enableApplyBtn()
                    }
                    dialog.show(childFragmentManager, "info_dialog")
                }
            }
        }
    }

    private fun disableApplyBtn() {
        // Only descriptionText is locked.
        binding.descriptionText.isClickable = false
    }

    /**
     * A single-tick CountDownTimer re-enables the button after 200 ms rather than at once, so a
     * tap landing inside that window is ignored. Example: a tap at t=0 followed by this call makes
     * the button clickable again at about t=200 ms.
     */
    private fun enableApplyBtn() {
        object : CountDownTimer(200, 200) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                binding.descriptionText.isClickable = true
            }
        }.start()
    }

    /**
     * Fills Firebase Analytics' standard item keys from the model and adds a custom location key
     * holding the address.
     */
    private fun getBundleParams(jobDetailModel: JobDetailModel): Bundle {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, jobDetailModel.jobId)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, jobDetailModel.positionName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, jobDetailModel.companyName)
        bundle.putString("item_location_id", jobDetailModel.address)
        return bundle
    }

    /**
     * Sets the Hawk favorite flag on every tap; phoneIntent sets it back to false. When logged in,
     * the cached isJobFavorite chooses between remove and add, and the star stays unclickable
     * until one of the two favorite observers unlocks it.
     */
    private fun favoriteServe() {
        Hawk.put("key_blue_collar_favorite_select", true)

        if (!UserHelper.getInstance().isTalreNiaLogin) {
            infoDialog =
                TalreNiaInfoDialog.newInstance(TalreNiaInfoDialogTypeEnum.SAVE_FAVORITE.ordinal)
            infoDialog.setListener(this)
                .show(childFragmentManager, "Favorite")
        } else {
            if (mViewModel.jobDetailLiveData.value?.isJobFavorite == true) {
                mViewModel.removeServeFromFavorite(jobId)
            } else {
                mViewModel.addServeToFavorite(jobId)
            }
            binding.infoIcon.isClickable = false
        }
    }

    private fun showDrawnJobAlert() {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                context,
                R.style.IOAppTheme_Dialog
            )
        )
        builder.setTitle(getString(R.string.saved_jobs_application_recall_message))


        builder.setCancelable(true)
        builder.setPositiveButton(
            getString(R.string.common_dialog_yes_button)
        ) { dialog: DialogInterface, id: Int ->
            mViewModel.withDrawnJob(jobId)
            dialog.cancel()
        }

        builder.setNegativeButton(
            getString(R.string.common_dialog_cancel_button)
        ) { dialog: DialogInterface, id: Int -> dialog.cancel() }

        val alert11 = builder.create()
        alert11.show()
    }

    /**
     * Clears the pending-offer Hawk flag, then opens the make-offer screen for this jobId.
     */
    private fun startMakeOfferToServeScreen() {
        Hawk.put("key_blue_make_offer_to_serve_job", false)
        TalreNiaMakeOfferToServeActivity.start(requireContext(), jobId)
    }

    /**
     * A login or register click stores the application type, the job id and the whole model before
     * the login screen opens, so they are available under those keys afterwards. If no detail has
     * loaded yet, nothing is stored. Any other view id only dismisses the dialog.
     */
    override fun onDialogViewClick(viewId: Int) {
        if (viewId == R.id.login || viewId == R.id.register) {
            mViewModel.jobDetailLiveData.value?.let {
                ReminderHelper.getInstance().applicationType = it.applicationType
                Hawk.put("key_blue_collar_applied_job_id", it.jobId)
                Hawk.put("key_selected_job", it)
            }
            infoDialog.dismiss()
            NAVCommonLoginAndRegisterActivity.start(requireActivity(), false)

        } else {
            infoDialog.dismiss()
        }

    }

    /**
     * Tracks an Adjust event first. ACTION_DIAL only opens the dialer with the number filled in;
     * it places no call and needs no call permission. The resolveActivity check skips
     * startActivity when no app can handle the intent, which avoids ActivityNotFoundException.
     */
    private fun phoneIntent(phoneNumber: String) {
        val bundle = getBundleParams(mViewModel.jobDetailLiveData.value!!)
        bundle.putString("content_type", "İlan Detay")
        Adjust.trackEvent(AdjustEvent(getString(R.string.adjust_firmayi_ara)))

        enableApplyBtn()
        Hawk.put("key_blue_collar_favorite_select", false)
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.fromParts("tel", phoneNumber, null)
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * With masking enabled, the number comes back asynchronously through
     * getCallPhoneTalreNiaLiveData, whose observer calls phoneIntent. Otherwise the contact phone
     * in the loaded detail is dialed directly, and nothing happens if the contact phone or its
     * fullPhone is null.
     */
    private fun logAndCall() {
        if(mViewModel.getPhoneMaskingFeature().status == PhoneMaskingFeatureStatus.KOBIKOM_ENABLED) {
            mViewModel.callCompany(jobId)
        } else {
            mViewModel.jobDetailLiveData.value?.let {
                it.contactPhone?.fullPhone?.let {
                    phoneIntent(it)
                }
            }
        }
    }

    companion object {
        /**
         * Passed to getNumberShareConfirmationType by the profileFetchObserver flow.
         */
        const val JOB_APPLIED_OVER_PHONE_BEFORE = "1"
        const val JOB_APPLIED_OVER_APP_BEFORE = "2"

        /**
         * Stores jobId under "key_job_id", the key onCreate reads back.
         */
        fun newInstance(
            jobId: String
        ): TalreNiaServeDetailFragment {
            val args = Bundle()
            args.putString("key_job_id", jobId)
            val fragment = TalreNiaServeDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
