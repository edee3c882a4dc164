/*
 * Drives one job's detail screen from TalreNiaJobDetailViewModel, which the private factory below
 * builds. onViewCreated reads the arguments, wires the clicks, registers every LiveData observer
 * and then starts the loads; profile and phone-masking data load only for a logged-in seeker. Each
 * observer turns a result into a view change, snackbar, dialog or new screen, and the one-shot
 * ones clear their value afterwards. Report and block dialogs call back through the listener
 * interfaces, which forward to the view model. The cached job copy gates the clicks until the
 * first load lands.
 */
package com.welrero.app.fragments.talrenia.bluecollarjobdetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.talrenia.jobdetail.TalreNiaJobDetailViewModel
import com.welrero.app.R
import com.welrero.app.activities.talrenia.TalreNiaJobDetailImageShowerActivity
import com.welrero.app.dialog.talrenia.TalreNiaBlockCompanyDialog
import com.welrero.app.dialog.talrenia.TalreNiaBlockJobDialog
import com.welrero.app.dialog.talrenia.TalreNiaInfoDialog
import com.welrero.app.dialog.talrenia.TalreNiaReportCompanyDialog
import com.welrero.app.dialog.talrenia.TalreNiaReportJobDialog
import com.welrero.app.enums.ApplicationType
import com.welrero.app.enums.TalreNiaInfoDialogTypeEnum
import com.welrero.app.listener.DialogViewClickListener
import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.model.request.TalreNiaBlockCompany
import com.welrero.app.model.request.TalreNiaReportJob
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationTypesResponse
import com.welrero.app.network.GlideApp
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource
import com.welrero.app.newarchitecture.feature.common.data.repository.agreement.AgreementRepositoryImp
import com.welrero.app.newarchitecture.feature.common.data.repository.phone.PhoneRepositoryImp
import com.welrero.app.newarchitecture.feature.common.domain.mapper.AgreementMapper
import com.welrero.app.newarchitecture.feature.common.domain.mapper.PhoneMapper
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureStatus
import com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement.AgreementUseCaseImp
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCaseImp
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.ProfileDataSource
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource
import com.welrero.app.newarchitecture.feature.talrenia.data.repository.profile.ProfileRepositoryImp
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.ChatMapper
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.ProfileMapper
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCaseImp
import com.welrero.app.newarchitecture.feature.talrenia.ui.applied.main.TalreNiaJobAppliedNewActivity
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo.MissingInfoActivity
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.showInfoDialog
import com.welrero.app.newarchitecture.utils.extensions.showInfoDialogWithAction
import com.welrero.app.utils.Constants
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.ReminderHelper
import com.welrero.app.utils.ShareUtils
import com.welrero.app.utils.SnackBarUtils
import com.welrero.app.utils.UserHelper
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import events.CompanyBlockedEvent
import events.JobBlockedEvent
import org.greenrobot.eventbus.EventBus

/**
 * Job detail of a full-time or part-time job: shows the job, applies or calls the employer, keeps
 * the favourite, and reports or blocks the job or the company.
 */
@AndroidEntryPoint
class TalreNiaJobDetailFragmentNew : Hilt_TalreNiaJobDetailFragmentNew(), DialogViewClickListener,
    TalreNiaReportJobDialog.ReportJobListener, TalreNiaReportCompanyDialog.ReportCompanyListener,
    TalreNiaBlockJobDialog.BlockJobListener, TalreNiaBlockCompanyDialog.BlockCompanyListener {

    /**
     * Created on first access by JobDetailViewModelFactory and kept for the fragment, so it
     * outlives view recreation and configuration changes.
     */
    private val viewModel: TalreNiaJobDetailViewModel by viewModels { JobDetailViewModelFactory() }

    /**
     * Stays empty if the arguments lack a job id.
     */
    private var jobId = ""
    /**
     * When non-empty, shown instead of the distance the job detail carries.
     */
    private var distance: String? = null
    /**
     * Last loaded detail. While it is null, the apply, favourite, image and menu clicks do
     * nothing.
     */
    private var job: TalreNiaJob? = null
    /**
     * Latest login prompt, kept so that onDialogViewClick can dismiss it.
     */
    private var infoDialog: TalreNiaInfoDialog? = null

    /**
     * Assigned in onViewCreated before any observer is registered, so the observers can use them.
     */
    private lateinit var applyButton: TextView
    private lateinit var applySuccess: View
    private lateinit var favoriteImage: AppCompatImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_blue_collar_job_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read on each view creation, so a recreated view loads the same job again.
        arguments?.let {
            jobId = it.getString(KEY_JOB_ID, "")
            distance = it.getString(KEY_DISTANCE)
        }
        applyButton = view.findViewById(R.id.applyButton)
        applySuccess = view.findViewById(R.id.applySuccess)
        favoriteImage = view.findViewById(R.id.imageViewFavorite)

        view.findViewById<View>(R.id.back).setOnClickListener { requireActivity().onBackPressed() }
        view.findViewById<View>(R.id.menu).setOnClickListener { showMenu(it) }
        applyButton.setOnClickListener { applyOrCall() }
        view.findViewById<View>(R.id.favorite).setOnClickListener { toggleFavorite() }
        // The full-screen image opens only for a non-empty large image URL.
        view.findViewById<View>(R.id.jobImage).setOnClickListener {
            job?.largeImageUrl?.takeIf { it.isNotEmpty() }?.let { TalreNiaJobDetailImageShowerActivity.startWithUrl(requireContext(), it) }
        }

        observeViewModel()
        viewModel.loadJobDetail(jobId, false)
        // A guest only sees the job: profile and masking status are not fetched, and applyOrCall
        // sends a guest to the login prompt before it reads the masking status.
        if (UserHelper.getInstance().isTalreNiaLogin) {
            viewModel.fetchProfile(jobId, false)
            viewModel.getPhoneMaskingFeatureCheck()
        }
    }

    private fun observeViewModel() {
        // A null detail counts as a failed load and shows the generic network error; the cached
        // job is left as it was.
        viewLifecycleOwner.observe(viewModel.jobDetailData) { detail ->
            if (detail == null) {
                ErrorUtils.showSnackBarNetworkError(requireView(), Throwable())
            } else {
                job = detail
                bindJob(detail)
            }
        }
        // A null value is the reset written at the end of this observer. Without that reset, a
        // recreated view would receive the old success again and reopen the applied screen.
        viewLifecycleOwner.observe(viewModel.applyJobSuccessObserver) { response ->
            if (response == null) return@observe
            showApplied(true)
            // As the map's apply does: the home feed offers jobs of the same position from this id.
            Hawk.put(Constants.BLUE_COLLAR_LAST_APPLIED_JOB_ID, jobId)
            SnackBarUtils.showSnackBarGreen(requireView(), getString(R.string.job_detail_applied_job_snackbar_text_new), true)
            // The applied screen opens only once the detail has loaded.
            job?.let {
                TalreNiaJobAppliedNewActivity.start(
                    requireContext(), it.jobId, it.cityName, it.workType, it.positionName,
                    it.townName, it.companyId, it.isJobFavorite, !it.salaryValue.isNullOrEmpty()
                )
            }
            viewModel.applyJobSuccessObserver.value = null
        }
        viewLifecycleOwner.observe(viewModel.applyJobFailObserver) { error ->
            error?.let { ErrorUtils.showSnackBarNetworkError(requireView(), it) }
        }
        // Opens the missing-info screen only when the flag and both payloads are present, then
        // resets the state so it does not reopen.
        viewLifecycleOwner.observe(viewModel.missingInfoObserver) { state ->
            if (state?.isMissingInfo == true && state.userInfo != null && state.profileResponse != null) {
                MissingInfoActivity.start(requireContext(), state.profileResponse, state.userInfo)
                viewModel.resetMissingInfoState()
            }
        }
        viewLifecycleOwner.observe(viewModel.ageRestrictionError) { underage ->
            if (underage == true) {
                showInfoDialog(
                    getString(R.string.job_detail_missing_info_dialog_desc),
                    title = getString(R.string.job_detail_missing_info_dialog_header)
                )
                viewModel.resetAgeRestrictionError()
            }
        }
        // isStateChanged marks a change not yet drawn; favoriteStateChangeHandled clears it so a
        // later observe does not repeat it.
        viewLifecycleOwner.observe(viewModel.favoriteChangeState) { state ->
            if (state.isStateChanged) {
                setFavoriteIcon(state.isFavorite)
                viewModel.favoriteStateChangeHandled()
            }
        }
        viewLifecycleOwner.observe(viewModel.addFavoriteErrorData) { error ->
            error?.let { ErrorUtils.showSnackBarNetworkError(requireView(), it) }
        }
        viewLifecycleOwner.observe(viewModel.deleteFavoriteErrorData) { error ->
            error?.let { ErrorUtils.showSnackBarNetworkError(requireView(), it) }
        }
        // A withdrawn application brings the apply button back.
        viewLifecycleOwner.observe(viewModel.withdrawnJobSuccessData) { showApplied(false) }
        viewLifecycleOwner.observe(viewModel.reportJobSuccessData) {
            SnackBarUtils.showSnackBarGreen(requireView(), getString(R.string.talrenia_job_detail_report_job_success_message), true)
        }
        viewLifecycleOwner.observe(viewModel.reportCompanySuccessData) {
            SnackBarUtils.showSnackBarGreen(requireView(), getString(R.string.talrenia_company_reported), true)
        }
        viewLifecycleOwner.observe(viewModel.reportCompanyErrorData) { error ->
            error?.let { ErrorUtils.showSnackBarNetworkError(requireView(), it) }
        }
        // Posted sticky, so a subscriber that registers after this activity finishes still
        // receives it.
        viewLifecycleOwner.observe(viewModel.blockJobSuccessData) {
            EventBus.getDefault().postSticky(JobBlockedEvent())
            requireActivity().finish()
        }
        viewLifecycleOwner.observe(viewModel.blockCompanySuccessData) {
            EventBus.getDefault().postSticky(CompanyBlockedEvent())
            requireActivity().finish()
        }
        // Blank or missing numbers are ignored.
        viewLifecycleOwner.observe(viewModel.callPhoneTalreNiaLiveData) { call ->
            call?.number?.takeIf { it.isNotBlank() }?.let { startPhoneIntent(it) }
        }
        // The value is cleared before the dialog opens, so a later observe does not open it again.
        // On confirm, the type goes back as an int: "3" gives 3, while null or non-numeric text
        // such as "x" gives 0.
        viewLifecycleOwner.observe(viewModel.shareNumberConfirmationTypeObserver) { types ->
            (types as? TalreNiaShareNumberConfirmationTypesResponse)?.let {
                viewModel.shareNumberConfirmationTypeObserver.value = null
                showInfoDialogWithAction(it.description.orEmpty(), {
                    viewModel.saveNumberShareConfirmationType(it.accountConfirmationType?.toIntOrNull() ?: 0)
                }, cancelVisibility = View.VISIBLE, closeVisibility = View.GONE)
            }
        }
        // After the consent is saved, the open info dialog is found by its tag and closed, and the
        // job's own contact number is dialled.
        viewLifecycleOwner.observe(viewModel.shareNumberConfirmationObserver) { saved ->
            if (saved == null) return@observe
            viewModel.shareNumberConfirmationObserver.value = null
            (childFragmentManager.findFragmentByTag("info_dialog") as? DialogFragment)?.dismiss()
            job?.contactPhone?.fullPhone?.let { startPhoneIntent(it) }
        }
        viewLifecycleOwner.observe(viewModel.shareNumberConfirmationErrorData) { error ->
            error?.let { ErrorUtils.showSnackBarNetworkError(requireView(), it) }
        }
        viewLifecycleOwner.observe(viewModel.layoutErrorStateLiveData) { error ->
            error?.let { ErrorUtils.showSnackBarNetworkError(requireView(), it) }
        }
    }

    private fun bindJob(detail: TalreNiaJob) {
        val root = requireView()
        setText(root, R.id.jobTitle, detail.positionName)
        setText(root, R.id.companyName, detail.companyName)
        setText(root, R.id.jobLocation, detail.shortAddress)
        // A non-empty distance argument wins: "2 km" passed in is shown even if the detail says "3
        // km". A null or empty argument falls back to the detail's value.
        setText(root, R.id.jobDistance, if (distance.isNullOrEmpty()) detail.distance else distance)
        setText(root, R.id.jobDuration, detail.durationDayText)
        setText(root, R.id.workSalary, detail.salaryValue)
        setText(root, R.id.workDays, detail.workDayListText)
        setText(root, R.id.workHours, detail.workHourText)
        setText(root, R.id.benefits, detail.fringeBenefitListText)
        setText(root, R.id.jobDescription, detail.description)
        setText(root, R.id.companyDesc, detail.companyDescription)
        // Phone jobs get the call label; every other application type gets the apply label.
        applyButton.setText(
            if (detail.applicationType == ApplicationType.PHONE) R.string.job_detail_blue_collar_apply_call_text
            else R.string.job_detail_blue_collar_apply_text
        )
        // No load starts for a null or empty image URL, so the layout's image stays.
        detail.imageUrl?.takeIf { it.isNotEmpty() }?.let { GlideApp.with(this).load(it).into(root.findViewById<AppCompatImageView>(R.id.jobImage)) }
        setFavoriteIcon(detail.isJobFavorite)
        // Phone jobs never show the applied state, even when the detail says the seeker applied.
        showApplied(detail.isCandidateApplied && detail.applicationType != ApplicationType.PHONE)
    }

    /**
     * An empty value hides its row, so a job without salary or hours shows no blank lines.
     */
    private fun setText(root: View, id: Int, value: String?) {
        val textView = root.findViewById<TextView>(id)
        textView.text = value.orEmpty()
        textView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun showApplied(isApplied: Boolean) {
        // Keeps the cached job in step, so the menu's withdraw item matches what is shown.
        job?.isCandidateApplied = isApplied
        applyButton.visibility = if (isApplied) View.GONE else View.VISIBLE
        applySuccess.visibility = if (isApplied) View.VISIBLE else View.GONE
    }

    private fun setFavoriteIcon(isFavorite: Boolean) {
        // Keeps the cached job in step, so the next toggle picks add or delete correctly.
        job?.isJobFavorite = isFavorite
        favoriteImage.setImageResource(if (isFavorite) R.drawable.ic_favorite_filled_new else R.drawable.ic_favorite_new)
    }

    /**
     * A phone job calls the employer, through the masked number when masking is on. Every other job
     * sends an application.
     */
    private fun applyOrCall() {
        val detail = job ?: return
        // Guests get the login prompt instead of applying or calling.
        if (!UserHelper.getInstance().isTalreNiaLogin) {
            showLoginDialog(TalreNiaInfoDialogTypeEnum.APPLY_OR_CALL)
            return
        }
        if (detail.applicationType != ApplicationType.PHONE) {
            viewModel.applyJob(jobId)
        } else when (viewModel.phoneMaskingFeature?.status) {
            // Phone jobs branch on the masking status. Enabled lets the view model call through
            // the company, and error shows its message or an empty one. Any other status, null
            // included, starts the number-sharing consent, with an argument picked from the
            // reminder flag for an earlier phone application.
            PhoneMaskingFeatureStatus.KOBIKOM_ENABLED -> viewModel.callCompany(jobId)
            PhoneMaskingFeatureStatus.KOBIKOM_ERROR -> showInfoDialog(viewModel.phoneMaskingFeature?.message ?: "")
            // Before the own number is dialled, the seeker consents to sharing theirs with the employer.
            else -> viewModel.getNumberShareConfirmationType(if (ReminderHelper.getInstance().talreNiaAppliedOverPhoneBefore) "1" else "2")
        }
    }

    private fun toggleFavorite() {
        val detail = job ?: return
        // Guests are prompted to log in; otherwise the cached favourite flag decides between
        // delete and add.
        if (!UserHelper.getInstance().isTalreNiaLogin) {
            showLoginDialog(TalreNiaInfoDialogTypeEnum.SAVE_FAVORITE)
        } else if (detail.isJobFavorite) {
            viewModel.deleteFavoriteJob(jobId)
        } else {
            viewModel.addJobToFavorite(jobId)
        }
    }

    private fun showMenu(anchor: View) {
        val detail = job ?: return
        val popupMenu = PopupMenu(requireContext(), anchor)
        popupMenu.menuInflater.inflate(R.menu.blue_collar_job_detail_new_menu, popupMenu.menu)
        // Withdraw is offered only while the cached job is marked applied.
        popupMenu.menu.findItem(R.id.removeApplication).isVisible = detail.isCandidateApplied
        popupMenu.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.share) {
                // Share works for guests. Every other item needs login, and a guest gets the
                // report-job prompt whichever item was tapped.
                ShareUtils.shareWithVia(requireContext(), detail.shareUrl, getString(R.string.app_name))
            } else if (!UserHelper.getInstance().isTalreNiaLogin) {
                showLoginDialog(TalreNiaInfoDialogTypeEnum.REPORT_JOB)
            } else when (item.itemId) {
                R.id.report -> TalreNiaReportJobDialog.newInstance(jobId).setReportListener(this)
                    .show(childFragmentManager, "blue_collar_report_job_dialog")
                R.id.reportCompany -> TalreNiaReportCompanyDialog.newInstance(detail.companyId).setReportListener(this)
                    .show(childFragmentManager, "blue_collar_report_company_dialog")
                // The block-job dialog is given the company id, as the two company dialogs are.
                R.id.blockJob -> TalreNiaBlockJobDialog.newInstance(detail.companyId).setListener(this)
                    .show(childFragmentManager, "blue_collar_block_job_dialog")
                R.id.blockCompany -> TalreNiaBlockCompanyDialog.newInstance(detail.companyId).setListener(this)
                    .show(childFragmentManager, "blue_collar_block_company_dialog")
                R.id.removeApplication -> viewModel.withDrawnJob(jobId)
            }
            // Returns true for every item, so each tap counts as handled.
            true
        }
        popupMenu.show()
    }

    private fun showLoginDialog(type: TalreNiaInfoDialogTypeEnum) {
        // The dialog type is passed as the enum's ordinal and the enum name is used as the
        // fragment tag, so reordering the enum changes the type the dialog receives.
        infoDialog = TalreNiaInfoDialog.newInstance(type.ordinal).setListener(this)
        infoDialog?.show(childFragmentManager, type.name)
    }

    private fun startPhoneIntent(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    override fun onDialogViewClick(dialogViewId: Int) {
        // Any button closes the prompt; only login and register go on to the login screen.
        infoDialog?.dismiss()
        if (dialogViewId == R.id.login || dialogViewId == R.id.register) {
            NAVCommonLoginAndRegisterActivity.start(requireActivity(), false)
        }
    }

    override fun onReportJob(request: TalreNiaReportJob, isEmailIncluded: Boolean) {
        // The request from the report dialog gets this screen's job id before it is sent.
        request.jobId = jobId
        viewModel.reportJob(request, isEmailIncluded)
    }

    override fun onReportCompany(request: TalreNiaBlockCompany) = viewModel.reportCompany(request)

    override fun onBlockJob(blockCompany: TalreNiaBlockCompany) = viewModel.blockJob(blockCompany)

    override fun onBlockCompany(request: TalreNiaBlockCompany) = viewModel.blockCompany(request)

    /**
     * The detail view model is not in the Hilt graph, so it is built here over the app's services.
     */
    private class JobDetailViewModelFactory : ViewModelProvider.Factory {
        // Returns the same TalreNiaJobDetailViewModel whatever class is asked for. The cast is
        // unchecked, so this factory fits only requests for that view model.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val app = TalreNiaApp.instance
            // These three data sources are built once and shared by the phone, agreement and
            // profile repositories.
            val commonDataSource = CommonDataSource(app.commonService)
            val talreNiaDataSource = TalreNiaDataSource(app.talreNiaService, app.apiCacheService)
            val companyDataSource = CompanyDataSource(app.companyService)
            return TalreNiaJobDetailViewModel(
                app.talreNiaService,
                app.commonService,
                app.apiCacheService,
                PhoneUseCaseImp(PhoneRepositoryImp(commonDataSource, talreNiaDataSource, companyDataSource), PhoneMapper()),
                AgreementUseCaseImp(AgreementRepositoryImp(commonDataSource), AgreementMapper()),
                ProfileUseCaseImp(
                    ProfileRepositoryImp(
                        ProfileDataSource(app.talreNiaService, app.commonService),
                        commonDataSource, talreNiaDataSource, companyDataSource
                    ),
                    ProfileMapper(),
                    ChatMapper()
                )
            ) as T
        }
    }

    companion object {
        private const val KEY_JOB_ID = "key_job_id"
        private const val KEY_DISTANCE = "key_distance"
        private const val KEY_COMING_FROM = "key_coming_from"
        private const val KEY_SUITABLE_JOB = "key_suitable_job"

        fun newInstance(jobId: String) = TalreNiaJobDetailFragmentNew().apply {
            arguments = Bundle().apply { putString(KEY_JOB_ID, jobId) }
        }

        /**
         * A null suitableJob is stored as false.
         */
        fun newInstance(jobId: String, suitableJob: Boolean?) = TalreNiaJobDetailFragmentNew().apply {
            arguments = Bundle().apply {
                putString(KEY_JOB_ID, jobId)
                putBoolean(KEY_SUITABLE_JOB, suitableJob == true)
            }
        }

        /**
         * A null distance is stored as null, and onViewCreated then shows the detail's own
         * distance.
         */
        fun newInstance(jobId: String, distance: String?, comingFrom: String?) = TalreNiaJobDetailFragmentNew().apply {
            arguments = Bundle().apply {
                putString(KEY_JOB_ID, jobId)
                putString(KEY_DISTANCE, distance)
                putString(KEY_COMING_FROM, comingFrom)
            }
        }
    }
}
