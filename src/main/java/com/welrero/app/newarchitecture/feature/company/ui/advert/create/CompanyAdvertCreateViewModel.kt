/*
 * Holds the UI state for the job right screen of advert creation as a single StateFlow of
 * JobRightUiState. Construction starts two loads: the job right details through the use case, and
 * the document process state through ServiceManager, which is stored in Hawk rather than in the
 * state. demandCompanyJobRight drives the loading, success and error fields. The screen clears a
 * shown error with errorMessageShown and can push the work type list in with
 * setCompanyWorkTypeList.
 */
package com.welrero.app.newarchitecture.feature.company.ui.advert.create

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.welrero.app.model.response.CompanyDocumentProcessStateResponse
import com.welrero.app.model.response.CompanyWorkTypeResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.core.ui.BaseViewModel
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.DemandJobRightRequest
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyJobRightDetailModel
import com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights.JobRightsUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnLoading
import com.welrero.app.newarchitecture.utils.doOnSuccess
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.newarchitecture.utils.extensions.purifyTurkishLetter
import com.welrero.app.services.ServiceManager
import com.welrero.app.utils.FirebaseAnalytics
import com.orhanobut.hawk.Hawk
import observers.ResponseObserver

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import java.util.ArrayList

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class CompanyAdvertCreateViewModel @Inject constructor(
    private val jobRightsUseCase: JobRightsUseCase
) : BaseViewModel() {

    /**
     * Every change goes through update with copy, so concurrent changes replace only the fields
     * they name.
     */
    private val _uiState = MutableStateFlow(JobRightUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Both loads start as soon as the ViewModel is created, before any screen asks for them.
     */
    init {
        getCompanyJobRightDetail()
        checkDocumentProcessState()
    }

    private fun checkDocumentProcessState() {
        ServiceManager.getCompanyDocumentProcessState()
            .subscribe(object : ResponseObserver<GlobalResponse<CompanyDocumentProcessStateResponse>?>() {
                override fun onComplete(response: GlobalResponse<CompanyDocumentProcessStateResponse>?) {
                    // A missing response or a missing type is stored as 0 through orZero, so the
                    // key is written on every successful response.
                    Hawk.put(
                        "company_document_process_type",
                        orZero(response?.result?.companyDocumentProcessType)
                    )
                }

                override fun onError(throwable: Throwable) {
                    // Errors are ignored
                }
            })
    }

    private fun getCompanyJobRightDetail() {
        // Only success is handled here; loading and error from this flow leave the state
        // unchanged.
        jobRightsUseCase.getCompanyJobRightDetails()
            .doOnSuccess {
                _uiState.update { uiState ->
                    uiState.copy(
                        companyJobRightDetail = it
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun demandCompanyJobRight() {
        jobRightsUseCase.demandCompanyJobRight(DemandJobRightRequest("createJob"))
            .doOnLoading {
                _uiState.update { uiState -> uiState.copy(isLoading = true) }
            }
            .doOnSuccess {
                // The loading state is held for 3000 ms after success before isDemandSuccessful is
                // set, so the spinner stays up that long.
                delay(3000)
                _uiState.update { uiState -> uiState.copy(isLoading = false, isDemandSuccessful = true) }

                // The analytics event is sent only after the success state is published.
                val bundle = Bundle()
                bundle.putString("widget", "ilan-hakki")
                bundle.putString("label", purifyTurkishLetter("Bilgi Al"))
                FirebaseAnalytics.sendSearchIdEvents("widget_click", bundle)
            }
            .doOnError {
                // A failure clears loading and stores the exception message, which may be null,
                // and marks the demand as not successful.
                _uiState.update { uiState -> uiState.copy(isLoading = false, errorMessage = it.message, isDemandSuccessful = false) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Called after the error is displayed so the same message is not shown again on the next state
     * collection.
     */
    fun errorMessageShown() {
        _uiState.update { uiState -> uiState.copy(errorMessage = null) }
    }

    fun setCompanyWorkTypeList(list: ArrayList<CompanyWorkTypeResponse>) {
        _uiState.update { uiState -> uiState.copy(companyWorkTypeList = list) }
    }

    /**
     * All fields have defaults, so the initial state has no detail, no error, an empty work type
     * list and both flags false.
     */
    data class JobRightUiState(
        val companyJobRightDetail: CompanyJobRightDetailModel? = null,
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val companyWorkTypeList: ArrayList<CompanyWorkTypeResponse> = ArrayList(),
        val isDemandSuccessful: Boolean = false
    )
}
