/*
 * Backs a job detail screen. It loads the job, toggles favorites, checks and sends complaints,
 * withdraws an application, and reads or saves phone-number-share confirmation types and the phone
 * masking feature. Use-case calls are Flows launched in viewModelScope through
 * doOnSuccess/doOnError. Service calls are RxJava streams run on the io scheduler and delivered on
 * the main thread to a ResponseObserver. Results reach the UI through LiveData fields, and most
 * failures go to the base class's layout error state. getPhoneMaskingFeatureCheck must succeed
 * before getPhoneMaskingFeature is read, and fetchProfile with forReport set chains into
 * checkServeReport.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welrero.app.model.raw.TalreNiaAppliedJob
import com.welrero.app.model.request.TalreNiaReportJob
import com.welrero.app.model.request.TalreNiaShareNumberConfirmationRequest
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationResponse
import com.welrero.app.model.response.TalreNiaShareNumberConfirmationTypesResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.core.ui.BaseViewModel
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaService
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobDetailModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.drawnjob.DrawnJobUseCase
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobfavorite.JobFavoriteUseCase
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobreport.JobReportUseCase
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureModel
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.welrero.app.utils.ReminderHelper
import com.orhanobut.hawk.Hawk

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import observers.ResponseObserver

class TalreNiaServeDetailViewModel(
    private val jobUseCase: JobUseCase,
    private val jobReportUseCase: JobReportUseCase,
    private val drawnJobUseCase: DrawnJobUseCase,
    private val phoneUseCase: PhoneUseCase,
    private val talreNiaService: TalreNiaService,
    private val commonService: CommonService,
    private val favoriteUseCase: JobFavoriteUseCase
) : BaseViewModel() {
    var shouldFetchProfile: Boolean = false

    /**
     * Each private mutable field is written only inside this class, and the UI observes the
     * read-only LiveData paired with it.
     */
    private val _jobDetailLiveData = MutableLiveData<JobDetailModel>()
    val jobDetailLiveData: LiveData<JobDetailModel> = _jobDetailLiveData

    /**
     * Gets the string from checkServeReport. Its failures go to the separate failure LiveData
     * below, not to the layout error state, so the screen can tell them apart.
     */
    private val _serveReportCheckLiveData = MutableLiveData<String>()
    val serveReportCheckLiveData: LiveData<String> = _serveReportCheckLiveData

    private val _serveReportCheckFailLiveData = MutableLiveData<Throwable>()
    val serveReportCheckFailLiveData: LiveData<Throwable> = _serveReportCheckFailLiveData

    /**
     * Carries the caller's showResponseMessage flag, not a success boolean, and is set only when
     * the complaint request succeeds.
     */
    private val _reportServeSuccessLiveData = MutableLiveData<Boolean>()
    val reportServeSuccessLiveData: LiveData<Boolean> = _reportServeSuccessLiveData

    private val _reportServeResponseLiveData = MutableLiveData<TalreNiaReportJob>()
    val reportServeResponseLiveData: LiveData<TalreNiaReportJob> = _reportServeResponseLiveData

    private val _drawnJobResponseLiveData =
        MutableLiveData<TalreNiaAppliedJob>()
    val drawnJobResponseLiveData: LiveData<TalreNiaAppliedJob> = _drawnJobResponseLiveData

    /**
     * Exposed only as read-only LiveData through getCallPhoneTalreNiaLiveData.
     */
    private val phoneCallTalreNiaLiveData = MutableLiveData<Any>()

    /**
     * Public and mutable. getNumberShareConfirmationType fills it with the fetched types.
     */
    var shareNumberConfirmationTypeObserver =
        MutableLiveData<TalreNiaShareNumberConfirmationTypesResponse>()
    /**
     * Public and mutable. saveNumberShareConfirmationType fills it with the saved result after any
     * reminder flags are set.
     */
    var shareNumberConfirmationObserver =
        MutableLiveData<TalreNiaShareNumberConfirmationResponse>()

    private val _removeFavoriteServeLiveData = MutableLiveData<String>()
    val removeFavoriteServeLiveData: LiveData<String> = _removeFavoriteServeLiveData

    private val _addFavoriteServeLiveData = MutableLiveData<String>()
    val addFavoriteServeLiveData: LiveData<String> = _addFavoriteServeLiveData

    /**
     * Set by getJobDetail. It is true only when the caller asked for a redirect and the candidate
     * has not applied.
     */
    private val _redirectToMakeOfferScreenState = SingleLiveEvent<Boolean>()
    val redirectToMakeOfferScreenState: SingleLiveEvent<Boolean> = _redirectToMakeOfferScreenState

    /**
     * Assigned only when getPhoneMaskingFeatureCheck succeeds.
     */
    private lateinit var phoneMaskingFeatureModel: PhoneMaskingFeatureModel

    /**
     * Calling this before that success throws UninitializedPropertyAccessException, because the
     * property is lateinit.
     */
    fun getPhoneMaskingFeature() = phoneMaskingFeatureModel

    /**
     * Set to true only at the end of the non-report path of fetchProfile.
     */
    var profileFetchObserver = MutableLiveData<Boolean>()

    /**
     * On success the use case's string result is published; on failure the layout shows its error
     * state.
     */
    fun addServeToFavorite(jobId: String) {
        favoriteUseCase.saveJobFavorite(jobId).doOnSuccess {
            _addFavoriteServeLiveData.value = it
        }.doOnError { throwable ->
            setLayoutErrorState(throwable)
        }.launchIn(viewModelScope)
    }

    fun checkServeReport(jobId: String) {
        val useCase = jobReportUseCase

        useCase.checkComplaints(jobId).doOnSuccess {
            _serveReportCheckLiveData.setValue(it)
        }.doOnError { throwable ->
            _serveReportCheckFailLiveData.value = throwable
        }.launchIn(viewModelScope)
    }

    /**
     * The profile is stored in Hawk before any branching, so both paths cache it. No onError
     * override exists here, so a failure updates no LiveData here.
     */
    fun fetchProfile(jobId: String, forReport: Boolean) {
        talreNiaService.profile.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ResponseObserver<GlobalResponse<TalreNiaProfileResponse>>() {
                override fun onComplete(response: GlobalResponse<TalreNiaProfileResponse>) {
                    Hawk.put<TalreNiaProfileResponse?>(
                        "key_blue_collar_profile",
                        response.getResult()
                    )
                    // The report path only runs the complaint check and skips both the reminder
                    // flags and profileFetchObserver.
                    if (forReport) {
                        checkServeReport(jobId)
                    } else {
                        // The null check comes before isEmpty so a missing list skips the loop
                        // instead of throwing. profileFetchObserver still becomes true either way.
                        if (response.getResult().getConfirmationList() != null && !response.getResult()
                                .getConfirmationList().isEmpty()
                        ) {
                            // Only the string types "1", "2" and "7" set a reminder flag, and
                            // other types are ignored. For example, entries of "2" and "9" call
                            // only setTalreNiaAppliedOverApplicationBefore.
                            for (respone in response.getResult().getConfirmationList()) {
                                if (respone.getAccountConfirmationType() == "1") {
                                    // The !! throws NullPointerException if ReminderHelper has no
                                    // instance.
                                    ReminderHelper.getInstance()!!
                                        .setTalreNiaAppliedOverPhoneBefore()
                                } else if (respone.getAccountConfirmationType() == "2") {
                                    ReminderHelper.getInstance()!!
                                        .setTalreNiaAppliedOverApplicationBefore()
                                } else if (respone.getAccountConfirmationType() == "7") {
                                    ReminderHelper.getInstance()!!
                                        .setTalreNiaBidPermissionApplicationBefore()
                                }
                            }
                        }
                        profileFetchObserver.setValue(true)
                    }
                }
            })
    }

    fun getCallPhoneTalreNiaLiveData(): LiveData<Any> {
        return phoneCallTalreNiaLiveData
    }

    fun getJobDetail(jobId: String, shouldRedirect: Boolean = false) {
        jobUseCase.getJobDetail(jobId).doOnSuccess { jobDetailModel ->
            _jobDetailLiveData.value = jobDetailModel

            // Reading the LiveData right after setting its value returns the model just assigned.
            // A null isCandidateApplied counts as not applied, so shouldRedirect=true with a null
            // value emits true.
            val isCandidateApplied = jobDetailLiveData.value?.isCandidateApplied ?: false
            _redirectToMakeOfferScreenState.value = shouldRedirect && !isCandidateApplied
        }.doOnError { throwable ->
            setLayoutErrorState(throwable)
        }.onEach {
            // onEach sits after the success and error hooks, so every emission of the flow is
            // wrapped into a LayoutViewState, not only successful ones.
            setLayoutViewState(LayoutViewState(it))
        }.launchIn(viewModelScope)
    }

    fun getNumberShareConfirmationType(confirmationType: String) {
        commonService.getPhoneNumberShareConfirmationTypes(confirmationType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ResponseObserver<GlobalResponse<TalreNiaShareNumberConfirmationTypesResponse>>() {
                // super.onError runs first so ResponseObserver's own handling still happens before
                // the layout error state is set.
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    setLayoutErrorState(throwable)
                }

                override fun onComplete(response: GlobalResponse<TalreNiaShareNumberConfirmationTypesResponse>) {
                    // The raw result is published with no reminder side effects, unlike saving or
                    // fetching the profile.
                    shareNumberConfirmationTypeObserver.setValue(response.getResult())
                }
            })
    }

    fun getPhoneMaskingFeatureCheck() {
        // The lambda parameter shadows the property, so this. is needed to assign the field.
        phoneUseCase.getPhoneMaskingFeature().doOnSuccess { phoneMaskingFeatureModel ->
            this.phoneMaskingFeatureModel = phoneMaskingFeatureModel
        }.doOnError { throwable ->
            setLayoutErrorState(throwable)
        }.launchIn(viewModelScope)
    }

    fun removeServeFromFavorite(jobId: String) {
        favoriteUseCase.removeJobFavorite(jobId).doOnSuccess {
            _removeFavoriteServeLiveData.value = it
        }.doOnError { throwable ->
            setLayoutErrorState(throwable)
        }.launchIn(viewModelScope)
    }

    /**
     * A null job returns at once, with no request and no LiveData update.
     */
    fun reportServe(job: TalreNiaReportJob?, showResponseMessage: Boolean) {
        if (job == null) return

        jobReportUseCase.sendComplaint(job).doOnSuccess {
            // The flag is set before the response, so an observer of the flag runs before the
            // response LiveData changes.
            _reportServeSuccessLiveData.value = showResponseMessage
            _reportServeResponseLiveData.value = it
        }.doOnError { throwable ->
            setLayoutErrorState(throwable)
        }.launchIn(viewModelScope)
    }

    /**
     * The Int is wrapped in a request object and sent to the service. The reply drives the
     * reminder flags and is then published.
     */
    fun saveNumberShareConfirmationType(confirmationType: Int) {
        commonService.savePhoneNumberShareConfirmationTypes(
            TalreNiaShareNumberConfirmationRequest(
                confirmationType
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ResponseObserver<GlobalResponse<TalreNiaShareNumberConfirmationResponse>>() {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    setLayoutErrorState(throwable)
                }

                override fun onComplete(response: GlobalResponse<TalreNiaShareNumberConfirmationResponse>) {
                    // Here the type is compared as an Int, and only 1 and 2 set flags. For
                    // example, a reply of 2 calls setTalreNiaAppliedOverApplicationBefore, while 7
                    // or null only publishes the result.
                    if (response.getResult()
                            .getAccountConfirmationType() != null && response.getResult()
                            .getAccountConfirmationType() == 1
                    ) {
                        ReminderHelper.getInstance()!!
                            .setTalreNiaAppliedOverPhoneBefore()
                    } else if (response.getResult()
                            .getAccountConfirmationType() != null && response.getResult()
                            .getAccountConfirmationType() == 2
                    ) {
                        ReminderHelper.getInstance()!!
                            .setTalreNiaAppliedOverApplicationBefore()
                    }
                    // This runs whatever the type, so observers get every successful reply.
                    shareNumberConfirmationObserver.setValue(response.getResult())
                }
            })
    }

    /**
     * As in getJobDetail, the success value goes to its LiveData, and every emission also updates
     * the layout view state.
     */
    fun withDrawnJob(jobId: String) {
        drawnJobUseCase.withDrawnJob(jobId).doOnSuccess {
            _drawnJobResponseLiveData.value = it
        }.doOnError { throwable ->
            setLayoutErrorState(throwable)
        }.onEach { state ->
            setLayoutViewState(LayoutViewState(state))
        }.launchIn(viewModelScope)
    }

    fun callCompany(jobId: String) {
    }
}
