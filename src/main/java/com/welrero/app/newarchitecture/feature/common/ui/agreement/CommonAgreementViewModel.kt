/*
 * Loads agreement texts for the candidate and employer sides through AgreementUseCase and records
 * an approval, exposing each result as read-only LiveData for a screen to observe. Every public
 * method follows one pattern: it takes a flow from the use case, writes the success payload into a
 * content holder, writes any error into a shared error holder, wraps every emission in a
 * LayoutViewState, and collects the flow in viewModelScope. Several loaders share the same
 * content, error and view-state holders, so when requests overlap, the one that emits last decides
 * what observers see. No call order is required, because each call starts its own collection.
 */
package com.welrero.app.newarchitecture.feature.common.ui.agreement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrero.app.model.raw.ApproveServeAgreementResponse
import com.welrero.app.model.request.ApproveServeAgreementRequest
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.common.domain.model.agreement.AgreementModel
import com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement.AgreementUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Keeps no state beyond the LiveData fields below, and all of its data comes from flows returned
 * by agreementUseCase.
 */
class CommonAgreementViewModel(
    private val agreementUseCase: AgreementUseCase
) : ViewModel() {

    /**
     * The single error sink for every request in this class. It keeps only the latest Throwable,
     * and because it is LiveData, that value is delivered again to any observer that subscribes
     * later, for example after a configuration change.
     */
    private val _layoutErrorStateLiveData: MutableLiveData<Throwable> = MutableLiveData()
    /**
     * Every request writes here, so the state reported by one call can overwrite the state of
     * another call that is still running.
     */
    private val _layoutViewStateLiveData: MutableLiveData<LayoutViewState> = MutableLiveData()

    private val _companyAgreementContentLiveData: MutableLiveData<AgreementModel> =
        MutableLiveData()
    private val _talreNiaAgreementContentLiveData: MutableLiveData<AgreementModel> =
        MutableLiveData()
    private val _talreNiaApplicationFormContentLiveData: MutableLiveData<AgreementModel> =
        MutableLiveData()
    private val _commonKVKKAgreementContentLiveData: MutableLiveData<AgreementModel> =
        MutableLiveData()
    private val _commonServeAgreementContentLiveData: MutableLiveData<AgreementModel> =
        MutableLiveData()

    /**
     * Filled only by saveServeAgreementApproved. Unlike the content holders, it carries the
     * approval response rather than an AgreementModel.
     */
    private val _saveCommonServeAgreementApproveLiveData =
        MutableLiveData<ApproveServeAgreementResponse>()

    /**
     *Blue Collar
     */
    fun getTalreNiaAgreement() {
        // launchIn starts a new coroutine on each call and the returned Job is discarded, so
        // calling this twice runs two collections that stop only when viewModelScope is cancelled.
        // Collection runs on viewModelScope's main dispatcher, which allows the direct value
        // assignments below.
        agreementUseCase
            .fetchCandidateLatestAgreement()
            .doOnSuccess {
                _talreNiaAgreementContentLiveData.value = it
            }
            .doOnError {
                _layoutErrorStateLiveData.value = it
            }
            .onEach {
                // Every emission, not just the final one, becomes a LayoutViewState, so the view
                // state follows each step the flow reports.
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    val talreNiaAgreementContentLiveData: LiveData<AgreementModel> get() = _talreNiaAgreementContentLiveData

    /**
     * Writes to the same holder as getTalreNiaAgreement, so observers see whichever of the latest
     * agreement or the id-specific agreement arrives last.
     */
    fun getTalreNiaAgreementWithAgreementId(agreementId: Int) {
        agreementUseCase
            .fetchCandidateAgreementWithId(agreementId)
            .doOnSuccess {
                _talreNiaAgreementContentLiveData.value = it
            }
            .doOnError {
                _layoutErrorStateLiveData.value = it
            }
            .onEach {
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    /**
     * The id is passed unchanged to the use case, and the result goes to a holder that no other
     * method writes.
     */
    fun getTalreNiaApplicationForm(id: Int) {
        agreementUseCase
            .fetchCandidateApplicationForm(id)
            .doOnSuccess {
                _talreNiaApplicationFormContentLiveData.value = it
            }
            .doOnError {
                _layoutErrorStateLiveData.value = it
            }
            .onEach {
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    val talreNiaApplicationFormContentLiveData: LiveData<AgreementModel> get() = _talreNiaApplicationFormContentLiveData

    fun getTalreNiaKVKKAgreement() {
        agreementUseCase
            .fetchCandidateKvkkAgreement()
            .doOnSuccess {
                _commonKVKKAgreementContentLiveData.value = it
            }
            .doOnError {
                _layoutErrorStateLiveData.value = it
            }
            .onEach {
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    fun getTalreNiaServeAgreement() {
        agreementUseCase
            .fetchCandidateServeAgreement()
            .doOnSuccess {
                _commonServeAgreementContentLiveData.value = it
            }
            .doOnError {
                _layoutErrorStateLiveData.value = it
            }
            .onEach {
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    val commonKVKKAgreementContentLiveData: LiveData<AgreementModel> get() = _commonKVKKAgreementContentLiveData

    val commonServeAgreementContentLiveData: LiveData<AgreementModel> get() = _commonServeAgreementContentLiveData

    /**
     *Employer Side
     */

    fun getCompanyAgreement() {
        // The only loader that fills _companyAgreementContentLiveData.
        agreementUseCase
            .fetchCompanyAgreement()
            .doOnSuccess {
                _companyAgreementContentLiveData.value = it
            }
            .doOnError {
                _layoutErrorStateLiveData.value = it
            }
            .onEach {
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    val companyAgreementContentLiveData: LiveData<AgreementModel> get() = _companyAgreementContentLiveData

    fun getCompanyKVKKAgreement() {
        agreementUseCase
            .fetchCompanyKvkkAgreement()
            .doOnSuccess {
                // Shares its LiveData with getTalreNiaKVKKAgreement, so observers cannot tell
                // which side produced the content.
                _commonKVKKAgreementContentLiveData.value = it
            }
            .doOnError {
                _layoutErrorStateLiveData.value = it
            }
            .onEach {
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    fun getCompanyServeAgreement() {
        agreementUseCase
            .fetchCompanyServeAgreement()
            .doOnSuccess {
                // This holder is the same one getTalreNiaServeAgreement writes, so candidate and
                // employer serve agreements arrive through one stream.
                _commonServeAgreementContentLiveData.value = it
            }
            .doOnError {
                _layoutErrorStateLiveData.value = it
            }
            .onEach {
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    /**
     *Common part */

    val layoutErrorStateLiveData: LiveData<Throwable> get() = _layoutErrorStateLiveData

    val layoutViewStateLiveData: LiveData<LayoutViewState> get() = _layoutViewStateLiveData

    val saveCommonServeAgreementApproveLiveData: LiveData<ApproveServeAgreementResponse> get() = _saveCommonServeAgreementApproveLiveData

    /**
     * Sends the approval instead of loading content. Its failures go to the same error holder as
     * loading failures, so that holder alone cannot tell a failed save from a failed load.
     */
    fun saveServeAgreementApproved(
        request: ApproveServeAgreementRequest
    ) {
        agreementUseCase
            .saveServeAgreementApproved(request)
            .doOnSuccess {
                _saveCommonServeAgreementApproveLiveData.value = it
            }
            .doOnError {
                _layoutErrorStateLiveData.value = it
            }
            .onEach {
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }
}
