/*
 * Adapts the job detail activity's applicants page to ApplicantsContent. It forwards each callback
 * unchanged and fills in the one that opens the document flow. Here documentProcessState comes
 * from the caller, whereas the favourites page reads it from the activity.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.welrero.app.enums.CompanyDocumentProcessType
import com.welrero.app.model.raw.CompanyApplicantItem
import com.welrero.app.model.raw.CompanyFilterParams
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.newarchitecture.feature.company.ui.document.main.NAVCompanyDocumentActivity
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailComposeActivity

/**
 * Applicants page of the job detail pager. The document flow is started through the activity's
 * launcher, so its result re-fetches the document state there.
 */
@Composable
fun ApplicantsScreen(
    job: CompanyJob,
    viewModel: ApplicantsViewModel,
    isComingFromJobDetail: Boolean,
    needsRefresh: Boolean,
    documentProcessState: CompanyDocumentProcessType,
    onRefreshed: () -> Unit,
    onApplicantFavoriteChanged: (Boolean) -> Unit,
    onApplicantClick: (CompanyApplicantItem) -> Unit,
    onShowSortOptionsRequest: () -> Unit,
    onShowFiltersScreenRequest: (CompanyFilterParams) -> Unit,
    onShowCallFilterDialogRequest: (CompanyFilterParams) -> Unit,
    onShowChatFilterDialogRequest: (CompanyFilterParams) -> Unit,
    onShowSuccessSnackbar: suspend (String) -> Unit,
    onShowErrorSnackbar: suspend (String) -> Unit
) {
    // Works only when hosted by CompanyJobDetailComposeActivity; any other context throws
    // ClassCastException during composition.
    val activity = LocalContext.current as CompanyJobDetailComposeActivity
    // onAddDocuments passes the flag it receives straight into createIntent, with the second flag
    // fixed at false and fromApplicants set to true. The view model and every other callback go
    // through unchanged.
    ApplicantsContent(
        job = job,
        isComingFromJobDetail = isComingFromJobDetail,
        needsRefresh = needsRefresh,
        onRefreshed = onRefreshed,
        onFavoriteChanged = onApplicantFavoriteChanged,
        documentProcessState = documentProcessState,
        onAddDocuments = { didCompanyDeclined ->
            activity.documentActivityLauncher.launch(
                NAVCompanyDocumentActivity.createIntent(activity, didCompanyDeclined, false, fromApplicants = true)
            )
        },
        onApplicantClick = onApplicantClick,
        viewModel = viewModel,
        onShowSortOptionsRequest = onShowSortOptionsRequest,
        onShowFiltersScreenRequest = onShowFiltersScreenRequest,
        onShowCallFilterDialogRequest = onShowCallFilterDialogRequest,
        onShowChatFilterDialogRequest = onShowChatFilterDialogRequest,
        onShowSuccessSnackbar = onShowSuccessSnackbar,
        onShowErrorSnackbar = onShowErrorSnackbar
    )
}
