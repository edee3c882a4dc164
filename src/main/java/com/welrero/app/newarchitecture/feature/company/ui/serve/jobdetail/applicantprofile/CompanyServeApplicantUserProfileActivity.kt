/*
 * Shows one service-job applicant's bid profile to a company and lets it favorite the applicant,
 * call or message them, and choose their offer. The applicant model arrives as an intent extra and
 * is handed to the view model. The screen is filled only when the view model's profile state
 * reports ready, and that ready state also registers the favorite, dial and offer observers and
 * the click listeners. Calls branch on a phone-masking status refreshed in onResume: either the
 * dialer opens with the stored number, or a list of applied phones comes back and drives a call
 * request or a picker. On destroy, favorite and offer changes are posted over EventBus.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.activity.viewModels
import events.ServeOfferChosenEvent
import events.CompareFavoriteStateModel
import com.welrero.app.R
import com.welrero.app.dialog.BaseInfoDialog
import com.welrero.app.enums.WorkType
import com.welrero.app.model.raw.CompanyInboxItem
import com.welrero.app.network.GlideApp
import com.welrero.app.newarchitecture.core.data.base.SharedViewModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.toLegacyPhoneModel
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.PhoneCallRequest
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureStatus
import com.welrero.app.newarchitecture.feature.common.ui.chat.main.NAVCommonChatActivity
import com.welrero.app.newarchitecture.feature.company.domain.model.AppliedUserPhones
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobApplicantModel
import com.welrero.app.newarchitecture.utils.extensions.changeStatusBarColor
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.showSleepModeDialog
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.SnackBarUtils
import com.welrero.app.utils.TcknDirectTimer
import com.welrero.app.utils.gone
import com.welrero.app.utils.invisible
import com.welrero.app.utils.visible
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityCompanyServeApplicantUserProfileBinding
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.HashMap

@AndroidEntryPoint
class CompanyServeApplicantUserProfileActivity : Hilt_CompanyServeApplicantUserProfileActivity(){

    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var binding: ActivityCompanyServeApplicantUserProfileBinding
    /**
     * Set once an offer is chosen on this screen and passed out in the event posted from
     * onDestroy, so listeners can tell that the profile changed on the server.
     */
    private var shouldFetchProfileAgain = false

    /**
     * Every context this activity uses goes through adjustFontScale, so text sizes ignore the
     * system font-size setting.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(adjustFontScale(base))
    }

    /**
     * Returns a configuration context pinned to font scale 1.0, or the given context unchanged
     * when it is already 1.0. For example, with a system scale of 1.3 and density 2.75,
     * scaledDensity becomes 1.0 × 2.75 = 2.75, so sp units size like dp.
     */
    private fun adjustFontScale(context: Context): Context {
        var context = context
        val configuration = context.resources.configuration
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            val metrics = context.resources.displayMetrics
            metrics.scaledDensity = configuration.fontScale * metrics.density
            context = context.createConfigurationContext(configuration)
            return context
        }
        return context
    }

    /**
     * Replaced with the view model's copy on each ready profile state. Click handlers and the
     * favorite observers read and mutate whichever instance is current.
     */
    var companyServeJobApplicantModel: CompanyServeJobApplicantModel = CompanyServeJobApplicantModel()
    /**
     * Favorite flag as it was on arrival. onDestroy compares against it to report whether the user
     * toggled the star.
     */
    private var favoriteInitialState = false

    /**
     * Only reached from callUser's disabled branch, so in practice it dials the stored full
     * number. With masking enabled it fetches the applied phones instead.
     */
    private fun callAction() {
        if (mViewModel.getPhoneMaskingFeature()?.status == PhoneMaskingFeatureStatus.KOBIKOM_ENABLED) {
            mViewModel.getAppliedUserPhones(companyServeJobApplicantModel)
        } else {
            phoneIntent(companyServeJobApplicantModel.phone.fullPhone)
        }
    }

    /**
     * The status comes from the check started in onResume. A null status, or any value other than
     * the three handled here, makes the call button do nothing.
     */
    private fun callUser() {
        when (mViewModel.getPhoneMaskingFeature()?.status) {
            PhoneMaskingFeatureStatus.KOBIKOM_DISABLED -> callAction()
            PhoneMaskingFeatureStatus.KOBIKOM_ENABLED -> mViewModel.getAppliedUserPhones(
                companyServeJobApplicantModel
            )
            // On a masking error the server-provided message is shown in a single-button dialog,
            // and no call is placed.
            PhoneMaskingFeatureStatus.KOBIKOM_ERROR -> {
                val popup = BaseInfoDialog.newInstance()
                popup.setTitleVisibility(View.VISIBLE)
                popup.setTitleText("Üzgünüz küçük bir sorunla karşılaştık!")
                popup.setBodyText(mViewModel.getPhoneMaskingFeature()?.message)
                popup.setDismissible(true)
                popup.setCancelVisibility(View.GONE)
                popup.setCloseVisibility(View.GONE)
                popup.setApproveText("Tamam")
                popup.setApproveListener {
                    popup.dismiss()
                }
                popup.show(supportFragmentManager, "info_dialog")
            }
            else -> {}
        }
    }

    /**
     * Status 0 returns before anything is shown, so the offer and contact containers stay as the
     * layout defines them. Status 2 shows the "offer chosen" card and 1 shows the "choose offer"
     * card. Any other non-zero value toggles neither card but still reveals the containers and the
     * price.
     */
    private fun checkOfferStateAndSetData() {
        if (companyServeJobApplicantModel.bidStatusType == 0) {
            return
        } else if (companyServeJobApplicantModel.bidStatusType == 2) {
            binding.cardViewOfferChosen.visible()
            binding.cardViewChooseOffer.gone()
        }
        if (companyServeJobApplicantModel.bidStatusType == 1) {
            binding.cardViewChooseOffer.visible()
            binding.cardViewOfferChosen.gone()
        }

        // invisible rather than gone keeps the card's space in the layout while hiding the button
        // for a completed job.
        if (companyServeJobApplicantModel.isJobCompleted) {
            binding.cardViewChooseOffer.invisible()
        }
        binding.birthText.text = companyServeJobApplicantModel.bidPrice
        binding.constraintLayoutChooseOfferContainer.visible()
        binding.constraintLayoutServeApplicantProfileContainer.visible()
        binding.cardViewSendMessageToApplicant.visible()
        binding.cardViewCallApplicant.visible()
    }

    /**
     * The model is reset first, so a missing extra leaves an empty model with favoriteInitialState
     * false and no profile request. The screen then never reaches the ready state.
     */
    private fun getServeApplicantProfileInfo() {
        companyServeJobApplicantModel = CompanyServeJobApplicantModel()
        intent.getParcelableExtra<CompanyServeJobApplicantModel>("serve_applicant_profile_info")
            ?.let { item ->
                companyServeJobApplicantModel = item
                favoriteInitialState = item.isFavoriteCandidate
                // The view model gets the passed-in model before the fetch, so getApplicantProfile
                // can work from it.
                mViewModel.setProfileFromPreviousPage(item)
                // This starts before observeProfileInfo registers in onCreate. The result is still
                // seen because the observed holder hands its latest state to a newly added
                // observer.
                mViewModel.getApplicantProfile()
            }

        Timber.d("Account Code: %s", companyServeJobApplicantModel.accountCode)
    }

    private fun init() {
        sharedViewModel = ViewModelProvider(this)[SharedViewModel::class.java]
        changeStatusBarColor(R.color.windows_job_release_bg_color)
        // The top-left image acts as a back button and simply closes the screen.
        binding.shareImage.setOnClickListener { finish() }
        val eventAttributes: HashMap<String, Any> = HashMap()

            eventAttributes["page_type"] = "isveren-hizmet-aday-profil"


        // One page-view event is sent per onCreate, tagged with this page's type.
        DengageAnalytics.sendDengageEvent("isveren_page_view", eventAttributes)
    }

    /**
     * Holds the observers for favorite results, the masked-call number and offer choice, in
     * addition to errors. Every favorite outcome re-enables the star that setClickListeners
     * disabled, so only one request is in flight at a time.
     */
    private fun initFavoriteObserver(){
        observe(mViewModel.layoutErrorStateLiveData) { throwable ->
            if (ErrorUtils.getErrorCode(throwable).equals("1404")) {
                this.showSleepModeDialog()
            } else {
                ErrorUtils.showSnackBarNetworkError(
                    binding!!.root,
                    throwable
                )
                binding.editImage.isClickable = true
            }
        }

        observe(mViewModel.addedFavoritePositionLiveData) { _: Int ->
            binding.editImage.setImageResource(R.drawable.ic_serve_applicant_full_star)
            binding.editImage.isClickable = true
            // Mutates the model in place, which is the same instance the star's click listener
            // captured, so the next tap removes instead of adds.
            companyServeJobApplicantModel.isFavoriteCandidate = true
            SnackBarUtils.showSnackBarGreen(
                binding.root,
                "Bu adayı favorilere ekledin.",
                false
            )
        }

        observe(mViewModel.removedFavoritePositionLiveData) { _: Int ->
            binding.editImage.setImageResource(R.drawable.ic_serve_applicant_empty_star)
            binding.editImage.isClickable = true
            companyServeJobApplicantModel.isFavoriteCandidate = false
        }

        // The number from callCompanyToTalreNia opens in the dialer. This works only after the
        // first ready profile state, because that is when the observer is registered.
        observe(mViewModel.getCallPhoneTalreNiaLiveData()){
            val intent = Intent(Intent.ACTION_DIAL)
                .setData(Uri.fromParts("tel", it.number, null))
            startActivity(intent)
        }

        // After an offer is chosen the profile is refetched from remote, so the ready state
        // re-runs checkOfferStateAndSetData with the new bid status. The event lets other screens
        // refresh.
        observe(mViewModel.chooseServeJobOfferLiveData){
            shouldFetchProfileAgain = true
            companyServeJobApplicantModel.shouldFetchFromRemote = true
            mViewModel.getApplicantProfile()
            EventBus.getDefault().post(ServeOfferChosenEvent())
        }

    }

    /**
     * The four flags are checked independently, so more than one action can run for a single
     * result. Each path ends in callCompanyToTalreNia, whose number reaches the dial observer.
     */
    private fun observeAppliedUserPhones(){
        observe(mViewModel.getAppliedUserPhonesObservable()) { appliedUserPhones: AppliedUserPhones ->
            if (appliedUserPhones.dataAlreadyExist) {
                val jobItem = PhoneCallRequest()
                jobItem.accountCode = companyServeJobApplicantModel.accountCode
                jobItem.positionId = companyServeJobApplicantModel.positionId
                jobItem.jobid = companyServeJobApplicantModel.jobId
                jobItem.workType = WorkType.SERVE_JOB.type
                mViewModel.callCompanyToTalreNia(jobItem)
            }

            // Calls with the first returned phone entry's position, job and work type.
            if (appliedUserPhones.shouldCallDirectly) {
                val jobItem = PhoneCallRequest()
                jobItem.accountCode = companyServeJobApplicantModel.accountCode
                jobItem.positionId = appliedUserPhones.userPhones[0].positionId
                jobItem.jobid = appliedUserPhones.userPhones[0].jobId
                jobItem.workType = appliedUserPhones.userPhones[0].workType
                mViewModel.callCompanyToTalreNia(jobItem)
            }

            // Shows the phone list in a cancelable alert dialog. Picking an entry requests a call
            // for that entry's job and closes the dialog.
            if (appliedUserPhones.shouldShowPopup) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                val view: View = layoutInflater.inflate(R.layout.layout_applied_users_dialog, null)

                builder.setView(view)
                builder.setCancelable(true)

                val dialog: AlertDialog = builder.create()


                val adapter = CompanyApplicantUserPhonesAdapter(object : CompanyApplicantUserPhonesAdapter.CompanyApplicantUserPhoneClickListener{
                    override fun onAppliedUserPhoneSelected(userPhoneItem: AppliedUserPhones.UserPhoneItem) {
                        val jobItem = PhoneCallRequest()
                        jobItem.accountCode =
                            companyServeJobApplicantModel.accountCode
                        jobItem.positionId = userPhoneItem.positionId
                        jobItem.jobid = userPhoneItem.jobId
                        jobItem.workType = userPhoneItem.workType
                        mViewModel.callCompanyToTalreNia(jobItem)
                        dialog.cancel()
                    }
                })
                val recyler: RecyclerView = view.findViewById(R.id.recyclerViewAppliedUsers)
                val closeBtn: View = view.findViewById(R.id.imageViewClose)

                // Forces the list to full width and content height inside the alert dialog's
                // content view.
                val params: ViewGroup.LayoutParams = recyler.getLayoutParams()
                params.width = LinearLayout.LayoutParams.MATCH_PARENT
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT
                recyler.layoutParams = params

                recyler.adapter = adapter

                closeBtn.setOnClickListener{
                    dialog.cancel()
                }

                adapter.submitList(appliedUserPhones.userPhones)

                dialog.show()
            }

            // Same list and selection handling as the popup, but in a full-screen translucent
            // dialog without a title.
            if (appliedUserPhones.shouldShowInPage) {
                val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setLayout(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
                val view: View = layoutInflater.inflate(R.layout.layout_applied_users_dialog, null)
                dialog.setContentView(view)
                dialog.setCancelable(true)
                val adapter = CompanyApplicantUserPhonesAdapter(object : CompanyApplicantUserPhonesAdapter.CompanyApplicantUserPhoneClickListener{
                    override fun onAppliedUserPhoneSelected(userPhoneItem: AppliedUserPhones.UserPhoneItem) {
                        val jobItem = PhoneCallRequest()
                        jobItem.accountCode =
                            companyServeJobApplicantModel.accountCode
                        jobItem.positionId = userPhoneItem.positionId
                        jobItem.jobid = userPhoneItem.jobId
                        jobItem.workType = userPhoneItem.workType
                        mViewModel.callCompanyToTalreNia(jobItem)
                        dialog.cancel()
                    }
                })
                val recyler: RecyclerView = view.findViewById(R.id.recyclerViewAppliedUsers)
                val closeBtn: View = view.findViewById(R.id.imageViewClose)
                recyler.adapter = adapter

                closeBtn.setOnClickListener{
                    dialog.cancel()
                }

                adapter.submitList(appliedUserPhones.userPhones)

                dialog.show()
            }
        }
    }

    /**
     * On ready, the model is swapped first so that setProfileData, checkOfferStateAndSetData and
     * setClickListeners all read the fresh data. setClickListeners runs on every ready state and
     * replaces the earlier listeners.
     */
    private fun observeProfileInfo(){
        observe(mViewModel.userProfileInfoLiveData){ userProfileInfoState ->
            when(userProfileInfoState){
                is UserProfileInfoState.OnProgress -> DialogUtils.showProgressDialog(this)
                is UserProfileInfoState.ProfileInfoReady -> {
                    companyServeJobApplicantModel = userProfileInfoState.companyServeJobApplicantModel
                    setProfileData()
                    checkOfferStateAndSetData()
                    // Registered once: a later ready state (after an offer is chosen) would add
                    // observers that replay their last values, reopening the dialer.
                    if (!mViewModel.addedFavoritePositionLiveData.hasObservers()) initFavoriteObserver()
                    setClickListeners()
                    DialogUtils.hideProgressDialog()
                }
                is UserProfileInfoState.OnError -> {
                    // On error the progress dialog is hidden and a network snackbar is shown. The
                    // screen keeps whatever it showed before.
                    DialogUtils.hideProgressDialog()
                    ErrorUtils.showSnackBarNetworkError(binding.root, userProfileInfoState.throwable)
                }
            }
        }
    }

    /**
     * ACTION_DIAL only prefills the dialer, so no call permission is needed. If no app handles it,
     * nothing happens.
     */
    private fun phoneIntent(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.fromParts("tel", phoneNumber, null)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }


    /**
     * viewModels is lazy, so methods defined above this declaration can use it once the activity
     * exists.
     */
    private val mViewModel by viewModels<CompanyServeApplicantUserProfileViewModel>()

    /**
     * Captures the model current at this call. A later ready state calls this again, so the
     * listeners follow the new instance.
     */
    private fun setClickListeners() {
        val applicant = companyServeJobApplicantModel
        binding.editImage.setOnClickListener {
            // Disabled until a favorite add, remove or error result re-enables it, which blocks
            // duplicate requests from repeated taps.
            it.isClickable = false
            if (applicant.isFavoriteCandidate) {
                mViewModel.removeServeApplicantFromFavorite(applicant.bidId)
            } else {
                mViewModel.addServeApplicantToFavorite(applicant.bidId)
            }
        }
        binding.cardViewCallApplicant.setOnClickListener { callUser() }
        binding.cardViewSendMessageToApplicant.setOnClickListener {
            startChatFlow()
        }
        // Choosing asks for confirmation. Approving calls chooseOffer, and the result comes back
        // through chooseServeJobOfferLiveData. Cancelling dismisses the dialog and also closes the
        // screen.
        binding.cardViewChooseOffer.setOnClickListener{
            val popup = BaseInfoDialog.newInstance()
            popup.setTitleVisibility(View.VISIBLE)
            popup.setTitleText("Teklifi Seçiyorsun!")
            popup.setBodyText(
                "En iyi hizmeti aldığından emin olmak için hizmet işini takip ediyoruz.\nBu sebeple sadece seçtiğin teklif ile işleme devam edeceğini ve ilanının aktif olmayacağını bilmeni isteriz."
            )
            popup.setCancelText("Tekliflere Dön")
            popup.setDismissible(true)
            popup.setCancelVisibility(View.VISIBLE)
            popup.setCloseVisibility(View.VISIBLE)
            popup.setApproveText("Teklifi Seç")
            popup.setApproveListener {
                popup.dismiss()
                mViewModel.chooseOffer(applicant.bidId)
            }
            popup.setCancelListener {
                popup.dismiss()
                finish()
            }
            popup.show(supportFragmentManager, "info_dialog")
        }
    }

    /**
     * Binds the applicant's photo, name, location, star and bid date. A failed image load shows
     * the empty-candidate placeholder.
     */
    private fun setProfileData() {
        GlideApp.with(this)
            .load(companyServeJobApplicantModel.candidateLargeImageUrl)
            .error(R.drawable.ic_company_empty_candidate_profile_placeholder)
            .circleCrop()
            .into(binding.profileImage)

        binding.educationText.text = companyServeJobApplicantModel.candidateNameSurname
        binding.skillsText.text = companyServeJobApplicantModel.candidateLocationInfo
        if (companyServeJobApplicantModel.isFavoriteCandidate) {
            binding.editImage.setImageResource(R.drawable.ic_serve_applicant_full_star)
        } else {
            binding.editImage.setImageResource(R.drawable.ic_serve_applicant_empty_star)
        }

        binding.experienceText.text = companyServeJobApplicantModel.bidDate

        // The description and its header are only made visible when text exists; otherwise they
        // stay as the layout defines them.
        if (companyServeJobApplicantModel.bidDescription.isNotEmpty()){
            binding.textViewServeOfferDescription.text = companyServeJobApplicantModel.bidDescription
            binding.textViewServeOfferDescriptionHeader.visible()
            binding.textViewServeOfferDescription.visible()
        }

        // The activity card appears only for an activity count of 1 or more.
        if (companyServeJobApplicantModel.candidateActivityCount >= 1) {
            binding.genderText.text = companyServeJobApplicantModel.candidateActivityText
            binding.cardViewServeApplicantActivityInfoContainer.visible()
        }
    }

    /**
     * Builds an inbox item from the applicant, with the bid id as the application id and the bid
     * flag set, and opens the shared chat screen with it.
     */
    private fun startChatFlow(){
        val companyInboxItem = CompanyInboxItem()
        companyInboxItem.candidateImageUrl = companyServeJobApplicantModel.candidateImageUrl
        companyInboxItem.candidateNameSurname = companyServeJobApplicantModel.candidateNameSurname
        companyInboxItem.candidatePhone = companyServeJobApplicantModel.phone.toLegacyPhoneModel()
        companyInboxItem.candidateAccountId = companyServeJobApplicantModel.candidateAccountId
        companyInboxItem.applicationId  = companyServeJobApplicantModel.bidId
        companyInboxItem.candidateId = companyServeJobApplicantModel.candidateId
        companyInboxItem.isComingFromBid = true

        NAVCommonChatActivity.start(this, companyInboxItem)
    }

    /**
     * The intent extra is read before the layout is bound. This works because nothing in that step
     * touches the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getServeApplicantProfileInfo()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_serve_applicant_user_profile)
        setContentView(binding.root)

        init()
        observeProfileInfo()
        // Phone-list results are observed from creation, but the dial observer they lead to is
        // only added on the first ready profile state.
        observeAppliedUserPhones()
        tcknDirectPopupCounterForCompany()
    }

    override fun onDestroy() {
        // True only when the star ended in a different state than on arrival. For example, initial
        // false and added gives true, while added then removed gives false.
        val favoriteState = companyServeJobApplicantModel.isFavoriteCandidate != favoriteInitialState
        val favoriteEvent = CompareFavoriteStateModel(favoriteState, companyServeJobApplicantModel.isFavoriteCandidate, shouldFetchProfileAgain)
        EventBus.getDefault().post(favoriteEvent)
        super.onDestroy()
    }

    /**
     * Refreshes the masking status every time the screen returns to the foreground, so callUser
     * acts on a current value.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getPhoneMaskingFeatureCheck()
    }

    /**
     * A counter stored in Hawk cycles from 0 to 4 across openings of this screen. Reading 3 stores
     * 4. The next open reads 4, resets to 0 and runs the identity check, so the check fires on
     * every fifth open starting from 0.
     */
    fun tcknDirectPopupCounterForCompany() {
        val appliedJobCounter = Hawk.get("TCKN_APPLIED_JOB_COUNTER_FOR_COMPANY", 0)
        if (appliedJobCounter < 4) {
            val incremented = appliedJobCounter + 1
            Hawk.put("TCKN_APPLIED_JOB_COUNTER_FOR_COMPANY", incremented)
        } else {
            Hawk.put("TCKN_APPLIED_JOB_COUNTER_FOR_COMPANY", 0)
            TcknDirectTimer.checkIdentityVerifiedForCompany()
        }
    }

    companion object {

        private const val PRIVATE_TYPE = 1

        const val JOB_APPLIED_OVER_PHONE_BEFORE = "7"

        @JvmStatic
        fun start(context: Context, companyApplicantProfileInfo: CompanyServeJobApplicantModel?) {
            val intent = Intent(context,CompanyServeApplicantUserProfileActivity::class.java).apply {
                    putExtra(
                        "serve_applicant_profile_info",
                        companyApplicantProfileInfo
                    )
            }
            context.startActivity(intent)
        }
    }
}
