/*
 * Immutable description-step state whose fields all default to an empty string or false.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description

data class DescriptionUiState(
    val description: String = "",
    val isError: Boolean = false,
    val errorMessage: String = "",
    val isAtsUser: Boolean = false,
    val isDescriptionValid: Boolean = false
)
