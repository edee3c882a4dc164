/*
 * A ViewModel for one serve job's detail screen. It loads the job's details for an id taken from
 * the saved state, caches the returned model and publishes everything the screen needs through a
 * single StateFlow. Activating or deactivating the job sends a status update and, on success,
 * reloads the details so the new status shows. Navigation, share and message requests are boolean
 * or nullable fields in the state. The screen must reset each one through its matching *Handled or
 * *Shown method, or it stays set in the state.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.UpdateServeJobStatusRequest
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobDetailsModel
import com.welrero.app.newarchitecture.feature.company.domain.usecase.serve.ServeUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnLoading
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

class NAVCompanyServeJobDetailViewModel(
    private val serveUseCase: ServeUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The only mutable UI state. Every change goes through update with copy, so overlapping flows
     * change just their own fields and keep the others.
     */
    private val _uiState = MutableStateFlow(CompanyServeJobDetailUiState())
    val uiState: StateFlow<CompanyServeJobDetailUiState> = _uiState

    /**
     * Stays null until the first successful load. The action methods below return early while it
     * is null, so they do nothing before then.
     */
    private var companyServeJobDetailsModel: CompanyServeJobDetailsModel? = null

    var editJobOptions: CompanyServeJobDetailsModel.EditJobOptions? = null
        private set
    /**
     * Read once when the ViewModel is created and used by every getJobDetails call. Assigning it
     * later only affects reloads that come after.
     */
    var serveJobId: String = savedStateHandle["serveJobId"] ?: ""

    init {
        // Only this first load turns on the loading indicator. Reloads after a status change call
        // getJobDetails without it.
        getJobDetails(showLoading = true)
    }

    fun getJobDetailModel(): CompanyServeJobDetailsModel? = companyServeJobDetailsModel

    fun activateJob() {
        // Returns silently when the details have not loaded yet.
        val detailModel = companyServeJobDetailsModel ?: return
        val request = UpdateServeJobStatusRequest().apply {
            this.jobId = detailModel.jobId
            this.status = CompanyServeJobDetailsModel.JobStatus.Active.type
        }
        serveUseCase
            .updateServeJobStatus(request)
            .doOnLoading {
                _uiState.update { it.copy(isLoading = true) }
            }
            .doOnSuccess {
                _uiState.update {
                    it.copy(isLoading = false, jobStatusUpdateMessage = "İlanın tekrar yayına alınmıştır.")
                }
                // isLoading is already cleared here, so this reload refreshes the job status
                // without showing the loading indicator again.
                getJobDetails()
            }
            .doOnError { e ->
                _uiState.update {
                    // Falls back to a generic text when the exception has no message.
                    it.copy(isLoading = false, errorMessage = e.message ?: "An error occurred.")
                }
            }
            .launchIn(viewModelScope)
    }

    fun buyUrgentJobNavigateHandled() {
        _uiState.update {
            it.copy(navigateToBuyUrgentJob = false)
        }
    }

    fun deactivateJob() {
        val detailModel = companyServeJobDetailsModel ?: return
        val request = UpdateServeJobStatusRequest().apply {
            this.jobId = detailModel.jobId
            this.status = CompanyServeJobDetailsModel.JobStatus.Passive.type
        }
        serveUseCase
            .updateServeJobStatus(request)
            .doOnLoading {
                _uiState.update { it.copy(isLoading = true) }
            }
            .doOnSuccess {
                _uiState.update { it.copy(isLoading = false, jobStatusUpdateMessage = "İlan kapatılmıştır.") }
                // Reloads after closing the job, the same way activateJob does after reopening it.
                getJobDetails()
            }
            .doOnError { e ->
                _uiState.update {
                    it.copy(isLoading = false, errorMessage = e.message ?: "An error occurred.")
                }
            }
            .launchIn(viewModelScope)
    }

    fun editJob() {
        companyServeJobDetailsModel ?: return
        // This flag stays true until editJobNavigationHandled clears it.
        _uiState.update { it.copy(navigateToEditJob = true) }
    }

    fun editJobImages() {
        companyServeJobDetailsModel ?: return
        _uiState.update { it.copy(navigateToEditJobImages = true) }
    }

    fun editJobImagesNavigationHandled() {
        _uiState.update { it.copy(navigateToEditJobImages = false) }
    }

    fun editJobNavigationHandled() {
        _uiState.update { it.copy(navigateToEditJob = false) }
    }

    fun errorMessageShown() {
        _uiState.update {
            it.copy(errorMessage = null)
        }
    }

    /**
     * showLoading only affects the loading phase. Success and error always set isLoading to false,
     * which also ends a loading state started by activateJob or deactivateJob.
     */
    fun getJobDetails(showLoading: Boolean = false) {
        serveUseCase
            .getCompanyServeJobDetails(serveJobId)
            .doOnLoading {
                if (showLoading) {
                    _uiState.update { it.copy(isLoading = true) }
                }
            }.doOnSuccess { model ->
                companyServeJobDetailsModel = model
                // Kept in its own field so navToJobOptionsDialog can check for it without reading
                // the whole model.
                editJobOptions = model.editJobOptions
                _uiState.update {
                    it.copy(isLoading = false, jobDetailModel = model)
                }
            }.doOnError { e ->
                _uiState.update {
                    it.copy(isLoading = false, errorMessage = e.message ?: "An error occurred.")
                }
            }
            .launchIn(viewModelScope)
    }

    fun jobOptionsDialogNavigationHandled() {
        _uiState.update { it.copy(navigateToJobOptionsDialog = false) }
    }

    /**
     * Clears the URL after sharing so the share is not requested again.
     */
    fun jobShared() {
        _uiState.update {
            it.copy(shareUrl = null)
        }
    }

    fun jobStatusUpdatedMessageShown() {
        _uiState.update {
            it.copy(jobStatusUpdateMessage = null)
        }
    }

    fun navToBuyUrgentJob() {
        // Checks the model held in the UI state instead of the private field. Both are assigned in
        // the same success handler.
        uiState.value.jobDetailModel ?: return
        _uiState.update {
            it.copy(navigateToBuyUrgentJob = true)
        }
    }

    fun navToJobOptionsDialog() {
        editJobOptions ?: return
        _uiState.update {
            it.copy(navigateToJobOptionsDialog = true)
        }
    }

    fun navToReceiverOffers() {
        companyServeJobDetailsModel ?: return
        _uiState.update {
            it.copy(navigateToReceivedOffers = true)
        }
    }

    fun receivedOffersNavigateHandled() {
        _uiState.update {
            it.copy(navigateToReceivedOffers = false)
        }
    }

    fun shareJob() {
        // A missing model or a missing URL becomes an empty string. The code then takes the error
        // branch below.
        val shareUrl = companyServeJobDetailsModel?.shareUrl.orEmpty()
        // Trimming comes before the blank check. A URL made only of spaces counts as blank, so it
        // sets the error message instead of shareUrl.
        if (shareUrl.trim().isNotBlank()) {
            _uiState.update {
                it.copy(
                    shareUrl = shareUrl,
                    errorMessage = null
                )
            }
        } else {
            _uiState.update {
                it.copy(errorMessage = "İlan linki bulunamadı.", shareUrl = null)
            }
        }
    }
}
