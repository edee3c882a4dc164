/*
 * Runs the certificate add, update and delete calls and a blacklist check, turning each returned
 * flow into LiveData that the screen observes. Each public method subscribes a new flow in
 * viewModelScope, so collection stops when the ViewModel is cleared. Results go to per-action
 * streams, and every state except a blacklist Loading or rejection is mirrored into one shared
 * layout state. Errors from the three edit calls go to a shared error stream, while blacklist
 * errors go to their own stream.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.certificateinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificateDeleteRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificatePostRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.request.CertificateUpdateRequest
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CertificateDeleteResponse
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.CertificateResponse
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.CertificateInfoEditUseCase
import com.welrero.app.newarchitecture.feature.common.domain.model.Blacklist
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TalreNiaEditCertificateInfoNewViewModel(
    private val certificateInfoEditUseCase: CertificateInfoEditUseCase,
    private val checkBlacklistUseCase: CheckBlacklistUseCase
) : ViewModel() {

    /**
     * The add, delete, update and blacklist flows all write this one layout state, so when calls
     * overlap, the last emission wins whichever action it came from.
     */
    private val _layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
    val layoutViewStateLiveData: LiveData<LayoutViewState> get() = _layoutViewStateLiveData

    /**
     * Only the add, delete and update flows post here; blacklist failures use the separate stream
     * below.
     */
    private val _layoutErrorStateLiveData = MutableLiveData<Throwable>()
    val layoutErrorStateLiveData: LiveData<Throwable> get() = _layoutErrorStateLiveData

    /**
     * The add result is exposed as certificateObserver, not under an add name, and
     * updateCertificate posts to a different stream even though it has the same response type.
     */
    private val certificateAddObserver = MutableLiveData<CertificateResponse>()
    val certificateObserver: LiveData<CertificateResponse> get() = certificateAddObserver

    private val _certificateDeleteObserver = MutableLiveData<CertificateDeleteResponse>()
    val certificateDeleteObserver: LiveData<CertificateDeleteResponse> get() = _certificateDeleteObserver

    private val _certificateUpdateObserver = MutableLiveData<CertificateResponse>()
    val certificateUpdateObserver: LiveData<CertificateResponse> get() = _certificateUpdateObserver

    private val checkBlacklistLiveData = MutableLiveData<Blacklist>()
    val checkBlacklistObserve: LiveData<Blacklist>
        get() = checkBlacklistLiveData

    /**
     * Receives errors from checkBlacklist only, exposed under the name
     * checkSummaryValidFailObserve.
     */
    private var talreNiaCertificateValidFailObserver = MutableLiveData<Throwable>()
    val checkSummaryValidFailObserve: LiveData<Throwable>
        get() = talreNiaCertificateValidFailObserver

    /**
     * The success handler publishes the response, and then onEach wraps every emitted state,
     * including Loading and failures, into the shared layout state.
     */
    fun addCertificate(certificatePostRequest: CertificatePostRequest) {
        certificateInfoEditUseCase.addCertificate(certificatePostRequest)
            .doOnSuccess { certificatePostResponse ->
                certificateAddObserver.value = certificatePostResponse
            }
            .doOnError { anError ->
                _layoutErrorStateLiveData.value = anError
            }
            .onEach { certificatePostState ->
                _layoutViewStateLiveData.value = LayoutViewState(certificatePostState)
            }
            .launchIn(viewModelScope)
    }

    fun checkBlacklist(request: CommonBlacklistRequest) {
        // A local flag, so each call has its own; the lambdas below capture it and share it for
        // the life of this one collection.
        var isRejected = false
        checkBlacklistUseCase.checkBlacklist(request)
            .doOnSuccess { blackList ->
                if (blackList.isValidContent) {
                    checkBlacklistLiveData.value = blackList
                } else {
                    // Set before the layout write so that the downstream onEach, which runs after
                    // the success handler for the same emission, does not overwrite the rejection
                    // state with a plain one.
                    isRejected = true
                    // A rejection is shown as a Success state carrying the use case's error
                    // message, not as an error, so the screen must read the message to tell it
                    // apart.
                    _layoutViewStateLiveData.value = LayoutViewState(
                        State.Success(blackList),
                        checkBlacklistUseCase.getCheckBlacklistErrorMessage()
                    )
                }
            }.doOnError { error ->
                talreNiaCertificateValidFailObserver.value = error
            }.onEach { blackListState ->
                if (blackListState != State.Loading && !isRejected) {
                    // Loading is never forwarded here, so the blacklist check shows no loading
                    // layout. Every other state, except a rejection already reported above,
                    // replaces the shared layout state.
                    _layoutViewStateLiveData.value = LayoutViewState(blackListState)
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Same pattern as addCertificate: the response goes to the delete stream, errors go to the
     * shared error stream, and every state reaches the layout.
     */
    fun deleteCertificate(certificateDeleteRequest: CertificateDeleteRequest) {
        certificateInfoEditUseCase.deleteCertificate(certificateDeleteRequest)
            .doOnSuccess { certificateDeleteResponse ->
                _certificateDeleteObserver.value = certificateDeleteResponse
            }
            .doOnError { anError ->
                _layoutErrorStateLiveData.value = anError
            }
            .onEach { deleteCertificateState ->
                _layoutViewStateLiveData.value = LayoutViewState(deleteCertificateState)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Same pattern again; the response goes to certificateUpdateObserver, kept apart from the add
     * result so observers can tell the two actions apart.
     */
    fun updateCertificate(certificateUpdateRequest: CertificateUpdateRequest) {
        certificateInfoEditUseCase.updateCertificate(certificateUpdateRequest)
            .doOnSuccess { certificateUpdateResponse ->
                _certificateUpdateObserver.value = certificateUpdateResponse
            }
            .doOnError { anError ->
                _layoutErrorStateLiveData.value = anError
            }
            .onEach { updateCertificateState ->
                _layoutViewStateLiveData.value = LayoutViewState(updateCertificateState)
            }
            .launchIn(viewModelScope)
    }
}
