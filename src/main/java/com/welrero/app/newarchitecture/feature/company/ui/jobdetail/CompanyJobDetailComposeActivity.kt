/*
 * Shows one company job's applicants and favorites as two swipeable tabs and routes user actions
 * from those Compose screens back to activity-level launchers, dialogs and view models. onCreate
 * applies a cached document-process state and then either loads the job by id over the network or
 * takes it from the intent. Only once a job exists does setupContent hand it to both list view
 * models and set the Compose content. CompanyJobDetailViewModel holds refresh flags that link the
 * tabs, so a favorite change on one side marks the other list for refresh. Results from the
 * filter, profile and document screens come back through activity-result launchers and go to the
 * view model of the tab that asked.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.welrero.app.R
import com.welrero.app.activities.company.CompanyApplicantFilterActivityNew
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew
import com.welrero.app.enums.ApplicationType
import com.welrero.app.enums.CompanyDocumentProcessType
import com.welrero.app.model.raw.CompanyApplicantItem
import com.welrero.app.model.raw.CompanyFilterParams
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.response.BaseListResponse
import com.welrero.app.model.response.CompanyDocumentProcessStateResponse
import com.welrero.app.model.response.CompanyProductGroupsResponse
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist.ApplicantsScreen
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist.ApplicantsViewModel
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.favoritelist.FavoriteListScreen
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.favoritelist.FavoriteListViewModel
import com.welrero.app.newarchitecture.utils.extensions.NotificationPermissionBanner
import com.welrero.app.newarchitecture.utils.extensions.getColorRes
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.showAddIdentityNumberForCompanyDialog
import com.welrero.app.services.ServiceManager
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.orhanobut.hawk.Hawk
import app.company.dialog.CallFilterDialog
import app.company.dialog.ChatFilterDialog
import app.company.dialog.SortOptionsDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import observers.ResponseObserver
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailActivityComposeKt.getGreyLineColor

/**
 * Being a FragmentActivity gives it the supportFragmentManager on which the sort, call-filter and
 * chat-filter dialogs are shown and report their results.
 */
class CompanyJobDetailComposeActivity : FragmentActivity() {

    /**
     * Activity-scoped through viewModels(), so the applicants list state outlives configuration
     * changes. setupContent gives it the job before the UI is composed.
     */
    val applicantsViewModel: ApplicantsViewModel by viewModels()

    /**
     * Activity-scoped like the applicants view model. It also receives favorite-count changes from
     * the profile screen and the applicants tab.
     */
    val favoritesViewModel: FavoriteListViewModel by viewModels()

    /**
     * Owns the refresh flags for both tabs and the sort/filter reset. Both the Compose tree and a
     * lifecycle collector in setupContent observe its flags.
     */
    val companyJobDetailViewModel: CompanyJobDetailViewModel by viewModels()

    /**
     * Index of the tab last shown, or last used to open the filter screen. filterActivityLauncher
     * reads it to pick a view model, so it must be set before that screen is launched. It starts
     * as the intent's tab, 0 when absent, and also seeds the pager's initial page.
     */
    private var tabPosition = 0
    /**
     * Taken from the intent's job-detail flag, copied into both list view models and passed to
     * both tab screens.
     */
    private var isComingFromJobDetail = false
    /**
     * Null until the intent parcel or getJobInfo supplies it. setupContent builds nothing while it
     * is null.
     */
    private var job: CompanyJob? = null
    /**
     * Recomputed by getProductGroupList each time its request succeeds.
     */
    private var isJobUrgentDisplay = false
    /**
     * Compose snapshot state, so writes from fetchDocumentProcessState recompose the applicants
     * tab that reads it. The setter stays private to this activity.
     */
    var documentProcessState by mutableStateOf(CompanyDocumentProcessType.NONE)
        private set

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the result API requires. Only the close-and-finish action ends this activity. Any other
     * action, including a missing extra, re-fetches the document state.
     */
    val documentActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val resultAction = result.data?.getStringExtra("RESULT_ACTION")

            when (resultAction) {
                "ACTION_CLOSE_ONLY" -> {
                    fetchDocumentProcessState()
                }

                "ACTION_CLOSE_AND_FINISH_PARENT" -> {
                    finish()
                }

                else -> {
                    fetchDocumentProcessState()
                }
            }
        }
    }

    /**
     * Results carry the chosen CompanyFilterParams under "filterParams". A cancelled result, or
     * one without that extra, changes nothing.
     */
    private val filterActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Tab 0 sends the params to the applicants view model and any other tab to the
            // favorites one. The choice is read from the tabPosition field at result time, not
            // from a captured value.
            result.data?.getParcelableExtra<CompanyFilterParams>("filterParams")?.let { params ->
                if (tabPosition == 0) {
                    applicantsViewModel.updateFilterParams(params)
                } else {
                    favoritesViewModel.updateFilterParams(params)
                }
            }
        }
    }

    /**
     * Returns from an applicant profile opened by openApplicantProfile. Any OK result updates the
     * favorites count and marks both lists for refresh, whether or not the favorite state changed.
     */
    private val userProfileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Null when the result has no data. The nullable value goes through orFalse before
                // reaching updateFavoriteCount.
                val isFavoriteAdded = result.data?.getBooleanExtra("isFavoriteAdded", false)

                favoritesViewModel.updateFavoriteCount(orFalse(isFavoriteAdded))

                companyJobDetailViewModel.markFavoritesForRefresh()

                companyJobDetailViewModel.markApplicantsForRefresh()
            }
        }

    /**
     * Apart from documentProcessState and checkVerifiedProfileInfoAndOpenProfile, it reads no
     * activity fields. Counts, refresh flags and the initial tab come in as parameters. Sort,
     * filter and dialog requests go out through callbacks tagged with the page index that raised
     * them.
     */
    @Composable
    fun CompanyJobDetailScreen(
        job: CompanyJob,
        tabPosition: Int,
        isComingFromJobDetail: Boolean,
        needsRefreshApplicants: Boolean,
        needsRefreshFavorites: Boolean,
        applicantsTotalCount: Int,
        favoriteCount: Int,
        onApplicantsRefreshed: () -> Unit,
        onFavoritesRefreshed: () -> Unit,
        onApplicantFavoriteChanged: (Boolean) -> Unit,
        onFavoriteRemoved: () -> Unit,
        onTabChanged: (Int) -> Unit,
        onBackPressed: () -> Unit,
        applicantsViewModel: ApplicantsViewModel,
        favoritesViewModel: FavoriteListViewModel,
        onShowSuccessSnackbar: suspend (String) -> Unit,
        onShowErrorSnackbar: suspend (String) -> Unit,
        onShowSortOptionsRequest: (Int) -> Unit,
        onShowFiltersScreenRequest: (CompanyFilterParams, Int) -> Unit,
        onShowCallFilterDialogRequest: (CompanyFilterParams, Int) -> Unit,
        onShowChatFilterDialogRequest: (CompanyFilterParams, Int) -> Unit
    ) {
        // Reads the cached company profile on each call and logs a screen_view event whose
        // tab_main value depends only on whether position is 0. employer_type is set only for
        // companyTypeId 1, 2 or 4; any other id sends the event without it.
        fun sendScreenViewEvent(position: Int) {
            val companyProfile = Hawk.get("key_company_profile", CompanyProfileResponse())
            val bundle = Bundle()
            bundle.putString("content_group", "ilanlar")
            bundle.putString("screen_name", "ilanlar/basvurular")
            bundle.putString("tab_main", if (position == 0) "basvurular" else "favoriler")
            bundle.putString("site_type", "isveren")
            when (companyProfile.companyTypeId) {
                1 -> bundle.putString("employer_type", "bireysel")
                2 -> bundle.putString("employer_type", "kurumsal")
                4 -> bundle.putString("employer_type", "kurumsal-360")
            }
            FirebaseAnalytics.sendSearchIdEvents("screen_view", bundle)
        }

        val context = LocalContext.current

        // stringResource resolves these on composition, so the titles follow the current
        // configuration's language.
        val tabApplicants = stringResource(R.string.company_tab_applicants)
        val tabFavourites = stringResource(R.string.company_tab_favourites)
        val tabSpecial = stringResource(R.string.company_tab_special)

        // Only application, phone and special enterprise jobs get a count suffix. Any other
        // application type keeps the plain applicants title whatever applicantsTotalCount is.
        var firstTabTitle = tabApplicants
        when (job.applicationType) {
            ApplicationType.APPLICATION, ApplicationType.PHONE -> {
                // String.format uses the default locale. For example, applicantsTotalCount = 3 yields the title
                // followed by " (3)". A count of 0 or less leaves the title bare.
                if (applicantsTotalCount > 0) firstTabTitle = String.format("%s (%d)", tabApplicants, applicantsTotalCount)
            }

            // Special enterprise jobs swap in the special title and add the same count suffix. For
            // example, 12 applicants gives that title followed by " (12)", and 0 gives the bare
            // special title.
            ApplicationType.SPECIAL_ENTERPRISE -> {
                firstTabTitle = if (applicantsTotalCount > 0) String.format("%s (%d)", tabSpecial, applicantsTotalCount) else tabSpecial
            }

            else -> Unit
        }

        // favoriteCount arrives with its fallback already applied by setupContent. The suffix
        // shows whenever that resolved value is positive, for example 4 gives the favourites title
        // followed by " (4)".
        val secondTabTitle = if (favoriteCount > 0) {
            String.format("%s (%d)", tabFavourites, favoriteCount)
        } else {
            tabFavourites
        }

        // Keyed on both titles, so a count change builds a new array and the TabRow relabels.
        val tabTitles = remember(firstTabTitle, secondTabTitle) {
            arrayOf(firstTabTitle, secondTabTitle)
        }

        // The pager takes its page count as a lambda. Remembering it per tabTitles array keeps the
        // same lambda between recompositions, and it returns 2 here.
        val pageCount = remember(tabTitles) { { tabTitles.size } }

        // initialPage is used only when the state is first created, so later changes to the
        // tabPosition parameter do not move the pager.
        val pagerState = rememberPagerState(
            initialPage = tabPosition,
            pageCount = pageCount
        )

        val scope = rememberCoroutineScope()

        // Keyed on the current page, so it runs once for the initial page and again each time
        // currentPage changes. That keeps the activity's tabPosition in step and sends one
        // analytics event per change.
        LaunchedEffect(pagerState.currentPage) {
            onTabChanged(pagerState.currentPage)
            sendScreenViewEvent(pagerState.currentPage)
        }

        Column(modifier = Modifier.fillMaxSize().background(Color(0xFFEFEFEF))) {
            Surface(
                modifier = Modifier.fillMaxWidth().height(60.dp),
                color = Color.White,
                elevation = 0.dp
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBackPressed) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            }

            Divider(color = Color(getGreyLineColor().toULong()), thickness = 1.dp)

            // The indicator indexes tabPositions with currentPage, which stays 0 or 1 for the two
            // titles.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.height(50.dp),
                backgroundColor = Color.White,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                    )
                }
            ) {
                // Tab clicks animate the pager instead of setting state directly. The page change
                // then reaches onTabChanged through the LaunchedEffect above.
                tabTitles.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(text = title) }
                    )
                }
            }

            NotificationPermissionBanner(
                descriptionRes = R.string.notification_permission_banner_description_company
            )

            // Page 0 is the applicants list and any other page is the favorites list. Each page
            // wraps the request callbacks with its own page index, so the activity can target the
            // matching view model.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize().background(Color(0xFFEFEFEF))
            ) { page ->
                if (page == 0) {
                    // Only the applicants tab receives documentProcessState. Both tabs open
                    // profiles through the verification check.
                    ApplicantsScreen(
                        job = job,
                        viewModel = applicantsViewModel,
                        isComingFromJobDetail = isComingFromJobDetail,
                        needsRefresh = needsRefreshApplicants,
                        documentProcessState = documentProcessState,
                        onRefreshed = onApplicantsRefreshed,
                        onApplicantFavoriteChanged = onApplicantFavoriteChanged,
                        onApplicantClick = { applicant -> checkVerifiedProfileInfoAndOpenProfile(applicant) },
                        onShowSortOptionsRequest = { onShowSortOptionsRequest(page) },
                        onShowFiltersScreenRequest = { params -> onShowFiltersScreenRequest(params, page) },
                        onShowCallFilterDialogRequest = { params -> onShowCallFilterDialogRequest(params, page) },
                        onShowChatFilterDialogRequest = { params -> onShowChatFilterDialogRequest(params, page) },
                        onShowSuccessSnackbar = onShowSuccessSnackbar,
                        onShowErrorSnackbar = onShowErrorSnackbar
                    )
                } else {
                    // Removing a favorite here reports back through onFavoriteRemoved, which marks
                    // the applicants tab for refresh.
                    FavoriteListScreen(
                        job = job,
                        viewModel = favoritesViewModel,
                        isComingFromJobDetail = isComingFromJobDetail,
                        needsRefresh = needsRefreshFavorites,
                        onRefreshed = onFavoritesRefreshed,
                        onFavoriteRemoved = onFavoriteRemoved,
                        onApplicantClick = { applicant -> checkVerifiedProfileInfoAndOpenProfile(applicant) },
                        onShowSortOptionsRequest = { onShowSortOptionsRequest(page) },
                        onShowFiltersScreenRequest = { params -> onShowFiltersScreenRequest(params, page) },
                        onShowCallFilterDialogRequest = { params -> onShowCallFilterDialogRequest(params, page) },
                        onShowChatFilterDialogRequest = { params -> onShowChatFilterDialogRequest(params, page) },
                        onShowSuccessSnackbar = onShowSuccessSnackbar,
                        onShowErrorSnackbar = onShowErrorSnackbar
                    )
                }
            }
        }
    }

    /**
     * Order matters here. The cached document state is applied before the network refresh, so the
     * first frame already has a value, and resetSortFilters runs before any content is set. The
     * job-id path defers setupContent until the detail request finishes, while the parcel path
     * sets up at once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupWindowParameters()

        // The default 0 is used when nothing has been cached yet. The value goes through the same
        // fromValueOrNone mapping as a fetched one.
        val savedDocState = Hawk.get("company_document_process_type", 0)
        documentProcessState = CompanyDocumentProcessType.fromValueOrNone(savedDocState)
        fetchDocumentProcessState()

        tabPosition = intent.getIntExtra(KEY_TAB_POSITION, 0)
        isComingFromJobDetail = intent.getBooleanExtra(JOB_DETAIL_PAGE, false)

        companyJobDetailViewModel.resetSortFilters()

        // An id extra takes priority over a job parcel, even if both are present.
        if (intent.hasExtra(KEY_JOB_ID)) {
            val jobId = intent.getStringExtra(KEY_JOB_ID).orEmpty()
            getJobInfo(jobId)
        } else {
            // A missing job extra leaves job null, and setupContent then composes nothing.
            job = intent.getParcelableExtra(KEY_JOB)
            setupContent()
        }
    }

    private fun setupWindowParameters() {
        // Light-appearance status bar means dark icons, matching the white bar colour set next.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        window.statusBarColor = getColorRes(R.color.color_white)
    }

    /**
     * Writes the fetched type id to the same Hawk key that onCreate reads, so the next launch
     * starts from it. A null result counts as 0. Errors are ignored, which leaves the current
     * value in place.
     */
    private fun fetchDocumentProcessState() {
        ServiceManager.getCompanyDocumentProcessState()
            .subscribe(object : ResponseObserver<GlobalResponse<CompanyDocumentProcessStateResponse>>() {
                override fun onComplete(response: GlobalResponse<CompanyDocumentProcessStateResponse>) {
                    val typeId = response.result?.companyDocumentProcessType ?: 0

                    Hawk.put("company_document_process_type", typeId)
                    documentProcessState = CompanyDocumentProcessType.fromValueOrNone(typeId)
                }

                override fun onError(throwable: Throwable) {}
            })
    }

    /**
     * Shows a blocking progress dialog that both outcomes hide. On success, a null result still
     * calls setupContent, which then does nothing. On failure, only a network-error snackbar
     * appears and no Compose content is set.
     */
    private fun getJobInfo(jobId: String) {
        DialogUtils.showProgressDialog(this)

        ServiceManager.getCompanyJobDetail(jobId)
            .subscribe(object : ResponseObserver<GlobalResponse<CompanyJob>>() {
                override fun onComplete(response: GlobalResponse<CompanyJob>) {
                    DialogUtils.hideProgressDialog()
                    job = response.result
                    setupContent()
                }

                override fun onError(throwable: Throwable) {
                    DialogUtils.hideProgressDialog()
                    ErrorUtils.showSnackBarNetworkError(window.decorView.rootView, throwable)
                }
            })
    }

    /**
     * Sets isJobUrgentDisplay true only when the list has an active group named "Urgent" and the
     * job is active but not yet urgent. For example, an active Urgent group with isActive true and
     * isUrgentJob false gives true. isUrgentJob null gives false, because only false matches. A
     * successful response resets the flag first; a failed one leaves it untouched.
     */
    private fun getProductGroupList() {
        TalreNiaApp.instance.companyService.getActiveProduct(1, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseObserver<GlobalResponse<BaseListResponse<CompanyProductGroupsResponse>>>() {
                override fun onComplete(response: GlobalResponse<BaseListResponse<CompanyProductGroupsResponse>>) {
                    DialogUtils.hideProgressDialog()
                    if (response.isSuccess) {
                        isJobUrgentDisplay = false
                        response.result?.list?.forEach { productGroup ->
                            if (productGroup?.name != null &&
                                productGroup.name == "Urgent" &&
                                productGroup.isActive != null &&
                                orFalse(productGroup.isActive)
                            ) {
                                if (job?.isActive == true && job?.isUrgentJob == false) {
                                    isJobUrgentDisplay = true
                                }
                            }
                        }
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    DialogUtils.hideProgressDialog()
                    // The snackbar anchors on the focused view, so no error shows when nothing has
                    // focus.
                    currentFocus?.let { ErrorUtils.showSnackBarNetworkError(it, throwable) }
                }
            })
    }

    /**
     * Every company type except 1 opens the profile directly. Type 1 is stopped only when its
     * identity number is unverified and the cached verification flag is on. In that case the
     * identity dialog appears and the profile stays closed.
     */
    fun checkVerifiedProfileInfoAndOpenProfile(item: CompanyApplicantItem) {
        val companyProfile = Hawk.get("key_company_profile", CompanyProfileResponse())
        when (companyProfile.companyTypeId) {
            // Individual employers may need a verified identity number before opening a profile
            1 -> {
                if (companyProfile.isIdentityNumberVerified) {
                    openApplicantProfile(item)
                } else if (Hawk.get("key_is_identity_verification_enabled", false)) {
                    // The empty callback means this method does not reopen the profile after the
                    // dialog closes.
                    showAddIdentityNumberForCompanyDialog(companyProfile.companyTypeId) {}
                } else {
                    openApplicantProfile(item)
                }
            }

            2 -> openApplicantProfile(item)
            4, 5 -> openApplicantProfile(item)
            else -> openApplicantProfile(item)
        }
    }

    /**
     * Launched through userProfileLauncher, so favorite changes made on the profile come back and
     * refresh both tabs.
     */
    private fun openApplicantProfile(item: CompanyApplicantItem) {
        val intent = CompanyApplicantUserProfileActivityNew.createIntent(this, item)
        userProfileLauncher.launch(intent)
    }

    /**
     * The view models get the job and flag before setContent, so the first composition of either
     * tab finds them set. getProductGroupList runs even when job is null.
     */
    private fun setupContent() {
        job?.let { currentJob ->
            applicantsViewModel.job = currentJob
            applicantsViewModel.isComingFromJobDetail = isComingFromJobDetail
            favoritesViewModel.job = currentJob
            favoritesViewModel.isComingFromJobDetail = isComingFromJobDetail

            // Runs separately from Compose. While the activity is at least STARTED, each true
            // value of the applicants refresh flag resets the applicants view model's paging.
            // Collection stops when the activity stops and restarts on return, receiving the
            // flag's current value first.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    companyJobDetailViewModel.needsRefreshApplicants.collect { needsRefresh ->
                        if (needsRefresh) applicantsViewModel.resetPage()
                    }
                }
            }

            // collectAsState turns the four flows into Compose state, so any flag or count change
            // recomposes the screen with new parameters.
            setContent {
                val needsRefreshApplicants by companyJobDetailViewModel.needsRefreshApplicants.collectAsState()
                val needsRefreshFavorites by companyJobDetailViewModel.needsRefreshFavorites.collectAsState()
                val applicantsTotalCount by applicantsViewModel.totalCount.collectAsState()
                val favoritesTotalCount by favoritesViewModel.totalCount.collectAsState()

                // Falls back to the job's stored count while the favorites view model reports 0 or
                // less. For example, totalCount 0 with totalJobFavoriteCount 4 shows 4, while
                // totalCount 6 shows 6.
                val favoriteCount =
                    if (favoritesTotalCount > 0) favoritesTotalCount else currentJob.totalJobFavoriteCount

                // The callbacks capture currentJob and the activity and route each request by the
                // page index passed in. Success and error messages both appear as the same short
                // snackbar on the content view.
                CompanyJobDetailScreen(
                    job = currentJob,
                    tabPosition = tabPosition,
                    isComingFromJobDetail = isComingFromJobDetail,
                    needsRefreshApplicants = needsRefreshApplicants,
                    needsRefreshFavorites = needsRefreshFavorites,
                    applicantsTotalCount = applicantsTotalCount,
                    favoriteCount = favoriteCount,
                    onApplicantsRefreshed = { companyJobDetailViewModel.refreshedApplicants() },
                    onFavoritesRefreshed = { companyJobDetailViewModel.refreshedFavorites() },
                    onApplicantFavoriteChanged = { isAdded ->
                        favoritesViewModel.updateFavoriteCount(isAdded)
                        companyJobDetailViewModel.markFavoritesForRefresh()
                    },
                    onFavoriteRemoved = { companyJobDetailViewModel.markApplicantsForRefresh() },
                    onTabChanged = { position -> tabPosition = position },
                    onBackPressed = { finish() },
                    applicantsViewModel = applicantsViewModel,
                    favoritesViewModel = favoritesViewModel,
                    onShowSuccessSnackbar = { message ->
                        Snackbar.make(findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_SHORT).show()
                    },
                    onShowErrorSnackbar = { message ->
                        Snackbar.make(findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_SHORT).show()
                    },
                    onShowSortOptionsRequest = { position ->
                        val isSortNew = if (position == 0) {
                            // Reads the requesting tab's current sort choice, so the dialog is
                            // created from that tab's state.
                            applicantsViewModel.uiState.value.isSortNew
                        } else {
                            favoritesViewModel.uiState.value.isSortNew
                        }
                        val sortOptionsDialog = SortOptionsDialog.create(isSortNew)
                        sortOptionsDialog.setListener(object : SortOptionsDialog.SortOptionListener {
                            // Uses the position captured when the dialog opened, not tabPosition,
                            // so a later swipe does not redirect the choice.
                            override fun onSortOptionSelected(isNew: Boolean) {
                                if (position == 0) {
                                    if (isNew) applicantsViewModel.newSortEnabled() else applicantsViewModel.sortDistanceEnabled()
                                } else {
                                    if (isNew) favoritesViewModel.newSortEnabled() else favoritesViewModel.sortDistanceEnabled()
                                }
                            }
                        })
                        sortOptionsDialog.show(supportFragmentManager, "SortOrderBottomSheet")
                    },
                    onShowFiltersScreenRequest = { currentParams, position ->
                        tabPosition = position
                        val intent = Intent(this, CompanyApplicantFilterActivityNew::class.java)
                        intent.putExtra("hasFilter", currentParams)
                        filterActivityLauncher.launch(intent)
                    },
                    onShowCallFilterDialogRequest = { currentParams, position ->
                        val callFilterDialog = CallFilterDialog.newInstance(currentParams)
                        supportFragmentManager.setFragmentResultListener("callFilterResult", this) { _, bundle ->
                            bundle.getParcelable<CompanyFilterParams>("updatedCallParams")?.let { params ->
                                if (position == 0) {
                                    // Registering on each request replaces any earlier listener
                                    // for "callFilterResult". The listener is tied to this
                                    // activity's lifecycle, and the captured position picks the
                                    // view model.
                                    applicantsViewModel.updateFilterParams(params)
                                } else {
                                    favoritesViewModel.updateFilterParams(params)
                                }
                            }
                        }
                        callFilterDialog.show(supportFragmentManager, "CompanyCallFilterBottomSheetDialog")
                    },
                    onShowChatFilterDialogRequest = { currentParams, position ->
                        val chatFilterDialog = ChatFilterDialog.newInstance(currentParams)
                        supportFragmentManager.setFragmentResultListener("chatFilterResult", this) { _, bundle ->
                            bundle.getParcelable<CompanyFilterParams>("updatedCallParams")?.let { params ->
                                if (position == 0) {
                                    // Reads the same bundle key as the call filter, but under its
                                    // own request key.
                                    applicantsViewModel.updateFilterParams(params)
                                } else {
                                    favoritesViewModel.updateFilterParams(params)
                                }
                            }
                        }
                        chatFilterDialog.show(supportFragmentManager, "CompanyChatFilterBottomSheetDialog")
                    }
                )
            }
        }

        getProductGroupList()
    }

  /**
   * Intent keys shared by the start overloads and onCreate.
   */
  companion object {
        private const val KEY_JOB = "company_job"
        private const val KEY_TAB_POSITION = "key_tab_position"
        private const val KEY_JOB_ID = "company_job_id"
        private const val JOB_DETAIL_PAGE = "job_detail_page"

        /**
         * Opens on tab 0 with the job-detail flag off, because onCreate defaults both missing
         * extras.
         */
        fun start(context: Context, job: CompanyJob) {
            context.startActivity(Intent(context, CompanyJobDetailComposeActivity::class.java).apply {
                putExtra(KEY_JOB, job)
            })
        }

        /**
         * bool is stored as the job-detail flag that onCreate reads into isComingFromJobDetail.
         */
        fun start(context: Context, job: CompanyJob, tabPosition: Int, bool: Boolean) {
            context.startActivity(Intent(context, CompanyJobDetailComposeActivity::class.java).apply {
                putExtra(KEY_JOB, job)
                putExtra(KEY_TAB_POSITION, tabPosition)
                putExtra(JOB_DETAIL_PAGE, bool)
            })
        }

        /**
         * Sends only the id, so onCreate fetches the job before showing anything. The job-detail
         * flag defaults to false.
         */
        fun start(context: Context, jobId: String, tabPosition: Int) {
            context.startActivity(Intent(context, CompanyJobDetailComposeActivity::class.java).apply {
                putExtra(KEY_JOB_ID, jobId)
                putExtra(KEY_TAB_POSITION, tabPosition)
            })
        }
    }
}
