package com.welrero.app.newarchitecture.feature.talrenia.domain.model

/**
 * Data class holding the state of a form field, including its validation status and error message.
 *
 * @property value The current value of the form field.
 * @property isError Boolean indicating if the field has an error.
 * @property errorMessage Error message to be displayed when the field is invalid.
 */
data class FormFieldState(
    val value: String = "",
    val isError: Boolean = false,
    val errorMessage: String = "*Zorunlu alan"
)
