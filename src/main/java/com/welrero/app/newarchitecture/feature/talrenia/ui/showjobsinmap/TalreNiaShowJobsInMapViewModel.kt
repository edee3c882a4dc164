/*
 * Backs a map screen of jobs. It loads a page of jobs for given search params, keeps one selected
 * job, and runs the apply, make-offer, call and favorite flows, publishing each outcome on its own
 * LiveData stream. When a guest starts a flow, the intended action is stored as boolean flags in
 * Hawk and a login dialog is requested; calling getJobs with shouldRedirectAfterLogin later
 * resumes the action on the refreshed selection. selectedJobMapModel and phoneCallRequest are
 * shared by all flows: a flow sets the selection first, and the call request is copied from it
 * before a masked call. Profile loads cache the profile in Hawk, and the identity and missing-info
 * checks read that cache later.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.welrero.app.enums.ApplicationType
import com.welrero.app.enums.TalreNiaInfoDialogTypeEnum
import com.welrero.app.enums.DisabledType
import com.welrero.app.model.raw.TalreNiaSearchParams
import com.welrero.app.model.request.TalreNiaApplicationRequest
import com.welrero.app.model.request.TalreNiaShareNumberConfirmationRequest
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.UserInfoModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobMapModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobfavorite.JobFavoriteUseCase
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.PhoneCallRequest
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureModel
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureStatus
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.welrero.app.newarchitecture.utils.extensions.ProfileModelConverterExtensionsKt.toProfileResponse
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.ReminderHelper
import com.welrero.app.utils.UserHelper
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Every use-case call returns a flow that is collected in viewModelScope, so pending requests end
 * with the ViewModel. Failures go to layoutErrorStateLiveData unless a flow turns them into a
 * dedicated state such as missing info or age restriction.
 */
class TalreNiaShowJobsInMapViewModel(
    private val jobUseCase: JobUseCase,
    private val phoneUseCase: PhoneUseCase,
    private val profileUseCase: ProfileUseCase,
    private val favoriteUseCase: JobFavoriteUseCase
) : ViewModel() {
    
    // State Properties
    private val _layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
    /**
     * Only the apply, share-settings and masked-call flows feed this stream through onEach, so
     * other requests show no loading state here.
     */
    val layoutViewStateLiveData: LiveData<LayoutViewState> = _layoutViewStateLiveData
    
    /**
     * Shared by every request, so the observer cannot tell which call failed from this stream
     * alone.
     */
    private val _layoutErrorStateLiveData = MutableLiveData<Throwable>()
    val layoutErrorStateLiveData: LiveData<Throwable> = _layoutErrorStateLiveData
    
    /**
     * Carries single-job updates and the favorite message. Each emission replaces the whole state
     * object, so a later update also drops any message that has not been shown yet.
     */
    private val _mapViewState = MutableLiveData<TalreNiaMapViewState>()
    val mapViewState: LiveData<TalreNiaMapViewState> = _mapViewState
    
    /**
     * The jobs in this list are the same objects that the favorite, apply and call handlers change
     * in place. Finding a job here is also how those handlers decide whether to emit a map update.
     */
    private val _jobMapsState = MutableLiveData<TalreNiaMapJobsState>()
    val jobMapsState: LiveData<TalreNiaMapJobsState> = _jobMapsState
    
    private val _mapLoginState = MutableLiveData<TalreNiaMapLoginState>()
    val mapLoginState: LiveData<TalreNiaMapLoginState> = _mapLoginState
    
    /**
     * Each emission sets one navigation target. The matching ...Handled method replaces it with an
     * empty state, so LiveData does not replay the navigation to a new observer.
     */
    private val _navigationState = MutableLiveData<TalreNiaMapNavigationState>()
    val navigationState: LiveData<TalreNiaMapNavigationState> = _navigationState
    
    private val _callCompanyState = MutableLiveData<TalreNiaMapCallCompanyState>()
    val callCompanyState: LiveData<TalreNiaMapCallCompanyState> = _callCompanyState
    
    /**
     * Nullable so that resetMissingInfoState can clear the event after the view has handled it.
     */
    private val _missingInfoObserver = MutableLiveData<MissingInfoState?>()
    val missingInfoObserver: LiveData<MissingInfoState?> = _missingInfoObserver
    
    /**
     * Nullable for the same reason; resetAgeRestrictionError sets it back to null.
     */
    private val _ageRestrictionError = MutableLiveData<Boolean?>()
    val ageRestrictionError: LiveData<Boolean?> = _ageRestrictionError
    
    // Internal State
    private var selectedJobMapModel: JobMapModel? = null
    /**
     * A single mutable request reused for every masked call. It must be refilled from the
     * selection before callCompanyWithKobikomService runs.
     */
    private var phoneCallRequest: PhoneCallRequest = PhoneCallRequest()
    /**
     * Stays null until checkPhoneMaskingFeature succeeds. While it is null, startCallCompanyFlow
     * reloads it instead of calling.
     */
    var phoneMaskingFeatureModel: PhoneMaskingFeatureModel? = null
    /**
     * Passed as is to getJobInMap. It changes only through the page methods below or by direct
     * assignment, since it is public.
     */
    var pageNumber: Int = 0
    
    data class MissingInfoState(
        val isMissingInfo: Boolean = false,
        val userInfo: UserInfoModel? = null,
        val profileResponse: TalreNiaProfileResponse? = null
    )
    
    /**
     * Clears the three pending-action flags first, so a flag left over from an earlier session
     * cannot trigger a post-login action. It then starts loading the masking feature that the call
     * flow needs.
     */
    init {
        Hawk.put("key_blue_map_to_make_offer_to_serve_job", false)
        Hawk.put("key_blue_map_to_apply_full_time_or_part_time_job", false)
        Hawk.put("key_blue_collar_map_apply_to_disabled_job", false)
        checkPhoneMaskingFeature()
    }
    
    // Public Methods
    fun getJobs(
        searchParams: TalreNiaSearchParams,
        shouldRedirectAfterLogin: Boolean = false,
        shouldToggleFavorite: Boolean = false,
        loginStateChanged: Boolean = false,
        checkJobExistInCurrentList: Boolean = false
    ) {
        // Finds the current selection in the new page by jobId. With no selection the id is
        // compared with an empty string, so only a job with an empty id would match.
        jobUseCase.getJobInMap(pageNumber, searchParams)
            .doOnSuccess { jobs ->
                val updatedJob = jobs.find { job ->
                    job.jobId == (selectedJobMapModel?.jobId ?: "")
                }
                
                // The selected job is in the new list. The profile is refreshed, and the selection
                // is replaced by the fresh instance so that later flows see its current applied
                // and favorite fields.
                if (updatedJob != null) {
                    // Update profile and job selection
                    getTalreNiaProfile()
                    selectedJobMapModel = updatedJob
                    
                    phoneCallRequest.apply {
                        jobid = selectedJobMapModel?.jobId ?: ""
                        workType = selectedJobMapModel?.workType ?: ""
                        positionId = selectedJobMapModel?.positionId ?: 0
                    }
                    
                    // Tells the observer whether the list came from a login or favorite action,
                    // and so whether it has to check the new list against what it shows.
                    val isNeedToCheckNewList = shouldRedirectAfterLogin ||
                            shouldToggleFavorite ||
                            loginStateChanged
                    
                    // Update map state
                    _jobMapsState.value = TalreNiaMapJobsState(jobs, isNeedToCheckNewList)
                    
                    // Handle post-login actions
                    if (shouldRedirectAfterLogin && selectedJobMapModel?.isCandidateApplied != true) {
                        // Resuming after login for a job not yet applied to: the pending flags are
                        // cleared and the login dialog is dismissed. A serve job then goes to
                        // make-offer or identity verification, and any other job is applied to if
                        // the disabled-job check passes.
                        resetSelectedActionFlows()
                        _mapLoginState.value = TalreNiaMapLoginState(null)
                        
                        selectedJobMapModel?.let { selectedJob ->
                            if (selectedJob.isServeJob) {
                                handleServeJobNavigation()
                            } else if (isQualifiedToApplyIfJobDisable(updatedJob)) {
                                applyFullTimeOrPartTimeJob(selectedJobMapModel)
                            }
                        }
                        // Leaving here skips the favorite toggle at the end, so
                        // shouldToggleFavorite has no effect on this path.
                        return@doOnSuccess
                    }
                } else {
                    // The selection is not in this page. The list is published without the recheck
                    // flag, and the old selection object is kept as it was.
                    _jobMapsState.value = TalreNiaMapJobsState(jobs, false)
                    
                    val currentJob = selectedJobMapModel
                    if (currentJob != null) {
                        phoneCallRequest.apply {
                            jobid = selectedJobMapModel?.jobId ?: ""
                            workType = selectedJobMapModel?.workType ?: ""
                            positionId = selectedJobMapModel?.positionId ?: 0
                        }
                        
                        // An unknown applied state counts as not applied, so the post-login
                        // actions below still run.
                        val isCandidateApplied = selectedJobMapModel?.isCandidateApplied ?: false
                        
                        // Handle post-login actions
                        if (shouldRedirectAfterLogin && !isCandidateApplied) {
                            // Same resume as above, but it acts on the kept selection, because
                            // there is no fresh instance to take from this page.
                            resetSelectedActionFlows()
                            _mapLoginState.value = TalreNiaMapLoginState(null)
                            
                            if (selectedJobMapModel?.isServeJob == true) {
                                handleServeJobNavigation()
                            } else if (isQualifiedToApplyIfJobDisable(currentJob)) {
                                applyFullTimeOrPartTimeJob(selectedJobMapModel)
                            }
                            return@doOnSuccess
                        }
                        
                        // After a login change, a selected non-serve job that is missing from this
                        // page is opened on its detail screen instead. isServeJob == false also
                        // excludes the case where there is no selection.
                        if (loginStateChanged && checkJobExistInCurrentList && !isCandidateApplied) {
                            if (selectedJobMapModel?.isServeJob == false) {
                                _mapLoginState.value = TalreNiaMapLoginState(null)
                                _navigationState.value = TalreNiaMapNavigationState(
                                    navFullTimeJobDetailWithJobId = selectedJobMapModel?.jobId
                                )
                            }
                        }
                    } else {
                        // No selection at all, so the call request is reset to empty values.
                        selectedJobMapModel = null
                        phoneCallRequest.apply {
                            jobid = ""
                            workType = selectedJobMapModel?.workType ?: ""
                            positionId = 0
                        }
                    }
                }
                
                // Toggles the favorite on the selection after login. This is the fresh instance if
                // one was found in this page.
                if (shouldToggleFavorite) {
                    selectedJobMapModel?.let { toggleFavoriteState(it) }
                }
            }
            .doOnError { error ->
                _layoutErrorStateLiveData.value = error
            }
            .launchIn(viewModelScope)
    }
    
    /**
     * Caches the raw profile response under key_blue_collar_profile. startMakeOfferToJobFlow,
     * handleServeJobNavigation and the apply error handler read it from there.
     */
    fun getTalreNiaProfile() {
        profileUseCase.getProfileInfoResponse()
            .doOnSuccess { response ->
                Hawk.put("key_blue_collar_profile", response)
            }
            .doOnError { error ->
                _layoutErrorStateLiveData.value = error
            }
            .launchIn(viewModelScope)
    }
    
    /**
     * After the setting is saved, the reminder flags from the response are set and the call goes
     * straight to the job's own number, without another share-settings check.
     */
    fun savePhoneNumberShareSettings(bidPermissionType: Int) {
        phoneUseCase.savePhoneNumberShareSettings(
            TalreNiaShareNumberConfirmationRequest(bidPermissionType)
        )
            .doOnSuccess { response ->
                if (response.isAppliedOverPhoneBefore) {
                    ReminderHelper.getInstance().setTalreNiaAppliedOverPhoneBefore()
                }
                if (response.isAppliedOverApplicationBefore) {
                    ReminderHelper.getInstance().setTalreNiaAppliedOverApplicationBefore()
                }
                callCompanyWithOwnNumber()
            }
            .doOnError { error ->
                _layoutErrorStateLiveData.value = error
            }
            .launchIn(viewModelScope)
    }
    
    /**
     * Publishes the confirmation types so the view can show the number-share permission dialog.
     * numberSharePermissionDialogShown clears them afterwards.
     */
    fun getNumberShareConfirmationType(confirmationType: String) {
        phoneUseCase.getPhoneNumberShareConfirmationTypes(confirmationType)
            .doOnSuccess { response ->
                _callCompanyState.value = TalreNiaMapCallCompanyState(
                    shareNumberConfirmationTypes = response
                )
            }
            .doOnError { error ->
                _layoutErrorStateLiveData.value = error
            }
            .launchIn(viewModelScope)
    }
    
    /**
     * The selection is set even for guests, so the action can resume on this job after login.
     */
    fun startCallCompanyFlow(selectedJobModel: JobMapModel?) {
        selectedJobMapModel = selectedJobModel
        
        if (!isLoggedIn()) {
            // A guest call stores the same pending flag as a guest apply does.
            Hawk.put("key_blue_map_to_apply_full_time_or_part_time_job", true)
            _mapLoginState.value = TalreNiaMapLoginState(TalreNiaInfoDialogTypeEnum.APPLY_OR_CALL)
            return
        }
        
        // Copied before the dispatch below, because callCompanyWithKobikomService sends this
        // request object.
        phoneCallRequest.apply {
            jobid = selectedJobMapModel?.jobId ?: ""
            workType = selectedJobMapModel?.workType ?: ""
            positionId = selectedJobMapModel?.positionId ?: 0
        }
        
        // If the masking feature has not loaded yet, the status is null and tapping call reloads
        // it instead of calling. A failed load is reported through the layout error stream.
        when (phoneMaskingFeatureModel?.status) {
            // A masked call through the phone service.
            PhoneMaskingFeatureStatus.KOBIKOM_ENABLED -> callCompanyWithKobikomService()
            // Calls the job's own number, after the profile's share-permission state has been
            // checked.
            PhoneMaskingFeatureStatus.KOBIKOM_DISABLED -> checkPhoneNumberShareSettings()
            // A feature error is shown as a dialog message with a fixed fallback text, and no
            // phone intent is started.
            PhoneMaskingFeatureStatus.KOBIKOM_ERROR -> {
                _callCompanyState.value = TalreNiaMapCallCompanyState(
                    startPhoneIntent = false,
                    kobikomErrorMessage = phoneMaskingFeatureModel?.message ?: " An error occurred."
                )
            }
            else -> checkPhoneMaskingFeature()
        }
    }
    
    /**
     * For guests, a disabled job and a normal job store different pending flags. The make-offer
     * navigation is cleared too, so a stale target is not replayed behind the login dialog.
     */
    fun startApplyFullTimeOrPartTimeJobFlow(jobMapModel: JobMapModel) {
        if (!isLoggedIn()) {
            selectedJobMapModel = jobMapModel
            
            if (jobMapModel.isDisabled) {
                Hawk.put("key_blue_collar_map_apply_to_disabled_job", true)
            } else {
                Hawk.put("key_blue_map_to_apply_full_time_or_part_time_job", true)
            }
            
            _mapLoginState.value = TalreNiaMapLoginState(TalreNiaInfoDialogTypeEnum.APPLY_OR_CALL)
            _navigationState.value = TalreNiaMapNavigationState(navMakeOfferWithServeJobId = null)
            return
        }
        
        // isQualifiedToApplyIfJobDisable emits the disabled-job warning itself when it returns
        // false.
        if (!isQualifiedToApplyIfJobDisable(jobMapModel)) return
        
        // A job already applied to is ignored. Otherwise the pending flags are cleared before the
        // request is sent, so they cannot fire again after a later login.
        if (!jobMapModel.isCandidateApplied) {
            Hawk.put("key_blue_map_to_apply_full_time_or_part_time_job", false)
            Hawk.put("key_blue_collar_map_apply_to_disabled_job", false)
            _mapLoginState.value = TalreNiaMapLoginState(null)
            applyFullTimeOrPartTimeJob(jobMapModel)
        }
    }
    
    /**
     * The cached profile is read before the login check, but only the logged-in path uses it.
     */
    fun startMakeOfferToJobFlow(jobMapModel: JobMapModel) {
        // Read from the cached profile, which getTalreNiaProfile and
        // checkPhoneNumberShareSettings refresh.
        val profileResponse = Hawk.get(
            "key_blue_collar_profile",
            TalreNiaProfileResponse()
        )
        
        if (!isLoggedIn()) {
            selectedJobMapModel = jobMapModel
            Hawk.put("key_blue_map_to_make_offer_to_serve_job", true)
            _mapLoginState.value = TalreNiaMapLoginState(TalreNiaInfoDialogTypeEnum.APPLY_OR_CALL)
            _navigationState.value = TalreNiaMapNavigationState(navMakeOfferWithServeJobId = null)
            return
        }
        
        // If identity is verified, the make-offer screen opens unless the user has already
        // applied. If it is not, the profile screen opens with false as its identity-verified
        // argument, whether or not the user has applied.
        if (profileResponse.isIdentityNumberVerified) {
            if (!jobMapModel.isCandidateApplied) {
                Hawk.put("key_blue_map_to_make_offer_to_serve_job", false)
                _mapLoginState.value = TalreNiaMapLoginState(null)
                _navigationState.value = TalreNiaMapNavigationState(navMakeOfferWithServeJobId = jobMapModel.jobId)
            }
        } else {
            _navigationState.value = TalreNiaMapNavigationState(navToProfileForIdentityNumberVerified = false)
        }
    }
    
    /**
     * Guest path: sets the favorite-select flag, keeps the job as the selection and disables its
     * favorite button while the login dialog is open.
     */
    fun toggleFavoriteState(jobMapModel: JobMapModel) {
        if (!isLoggedIn()) {
            Hawk.put("key_blue_collar_favorite_select", true)
            selectedJobMapModel = jobMapModel
            
            jobMapsState.value?.jobs?.find { it.jobId == jobMapModel.jobId }?.let {
                selectedJobMapModel?.isFavoriteClickable = false
                _mapViewState.value = TalreNiaMapViewState(updatedJobMapModel = selectedJobMapModel)
            }
            
            _mapLoginState.value = TalreNiaMapLoginState(TalreNiaInfoDialogTypeEnum.SAVE_FAVORITE)
            return
        }
        
        // The button stays disabled until the add or remove callback re-enables it, which blocks a
        // second toggle while the request is running. A job that is not in the current list gets
        // no update.
        jobMapsState.value?.jobs?.find { it.jobId == jobMapModel.jobId }?.let {
            jobMapModel.isFavoriteClickable = false
            _mapViewState.value = TalreNiaMapViewState(updatedJobMapModel = jobMapModel)
        }
        
        Hawk.put("key_blue_collar_favorite_select", false)
        
        // The current favorite state decides the request. For example, isJobFavorite = true sends
        // a remove.
        if (jobMapModel.isJobFavorite) {
            removeJobFromFavorite(jobMapModel)
        } else {
            addJobToFavorite(jobMapModel)
        }
    }
    
    /**
     * No bounds are applied here; the value only takes effect on the next getJobs.
     */
    fun increasePageNumber() {
        pageNumber += 1
    }
    
    fun decreasePageNumber() {
        pageNumber -= 1
    }
    
    fun resetPageNumber() {
        pageNumber = 0
    }
    
    /**
     * Only sets the selection; no request or emission follows.
     */
    fun selectJob(jobMapModel: JobMapModel) {
        selectedJobMapModel = jobMapModel
    }
    
    /**
     * Like the other ...Shown and ...Handled methods below, this replaces the stream value with a
     * new state object, so the consumed event is not delivered again.
     */
    fun favoriteAddedMessageShown() {
        _mapViewState.value = TalreNiaMapViewState(favoriteAddedMessage = null)
    }
    
    fun disabledJobWarningShown() {
        _navigationState.value = TalreNiaMapNavigationState(disabledJobWarning = null)
    }
    
    fun numberSharePermissionDialogShown() {
        _callCompanyState.value = TalreNiaMapCallCompanyState(shareNumberConfirmationTypes = null)
    }
    
    fun kobikomErrorDialogShown() {
        _callCompanyState.value = TalreNiaMapCallCompanyState(kobikomErrorMessage = null)
    }
    
    fun loginFlowHandled() {
        _mapLoginState.value = TalreNiaMapLoginState(null)
    }
    
    fun navigateToMakeOfferHandled() {
        _navigationState.value = TalreNiaMapNavigationState(navMakeOfferWithServeJobId = null)
    }
    
    fun navigateToFullTimeJobDetailHandled() {
        _navigationState.value = TalreNiaMapNavigationState(navFullTimeJobDetailWithJobId = null)
    }
    
    fun navigateToProfileForIdentityNumberVerifiedHandled() {
        _navigationState.value = TalreNiaMapNavigationState(navToProfileForIdentityNumberVerified = null)
    }
    
    fun phoneIntentHandled() {
        // Emits a state with startPhoneIntent false, so the dialer is not opened again when the
        // state is observed again.
        _callCompanyState.value = TalreNiaMapCallCompanyState(startPhoneIntent = false)
    }
    
    /**
     * Changes the job in the current list in place and emits it. A jobId that is not in the list,
     * or a list that is not loaded yet, is ignored.
     */
    fun applyStateChangedFromAnotherScreen(jobId: String, isCandidateApplied: Boolean) {
        _jobMapsState.value?.jobs?.let { jobs ->
            val index = jobs.indexOfFirst { it.jobId == jobId }
            if (index != -1) {
                jobs[index].isCandidateApplied = isCandidateApplied
                _mapViewState.value = TalreNiaMapViewState(updatedJobMapModel = jobs[index])
            }
        }
    }
    
    /**
     * Also re-enables the favorite button, because the change was made on another screen and no
     * request from here is pending.
     */
    fun favoriteStateChangedFromAnotherScreen(jobId: String, isFavorite: Boolean) {
        _jobMapsState.value?.jobs?.let { jobs ->
            val index = jobs.indexOfFirst { it.jobId == jobId }
            if (index != -1) {
                jobs[index].apply {
                    isFavoriteClickable = true
                    isJobFavorite = isFavorite
                }
                _mapViewState.value = TalreNiaMapViewState(updatedJobMapModel = jobs[index])
            }
        }
    }
    
    fun resetAgeRestrictionError() {
        _ageRestrictionError.value = null
    }
    
    fun resetMissingInfoState() {
        _missingInfoObserver.value = null
    }
    
    /**
     * Stores the selection for other screens: its application type, its id and its detail model.
     * Nothing is written when there is no selection.
     */
    fun saveSelectedJobData() {
        selectedJobMapModel?.let { job ->
            ReminderHelper.getInstance().setApplicationType(job.applicationType)
            Hawk.put("key_blue_collar_applied_job_id", job.jobId)
            Hawk.put("key_selected_job", job.mapToJobDetailModel())
        }
    }
    
    // Private Methods
    private fun addJobToFavorite(jobMapModel: JobMapModel) {
        // On success, the job-detail favorite flag is set and the model is updated only if the job
        // is still in the current list.
        favoriteUseCase.saveJobFavorite(jobMapModel.jobId)
            .doOnSuccess {
                Hawk.put("key_blue_collar_job_detail_add_favorite", true)
                _jobMapsState.value?.jobs?.find { it.jobId == jobMapModel.jobId }?.let {
                    jobMapModel.isFavoriteClickable = true
                    jobMapModel.isJobFavorite = true
                    _mapViewState.value = TalreNiaMapViewState(
                        favoriteAddedMessage = "İlan kaydedildi.",
                        updatedJobMapModel = jobMapModel
                    )
                }
            }
            .doOnError { error ->
                _jobMapsState.value?.jobs?.find { it.jobId == jobMapModel.jobId }?.let {
                    // On failure, the button is re-enabled but isJobFavorite is left as it was, so
                    // the map still shows the old state.
                    jobMapModel.isFavoriteClickable = true
                    _mapViewState.value = TalreNiaMapViewState(
                        favoriteAddedMessage = null,
                        updatedJobMapModel = jobMapModel
                    )
                }
                _layoutErrorStateLiveData.value = error
            }
            .launchIn(viewModelScope)
    }
    
    /**
     * The selection is replaced by item before the request. The success handler reads the
     * selection again, so a selection changed in the meantime is what it acts on.
     */
    private fun applyFullTimeOrPartTimeJob(item: JobMapModel?) {
        selectedJobMapModel = item
        
        jobUseCase.applyJob(
            TalreNiaApplicationRequest(
                selectedJobMapModel?.jobId,
                Tools.getDeviceId()
            )
        )
            .doOnSuccess {
                // Counts successful applies. A missing key starts at 0, so the first success
                // stores 1 and a stored 2 becomes 3.
                var appliedCount = Hawk.get("key_blue_collar_apply_count", 0) + 1
                Hawk.put("key_blue_collar_apply_count", appliedCount)
                
                // APPLICATION and SPECIAL_ENTERPRISE jobs are marked as applied and lead to the
                // success screen. PHONE jobs go on into the call flow with the same selection. Any
                // other type does nothing further.
                when (selectedJobMapModel?.applicationType) {
                    ApplicationType.APPLICATION, ApplicationType.SPECIAL_ENTERPRISE -> {
                        _jobMapsState.value?.jobs?.find { 
                            it.jobId == selectedJobMapModel?.jobId 
                        }?.let {
                            selectedJobMapModel?.isCandidateApplied = true
                            // Both references are marked, because the selection may no longer be
                            // the item that was sent.
                            item?.isCandidateApplied = true
                            _mapViewState.value = TalreNiaMapViewState(updatedJobMapModel = item)
                        }
                        _navigationState.value = TalreNiaMapNavigationState(
                            navToSuccessApplyWithJobId = selectedJobMapModel?.jobId ?: ""
                        )
                    }
                    ApplicationType.PHONE -> {
                        startCallCompanyFlow(selectedJobMapModel)
                    }
                    else -> Unit
                }
            }
            .doOnError { error ->
                val errorCode = ErrorUtils.getErrorInfo(error)
                // The match is on the error cause's message text. Code 1569 builds a missing-info
                // report from the cached profile, code 1570 sets the age-restriction flag, and any
                // other error goes to the general error stream.
                if (errorCode?.cause?.message?.contains("1569") == true) {
                    val talreNiaProfile = Hawk.get<TalreNiaProfileResponse>(
                        "key_blue_collar_profile",
                        TalreNiaProfileResponse()
                    )
                    val missingInfo = checkMissingProfileInfo(talreNiaProfile)
                    _missingInfoObserver.value = MissingInfoState(
                        isMissingInfo = true,
                        userInfo = missingInfo,
                        profileResponse = talreNiaProfile
                    )
                } else if (errorCode?.cause?.message?.contains("1570") == true) {
                    _ageRestrictionError.value = true
                } else {
                    _layoutErrorStateLiveData.value = error
                }
            }
            .onEach { state ->
                _layoutViewStateLiveData.value = LayoutViewState(state)
            }
            .launchIn(viewModelScope)
    }
    
    /**
     * Turns empty strings into null so the view can mark those fields as missing. An address of ""
     * becomes null.
     */
    private fun checkMissingProfileInfo(bcProfile: TalreNiaProfileResponse): UserInfoModel {
        val userName = bcProfile.name?.takeIf { it.isNotEmpty() }
        val userSurname = bcProfile.surname?.takeIf { it.isNotEmpty() }
        // Reformats the date, for example 1990-05-17T00:00:00 to 17.05.1990. If parsing throws,
        // the raw string is kept.
        val userBirthDate = bcProfile.birthDate?.takeIf { it.isNotEmpty() }?.let {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val newFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                val date = sdf.parse(bcProfile.birthDate)
                date?.let { parsedDate -> newFormat.format(parsedDate) }
            } catch (e: Exception) {
                bcProfile.birthDate
            }
        }
        // A null position list gives a count of 0 and a null text. Names A and B give a count of 2
        // and the text "A, B".
        val positionCount = bcProfile.candidatePositionList?.size ?: 0
        val positionList = bcProfile.candidatePositionList
            ?.map { it.positionName }
            ?.joinToString(", ")
        val userAddress = bcProfile.address?.takeIf { it.isNotEmpty() }
        
        return UserInfoModel(userName, userSurname, userBirthDate, positionList, positionCount, userAddress)
    }
    
    /**
     * Stores the model only on success. A failure leaves the field as it was and reports the
     * error.
     */
    private fun checkPhoneMaskingFeature() {
        phoneUseCase.getPhoneMaskingFeature()
            .doOnSuccess { phoneMaskingFeatureModel = it }
            .doOnError { error ->
                _layoutErrorStateLiveData.value = error
            }
            .launchIn(viewModelScope)
    }
    
    /**
     * Refreshes the profile, converts it and caches it under the same key that getTalreNiaProfile
     * uses.
     */
    private fun checkPhoneNumberShareSettings() {
        profileUseCase.getProfileInfo()
            .doOnSuccess { profileInfoModel ->
                Hawk.put("key_blue_collar_profile", toProfileResponse(profileInfoModel))
                
                // Each confirmation type sets its reminder flag: "1" sets applied over phone, "2"
                // applied over application and "7" bid permission. Other values are ignored, and
                // no flag is cleared here.
                profileInfoModel.confirmationList?.forEach {
                    when (it?.accountConfirmationType ?: "") {
                        "1" -> {
                            ReminderHelper.getInstance().setTalreNiaAppliedOverPhoneBefore()
                        }
                        "2" -> {
                            ReminderHelper.getInstance().setTalreNiaAppliedOverApplicationBefore()
                        }
                        "7" -> {
                            ReminderHelper.getInstance().setTalreNiaBidPermissionApplicationBefore()
                        }
                    }
                }
                
                // Priority order: a stored bid permission calls the job's own number right away.
                // Otherwise the confirmation types are requested with "1" if the user applied over
                // phone before, or with "2" if not.
                if (ReminderHelper.getInstance().getTalreNiaBidPermissionApplicationBefore()) {
                    callCompanyWithOwnNumber()
                } else if (ReminderHelper.getInstance().getTalreNiaAppliedOverPhoneBefore()) {
                    getNumberShareConfirmationType("1")
                } else {
                    getNumberShareConfirmationType("2")
                }
            }
            .doOnError { error ->
                _layoutErrorStateLiveData.value = error
            }
            .onEach { state ->
                _layoutViewStateLiveData.value = LayoutViewState(state)
            }
            .launchIn(viewModelScope)
    }
    
    private fun isLoggedIn(): Boolean = UserHelper.getInstance().isTalreNiaLogin
    
    /**
     * The user counts as disabled only when the profile's disabledType equals DISABLED; a missing
     * profile or type counts as NONE. For example, a disabled job with a NONE user emits the
     * warning and returns false.
     */
    private fun isQualifiedToApplyIfJobDisable(model: JobMapModel): Boolean {
        val isDisabledJob = model.isDisabled
        val isUserPhysicallyDisabled = UserHelper.getInstance().talreNiaProfile?.disabledType 
            ?: DisabledType.NONE.type == DisabledType.DISABLED.type
        
        if (isDisabledJob && !isUserPhysicallyDisabled) {
            _navigationState.value = TalreNiaMapNavigationState(disabledJobWarning = true)
            return false
        }
        return true
    }
    
    /**
     * Mirrors addJobToFavorite. Success clears the job-detail favorite flag and unmarks the job;
     * failure only re-enables the button.
     */
    private fun removeJobFromFavorite(jobMapModel: JobMapModel) {
        favoriteUseCase.removeJobFavorite(jobMapModel.jobId)
            .doOnSuccess {
                Hawk.put("key_blue_collar_job_detail_add_favorite", false)
                _jobMapsState.value?.jobs?.find { it.jobId == jobMapModel.jobId }?.let {
                    jobMapModel.isFavoriteClickable = true
                    jobMapModel.isJobFavorite = false
                    _mapViewState.value = TalreNiaMapViewState(updatedJobMapModel = jobMapModel)
                }
            }
            .doOnError { error ->
                _jobMapsState.value?.jobs?.find { it.jobId == jobMapModel.jobId }?.let {
                    jobMapModel.isFavoriteClickable = true
                    _mapViewState.value = TalreNiaMapViewState(updatedJobMapModel = jobMapModel)
                }
                _layoutErrorStateLiveData.value = error
            }
            .launchIn(viewModelScope)
    }
    
    /**
     * Sends phoneCallRequest as it was last filled. A blank number in the response is treated as a
     * failure, and the response message is reported as the error.
     */
    private fun callCompanyWithKobikomService() {
        phoneUseCase.callTalreNiaToCompany(phoneCallRequest)
            .doOnSuccess { phoneKobikomResponse ->
                if (phoneKobikomResponse.number.isNotBlank()) {
                    sendCallWithKobikomAnalyticEvents()
                    _jobMapsState.value?.jobs?.find { 
                        it.jobId == selectedJobMapModel?.jobId 
                    }?.let {
                        // Once a number to call is obtained, the selected job is shown as applied.
                        selectedJobMapModel?.isCandidateApplied = true
                        _mapViewState.value = TalreNiaMapViewState(updatedJobMapModel = selectedJobMapModel)
                    }
                    _callCompanyState.value = TalreNiaMapCallCompanyState(
                        phoneNumber = phoneKobikomResponse.number,
                        startPhoneIntent = true
                    )
                } else {
                    _callCompanyState.value = TalreNiaMapCallCompanyState(startPhoneIntent = false)
                    _layoutErrorStateLiveData.value = Throwable(phoneKobikomResponse.message)
                }
            }
            .doOnError { error ->
                _callCompanyState.value = TalreNiaMapCallCompanyState(startPhoneIntent = false)
                _layoutErrorStateLiveData.value = error
            }
            .onEach { state ->
                _layoutViewStateLiveData.value = LayoutViewState(state)
            }
            .launchIn(viewModelScope)
    }
    
    /**
     * The check uses contactPhone.number, but the number passed on for dialing is
     * contactPhone.fullPhone.
     */
    private fun callCompanyWithOwnNumber() {
        val phoneNumber = selectedJobMapModel?.contactPhone?.number
        
        if (phoneNumber.isNullOrBlank()) {
            _layoutErrorStateLiveData.value = Throwable("Telefon numarası bilgisi alınamadı")
            _callCompanyState.value = TalreNiaMapCallCompanyState(startPhoneIntent = false)
            return
        }
        
        // The selection is marked as applied only if it is still in the current list; the phone
        // intent is emitted either way.
        _jobMapsState.value?.jobs?.find { it.jobId == selectedJobMapModel?.jobId }?.let {
            selectedJobMapModel?.isCandidateApplied = true
            _mapViewState.value = TalreNiaMapViewState(updatedJobMapModel = selectedJobMapModel)
        }
        
        _callCompanyState.value = TalreNiaMapCallCompanyState(
            phoneNumber = selectedJobMapModel?.contactPhone?.fullPhone,
            startPhoneIntent = true
        )
    }
    
    /**
     * Clears the same three pending-action flags that init clears.
     */
    private fun resetSelectedActionFlows() {
        Hawk.put("key_blue_map_to_make_offer_to_serve_job", false)
        Hawk.put("key_blue_map_to_apply_full_time_or_part_time_job", false)
        Hawk.put("key_blue_collar_map_apply_to_disabled_job", false)
    }
    
    /**
     * The same identity branch as startMakeOfferToJobFlow, but for the selection. Callers check
     * the applied state before calling it.
     */
    private fun handleServeJobNavigation() {
        val isIdentityNumberVerified = Hawk.get(
            "key_blue_collar_profile",
            TalreNiaProfileResponse()
        ).isIdentityNumberVerified
        
        if (isIdentityNumberVerified) {
            _navigationState.value = TalreNiaMapNavigationState(navMakeOfferWithServeJobId = selectedJobMapModel?.jobId)
        } else {
            _navigationState.value = TalreNiaMapNavigationState(navToProfileForIdentityNumberVerified = false)
        }
    }
    
    private fun sendCallWithKobikomAnalyticEvents() {
        val params = Bundle().apply {
            putString("item_id", selectedJobMapModel?.jobId)
            putString("item_name", selectedJobMapModel?.positionName)
            putString("item_category", selectedJobMapModel?.companyName)
            putString("item_location_id", selectedJobMapModel?.address)
            putString("content_type", "İlan Detay")
        }
        
        // Runs only after a masked call returns a non-blank number.
        AdjustEvent("cklfsn").run {
            Adjust.trackEvent(this)
        }
    }
}
