/*
 * Holds the state of a service job detail screen. It reads the job id and navigation flags from
 * SavedStateHandle and requests the phone-masking feature. It then loads the job detail whether
 * that request succeeds or fails, so every later flow reads the loaded job from the single
 * _uiState flow. Most user actions either set a one-shot request field in _uiState or start a
 * use-case Flow collected in viewModelScope, whose loading, success and error callbacks write back
 * into _uiState. The screen reacts to each request field and then calls the matching Handled or
 * Shown method to clear it. Login comes from UserHelper, while Hawk keys carry the cached profile,
 * the pending post-login action flags and the make-offer popup suppression time.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail

import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.welrero.app.enums.TalreNiaInfoDialogTypeEnum
import com.welrero.app.enums.WorkType
import com.welrero.app.model.request.TalreNiaBlockCompany
import com.welrero.app.model.request.TalreNiaReportJob
import com.welrero.app.model.request.TalreNiaShareNumberConfirmationRequest
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.drawnjob.DrawnJobUseCase
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobfavorite.JobFavoriteUseCase
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobreport.JobReportUseCase
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.PhoneCallRequest
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureModel
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureStatus
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase
import com.welrero.app.newarchitecture.utils.SearchIdManager
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnLoading
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.purifyTurkishLetter
import com.welrero.app.newarchitecture.utils.extensions.purifyTurkishLetterNoSpace
import com.welrero.app.newarchitecture.utils.extensions.ProfileModelConverterExtensionsKt.toProfileResponse
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.ReminderHelper
import com.welrero.app.utils.UserHelper
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

/**
 * Each use case returns a Flow that is handled through doOnLoading, doOnSuccess and doOnError and
 * started with launchIn(viewModelScope), so collection is cancelled when the ViewModel is cleared.
 * Every call to a public loader starts a new collection without cancelling an earlier one.
 */
internal class NAVTalreNiaServeDetailViewModel(
    private val jobUseCase: JobUseCase,
    private val jobReportUseCase: JobReportUseCase,
    private val drawnJobUseCase: DrawnJobUseCase,
    private val phoneUseCase: PhoneUseCase,
    private val profileUseCase: ProfileUseCase,
    private val favoriteUseCase: JobFavoriteUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Every write goes through update with copy, so each change replaces only the fields it names
     * and keeps the rest of the screen state.
     */
    private val _uiState: MutableStateFlow<TalreNiaServeDetailUiState> =
        MutableStateFlow(TalreNiaServeDetailUiState())
    /**
     * A read-only view for the screen; a new collector receives the latest state at once,
     * including any one-shot field that has not been cleared yet.
     */
    val uiState: StateFlow<TalreNiaServeDetailUiState> = _uiState

    /**
     * Filled from the "serveJobId" argument in init, and an empty string if that argument is
     * absent. The detail, favorite, suggested-job and complaint-check requests all send this id.
     */
    var serveJobId: String = ""
    var serveItemListName: String = ""
    /**
     * Set from the "distance" argument in init; nothing inside this class reads it.
     */
    var distanceFromPreviousPage: String = ""
    /**
     * Filled with job id, work type and position id when the detail loads, then sent by
     * callCompanyWithKobikomService. If a masked call starts before any detail has loaded, it
     * still holds the values of a fresh PhoneCallRequest().
     */
    private var phoneCallRequest: PhoneCallRequest = PhoneCallRequest()

    /**
     * One-shot event raised after a reload that was triggered by a login redirect;
     * loginStateChangeHandled resets it to isStateChanged = false. LiveData value assignment must
     * happen on the main thread.
     */
    private val _loginChangeState = MutableLiveData<LoginChangeState>()
    val loginChangeState: LiveData<LoginChangeState> = _loginChangeState
    /**
     * Carries the result of a favorite add or remove, with the job id, to observers outside the
     * StateFlow. favoriteStateChangeHandled replaces it with an empty event.
     */
    private val _favoriteChangeState = MutableLiveData<FavoriteChangeState>()
    val favoriteChangeState: LiveData<FavoriteChangeState> = _favoriteChangeState

    /**
     * Both flags come from navigation arguments in init; they are exposed for the screen and not
     * read elsewhere in this class.
     */
    var isComingFromMap = false
    var redirectToMakeOffer = false

    /**
     * Sent as item_list_name in the search-id analytics bundles.
     */
    val itemListName: String
        get() = serveItemListName

    /**
     * Holds at most one make-offer popup timer, because startMakeOfferPopupTimer calls stop()
     * before it creates another.
     */
    private var countdownTimer: CountDownTimer? = null

    /**
     * Kept alongside the copy in _uiState; startCallCompanyFlow reads the copy in _uiState, not
     * this field.
     */
    var phoneMaskingFeatureModel: PhoneMaskingFeatureModel? = null

    init {
        // Clears the pending make-offer flag each time this ViewModel is created.
        // startMakeOfferToJobFlow sets it to true only when a logged-out user asks to make an
        // offer.
        Hawk.put("key_blue_make_offer_to_serve_job", false)
        // The keys must match the navigation argument names; a missing String argument becomes ""
        // through orEmpty.
        serveJobId = savedStateHandle.get<String>("serveJobId").orEmpty()

        isComingFromMap = orFalse(savedStateHandle.get<Boolean>("isComingFromMap"))
        redirectToMakeOffer = orFalse(savedStateHandle.get<Boolean>("redirectToMakeOffer"))
        distanceFromPreviousPage = savedStateHandle.get<String>("distance").orEmpty()
        serveItemListName = savedStateHandle.get<String>("serveItemListName").orEmpty()

        // Runs once per ViewModel instance, and the job detail is requested only after the masking
        // feature request finishes.
        checkPhoneMaskingFeatureAndGetJobDetails()
    }

    private fun checkPhoneMaskingFeatureAndGetJobDetails() {
        // Both the success branch and the error branch load the detail. A failed masking request
        // therefore leaves phoneMaskingFeatureModel null, and startCallCompanyFlow then does
        // nothing.
        phoneUseCase.getPhoneMaskingFeature()
            .doOnSuccess { featureModel ->
                phoneMaskingFeatureModel = featureModel
                _uiState.update {
                    it.copy(phoneMaskingFeatureModel = featureModel)
                }

                getJobDetail()
            }.doOnError {
                getJobDetail()
            }.launchIn(viewModelScope)
    }

    /**
     * shouldRedirect marks a reload after a login redirect, and shouldToggleFavorite finishes a
     * favorite action that was started before login. The first is also passed on as loginControl,
     * so favorite observers can tell the two cases apart.
     */
    fun getJobDetail(shouldRedirect: Boolean = false, shouldToggleFavorite: Boolean = false) {
        jobUseCase.getJobDetail(serveJobId)
            .doOnLoading {
                _uiState.update { it.copy(isLoading = true) }
            }
            .doOnSuccess { result ->
                phoneCallRequest.jobid = result.jobId
                phoneCallRequest.workType = WorkType.SERVE_JOB.type
                phoneCallRequest.positionId = result.positionId

                // isFavoriteEnabled = true re-enables the favorite button. toggleFavoriteState
                // disables it, and the add and remove successes do not turn it back on.
                _uiState.update {
                    it.copy(isLoading = false, jobDetailModel = result, isFavoriteEnabled = true)
                }

                // New search ids are generated before the bundles below read
                // SearchIdManager.getTargetElementValues.
                SearchIdManager.generateSearchIds()

                // The screen-view bundle takes the second element of the search-id pair, while the
                // view_item bundle below takes the first.
                FirebaseAnalytics.sendScreenViewEvents(
                    getBundleParams(
                        cityName = result.cityName,
                        title = result.positionName,
                        jobId = result.jobId,
                        companyId = result.companyId,
                        isFavorite = result.isJobFavorite,
                    ),
                )

                FirebaseAnalytics.sendSearchIdEvents(
                    "view_item",
                    getBundleParamsWithSearchId(
                        serveJobId = result.jobId,
                        title = result.positionName,
                        address = result.companyShortAddress,
                    ),
                )

                DengageAnalytics.sendDengageEvent(
                    "page_view",
                    hashMapOf<String, Any>(
                        "page_type" to "ilan-detay",
                    ),
                )

                // The login event fires only for reloads that come from a login redirect, and
                // before the make-offer and favorite steps below run.
                if (shouldRedirect) {
                    _loginChangeState.value = LoginChangeState(isStateChanged = true)
                }

                // Restarted on every successful load; the stop() inside it keeps reloads from
                // stacking timers.
                startMakeOfferPopupTimer()

                val isCandidateApplied = result.isCandidateApplied
                // Example: shouldRedirect = true with isCandidateApplied = false continues the
                // make-offer flow and returns, so a requested favorite toggle is skipped. With
                // isCandidateApplied = true, the code falls through to the favorite toggle with
                // loginControl = true.
                if (shouldRedirect && !isCandidateApplied) {
                    // Reads the profile cached in Hawk; if nothing is stored, a new
                    // TalreNiaProfileResponse() is used.
                    val profile = Hawk.get(
                        "key_blue_collar_profile",
                        TalreNiaProfileResponse(),
                    )

                    if (profile.isIdentityNumberVerified) {
                        _uiState.update {
                            it.copy(startMakeOffer = true)
                        }
                    } else {
                        // isIdentityNumberVerified = false asks the screen for the verification
                        // prompt, and getTalreNiaProfileResponse = true asks it to refresh the
                        // profile. popUpShownForIdentityNumberVerified and
                        // profileInformationUpdated clear these two fields.
                        _uiState.update {
                            it.copy(
                                isIdentityNumberVerified = false,
                                getTalreNiaProfileResponse = true,
                            )
                        }
                    }
                    return@doOnSuccess
                }

                if (shouldToggleFavorite) {
                    toggleFavoriteState(loginControl = shouldRedirect)
                }
            }
            .doOnError { error ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = error.message ?: "An error occurred.",
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * When logged out, records a pending favorite in Hawk and asks the screen for the login
     * dialog. When logged in, it disables the button, sends the save analytics and then removes or
     * adds the favorite based on the current isJobFavorite.
     */
    fun toggleFavoriteState(loginControl: Boolean = false) {
        if (!isLoggedIn) {
            Hawk.put("key_blue_collar_favorite_select", true)
            _uiState.update {
                // The button is disabled in this branch too; only the next successful getJobDetail
                // turns it back on.
                it.copy(
                    enumTypeForLogin = TalreNiaInfoDialogTypeEnum.SAVE_FAVORITE,
                    isFavoriteEnabled = false,
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    isFavoriteEnabled = false,
                )
            }
            // Clears the pending-favorite flag that the logged-out branch above sets.
            Hawk.put("key_blue_collar_favorite_select", false)
            FirebaseAnalytics.sendSaveJobDetail("save", getBundleParamsNew())

            // The search-id purchase event is sent only when a detail is loaded, with the
            // affiliation label "kaydet".
            _uiState.value.jobDetailModel?.let {
                FirebaseAnalytics.sendSearchIdEvents(
                    "purchase",
                    getBundleParamsWithSearchIdInMap(
                        serveJobId = it.jobId,
                        title = it.positionName,
                        address = it.address,
                        affiliation = "kaydet",
                    ),
                )
            }

            // Example: with no detail loaded, the comparison is false, so the add branch runs.
            if (_uiState.value.jobDetailModel?.isJobFavorite == true) {
                removeServeFromFavorite(loginControl)
            } else {
                addServeToFavorite(loginControl)
            }
        }
    }

    /**
     * On success, flips isJobFavorite in the local copy of the detail instead of reloading it, and
     * sets a confirmation message that favoriteRemovedMessageShown clears.
     */
    private fun removeServeFromFavorite(isLoggedInChecker: Boolean = false) {
        favoriteUseCase.removeJobFavorite(serveJobId)
            .doOnSuccess {
                _uiState.update {
                    it.copy(
                        favoriteRemovedMessage = "İlan kaydedilenlerden kaldırıldı.",
                        isLoading = false,
                        jobDetailModel = _uiState.value.jobDetailModel?.copy(
                            isJobFavorite = false,
                        ),
                    )
                }
                // Positional arguments: the first carries the login-redirect marker passed in as
                // isLoggedInChecker, and the last carries the job id.
                _favoriteChangeState.value = FavoriteChangeState(
                    isLoggedInChecker,
                    isFavorite = false,
                    serveJobId,
                )
            }
            .doOnError { error ->
                _uiState.update {
                    // A failure re-enables the button so the user can retry, and drops any earlier
                    // removal message; isLoading is left as it was.
                    it.copy(
                        errorMessage = error.message,
                        isFavoriteEnabled = true,
                        favoriteRemovedMessage = null,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Mirrors removeServeFromFavorite: on success, marks the local detail as a favorite and emits
     * a FavoriteChangeState with isFavorite = true.
     */
    private fun addServeToFavorite(isLoggedInChecker: Boolean = false) {
        favoriteUseCase.saveJobFavorite(serveJobId)
            .doOnSuccess {
                _uiState.update {
                    it.copy(
                        favoriteAddedMessage = "İlan kaydedildi.",
                        isLoading = false,
                        jobDetailModel = _uiState.value.jobDetailModel?.copy(
                            isJobFavorite = true,
                        ),
                    )
                }

                _favoriteChangeState.value = FavoriteChangeState(
                    isLoggedInChecker,
                    isFavorite = true,
                    serveJobId,
                )
            }
            .doOnError { error ->
                _uiState.update {
                    // A failure re-enables the button and clears the added message, leaving
                    // isLoading untouched.
                    it.copy(
                        errorMessage = error.message,
                        isFavoriteEnabled = true,
                        favoriteAddedMessage = null,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun favoriteStateChangeHandled() {
        // Resets to a blank event rather than null, so observers receive false, false and an empty
        // job id after handling.
        _favoriteChangeState.value = FavoriteChangeState(false, false, "")
    }

    /**
     * Chooses the call route from the masking status fetched in init. When that status is missing,
     * there is no loading state, no error and no call.
     */
    fun startCallCompanyFlow() {
        _uiState.value.phoneMaskingFeatureModel?.let { featureModel ->
            when (featureModel.status) {
                // The masked route asks the server for a number to dial.
                PhoneMaskingFeatureStatus.KOBIKOM_ENABLED -> {
                    callCompanyWithKobikomService()
                }
                // The unmasked route checks the user's number-sharing consent before dialing the
                // company's own number.
                PhoneMaskingFeatureStatus.KOBIKOM_DISABLED -> {
                    checkPhoneNumberShareSettings()
                }
                // The error route shows the feature's own message and does not start a call.
                PhoneMaskingFeatureStatus.KOBIKOM_ERROR -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            startPhoneIntent = false,
                            kobikomErrorMessage = _uiState.value.phoneMaskingFeatureModel?.message
                                ?: " An error occurred.",
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends the prepared phoneCallRequest. A blank returned number counts as a refusal and shows
     * the server's message instead of dialing.
     */
    private fun callCompanyWithKobikomService() {
        phoneUseCase.callTalreNiaToCompany(phoneCallRequest)
            .doOnLoading {
                _uiState.update { it.copy(isLoading = true) }
            }
            .doOnSuccess { result ->
                if (result.number.isNotBlank()) {
                    sendCallWithKobikomAnalyticEvents()
                    // Logged-in users send "call" with the application id as applycode; logged-out
                    // users send "call_click" without it.
                    if (UserHelper.getInstance().isTalreNiaLogin) {
                        FirebaseAnalytics.sendCallJobDetail(
                            "call",
                            getBundleParamsNew(applyCode = result.applicationId),
                        )
                    } else {
                        FirebaseAnalytics.sendCallJobDetail(
                            "call_click",
                            getBundleParamsNew(),
                        )
                    }

                    // The screen dials phoneNumber when startPhoneIntent is true and then calls
                    // phoneIntentHandled.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            phoneNumber = result.number,
                            startPhoneIntent = true,
                        )
                    }
                } else {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = result.message,
                            startPhoneIntent = false,
                        )
                    }
                }
            }
            .doOnError { error ->
                _uiState.update {
                    // throwable is set only on this path, and errorMessageShown clears it together
                    // with the message.
                    it.copy(
                        isLoading = false,
                        errorMessage = error.message ?: "An error occurred.",
                        throwable = error,
                        startPhoneIntent = false,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Fetches the profile, caches it under the profile key, and records each confirmation type it
     * lists in ReminderHelper before it decides how to proceed.
     */
    private fun checkPhoneNumberShareSettings() {
        profileUseCase.getProfileInfo()
            .doOnLoading {
                _uiState.update { it.copy(isLoading = true) }
            }
            .doOnSuccess { result ->
                val profileResponse = toProfileResponse(result)
                // This overwrites the cached profile that getJobDetail and startMakeOfferToJobFlow
                // read for identity verification.
                Hawk.put("key_blue_collar_profile", profileResponse)
                result.confirmationList?.forEach {
                    // A null entry or a null type becomes "" and matches no branch. Nothing here
                    // clears ReminderHelper flags, so flags set earlier still count.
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

                when {
                    // The order matters: a bid permission wins over the phone flag. Example: a
                    // list with "1" and "7" dials directly; with only "1", confirmation types for
                    // "1" are requested; with neither, types for "2" are requested.
                    ReminderHelper.getInstance().talreNiaBidPermissionApplicationBefore -> {
                        callCompanyWithOwnNumber()
                    }
                    ReminderHelper.getInstance().talreNiaAppliedOverPhoneBefore -> {
                        getNumberShareConfirmationType("1")
                    }
                    else -> {
                        getNumberShareConfirmationType("2")
                    }
                }
            }
            .doOnError { error ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = error.message ?: "An error occurred.",
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Dials the job's contact phone without a server call. The check uses contactPhone.number,
     * while the dialed value is contactPhone.fullPhone.
     */
    private fun callCompanyWithOwnNumber() {
        val jobDetail = _uiState.value.jobDetailModel

        // This also covers a missing detail: a null jobDetail makes the whole chain null, which
        // isNullOrBlank treats as blank.
        if (jobDetail?.contactPhone?.number.isNullOrBlank()) {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = "Telefon numarası bilgisi alınamadı",
                    startPhoneIntent = false,
                )
            }
            return
        }

        _uiState.update {
            it.copy(
                isLoading = false,
                phoneNumber = _uiState.value.jobDetailModel?.contactPhone?.fullPhone,
                startPhoneIntent = true,
            )
        }
    }

    /**
     * Stores the returned types for the consent dialog; numberSharePermissionDialogShown clears
     * them. This is also the point where the loading state opened by checkPhoneNumberShareSettings
     * ends.
     */
    fun getNumberShareConfirmationType(confirmationType: String) {
        phoneUseCase.getPhoneNumberShareConfirmationTypes(confirmationType)
            .doOnSuccess { result ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        shareNumberConfirmationTypes = result,
                    )
                }
            }
            .doOnError { error ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = error.message ?: "An error occurred.",
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Saves the chosen confirmation type and records the returned flags in ReminderHelper. It then
     * dials the company's own number whatever those flags say.
     */
    fun savePhoneNumberShareSettings(confirmationType: Int) {
        phoneUseCase.savePhoneNumberShareSettings(
            TalreNiaShareNumberConfirmationRequest(
                confirmationType,
            ),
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
                _uiState.update {
                    it.copy(
                        errorMessage = error.message ?: "An error occurred.",
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Stores the same response under two keys; the second is the key that getJobDetail and
     * startMakeOfferToJobFlow read for identity verification.
     */
    fun getTalreNiaProfile() {
        profileUseCase.getProfileInfoResponse()
            .doOnLoading {
                _uiState.update { it.copy(isLoading = true) }
            }
            .doOnSuccess { response ->
                Hawk.put("key_blue_collar_profile_information", response)
                Hawk.put("key_blue_collar_profile", response)
                _uiState.update { it.copy(isLoading = false) }
            }
            .doOnError { error ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = error.message ?: "An error occurred.",
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The cached profile is read before branching, and "offer_click" is sent in every branch. The
     * three outcomes are: logged out, which asks for login; verified, which navigates to make
     * offer unless the user has already applied; and unverified, which shows the verification
     * prompt.
     */
    fun startMakeOfferToJobFlow(isAppliedFromOfferButton: Boolean = false) {
        val talreNiaProfile = Hawk.get(
            "key_blue_collar_profile",
            TalreNiaProfileResponse(),
        )
        FirebaseAnalytics.sendOfferJobDetail("offer_click", getBundleParamsNew())
        if (!isLoggedIn) {
            // Marks a pending make-offer for after login; init resets this flag the next time the
            // screen's ViewModel is created.
            Hawk.put("key_blue_make_offer_to_serve_job", true)
            _uiState.update {
                it.copy(
                    enumTypeForLogin = TalreNiaInfoDialogTypeEnum.APPLY_OR_CALL,
                    startMakeOffer = false,
                )
            }
            if (isAppliedFromOfferButton) {
                // Stamping the time here suppresses the automatic popup for 30 days, as checked in
                // startMakeOfferPopupTimer.
                Hawk.put("SERVE_DIRECT_MAKE_OFFER_PAGE_TIMER", System.currentTimeMillis())
            }
        } else if (talreNiaProfile.isIdentityNumberVerified) {
            if (isAppliedFromOfferButton) {
                Hawk.put("SERVE_DIRECT_MAKE_OFFER_PAGE_TIMER", System.currentTimeMillis())
            }
            // A missing detail counts as not applied. An applied user returns here after the
            // timestamp is written, with no flag change and no navigation.
            val alreadyApplied = _uiState.value.jobDetailModel?.isCandidateApplied ?: false
            if (alreadyApplied) return
            Hawk.put("key_blue_make_offer_to_serve_job", false)
            _uiState.update {
                it.copy(
                    enumTypeForLogin = null,
                    startMakeOffer = true,
                )
            }
        } else {
            _uiState.update {
                it.copy(isIdentityNumberVerified = false)
            }
        }
    }

    /**
     * Returns 0 when no detail is loaded.
     */
    val relatedCompanyId: Int
        get() = _uiState.value.jobDetailModel?.companyId ?: 0

    /**
     * Requests page `page` with a page size of 20. No loading state is set here, yet success and
     * error both clear isLoading.
     */
    fun getSuggestedJobs(page: Int) {
        jobUseCase.getSuggestedJobs(serveJobId, page, 20)
            .doOnLoading { }
            .doOnSuccess { result ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        suggestedJobs = result,
                    )
                }

                // The view_item_list event is sent only when a detail is loaded; its bundle uses
                // the second element of the search-id pair.
                _uiState.value.jobDetailModel?.let { jobDetailModel ->
                    FirebaseAnalytics.sendSearchIdEvents(
                        "view_item_list",
                        getBundleParamsForSuggestedJobs(
                            jobId = jobDetailModel.jobId,
                            title = jobDetailModel.positionName,
                            address = jobDetailModel.address,
                        ),
                    )
                }
            }
            .doOnError { error ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = error.message ?: "An error occurred.",
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each Handled or Shown method from here on clears one one-shot field after the screen has
     * acted on it. If it is not called, a new uiState collector, for example after recreation,
     * acts on the same field again.
     */
    fun navigateReportCompanyHandle() {
        _uiState.update {
            it.copy(
                startReportCompanyWithCompanyId = null,
            )
        }
    }

    fun navigateBlockCompanyHandle() {
        _uiState.update {
            it.copy(
                startBlockCompanyWithCompanyId = null,
            )
        }
    }

    fun navigateBlockJobHandle() {
        _uiState.update {
            it.copy(
                startBlockJobWithCompanyId = null,
            )
        }
    }

    /**
     * Clears the job id that checkServeReport stores when the complaint check succeeds.
     */
    fun reportJobDialogShown() {
        _uiState.update {
            it.copy(
                reportCheckSuccessResult = null,
            )
        }
    }

    fun reportJobHandled() {
        _uiState.update {
            it.copy(
                reportedJob = null,
            )
        }
    }

    fun jobBlockHandled() {
        _uiState.update {
            it.copy(
                jobBlocked = false,
            )
        }
    }

    fun companyReportHandled() {
        _uiState.update {
            it.copy(
                companyReported = false,
            )
        }
    }

    fun kobikomErrorDialogShown() {
        _uiState.update {
            it.copy(
                kobikomErrorMessage = null,
            )
        }
    }

    /**
     * Clears both the message and the throwable set by a failed masked call.
     */
    fun errorMessageShown() {
        _uiState.update {
            it.copy(
                errorMessage = null,
                throwable = null,
            )
        }
    }

    fun shareIntentShown() {
        _uiState.update {
            it.copy(shareUrl = null)
        }
    }

    /**
     * Returns null when no detail is loaded, and Unit otherwise. The screen navigates when
     * jobDetailModelForNavigate becomes non-null, and the map purchase event uses the affiliation
     * label "haritada-gor".
     */
    fun navToShowOnMap(): Unit? {
        return _uiState.value.jobDetailModel?.let { detail ->
            _uiState.update {
                it.copy(jobDetailModelForNavigate = detail)
            }
            FirebaseAnalytics.sendSearchIdEvents(
                "purchase",
                getBundleParamsWithSearchIdInMap(
                    serveJobId = detail.jobId,
                    title = detail.positionName,
                    address = detail.address,
                    affiliation = "haritada-gor",
                ),
            )
        }
    }

    fun showJobOnMapNavigateHandled() {
        _uiState.update {
            it.copy(jobDetailModelForNavigate = null)
        }
    }

    fun phoneIntentHandled() {
        _uiState.update {
            it.copy(
                startPhoneIntent = false,
            )
        }
    }

    /**
     * Clears the types that getNumberShareConfirmationType stores, so the consent dialog is not
     * shown again.
     */
    fun numberSharePermissionDialogShown() {
        _uiState.update {
            it.copy(
                shareNumberConfirmationTypes = null,
            )
        }
    }

    /**
     * Returns null without a detail. Otherwise it sets the company id that the screen uses for
     * navigation until companyProfileNavigateHandled clears it.
     */
    fun navToCompanyProfile(): Unit? {
        return _uiState.value.jobDetailModel?.let { detail ->
            _uiState.update {
                it.copy(
                    companyIdForNavigate = detail.companyId,
                )
            }
        }
    }

    fun companyProfileNavigateHandled() {
        _uiState.update {
            it.copy(
                companyIdForNavigate = null,
            )
        }
    }

    /**
     * A null report is ignored. Loading is set directly because this chain has no doOnLoading
     * step.
     */
    fun reportServeJob(reportJob: TalreNiaReportJob?) {
        reportJob?.let { job ->
            _uiState.update {
                it.copy(
                    isLoading = true,
                )
            }
            jobReportUseCase.sendComplaint(job)
                .doOnSuccess { sentJob ->
                    _uiState.update {
                        it.copy(isLoading = false, reportedJob = sentJob)
                    }
                    // Example: a null message leaves any earlier emailChangeMessage as it was, a
                    // blank message clears it, and a non-blank message is stored for the dialog
                    // that emailChangeDialogShown closes.
                    val emailPermissionAddedInfoMessage = sentJob.emailPermissionAddedInfoMessage
                    if (emailPermissionAddedInfoMessage != null) {
                        if (emailPermissionAddedInfoMessage.isNotBlank()) {
                            _uiState.update {
                                it.copy(emailChangeMessage = emailPermissionAddedInfoMessage)
                            }
                        } else {
                            _uiState.update {
                                it.copy(emailChangeMessage = null)
                            }
                        }
                    }
                }
                .doOnError { error ->
                    _uiState.update {
                        // A failed report also drops any pending email message, so no email dialog
                        // follows an error.
                        it.copy(
                            isLoading = false,
                            errorMessage = error.message,
                            emailChangeMessage = null,
                        )
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    fun profileInformationUpdated() {
        _uiState.update {
            it.copy(
                getTalreNiaProfileResponse = null,
            )
        }
    }

    /**
     * A null argument is ignored. On success, jobBlocked = true signals the screen, and
     * jobBlockHandled resets it.
     */
    fun blockJob(work: TalreNiaBlockCompany?) {
        work?.let { job ->
            jobUseCase.blockJob(job)
                .doOnLoading {
                    _uiState.update { it.copy(isLoading = true) }
                }
                .doOnSuccess { response ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            jobBlocked = true,
                        )
                    }
                }
                .doOnError { error ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = error.message,
                            jobBlocked = false,
                        )
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Same shape as blockJob, but reports the company and signals through companyReported.
     */
    fun reportCompany(work: TalreNiaBlockCompany?) {
        work?.let { company ->
            jobUseCase.reportCompany(company)
                .doOnLoading {
                    _uiState.update { it.copy(isLoading = true) }
                }
                .doOnSuccess { response ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            companyReported = true,
                        )
                    }
                }
                .doOnError { error ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            errorMessage = error.message,
                            companyReported = false,
                        )
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * The Hawk flag is written before the login check, so it is set in both branches. A logged-in
     * user with no loaded detail gets no navigation.
     */
    fun startBlockCompanyFlow() {
        Hawk.put("key_blue_block_company", true)
        if (!isLoggedIn) {
            _uiState.update {
                it.copy(enumTypeForLogin = TalreNiaInfoDialogTypeEnum.BLOCK_COMPANY)
            }
        } else {
            _uiState.value.jobDetailModel?.let { detail ->
                _uiState.update {
                    // The screen opens the block-company flow for this company id, and
                    // navigateBlockCompanyHandle clears it.
                    it.copy(startBlockCompanyWithCompanyId = detail.companyId)
                }
            }
        }
    }

    /**
     * Same shape as startBlockCompanyFlow, with its own Hawk flag, login dialog type and
     * navigation field.
     */
    fun startReportCompanyFlow() {
        Hawk.put("key_blue_report_company", true)
        if (!isLoggedIn) {
            _uiState.update {
                it.copy(enumTypeForLogin = TalreNiaInfoDialogTypeEnum.REPORT_COMPANY)
            }
        } else {
            _uiState.value.jobDetailModel?.let { detail ->
                _uiState.update {
                    it.copy(startReportCompanyWithCompanyId = detail.companyId)
                }
            }
        }
    }

    /**
     * Writes its own Hawk flag, then either asks for login or sets startBlockJobWithCompanyId to
     * the job's company id.
     */
    fun startBlockJobFlow() {
        Hawk.put("key_blue_block_job", true)
        if (!isLoggedIn) {
            _uiState.update {
                it.copy(enumTypeForLogin = TalreNiaInfoDialogTypeEnum.BLOCK_COMPANY)
            }
        } else {
            _uiState.value.jobDetailModel?.let { detail ->
                _uiState.update {
                    it.copy(startBlockJobWithCompanyId = detail.companyId)
                }
            }
        }
    }

    /**
     * When logged in, it shows loading, sends the complaint analytics and checks earlier
     * complaints. The check runs even without a loaded detail, because it uses serveJobId.
     */
    fun startReportServeJobFlow() {
        Hawk.put("key_blue_report_job", true)
        if (!isLoggedIn) {
            _uiState.update {
                it.copy(enumTypeForLogin = TalreNiaInfoDialogTypeEnum.REPORT_JOB)
            }
        } else {
            _uiState.update {
                // This loading state lasts until checkServeReport's success or error clears it.
                it.copy(isLoading = true)
            }
            FirebaseAnalytics.sendReportJobDetail("complain", getBundleParamsNew())

            _uiState.value.jobDetailModel?.let {
                FirebaseAnalytics.sendSearchIdEvents(
                    "purchase",
                    getBundleParamsWithSearchIdInMap(
                        serveJobId = it.jobId,
                        title = it.positionName,
                        address = it.address,
                        affiliation = "ilani-sikayet-et",
                    ),
                )
            }
            checkServeReport()
        }
    }

    fun loginStateChangeHandled() {
        _loginChangeState.value = LoginChangeState(isStateChanged = false)
    }

    fun emailChangeDialogShown() {
        _uiState.update {
            it.copy(emailChangeMessage = null)
        }
    }

    fun favoriteAddedMessageShown() {
        _uiState.update {
            it.copy(
                favoriteAddedMessage = null,
            )
        }
    }

    fun favoriteRemovedMessageShown() {
        _uiState.update {
            it.copy(
                favoriteRemovedMessage = null,
            )
        }
    }

    fun loginFlowHandled() {
        _uiState.update {
            it.copy(
                enumTypeForLogin = null,
            )
        }
    }

    fun reportCheckErrorShown() {
        _uiState.update {
            it.copy(
                reportCheckErrorMessage = null,
            )
        }
    }

    /**
     * Only a rejection stamps the time. A plain close leaves the popup eligible again on the next
     * successful load.
     */
    fun closeMakeOfferPopup(isRejected: Boolean = false) {
        if (isRejected) {
            Hawk.put("SERVE_DIRECT_MAKE_OFFER_PAGE_TIMER", System.currentTimeMillis())
        }
    }

    // Shows the make-offer popup after five seconds unless it was dismissed within the last 30 days.
    fun startMakeOfferPopupTimer() {
        // Cancels a timer left by an earlier load, so only one popup countdown runs at a time.
        stop()
        val currentTime = System.currentTimeMillis()
        // The default is 0L when nothing is stored, so the difference equals the current epoch
        // time and the popup is allowed.
        val timerData = Hawk.get("SERVE_DIRECT_MAKE_OFFER_PAGE_TIMER", 0L)
        // The Long literal keeps the product at 2,592,000,000 ms; with Int arithmetic this would
        // pass 2,147,483,647 and overflow.
        if (currentTime - timerData > 30L * 24 * 60 * 60 * 1000) {
            // The timer runs 5000 ms with 1000 ms ticks. The ticks do nothing, and only onFinish
            // matters.
            countdownTimer = object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    // The detail is read when the timer finishes, so a reload during the wait that
                    // shows the user has applied prevents the popup.
                    _uiState.value.jobDetailModel?.let { job ->
                        val isCandidateApplied = job.isCandidateApplied
                        _uiState.update {
                            it.copy(
                                showMakeOfferPopup = !isCandidateApplied,
                            )
                        }
                    }
                }
            }.also { it.start() }
        }
    }

    /**
     * Checks earlier complaints for this job. On success, it stores serveJobId so the screen can
     * open the report dialog, and the response body is not used.
     */
    private fun checkServeReport() {
        jobReportUseCase.checkComplaints(serveJobId)
            .doOnSuccess { response ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        reportCheckSuccessResult = serveJobId,
                    )
                }
            }
            .doOnError { error ->
                _uiState.update { it.copy(isLoading = false, reportCheckErrorMessage = error.message) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Cancels the pending popup countdown, if there is one, and drops the reference.
     */
    fun stop() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * Builds the screen-view bundle from the loaded result's values. It uses the second element of
     * the search-id pair and sends the favorite state as the strings "yes" or "no".
     */
    private fun getBundleParams(
        cityName: String?,
        title: String?,
        jobId: String?,
        companyId: Int,
        isFavorite: Boolean,
    ): Bundle {
        val searchId = SearchIdManager.getTargetElementValues()?.second
        val bundle = Bundle()
        bundle.putString("content_group", "hizmet-detay")
        bundle.putString("screen_name", "hizmet-detay")
        bundle.putString("search_id", searchId)
        bundle.putString("city", purifyTurkishLetter(cityName))
        bundle.putString("job_type", "hizmet")
        bundle.putString("position", purifyTurkishLetter(title))
        bundle.putString("item_id", jobId)
        bundle.putInt("company_id", companyId)
        if (isFavorite) bundle.putString("favorite", "yes") else bundle.putString("favorite", "no")
        bundle.putString("site_type", "aday")

        return bundle
    }

    /**
     * Reads the current detail at call time. Without a detail, the string fields come from
     * purifyTurkishLetter(null), company_id is 0 and favorite is "no"; applycode is added only
     * when a value is passed.
     */
    private fun getBundleParamsNew(applyCode: String? = null): Bundle {
        val bundle = Bundle()
        val jobDetail = _uiState.value.jobDetailModel
        bundle.putString("content_group", "ilan-detay")
        bundle.putString("screen_name", "ilan-detay")
        bundle.putString("city", purifyTurkishLetter(jobDetail?.cityName))
        bundle.putString("district", purifyTurkishLetter(jobDetail?.townName))
        bundle.putString("job_type", "hizmet")
        bundle.putString("position", purifyTurkishLetter(jobDetail?.positionName))
        bundle.putString("item_id", purifyTurkishLetter(jobDetail?.jobId))
        if (jobDetail?.isJobFavorite == true) {
            bundle.putString("favorite", "yes")
        } else {
            bundle.putString("favorite", "no")
        }
        bundle.putInt("company_id", jobDetail?.companyId ?: 0)
        bundle.putString("site_type", "aday")

        applyCode?.let { bundle.putString("applycode", applyCode) }
        return bundle
    }

    /**
     * Read from UserHelper on every access, so a login that happens while the screen is open is
     * seen at once.
     */
    private val isLoggedIn: Boolean
        get() = UserHelper.getInstance().isTalreNiaLogin

    /**
     * Builds the view_item bundle from the first element of the search-id pair. The list index
     * comes from Hawk's "job_list_index", defaults to 1 and is sent as a string, like quantity.
     */
    private fun getBundleParamsWithSearchId(
        serveJobId: String?,
        title: String?,
        address: String?,
    ): Bundle {
        val searchIdPair = SearchIdManager.getTargetElementValues()
        val searchId: String? = searchIdPair?.first
        val bundle = Bundle()
        bundle.putString("currency", "TRY")
        bundle.putDouble("value", 0.0)
        bundle.putString("site_type", "aday")
        bundle.putString("search_id", searchId)
        bundle.putString("item_id", serveJobId)
        bundle.putString("item_name", purifyTurkishLetter(title))
        bundle.putString("item_list_name", itemListName)
        bundle.putString("item_variant", "hizmet")
        bundle.putString("location_id", purifyTurkishLetterNoSpace(address))
        bundle.putString("quantity", "1")
        bundle.putString(
            "index",
            Hawk.get(
                "job_list_index",
                1,
            ).toString(),
        )

        return bundle
    }

    /**
     * Builds the purchase-event bundle used by save, map, complaint and share. The affiliation
     * parameter tells those actions apart, and transaction_id is always empty.
     */
    private fun getBundleParamsWithSearchIdInMap(
        serveJobId: String?,
        title: String?,
        address: String?,
        affiliation: String?,
    ): Bundle {
        val searchIdPair = SearchIdManager.getTargetElementValues()
        val searchId: String? = searchIdPair?.first

        val bundle = Bundle()
        bundle.putString("transaction_id", "")
        bundle.putString("currency", "TRY")
        bundle.putDouble("value", 0.0)
        bundle.putString("site_type", "aday")
        bundle.putString("search_id", searchId)
        bundle.putString("item_id", serveJobId)
        bundle.putString("item_name", purifyTurkishLetter(title))
        bundle.putString("item_list_name", itemListName)
        bundle.putString("item_variant", "hizmet")
        bundle.putString("location_id", purifyTurkishLetterNoSpace(address))
        bundle.putString("quantity", "1")
        bundle.putString("affiliation", affiliation)
        bundle.putString(
            "index",
            Hawk.get(
                "job_list_index",
                1,
            ).toString(),
        )

        return bundle
    }

    /**
     * Unlike the two bundles above, this one takes the second element of the search-id pair and
     * uses a fixed item_list_name for the suggested-job list.
     */
    private fun getBundleParamsForSuggestedJobs(
        jobId: String?,
        title: String?,
        address: String?,
    ): Bundle {
        val searchIdPair = SearchIdManager.getTargetElementValues()
        val searchId: String? = searchIdPair?.second
        val bundle = Bundle()
        bundle.putString("site_type", "aday")
        bundle.putString("search_id", searchId)
        bundle.putString("item_id", jobId)
        bundle.putString("item_name", purifyTurkishLetter(title))
        bundle.putString("item_list_name", "hizmet-detay/benzer-ilanlar")
        bundle.putString("item_variant", "hizmet")
        bundle.putString("location_id", purifyTurkishLetterNoSpace(address))
        bundle.putString("quantity", "1")
        bundle.putString(
            "index",
            Hawk.get(
                "job_list_index",
                1,
            ).toString(),
        )
        return bundle
    }

    /**
     * Called only after a masked call returns a non-blank number. It tracks an Adjust event with
     * the constant token "ADJUST_EVENT_TOKEN".
     */
    private fun sendCallWithKobikomAnalyticEvents() {
        val params = Bundle()
        val jobDetailModel = _uiState.value.jobDetailModel
        params.putString("item_id", jobDetailModel?.jobId)
        params.putString("item_name", jobDetailModel?.positionName)
        params.putString("item_category", jobDetailModel?.companyName)
        params.putString("item_location_id", jobDetailModel?.address)
        params.putString("content_type", "İlan Detay")
        Adjust.trackEvent(AdjustEvent("ADJUST_EVENT_TOKEN"))
    }

    private fun sendShareServeJobAnalytics() {
        val params = Bundle()
        val jobDetailModel = _uiState.value.jobDetailModel
        params.putString("item_id", jobDetailModel?.jobId)
        params.putString("item_name", jobDetailModel?.positionName)
        params.putString("item_category", jobDetailModel?.companyName)
        params.putString("item_location_id", jobDetailModel?.address)
        params.putString("content_type", "İlan Detay")
        params.putString("share_type", "paylas")
    }

    /**
     * The analytics are sent first, then the share URL is offered to the screen. Example: a
     * shareUrl of "   " trims to "" and produces the error message, not a share intent.
     */
    fun shareServeJob() {
        sendShareServeJobAnalytics()
        FirebaseAnalytics.sendShareJobDetail("share", getBundleParamsNew())

        _uiState.value.jobDetailModel?.let {
            FirebaseAnalytics.sendSearchIdEvents(
                "purchase",
                getBundleParamsWithSearchIdInMap(
                    serveJobId = it.jobId,
                    title = it.positionName,
                    address = it.address,
                    affiliation = "paylas",
                ),
            )
        }

        val shareText = _uiState.value.jobDetailModel?.shareUrl ?: ""
        if (shareText.trim().isNotBlank()) {
            _uiState.update {
                it.copy(shareUrl = shareText)
            }
        } else {
            _uiState.update {
                it.copy(errorMessage = "İlan linki bulunamadı.", shareUrl = null)
            }
        }
    }

    /**
     * Asks the screen to reload the detail; jobDetailsRefreshed clears the request.
     */
    fun shouldRefreshJobDetails() {
        _uiState.update {
            it.copy(refreshJobDetails = true)
        }
    }

    fun jobDetailsRefreshed() {
        _uiState.update {
            it.copy(refreshJobDetails = false)
        }
    }

    /**
     * Returns null without a detail and Unit otherwise, even for an inactive job, which shows no
     * menu.
     */
    fun showMenuPopup(): Unit? {
        return _uiState.value.jobDetailModel?.let { jobDetail ->
            if (jobDetail.isJobActive) {
                _uiState.update {
                    it.copy(showMenuPopup = true)
                }
            }
        }
    }

    fun showMenuPopupHandled() {
        _uiState.update {
            it.copy(showMenuPopup = false)
        }
    }

    /**
     * Resets the flag set by the popup timer, so the popup appears once per countdown.
     */
    fun makeOfferPopupShown() {
        _uiState.update {
            it.copy(showMakeOfferPopup = false)
        }
    }

    /**
     * Resets startMakeOffer, which getJobDetail and startMakeOfferToJobFlow set.
     */
    fun navigateMakeOfferHandled() {
        _uiState.update {
            it.copy(startMakeOffer = false)
        }
    }

    /**
     * null means no pending prompt, while false, set by getJobDetail or startMakeOfferToJobFlow,
     * means the verification prompt should be shown.
     */
    fun popUpShownForIdentityNumberVerified() {
        _uiState.update {
            it.copy(
                isIdentityNumberVerified = null,
            )
        }
    }

    /**
     * Stores the loaded job and its application type for later screens. Without a detail, nothing
     * is written.
     */
    fun saveSelectedJobData() {
        _uiState.value.jobDetailModel?.let { jobDetail ->
            ReminderHelper.getInstance().setApplicationType(jobDetail.applicationType)
            Hawk.put("key_blue_collar_applied_job_id", jobDetail.jobId)
            Hawk.put("key_selected_job", jobDetail)
        }
    }
}
