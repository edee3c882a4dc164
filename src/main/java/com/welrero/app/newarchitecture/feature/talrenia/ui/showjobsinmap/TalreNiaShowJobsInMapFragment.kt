/*
 * Shows job search results as placemarks on a Yandex map, with a snapping card list beneath it,
 * and passes card and marker actions to the view model. Search parameters arrive in the fragment
 * arguments and are adjusted in place. They are sent to viewModel.getJobs either as stored or
 * refreshed with the currently visible map region, and the view model's LiveData states then
 * redraw markers, update cards, open dialogs or start other screens. The list scroll listener,
 * marker taps and map taps share mapObjects, selectedMapObject and selectedJobModel to keep one
 * highlighted placemark. Sticky EventBus events, received between onResume and onPause, re-fetch
 * jobs or update state after login, blocking, favorite or missing-info changes on other screens.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.welrero.app.R
import com.welrero.app.activities.talrenia.TalreNiaEditProfileActivity
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivity
import com.welrero.app.activities.talrenia.TalreNiaJobSearchFilterActivityNew
import com.welrero.app.activities.talrenia.TalreNiaSearchResultActivity
import com.welrero.app.dialog.HtmlErrorDialog
import com.welrero.app.dialog.talrenia.TalreNiaInfoDialog
import com.welrero.app.enums.TalreNiaItemListNameEnum
import com.welrero.app.enums.FilterType
import com.welrero.app.listener.DialogViewClickListener
import com.welrero.app.model.raw.TalreNiaSearchParams
import com.welrero.app.model.raw.JobSearchFilterParams
import com.welrero.app.newarchitecture.core.ui.BaseFragment
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobMapModel
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo.MissingInfoActivity
import com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.main.NAVTalreNiaServeDetailActivity
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity
import com.welrero.app.newarchitecture.utils.MapUtils
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.openBrowser
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.showAddIdentityNumberDialog
import com.welrero.app.newarchitecture.utils.extensions.showInfoDialog
import com.welrero.app.newarchitecture.utils.extensions.showInfoDialogWithAction
import com.welrero.app.newarchitecture.utils.extensions.showSleepModeDialog
import com.welrero.app.newarchitecture.utils.extensions.startPhoneIntent
import com.welrero.app.utils.AddressManager
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.ReminderHelper
import com.welrero.app.utils.SnackBarUtils
import com.welrero.app.utils.UserHelper
import com.welrero.app.utils.gone
import com.welrero.app.utils.visible
import com.orhanobut.hawk.Hawk
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKit
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.InputListener
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapLoadStatistics
import com.yandex.mapkit.map.MapLoadedListener
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.image.ImageProvider
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.JobMapFragmentBinding
import events.AfterLoginDisabledJobEvent
import events.AfterLoginFullTimeJobEvent
import events.AfterLoginMakeOfferEvent
import events.ApplyStateChangedEvent
import events.BlueCollarFavoriteSelectEvent
import events.CompanyBlockedEvent
import events.MapFavoriteStateChangeEvent
import events.FavoriteStateChangedEvent
import events.JobBlockedEvent
import events.LoginStateChangedEvent
import events.MissingInfoSavedEvent
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * One object serves as the map's input, camera, placemark-tap and load listener, the location
 * callback and the card adapter's click listener, so every map and card event lands here and is
 * forwarded to viewModel.
 */
@AndroidEntryPoint
class TalreNiaShowJobsInMapFragment :
    Hilt_TalreNiaShowJobsInMapFragment(),
    UserLocationObjectListener,
    MapObjectTapListener,
    CameraListener,
    AddressManager.ICurrentLocationCallback,
    InputListener,
    MapLoadedListener,
    TalreNiaMapJobsAdapter.JobClickListener {

    /**
     * Assigned in onCreateView; every listener and observer below reads views through it, so none
     * of them may run before onCreateView.
     */
    internal lateinit var binding: JobMapFragmentBinding

    private var yandexMapKit: MapKit? = null

    /**
     * Seeded in onCreateView from the cached location or the default location, and overwritten by
     * onCurrentLocationResult; zoomToUserLocation, the detect-location button and the location dot
     * all read it.
     */
    private lateinit var userCurrentLocation: Location

    /**
     * Must be supplied under KEY_SEARCH_PARAMS, otherwise this lateinit stays unset and the first
     * read in configSearchParam throws. The same instance is mutated by configSearchParam,
     * getSearchParams, the search-this-area button and filter results, so every later callJob
     * sends the latest viewport and filters.
     */
    private lateinit var searchParams: TalreNiaSearchParams
    /**
     * Falls back to an empty JobSearchFilterParams when no argument is given, and is replaced as a
     * whole by the filter screen's result.
     */
    private lateinit var filterParams: JobSearchFilterParams

    val viewModel: TalreNiaShowJobsInMapViewModel by viewModels()

    /**
     * Created on first access in initRecyclerView, with this fragment as its click listener.
     */
    private val mapJobsAdapter: TalreNiaMapJobsAdapter by lazy { TalreNiaMapJobsAdapter(this) }

    /**
     * The job whose highlight placemark is shown; reset to an empty model each time a new job list
     * is drawn.
     */
    internal var selectedJobModel = JobMapModel()
    /**
     * A separate highlight placemark drawn over the selected job's ordinary marker. It becomes
     * invalid after mapObjects.clear(), which is why every removal checks isValid first.
     */
    private var selectedMapObject: PlacemarkMapObject? = null
    /**
     * Remembered on an apply click so onMissingInfoSaved can restart applying to that job once
     * missing profile data is saved.
     */
    private var currentApplyingJobId: String? = null

    private var timer: CountDownTimer? = null
    private var scrollerJob: Job? = null

    /**
     * Built on first need in the disabledJobWarning branch and reused for later warnings.
     */
    internal var missingDisabledInfoDialog: HtmlErrorDialog? = null

    /**
     * The same layout is inflated through DataBindingUtil in onCreateView.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_blue_collar_show_jobs_in_map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // MapKit must be initialized before the MapView in the layout is inflated, so this runs
        // ahead of super.onCreate and well before onCreateView.
        MapKitFactory.initialize(requireContext())
        yandexMapKit = MapKitFactory.getInstance()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        // Both helpers must run here, before onViewCreated, because configSearchParam and init
        // read userCurrentLocation and searchParams straight away.
        getLocationFromCache()
        getSearchAndFilterArgument()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: configSearchParam copies a place viewport into searchParams before init
        // reads filterCount and before onMapLoaded decides where to zoom.
        configSearchParam()
        init()
        initRecyclerView()
        initObservers()

        // Rotation gestures are turned off, and every CameraPosition built below uses azimuth 0.
        binding.mapView.map.isRotateGesturesEnabled = false
        lifecycleScope.launch {
            // The first camera move and the first job fetch both start from onMapLoaded once this
            // listener fires.
            binding.mapView.map.setMapLoadedListener(this@TalreNiaShowJobsInMapFragment)
        }
    }

    override fun onStart() {
        super.onStart()
        // MapKit is started before the MapView and stopped after it, in mirrored order.
        MapKitFactory.getInstance().onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
    }

    // region Init
    @SuppressLint("LogNotTimber")
    private fun init() {
        // Routes taps that hit no placemark to onMapTap and long taps to onMapLongTap.
        binding.mapView.map.addInputListener(this)
        // A filter count carried in from the previous screen shows the badge at once; later
        // changes go through setFilterBadge.
        if (searchParams.filterCount > 0) {
            binding.textViewMapFilterJobs.visible()
            binding.textViewFilterBadgeCount.visible()
            binding.textViewFilterBadgeCount.text = searchParams.filterCount.toString() + ""
        }
        // Moves the map provider's logo to the bottom right corner.
        binding.mapView.map.logo.setAlignment(
            Alignment(
                HorizontalAlignment.RIGHT,
                VerticalAlignment.BOTTOM
            )
        )
        // Drops any place or address text so the query is bounded only by the visible region,
        // restarts at the first page and fetches with the current viewport.
        binding.cardViewSearchThisArea.setOnClickListener { view ->
            view.setGone()
            searchParams.addressText = null
            searchParams.address = null
            searchParams.placeDetails = null
            viewModel.resetPageNumber()
            binding.pageNumber = viewModel.pageNumber
            callJobWithScreenViewPort()
        }
        // Paging reuses the viewport last stored in searchParams, because callJob sends
        // searchParams as it stands rather than re-reading the map.
        binding.layoutNextPage.setOnClickListener {
            viewModel.increasePageNumber()
            binding.pageNumber = viewModel.pageNumber
            callJob()
        }
        binding.layoutPreviousPage.setOnClickListener {
            viewModel.decreasePageNumber()
            binding.pageNumber = viewModel.pageNumber
            callJob()
        }
        binding.toolbarIcon.setOnClickListener { requireActivity().onBackPressed() }
        // With permission the camera flies to the known location at zoom 14 and then searches
        // there. Without it, AddressManager is asked for a location, which arrives through
        // onCurrentLocationResult.
        binding.cardViewDetectLocation.setOnClickListener {
            if (MapUtils.isLocationPermissionGranted()) {
                val map = binding.mapView.map
                val cameraPosition = CameraPosition(
                    Point(
                        userCurrentLocation.latitude,
                        userCurrentLocation.longitude
                    ),
                    14f,
                    0f,
                    0f
                )
                map.move(
                    cameraPosition,
                    Animation(Animation.Type.SMOOTH, 1f)
                ) { aBoolean: Boolean ->
                    if (aBoolean) {
                        // The flag is true only when the move completed, so an interrupted move
                        // fetches nothing and leaves the button hidden.
                        callJobWithScreenViewPort()
                        binding.cardViewSearchThisArea.visible()
                    }
                }
            } else {
                AddressManager.getInstance()?.getCurrentLocation(requireActivity(), this)
            }
        }
        // Toggles the filter label, then opens the filter screen with request code 192, which
        // onActivityResult handles. The current count is copied into filterParams first so the
        // passed extra carries it.
        binding.cardViewFilterJobsContainer.setOnClickListener {
            if (binding.textViewMapFilterJobs.visibility == View.VISIBLE) {
                binding.textViewMapFilterJobs.gone()
            } else {
                binding.textViewMapFilterJobs.visible()
            }
            filterParams.filterCount = searchParams.filterCount
            val intent = Intent(
                activity,
                TalreNiaJobSearchFilterActivityNew::class.java
            )
            intent.putExtra("hasFilter", filterParams)
            intent.putExtra("screen_name", "harita-detay")
            startActivityForResult(
                intent, 192
            )
        }
        binding.cardViewShowInList.setOnClickListener {
            // Hands searchParams to the list screen and finishes the host activity, so back
            // navigation does not return to this map.
            TalreNiaSearchResultActivity.startWithPopularJobsNewTask(
                activity,
                searchParams,
                false,
                true
            )
            requireActivity().finish()
        }
    }

    private fun initObservers() {

        // Error code 1404 opens the sleep mode dialog; any other error shows its message in a
        // snackbar.
        observe(viewModel.layoutErrorStateLiveData) { error ->
            when (ErrorUtils.getErrorCode(error)) {
                "1404" -> {
                    showSleepModeDialog()
                }
                else -> SnackBarUtils.showErrorSnackBar(binding.root, error.message)
            }
        }

        // Loading shows the shared progress dialog, and both success and error hide it.
        observe(viewModel.layoutViewStateLiveData) { layoutViewState ->
            if (layoutViewState.isLoading) {
                DialogUtils.showProgressDialog(requireContext())
            } else if (layoutViewState.isSuccess) {
                DialogUtils.hideProgressDialog()
            } else if (layoutViewState.isError) {
                DialogUtils.hideProgressDialog()
            }
        }

        // Each new job list redraws the map unless the same jobs came back after login.
        observe(viewModel.jobMapsState) { jobsState ->

            jobsState.jobs?.let { jobMapList ->

                if (jobsState.isSameJobsFetchedAfterLogin) {
                    // After a login refresh the markers stay as they are and only the cards are
                    // rebound, so the selected placemark and the camera are kept.
                    binding.recyclerViewMapJobs.post {
                        // toList() hands the adapter a fresh list instance, since ListAdapter
                        // ignores a submit of the same instance; notifyItemRangeChanged then
                        // rebinds every row.
                        mapJobsAdapter.submitList(jobMapList.toList())
                        mapJobsAdapter.notifyItemRangeChanged(0, jobMapList.size)
                    }
                    return@observe
                }

                // Clearing removes every placemark, including the old highlight, which leaves
                // selectedMapObject invalid. The user dot is then added back before the job
                // markers.
                selectedJobModel = JobMapModel()
                val mapObjectCollection = binding.mapView.map.mapObjects
                mapObjectCollection.clear()
                addPlaceMarkToUserLocation(mapObjectCollection)
                binding.cardViewFilterJobsContainer.visible()

                val jobCount = jobMapList.size

                if (jobCount > 0) {
                    // A plain placeholder placemark at (0, 0) becomes the current highlight, so
                    // the first scroll or tap has a valid object to remove.
                    selectedMapObject = mapObjectCollection.addPlacemark(Point(0.0, 0.0))
                    for (jobModel in jobMapList) {
                        addJobMarker(mapObjectCollection, jobModel)
                    }
                    // The total is read from the first job of the page, so each job is expected to
                    // carry the same totalJobCount.
                    binding.totalJobCount = jobMapList[0].totalJobCount

                    binding.constraintLayoutPagingState.visible()
                    binding.textViewPagingInfo.text = "Gösterilen " + binding.pageNumber + " ilan içinde"

                    binding.constraintLayoutToolbar.visible()
                    binding.constraintLayoutPagingState.visible()
                    // Cards stay hidden after a redraw until onJobSelectedFromMap makes them
                    // visible again.
                    binding.recyclerViewMapJobs.gone()
                    mapJobsAdapter.submitList(jobMapList.toList())
                    mapJobsAdapter.notifyItemRangeChanged(0, jobCount)
                    binding.cardViewShowInList.visible()
                    binding.cardViewSearchThisArea.gone()
                } else {
                    // An empty result still clears the markers above, leaving only the user dot,
                    // and reports in a snackbar that the area has no jobs.
                    binding.cardViewShowInList.gone()
                    binding.cardViewSearchThisArea.gone()
                    binding.totalJobCount = 0
                    binding.recyclerViewMapJobs.gone()
                    SnackBarUtils.showErrorSnackBar(binding.root, "Bu bölgede ilan bulunamadı.")
                }
            }
        }

        observe(viewModel.mapViewState) { mapViewState ->

            mapViewState.favoriteAddedMessage?.let {
                // The favorite message is only acknowledged so the state stops reporting it;
                // nothing is shown for it here.
                viewModel.favoriteAddedMessageShown()
            }

            mapViewState.updatedJobMapModel?.let { updatedJobMapModel ->

                val currentList = mapJobsAdapter.currentList.toMutableList()

                // Matches by jobId. When the job is not on the current page the index is -1 and
                // nothing happens.
                val updatingJobIndex = currentList.indexOfFirst {
                    it.jobId == updatedJobMapModel.jobId
                }

                if (updatingJobIndex != -1) {
                    val jobToUpdate = currentList[updatingJobIndex]

                    // Only the favorite, favorite-clickable and applied fields come from the
                    // update; everything else keeps the card's current values. For example, with
                    // three cards and the second card's jobId updated, index 1 is rebound with
                    // this copy.
                    val jobPayload = jobToUpdate.copy(
                        isJobFavorite = updatedJobMapModel.isJobFavorite,
                        isFavoriteClickable = updatedJobMapModel.isFavoriteClickable,
                        isCandidateApplied = updatedJobMapModel.isCandidateApplied,
                    )

                    // Other screens learn the new favorite state through EventBus.
                    EventBus.getDefault().post(MapFavoriteStateChangeEvent(jobPayload.jobId, jobPayload.isJobFavorite))
                    // The copy is sent only as a payload, so currentList still holds the old
                    // model; posting runs the notify later on the main thread.
                    binding.recyclerViewMapJobs.post {
                        mapJobsAdapter.notifyItemChanged(updatingJobIndex, jobPayload)
                    }
                }
            }
        }

        observe(viewModel.navigationState) { navigationState ->
            navigationState.navMakeOfferWithServeJobId?.let { jobId ->
                viewModel.navigateToMakeOfferHandled()
                startMakeOfferScreen(jobId)
            }

            navigationState.navFullTimeJobDetailWithJobId?.let { jobId ->
                viewModel.navigateToFullTimeJobDetailHandled()
                TalreNiaJobDetailActivity.startFromSource(
                    requireContext(),
                    jobId,
                    TalreNiaItemListNameEnum.NONE.type
                )
            }

            navigationState.navToSuccessApplyWithJobId?.let { jobId ->
                Adjust.trackEvent(AdjustEvent(getString(R.string.adjust_basvur)))
                binding.toolbarIcon.isClickable = true
                Hawk.put("blue_collar_last_applied_job_id", jobId)
            }

            navigationState.disabledJobWarning?.let { openWarningssDialog ->
                if (openWarningssDialog) {
                    viewModel.disabledJobWarningShown()
                    if (missingDisabledInfoDialog == null) {
                        missingDisabledInfoDialog = HtmlErrorDialog.createWithApproveText(
                            getString(R.string.missing_disabled_info_error_message),
                            getString(R.string.missing_disabled_info_error_title),
                            getString(R.string.missing_disabled_info_add)
                        ).withCloseListener(MissingDisabledInfoDialogListener(this))
                    }
                    missingDisabledInfoDialog?.setStripBold(false)
                    missingDisabledInfoDialog?.isCancelable = true
                    missingDisabledInfoDialog?.show(childFragmentManager, "info_dialog")
                }
            }

            // Identity checks are skipped unless this Hawk flag is set. A false value opens the
            // add-identity dialog, whose action starts profile editing with request code 12;
            // onActivityResult handles that result.
            if (Hawk.get("key_is_identity_verification_enabled", false)) {
                navigationState.navToProfileForIdentityNumberVerified?.let { profileNotEmpty ->
                    if (!profileNotEmpty) {
                        showAddIdentityNumberDialog {
                            TalreNiaEditProfileActivity.startForResult(
                                this,
                                UserHelper.getInstance().talreNiaProfile,
                                12
                            )
                        }
                    }
                    viewModel.navigateToProfileForIdentityNumberVerifiedHandled()
                }
            }
        }

        observe(viewModel.mapLoginState) { mapLoginState ->
            mapLoginState.enumTypeForLogin?.let { enumTypeForLogin ->
                viewModel.loginFlowHandled()
                // The enum's ordinal is what TalreNiaInfoDialog.newInstance receives, and it is
                // also used as the dialog tag.
                startLoginFlow(enumTypeForLogin.ordinal)
            }
        }

        observe(viewModel.callCompanyState) { callCompanyState ->
            callCompanyState.shareNumberConfirmationTypes?.let { model ->
                showNumberSharePermissionDialog(
                    description = model.description,
                    defaultPermissionSelection = model.accountConfirmationType.toInt()
                )
                viewModel.numberSharePermissionDialogShown()
            }

            callCompanyState.kobikomErrorMessage?.let { errorMessage ->
                showInfoDialog(errorMessage)
                viewModel.kobikomErrorDialogShown()
            }

            callCompanyState.phoneNumber?.let { number ->
                if (callCompanyState.startPhoneIntent) {
                    viewModel.phoneIntentHandled()
                    startPhoneIntent(number)
                }
            }
        }

        observe(viewModel.missingInfoObserver) { missingInfoState ->
            if (missingInfoState?.isMissingInfo == true) {
                missingInfoState.userInfo?.let { userInfo ->
                    missingInfoState.profileResponse?.let { profile ->
                        MissingInfoActivity.start(requireContext(), profile, userInfo)
                        viewModel.resetMissingInfoState()
                    }
                }
            }
        }

        observe(viewModel.ageRestrictionError) { hasAgeRestrictionError ->
            if (hasAgeRestrictionError == true) {
                showUnderageDialog()
                sendFailPopupViewAnalytics()
                viewModel.resetAgeRestrictionError()
            }
        }

    }

    private fun sendFailPopupViewAnalytics() {
        // Reports the underage popup to Firebase under a fixed label.
        val bundle = Bundle()
        bundle.putString("label", "yas-siniri/eksik-bilgilerini-tamamla")
        FirebaseAnalytics.sendSearchIdEvents("popup_click", bundle)
    }

    private fun initRecyclerView() {

        // Pairs the card list with a PagerSnapHelper so one card settles at a time. When scrolling
        // stops, the map highlight moves to whichever card has settled.
        binding.recyclerViewMapJobs.adapter = mapJobsAdapter
        val linearSnapHelper: SnapHelper = PagerSnapHelper()

        linearSnapHelper.attachToRecyclerView(binding.recyclerViewMapJobs)
        binding.recyclerViewMapJobs.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only the idle state is handled, so the highlight moves once per settled swipe
                // rather than on every scroll frame.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return
                }

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // With pager snapping, the settled card is the first visible one.
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val mapObjectCollection = binding.mapView.map.mapObjects
                val placeMark = selectedMapObject

                // The previous selection keeps its normal job marker, so only its highlighted
                // placemark is removed. An invalid placemark, for example one already cleared, is
                // skipped.
                placeMark?.let {
                    if (it.isValid) {
                        mapObjectCollection.remove(it)
                    }
                }

                // The settled card becomes the selection and the view model is told, in the same
                // order a marker tap uses.
                selectedJobModel = mapJobsAdapter.currentList[firstVisibleItemPosition]
                viewModel.selectJob(selectedJobModel)

                scrollerJob?.cancel()
                scrollerJob = viewLifecycleOwner.lifecycleScope.launch { }

                // The job's totalJobCount, as a float, is passed as IconStyle's third argument,
                // its z-index.
                val userData = selectedJobModel.totalJobCount.toFloat()
                val imageProvider =
                    ImageProvider.fromResource(
                        requireContext(),
                        R.drawable.ic_selected_job_marker_new
                    )

                selectedMapObject = mapObjectCollection.addPlacemark(
                    Point(selectedJobModel.latitude, selectedJobModel.longitude),
                    imageProvider,
                    IconStyle(null, null, userData, null, true, null, null)
                )
                // userData ties the placemark back to its job, and binding.jobModel updates the
                // job shown in the layout.
                selectedMapObject?.userData = selectedJobModel
                binding.jobModel = selectedJobModel
            }
        })
    }

    private fun addJobMarker(mapObjectCollection: MapObjectCollection, model: JobMapModel) {

        // Adds an ordinary job marker whose taps go to onMapObjectTap; its JobMapModel is stored
        // as userData, which onMapObjectTap checks before casting.
        val imageProvider =
            ImageProvider.fromResource(requireContext(), R.drawable.ic_job_marker_new)

        val mapObjectMarker = mapObjectCollection.addPlacemark(
            Point(model.latitude, model.longitude), imageProvider
        )

        mapObjectMarker.addTapListener(this)
        mapObjectMarker.userData = model
    }

    private fun addPlaceMarkToUserLocation(mapObjectCollection: MapObjectCollection) {
        // The dot is drawn only with location permission and when the stored location is not the
        // default fallback, so a user without a real fix sees no dot. It uses the collection's own
        // z-index.
        if (MapUtils.isLocationPermissionGranted() && !MapUtils.isCurrentLocationDefault(
                userCurrentLocation
            )
        ) {
            val imageProvider =
                ImageProvider.fromResource(requireContext(), R.drawable.ic_place_new_dot)
            mapObjectCollection.addPlacemark(
                Point(userCurrentLocation.latitude, userCurrentLocation.longitude),
                imageProvider,
                IconStyle(
                    null,
                    null,
                    mapObjectCollection.zIndex,
                    null,
                    true,
                    null,
                    null
                )
            )
        }
    }

    private fun setFilterBadge() {
        // Unlike init, this also maps the sorting choice: 0 to DEFAULT, 1 to LOCATION, 2 to HOME
        // and 3 to NEWS_OLD. Any other value leaves filterType unchanged. With no filters only the
        // count badge is hidden and emptied, and the filter label keeps its visibility.
        if (searchParams.filterCount > 0) {
            binding.textViewMapFilterJobs.visible()
            binding.textViewFilterBadgeCount.visible()
            binding.textViewFilterBadgeCount.text = searchParams.filterCount.toString() + ""
            when (filterParams.sortingValue) {
                0 -> searchParams.filterType = FilterType.DEFAULT
                1 -> searchParams.filterType = FilterType.LOCATION
                2 -> searchParams.filterType = FilterType.HOME
                3 -> searchParams.filterType = FilterType.NEWS_OLD
            }
        } else {
            binding.textViewFilterBadgeCount.gone()
            binding.textViewFilterBadgeCount.text = ""
        }
    }

    // endregion

    // region MapStuff

    private fun callJob() {
        // Sends searchParams as last stored, including whatever viewport an earlier
        // getSearchParams wrote.
        viewModel.getJobs(searchParams)
    }

    private fun callJobWithScreenViewPort() {
        // Overwrites the viewport in searchParams with the visible region before sending.
        viewModel.getJobs(getSearchParams())
    }

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        // Moves the highlight to the tapped job marker, hides paging and tells both the view model
        // and the adapter. Only job markers carry this listener; any other userData is logged and
        // ignored. Returning true marks the tap as handled.
        if (mapObject.userData is JobMapModel) {

            val mapObjectCollection = binding.mapView.map.mapObjects
            val previousPlacemarkMapObject = selectedMapObject

            previousPlacemarkMapObject?.let { preMapObjectCollection ->
                if (preMapObjectCollection.isValid) {
                    mapObjectCollection.remove(preMapObjectCollection)
                }
            }

            val userData = selectedJobModel.totalJobCount.toFloat()
            selectedJobModel = mapObject.userData as JobMapModel
            val imageProvider =
                ImageProvider.fromResource(
                    requireContext(),
                    R.drawable.ic_selected_job_marker_new
                )
            selectedMapObject = mapObjectCollection.addPlacemark(
                Point(selectedJobModel.latitude, selectedJobModel.longitude),
                imageProvider,
                IconStyle(null, null, userData, null, true, null, null)
            )
            selectedMapObject?.userData = selectedJobModel

            binding.jobModel = selectedJobModel
            // Paging controls stay hidden while a job is selected; onMapTap brings them back.
            binding.constraintLayoutPagingState.gone()
            viewModel.selectJob(selectedJobModel)
            mapJobsAdapter.jobSelected(selectedJobModel)

        } else Timber.e("Map cast error")

        return true
    }

    override fun onMapTap(map: Map, point: Point) {

        // A tap on empty map leaves the selection view: cards hide, and paging, the toolbar and
        // search-this-area show. The highlight is made transparent rather than removed, unless the
        // tap point equals its own position. A transparent placemark stays valid, so the next
        // selection removes it.
        binding.cardViewSearchThisArea.visible()
        binding.textViewMapFilterJobs.gone()
        binding.recyclerViewMapJobs.gone()
        binding.constraintLayoutPagingState.visible()
        binding.constraintLayoutToolbar.visible()

        selectedMapObject?.let { placeMark ->
            if (placeMark.isValid && point != placeMark.geometry) {
                val imageProvider =
                    ImageProvider.fromResource(requireContext(), R.drawable.ic_transparent)
                placeMark.setIcon(imageProvider)
            }
        }
    }

    override fun onMapLongTap(map: Map, point: Point) {}

    override fun onObjectAdded(userLocationView: UserLocationView) {
    }

    override fun onObjectRemoved(p0: UserLocationView) {}

    override fun onObjectUpdated(p0: UserLocationView, p1: ObjectEvent) {}

    override fun onCameraPositionChanged(
        map: Map,
        position: CameraPosition,
        reason: CameraUpdateReason,
        finished: Boolean
    ) {
        // Only user gestures reveal search-this-area; the animated moves started in this class
        // report the application reason and leave it alone.
        if (reason == CameraUpdateReason.GESTURES) {
            binding.cardViewSearchThisArea.visible()
        }
    }

    override fun onCurrentLocationResult(lat: Double, lng: Double) {

        // Stores the new fix in userCurrentLocation and in ReminderHelper, both as an Address and
        // as a Location, so getLocationFromCache finds it next time. It then draws the dot and
        // zooms there, which fetches jobs for the new viewport.
        userCurrentLocation.latitude = lat
        userCurrentLocation.longitude = lng

        val address = Address(Locale.getDefault())
        address.latitude = lat
        address.longitude = lng
        ReminderHelper.getInstance().talreNiaLocation = address
        ReminderHelper.getInstance().userLatLong = userCurrentLocation

        val mapObjectCollection = binding.mapView.map.mapObjects
        addPlaceMarkToUserLocation(mapObjectCollection)

        zoomToUserLocation()
    }

    /**
     * A denied request or a resolution failure leaves the map where it is.
     */
    override fun onDenyCurrentLocationResult() {}
    override fun onCurrentLocationResolution(e: Exception) {}

    override fun onMapLoaded(p0: MapLoadStatistics) {

        // Acts once the map reports fullyLoaded as non-zero. With all four viewport corners at
        // zero, viewport search is switched off and the camera goes to the cached user location,
        // or to the default view when nothing is cached. Otherwise a zero bottom-right latitude
        // sends it to the user unless only urgent jobs are requested, and any other viewport
        // centres on the search area. Each zoom fetches jobs when its animation completes.
        if (p0.fullyLoaded != 0L) {

            binding.cardViewDetectLocation.visible()

            if (searchParams.viewportBottomRightLatitude == 0.0 &&
                searchParams.viewportBottomRightLongitude == 0.0 &&
                searchParams.viewportTopLeftLatitude == 0.0 &&
                searchParams.viewportTopLeftLongitude == 0.0
            ) {

                searchParams.isViewPortEnabled = false

                if (ReminderHelper.getInstance().userLatLong == null) {
                    zoomToTurkey()
                } else {
                    zoomToUserLocation()
                }
            } else {
                if (searchParams.viewportBottomRightLatitude == 0.0 && !searchParams.isOnlyUrgentJobs) {
                    zoomToUserLocation()
                } else {
                    zoomToSearchLocation()
                }
            }
        }
    }

    private fun zoomToTurkey() {
        // Centres on MapUtils.getDefaultLocation at zoom 5, then fetches with searchParams
        // unchanged, keeping viewport search off as onMapLoaded set it.
        val map = binding.mapView.map
        val cameraPosition = CameraPosition(
            Point(
                MapUtils.getDefaultLocation().latitude,
                MapUtils.getDefaultLocation().longitude
            ),
            5f,
            0f,
            0f
        )
        map.move(cameraPosition, Animation(Animation.Type.SMOOTH, 1f)) { aBoolean: Boolean ->
            if (aBoolean) setCameraListener()
        }
    }

    private fun zoomToSearchLocation() {
        // Centres at zoom 10 on the point MapUtils derives from the stored viewport corners, then
        // fetches with those stored corners rather than with the new visible region.
        val map = binding.mapView.map
        val point = MapUtils.getViewPortValueConvertLatLang(
            searchParams.viewportBottomRightLatitude,
            searchParams.viewportTopLeftLatitude,
            searchParams.viewportBottomRightLongitude,
            searchParams.viewportTopLeftLongitude
        )
        val cameraPosition = CameraPosition(
            point,
            10f,
            0f,
            0f
        )
        map.move(cameraPosition, Animation(Animation.Type.SMOOTH, 1f)) { aBoolean: Boolean ->
            if (aBoolean) setCameraListener()
        }
    }

    private fun zoomToUserLocation() {
        // Centres on userCurrentLocation at the default zoom level. Unlike the other two zooms, it
        // fetches for the visible region once the move completes.
        val map = binding.mapView.map
        val cameraPosition = CameraPosition(
            Point(
                userCurrentLocation.latitude,
                userCurrentLocation.longitude
            ),
            MapUtils.getDefaultZoomLevel().toFloat(),
            0f,
            0f
        )
        map.move(cameraPosition, Animation(Animation.Type.SMOOTH, 1f)) { aBoolean: Boolean ->
            if (aBoolean) setCameraListener(true)
        }
    }

    private fun setCameraListener(viewPort: Boolean = false) {
        // Fetches first and only then registers the camera listener, so search-this-area reacts to
        // gestures only after the first camera move.
        if (viewPort) callJobWithScreenViewPort()
        else callJob()
        binding.mapView.map.addCameraListener(this)
    }

    private fun configSearchParam() {
        // Distance and keyword location are cleared because the map bounds the search. A selected
        // place's viewport is copied into the four viewport fields and enables viewport search,
        // which onMapLoaded then uses to choose a zoom.
        searchParams.distanceFrom = 0.0
        searchParams.distanceTo = 0.0
        searchParams.keywordLocation = null
        if (searchParams.placeDetails != null) {
            searchParams.isViewPortEnabled = true
            searchParams.viewportBottomRightLatitude =
                searchParams.placeDetails.viewportBottomRightLatitude
            searchParams.viewportBottomRightLongitude =
                searchParams.placeDetails.viewportBottomRightLongitude
            searchParams.viewportTopLeftLatitude =
                searchParams.placeDetails.viewportTopLeftLatitude
            searchParams.viewportTopLeftLongitude =
                searchParams.placeDetails.viewportTopLeftLongitude
        }
    }

    private fun getSearchParams(): TalreNiaSearchParams {
        // Writes the map's current visible corners into the shared searchParams and returns that
        // same object, so later callJob calls also send these corners. Each call enables viewport
        // search again.
        searchParams.isViewPortEnabled = true
        val map = binding.mapView.map
        searchParams.viewportBottomRightLatitude =
            map.visibleRegion.bottomRight.latitude
        searchParams.viewportBottomRightLongitude =
            map.visibleRegion.bottomRight.longitude
        searchParams.viewportTopLeftLatitude = map.visibleRegion.topLeft.latitude
        searchParams.viewportTopLeftLongitude = map.visibleRegion.topLeft.longitude
        return searchParams
    }

    // endregion

    // region utility
    private fun getLocationFromCache() {
        val locationFromCache = ReminderHelper.getInstance().userLatLong
        // Falls back to MapUtils.getDefaultLocation when nothing is cached;
        // addPlaceMarkToUserLocation recognises that default and draws no dot.
        userCurrentLocation = locationFromCache ?: MapUtils.getDefaultLocation()
    }

    private fun getSearchAndFilterArgument() {
        // Reads both arguments written by newInstance; a missing filter argument becomes an empty
        // JobSearchFilterParams.
        arguments?.getParcelable<TalreNiaSearchParams>(KEY_SEARCH_PARAMS)?.let {
            searchParams = it
        }
        filterParams =
            arguments?.getParcelable(KEY_FILTER_PARAMS) ?: JobSearchFilterParams()
    }
    // endregion

    override fun onResume() {
        super.onResume()
        // Registering delivers any pending sticky events at once. Each subscriber below removes
        // its event so a later resume does not handle it again.
        EventBus.getDefault().register(this)

        // Each resume reports a screen view to Firebase and a page view to DengageAnalytics.
        val bundle = Bundle()
        bundle.putString(
            "content_group",
            "harita-detay"
        )
        bundle.putString(
            "screen_name",
            "harita-detay"
        )
        bundle.putString("site_type", "aday")
        FirebaseAnalytics.sendScreenViewEvents(bundle)

        val dengageParams: HashMap<String, Any> = HashMap()
        dengageParams["page_type"] = "harita"
        DengageAnalytics.sendDengageEvent(
            "page_view",
            dengageParams
        )
    }

    override fun onPause() {
        super.onPause()
        // After unregistering, events posted while another screen is on top wait as sticky events
        // until the next onResume.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer and the last scroll coroutine if either exists.
        timer?.cancel()
        scrollerJob?.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 192 is the filter screen started in init, and its result must carry a
        // filterParams extra because it is read with !!. The copied fields replace the matching
        // search fields, the badge is refreshed, searchParams is persisted to Hawk and jobs are
        // fetched with the stored viewport.
        if (requestCode == 192 && resultCode == Activity.RESULT_OK && data != null) {
            filterParams =
                data.getParcelableExtra("filterParams")!!
            searchParams.isOnlyDisabledJobs = filterParams.isOnlyDisabledJobs
            searchParams.startDate = filterParams.startDate
            searchParams.endDate = filterParams.endDate
            searchParams.applicationTypeList = filterParams.applicationTypeList
            searchParams.workType = filterParams.workType
            searchParams.filterCount = filterParams.filterCount
            searchParams.selectedDate = filterParams.selectedDate

            setFilterBadge()
            Hawk.put("key_last_filter_params", searchParams)
            callJob()

        }
        // Request code 12 is profile editing from the identity number dialog; a non-null result
        // refreshes the profile and confirms it in a snackbar.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                12 -> {
                    data?.let {
                        viewModel.getTalreNiaProfile()
                        SnackBarUtils.showSnackBarGreenWithoutMargin(
                            requireView(),
                            getString(R.string.snackbar_profile_update),
                            true
                        )
                    }
                }
            }
        }
    }

    override fun onFullTimeOrPartTimeJobClick(jobMapModel: JobMapModel) {
        // Full-time or part-time cards open the job detail screen with no list source.
        TalreNiaJobDetailActivity.startFromSource(
            requireContext(),
            jobMapModel.jobId,
            TalreNiaItemListNameEnum.NONE.type
        )
    }

    override fun onCallAmazonJobClick(jobMapModel: JobMapModel) {
        // Starts the apply flow in the view model and also opens the job's outgoingRedirectUrl in
        // a browser.
        viewModel.startApplyFullTimeOrPartTimeJobFlow(jobMapModel)
        openBrowser(jobMapModel.outgoingRedirectUrl)
    }

    override fun onServeJobClick(jobMapModel: JobMapModel) {
        // Serve cards open their detail screen and pass the job's distance along.
        NAVTalreNiaServeDetailActivity.start(
            requireContext(),
            jobMapModel.jobId,
            TalreNiaItemListNameEnum.SEARCH_RESULT.type,
            jobMapModel.distance
        )
    }
    // endregion

    // region Actions

    override fun onApplyFullTimeOrPartTimeJobClick(jobMapModel: JobMapModel) {
        // Stored before the flow starts so a missing-info detour can resume it in
        // onMissingInfoSaved.
        currentApplyingJobId = jobMapModel.jobId
        viewModel.startApplyFullTimeOrPartTimeJobFlow(jobMapModel)
    }

    override fun onCallFullTimeOrPartTimeJobClick(jobMapModel: JobMapModel) {
        // Both call buttons share the call-company flow, whose outcome is handled by the
        // callCompanyState observer.
        viewModel.startCallCompanyFlow(jobMapModel)
    }

    override fun onMakeOfferToServeJobClick(jobMapModel: JobMapModel) {
        viewModel.startMakeOfferToJobFlow(jobMapModel)
    }

    override fun onCallServeJobClick(jobMapModel: JobMapModel) {
        viewModel.startCallCompanyFlow(jobMapModel)
    }

    override fun onToggleFavorite(jobMapModel: JobMapModel) {
        viewModel.toggleFavoriteState(jobMapModel) // Favorite
    }

    override fun onJobSelectedFromMap(position: Int) {
        // Scrolls the cards to the given position and shows them, undoing the hide done on a
        // redraw or a map tap.
        binding.recyclerViewMapJobs.scrollToPosition(position)
        binding.recyclerViewMapJobs.visible()
    }
    // endregion

    // region Dialogs
    private fun showUnderageDialog() {
        // Builds a one-off AlertDialog from the shared error layout with the missing-info image.
        // The close icon is hidden, so the approve button is the on-screen way to dismiss it.
        val builder = AlertDialog.Builder(requireContext())
        val dialogView =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_base_error_dialog_with_image, null)
        val dialog: AlertDialog = builder
            .setView(dialogView)
            .create()

        val header = dialogView.findViewById<TextView>(R.id.header)
        val body = dialogView.findViewById<TextView>(R.id.body)
        val close = dialogView.findViewById<AppCompatImageView>(R.id.close)
        val approveButton = dialogView.findViewById<TextView>(R.id.approveButton)
        val image = dialogView.findViewById<AppCompatImageView>(R.id.image)

        header.text = getString(R.string.job_detail_missing_info_dialog_header)
        body.text = getString(R.string.job_detail_missing_info_dialog_desc)

        approveButton.text = getString(R.string.dialog_btn_ok)
        image.setImageResource(R.drawable.ic_missing_info)

        close.setGone()

        close.setOnClickListener {
            dialog.dismiss()
        }

        approveButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun showNumberSharePermissionDialog(
        description: String,
        defaultPermissionSelection: Int,
    ) {
        // The cancel view is shown (0 is View.VISIBLE) and the close view is gone (8 is
        // View.GONE); confirming saves the permission selection passed in.
        showInfoDialogWithAction(
            description,
            { viewModel.savePhoneNumberShareSettings(defaultPermissionSelection) },
            cancelVisibility = 0,
            closeVisibility = 8
        )
    }

    private fun startLoginFlow(enum: Int) {

        // Whatever the user taps, the selected job data is saved and the dialog is dismissed
        // first. Closing, or a view id of 0, clears both Hawk after-login flags, while login and
        // register open the same login screen. The dialog is tagged with the enum value as text.
        val dialog = TalreNiaInfoDialog.newInstance(enum)
        dialog.setListener(object : DialogViewClickListener {
            override fun onDialogViewClick(viewId: Int) {
                viewModel.saveSelectedJobData()
                dialog.dismiss()

                when (viewId) {
                    0, R.id.close -> {
                        Hawk.put("key_blue_map_to_make_offer_to_serve_job", false)
                        Hawk.put(
                            "key_blue_map_to_apply_full_time_or_part_time_job",
                            false
                        )
                    }
                    R.id.login -> {
                        NAVCommonLoginAndRegisterActivity.start(
                            requireActivity(),
                            false
                        )
                    }
                    R.id.register -> {
                        NAVCommonLoginAndRegisterActivity.start(
                            requireActivity(),
                            false
                        )
                    }
                    else -> {
                        dialog.dismiss()
                    }
                }
            }
        })

        dialog.show(childFragmentManager, enum.toString())
    }

    // endregion

    // region RequestNavToDetails

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun startMakeOfferToServeJobScreen(afterLoginEvent: AfterLoginMakeOfferEvent) {
        // After a login for a make-offer action, refreshes the profile and re-fetches the stored
        // search with getJobs' second argument set to true.
        EventBus.getDefault().removeStickyEvent(AfterLoginMakeOfferEvent::class.java)
        viewModel.getTalreNiaProfile()
        viewModel.getJobs(searchParams, true)
    }

    private fun startMakeOfferScreen(serveJobId: String) {
        // Opens the serve detail screen with both boolean flags set; reached through
        // navMakeOfferWithServeJobId.
        NAVTalreNiaServeDetailActivity.start(
            requireContext(),
            serveJobId,
            true,
            true,
        )
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun addMapFavoriteEvent(event: BlueCollarFavoriteSelectEvent) {
        // A favorite chosen before login is replayed by re-fetching the stored search with
        // shouldToggleFavorite set.
        EventBus.getDefault().removeStickyEvent(BlueCollarFavoriteSelectEvent::class.java)
        viewModel.getJobs(
            searchParams = searchParams,
            shouldToggleFavorite = true,
        )
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun applyDisabledJobAfterLogin(afterLoginEvent: AfterLoginDisabledJobEvent) {
        // Both after-login apply events re-fetch for the visible region with the redirect and
        // login-changed flags set.
        EventBus.getDefault().removeStickyEvent(AfterLoginDisabledJobEvent::class.java)
        viewModel.getJobs(
            searchParams = getSearchParams(),
            shouldRedirectAfterLogin = true,
            loginStateChanged = true
        )
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun applyFullTimeOrPartTimeJob(afterLoginEvent: AfterLoginFullTimeJobEvent) {
        EventBus.getDefault().removeStickyEvent(AfterLoginFullTimeJobEvent::class.java)
        viewModel.getJobs(
            searchParams = getSearchParams(),
            shouldRedirectAfterLogin = true,
            loginStateChanged = true
        )
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun applyStateChangeEvent(event: ApplyStateChangedEvent) {
        // Apply and favorite changes made on other screens are forwarded to the view model by job
        // id.
        EventBus.getDefault().removeStickyEvent(ApplyStateChangedEvent::class.java)
        event.run {
            viewModel.applyStateChangedFromAnotherScreen(
                jobId,
                isAppliedState
            )
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun favoriteStateChangeEvent(event: FavoriteStateChangedEvent) {
        EventBus.getDefault().removeStickyEvent(FavoriteStateChangedEvent::class.java)
        event.run {
            viewModel.favoriteStateChangedFromAnotherScreen(
                jobId,
                isFavoriteState
            )
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun loginStateChangeOnAnotherScreenEvent(event: LoginStateChangedEvent) {
        // A login on another screen re-fetches the stored search marked as a login change.
        EventBus.getDefault().removeStickyEvent(LoginStateChangedEvent::class.java)
        viewModel.getJobs(
            searchParams = searchParams,
            loginStateChanged = true
        )
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onJobBlockedEvent(event: JobBlockedEvent) {
        // The confirmation is shown before the event is removed and the stored search is fetched
        // again.
        SnackBarUtils.showSnackBar(
            binding.root,
            getString(R.string.talrenia_job_detail_block_job_success_message)
        )
        EventBus.getDefault().removeStickyEvent(JobBlockedEvent::class.java)
        callJob()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCompanyBlockedEvent(event: CompanyBlockedEvent) {
        SnackBarUtils.showSnackBar(
            binding.root,
            getString(R.string.talrenia_job_detail_block_company_success_message)
        )
        EventBus.getDefault().removeStickyEvent(CompanyBlockedEvent::class.java)
        callJob()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMissingInfoSaved(event: MissingInfoSavedEvent) {
        // The remembered job id is looked up in the current job list; if that job is no longer
        // listed, the apply flow is not restarted. The event is removed whether or not it reports
        // a save.
        if (event.isSaved) {
            viewModel.getTalreNiaProfile()
            currentApplyingJobId?.let { jobId ->
                viewModel.jobMapsState.value?.jobs?.firstOrNull { it.jobId == jobId }
                    ?.let { jobModel ->
                        viewModel.startApplyFullTimeOrPartTimeJobFlow(jobModel)
                    }
            }
        }
        EventBus.getDefault().removeStickyEvent(MissingInfoSavedEvent::class.java)
    }

    // endregion

    companion object {

        /**
         * Argument keys shared by newInstance and getSearchAndFilterArgument.
         */
        const val KEY_SEARCH_PARAMS = "key_search_params"
        const val KEY_FILTER_PARAMS = "key_filter_params"

        @JvmStatic
        fun newInstance(
            searchParams: TalreNiaSearchParams,
            filterParams: JobSearchFilterParams?
        ): TalreNiaShowJobsInMapFragment {

            // Fills both arguments. A null filterParams is stored as null and becomes an empty
            // JobSearchFilterParams when read back.
            val args = Bundle()
            args.putParcelable(KEY_SEARCH_PARAMS, searchParams)
            args.putParcelable(KEY_FILTER_PARAMS, filterParams)

            val fragment = TalreNiaShowJobsInMapFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
