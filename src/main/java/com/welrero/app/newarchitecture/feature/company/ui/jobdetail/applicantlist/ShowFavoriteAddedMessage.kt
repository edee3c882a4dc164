/*
 * Looks up the favorite-added text in string resources and passes it to the success snackbar
 * callback.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist

import com.welrero.app.R

suspend fun showFavoriteAddedMessage(
    onShowSuccessSnackbar: suspend (String) -> Unit,
    context: android.content.Context
) {
    val message = context.getString(R.string.company_favorite_added_new)
    onShowSuccessSnackbar(message)
}
