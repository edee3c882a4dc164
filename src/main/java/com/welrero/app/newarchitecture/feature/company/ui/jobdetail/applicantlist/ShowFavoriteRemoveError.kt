/*
 * Shows the favorite-remove error text from string resources through the given error snackbar
 * callback.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist

import com.welrero.app.R

suspend fun showFavoriteRemoveError(
    onShowErrorSnackbar: suspend (String) -> Unit,
    context: android.content.Context
) {
    onShowErrorSnackbar(context.getString(R.string.company_favorite_remove_error))
}
