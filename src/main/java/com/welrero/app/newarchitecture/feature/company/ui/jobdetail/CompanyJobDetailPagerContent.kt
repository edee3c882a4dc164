/*
 * Chooses what one job-detail pager page shows by passing the applicants or favourites composable
 * the job, refresh flags, a view model and callbacks supplied by CompanyJobDetailComposeActivity.
 * The activity owns the refresh state, and each page gets its own needsRefresh flag plus a
 * callback to report that it refreshed. The shared callbacks for sorting, filters, call and chat
 * dialogs receive the calling page's index, so one activity handler serves both tabs. Opening
 * documents and applicant profiles goes through members of the activity.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.welrero.app.model.raw.CompanyFilterParams
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.newarchitecture.feature.company.ui.document.main.NAVCompanyDocumentActivity
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist.ApplicantsContent
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist.ApplicantsViewModel
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.favoritelist.FavoriteListViewModel
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.favoritelist.FavouritesContent

/**
 * The opt-in covers the PagerScope parameter of invoke, which comes from the Compose foundation
 * pager API that carries the experimental marker.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class CompanyJobDetailPagerContent(
        private val job: CompanyJob,
        private val isComingFromJobDetail: Boolean,
        private val needsRefreshApplicants: Boolean,
        private val onApplicantsRefreshed: () -> Unit,
        private val onApplicantFavoriteChanged: (Boolean) -> Unit,
        private val activity: CompanyJobDetailComposeActivity,
        private val context: Context,
        private val applicantsViewModel: ApplicantsViewModel,
        private val onShowSortOptionsRequest: (Int) -> Unit,
        private val onShowFiltersScreenRequest: (CompanyFilterParams, Int) -> Unit,
        private val onShowCallFilterDialogRequest: (CompanyFilterParams, Int) -> Unit,
        private val onShowChatFilterDialogRequest: (CompanyFilterParams, Int) -> Unit,
        private val onShowSuccessSnackbar: (String, Int) -> Unit,
        private val onShowErrorSnackbar: (String, Int) -> Unit,
        private val needsRefreshFavorites: Boolean,
        private val onFavoritesRefreshed: () -> Unit,
        private val onFavoriteRemoved: () -> Unit,
        private val favoritesViewModel: FavoriteListViewModel
) {
    /** Page 0 shows the applicants, page 1 the favourites. */
    @Composable
    fun invoke(
            horizontalPager: PagerScope,
            page: Int
    ) {
        // Only indexes 0 and 1 produce content. Any other page index reaches the empty else branch
        // and renders nothing, so the pager's page count must stay at two for every page to show a
        // list.
        when (page) {
            // The applicants page binds 0 into every sort, filter, call-filter and chat-filter
            // callback. For example, a filter tap here calls onShowFiltersScreenRequest(params,
            // 0).
            0 -> {
                // openCompanyDocument builds a NAVCompanyDocumentActivity intent that starts on
                // its second page, has no back navigation and is not treated as a settings call.
                // It forwards isFirstTime from the content and launches through the activity's
                // documentActivityLauncher, so the result returns to that launcher's callback.
                // Applicant taps are handed to the activity's
                // checkVerifiedProfileInfoAndOpenProfile.
                ApplicantsContent(
                        job = job,
                        isComingFromJobDetail = isComingFromJobDetail,
                        needsRefreshApplicants = needsRefreshApplicants,
                        onApplicantsRefreshed = onApplicantsRefreshed,
                        onApplicantFavoriteChanged = { isFavorite ->
                            onApplicantFavoriteChanged(isFavorite)
                        },
                        documentProcessState = activity.documentProcessState,
                        openCompanyDocument = { isFirstTime ->
                            val intent =
                                    NAVCompanyDocumentActivity.createIntent(
                                            context,
                                            isFirstTime,
                                            showBackNavigation = false,
                                            isCalledFromSettings = false,
                                            startToSecondPage = true
                                    )
                            activity.documentActivityLauncher.launch(intent)
                        },
                        applicantsViewModel = applicantsViewModel,
                        onSortOptionsClicked = { onShowSortOptionsRequest(0) },
                        onApplicantClicked = { applicant ->
                            activity.checkVerifiedProfileInfoAndOpenProfile(applicant)
                        },
                        onFiltersRequested = { params ->
                            onShowFiltersScreenRequest(params, 0)
                        },
                        onCallFilterRequested = { params ->
                            onShowCallFilterDialogRequest(params, 0)
                        },
                        onChatFilterRequested = { params ->
                            onShowChatFilterDialogRequest(params, 0)
                        },
                        onShowSuccessSnackbar = onShowSuccessSnackbar,
                        onShowErrorSnackbar = onShowErrorSnackbar
                )
            }
            // The favourites page mirrors the applicants page but binds 1 into the shared
            // callbacks, so the activity's handlers can tell which tab sent a sort or filter
            // request.
            1 -> {
                // Unlike the applicants page, this page gets no favourite-change callback, and
                // onFavoriteRemoved reports removals instead. Its openCompanyDocument lambda
                // duplicates the applicants one, so any change to the document intent's flags must
                // be made in both places to keep the two tabs consistent.
                FavouritesContent(
                        job = job,
                        isComingFromJobDetail = isComingFromJobDetail,
                        needsRefreshFavorites = needsRefreshFavorites,
                        onFavoritesRefreshed = onFavoritesRefreshed,
                        onFavoriteRemoved = onFavoriteRemoved,
                        documentProcessState = activity.documentProcessState,
                        openCompanyDocument = { isFirstTime ->
                            val intent =
                                    NAVCompanyDocumentActivity.createIntent(
                                            context,
                                            isFirstTime,
                                            showBackNavigation = false,
                                            isCalledFromSettings = false,
                                            startToSecondPage = true
                                    )
                            activity.documentActivityLauncher.launch(intent)
                        },
                        onSortOptionsClicked = { onShowSortOptionsRequest(1) },
                        onApplicantClicked = { applicant ->
                            activity.checkVerifiedProfileInfoAndOpenProfile(applicant)
                        },
                        favoritesViewModel = favoritesViewModel,
                        onFiltersRequested = { params ->
                            onShowFiltersScreenRequest(params, 1)
                        },
                        onCallFilterRequested = { params ->
                            onShowCallFilterDialogRequest(params, 1)
                        },
                        onChatFilterRequested = { params ->
                            onShowChatFilterDialogRequest(params, 1)
                        },
                        onShowSuccessSnackbar = onShowSuccessSnackbar,
                        onShowErrorSnackbar = onShowErrorSnackbar
                )
            }
            else -> {}
        }
    }
}
