/*
 * Backs a company's view of one candidate profile: the profile, favourite status, detail
 * questions, phone masking and masked calls. Two call styles live side by side. ServiceManager
 * requests are subscribed with a ResponseObserver that writes the result or the throwable into a
 * matching pair of LiveData fields. PhoneUseCase flows run in viewModelScope and send every
 * failure to the single layoutErrorStateLiveData. A loaded profile, or a successfully asked
 * question, triggers loadCandidateAskDetailInfo, so askDetailLiveData follows both.
 */
package com.welrero.app.activities.company.candidateprofile

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import observers.ResponseObserver

class CandidateProfileViewModel(
	private val phoneUseCase: PhoneUseCase
) : ViewModel() {

	/**
	 * Receives the same profile result as profileLiveData, and is set first, for views bound
	 * through data binding.
	 */
	val candidateProfileHolder = ObservableField<Any?>()
	val profileLiveData = MutableLiveData<Any?>()
	/**
	 * Each result LiveData below has a Throwable partner, and only one of the pair is set per
	 * request.
	 */
	val profileErrorLiveData = MutableLiveData<Throwable>()
	val addFavoriteLiveData = MutableLiveData<Any?>()
	val addFavoriteErrorLiveData = MutableLiveData<Throwable>()
	val removeFavoriteLiveData = MutableLiveData<Any?>()
	val removeFavoriteErrorLiveData = MutableLiveData<Throwable>()
	val questionLiveData = MutableLiveData<Any?>()
	val questionErrorLiveData = MutableLiveData<Throwable>()
	val askDetailLiveData = MutableLiveData<Any?>()
	val askDetailErrorLiveData = MutableLiveData<Throwable>()

	/**
	 * Kept private so only requestAppliedUserPhones writes it, and views read it through
	 * appliedUserPhonesObservable.
	 */
	private val appliedUserPhonesLiveData = MutableLiveData<AppliedUserPhones>()
	val appliedUserPhonesObservable: LiveData<AppliedUserPhones> = appliedUserPhonesLiveData

	/**
	 * Assigned only when loadPhoneMaskingFeature succeeds, so reading phoneMaskingFeature before
	 * hasPhoneMaskingFeature returns true throws UninitializedPropertyAccessException.
	 */
	private lateinit var phoneMaskingFeatureModel: PhoneMaskingFeatureModel
	val phoneMaskingFeature: PhoneMaskingFeatureModel
		get() = phoneMaskingFeatureModel

	/**
	 * Shared by all three PhoneUseCase calls, so an observer can't tell which of them failed.
	 */
	private val _layoutErrorStateLiveData = MutableLiveData<Throwable>()
	val layoutErrorStateLiveData: LiveData<Throwable> = _layoutErrorStateLiveData
	private val _layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
	val layoutViewStateLiveData: LiveData<LayoutViewState> = _layoutViewStateLiveData
	private val _callPhoneTalreNiaLiveData = MutableLiveData<TalreNiaPhoneMaskingCallModel>()
	val callPhoneTalreNiaLiveData: LiveData<TalreNiaPhoneMaskingCallModel> = _callPhoneTalreNiaLiveData

	fun callCompanyToTalreNia(phoneCallRequest: PhoneCallRequest) {
		phoneUseCase.callCompanyToTalreNia(
			request = phoneCallRequest
		).doOnSuccess { phoneCallModel ->
			_callPhoneTalreNiaLiveData.value = phoneCallModel
		}.doOnError { throwable ->
			_layoutErrorStateLiveData.value = throwable
		}.onEach {
			// Runs for every item that reaches onEach, success or error, so the layout view state
			// changes alongside the call result or the error.
			_layoutViewStateLiveData.value = LayoutViewState(it)
		}.launchIn(viewModelScope)
	}


	/**
	 * Add and remove build the same request type from applicationId and differ only in the
	 * ServiceManager call and the LiveData pair they write.
	 */
	fun addTalreNiaToFavorite(applicationId: String) {
		ServiceManager.addTalreNiaToFavorite(
			CompanyAddRemoveTalreNiaToFavorite(applicationId)
		).subscribe(object : ResponseObserver<GlobalResponse<*>>() {
			override fun onError(throwable: Throwable) {
				addFavoriteErrorLiveData.value = throwable
			}

			override fun onComplete(response: GlobalResponse<*>) {
				addFavoriteLiveData.value = response.result
			}

		})
	}

	fun removeTalreNiaFromFavorite(applicationId: String) {
		ServiceManager.removeTalreNiaFromFavorite(
			CompanyAddRemoveTalreNiaToFavorite(applicationId)
		).subscribe(object : ResponseObserver<GlobalResponse<*>>() {
			override fun onError(throwable: Throwable) {
				removeFavoriteErrorLiveData.value = throwable
			}

			override fun onComplete(response: GlobalResponse<*>) {
				removeFavoriteLiveData.value = response.result
			}

		})
	}

	/**
	 * The detail question is keyed by the question type string and the candidate's account id.
	 */
	fun askCandidateForDetail(candidateProfileDetailQuestionType: String, candidateAccountId: Int) {
		ServiceManager.askToCandidateForDetail(
			CompanyAskDetailFromCandidateRequestModel(
				candidateProfileDetailQuestionType,
				candidateAccountId
			)
		).subscribe(object : ResponseObserver<GlobalResponse<*>>() {
			override fun onError(throwable: Throwable) {
				questionErrorLiveData.value = throwable
			}

			override fun onComplete(response: GlobalResponse<*>) {
				questionLiveData.value = response.result
				// Reloads the ask-detail info for the same account, so the view sees the newly
				// asked question. A failed question skips this reload.
				loadCandidateAskDetailInfo(
					candidateAccountId = candidateAccountId
				)
			}
		})
	}

	/**
	 * Called directly and from askCandidateForDetail and loadApplicantProfile, and each call
	 * overwrites askDetailLiveData with the latest result.
	 */
	fun loadCandidateAskDetailInfo(candidateAccountId: Int) {
		ServiceManager.getCandidateAskDetailInfo(
			candidateAccountId
		).subscribe(object : ResponseObserver<GlobalResponse<*>>() {
			override fun onError(throwable: Throwable) {
				askDetailErrorLiveData.value = throwable
			}

			override fun onComplete(response: GlobalResponse<*>) {
				askDetailLiveData.value = response.result
			}
		})
	}

	/**
	 * Loads the profile by applicant id, and on success chains into the ask-detail load for the
	 * profile's account.
	 */
	fun loadApplicantProfile(applicantId: Int) {
		ServiceManager.getApplicantUserProfile(applicantId).subscribe(object : ResponseObserver<GlobalResponse<*>>() {
			override fun onError(throwable: Throwable) {
				profileErrorLiveData.value = throwable
			}

			override fun onComplete(response: GlobalResponse<*>) {
				candidateProfileHolder.set(response.result)
				profileLiveData.value = response.result
				// The cast assumes the profile result is a TalreNiaProfileResponse; its
				// candidateAccountId keys the ask-detail request.
				loadCandidateAskDetailInfo((response.result as TalreNiaProfileResponse).candidateAccountId)
			}

		})
	}

	/**
	 * A failure leaves phoneMaskingFeatureModel unassigned, so hasPhoneMaskingFeature keeps
	 * returning false.
	 */
	fun loadPhoneMaskingFeature() {
		// Unlike callCompanyToTalreNia, this never updates the layout view state.
		phoneUseCase.getPhoneMaskingFeature().doOnSuccess { phoneMaskingFeature ->
			phoneMaskingFeatureModel = phoneMaskingFeature
		}.doOnError { throwable ->
			_layoutErrorStateLiveData.value = throwable
		}.launchIn(viewModelScope)
	}

	/**
	 * Checks the lateinit backing field by property reference, the only guard before reading
	 * phoneMaskingFeature.
	 */
	fun hasPhoneMaskingFeature(): Boolean = ::phoneMaskingFeatureModel.isInitialized

	/**
	 * For example, jobId "J1", positionId 5 and non-empty workType and accountCode give
	 * dataAlreadyExist = true with no request. A null item fails every check, so the request goes
	 * ahead with orZero(null) as the candidate id.
	 */
	fun requestAppliedUserPhones(companyApplicantItem: CompanyApplicantItem?) {
		// With complete application info no phone numbers are fetched
		val hasApplicationInfo =
			!companyApplicantItem?.jobId.isNullOrEmpty() &&
					orZero(companyApplicantItem?.positionId) != 0 &&
					!companyApplicantItem?.workType.isNullOrEmpty() &&
					!companyApplicantItem?.accountCode.isNullOrEmpty()
		if (hasApplicationInfo) {
			appliedUserPhonesLiveData.value =
				AppliedUserPhones(dataAlreadyExist = true)
			return
		}

		// Success replaces appliedUserPhonesLiveData with the fetched numbers, and failure goes to
		// the shared layout error LiveData.
		phoneUseCase.getCompanyAppliedUserPhoneNumbers(
			candidateId = orZero(companyApplicantItem?.candidateId)
		).doOnSuccess { phoneNumbers ->
			appliedUserPhonesLiveData.value = phoneNumbers
		}.doOnError { throwable ->
			_layoutErrorStateLiveData.value = throwable
		}.launchIn(viewModelScope)
	}
}
