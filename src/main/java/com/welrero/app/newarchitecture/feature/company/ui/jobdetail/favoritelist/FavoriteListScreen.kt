/*
 * Adapts the favourites page of the job detail activity to FavouritesContent. Callbacks and the
 * view model pass through, and the document flow opens with the same intent the applicants page
 * uses, fromApplicants = true included.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.favoritelist

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.welrero.app.model.raw.CompanyApplicantItem
import com.welrero.app.model.raw.CompanyFilterParams
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.newarchitecture.feature.company.ui.document.main.NAVCompanyDocumentActivity
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailComposeActivity

/**
 * Favourites page of the job detail pager. It reads the document state from the activity, which
 * keeps it as Compose state.
 */
@Composable
fun FavoriteListScreen(
    job: CompanyJob,
    viewModel: FavoriteListViewModel,
    isComingFromJobDetail: Boolean,
    needsRefresh: Boolean,
    onRefreshed: () -> Unit,
    onFavoriteRemoved: () -> Unit,
    onApplicantClick: (CompanyApplicantItem) -> Unit,
    onShowSortOptionsRequest: () -> Unit,
    onShowFiltersScreenRequest: (CompanyFilterParams) -> Unit,
    onShowCallFilterDialogRequest: (CompanyFilterParams) -> Unit,
    onShowChatFilterDialogRequest: (CompanyFilterParams) -> Unit,
    onShowSuccessSnackbar: suspend (String) -> Unit,
    onShowErrorSnackbar: suspend (String) -> Unit
) {
    // The cast requires CompanyJobDetailComposeActivity as the context; any other host throws
    // ClassCastException.
    val activity = LocalContext.current as CompanyJobDetailComposeActivity
    // Reading activity.documentProcessState inside this composable makes the screen recompose when
    // the activity updates it, so FavouritesContent always gets the activity's latest value.
    FavouritesContent(
        job = job,
        isComingFromJobDetail = isComingFromJobDetail,
        needsRefresh = needsRefresh,
        onRefreshed = onRefreshed,
        onFavoriteRemoved = onFavoriteRemoved,
        documentProcessState = activity.documentProcessState,
        onAddDocuments = { didCompanyDeclined ->
            activity.documentActivityLauncher.launch(
                NAVCompanyDocumentActivity.createIntent(activity, didCompanyDeclined, false, fromApplicants = true)
            )
        },
        onShowSortOptionsRequest = onShowSortOptionsRequest,
        onApplicantClick = onApplicantClick,
        viewModel = viewModel,
        onShowFiltersScreenRequest = onShowFiltersScreenRequest,
        onShowCallFilterDialogRequest = onShowCallFilterDialogRequest,
        onShowChatFilterDialogRequest = onShowChatFilterDialogRequest,
        onShowSuccessSnackbar = onShowSuccessSnackbar,
        onShowErrorSnackbar = onShowErrorSnackbar
    )
}
