/*
 * Loads company profiles through JobRightsUseCase into one UI state flow and tracks which profile
 * is selected for the job being created. Separate flows hold the hidden-job switch, the edit flag
 * and the job being edited. setEditModeData fills these from an existing job, pre-selects that
 * job's profile and then fetches the list. Because the edit flag is set first, the fetch keeps
 * that selection instead of picking the first profile.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.atspreview

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welrero.app.newarchitecture.feature.company.domain.model.AtsCompanyProfileModel
import com.welrero.app.newarchitecture.feature.company.domain.usecase.jobrights.JobRightsUseCase
import com.welrero.app.newarchitecture.utils.doOnError
import com.welrero.app.newarchitecture.utils.doOnLoading
import com.welrero.app.newarchitecture.utils.doOnSuccess

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update

/**
 * Company Create New Job Company Preview ViewModel
 * Manages company profile preview state
 */
class CompanyCreateNewJobCompanyPreviewStepViewModel(
    private val jobRightsUseCase: JobRightsUseCase,
) : ViewModel() {
    private val _uiState = MutableStateFlow(CompanyCreateNewJobCompanyPreviewStepUiState())
    val uiState: StateFlow<CompanyCreateNewJobCompanyPreviewStepUiState> = _uiState.asStateFlow()

    // Hidden job state
    private val _hiddenJobState = MutableStateFlow(false)
    val hiddenJobState: StateFlow<Boolean> = _hiddenJobState.asStateFlow()

    // Edit mode state
    private val _isEditMode = MutableStateFlow(false)
    val isEditMode: StateFlow<Boolean> = _isEditMode.asStateFlow()

    private val _editCompanyJob = MutableStateFlow<com.welrero.app.model.raw.EditCompanyJob?>(null)
    val editCompanyJob: StateFlow<com.welrero.app.model.raw.EditCompanyJob?> = _editCompanyJob.asStateFlow()

    /**
     * Clear error state
     */
    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }

    /**
     * Get company profiles
     */
    fun getAtsCompanyProfiles() {
        // Each call launches a new collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        jobRightsUseCase
            .getAtsCompanyProfiles()
            .doOnLoading {
                _uiState.update { it.copy(isLoading = true) }
            }
            // In edit mode the already selected profile is kept; otherwise the first profile is selected
            .doOnSuccess { model ->
                _uiState.update {
                    // With an empty list outside edit mode, selectedProfile becomes null.
                    it.copy(
                        isLoading = false,
                        companyProfiles = model.items,
                        selectedProfile = if (isEditMode.value) it.selectedProfile else model.items.firstOrNull(),
                    )
                }
            }
            .doOnError { error ->
                _uiState.update {
                    // Loading is switched off on failure too, while profiles and the selection
                    // from earlier loads are kept.
                    it.copy(
                        isLoading = false,
                        error = error.message ?: "",
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Handle profile selection
     */
    fun onProfileSelected(profile: AtsCompanyProfileModel.AtsCompanyProfileItem) {
        // Replaces any earlier selection without checking that the profile is in companyProfiles.
        _uiState.update { it.copy(selectedProfile = profile) }
    }

    /**
     * Set edit mode data
     */
    fun setEditModeData(job: com.welrero.app.model.raw.EditCompanyJob?) {
        // A null job changes nothing here.
        if (job != null) {
            // This must come before getAtsCompanyProfiles below, because the success branch reads
            // this flag.
            _isEditMode.value = true
            _editCompanyJob.value = job

            Log.d("HiddenJobDebug", "Setting hiddenJob from editCompanyJob: ${job.isHiddenJob}")
            toggleHiddenJob(job.isHiddenJob)

            // An id of zero or below skips both the pre-selection and the fetch.
            if (job.companyProfileId > 0) {
                // Gives the step a selection before the list arrives, and a missing image URL
                // falls back to an empty string.
                onProfileSelected(
                    AtsCompanyProfileModel.AtsCompanyProfileItem(
                        job.companyProfileId,
                        job.companyProfileName,
                        "",
                        job.profileImageUrl ?: "",
                    ),
                )

                // For example, a job with profile id 7 keeps that selection after loading, even if
                // item 7 is not first in the list.
                getAtsCompanyProfiles()
            }
        }
    }

    /**
     * Hidden job switch toggle
     */
    fun toggleHiddenJob(isHidden: Boolean) {
        // Stores the given value rather than flipping the current one.
        _hiddenJobState.value = isHidden
    }
}
