/*
 * ViewModel for a company's view of one applicant's profile. It keeps the applicant model handed
 * over by the previous page and either shows it as is or reloads it from the server. It also adds
 * or removes the applicant as a favorite, chooses their offer, loads their phone numbers, starts
 * masked calls and checks the phone-masking feature. Each action launches a use-case flow in
 * viewModelScope and sends the success value to its own LiveData. Errors mostly go to
 * setLayoutErrorState, while profile loading reports them through UserProfileInfoState. The
 * profile must be set before getApplicantProfile is called.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welrero.app.newarchitecture.core.ui.BaseViewModel
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaPhoneMaskingCallModel
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.PhoneCallRequest
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureModel
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.ChooseServeJobRequest
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.ServeApplicantFavoriteOperationRequest
import com.welrero.app.newarchitecture.feature.company.domain.model.AppliedUserPhones
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobApplicantModel
import com.welrero.app.newarchitecture.feature.company.domain.usecase.serve.ServeUseCase
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnLoading
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CompanyServeApplicantUserProfileViewModel(
    private val serveUseCase: ServeUseCase,
    private val phoneUseCase: PhoneUseCase,
    private val commonService: CommonService,
) : BaseViewModel() {

    /**
     * This is public and can be assigned directly or through setProfileFromPreviousPage. A
     * successful remote profile load replaces it, so later reads see the fetched model.
     */
    lateinit var profileInfoFromPreviousPage: CompanyServeJobApplicantModel
    /**
     * Assigned only when getPhoneMaskingFeatureCheck succeeds. Until then getPhoneMaskingFeature
     * returns null, which guards reads of this lateinit field.
     */
    private lateinit var phoneMaskingFeatureModel: PhoneMaskingFeatureModel

    private val _userProfileInfoLiveData = MutableLiveData<UserProfileInfoState>()
    val userProfileInfoLiveData: LiveData<UserProfileInfoState> = _userProfileInfoLiveData

    /**
     * Only 0 is ever posted here and on the removed and choose-offer streams. Observers treat the
     * emission as a signal rather than as a real position.
     */
    private val _addedFavoritePositionLiveData = MutableLiveData<Int>()
    val addedFavoritePositionLiveData: LiveData<Int> = _addedFavoritePositionLiveData

    private val _removedFavoritePositionLiveData = MutableLiveData<Int>()
    val removedFavoritePositionLiveData: LiveData<Int> = _removedFavoritePositionLiveData

    /**
     * A SingleLiveEvent, so the choose-offer signal is delivered once and not replayed to later
     * observers.
     */
    private val _chooseServeJobOfferLiveData = SingleLiveEvent<Int>()
    val chooseServeJobOfferLiveData: SingleLiveEvent<Int> = _chooseServeJobOfferLiveData

    /**
     * Exposed read-only through getAppliedUserPhonesObservable. It is filled either by the server
     * lookup or by the local placeholder in getAppliedUserPhones.
     */
    private val appliedUserPhonesLiveData = MutableLiveData<AppliedUserPhones>()
    private val phoneCallTalreNiaLiveData = MutableLiveData<TalreNiaPhoneMaskingCallModel>()

    fun getAppliedUserPhonesObservable(): LiveData<AppliedUserPhones> {
        return appliedUserPhonesLiveData
    }

    fun getCallPhoneTalreNiaLiveData(): LiveData<TalreNiaPhoneMaskingCallModel> {
        return phoneCallTalreNiaLiveData
    }

    /**
     * The bid id is wrapped in a request. No loading state is emitted, and a failure only updates
     * the layout error state.
     */
    fun addServeApplicantToFavorite(bidId: String) {
        val addFavoriteRequest = ServeApplicantFavoriteOperationRequest(bidId)
        serveUseCase.addApplicantToFavorite(addFavoriteRequest)
            .doOnSuccess {
                _addedFavoritePositionLiveData.value = 0
            }
            .doOnError {
                setLayoutErrorState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * The onEach step runs for every emitted value, so the layout view state follows each state
     * the flow emits, loading included. The success and error handlers run as well.
     */
    fun callCompanyToTalreNia(phoneCallRequest: PhoneCallRequest) {
        phoneUseCase.callCompanyToTalreNia(phoneCallRequest)
            .doOnSuccess {
                phoneCallTalreNiaLiveData.value = it
            }
            .doOnError {
                setLayoutErrorState(it)
            }
            .onEach {
                setLayoutViewState(LayoutViewState(state = it))
            }
            .launchIn(viewModelScope)
    }

    /**
     * Same pattern as the favorite calls: on success the one-shot event fires with 0.
     */
    fun chooseOffer(bidId: String) {
        val chooseServeOfferRequest = ChooseServeJobRequest(bidId)
        serveUseCase.chooseServeJobOffer(chooseServeOfferRequest)
            .doOnSuccess {
                _chooseServeJobOfferLiveData.value = 0
            }
            .doOnError {
                setLayoutErrorState(it)
            }
            .launchIn(viewModelScope)
    }

    fun getApplicantProfile() {
        // If no profile was ever set, the call does nothing and the profile LiveData is not
        // updated.
        if (::profileInfoFromPreviousPage.isInitialized) {
            // When remote fetching is off, the model from the previous page is emitted straight
            // away without a request.
            if (profileInfoFromPreviousPage.shouldFetchFromRemote) {
                // Without a bid id the profile is looked up by candidate and job
                if (profileInfoFromPreviousPage.bidId.isEmpty() && profileInfoFromPreviousPage.jobId.isNotEmpty() && profileInfoFromPreviousPage.candidateId != 0) {
                    // For example, bidId "" with jobId "J1" and candidateId 5 takes this lookup.
                    // Any other combination falls through to the bid-id request below.
                    serveUseCase
                        .getServeApplicantProfileWithCandidateAndJobId(
                            profileInfoFromPreviousPage.candidateId,
                            profileInfoFromPreviousPage.jobId
                        )
                        .doOnLoading {
                            _userProfileInfoLiveData.value = UserProfileInfoState.OnProgress
                        }
                        .doOnSuccess {
                            // The fetched model replaces the stored one. A later
                            // getApplicantProfile call then checks the fetched model's
                            // shouldFetchFromRemote flag.
                            profileInfoFromPreviousPage = it
                            _userProfileInfoLiveData.value =
                                UserProfileInfoState.ProfileInfoReady(profileInfoFromPreviousPage)
                        }
                        .doOnError {
                            // Failures here go to the profile state rather than to the layout
                            // error state, so the screen shows them through UserProfileInfoState.
                            _userProfileInfoLiveData.value = UserProfileInfoState.OnError(it)
                        }
                        .launchIn(viewModelScope)
                } else {
                    serveUseCase.getServeApplicantProfile(profileInfoFromPreviousPage.bidId)
                        .doOnLoading {
                            _userProfileInfoLiveData.value = UserProfileInfoState.OnProgress
                        }
                        .doOnSuccess {
                            profileInfoFromPreviousPage = it
                            _userProfileInfoLiveData.value =
                                UserProfileInfoState.ProfileInfoReady(profileInfoFromPreviousPage)
                        }
                        .doOnError {
                            _userProfileInfoLiveData.value = UserProfileInfoState.OnError(it)
                        }
                        .launchIn(viewModelScope)
                }
            } else {
                _userProfileInfoLiveData.value =
                    UserProfileInfoState.ProfileInfoReady(profileInfoFromPreviousPage)
            }
        }
    }

    fun getAppliedUserPhones(applicantModel: CompanyServeJobApplicantModel) {
        // A null positionId counts as 0 through orZero. A server lookup by candidate id happens
        // only when jobId is empty or positionId is 0. For example, jobId "J1" with positionId 3
        // skips the request.
        if (applicantModel.jobId.isEmpty() || orZero(applicantModel.positionId) == 0) {
            phoneUseCase
                .getCompanyAppliedUserPhoneNumbers(applicantModel.candidateId)
                .doOnSuccess {
                    appliedUserPhonesLiveData.value = it
                }
                .doOnError {
                    setLayoutErrorState(it)
                }
                .onEach {
                    setLayoutViewState(LayoutViewState(state = it))
                }
                .launchIn(viewModelScope)
        } else {
            // This placeholder is built locally with no network call: an empty phone list and
            // flags false, false, false, true.
            val appliedUserPhones = AppliedUserPhones(emptyList(), false, false, false, true)
            appliedUserPhonesLiveData.value = appliedUserPhones
        }
    }

    /**
     * Returns null when the feature check has not yet succeeded, or when it failed.
     */
    fun getPhoneMaskingFeature(): PhoneMaskingFeatureModel? {
        return if (::phoneMaskingFeatureModel.isInitialized) {
            phoneMaskingFeatureModel
        } else null
    }

    /**
     * The result is only stored and not published, so callers read it later through
     * getPhoneMaskingFeature.
     */
    fun getPhoneMaskingFeatureCheck() {
        phoneUseCase
            .getPhoneMaskingFeature()
            .doOnSuccess {
                phoneMaskingFeatureModel = it
            }
            .doOnError {
                setLayoutErrorState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Mirrors addServeApplicantToFavorite, using the remove endpoint and the removed-position
     * LiveData.
     */
    fun removeServeApplicantFromFavorite(bidId: String) {
        val removeFavoriteRequest = ServeApplicantFavoriteOperationRequest(bidId)
        serveUseCase.removeApplicantFromFavorite(removeFavoriteRequest)
            .doOnSuccess {
                _removedFavoritePositionLiveData.value = 0
            }
            .doOnError {
                setLayoutErrorState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Call this before getApplicantProfile. Otherwise the isInitialized check there makes that
     * call a no-op.
     */
    fun setProfileFromPreviousPage(profileInfoFromPreviousPage: CompanyServeJobApplicantModel) {
        this.profileInfoFromPreviousPage = profileInfoFromPreviousPage
    }
}
