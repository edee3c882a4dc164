/*
 * Exposes job-rights screen state as one StateFlow that the UI observes. Construction starts a
 * load of the company's rights, and demandCompanyJobRight sends a demand request. Both operations
 * write the same state, setting the loading flag and then clearing it with either a result or an
 * error message.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobrights

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.newarchitecture.feature.company.data.remote.model.request.DemandJobRightRequest
import com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights.JobRightsUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnLoading
import com.welrero.app.newarchitecture.utils.doOnSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

class CompanyJobRightsViewModel(
    private val jobRightsUseCase: JobRightsUseCase
) : ViewModel() {

    /**
     * Each update copies the current state, so fields a copy does not name keep their earlier
     * values; for example, a demand result leaves companyRights as loaded.
     */
    private val _uiState = MutableStateFlow(CompanyJobRightsUiState())
    val uiState: StateFlow<CompanyJobRightsUiState> = _uiState.asStateFlow()

    init {
        getCompanyJobRights()
    }

    private fun getCompanyJobRights() {
        // launchIn(viewModelScope) ties collection to this ViewModel, so it is cancelled when the
        // ViewModel is cleared.
        jobRightsUseCase.getJobRights()
            .doOnLoading {
                _uiState.update { it.copy(isLoading = true) }
            }
            .doOnSuccess { rights ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        companyRights = rights
                    )
                }
            }
            .doOnError { error ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = error.message ?: ""
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each call starts a separate collection, so repeated calls can run at once, and all of them
     * write the same isLoading flag.
     */
    fun demandCompanyJobRight() {
        jobRightsUseCase.demandCompanyJobRight(DemandJobRightRequest(sourcePage = "profil"))
            .doOnLoading {
                _uiState.update { it.copy(isLoading = true) }
            }
            .doOnSuccess { success ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isDemandSuccess = success
                    )
                }
            }
            .doOnError { error ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = error.message ?: ""
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * An error stays in the state until the UI calls this, which sets it to null.
     */
    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }

}
