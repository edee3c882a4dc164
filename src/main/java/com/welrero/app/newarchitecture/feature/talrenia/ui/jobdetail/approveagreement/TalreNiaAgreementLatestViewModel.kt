/*
 * Hilt-provided view model for a job detail screen that starts three independent requests:
 * applying to a job, loading an agreement to approve, and sending an agreement approval. Each
 * request collects a use-case flow in viewModelScope and publishes its outcome to a paired success
 * or failure LiveData that the UI observes. No call depends on another, so they can run in any
 * order. Each call starts a new collection, so repeated calls run side by side.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.approveagreement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.model.request.TalreNiaAgreementsLatestRequest
import com.welrero.app.model.request.TalreNiaApplicationRequest
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase
import com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement.AgreementUseCase
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.TalreNiaGetAgreementsModel
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class TalreNiaAgreementLatestViewModel @Inject constructor(
    private val jobUseCase: JobUseCase,
    private val agreementUseCase: AgreementUseCase,
) : ViewModel() {

    /**
     * Being LiveData, this keeps the last loaded agreement, so an observer that attaches later
     * still receives it.
     */
    var agreementSuccessObserver = MutableLiveData<TalreNiaGetAgreementsModel>()
    var agreementFailObserver = MutableLiveData<Throwable>()

    /**
     * Success fields here and for applying only ever receive true; errors go to the matching
     * Throwable field instead.
     */
    var agreementSendApproveSuccessObserver = MutableLiveData<Boolean>()
    var agreementSendApproveFailObserver = MutableLiveData<Throwable>()

    var applyJobSuccessObserver = MutableLiveData<Boolean>()
    var applyJobFailObserver = MutableLiveData<Throwable>()

    fun applyJobDialog(jobId: String, deviceId: String) {
        // The collection is bound to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        jobUseCase.applyJob(
            TalreNiaApplicationRequest(
                jobId,
                deviceId
            )
        ).doOnSuccess {
            applyJobSuccessObserver.value = true
        }.doOnError {
            applyJobFailObserver.value = it
        }.onEach {
        }.launchIn(viewModelScope)

    }

    fun getAgreement(agreementType: Int, type: Int) {
        agreementUseCase.getUserApproveAgreement(
            agreementType,
            type
        ).doOnSuccess {
            agreementSuccessObserver.value = it
        }.doOnError {
            agreementFailObserver.value = it
        }.launchIn(viewModelScope)
    }

    fun sendApproveAgreement(agreementId: Int) {
        agreementUseCase.sendUserApproveAgreement(
            TalreNiaAgreementsLatestRequest(
                agreementId = agreementId
            )
        ).doOnSuccess {
            agreementSendApproveSuccessObserver.value = true
        }.doOnError {
            agreementSendApproveFailObserver.value = it
        }.launchIn(viewModelScope)
    }

}
