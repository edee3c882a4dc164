package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo

import com.welrero.app.newarchitecture.feature.talrenia.domain.model.FormFieldState

/**
 * Missing user information UI state
 *
 * Tracks the form state for collecting missing user information
 */
data class MissingInfoUiState(
    val firstNameState: FormFieldState = FormFieldState(),
    val lastNameState: FormFieldState = FormFieldState(),
    val birthDateState: FormFieldState = FormFieldState(),
    val positionState: FormFieldState = FormFieldState(),
    val addressState: FormFieldState = FormFieldState(),
    val showFirstNameField: Boolean = false,
    val showLastNameField: Boolean = false,
    val showBirthDateField: Boolean = false,
    val showPositionField: Boolean = false,
    val showAddressField: Boolean = false,
    val isLoading: Boolean = false,
    val isSaveSuccess: Boolean = false,
    val error: String? = null
)
