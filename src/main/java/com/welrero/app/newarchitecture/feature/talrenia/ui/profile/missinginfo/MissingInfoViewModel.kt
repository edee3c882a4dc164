/*
 * Collects the profile fields a user is missing, checks the visible ones, writes them into a
 * stored profile response and sends that response through the profile use case. The screen state
 * lives in one StateFlow. initializeWithUserInfo decides which fields are shown, and the update
 * methods replace single field states as the user types. saveUserInfo validates, mutates the
 * profile and collects the use case flow into loading, success or error flags. setProfileResponse
 * must be called before saving, or saveUserInfo only reports an error.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.newarchitecture.core.data.base.State
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.FormFieldState
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.UserInfoModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * ViewModel for Missing Profile Information
 *
 * Handles collecting missing user information (first name, last name, birth date, position, address).
 */
class MissingInfoViewModel(
    private val profileUseCase: ProfileUseCase
) : ViewModel() {

    /**
     * Each change goes through update, which swaps in a whole new copy of the state so observers
     * see consistent snapshots.
     */
    private val _uiState = MutableStateFlow(MissingInfoUiState())
    val uiState: StateFlow<MissingInfoUiState> = _uiState.asStateFlow()

    /**
     * Stays null until setProfileResponse is called; saveUserInfo edits this object in place
     * rather than a copy.
     */
    private var profileResponse: TalreNiaProfileResponse? = null
    /**
     * Set only by updatePosition and read when saving to choose between the two use case calls.
     */
    private var selectedPositionIds: List<Int> = emptyList()

    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }

    /**
     * Null values become empty strings, and a field is shown when its value is blank; for example
     * a null lastName gives "" and showLastNameField true. All five field states are rebuilt, so
     * earlier error flags are dropped.
     */
    fun initializeWithUserInfo(userInfo: UserInfoModel) {
        val firstName = userInfo.firstName ?: ""
        val lastName = userInfo.lastName ?: ""
        val birthDate = userInfo.birthDate ?: ""
        val position = userInfo.position ?: ""
        val address = userInfo.address ?: ""

        // Determine which fields need to be shown
        val showFirstName = firstName.isBlank()
        val showLastName = lastName.isBlank()
        val showBirthDate = birthDate.isBlank()
        // Position visibility depends on positionListSize alone, so a non-blank position text with
        // a list size of 0 still shows the field.
        val showPosition = userInfo.positionListSize == 0
        val showAddress = address.isBlank()

        _uiState.update { state ->
            state.copy(
                firstNameState = FormFieldState(firstName),
                lastNameState = FormFieldState(lastName),
                birthDateState = FormFieldState(birthDate),
                positionState = FormFieldState(position),
                addressState = FormFieldState(address),
                showFirstNameField = showFirstName,
                showLastNameField = showLastName,
                showBirthDateField = showBirthDate,
                showPositionField = showPosition,
                showAddressField = showAddress
            )
        }
    }

    fun setProfileResponse(profile: TalreNiaProfileResponse) {
        profileResponse = profile
    }

    /**
     * Passing false as the second argument clears any error flag on this field as soon as the user
     * edits it; the other update methods follow the same pattern.
     */
    fun updateFirstName(value: String) {
        _uiState.update { state ->
            state.copy(
                firstNameState = FormFieldState(value, false)
            )
        }
    }

    fun updateLastName(value: String) {
        _uiState.update { state ->
            state.copy(
                lastNameState = FormFieldState(value, false)
            )
        }
    }

    fun updateBirthDate(value: String) {
        _uiState.update { state ->
            state.copy(
                birthDateState = FormFieldState(value, false)
            )
        }
    }

    /**
     * The text is only what the field displays; the ids chosen alongside it are what the position
     * save uses.
     */
    fun updatePosition(value: String, positionIds: List<Int>) {
        selectedPositionIds = positionIds
        _uiState.update { state ->
            state.copy(
                positionState = FormFieldState(value, false)
            )
        }
    }

    fun updateAddress(value: String) {
        _uiState.update { state ->
            state.copy(
                addressState = FormFieldState(value, false)
            )
        }
    }

    /**
     * Only shown fields are checked, and a failing check returns before any request. For example,
     * with showPositionField true and an empty position text, positionError is true and the method
     * stops at the early return.
     */
    fun saveUserInfo(errorMessage: String) {
        val currentState = _uiState.value

        // Validate visible fields
        val firstNameError = currentState.showFirstNameField && currentState.firstNameState.value.isBlank()
        val lastNameError = currentState.showLastNameField && currentState.lastNameState.value.isBlank()
        val birthDateError = currentState.showBirthDateField && currentState.birthDateState.value.isBlank()
        val positionError = currentState.showPositionField && currentState.positionState.value.isBlank()
        val addressError = currentState.showAddressField && currentState.addressState.value.isBlank()

        val hasError = firstNameError || lastNameError || birthDateError || positionError || addressError

        // Each field state keeps its value and gets its own error flag, so fields that passed are
        // marked false again.
        if (hasError) {
            // Every field receives the error message; the flag marks which ones are invalid
            _uiState.update { state ->
                state.copy(
                    firstNameState = state.firstNameState.copy(state.firstNameState.value, firstNameError, errorMessage),
                    lastNameState = state.lastNameState.copy(state.lastNameState.value, lastNameError, errorMessage),
                    birthDateState = state.birthDateState.copy(state.birthDateState.value, birthDateError, errorMessage),
                    positionState = state.positionState.copy(state.positionState.value, positionError, errorMessage),
                    addressState = state.addressState.copy(state.addressState.value, addressError, errorMessage)
                )
            }
            return
        }

        // Only fields that were shown overwrite the profile, so values the user already had stay
        // untouched.
        profileResponse?.let { profile ->
            // Apply changes
            if (currentState.showFirstNameField) {
                profile.name = currentState.firstNameState.value
            }
            if (currentState.showLastNameField) {
                profile.surname = currentState.lastNameState.value
            }
            if (currentState.showBirthDateField) {
                // Convert DD.MM.YYYY to ISO 8601 format (YYYY-MM-DD'T'HH:mm:ss)
                try {
                    // With the patterns below, "05.03.1990" becomes "1990-03-05T00:00:00".
                    // SimpleDateFormat is lenient by default, so an out-of-range day such as
                    // "32.01.2000" rolls over into 1 February instead of failing.
                    val inputFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    val date = inputFormat.parse(currentState.birthDateState.value)
                    profile.birthDate = date?.let { outputFormat.format(it) }
                } catch (e: Exception) {
                    // Fallback to original value if parsing fails
                    profile.birthDate = currentState.birthDateState.value
                }
            }
            if (currentState.showAddressField) {
                profile.address = currentState.addressState.value
            }

            // Save to backend with position update if needed
            _uiState.update { it.copy(isLoading = true) }

            // The position call is used only when the field is shown and ids were chosen; position
            // text typed without ids goes through the plain profile update.
            val flow = if (currentState.showPositionField && selectedPositionIds.isNotEmpty()) {
                // Update profile with position
                profileUseCase.updateProfileWithPosition(profile, selectedPositionIds)
            } else {
                // Update profile without position
                profileUseCase.updateProfile(profile)
            }

            // Every call to saveUserInfo starts a new collection in viewModelScope, which is
            // cancelled when the ViewModel is cleared.
            flow.onEach { state ->
                when (state) {
                    is State.Loading -> {
                        _uiState.update { it.copy(isLoading = true) }
                    }
                    is State.Success -> {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                isSaveSuccess = true
                            )
                        }
                    }
                    is State.Error -> {
                        // The text comes from the exception's cause, and the fixed fallback is
                        // used when there is no cause or the cause has no message.
                        val message = state.exception.cause?.message ?: "Hata oluştu"
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                error = message
                            )
                        }
                    }
                    is State.Idle -> {}
                }
            }.launchIn(viewModelScope)
        } ?: run {
            // No request is made and isLoading is left unchanged; only the error text is set.
            _uiState.update {
                it.copy(
                    error = "Profil bilgisi bulunamadı"
                )
            }
        }
    }
}
