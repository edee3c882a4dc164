/*
 * Drives a company screen that creates, edits and loads a serve job, uploads its images and checks
 * text against a blacklist. Each public method calls one use case that returns a flow, sends
 * failures and successes through doOnError and doOnSuccess into separate LiveData, and then starts
 * collecting in viewModelScope, so collection is cancelled when the ViewModel is cleared. All five
 * methods share layoutViewStateLiveData, which is set once for each value that reaches onEach.
 * Create, update and image upload share one error stream. Nothing here enforces an order between
 * calls, so concurrent requests can overwrite each other's layout state.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.step

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.model.request.CompanyCreateOrUpdateJobRequest
import com.welrero.app.newarchitecture.core.ui.LayoutViewState
import com.welrero.app.newarchitecture.feature.common.domain.model.Blacklist
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateServeJobImagesModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateServeJobImagesRequestModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyCreateServeJobResultModel
import com.welrero.app.newarchitecture.feature.company.domain.usecase.serve.ServeUseCase
import com.welrero.app.newarchitecture.utils.SingleLiveEvent
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CompanyCreateNewServeStepViewModel(
    private val checkBlacklistUseCase: CheckBlacklistUseCase,
    private val serveUseCase: ServeUseCase
) : ViewModel() {
    private val checkBlacklistLiveData = MutableLiveData<Blacklist>()
    val checkBlacklistObserve: LiveData<Blacklist> = checkBlacklistLiveData

    /**
     * Receives errors from getServeJobDetail only; the other calls report to their own error
     * streams.
     */
    private val _layoutErrorStateLiveData = MutableLiveData<Throwable>()
    val layoutErrorStateLiveData: LiveData<Throwable> = _layoutErrorStateLiveData

    private val _layoutBlackListErrorState = MutableLiveData<Throwable>()
    val layoutBlackListErrorState: LiveData<Throwable> = _layoutBlackListErrorState

    private val _layoutViewStateLiveData = MutableLiveData<LayoutViewState>()
    val layoutViewStateLiveData: LiveData<LayoutViewState> = _layoutViewStateLiveData

    private val createServeJobLiveData = MutableLiveData<CompanyCreateServeJobResultModel>()
    val createServeJobObserve: LiveData<CompanyCreateServeJobResultModel> = createServeJobLiveData

    private val updateServeJobLiveData = MutableLiveData<CompanyCreateServeJobResultModel>()
    val updateServeJobObserve: LiveData<CompanyCreateServeJobResultModel> = updateServeJobLiveData

    /**
     * Shared by createServeJob, updateServeJob and uploadServeImages, so an observer cannot tell
     * from this stream alone which of the three calls failed.
     */
    private val _layoutCreateServeJobErrorState = MutableLiveData<Throwable>()
    val layoutCreateServeJobErrorState: LiveData<Throwable> = _layoutCreateServeJobErrorState

    private val serveJobDetailsLiveData = MutableLiveData<CompanyJob>()
    val serveJobDetailsObserve: LiveData<CompanyJob> = serveJobDetailsLiveData

    /**
     * Set only by uploadServeImages when checkDocument is true. It is exposed through the getter
     * below as its own mutable type, not as a read-only LiveData.
     */
    private val shouldAddDocumentLiveData = SingleLiveEvent<Boolean>()
    fun getShouldAddDocumentLiveData() = shouldAddDocumentLiveData

    private val serveJobImagesLiveData = MutableLiveData<CompanyCreateServeJobImagesModel>()
    val serveJobImagesObserve: LiveData<CompanyCreateServeJobImagesModel> = serveJobImagesLiveData

    private val _layoutServeJobDetailsErrorState = MutableLiveData<Throwable>()
    val layoutServeJobDetailsErrorState: LiveData<Throwable> = _layoutServeJobDetailsErrorState

    /**
     * The checked text is fed back into the result so that observers receive it together with the
     * verdict.
     */
    fun checkBlacklist(request: CommonBlacklistRequest) {
        checkBlacklistUseCase.checkBlacklist(request)
            .doOnError { error ->
                _layoutBlackListErrorState.value = error
            }
            .doOnSuccess {
                // Overwrites the description with the submitted content before publishing. For
                // example, a request whose content is "abc" yields a Blacklist whose description
                // is "abc".
                it.description = request.content
                checkBlacklistLiveData.value = it
            }
            .onEach {
                // Runs after the success and error handlers for each value that reaches it, so the
                // layout state follows every emission rather than only successes.
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }.launchIn(viewModelScope)
    }

    fun createServeJob(request: CompanyCreateOrUpdateJobRequest) {
        serveUseCase.createServeJob(request)
            .doOnError {
                _layoutCreateServeJobErrorState.value = it
            }
            .doOnSuccess {
                createServeJobLiveData.value = it
            }
            .onEach {
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * A null jobId is turned into an empty string before it is passed to the use case, so the
     * request is still made.
     */
    fun getServeJobDetail(jobId: String?) {
        serveUseCase
            .getServeJobDetail(jobId.orEmpty())
            .doOnError {
                _layoutServeJobDetailsErrorState.value = it
            }
            .doOnSuccess {
                serveJobDetailsLiveData.value = it
            }
            .onEach {
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Has the same shape as createServeJob but publishes to updateServeJobLiveData, while errors
     * still go to the shared create error stream.
     */
    fun updateServeJob(request: CompanyCreateOrUpdateJobRequest) {
        serveUseCase.updateServeJob(request)
            .doOnError {
                _layoutCreateServeJobErrorState.value = it
            }
            .doOnSuccess {
                updateServeJobLiveData.value = it
            }
            .onEach {
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * isJobInCreateMode is passed straight to the use case, and checkDocument decides only where a
     * successful result is published.
     */
    fun uploadServeImages(
        isJobInCreateMode: Boolean,
        request: CompanyCreateServeJobImagesRequestModel,
        checkDocument: Boolean
    ) {
        serveUseCase.uploadServeJobImages(isJobInCreateMode, request)
            .doOnError {
                _layoutCreateServeJobErrorState.value = it
            }
            .doOnSuccess {
                // When checkDocument is true, the upload result is dropped and only the event is
                // sent. Otherwise serveJobImagesLiveData receives the result and no event fires.
                if (checkDocument) {
                    shouldAddDocumentLiveData.value = true
                } else {
                    serveJobImagesLiveData.value = it
                }
            }
            .onEach {
                _layoutViewStateLiveData.value = LayoutViewState(it)
            }
            .launchIn(viewModelScope)
    }
}
