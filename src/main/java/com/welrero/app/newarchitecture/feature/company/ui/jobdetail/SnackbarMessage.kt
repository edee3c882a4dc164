/*
 * Holds a snackbar's text and a success flag that defaults to false.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

data class SnackbarMessage(
    val message: String,
    val isSuccess: Boolean = false
)
