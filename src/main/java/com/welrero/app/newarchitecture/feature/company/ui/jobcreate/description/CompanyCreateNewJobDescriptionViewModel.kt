/*
 * Holds the description step's state in StateFlows: the text with its validity and error flags,
 * the edit-mode flag with the job being edited, and the progress of the blacklist check. Validity
 * comes from the character count the editor reports, not from the text itself, which is why
 * setDescription and setCurrentLength both run the same check. checkBlacklist turns the use case's
 * State stream into BlacklistState values that the fragment reacts to.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.enums.ContentProfanityDomainType
import com.welrero.app.model.raw.EditCompanyJob
import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.common.domain.model.Blacklist
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * ViewModel for Job Create Description Step
 */
class CompanyCreateNewJobDescriptionViewModel(
    private val checkBlacklistUseCase: CheckBlacklistUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow(DescriptionUiState())
    val uiState = _uiState.asStateFlow()

    private val _isEditMode = MutableStateFlow(false)
    val isEditMode = _isEditMode.asStateFlow()

    private val _blacklistState = MutableStateFlow<BlacklistState>(BlacklistState.Idle)
    val blacklistState = _blacklistState.asStateFlow()

    /**
     * The last length reported by the editor. It stays 0 until the first report, so any text set
     * before then counts as invalid.
     */
    var characterCount: Int = 0

    private val _editCompanyJob = MutableStateFlow<EditCompanyJob?>(null)
    val editCompanyJob = _editCompanyJob.asStateFlow()
    /**
     * Empty text is marked invalid directly. Otherwise validity is recomputed from characterCount,
     * which may still hold the previous text's length.
     */
    fun setDescription(description: String) {
        _uiState.update { it.copy(description = description) }
        if (description.isNotEmpty()) {
            validateDescription()
        } else {
            _uiState.update { it.copy(isDescriptionValid = false) }
        }
    }

    /**
     * Copies the job's description through setDescription. Right after creation characterCount is
     * still 0, so that text stays invalid until the editor reports a length.
     */
    fun setEditMode(isEditMode: Boolean, companyJob: EditCompanyJob? = null) {
        _isEditMode.value = isEditMode
        _editCompanyJob.value = companyJob
        companyJob?.description?.let {
            setDescription(it)
        }
    }

    /**
     * A length of 0 means invalid with no error shown. Otherwise the valid range is 100 to 7000
     * inclusive: 99 or 7001 sets isError and marks the text invalid, while 100 clears the error.
     * Each call resets errorMessage to empty through setError's default.
     */
    private fun validateDescription() {
        val length = characterCount
        if (length == 0) {
            _uiState.update { it.copy(isDescriptionValid = false, isError = false) }
            return
        }
        val isValid = length in 100..7000
        setError(isEnable = !isValid)
        _uiState.update { it.copy(isDescriptionValid = isValid) }
    }

    fun setCurrentLength(length: Int) {
        characterCount = length
        validateDescription()
    }

    fun setError(isEnable: Boolean, errorMessage: String = "") {
        _uiState.update { it.copy(isError = isEnable, errorMessage = errorMessage) }
    }

    fun clearError() {
        _uiState.update { it.copy(isError = false, errorMessage = "") }
    }

    fun setAtsUser(isAtsUser: Boolean) {
        _uiState.update { it.copy(isAtsUser = isAtsUser) }
    }

    /**
     * ATS users get an immediate Success with a clean result and no request. Everyone else goes to
     * Loading, and the current description is sent with the company domain type. Each call starts
     * a new collection in viewModelScope and does not cancel earlier ones.
     */
    fun checkBlacklist() {
        if (_uiState.value.isAtsUser) {
            _blacklistState.value = BlacklistState.Success(
                Blacklist(
                    isValidContent = true,
                    contentProfanityType = 0,
                    description = ""
                )
            )
            return
        }
        _blacklistState.value = BlacklistState.Loading
        
        val request = CommonBlacklistRequest(
            content = _uiState.value.description,
            contentProfanityDomainType = ContentProfanityDomainType.COMPANY.type
        )

        checkBlacklistUseCase.checkBlacklist(request).onEach { result: State<Blacklist> ->
            when (result) {
                is State.Loading -> {
                    _blacklistState.value = BlacklistState.Loading
                }
                
                is State.Success -> {
                    // Content the service rejects becomes an Error that carries the use case's
                    // message.
                    if (result.data.isValidContent) {
                        _blacklistState.value = BlacklistState.Success(result.data)
                    } else {
                        _blacklistState.value = BlacklistState.Error(
                            checkBlacklistUseCase.checkBlacklistErrorMessage
                        )
                    }
                }
                
                is State.Error -> {
                    // A missing exception message becomes "", which the fragment replaces with its
                    // default error text.
                    _blacklistState.value = BlacklistState.Error(result.exception.message ?: "")
                }

                is State.Idle -> {}
            }
        }.launchIn(viewModelScope)
    }
}
