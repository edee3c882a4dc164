/*
 * Collects a fee and a description for an offer on a service job, validates them, and sends the
 * offer only after a phone-number share permission check and a content blacklist check pass. UI
 * state goes out through the uiState StateFlow. A map-originated success goes out through the
 * jobApplyChangeState LiveData. setServeJobId must run before getJobDetail or the offer, since
 * both read serveJobId. With a null masking model, setPhoneMaskingFeature fetches the model and
 * then loads the job detail whether that fetch succeeds or fails. Loading the detail fills
 * jobBundle, which the later offer analytics event reuses.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.makeoffer

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.enums.ContentProfanityDomainType
import com.welrero.app.model.request.TalreNiaShareNumberConfirmationRequest
import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.TalreNiaMakeOfferToServeRequest
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.serve.ServeJobUseCase
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail.JobApplyChangeState
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureModel
import com.welrero.app.newarchitecture.feature.common.domain.model.PhoneMaskingFeatureStatus
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase
import com.welrero.app.newarchitecture.utils.SearchIdManager
import com.welrero.app.newarchitecture.utils.StringUtils
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnLoading
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.welrero.app.newarchitecture.utils.extensions.purifyTurkishLetter
import com.welrero.app.newarchitecture.utils.extensions.purifyTurkishLetterNoSpace
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.ReminderHelper
import com.welrero.app.utils.TcknDirectTimer
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

class NAVTalreNiaMakeOfferToServeViewModel(
	private val serveJobUseCase: ServeJobUseCase,
	private val checkBlackListUseCase: CheckBlacklistUseCase,
	private val phoneUseCase: PhoneUseCase,
	private val commonService: CommonService,
	private val jobUseCase: JobUseCase,
) : ViewModel() {

	/**
	 * Every change goes through update with copy, so fields a call does not name keep their
	 * current values.
	 */
	private val _uiState = MutableStateFlow(TalreNiaMakeOfferToServeUiState())
	val uiState: StateFlow<TalreNiaMakeOfferToServeUiState> = _uiState

	/**
	 * Holds JobApplyChangeState(false) when the detail shows the candidate already applied, and an
	 * applied state after a successful offer made from the map.
	 */
	private val _jobApplyChangeState = MutableLiveData<JobApplyChangeState>()
	val jobApplyChangeState: LiveData<JobApplyChangeState> = _jobApplyChangeState

	private var serveJobId: String = ""
	private var isComingFromMap = false

	/**
	 * -1 is the sentinel for no fee; isOfferInputValid accepts only values above 0.
	 */
	private var selectedFee = -1

	/**
	 * Holds the trimmed text that both the blacklist check and the offer request send.
	 */
	private var serveDescription: String = ""

	/**
	 * Keys written in getJobDetail stay in this bundle, so the offer event in sendOfferRequest
	 * carries them together with applycode.
	 */
	private val jobBundle = Bundle()

	/**
	 * While this is null, isPhoneNumberSharePermissionGranted returns false, so the send flow asks
	 * for confirmation types instead.
	 */
	private var phoneMaskingFeatureModel: PhoneMaskingFeatureModel? = null

	fun setServeJobId(serveJobId: String) {
		this.serveJobId = serveJobId
	}

	fun setIsComingFromMap(isComingFromMap: Boolean) {
		this.isComingFromMap = isComingFromMap
	}

	fun onFeeChanged(feeAsText: String) {
		selectedFee = if (feeAsText.isNotEmpty()) {
			// Dots are treated as thousands separators, for example "1.250" becomes "1250" and
			// then 1250.
			val feeWithoutThousandSeparator = feeAsText.replace("\\.".toRegex(), "")
			feeWithoutThousandSeparator.toInt().also { feeAsInt ->
				_uiState.update { it.copy(selectedFee = feeAsInt) }
			}
		} else {
			// Empty input clears the shown fee and restores the -1 sentinel.
			_uiState.update { it.copy(selectedFee = null) }
			-1
		}
	}

	fun onDescriptionChanged(serveDescription: String) {
		// The predicate strips every character up to and including space from both ends, which
		// covers control characters.
		this.serveDescription = serveDescription.trim { it <= ' ' }

		// The early return skips the limit flag, so maxDescriptionLimitExceeded keeps whatever
		// value it had before.
		if (this.serveDescription.isEmpty()) {
			_uiState.update {
				it.copy(
					descriptionTextLetterCount = null,
					validDescription = false,
					invalidDescription = true,
					descriptionErrorAfterSendOfferAttempt = false,
				)
			}
			return
		}

		val descriptionLength = this.serveDescription.length

		_uiState.update { it.copy(descriptionTextLetterCount = descriptionLength) }
		// The flag is true only when the length is exactly 300.
		_uiState.update { it.copy(maxDescriptionLimitExceeded = descriptionLength == 300) }

		// Length 19 marks the text invalid and length 20 marks it valid; above 300 neither branch
		// changes the valid or invalid flags.
		when (descriptionLength) {
			in 20..300 -> {
				_uiState.update {
					it.copy(
						validDescription = true,
						invalidDescription = false,
						descriptionErrorAfterSendOfferAttempt = false,
					)
				}
				return
			}

			else -> {
				if (descriptionLength < 20)
					_uiState.update {
						it.copy(
							validDescription = false,
							invalidDescription = true,
							descriptionErrorAfterSendOfferAttempt = false,
						)
					}
			}
		}
	}

	/**
	 * Each of these reset methods clears a one-shot event after the UI has handled it, so
	 * collecting the state again does not repeat it.
	 */
	fun errorMessageShown() {
		_uiState.update { it.copy(errorMessage = null) }
	}

	fun errorThrowableShown() {
		_uiState.update { it.copy(throwable = null) }
	}

	fun alreadyGivenOfferMessageShown() {
		_uiState.update { it.copy(alreadyOfferGiven = false) }
	}

	fun sendOfferDone() {
		_uiState.update { it.copy(offerSent = false) }
	}

	fun numberSharePermissionDialogShown() {
		_uiState.update { it.copy(shareNumberConfirmationTypes = null) }
	}

	private fun isOfferInputValid(): Boolean {
		// Both checks always run, so both error flags are refreshed even when the fee already
		// fails.
		var isValid = selectedFee > 0
		_uiState.update { it.copy(feeErrorAfterSendOfferAttempt = !isValid) }

		// Runs of whitespace collapse to one space before checking, for example "a   b" becomes "a
		// b"; this check does not depend on the length rule in onDescriptionChanged.
		val normalizedDescription = serveDescription.trim().replace("\\s+".toRegex(), " ")
		val isValidExplanation = StringUtils.INSTANCE.isValidExplanation(normalizedDescription)
		_uiState.update { it.copy(descriptionErrorAfterSendOfferAttempt = !isValidExplanation) }

		isValid = isValid && isValidExplanation

		return isValid
	}

	private fun isPhoneNumberSharePermissionGranted(): Boolean {
		return if (phoneMaskingFeatureModel != null) {
			var isPhoneNumberSharePermissionGranted = true
			// Only KOBIKOM_DISABLED looks up the stored bid-permission flag; every other status
			// counts as granted.
			when (phoneMaskingFeatureModel!!.status) {
				PhoneMaskingFeatureStatus.KOBIKOM_DISABLED -> {
					isPhoneNumberSharePermissionGranted =
						ReminderHelper.getInstance().talreNiaBidPermissionApplicationBefore
				}

				else -> {}
			}
			isPhoneNumberSharePermissionGranted
		} else {
			false
		}
	}

	/**
	 * Takes callbacks so the caller decides what a pass or a rejection does; a failed call goes to
	 * contentInvalid with its message.
	 */
	private fun checkBlacklist(
		contentValid: () -> Unit,
		contentInvalid: (String) -> Unit,
	) {
		checkBlackListUseCase.checkBlacklist(
			CommonBlacklistRequest(
				content = serveDescription,
				contentProfanityDomainType = ContentProfanityDomainType.JOB.type,
			)
		).doOnLoading {
			// isLoading is not cleared on the valid path; sendOfferRequest clears it when its own
			// call finishes.
			_uiState.update { it.copy(isLoading = true) }
		}.doOnSuccess { commonBlacklistResponse ->
			if (commonBlacklistResponse.isValidContent) {
				contentValid()
			} else {
				val errorMessage = checkBlackListUseCase.checkBlacklistErrorMessage
				contentInvalid(errorMessage)
			}
		}.doOnError { throwable ->
			contentInvalid(throwable.message ?: "An error occurred.")
		}.launchIn(viewModelScope)
	}

	/**
	 * The UI reads shareNumberConfirmationTypes to show the permission dialog and then calls
	 * numberSharePermissionDialogShown.
	 */
	private fun getNumberShareConfirmationTypes(advertId: String) {
		phoneUseCase.getPhoneNumberShareConfirmationTypes(advertId)
			.doOnLoading {
				_uiState.update { it.copy(isLoading = true) }
			}
			.doOnSuccess { phoneNumberShareConfirmationTypes ->
				_uiState.update {
					it.copy(
						isLoading = false,
						shareNumberConfirmationTypes = phoneNumberShareConfirmationTypes,
					)
				}
			}
			.doOnError { throwable ->
				_uiState.update {
					it.copy(
						isLoading = false,
						errorMessage = throwable.message ?: "An error occurred.",
					)
				}
			}
			.launchIn(viewModelScope)
	}

	private fun getBundleParams(
		itemId: String,
		itemName: String,
		locationId: String,
		affiliation: String,
		transactionId: String? = null,
	): Bundle {
		// searchId is null when the manager returns no values.
		val (searchId, _) = SearchIdManager.getTargetElementValues() ?: Pair(null, null)

		return Bundle().apply {
			putString("transaction_id", transactionId)
			putString("currency", "TRY")
			putDouble("value", 0.0)
			putString("site_type", "aday")
			putString("search_id", searchId)
			putString("item_id", itemId)
			putString("item_name", purifyTurkishLetter(itemName))
			putString("item_list_name", "hizmet-detay")
			putString("item_variant", "hizmet")
			putString("location_id", purifyTurkishLetterNoSpace(locationId))
			putString("quantity", "1")
			putString("affiliation", affiliation)
			// The list index is read from Hawk, falls back to 1 and is stored as text.
			putString("index", Hawk.get<Int>("job_list_index", 1).toString())
		}
	}

	/**
	 * Stores the chosen share setting, copies the flags the response returns into ReminderHelper,
	 * and then runs the send flow again.
	 */
	fun savePhoneNumberShareSettings(confirmationType: Int) {
		phoneUseCase.savePhoneNumberShareSettings(
			TalreNiaShareNumberConfirmationRequest(confirmationType)
		).doOnSuccess {
			val reminderHelper = ReminderHelper.getInstance()
			if (it.isAppliedOverPhoneBefore) {
				reminderHelper.setTalreNiaAppliedOverPhoneBefore()
			}
			if (it.isAppliedOverApplicationBefore) {
				reminderHelper.setTalreNiaAppliedOverApplicationBefore()
			}
			if (it.isBidPermissionApplicationBefore) {
				// Once this flag is set, a KOBIKOM_DISABLED status counts as granted on the rerun.
				reminderHelper.setTalreNiaBidPermissionApplicationBefore()
			}
			startSendOfferToJobFlow()
		}.doOnError {
			_uiState.update { currentState ->
				currentState.copy(
					errorMessage = it.message ?: "An error occurred."
				)
			}
		}.launchIn(viewModelScope)
	}

	// Every fifth call resets the counter and checks the identity verification.
	fun tcknPopUpCounter() {
		val counter: Int = Hawk.get("TCKN_DIRECT_POPUP_COUNTER", 0)
		// Starting from 0, calls one to four store 1 through 4, and the fifth call reads 4.
		if (counter < 4) {
			Hawk.put("TCKN_DIRECT_POPUP_COUNTER", counter + 1)
		} else {
			Hawk.put("TCKN_DIRECT_POPUP_COUNTER", 0)
			TcknDirectTimer.checkIdentityVerified()
		}
	}

	/**
	 * Entry point for the send button: it validates input, then checks permission, then runs the
	 * blacklist check, then sends the request.
	 */
	fun startSendOfferToJobFlow() {
		if (!isOfferInputValid()) return

		if (isPhoneNumberSharePermissionGranted()) {
			checkBlacklist(
				{
					sendOfferRequest(
						TalreNiaMakeOfferToServeRequest(
							jobId = serveJobId,
							anonymousId = Tools.getDeviceId(),
							bidPrice = selectedFee,
							bidDescription = serveDescription,
						)
					)
				},
				{ errorMessage ->
					_uiState.update {
						it.copy(isLoading = false, errorMessage = errorMessage)
					}
				},
			)
		} else {
			// Instead of sending, this requests the confirmation options, and the offer is retried
			// through savePhoneNumberShareSettings.
			getNumberShareConfirmationTypes("7")
		}
	}

	private fun sendOfferRequest(request: TalreNiaMakeOfferToServeRequest) {
		serveJobUseCase.makeOfferToServeJob(request)
			.doOnSuccess { response ->
				if (isComingFromMap) {
					_uiState.update { it.copy(isLoading = false) }
					_jobApplyChangeState.value = JobApplyChangeState(
						isStateChanged = true,
						isApplied = true,
						jobId = serveJobId
					)
				} else {
					_uiState.update { it.copy(isLoading = false, offerSent = true) }
				}

				// The server's bidId becomes applycode in the offer event and transaction_id in
				// the purchase event.
				jobBundle.putString("applycode", response.bidId)
				FirebaseAnalytics.sendOfferJobDetail("offer", jobBundle)

				val applyId = response.bidId

				// The purchase event is sent only when the job detail has been loaded.
				_uiState.value.serveJobDetailModel?.let { serveJobDetailModel ->
					FirebaseAnalytics.sendSearchIdEvents(
						"purchase",
						getBundleParams(
							serveJobDetailModel.jobId,
							serveJobDetailModel.positionName,
							serveJobDetailModel.address,
							"teklif-ver",
							applyId,
						)
					)
				}
			}
			.doOnError { throwable ->
				_uiState.update {
					// A null descriptionErrorAfterSendOfferAttempt leaves that error flag in
					// neither state, while the throwable goes to the UI.
					it.copy(
						isLoading = false,
						throwable = throwable,
						validDescription = false,
						descriptionErrorAfterSendOfferAttempt = null,
					)
				}
			}
			.launchIn(viewModelScope)
	}

	/**
	 * Reads serveJobId, so setServeJobId must come first.
	 */
	fun getJobDetail() {
		jobUseCase.getJobDetail(serveJobId).doOnLoading {
			_uiState.update { it.copy(isLoading = true) }
		}.doOnSuccess { jobDetailModel ->
			_uiState.update { it.copy(isLoading = false) }
			_uiState.update { it.copy(serveJobDetailModel = jobDetailModel) }

			// For a job the candidate already applied to, jobBundle stays unfilled and no
			// begin_checkout event is sent.
			if (jobDetailModel.isCandidateApplied) {
				_jobApplyChangeState.value = JobApplyChangeState(false)
				_uiState.update {
					it.copy(alreadyOfferGiven = true)
				}
			} else {
				// Fills the shared bundle that the offer event later sends.
				with(jobBundle) {
					putString("content_group", "ilan-detay")
					putString("screen_name", "ilan-detay")
					putString("city", purifyTurkishLetter(jobDetailModel.cityName))
					putString("district", purifyTurkishLetter(jobDetailModel.townName))
					putString("job_type", "hizmet")
					putString("position", purifyTurkishLetter(jobDetailModel.positionName))
					putString("item_id", purifyTurkishLetter(jobDetailModel.jobId))
					if (jobDetailModel.isJobFavorite) {
						putString("favorite", "yes")

					} else {
						putString("favorite", "no")
					}
					putInt("company_id", jobDetailModel.companyId)
					putString("site_type", "aday")
				}
				FirebaseAnalytics.sendSearchIdEvents(
					"begin_checkout",
					getBundleParams(
						jobDetailModel.jobId,
						jobDetailModel.positionName,
						jobDetailModel.address,
						"teklif-ver",
					)
				)
			}
		}.doOnError { throwable ->
			_uiState.update {
				it.copy(
					isLoading = false,
					errorMessage = throwable.message ?: "An error occurred.",
				)
			}
		}.launchIn(viewModelScope)
	}

	/**
	 * A non-null model is only stored here and does not load the job detail.
	 */
	fun setPhoneMaskingFeature(phoneMaskingFeatureModel: PhoneMaskingFeatureModel?) {
		if (phoneMaskingFeatureModel != null) {
			this.phoneMaskingFeatureModel = phoneMaskingFeatureModel
		} else {
			checkPhoneMaskingFeature()
		}
	}

	/**
	 * Loads the job detail after either result, so a failed fetch leaves the model null and the
	 * permission check denies.
	 */
	private fun checkPhoneMaskingFeature() {
		phoneUseCase.getPhoneMaskingFeature()
			.doOnSuccess { phoneMaskingFeatureResponse ->
				this.phoneMaskingFeatureModel = phoneMaskingFeatureResponse
				getJobDetail()
			}.doOnError {
				getJobDetail()
			}.launchIn(viewModelScope)
	}

}
