/*
 * Backs a job detail screen. Each public method starts one request: either an RxJava call on
 * talreNiaService, apiCacheService or commonService that subscribes on the io scheduler and
 * delivers on the main thread, or a use-case flow collected in viewModelScope. Results and errors
 * are posted to paired LiveData fields for observers. Several calls chain: fetchJobDetail hands
 * off to JobDetailSubscriber, which may call addFavoriteJob, which refetches the detail and then
 * counts the view. fetchProfile uses ProfileSubscriber, which may call checkReportedJob. Hawk keys
 * and TalreNiaApp.instance hold state that outlives this ViewModel.
 */
package com.welrero.app.fragments.talrenia.bluecollarjobdetail

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.orhanobut.hawk.Hawk

import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.model.raw.JobCounter
import com.welrero.app.model.request.TalreNiaApplicationRequest
import com.welrero.app.model.request.TalreNiaBlockCompany
import com.welrero.app.model.request.TalreNiaReportJob
import com.welrero.app.model.request.TalreNiaShareNumberConfirmationRequest
import com.welrero.app.model.response.BaseListResponse
import com.welrero.app.model.response.TalreNiaApplicationResponse
import com.welrero.app.model.response.TalreNiaRateUsStatusResponse
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationResponse
import com.welrero.app.model.response.FavoriteJobResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaService
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaPhoneMaskingCallModel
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
import com.welrero.app.utils.ReminderHelper

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import observers.ResponseObserver

/**
 * The flow-based calls (callCompany, getPhoneMaskingFeatureCheck, checkAgreement) are collected in
 * viewModelScope, so they end when the ViewModel is cleared.
 */
class TalreNiaJobDetailFragmentViewModel(
    private val talreNiaService: TalreNiaService,
    private val commonService: CommonService,
    private val apiCacheService: ApiCacheService,
    private val phoneUseCase: PhoneUseCase,
    private val agreementUseCase: AgreementUseCase
) : ViewModel() {

    /**
     * Null until getPhoneMaskingFeatureCheck succeeds. phoneMaskingFeature exposes it read-only,
     * so callers must handle null before then.
     */
    private var phoneMaskingFeatureModel: PhoneMaskingFeatureModel? = null
    val phoneMaskingFeature get() = phoneMaskingFeatureModel

    /**
     * Runs on every creation of this ViewModel and resets the persisted flag to false. Hawk values
     * outlive the ViewModel, so without this a value written earlier would still be read.
     */
    init {
        Hawk.put("key_blue_collar_apply_to_disabled_job", false)
    }

    /**
     * Holds the current job for data binding. JobDetailSubscriber sets it on each published
     * detail, and callCompany reads workType and positionId from it, so a call made before any
     * detail arrives sends fallback values.
     */
    private val jobField = ObservableField<TalreNiaJob>()

    /**
     * Receives the same job as jobField, or null when the detail request fails.
     */
    private val jobDetailLiveData = MutableLiveData<TalreNiaJob>()

    private val applyJobSuccessLiveData = MutableLiveData<TalreNiaApplicationResponse>()

    private val applyJobFailLiveData = MutableLiveData<Throwable>()

    private val rateUsStateLiveData = MutableLiveData<Boolean>()

    private val favoriteDeleteSuccessLiveData = MutableLiveData<Any>()

    private val favoriteDeleteErrorLiveData = MutableLiveData<Throwable>()

    private val addFavoriteSuccessLiveData = MutableLiveData<FavoriteJobResponse>()

    private val addFavoriteErrorLiveData = MutableLiveData<Throwable>()

    /**
     * Holds the last FavoriteChangeState (isStateChanged, isFavorite, jobId). deleteFavoriteJob
     * posts (true, false, id), addFavoriteJob posts (true, true, id), and
     * favoriteStateChangeHandled clears it.
     */
    private val favoriteChangeMutable = MutableLiveData<FavoriteChangeState>()

    val favoriteChangeState: LiveData<FavoriteChangeState>
        get() = favoriteChangeMutable

    /**
     * Uses the same pattern for JobApplyChangeState (isStateChanged, isApplied, jobId). applyJob
     * posts (true, true, id), withDrawnJob posts (true, false, id), and resetJobApplyChangeState
     * clears it.
     */
    private val jobApplyChangeMutable = MutableLiveData<JobApplyChangeState>()

    val jobApplyChangeState: LiveData<JobApplyChangeState>
        get() = jobApplyChangeMutable

    private val isReportedLiveData = MutableLiveData<Boolean>()

    private val isReportedErrorLiveData = MutableLiveData<Throwable>()

    private val reportJobFlagLiveData = MutableLiveData<Boolean>()

    private val reportJobErrorLiveData = MutableLiveData<Throwable>()

    private val reportJobResultLiveData = MutableLiveData<Any>()

    private val blockJobSuccessLiveData = MutableLiveData<Boolean>()

    private val blockJobErrorLiveData = MutableLiveData<Throwable>()

    private val blockCompanySuccessLiveData = MutableLiveData<Boolean>()

    private val blockCompanyErrorLiveData = MutableLiveData<Throwable>()

    private val reportCompanySuccessLiveData = MutableLiveData<Boolean>()

    private val reportCompanyErrorLiveData = MutableLiveData<Throwable>()

    private val withDrawnSuccessLiveData = MutableLiveData<Any>()

    private val withDrawnErrorLiveData = MutableLiveData<Throwable>()

    private val suggestedJobsSuccessLiveData = MutableLiveData<BaseListResponse<TalreNiaJob>>()

    private val suggestedJobsErrorLiveData = MutableLiveData<Throwable>()

    private val shareNumberTypeLiveData = MutableLiveData<TalreNiaShareNumberConfirmationResponse>()

    private val shareNumberTypeErrorLiveData = MutableLiveData<Throwable>()

    private val shareNumberConfirmationLiveData = MutableLiveData<TalreNiaShareNumberConfirmationResponse>()

    private val saveShareNumberErrorLiveData = MutableLiveData<Throwable>()

    // Created but never read or written
    private val unusedFirstLiveData = MutableLiveData<Boolean>()

    private val unusedSecondLiveData = MutableLiveData<Boolean>()

    /**
     * Set to true by ProfileSubscriber, and only on its shouldFetchJob false path. It is exposed
     * as profileFetchObserver.
     */
    private val profileFetchLiveData = MutableLiveData<Boolean>()

    private val checkAgreementSuccessLiveData = MutableLiveData<TalreNiaCheckUserApproveAgreementModel>()
    private val checkAgreementErrorLiveData = MutableLiveData<Throwable>()

    /**
     * Carries the masking call model from a successful callCompany emission.
     */
    private val callPhoneTalreNia = MutableLiveData<TalreNiaPhoneMaskingCallModel?>()
    val callPhoneTalreNiaLiveData: LiveData<TalreNiaPhoneMaskingCallModel?>
        get() = callPhoneTalreNia

    /**
     * Each value reaching onEach in callCompany and checkAgreement is wrapped into
     * layoutViewState. layoutErrorState takes errors from callCompany and
     * getPhoneMaskingFeatureCheck, while checkAgreement reports to checkAgreementError instead.
     */
    private val layoutViewState = MutableLiveData<LayoutViewState>()
    private val layoutErrorState = MutableLiveData<Any>()

    val layoutViewStateLiveData: LiveData<LayoutViewState>
        get() = layoutViewState

    val layoutErrorStateLiveData: LiveData<Any>
        get() = layoutErrorState

    /**
     * Each of these public properties returns the backing MutableLiveData itself rather than a
     * read-only LiveData, so observers can also write to it. The request callbacks below post
     * through these getters.
     */
    val rateUsState: MutableLiveData<Boolean>
        get() = rateUsStateLiveData

    val suggestedJobsError: MutableLiveData<Throwable>
        get() = suggestedJobsErrorLiveData

    val suggestedJobsSuccess: MutableLiveData<BaseListResponse<TalreNiaJob>>
        get() = suggestedJobsSuccessLiveData

    val favoriteDeleteError: MutableLiveData<Throwable>
        get() = favoriteDeleteErrorLiveData

    val favoriteDeleteSuccess: MutableLiveData<Any>
        get() = favoriteDeleteSuccessLiveData

    val reportCompanyError: MutableLiveData<Throwable>
        get() = reportCompanyErrorLiveData

    val reportCompanySuccess: MutableLiveData<Boolean>
        get() = reportCompanySuccessLiveData

    val reportJobError: MutableLiveData<Throwable>
        get() = reportJobErrorLiveData

    val reportJobFlag: MutableLiveData<Boolean>
        get() = reportJobFlagLiveData

    val reportJobResult: MutableLiveData<Any>
        get() = reportJobResultLiveData

    val saveShareNumberError: MutableLiveData<Throwable>
        get() = saveShareNumberErrorLiveData

    val shareNumberTypeError: MutableLiveData<Throwable>
        get() = shareNumberTypeErrorLiveData

    val withDrawnError: MutableLiveData<Throwable>
        get() = withDrawnErrorLiveData

    val withDrawnSuccess: MutableLiveData<Any>
        get() = withDrawnSuccessLiveData

    val isReportedError: MutableLiveData<Throwable>
        get() = isReportedErrorLiveData

    val isReported: MutableLiveData<Boolean>
        get() = isReportedLiveData

    val blockJobSuccess: MutableLiveData<Boolean>
        get() = blockJobSuccessLiveData

    val blockJobError: MutableLiveData<Throwable>
        get() = blockJobErrorLiveData

    val blockCompanySuccess: MutableLiveData<Boolean>
        get() = blockCompanySuccessLiveData

    val blockCompanyError: MutableLiveData<Throwable>
        get() = blockCompanyErrorLiveData

    val addFavoriteError: MutableLiveData<Throwable>
        get() = addFavoriteErrorLiveData

    val addFavoriteSuccess: MutableLiveData<FavoriteJobResponse>
        get() = addFavoriteSuccessLiveData

    val checkAgreementError: MutableLiveData<Throwable>
        get() = checkAgreementErrorLiveData

    val checkAgreementSuccess: MutableLiveData<TalreNiaCheckUserApproveAgreementModel>
        get() = checkAgreementSuccessLiveData

    /**
     * JobDetailSubscriber publishes the job through this field, and callCompany reads from the
     * same field.
     */
    fun getJob(): ObservableField<TalreNiaJob> = jobField

    fun jobDetailObservable(): MutableLiveData<TalreNiaJob> = jobDetailLiveData

    /**
     * Requests one page of suggestions for jobId, 20 per page. A non-empty list goes to
     * suggestedJobsSuccess, while an empty one posts null to suggestedJobsError. An error observer
     * therefore sees null for no suggestions and a Throwable for a failed request.
     */
    fun loadSuggestedJobs(jobId: String, page: Int) {
        if ("productionGoogle".contains("production")) {
            apiCacheService
                .getSuggestedJobs(jobId, page, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        suggestedJobsError.value = throwable
                    }

                    override fun onComplete(response: GlobalResponse<*>) {
                        // The result is cast to BaseListResponse before list is read, so a null
                        // result or another type throws inside the callback.
                        if ((response.result as BaseListResponse<*>).list.isNotEmpty()) {
                            suggestedJobsSuccess.value = response.result as BaseListResponse<TalreNiaJob>?
                        } else {
                            suggestedJobsError.value = null
                        }
                    }
                })
        } else {
            talreNiaService
                .getSuggestedJobs(jobId, page, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        suggestedJobsError.value = throwable
                    }

                    override fun onComplete(response: GlobalResponse<*>) {
                        if ((response.result as BaseListResponse<*>).list.isNotEmpty()) {
                            suggestedJobsSuccess.value = response.result as BaseListResponse<TalreNiaJob>?
                        } else {
                            suggestedJobsError.value = null
                        }
                    }
                })
        }
    }

    /**
     * Fire-and-forget: NoOpSubscriber discards the result. JobDetailSubscriber calls this after
     * each published detail. For example, fetchJobDetail(id, true) on a non-favorite job counts
     * once, on the refetch that addFavoriteJob triggers.
     */
    fun increaseCounter(jobId: String) {
        talreNiaService.increaseCounter(JobCounter(jobId))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(NoOpSubscriber())
    }

    /**
     * Called from ProfileSubscriber when shouldFetchJob is true. It posts the result cast to
     * Boolean?, so a null result reaches isReported as null.
     */
    fun checkReportedJob(jobId: String) {
        talreNiaService.isReportedJob(jobId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    isReportedError.setValue(throwable)
                }

                override fun onComplete(response: GlobalResponse<*>) {
                    isReported.value = response.result as Boolean?
                }
            })
    }

    /**
     * On success it clears the persisted add-favorite flag, then posts the raw result and a (true,
     * false, jobId) favorite change.
     */
    fun deleteFavoriteJob(jobId: String) {
        talreNiaService.deleteFavoriteJob(jobId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                // Unlike most handlers here, this one does not call super.onError before posting
                // the error.
                override fun onError(throwable: Throwable) {
                    favoriteDeleteError.setValue(throwable)
                }

                override fun onComplete(response: GlobalResponse<*>) {
                    Hawk.put("key_blue_collar_job_detail_add_favorite", false)
                    favoriteDeleteSuccess.value = response.result
                    favoriteChangeMutable.value = FavoriteChangeState(true, false, jobId)
                }
            })
    }

    /**
     * job must be non-null, because the !! throws before any request is made. reportedFlag is
     * echoed back only on success.
     */
    fun reportJob(job: TalreNiaReportJob?, reportedFlag: Boolean) {
        talreNiaService.reportJob(job!!)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    reportJobError.setValue(throwable)
                }

                override fun onComplete(response: GlobalResponse<*>) {
                    // reportJobFlag is set before reportJobResult, so an observer reacting to the
                    // result already finds the caller's flag.
                    reportJobFlag.value = reportedFlag
                    reportJobResult.value = response.result
                }
            })
    }

    /**
     * Calls the same blockCompany endpoint as blockCompany below, but reports to blockJobSuccess
     * and blockJobError. A null company sends no request and posts nothing.
     */
    fun blockJob(company: TalreNiaBlockCompany?) {
        if (company != null) {
            talreNiaService.blockCompany(company)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        blockJobError.setValue(throwable)
                    }

                    override fun onComplete(response: GlobalResponse<*>) {
                        blockJobSuccess.value = java.lang.Boolean.TRUE
                    }
                })
        }
    }

    /**
     * Builds a PhoneCallRequest from jobId and the job in jobField. A successful call model goes
     * to callPhoneTalreNiaLiveData and an error goes to layoutErrorState.
     */
    fun callCompany(jobId: String) {
        phoneUseCase.callTalreNiaToCompany(
            request = PhoneCallRequest().also {
                it.jobid = jobId
                // With no job in jobField, workType falls back to an empty string and positionId
                // is passed through orZero.
                it.workType = getJob().get()?.workType.orEmpty()
                it.positionId = orZero(getJob().get()?.positionId)
            }
        ).doOnSuccess {
            callPhoneTalreNia.value = it
        }.doOnError {
            layoutErrorState.value = it
        }.onEach {
            // Each value reaching onEach becomes a LayoutViewState, and launchIn ties collection
            // to viewModelScope.
            layoutViewState.value = LayoutViewState(it)
        }.launchIn(viewModelScope)
    }

    /**
     * Resets to an unchanged state with an empty jobId. LiveData redelivers its last value to new
     * observers, so without this reset a returning observer would act again on the previous
     * change.
     */
    fun favoriteStateChangeHandled() {
        favoriteChangeMutable.value = FavoriteChangeState(isStateChanged = false, isFavorite = false, jobId = "")
    }

    /**
     * ProfileSubscriber caches the profile and then either continues to checkReportedJob(jobId)
     * when shouldFetchJob is true, or updates reminder flags and sets profileFetchObserver.
     */
    fun fetchProfile(jobId: String, shouldFetchJob: Boolean) {
        talreNiaService.profile
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(ProfileSubscriber(shouldFetchJob, this, jobId))
    }

    /**
     * The type list lands in shareNumberConfirmationTypeObserver, which is backed by
     * shareNumberTypeLiveData, not in shareNumberConfirmationObserver.
     */
    fun getNumberShareConfirmationType(confirmationType: String) {
        commonService.getPhoneNumberShareConfirmationTypes(confirmationType)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    shareNumberTypeError.setValue(throwable)
                }

                override fun onComplete(response: GlobalResponse<*>) {
                    shareNumberConfirmationTypeObserver.value = response.result as TalreNiaShareNumberConfirmationResponse?
                }
            })
    }

    /**
     * Only caches the feature model for phoneMaskingFeature. Unlike callCompany it posts no layout
     * view state, and its errors go to layoutErrorState.
     */
    fun getPhoneMaskingFeatureCheck() {
        phoneUseCase.getPhoneMaskingFeature()
            .doOnSuccess {
                phoneMaskingFeatureModel = it
            }.doOnError {
                layoutErrorState.value = it
            }
            .launchIn(viewModelScope)
    }

    val profileFetchObserver: MutableLiveData<Boolean>
        get() = profileFetchLiveData

    /**
     * On success it persists the add-favorite flag as true, posts the response and a (true, true,
     * jobId) favorite change, and then refetches the detail. The refetch passes addToFavorite
     * false, so JobDetailSubscriber publishes the job and counts the view instead of adding it
     * again. Trace: fetchJobDetail(id, true) on a non-favorite job leads to addFavoriteJob(id),
     * then fetchJobDetail(id, false), then the job is published.
     */
    fun addFavoriteJob(jobId: String) {
        talreNiaService.addJobToFavorite(jobId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    addFavoriteError.setValue(throwable)
                }

                override fun onComplete(response: GlobalResponse<*>) {
                    Hawk.put("key_blue_collar_job_detail_add_favorite", true)
                    addFavoriteSuccess.value = response.result as FavoriteJobResponse?
                    favoriteChangeMutable.value = FavoriteChangeState(true, true, jobId)
                    // Takes the jobId from the response rather than the argument, and the !!
                    // throws if the response carries none.
                    fetchJobDetail((response.result as FavoriteJobResponse).jobId!!, false)
                }
            })
    }

    /**
     * Sends the job id together with Tools.getDeviceId(). Success posts the application response
     * and a (true, true, jobId) apply change, while failure posts to applyJobFailObserver without
     * calling super.onError.
     */
    fun applyJob(jobId: String) {
        talreNiaService.applyJob(TalreNiaApplicationRequest(jobId, Tools.getDeviceId()))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onError(throwable: Throwable) {
                    applyJobFailObserver.value = throwable
                }

                override fun onComplete(response: GlobalResponse<*>) {
                    applyJobSuccessObserver.value = response.result as TalreNiaApplicationResponse
                    jobApplyChangeMutable.value = JobApplyChangeState(true, true, jobId)
                    (response.result as TalreNiaApplicationResponse).applicationId.toString()
                }
            })
    }

    /**
     * Clears the apply change the same way favoriteStateChangeHandled clears the favorite change.
     */
    fun resetJobApplyChangeState() {
        jobApplyChangeMutable.value = JobApplyChangeState(
            isStateChanged = false,
            isApplied = false,
            jobId = ""
        )
    }

    /**
     * A null company sends no request and posts nothing to either LiveData.
     */
    fun blockCompany(company: TalreNiaBlockCompany?) {
        if (company != null) {
            talreNiaService.blockCompany(company)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        blockCompanyError.setValue(throwable)
                    }

                    override fun onComplete(response: GlobalResponse<*>) {
                        blockCompanySuccess.value = java.lang.Boolean.TRUE
                    }
                })
        }
    }

    /**
     * With addToFavorite true, JobDetailSubscriber first adds the job to favorites if it is not
     * one already. With false, the job is published directly.
     */
    fun fetchJobDetail(jobId: String, addToFavorite: Boolean) {
        talreNiaService.getJobDetail(jobId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(JobDetailSubscriber(addToFavorite, this))
    }

    /**
     * A null company is ignored. Otherwise success posts true to reportCompanySuccess and failure
     * posts to reportCompanyError.
     */
    fun reportCompany(company: TalreNiaBlockCompany?) {
        if (company != null) {
            talreNiaService.reportCompany(company)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        reportCompanyError.setValue(throwable)
                    }

                    override fun onComplete(response: GlobalResponse<*>) {
                        reportCompanySuccess.value = java.lang.Boolean.TRUE
                    }
                })
        }
    }

    val applyJobFailObserver: MutableLiveData<Throwable>
        get() = applyJobFailLiveData

    val applyJobSuccessObserver: MutableLiveData<TalreNiaApplicationResponse>
        get() = applyJobSuccessLiveData

    /**
     * Saves the chosen type, then sets reminder flags from the returned accountConfirmationType
     * before posting the response to shareNumberConfirmationObserver.
     */
    fun saveNumberShareConfirmationType(type: Int) {
        commonService.savePhoneNumberShareConfirmationTypes(TalreNiaShareNumberConfirmationRequest(type))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    saveShareNumberError.setValue(throwable)
                }

                override fun onComplete(response: GlobalResponse<*>) {
                    val accountConfirmationType =
                        (response.result as TalreNiaShareNumberConfirmationResponse?)!!.accountConfirmationType

                    // Uses integer codes, while ProfileSubscriber compares the same codes as
                    // strings. Types 1 and 2 each set one reminder flag, and null or any other
                    // value sets neither.
                    if (accountConfirmationType != null && accountConfirmationType == 1) {
                        ReminderHelper.getInstance().setTalreNiaAppliedOverPhoneBefore()
                    } else if (accountConfirmationType != null && accountConfirmationType == 2) {
                        ReminderHelper.getInstance().setTalreNiaAppliedOverApplicationBefore()
                    }
                    shareNumberConfirmationObserver.value = response.result as TalreNiaShareNumberConfirmationResponse?
                }
            })
    }

    /**
     * Success and error go to their own LiveData, and each value reaching onEach also updates
     * layoutViewState, as in callCompany.
     */
    fun checkAgreement(agreementId: Int, agreementType: Int) {
        agreementUseCase.checkUserApproveAgreement(agreementId, agreementType)
            .doOnSuccess {
                checkAgreementSuccess.value = it
            }.doOnError {
                checkAgreementError.value = it
            }.onEach {
                layoutViewState.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    fun withDrawnJob(jobId: String) {
        talreNiaService.withdrawnJobFromDetail(jobId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    withDrawnError.setValue(throwable)
                }

                override fun onComplete(response: GlobalResponse<*>) {
                    // The apply change (true, false, jobId) is posted before withDrawnSuccess, so
                    // an observer of withDrawnSuccess already finds the updated apply state.
                    jobApplyChangeMutable.value = JobApplyChangeState(true, false, jobId)
                    withDrawnSuccess.value = response.result
                }
            })
    }

    /**
     * Persists the state in Hawk before posting it, so the stored value and rateUsState match.
     * There is no onError override, so a failure posts nothing to rateUsState.
     */
    fun fetchRateUsState() {
        talreNiaService.rateUsCurrentState
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                override fun onComplete(response: GlobalResponse<*>) {
                    Hawk.put("key_blue_collar_rate_us_state", response.result as Boolean?)
                    rateUsState.setValue(response.result as Boolean?)
                }
            })
    }

    /**
     * Reads the app-wide flag first. When it is not true, the flag is fetched and stored on
     * TalreNiaApp, and an enabled flag goes on to fetchRateUsState.
     */
    fun checkRateUsStatus() {
        if (TalreNiaApp.instance.isRateUsActive == true) {
            fetchRateUsState()
        } else {
            commonService.rateUsStatus
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<GlobalResponse<*>>() {
                    // There is no onError override, so a failed status request leaves
                    // isRateUsActive unchanged and the next checkRateUsStatus asks again.
                    override fun onComplete(response: GlobalResponse<*>) {
                        TalreNiaApp.instance
                            .isRateUsActive = (response.result as TalreNiaRateUsStatusResponse).isRateUsEnabled
                        // Re-reads the flag just stored, so a null or false isRateUsEnabled stops
                        // here without fetching the state.
                        if (TalreNiaApp.instance.isRateUsActive == true) {
                            fetchRateUsState()
                        }
                    }
                })
        }
    }

    /**
     * Backs the save result from saveNumberShareConfirmationType, while the property below backs
     * the type list from getNumberShareConfirmationType.
     */
    val shareNumberConfirmationObserver: MutableLiveData<TalreNiaShareNumberConfirmationResponse>
        get() = shareNumberConfirmationLiveData

    val shareNumberConfirmationTypeObserver: MutableLiveData<TalreNiaShareNumberConfirmationResponse>
        get() = shareNumberTypeLiveData
}
