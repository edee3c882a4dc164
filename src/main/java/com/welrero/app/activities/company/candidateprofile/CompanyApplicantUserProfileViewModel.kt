/*
 * Backs a company's view of one applicant: it fetches the applicant profile, adds and removes
 * favourites, sends detail questions to the candidate, looks up phone numbers and places masked
 * calls. Each outcome is exposed through its own LiveData, usually as a result and error pair.
 * ServiceManager calls report back through ResponseObserver callbacks. PhoneUseCase flows are
 * collected in viewModelScope, so those collections end when the ViewModel is cleared. Loading the
 * profile and asking a detail question both chain into loadCandidateAskDetailInfo, so the
 * ask-detail stream refreshes after either one.
 */
package com.welrero.app.activities.company.candidateprofile

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import com.welrero.app.model.raw.CompanyAddRemoveTalreNiaToFavorite
import com.welrero.app.model.raw.CompanyApplicantItem
import com.welrero.app.model.request.CompanyAskDetailFromCandidateRequestModel
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaPhoneMaskingCallModel
import com.welrero.app.newarchitecture.feature.common.data.remote.model.request.PhoneCallRequest
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureModel
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase
import com.welrero.app.newarchitecture.feature.company.domain.model.AppliedUserPhones
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.services.ServiceManager

import observers.ResponseObserver

class CompanyApplicantUserProfileViewModel constructor(
    private val phoneUseCase: PhoneUseCase
) : ViewModel() {

    /**
     * Set only when loadPhoneMaskingFeature succeeds. Reading it earlier through
     * getPhoneMaskingFeature throws UninitializedPropertyAccessException, so callers check
     * hasPhoneMaskingFeature first.
     */
    private lateinit var phoneMaskingFeatureModel: PhoneMaskingFeatureModel

    /**
     * Holds the same profile result as applicantProfileLiveData, for data binding;
     * loadApplicantUserProfile sets both together.
     */
    private val applicantProfileObservable = ObservableField<Any>()
    private val applicantProfileLiveData = MutableLiveData<Any>()
    private val applicantProfileError = MutableLiveData<Throwable>()

    private val addToFavoriteLiveData = MutableLiveData<Any>()
    private val addToFavoriteError = MutableLiveData<Throwable>()

    private val removeFromFavoriteLiveData = MutableLiveData<Any>()
    private val removeFromFavoriteError = MutableLiveData<Throwable>()

    private val askDetailLiveData = MutableLiveData<Any>()
    private val askDetailError = MutableLiveData<Throwable>()

    private val candidateAskDetailLiveData = MutableLiveData<Any>()
    private val candidateAskDetailError = MutableLiveData<Throwable>()

    private val appliedUserPhonesLiveData = MutableLiveData<AppliedUserPhones>()

    /**
     * Shared error sink for every PhoneUseCase call here: the masked call, the masking feature
     * load and the applied-user phone lookup.
     */
    private val layoutErrorStateLiveData = MutableLiveData<Throwable>()
    private val layoutViewStateLiveData = MutableLiveData<LayoutViewState>()

    private val callPhoneTalreNiaLiveData = MutableLiveData<TalreNiaPhoneMaskingCallModel>()

    /**
     * Success and error are routed to separate streams. onEach then wraps each item that reaches
     * it in a LayoutViewState, so the layout state follows the call as well.
     */
    fun callCompanyToTalreNia(phoneCallRequest: PhoneCallRequest) {
        phoneUseCase.callCompanyToTalreNia(phoneCallRequest)
            .doOnSuccess { callPhoneTalreNiaLiveData.value = it }
            .doOnError { layoutErrorStateLiveData.value = it }
            .onEach {
                layoutViewStateLiveData.value = LayoutViewState(it)
            }
            .launchIn(viewModelScope)
    }

    fun getPhoneMaskingFeature() = phoneMaskingFeatureModel

    /**
     * The response result goes to addToFavoriteLiveData and failures go to addToFavoriteError. The
     * same request model type is used for removal in removeTalreNiaFromFavorite.
     */
    fun addTalreNiaToFavorite(applicationId: String) {
        ServiceManager.addTalreNiaToFavorite(CompanyAddRemoveTalreNiaToFavorite(applicationId)).subscribe(
            object : ResponseObserver<GlobalResponse<*>>() {
                override fun onError(throwable: Throwable) {
                    addToFavoriteError.value = throwable
                }

                override fun onComplete(response: GlobalResponse<*>) {
                    addToFavoriteLiveData.value = response.getResult()
                }
            }
        )
    }

    /**
     * On success the answer is published first. The candidate's ask-detail info is then reloaded
     * for the same account id, so getCandidateAskDetail reflects the new question.
     */
    fun askCandidateForDetail(candidateProfileDetailQuestionType: String, candidateAccountId: Int) {
        ServiceManager.askToCandidateForDetail(
            CompanyAskDetailFromCandidateRequestModel(candidateProfileDetailQuestionType, candidateAccountId)
        ).subscribe(object : ResponseObserver<GlobalResponse<*>>() {
            override fun onError(throwable: Throwable) {
                askDetailError.value = throwable
            }

            override fun onComplete(response: GlobalResponse<*>) {
                askDetailLiveData.value = response.result
                loadCandidateAskDetailInfo(candidateAccountId)
            }
        })
    }

    /**
     * A failure leaves the lateinit field unset, so hasPhoneMaskingFeature stays false and
     * getPhoneMaskingFeature must not be called.
     */
    fun loadPhoneMaskingFeature() {
        phoneUseCase.getPhoneMaskingFeature()
            .doOnSuccess { phoneMaskingFeatureModel = it }
            .doOnError { layoutErrorStateLiveData.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * The lookup runs when any one job field is missing: a null item, an empty jobId, workType or
     * accountCode, or a positionId of zero. For example, jobId "12" with positionId 0 still
     * queries by candidateId. A null item queries with orZero of a null id. Only when all four
     * fields are present is an AppliedUserPhones with dataAlreadyExist = true published without a
     * request.
     */
    fun requestAppliedUserPhones(candidateProfileData: CompanyApplicantItem?) {
        if (
            candidateProfileData?.jobId.isNullOrEmpty() ||
            orZero(candidateProfileData?.positionId) == 0 ||
            candidateProfileData?.workType.isNullOrEmpty() ||
            candidateProfileData?.accountCode.isNullOrEmpty()
        ) {
            phoneUseCase.getCompanyAppliedUserPhoneNumbers(orZero(candidateProfileData?.candidateId))
                .doOnSuccess {
                    appliedUserPhonesLiveData.value = it
                }
                .doOnError {
                    layoutErrorStateLiveData.value = it
                }
                .launchIn(viewModelScope)
        } else {
            // Complete job information is present, so no phone lookup is made.
            appliedUserPhonesLiveData.value = AppliedUserPhones(dataAlreadyExist = true)
        }
    }

    /**
     * On success the result fills both the observable field and the LiveData, and then its
     * candidateAccountId starts loadCandidateAskDetailInfo.
     */
    fun loadApplicantUserProfile(id: Int) {
        ServiceManager.getApplicantUserProfile(id).subscribe(object : ResponseObserver<GlobalResponse<*>>() {
            override fun onError(throwable: Throwable) {
                applicantProfileError.setValue(throwable)
            }

            override fun onComplete(response: GlobalResponse<*>) {
                applicantProfileObservable.set(response.result)
                applicantProfileLiveData.value = response.result
                // The result is cast to TalreNiaProfileResponse, so any other result type throws
                // here, after the profile has already been published above.
                loadCandidateAskDetailInfo((response.result as TalreNiaProfileResponse).candidateAccountId)
            }
        })
    }

    /**
     * These getters return the MutableLiveData itself, because no return type narrows them, so
     * observers could also write to it. The getters from getAppliedUserPhonesObservable onward are
     * typed as read-only LiveData.
     */
    fun getAddToFavoriteError() = addToFavoriteError

    fun getAddToFavorite() = addToFavoriteLiveData

    fun getAskDetailError() = askDetailError

    fun getAskDetail() = askDetailLiveData

    /**
     * Called directly and also from askCandidateForDetail and loadApplicantUserProfile. Each call
     * issues a new request, and its result overwrites the previous value.
     */
    fun loadCandidateAskDetailInfo(candidateAccountId: Int) {
        ServiceManager.getCandidateAskDetailInfo(candidateAccountId).subscribe(object : ResponseObserver<GlobalResponse<*>>() {
            override fun onError(throwable: Throwable) {
                candidateAskDetailError.value = throwable
            }

            override fun onComplete(response: GlobalResponse<*>) {
                candidateAskDetailLiveData.setValue(response.result)
            }
        })
    }

    fun getCandidateAskDetailError() = candidateAskDetailError

    fun getCandidateAskDetail() = candidateAskDetailLiveData

    fun getApplicantProfileObservable() = applicantProfileObservable

    fun getApplicantProfileError() = applicantProfileError

    fun getApplicantProfile() = applicantProfileLiveData

    fun getRemoveFromFavoriteError() = removeFromFavoriteError

    fun getRemoveFromFavorite() = removeFromFavoriteLiveData

    /**
     * True only after loadPhoneMaskingFeature has delivered a model. It checks the lateinit
     * backing field without reading it, so it cannot throw.
     */
    fun hasPhoneMaskingFeature() =
        ::phoneMaskingFeatureModel.isInitialized

    /**
     * Mirrors addTalreNiaToFavorite but writes to the remove streams, so add and remove outcomes
     * can be observed separately.
     */
    fun removeTalreNiaFromFavorite(applicationId: String) {
        ServiceManager.removeTalreNiaFromFavorite(CompanyAddRemoveTalreNiaToFavorite(applicationId)).subscribe(
            object : ResponseObserver<GlobalResponse<*>>() {
                override fun onError(throwable: Throwable) {
                    removeFromFavoriteError.value = throwable
                }

                override fun onComplete(response: GlobalResponse<*>) {
                    removeFromFavoriteLiveData.value = response.getResult()
                }
            })
    }

    fun getAppliedUserPhonesObservable(): LiveData<AppliedUserPhones> = appliedUserPhonesLiveData

    fun getCallPhoneTalreNiaLiveData(): LiveData<TalreNiaPhoneMaskingCallModel> = callPhoneTalreNiaLiveData

    fun getLayoutErrorStateLiveData(): LiveData<Throwable> = layoutErrorStateLiveData

    fun getLayoutViewStateLiveData(): LiveData<LayoutViewState> = layoutViewStateLiveData
}
