/*
 * Drives a job detail screen. It loads one job, marks it as a favorite, applies to it or withdraws
 * from it, reports or blocks it, calls the company, and fetches the profile, the rate-us state and
 * suggested jobs. Most calls are RxJava streams run on the io scheduler and observed on the main
 * thread, and each posts to its own pair of success and error LiveData. The phone and agreement
 * use cases are flows launched in viewModelScope, which also post LayoutViewState. Shared state
 * links the calls: callCompany reads the job that loadJobDetail stored in jobDetailState, and the
 * applyJob error path reads the profile that fetchProfile cached in Hawk.
 */
package app.talrenia.jobdetail

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.model.raw.JobCounter
import com.welrero.app.model.raw.AccountConfirmationResponse
import com.welrero.app.model.request.TalreNiaApplicationRequest
import com.welrero.app.model.request.TalreNiaBlockCompany
import com.welrero.app.model.request.TalreNiaReportJob
import com.welrero.app.model.request.TalreNiaShareNumberConfirmationRequest
import com.welrero.app.model.response.BaseListResponse
import com.welrero.app.model.response.TalreNiaApplicationResponse
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.TalreNiaRateUsStatusResponse
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationResponse
import com.welrero.app.model.response.FavoriteJobResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.core.TalreNiaApp
import observers.ResponseObserver
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaService
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaPhoneMaskingCallModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.UserInfoModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail.FavoriteChangeState
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail.JobApplyChangeState
import com.welrero.app.newarchitecture.feature.common.data.remote.ApiCacheService
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.PhoneCallRequest
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureModel
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaCheckUserApproveAgreementModel
import com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement.AgreementUseCase
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.ReminderHelper
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Takes its services and use cases through the constructor. talreNiaService carries the job,
 * favorite, report, block and profile endpoints, commonService the rate-us and number-share
 * endpoints, and apiCacheService one of the two suggested-jobs sources.
 */
class TalreNiaJobDetailViewModel(
    private val talreNiaService: TalreNiaService,
    private val commonService: CommonService,
    private val apiCacheService: ApiCacheService,
    private val phoneUseCase: PhoneUseCase,
    private val agreementUseCase: AgreementUseCase,
    private val profileUseCase: ProfileUseCase
) : ViewModel() {

    /**
     * Written only by getPhoneMaskingFeatureCheck. It stays null until that flow succeeds, and a
     * failure keeps whatever value was there before.
     */
    var phoneMaskingFeature: PhoneMaskingFeatureModel? = null
        private set

    /**
     * This holds the untyped result that callCompany reads back. jobDetailData carries the same
     * result cast to TalreNiaJob, or null on failure.
     */
    val jobDetailState = ObservableField<Any?>()
    /**
     * Stays unchanged on the favorite-check path when the job is not yet a favorite. That path
     * publishes only through the second load that addJobToFavorite starts.
     */
    val jobDetailData = MutableLiveData<TalreNiaJob?>()
    /**
     * Receives a safe-cast result, so a response of another type posts null and not an error.
     */
    val applyJobSuccessObserver = MutableLiveData<TalreNiaApplicationResponse?>()
    /**
     * Gets the throwable only when applyJob does not send the error to the missing-info or
     * age-restriction state.
     */
    val applyJobFailObserver = MutableLiveData<Throwable?>()
    /**
     * Written only by fetchRateUsState, which also saves the same result in Hawk.
     */
    val rateUsState = MutableLiveData<Any?>()

    /**
     * Set by the applyJob error path and cleared to null by resetMissingInfoState. Observers
     * should treat null as "nothing pending".
     */
    private val missingInfoData = MutableLiveData<MissingInfoState?>()
    val missingInfoObserver: LiveData<MissingInfoState?> = missingInfoData
    /**
     * Holds true after an age-restriction apply error, and null again after
     * resetAgeRestrictionError.
     */
    private val ageRestrictionData = MutableLiveData<Boolean?>()
    val ageRestrictionError: LiveData<Boolean?> = ageRestrictionData
    val deleteFavoriteData = MutableLiveData<Any?>()
    val deleteFavoriteErrorData = MutableLiveData<Throwable?>()
    val addFavoriteData = MutableLiveData<Any?>()
    val addFavoriteErrorData = MutableLiveData<Throwable?>()
    /**
     * Delete posts (true, false, jobId), add posts (true, true, jobId), and
     * favoriteStateChangeHandled posts (false, false, "").
     */
    private val favoriteChangeStateData = MutableLiveData<FavoriteChangeState>()
    val favoriteChangeState: LiveData<FavoriteChangeState> = favoriteChangeStateData
    /**
     * Apply posts (true, true, jobId), withdraw posts (true, false, jobId), and
     * resetJobApplyChangeState posts (false, false, "").
     */
    private val jobApplyChangeStateData = MutableLiveData<JobApplyChangeState>()
    val jobApplyChangeState: LiveData<JobApplyChangeState> = jobApplyChangeStateData
    /**
     * Filled by checkJobReported. That call also runs on its own after fetchProfile when
     * checkReported is true.
     */
    val isReportedData = MutableLiveData<Boolean?>()
    val isReportedErrorData = MutableLiveData<Throwable?>()
    /**
     * Echoes the isReported argument given to reportJob, not anything the server returned. The
     * server result goes to reportJobResultData.
     */
    val reportJobSuccessData = MutableLiveData<Boolean>()
    val reportJobErrorData = MutableLiveData<Throwable?>()
    val reportJobResultData = MutableLiveData<Any?>()
    val blockJobSuccessData = MutableLiveData<Boolean>()
    val blockJobErrorData = MutableLiveData<Throwable?>()
    val blockCompanySuccessData = MutableLiveData<Boolean>()
    val blockCompanyErrorData = MutableLiveData<Throwable?>()
    val reportCompanySuccessData = MutableLiveData<Boolean>()
    val reportCompanyErrorData = MutableLiveData<Throwable?>()
    /**
     * Receives the list response only when its list is not empty. Otherwise suggestedJobsErrorData
     * is set.
     */
    val suggestedJobsData = MutableLiveData<Any?>()
    val suggestedJobsErrorData = MutableLiveData<Throwable?>()
    /**
     * Both share-number results are posted raw. The typed cast happens only inside
     * saveNumberShareConfirmationType.
     */
    val shareNumberConfirmationObserver = MutableLiveData<Any?>()
    val shareNumberConfirmationTypeObserver = MutableLiveData<Any?>()
    val shareNumberTypeErrorData = MutableLiveData<Throwable?>()
    val shareNumberConfirmationErrorData = MutableLiveData<Throwable?>()
    private val reservedJobData = MutableLiveData<Any?>()
    private val spareJobData = MutableLiveData<Any?>()
    /**
     * Posted after the apply-change state is set to (true, false, jobId).
     */
    val withdrawnJobSuccessData = MutableLiveData<Any?>()
    val withdrawnJobErrorData = MutableLiveData<Throwable?>()
    /**
     * Set to true only on the profile path that does not check the report status.
     */
    val profileFetchObserver = MutableLiveData<Boolean?>()
    val approveAgreementData = MutableLiveData<TalreNiaCheckUserApproveAgreementModel?>()
    val approveAgreementErrorData = MutableLiveData<Throwable?>()
    private val callPhoneTalreNiaData = MutableLiveData<TalreNiaPhoneMaskingCallModel?>()
    val callPhoneTalreNiaLiveData: LiveData<TalreNiaPhoneMaskingCallModel?>
        get() = callPhoneTalreNiaData
    /**
     * Shared by callCompany and checkUserApproveAgreement. Each value either flow emits is wrapped
     * in a LayoutViewState, so the two can overwrite each other.
     */
    private val layoutViewStateData = MutableLiveData<LayoutViewState?>()
    val layoutViewStateLiveData: LiveData<LayoutViewState?>
        get() = layoutViewStateData
    /**
     * Shared by the callCompany and phone-masking flows. The agreement flow has its own error
     * LiveData.
     */
    private val layoutErrorStateData = MutableLiveData<Throwable?>()
    val layoutErrorStateLiveData: LiveData<Throwable?>
        get() = layoutErrorStateData

    init {
        // Runs each time this ViewModel is created, so the flag stored in Hawk returns to false at
        // the start of every detail screen.
        Hawk.put<Boolean>("key_blue_collar_apply_to_disabled_job", false)
    }

    /**
     * Carries the summary built by checkMissingProfileInfo together with the raw profile it came
     * from, so the UI can show both.
     */
    data class MissingInfoState(
        val isMissingInfo: Boolean,
        val userInfo: UserInfoModel?,
        val profileResponse: TalreNiaProfileResponse?
    )

    /**
     * Handles a job detail response in one of two modes. With isFavoriteCheck true, it adds the
     * job to favorites first when it is not already one.
     */
    class JobDetailObserver(
        private val isFavoriteCheck: Boolean,
        private val viewModel: TalreNiaJobDetailViewModel
    ) : ResponseObserver<GlobalResponse<*>>() {

        /**
         * Posts no throwable. Observers see only null, and jobDetailState keeps the last job that
         * loaded, so callCompany still uses that one.
         */
        override fun onError(throwable: Throwable) {
            viewModel.jobDetailData.value = null
        }

        override fun onComplete(response: GlobalResponse<*>) {
            // Example: loadJobDetail(id, true) on a job that is not a favorite calls
            // addJobToFavorite, which then calls loadJobDetail(id, false), and that second load
            // publishes. A job that is already a favorite falls straight into the else branch.
            if (isFavoriteCheck && !(response.result as TalreNiaJob).isJobFavorite) {
                viewModel.addJobToFavorite((response.result as TalreNiaJob).jobId)
            } else {
                // The field is set before the LiveData. LiveData observers run synchronously on
                // the main thread, so any observer that reads jobDetailState sees the new job.
                viewModel.jobDetailState.set(response.result)
                viewModel.jobDetailData.value = response.result as? TalreNiaJob?
                viewModel.increaseJobCounter((response.result as TalreNiaJob).jobId)
            }
        }
    }

    /**
     * Caches every profile response in Hawk, then either checks the report status or records the
     * user's earlier confirmation choices as reminders.
     */
    class ProfileFetchObserver(
        private val checkReported: Boolean,
        private val viewModel: TalreNiaJobDetailViewModel,
        private val jobId: String
    ) : ResponseObserver<GlobalResponse<*>>() {

        override fun onComplete(response: GlobalResponse<*>) {
            // This cache is what the applyJob missing-info path reads. It is written in both
            // branches, even when only the report check follows.
            Hawk.put<Any?>("key_blue_collar_profile", response.result)
            // This branch posts nothing to profileFetchObserver and skips the confirmation
            // reminders.
            if (checkReported) {
                viewModel.checkJobReported(jobId)
            } else {
                // The safe cast lets a null result through. A null or empty list skips the loop,
                // but true is still posted.
                val confirmationList = (response.result as TalreNiaProfileResponse?)?.confirmationList
                if (confirmationList != null && !confirmationList.isEmpty()) {
                    for (item in (response.result as TalreNiaProfileResponse).confirmationList) {
                        // Each item is cast directly, so an item of another type throws inside
                        // onComplete.
                        val confirmation = item as AccountConfirmationResponse
                        // Type "1" and type "2" call different ReminderHelper setters, and other
                        // values are ignored. The continue skips the second test, but a list with
                        // both types sets both reminders.
                        if (confirmation.accountConfirmationType == "1") {
                            ReminderHelper.getInstance().setTalreNiaAppliedOverPhoneBefore()
                            continue
                        }
                        if (confirmation.accountConfirmationType == "2") {
                            ReminderHelper.getInstance().setTalreNiaAppliedOverApplicationBefore()
                        }
                    }
                }
                viewModel.profileFetchObserver.value = true
            }
        }
    }

    /**
     * Overrides only onComplete, so errors go to ResponseObserver's own onError. It is used for
     * the job view counter, whose response is never read.
     */
    class NoOpObserver : ResponseObserver<GlobalResponse<*>>() {
        override fun onComplete(response: GlobalResponse<*>) {
        }
    }

    /**
     * Builds the profile summary shown for a missing-info error. Empty strings become null, so the
     * UI can test each field against null alone.
     */
    private fun checkMissingProfileInfo(response: TalreNiaProfileResponse): UserInfoModel {
        val name = if (!response.name.isNullOrEmpty()) response.name else null
        val surname = if (!response.surname.isNullOrEmpty()) response.surname else null

        val birthDate = if (!response.birthDate.isNullOrEmpty()) {
            try {
                // Example: "1990-05-17T00:00:00" becomes "17.05.1990". If parsing throws, the raw
                // string is kept.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val outputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                val date = inputFormat.parse(response.birthDate)
                date?.let { outputFormat.format(it) }
            } catch (e: Exception) {
                response.birthDate
            }
        } else null

        // A null position list gives a count of 0 and null positions. An empty list gives 0 and
        // "". Entries with a null name add "" between separators, e.g. "Cook, ".
        val positionCount = response.candidatePositionList?.size ?: 0
        val positions = response.candidatePositionList?.joinToString(", ") { it.positionName.orEmpty() }
        val address = if (!response.address.isNullOrEmpty()) response.address else null

        return UserInfoModel(
            name,
            surname,
            birthDate,
            positions,
            positionCount,
            address
        )
    }

    /**
     * Called directly, or from checkRateUsStatus once rate-us is known to be enabled.
     */
    fun fetchRateUsState() {
        talreNiaService.rateUsCurrentState
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                    Hawk.put<Any?>("key_blue_collar_rate_us_state", response.result)
                    rateUsState.value = response.result
                }
            })
    }

    fun checkRateUsStatus() {
        // isRateUsActive being null counts the same as false. After the status request, the flag
        // just stored is read once, and fetchRateUsState runs only if it is true.
        if (TalreNiaApp.instance.isRateUsActive == true) {
            fetchRateUsState()
        } else {
            // The status request runs only while the app-wide flag is not true. A true result is
            // kept on TalreNiaApp, so later calls in the same process go straight to
            // fetchRateUsState.
            commonService.rateUsStatus
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                    override fun onComplete(response: GlobalResponse<*>) {
                        // The result is cast directly, so a response of another type throws here.
                        TalreNiaApp.instance.isRateUsActive = (response.result as TalreNiaRateUsStatusResponse).isRateUsEnabled
                        if (TalreNiaApp.instance.isRateUsActive == true) {
                            fetchRateUsState()
                        }
                    }
                })
        }
    }

    fun loadSuggestedJobs(jobId: String, pageIndex: Int) {
        // Build flavor check; the cached service is used for production flavors
        if ("productionHuawei".contains("production")) {
            // The page size is fixed at 20. Both branches handle the response the same way and
            // differ only in the service they call.
            apiCacheService.getSuggestedJobs(jobId, pageIndex, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                    override fun onComplete(response: GlobalResponse<*>) {
                        val list = (response.result as BaseListResponse<*>).list
                        // An empty list posts null to the error LiveData. Error observers must
                        // therefore read null as "no suggestions" rather than as a throwable.
                        if (list.isNotEmpty()) {
                            suggestedJobsData.value = (response.result as? BaseListResponse<*>)
                        } else {
                            suggestedJobsErrorData.value = null
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        // ResponseObserver's default handling runs first, then the error is
                        // posted.
                        super.onError(throwable)
                        suggestedJobsErrorData.value = throwable
                    }
                })
        } else {
            talreNiaService.getSuggestedJobs(jobId, pageIndex, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                    override fun onComplete(response: GlobalResponse<*>) {
                        val list = (response.result as BaseListResponse<*>).list
                        if (list.isNotEmpty()) {
                            suggestedJobsData.value = (response.result as? BaseListResponse<*>)
                        } else {
                            suggestedJobsErrorData.value = null
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        suggestedJobsErrorData.value = throwable
                    }
                })
        }
    }

    /**
     * Called after every job detail load that publishes, including the second load after a
     * favorite is added.
     */
    fun increaseJobCounter(jobId: String) {
        talreNiaService.increaseCounter(JobCounter(jobId))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(NoOpObserver())
    }

    fun checkJobReported(jobId: String) {
        talreNiaService.isReportedJob(jobId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                    // A result that is not a Boolean posts null.
                    isReportedData.value = (response.result as? Boolean)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    isReportedErrorData.value = throwable
                }
            })
    }

    /**
     * Unlike most handlers here, its onError does not call super, so only the LiveData sees the
     * failure.
     */
    fun deleteFavoriteJob(jobId: String) {
        talreNiaService.deleteFavoriteJob(jobId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                    // The Hawk flag is written before the LiveData, so observers that read it
                    // during the update already see false.
                    Hawk.put<Boolean>("key_blue_collar_job_detail_add_favorite", false)
                    deleteFavoriteData.value = response.result
                    favoriteChangeStateData.value = FavoriteChangeState(true, false, jobId)
                }

                override fun onError(throwable: Throwable) {
                    deleteFavoriteErrorData.value = throwable
                }
            })
    }

    /**
     * The success LiveData repeats the caller's isReported value, and the raw result goes to
     * reportJobResultData.
     */
    fun reportJob(reportJob: TalreNiaReportJob?, isReported: Boolean) {
        talreNiaService.reportJob(reportJob!!)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                    reportJobSuccessData.value = isReported
                    reportJobResultData.value = response.result
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    reportJobErrorData.value = throwable
                }
            })
    }

    /**
     * A null argument sends no request and posts to neither LiveData.
     */
    fun blockJob(blockCompany: TalreNiaBlockCompany?) {
        if (blockCompany != null) {
            talreNiaService.blockCompany(blockCompany)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                    override fun onComplete(response: GlobalResponse<*>) {
                        blockJobSuccessData.value = true
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        blockJobErrorData.value = throwable
                    }
                })
        }
    }

    /**
     * Builds the call request from the job held in jobDetailState. Before any job loads, workType
     * is "" and positionId is orZero applied to null.
     */
    fun callCompany(jobId: String) {
        val phoneCallRequest = PhoneCallRequest().apply {
            this.jobid = jobId
            this.workType = (jobDetailState.get() as TalreNiaJob?)?.workType ?: ""
            this.positionId = orZero((jobDetailState.get() as TalreNiaJob?)?.positionId)
        }

        // Every emission of the flow becomes a LayoutViewState, and success and error are routed
        // to their own LiveData. The collection is tied to viewModelScope, so it ends when the
        // ViewModel is cleared.
        phoneUseCase.callTalreNiaToCompany(phoneCallRequest)
            .doOnSuccess { callPhoneTalreNiaData.value = it }
            .doOnError { layoutErrorStateData.value = it }
            .onEach { layoutViewStateData.value = LayoutViewState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Called after the UI has reacted to a favorite change, so a stale change is not acted on
     * twice.
     */
    fun favoriteStateChangeHandled() {
        favoriteChangeStateData.value = FavoriteChangeState(false, false, "")
    }

    /**
     * checkReported picks which path ProfileFetchObserver takes. Both paths refresh the Hawk
     * profile cache.
     */
    fun fetchProfile(jobId: String, checkReported: Boolean) {
        talreNiaService.getProfile()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(ProfileFetchObserver(checkReported, this, jobId))
    }

    fun getPhoneMaskingFeatureCheck() {
        // No onEach step is attached, so this check never updates layoutViewStateLiveData.
        phoneUseCase.getPhoneMaskingFeature()
            .doOnSuccess { phoneMaskingFeature = it }
            .doOnError { layoutErrorStateData.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * The raw result is posted unchanged. Failures go to shareNumberTypeErrorData, which is
     * separate from the save error.
     */
    fun getNumberShareConfirmationType(confirmationType: String) {
        commonService.getPhoneNumberShareConfirmationTypes(confirmationType)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                    shareNumberConfirmationTypeObserver.value = response.result
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    shareNumberTypeErrorData.value = throwable
                }
            })
    }

    /**
     * On success, the Hawk flag is set, both LiveData are updated, and then the detail is reloaded
     * with isFavoriteCheck false, using the jobId from the response.
     */
    fun addJobToFavorite(jobId: String) {
        talreNiaService.addJobToFavorite(jobId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                    Hawk.put<Boolean>("key_blue_collar_job_detail_add_favorite", true)
                    addFavoriteData.value = response.result
                    favoriteChangeStateData.value = FavoriteChangeState(true, true, jobId)
                    val favoriteResponse = (response.result as FavoriteJobResponse)
                    loadJobDetail(favoriteResponse.jobId!!, false)
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    addFavoriteErrorData.value = throwable
                }
            })
    }

    fun applyJob(jobId: String) {
        // The request carries the job id and the value from Tools.getDeviceId().
        talreNiaService.applyJob(TalreNiaApplicationRequest(jobId, Tools.getDeviceId()))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                    applyJobSuccessObserver.value = (response.result as? TalreNiaApplicationResponse?)
                    // The apply-change state is posted right after the response, so list screens
                    // can refresh this job.
                    jobApplyChangeStateData.value = JobApplyChangeState(true, true, jobId)
                    (response.result as TalreNiaApplicationResponse).applicationId.toString()
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // Without parsed error info or its cause, the throwable goes straight to
                    // applyJobFailObserver.
                    val errorParcelable = ErrorUtils.getErrorInfo(throwable)
                    if (errorParcelable != null && errorParcelable.cause != null) {
                        val message = errorParcelable.cause!!.message ?: ""
                        // 1569: profile information is missing, 1570: age restriction
                        when {
                            // "1569" is tested first, so a message containing both codes is
                            // treated as missing profile information.
                            message.contains("1569") -> {
                                // The profile cached under "key_blue_collar_profile" is written
                                // only by ProfileFetchObserver. If no profile fetch has completed
                                // yet, an empty TalreNiaProfileResponse is used, so every
                                // UserInfoModel field is null and the position count is 0.
                                val profileResponse = Hawk.get<TalreNiaProfileResponse>("key_blue_collar_profile", TalreNiaProfileResponse())!!
                                val userInfo = checkMissingProfileInfo(profileResponse)
                                // The UI clears this state with resetMissingInfoState once it has
                                // been shown.
                                missingInfoData.value = MissingInfoState(
                                    isMissingInfo = true,
                                    userInfo = userInfo,
                                    profileResponse = profileResponse
                                )
                            }
                            // The UI clears this flag with resetAgeRestrictionError once it has
                            // been shown.
                            message.contains("1570") -> ageRestrictionData.value = true
                            else -> applyJobFailObserver.value = throwable
                        }
                    } else {
                        applyJobFailObserver.value = throwable
                    }
                }
            })
    }

    /**
     * Called after the UI has handled an apply or withdraw change.
     */
    fun resetJobApplyChangeState() {
        jobApplyChangeStateData.value = JobApplyChangeState(false, false, "")
    }

    /**
     * A null company sends nothing. Success posts only true, and the result is ignored.
     */
    fun blockCompany(company: TalreNiaBlockCompany?) {
        if (company != null) {
            talreNiaService.blockCompany(company)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                    override fun onComplete(response: GlobalResponse<*>) {
                        blockCompanySuccessData.value = true
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        blockCompanyErrorData.value = throwable
                    }
                })
        }
    }

    /**
     * isFavoriteCheck true is the path that adds the job to favorites first. The detail is then
     * published by the load that addJobToFavorite starts.
     */
    fun loadJobDetail(jobId: String, isFavoriteCheck: Boolean) {
        talreNiaService.getJobDetail(jobId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(JobDetailObserver(isFavoriteCheck, this))
    }

    /**
     * A null company sends nothing. Success posts only true.
     */
    fun reportCompany(company: TalreNiaBlockCompany?) {
        if (company != null) {
            talreNiaService.reportCompany(company)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                    override fun onComplete(response: GlobalResponse<*>) {
                        reportCompanySuccessData.value = true
                    }

                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        reportCompanyErrorData.value = throwable
                    }
                })
        }
    }

    /**
     * Returns the flag to null so observers do not show the age-restriction error again.
     */
    fun resetAgeRestrictionError() {
        ageRestrictionData.value = null
    }

    /**
     * Returns the state to null so the missing-info prompt is not shown again.
     */
    fun resetMissingInfoState() {
        missingInfoData.value = null
    }

    /**
     * The confirmation type is sent as an Int. The response type is compared as an Int, while the
     * profile path compares strings.
     */
    fun saveNumberShareConfirmationType(confirmationType: Int) {
        commonService.savePhoneNumberShareConfirmationTypes(TalreNiaShareNumberConfirmationRequest(confirmationType))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                    val accountConfirmationType = (response.result as TalreNiaShareNumberConfirmationResponse).accountConfirmationType
                    // 1 calls the phone reminder setter and 2 the application one. A null type or
                    // any other value leaves both untouched.
                    if (accountConfirmationType != null && accountConfirmationType == 1) {
                        ReminderHelper.getInstance().setTalreNiaAppliedOverPhoneBefore()
                    } else {
                        val accountConfirmationType = (response.result as TalreNiaShareNumberConfirmationResponse).accountConfirmationType
                        if (accountConfirmationType != null && accountConfirmationType == 2) {
                            ReminderHelper.getInstance().setTalreNiaAppliedOverApplicationBefore()
                        }
                    }
                    // Posted for every successful save, whether or not a reminder was set.
                    shareNumberConfirmationObserver.value = response.result
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    shareNumberConfirmationErrorData.value = throwable
                }
            })
    }

    /**
     * Like callCompany, each emission updates layoutViewStateLiveData. Errors go to
     * approveAgreementErrorData, not to the layout error LiveData.
     */
    fun checkUserApproveAgreement(agreementType: Int, userType: Int) {
        agreementUseCase.checkUserApproveAgreement(agreementType, userType)
            .doOnSuccess { approveAgreementData.value = it }
            .doOnError { approveAgreementErrorData.value = it }
            .onEach { layoutViewStateData.value = LayoutViewState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * On success, the apply-change state (true, false, jobId) is posted before the raw result.
     */
    fun withDrawnJob(jobId: String) {
        talreNiaService.withdrawnJobFromDetail(jobId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                    jobApplyChangeStateData.value = JobApplyChangeState(true, false, jobId)
                    withdrawnJobSuccessData.value = response.result
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    withdrawnJobErrorData.value = throwable
                }
            })
    }
}
