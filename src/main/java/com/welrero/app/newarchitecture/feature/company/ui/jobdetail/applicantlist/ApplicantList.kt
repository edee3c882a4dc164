/*
 * Renders a company's applicant list for one job as Jetpack Compose UI, backed by
 * ApplicantsViewModel state. ApplicantsContent reads the view model's uiState and
 * isSwipeRefreshing flows and writes the job into the view model. It then picks one screen:
 * document upload, a spinner, an empty state or the pull-to-refresh list. ApplicantsList draws one
 * ApplicantListItem per entry and calls the view model to load the next page when scrolling nears
 * the end. Favorite toggles go through the view model with progress dialog, snackbar and analytics
 * side effects, and FilterSortContainer only forwards its button taps to the caller's callbacks.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.welrero.app.R
import com.welrero.app.enums.CompanyDocumentProcessType
import com.welrero.app.model.raw.CompanyApplicantItem
import com.welrero.app.model.raw.CompanyFilterParams
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.newarchitecture.core.ui.theme.MontserratFontFamilyKt.getMontserratFontFamily
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailActivityComposeKt.getCompanyBlue
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.DocumentUploadView
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.EmptyApplicantsList
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.StyledFilterButton
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.launch

/**
 * Applicant list item composable for displaying a single applicant
 */
@Composable
fun ApplicantListItem(
    applicant: CompanyApplicantItem,
    onItemClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Card ile hafif gölge efekti oluşturuyoruz
    androidx.compose.material.Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = dimensionResource(id = R.dimen.small_margin))
            .clickable(
                enabled = applicant.applicationStatusType != 3,
                onClick = onItemClick
            ),
        shape = RoundedCornerShape(0.dp), // Köşeleri keskin yapıyoruz
        backgroundColor = if (applicant.applicationStatusType == 3) colorResource(R.color.job_filter_text_color_deactive_color) else Color.White,
        elevation = dimensionResource(id = R.dimen.item_company_applicant_users_new_card_elevation)
    ) {
        // Content column
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = R.dimen.small_margin))
        ) {
            // Top row: image, title and favorite
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.default_margin),
                        top = dimensionResource(id = R.dimen.default_margin),
                        end = dimensionResource(id = R.dimen.default_margin)
                    )
            ) {
                // Profile Image with border
                Box(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.item_company_applicant_users_new_image_width_height))
                ) {
                    // Coil loads the applicant's imageUrl, or the local empty-profile drawable
                    // when the URL is null or empty. Modifier order matters: the 2dp padding
                    // insets the image, then clip and border apply to that inset circle, so the
                    // ring stays inside the Box.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(if (applicant.imageUrl.isNullOrEmpty()) R.drawable.ic_empty_profile_photo else applicant.imageUrl)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(2.dp) // Border için hafif iç boşluk
                            .clip(CircleShape)
                            .border(
                                width = 2.dp,
                                color = colorResource(id = R.color.item_talrenia_job_new_design_new_applied),
                                shape = CircleShape
                            ),
                        contentScale = ContentScale.Crop
                    )

                }

                // weight(1f) gives this text column all width left between the fixed-size image
                // and the favorite star, so long texts ellipsize instead of pushing the star out.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = dimensionResource(id = R.dimen.dp12_margin))
                ) {
                    // The title, age and disability icon share one line.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f, fill = false) lets a long title shrink and ellipsize to leave
                        // room for the age and icon, while a short title takes only its own width
                        // so the age sits right after it.
                        Text(
                            text = applicant.firstTitle ?: "",
                            modifier = Modifier.weight(1f, fill = false),
                            color = colorResource(R.color.title_header_color),
                            fontSize = dimensionResource(id = R.dimen.text_size_16sp).value.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = getMontserratFontFamily(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        // The age is shown in parentheses only when ageTextNew is non-null and
                        // non-empty, so no bare "()" appears.
                        if (!applicant.ageTextNew.isNullOrEmpty()) {
                            Text(
                                text = "(" + applicant.ageTextNew + ")",
                                color = colorResource(R.color.title_header_color),
                                fontSize = dimensionResource(id = R.dimen.text_size_16sp).value.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = getMontserratFontFamily(),
                                modifier = Modifier.padding(start = 4.dp)
                            )
                        }

                        // The icon appears only when the applicant's isDisabled flag is true.
                        if (applicant.isDisabled) {
                            // Color.Unspecified keeps the drawable's own colors instead of tinting
                            // it with the content color.
                            androidx.compose.material.Icon(
                                painter = painterResource(id = R.drawable.ic_engelli_new),
                                contentDescription = null,
                                modifier = Modifier.padding(start = 4.dp),
                                tint = Color.Unspecified
                            )
                        }
                    }

                    // Position experience duration
                    applicant.durationTextByPosition?.let { duration ->
                        if (duration.trim().isNotEmpty()) {
                            // Shown only when the position duration has non-whitespace content; a
                            // null or blank value adds no row and no 6dp gap.
                            Text(
                                text = duration,
                                color = colorResource(R.color.colorUnselectedCallButton),
                                fontSize = dimensionResource(id = R.dimen.text_size_14sp).value.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = getMontserratFontFamily(),
                                modifier = Modifier.padding(top = 6.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }

                    // Total experiences duration
                    applicant.durationTextByTotalExperiences?.let { duration ->
                        if (duration.trim().isNotEmpty()) {
                            // Same rule as the position duration: skipped when null or blank, and
                            // kept to one ellipsized line.
                            Text(
                                text = duration,
                                color = colorResource(R.color.title_secondary_color),
                                fontSize = dimensionResource(id = R.dimen.text_size_14sp).value.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = getMontserratFontFamily(),
                                modifier = Modifier.padding(top = 6.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }

                // Favorite icon
                Image(
                    painter = painterResource(
                        id = if (applicant.isFavoriteCandidate)
                            R.drawable.ic_company_applicant_favorite_full_star
                        else
                            R.drawable.ic_company_applicant_favorite_empty_new
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.dp24_margin))
                        .clickable(
                            enabled = applicant.applicationStatusType != 3,
                            onClick = onFavoriteClick
                        )
                )
            }

            // Address and distance row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = R.dimen.default_margin),
                        top = dimensionResource(id = R.dimen.dp12_margin),
                        end = dimensionResource(id = R.dimen.default_margin)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) makes the address take the remaining width and ellipsize, keeping the
                // distance group at the right edge.
                Text(
                    text = applicant.candidateAddress ?: "",
                    color = colorResource(R.color.color_tooltip_tckn),
                    fontSize = dimensionResource(id = R.dimen.text_size_12sp).value.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = getMontserratFontFamily(),
                    modifier = Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The distance text and pin icon are grouped so they stay together at the row's
                // end.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null distanceMainValue becomes an empty string through the template. When
                    // applicationStatusType is 3 the distance is blanked, matching the disabled
                    // card state.
                    Text(
                        text = if (applicant.applicationStatusType == 3) "" else "${applicant.distanceMainValue ?: ""}",
                        color = colorResource(R.color.title_secondary_color),
                        fontSize = dimensionResource(id = R.dimen.text_size_12sp).value.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = getMontserratFontFamily()
                    )
                    // When applicationStatusType is 3, the spacer and pin icon are left out as
                    // well, so no stray icon shows without a distance.
                    if (applicant.applicationStatusType != 3) {
                        Spacer(modifier = Modifier.width(4.dp))
                        androidx.compose.material.Icon(
                            painter = painterResource(id = R.drawable.ic_location),
                            contentDescription = null,
                            modifier = Modifier.size(10.dp),
                            tint = Color.Unspecified
                        )
                    }
                }
            }
        }
    }

}

/**
 * Applicants content composable that manages the list and loading state
 */
@Composable
fun ApplicantsContent(
    job: CompanyJob,
    isComingFromJobDetail: Boolean,
    needsRefresh: Boolean,
    onRefreshed: () -> Unit,
    onFavoriteChanged: (Boolean) -> Unit,
    documentProcessState: CompanyDocumentProcessType,
    onAddDocuments: (didCompanyDeclined: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onApplicantClick: (CompanyApplicantItem) -> Unit,
    viewModel: ApplicantsViewModel = androidx.lifecycle.viewmodel.compose.viewModel(),
    onShowSortOptionsRequest: () -> Unit,
    onShowFiltersScreenRequest: (CompanyFilterParams) -> Unit,
    onShowCallFilterDialogRequest: (CompanyFilterParams) -> Unit,
    onShowChatFilterDialogRequest: (CompanyFilterParams) -> Unit,
    onShowSuccessSnackbar: suspend (message: String) -> Unit,
    onShowErrorSnackbar: suspend (message: String) -> Unit
) {
    // The context is captured for the progress dialog and for string lookups inside the favorite
    // callbacks, which run outside composition.
    val context = LocalContext.current
    // collectAsState recomposes this function on each new uiState emission; every branch below and
    // every list argument reads from this snapshot.
    val uiState by viewModel.uiState.collectAsState()
    val isSwipeRefreshing by viewModel.isSwipeRefreshing.collectAsState()
    // The swipe state is recreated with the current isSwipeRefreshing value, so the pull indicator
    // follows the view model's flag.
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = isSwipeRefreshing)
    // This scope exists because the snackbar callbacks are suspend functions while the view
    // model's onSuccess and onError callbacks are plain lambdas.
    val coroutineScope = rememberCoroutineScope()

    // Only NONE and APPROVED count as approved. Any other document state replaces the whole list
    // area with DocumentUploadView and hides the filter bar.
    val isApproved = documentProcessState == CompanyDocumentProcessType.NONE ||
            documentProcessState == CompanyDocumentProcessType.APPROVED
    // The list state lives here and not in ApplicantsList. It survives switches between the
    // spinner, empty and list branches, and it lets the filter effect below scroll the same list.
    val lazyListState = androidx.compose.foundation.lazy.rememberLazyListState()

    // Initialize ViewModel with job and comingFromJobDetail flag
    LaunchedEffect(job, needsRefresh) {
        // Job and flag are assigned before resetPage, so the reload it starts works with the
        // current job.
        viewModel.job = job
        viewModel.isComingFromJobDetail = isComingFromJobDetail

        // Load applicants when a refresh is requested or the list is still empty
        if (needsRefresh || uiState.applicantList.isEmpty()) {
            // uiState here is the value at the moment the effect launched. The effect reruns only
            // when job or needsRefresh changes, so a first launch with an empty list always
            // triggers a load.
            viewModel.resetPage()
            // onRefreshed tells the caller the request was handled, so it can clear needsRefresh;
            // without that, a later true value would not count as a change and would not rerun the
            // effect.
            onRefreshed()
        }
    }

    // Runs on first composition and again whenever the filter parameters or either sort flag
    // change, bringing the reordered list back to the top.
    LaunchedEffect(uiState.filterParams, uiState.isSortNew, uiState.isSortDistance) {
        // With an empty list there is nothing to scroll, and the LazyColumn may not be composed at
        // all.
        if (uiState.applicantList.isNotEmpty()) {
            lazyListState.scrollToItem(0)
        }
    }

    // Layout: an optional filter bar on top, then a box whose content depends on approval and load
    // state.
    Column(
        modifier = modifier
            .fillMaxSize()
    ) {
        // The filter bar needs both the view model's showFilterSortContainer flag and an approved
        // document state.
        if (uiState.showFilterSortContainer && isApproved) {
            // Each button forwards the current uiState.filterParams to the caller, which opens the
            // matching sort, filter or dialog screen.
            FilterSortContainer(
                filterParams = uiState.filterParams,
                onSortClick = {
                    onShowSortOptionsRequest()
                },
                onFilterClick = {
                    onShowFiltersScreenRequest(uiState.filterParams)
                },
                onCallFilterClick = {
                    onShowCallFilterDialogRequest(uiState.filterParams)
                },
                onChatFilterClick = {
                    onShowChatFilterDialogRequest(uiState.filterParams)
                }
            )
        }

        // The branch order sets priority: document approval first, then the first-page spinner,
        // then the empty result, then an inactive job, and only then the list.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF9F9F9))
        ) {
            // didCompanyDeclined is true only for the DECLINED state, so the caller can tell a
            // resubmission from a first upload.
            if (!isApproved) {
                // Tapping upload reports whether this is a resubmission after DECLINED.
                DocumentUploadView(
                    documentProcessState = documentProcessState,
                    onUploadDocuments = {
                        val didCompanyDeclined = documentProcessState == CompanyDocumentProcessType.DECLINED
                        onAddDocuments(didCompanyDeclined)
                    }
                )
            } else if (uiState.isLoading && uiState.applicantList.isEmpty()) {
                // Show loading state only if loading and list is empty
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = Color(getCompanyBlue().toULong())
                )
            } else if (uiState.isEmpty) {
                // Show empty state
                EmptyApplicantsList(
                    job = job,
                    isFiltered = uiState.isFilterRequest,
                    isExpired = uiState.isJobInactive,
                    onClearFilter = {
                        viewModel.clearFilters()
                    }
                )
            } else if (uiState.isJobInactive) {
                // Job is inactive, show empty state with inactive message
                EmptyApplicantsList(
                    job = job,
                    isFiltered = uiState.isFilterRequest,
                    isExpired = true,
                    onClearFilter = { viewModel.clearFilters() }
                )
            } else {
                // Show pull-to-refresh wrapper
                com.google.accompanist.swiperefresh.SwipeRefresh(
                    state = swipeRefreshState,
                    onRefresh = {
                        // Reset page and reload
                        viewModel.resetPage()
                        onRefreshed()
                    }
                ) {
                    // Show applicants list
                    ApplicantsList(
                        applicantList = uiState.applicantList,
                        onItemClick = { applicant, _ ->
                            onApplicantClick(applicant)
                        },
                        onFavoriteClick = { applicant, index ->
                            DialogUtils.showProgressDialog(context)
                            val id = applicant.applicationId ?: ""
                            if (applicant.isFavoriteCandidate) {
                                // The list index is passed as position so the view model can
                                // update that entry. A null applicationId is sent as an empty
                                // string, and the progress dialog is hidden in both outcomes.
                                viewModel.removeFavorite(
                                    position = index,
                                    applicationId = id,
                                    onSuccess = {
                                        DialogUtils.hideProgressDialog()
                                        onFavoriteChanged(false)
                                    },
                                    onError = { errorMessage ->
                                        DialogUtils.hideProgressDialog()
                                        coroutineScope.launch {
                                            // The errorMessage from the view model is not shown;
                                            // the user always sees the same localized favorites
                                            // error.
                                            onShowErrorSnackbar(context.getString(R.string.job_detail_applicant_list_favorites_error))
                                        }
                                    }
                                )
                            } else {
                                // Adding mirrors removal: the dialog is hidden on either result,
                                // and onFavoriteChanged(true) reports the new state to the caller.
                                viewModel.addFavorite(
                                    position = index,
                                    applicationId = id,
                                    onSuccess = {
                                        DialogUtils.hideProgressDialog()
                                        onFavoriteChanged(true)
                                        val companyProfileResponse = Hawk.get("key_company_profile", CompanyProfileResponse())

                                        val bundle = Bundle()
                                        bundle.putString("content_group", "ilanlar")
                                        bundle.putString("screen_name", "ilanlar/basvurular")
                                        bundle.putString("tab_main", "basvurular")
                                        bundle.putString("site_type", "isveren")
                                        when (companyProfileResponse.companyTypeId) {
                                            // Hawk.get returns the stored company profile, or a
                                            // default CompanyProfileResponse when nothing is
                                            // stored under that key.
                                            1 -> bundle.putString("employer_type", "bireysel")
                                            // Only companyTypeId values 1, 2 and 4 set
                                            // employer_type; any other id, or a default profile,
                                            // sends the event without that key.
                                            2 -> bundle.putString("employer_type", "kurumsal")
                                            // Example: a stored profile with companyTypeId 4 sends
                                            // employer_type "kurumsal-360"; an id of 3 sends none.
                                            4 -> bundle.putString("employer_type", "kurumsal-360")
                                        }
                                        FirebaseAnalytics.sendSearchIdEvents("add_to_favorites", bundle)

                                        coroutineScope.launch {
                                            // The success snackbar is shown only for additions; a
                                            // removal reports back through
                                            // onFavoriteChanged(false) with no snackbar.
                                            onShowSuccessSnackbar(context.getString(R.string.job_detail_applicant_list_favorites_added))
                                        }
                                    },
                                    onError = { errorMessage ->
                                        DialogUtils.hideProgressDialog()
                                        coroutineScope.launch {
                                            // Same fixed error text as removal, whatever message
                                            // the view model returns.
                                            onShowErrorSnackbar(context.getString(R.string.job_detail_applicant_list_favorites_error))
                                        }
                                    }
                                )
                            }
                        },
                        onLoadMore = {
                            viewModel.loadMoreApplicants()
                        },
                        isLoading = uiState.isLoading,
                        favoriteUpdateCounter = uiState.favoriteUpdateCounter,
                        lazyListState = lazyListState
                    )
                }
            }
        }
    }
}

/**
 * Applicants list composable that handles infinite scroll
 */
@Composable
fun ApplicantsList(
    applicantList: List<CompanyApplicantItem>,
    onItemClick: (CompanyApplicantItem, Int) -> Unit,
    onFavoriteClick: (CompanyApplicantItem, Int) -> Unit,
    onLoadMore: () -> Unit,
    isLoading: Boolean,
    favoriteUpdateCounter: Int = 0,
    lazyListState: androidx.compose.foundation.lazy.LazyListState = androidx.compose.foundation.lazy.rememberLazyListState(),
    modifier: Modifier = Modifier
) {
    // Detect when we're near the end of the list
    val latestApplicantList by rememberUpdatedState(applicantList)
    // rememberUpdatedState lets the long-running collector below read the newest list and loading
    // flag without restarting when they change.
    val latestIsLoading by rememberUpdatedState(isLoading)
    // Keyed only on the list state, so a single collector runs for as long as this list stays
    // composed.
    LaunchedEffect(lazyListState) {
        // snapshotFlow emits whenever the set of visible items changes, which includes each scroll
        // that brings a new row into view.
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo }
            .collect { visibleItems ->
                val lastVisibleItemIndex = visibleItems.lastOrNull()?.index ?: 0
                // The trailing spinner item has an index equal to the list size, so a visible
                // spinner always satisfies the threshold below.
                val totalItems = latestApplicantList.size

                // Load more when user is close to the end (within 3 items or less)
                if (totalItems > 0 && lastVisibleItemIndex >= totalItems - 3 && !latestIsLoading) {
                    // Example: with 20 entries, a last visible index of 17 or more triggers
                    // loading. The isLoading check stops repeat calls while a page is in flight,
                    // and lists of three or fewer entries meet the threshold even at index 0.
                    onLoadMore()
                }
            }
    }

    // Each row's key joins applicationId, favorite state and index, so toggling a favorite gives
    // that row a new key and Compose recreates it.
    LazyColumn(
        state = lazyListState,
        modifier = modifier
            .fillMaxSize()
    ) {
        // Key includes the favorite status and the index
        itemsIndexed(
            items = applicantList,
            key = { index, item -> "${item.applicationId ?: ""}_${item.isFavoriteCandidate}_$index" }
        ) { index, applicant ->
            // The header entry carries only the total and draws nothing.
            if (applicant.totalApplicantCount == null) ApplicantListItem(
                applicant = applicant,
                onItemClick = { onItemClick(applicant, index) },
                onFavoriteClick = { onFavoriteClick(applicant, index) }
            )
        }

        // Show loading indicator at the end when loading more items
        if (isLoading && applicantList.isNotEmpty()) {
            // Extra item after the entries. It appears only while a later page loads, because an
            // empty list shows the full-screen spinner in ApplicantsContent instead.
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = Color(getCompanyBlue().toULong()))
                }
            }
        }
    }
}

/**
 * Filter and sort container composable
 */
@Composable
fun FilterSortContainer(
    filterParams: com.welrero.app.model.raw.CompanyFilterParams,
    onSortClick: () -> Unit,
    onFilterClick: () -> Unit,
    onCallFilterClick: () -> Unit,
    onChatFilterClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // horizontalScroll comes before padding, so the padding scrolls with the buttons and the grey
    // background spans the full width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFEFEFEF))
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Sort button
        StyledFilterButton(
            text = androidx.compose.ui.res.stringResource(R.string.job_sort_type_new),
            onClick = onSortClick,
            isSelected = false,
            iconRes = R.drawable.ic_sort_order
        )

        // Fixed 8dp gaps separate the four buttons.
        Spacer(modifier = Modifier.width(8.dp))

        // Filter button with filter count badge
        val hasFilters = filterParams.filterCount > 0
        // A filterCount above zero switches the icon and selected styling and shows the count as a
        // badge; zero shows the plain button.
        StyledFilterButton(
            text = androidx.compose.ui.res.stringResource(R.string.blue_collar_filters_text),
            onClick = onFilterClick,
            iconRes = if (hasFilters) R.drawable.ic_filter_selected else R.drawable.ic_filter_non_selected,
            isSelected = hasFilters,
            badgeCount = filterParams.filterCount
        )

        Spacer(modifier = Modifier.width(8.dp))

        // Call filter button
        val isCallFilterActive = filterParams.callFilter != "All"
        // Active means callFilter differs from the string "All"; every other value, null included,
        // selects the button and switches its arrow icon.
        StyledFilterButton(
            text = androidx.compose.ui.res.stringResource(R.string.blue_collar_home_filter_via_phone_header_title_new),
            onClick = onCallFilterClick,
            isSelected = isCallFilterActive,
            trailingIconRes = if (isCallFilterActive) R.drawable.ic_selected_arrow else R.drawable.ic_non_selected_arrow
        )

        Spacer(modifier = Modifier.width(8.dp))

        // Chat filter button
        val isChatFilterActive = filterParams.chatFilter != "All"
        // The chat filter uses the same "All" comparison as the call filter, on chatFilter.
        StyledFilterButton(
            text = androidx.compose.ui.res.stringResource(R.string.company_applicant_filter_chat_title_new),
            onClick = onChatFilterClick,
            isSelected = isChatFilterActive,
            trailingIconRes = if (isChatFilterActive) R.drawable.ic_selected_arrow else R.drawable.ic_non_selected_arrow
        )
    }
}
