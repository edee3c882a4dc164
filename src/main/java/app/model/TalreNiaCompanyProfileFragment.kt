/*
 * Shows a company profile screen. On creation it requests the company detail from the view model,
 * and when that result arrives it fills the header views, wires the follow, block, report and
 * share actions, and starts paging the company's jobs into the inherited list adapter. Observers
 * registered in setObservers route each view model result or error to one handler method. A
 * follow, block or report chosen while logged out opens an info dialog. Picking login or register
 * there stores a Hawk flag and opens the login screen, and sticky EventBus events delivered after
 * onResume re-registers then finish the pending action. Paging is driven by the outer
 * NestedScrollView, not by the RecyclerView's own scroll listener.
 */
package app.model

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.talrenia.picker.UnfollowCompanyDialog
import app.databinding.FragmentTalreNiaJobCompanyProfileNewBinding
import events.TalreNiaBlockCompanyEvent
import events.TalreNiaCompanyFollowedEvent
import events.TalreNiaCompanyUpdatedEvent
import events.TalreNiaReportCompanyEvent
import events.TalreNiaUnfollowCompanyEvent
import events.CompanyBlockedEvent
import events.SearchResultCompanyBlockedEvent
import events.EvaluateCompanyEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welrero.app.R
import com.welrero.app.activities.talrenia.TalreNiaShowJobOnMapActivity
import com.welrero.app.adapters.CompanyProfileActiveJobsAdapter
import com.welrero.app.dialog.talrenia.TalreNiaBlockCompanyDialog
import com.welrero.app.dialog.talrenia.TalreNiaInfoDialog
import com.welrero.app.dialog.talrenia.TalreNiaReportCompanyDialog
import com.welrero.app.enums.TalreNiaInfoDialogTypeEnum
import com.welrero.app.enums.CompanyVerificationStateType
import com.welrero.app.fragments.talrenia.TalreNiaHomeFragment
import com.welrero.app.fragments.talrenia.companyprofile.TalreNiaJobCompanyProfileViewModel
import com.welrero.app.listener.DialogViewClickListener
import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.model.request.TalreNiaBlockCompany
import com.welrero.app.model.response.TalreNiaCompanyScoreDetailResponseModel
import com.welrero.app.model.response.TalreNiaFollowCompanyResponse
import com.welrero.app.model.response.TalreNiaJobDetailCompanyProfileResponse
import com.welrero.app.model.response.TalreNiaJobListResponse
import com.welrero.app.network.GlideApp
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOListFragment
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.companyscore.NAVEvaluateCompanyScoreDialog
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.main.NAVEvaluateCompanyActivity
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity
import com.welrero.app.newarchitecture.utils.SearchIdManager
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.extensions.checkDengageInAppMessageWithDeeplink
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils
import com.welrero.app.services.ServiceManager
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.ShareUtils
import com.welrero.app.utils.SnackBarUtils
import com.welrero.app.utils.UserHelper
import com.orhanobut.hawk.Hawk
import java.util.HashMap
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.load.engine.DiskCacheStrategy
import androidx.core.view.ViewCompat

/**
 * Implements the adapter's and each dialog's listener interfaces, so every dialog result calls
 * back into this fragment rather than into the host activity.
 */
class TalreNiaCompanyProfileFragment : AppIOListFragment<TalreNiaJob, CompanyProfileActiveJobsAdapter>(),
    CompanyProfileActiveJobsAdapter.ActionListener,
    UnfollowCompanyDialog.UnfollowListener,
    DialogViewClickListener,
    TalreNiaBlockCompanyDialog.BlockCompanyListener,
    TalreNiaReportCompanyDialog.ReportCompanyListener {

    /**
     * Read from the arguments in onCreateView and left at 0 when the key is absent; used for
     * detail loading, dialogs, unfollow and analytics.
     */
    private var companyId: Int = 0
    /**
     * 0 means no profile id was supplied, which makes loadJobDetail and loadCompanyJobs use their
     * overloads without it; Bundle.getLong also returns 0 when newInstance never put the key.
     */
    private var companyProfileId: Long = 0
    private lateinit var binding: FragmentTalreNiaJobCompanyProfileNewBinding

    /**
     * Built by a factory that passes the app-wide service into the view model's constructor;
     * viewModels scopes the instance to this fragment.
     */
    val viewModel by viewModels<TalreNiaJobCompanyProfileViewModel> {
        viewModelFactory { initializer { TalreNiaJobCompanyProfileViewModel(TalreNiaApp.getInstance().talreNiaService) } }
    }

    /**
     * Only carries the company's coordinates, copied in bindProfile, so the map activity can be
     * started with a job object.
     */
    private var job = TalreNiaJob()

    /**
     * Mirrors the server's follow state: set from each profile response and flipped by follow or
     * unfollow success; it picks the button text and whether a click follows or asks to unfollow.
     */
    private var following: Boolean = false
    /**
     * Company score text taken from the evaluation info in bindCompanyRating; while it stays
     * empty, showCompanyScoreDialog returns before showing anything.
     */
    private var score: String = ""
    /**
     * Set by followCompanyEvent and consumed by the next bindProfile, which then sends the
     * deferred follow request.
     */
    private var followPending: Boolean = false
    /**
     * blockPending and reportPending are set when a logged-out user picks that menu item;
     * onDialogViewClick reads them to choose which Hawk flag to store, and bindProfile or a follow
     * click clears them.
     */
    private var blockPending: Boolean = false
    private var reportPending: Boolean = false

    private var searchId: String? = null

    /**
     * Link shared from the menu; while null or empty, the share item shows a network error
     * snackbar instead.
     */
    private var websiteUrl: String? = ""
    /**
     * Replaced each time a login prompt is shown, so onDialogViewClick always dismisses the most
     * recent one.
     */
    private var infoDialog = TalreNiaInfoDialog()

    /**
     * Created once on the first score result and reused afterwards; its rows are rebuilt on each
     * result.
     */
    private var scoreDialog: BottomSheetDialog? = null

    private var firstLoad = true

    companion object {

        @JvmStatic
        private val COMPANY_ID_KEY = "key_company_id"
        @JvmStatic
        private val COMPANY_PROFILE_ID_KEY = "key_company_profile_id"

        /**
         * Arguments carry only the company id, so companyProfileId stays 0 and the profile-less
         * load paths are taken.
         */
        fun newInstance(companyId: Int) = TalreNiaCompanyProfileFragment().apply {
            arguments = Bundle().apply {
                putInt(COMPANY_ID_KEY, companyId)
            }
        }

        /**
         * Adds the profile id, so loadJobDetail and loadCompanyJobs take the overloads that
         * include it.
         */
        fun newInstanceWithProfile(companyId: Int, companyProfileId: Long) = TalreNiaCompanyProfileFragment().apply {
            arguments = Bundle().apply {
                putInt(COMPANY_ID_KEY, companyId)
                putLong(COMPANY_PROFILE_ID_KEY, companyProfileId)
            }
        }
    }

    /**
     * EventBus throws if an object registers twice, hence the check; sticky events posted while
     * the fragment was paused are delivered as soon as it registers here.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        adapter.updateSingleItem()
    }

    /**
     * Unregistering here stops handlers from touching views while the fragment is not resumed;
     * sticky events wait until the next onResume.
     */
    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Uses the coordinates bindProfile copied into job; the button that calls this is only visible
     * when the response has a latitude.
     */
    private fun openMap(view: View?) {
        TalreNiaShowJobOnMapActivity.startWithJob(requireContext(), job)
    }

    /**
     * Called only after a profile response arrives, so the menu appears once companyId and
     * websiteUrl can be used by its actions.
     */
    private fun showMoreMenu() {
        binding.refreshIcon.visibility = View.VISIBLE
        binding.refreshIcon.setOnClickListener { view ->
            showPopupMenu(view)
        }
    }

    private fun showPopupMenu(anchorView: View) {
        val popupMenu = PopupMenu(context, binding.refreshIcon)
        // End gravity is applied only when IOApiUtils.Instance.is6x() returns true; otherwise the
        // popup keeps its default gravity.
        if (IOApiUtils.Instance.is6x()) {
            popupMenu.gravity = Gravity.END
        }
        popupMenu.menuInflater.inflate(R.menu.blue_collar_company_profile_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // Logged-out users get a login prompt and blockPending is set so a later login is
                // recorded as a block; logged-in users go straight to the block dialog.
                R.id.blockCompany -> {
                    if (!UserHelper.getInstance().isTalreNiaLogin()) {
                        blockPending = true
                        infoDialog = TalreNiaInfoDialog.newInstance(TalreNiaInfoDialogTypeEnum.BLOCK_COMPANY.ordinal)
                        infoDialog.setListener(this)
                            .show(childFragmentManager, "block_company")
                    } else {
                        showBlockCompanyDialog()
                    }
                }
                // Same flow as block, with reportPending and the report dialog.
                R.id.reportCompany -> {
                    if (!UserHelper.getInstance().isTalreNiaLogin()) {
                        reportPending = true
                        infoDialog = TalreNiaInfoDialog.newInstance(TalreNiaInfoDialogTypeEnum.REPORT_COMPANY.ordinal)
                        infoDialog.setListener(this)
                            .show(childFragmentManager, "report_company")
                    } else {
                        showReportCompanyDialog()
                    }
                }
                R.id.share -> if (!TextUtils.isEmpty(websiteUrl)) {
                    ShareUtils.shareWithVia(context, websiteUrl, getString(R.string.app_name))
                } else {
                    ErrorUtils.showSnackBarNetworkError(view, Throwable())
                }
            }
            // Returning true marks every item click as handled, including ids that no branch
            // matches.
            return@setOnMenuItemClickListener true
        }
        popupMenu.show()
    }

    private fun init() {
        binding.backIcon.setOnClickListener { view -> onBackClicked(view) }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // does not outlive it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPressed(this)
        }

        binding.emptyText.setOnClickListener { view -> openMap(view) }
    }

    private fun onBackClicked(view: View) {
        handleBackPressed()
    }

    /**
     * Finishes the host activity and drops the last search id element, pairing with
     * generateSearchIds in onActivityCreated.
     */
    private fun handleBackPressed(callback: OnBackPressedCallback? = null) {
        activity?.finish()
        SearchIdManager.removeLastElement()
    }

    override fun getScreenName(): String? = null
    override fun getLayoutResId(): Int = R.layout.fragment_blue_collar_job_company_profile_new

    /**
     * Runs after onCreateView, so binding exists. Swipe refresh and the recycler's own load-more
     * paging are turned off, and nested scrolling is disabled, so the list scrolls inside the
     * NestedScrollView, which takes over paging.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewState(viewModel)
        binding.setJobState(this)
        swipeRefreshLayout.isEnabled = false
        iOEndlessRecyclerOnScrollListener.setIsLoadingMore(true)
        recyclerView.clearOnScrollListeners()
        recyclerView.setPadding(0, 0, 0, Tools.pxFromDp(requireContext(), 5f).toInt())
        ViewCompat.setNestedScrollingEnabled(recyclerView, false)

        // The search ids must be generated before getTargetElementValues is read; the second value
        // of the pair becomes searchId and is handed to the adapter in createListAdapter.
        SearchIdManager.generateSearchIds()

        searchId = SearchIdManager.getTargetElementValues()?.second

        FirebaseAnalytics.sendScreenViewEvents(buildSearchBundle())
        // The progress dialog is hidden again by bindProfile or onProfileError, whichever observer
        // fires.
        DialogUtils.showProgressDialog(context)

        // A zero profile id selects the one-argument request; any other value sends both ids.
        if (companyProfileId == 0L) {
            viewModel.loadJobDetail(companyId)
        } else {
            viewModel.loadJobDetail(companyId, companyProfileId)
        }

        // LiveData hands an observer the latest value when it becomes active, so results set
        // before these observers are attached are still delivered.
        setObservers()
        setupScrollListener()
        init()
        checkDengageInAppMessages()
    }

    /**
     * Arguments are read only when the company key is present; without it both ids stay 0.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (arguments != null && arguments!!.containsKey(COMPANY_ID_KEY)) {
            companyId = arguments!!.getInt(COMPANY_ID_KEY)
            companyProfileId = arguments!!.getLong(COMPANY_PROFILE_ID_KEY)
        }
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    /**
     * Falls back to a pair of nulls when the manager has no target element, so search_id is then
     * put as null; the second value of the pair is the one sent.
     */
    private fun buildSearchBundle(): Bundle {
        val pair = SearchIdManager.getTargetElementValues() ?: Pair(null, null)
        val searchId = pair.first
        val searchIdRequestToken = pair.second

        val bundle = Bundle()
        bundle.putString("content_group", "firma-profil")
        bundle.putString("screen_name", "firma-profil")
        bundle.putInt("company_id", companyId)
        bundle.putString("site_type", "aday")
        bundle.putString("search_id", searchIdRequestToken)
        return bundle
    }

    private fun checkDengageInAppMessages() {
        checkDengageInAppMessageWithDeeplink("isveren-profil", 3652)
    }

    /**
     * Hook called by the list base class and by this fragment for each page; the profile id is
     * added only when it is non-zero.
     */
    override fun fetchList(page: Int) {
        if (companyProfileId != 0L) {
            viewModel.loadCompanyJobs(companyId, page, companyProfileId)
        } else {
            viewModel.loadCompanyJobs(companyId, page)
        }
    }

    private fun setupScrollListener() {
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int -> loadNextPageOnScroll(v, scrollY, oldScrollY) })
    }

    /**
     * The bottom offset is the last child's height minus the viewport's height: a 3000px child in
     * a 1000px view gives 2000, so a downward scroll reaching scrollY 2000 qualifies. With
     * pageNumber 0 and 20 items loaded, 20 >= 20 requests page 1; with 15 items nothing more is
     * loaded. No child means an early return.
     */
    private fun loadNextPageOnScroll(v: NestedScrollView, scrollY: Int, oldScrollY: Int) {
        val view = v.getChildAt(v.getChildCount() - 1)
        val checkIfBottom = view?.measuredHeight?.minus(v.measuredHeight)
            ?: return

        // Pages hold 20 items; only load more once the current pages are full
        if (scrollY >= checkIfBottom && scrollY > oldScrollY && adapter.itemCount >= (pageNumber + 1) * 20) {
            // The prefix increment stores the new page before fetching, so the next check needs
            // (1+1)*20 = 40 items.
            fetchList(++pageNumber)
        }
    }

    /**
     * Every view model stream maps to one handler, and each value is cast to the type that handler
     * expects. The page_view analytics event is sent once per call, which happens once per
     * onActivityCreated.
     */
    private fun setObservers() {
        viewModel.jobDetailResult.observe(viewLifecycleOwner) { res -> bindProfile(res as TalreNiaJobDetailCompanyProfileResponse?) }
        viewModel.jobDetailError.observe(viewLifecycleOwner) { throwable -> onProfileError(throwable as Throwable) }
        viewModel.companyJobsResult.observe(viewLifecycleOwner) { res -> bindJobList(res as TalreNiaJobListResponse) }

        viewModel.followResult.observe(viewLifecycleOwner) { response -> showFollowSuccess(response as TalreNiaFollowCompanyResponse) }
        viewModel.followError.observe(viewLifecycleOwner) { throwable -> showFollowError(throwable as Throwable) }

        viewModel.unfollowResult.observe(viewLifecycleOwner) { response -> showUnfollowSuccess(response as TalreNiaFollowCompanyResponse) }
        viewModel.unfollowError.observe(viewLifecycleOwner) { throwable -> showUnfollowError(throwable as Throwable) }

        viewModel.blockCompanyResult.observe(viewLifecycleOwner) { result -> handleBlockCompanyResult(result as Boolean) }
        viewModel.blockCompanyError.observe(viewLifecycleOwner) { throwable -> showReportError(throwable as Throwable) }

        viewModel.reportResult.observe(viewLifecycleOwner) { result -> handleReportCompanyResult(result as Boolean) }
        viewModel.reportError.observe(viewLifecycleOwner) { throwable -> showNetworkErrorOnView(throwable as Throwable) }
        viewModel.spareLiveDataK.observe(viewLifecycleOwner) { result -> showCompanyScoreDialog(result as TalreNiaCompanyScoreDetailResponseModel?) }
        viewModel.spareLiveDataI.observe(viewLifecycleOwner) { throwable -> showSnackBarError(throwable as Throwable) }

        val params = HashMap<String, Any>()
        params["page_type"] = "isveren-profil"

        DengageAnalytics.sendDengageEvent("page_view", params)
    }

    /**
     * Reached for the first load and for each reload from followCompanyEvent; a null response only
     * switches to the error state, and only while the fragment is attached.
     */
    private fun bindProfile(response: TalreNiaJobDetailCompanyProfileResponse?) {
        DialogUtils.hideProgressDialog()

        if (response != null) {
            binding.firstTag.visibility = View.VISIBLE
            // The total job count is shown in firstTag as well as in nameText (see
            // bindCompanyInfo).
            binding.firstTag.text = "${response.getTotalJobCount()} İlan"

            showMoreMenu()

            job.longitude = response.getLongitude()
            job.latitude = response.getLatitude()

            following = response.isFollowing()

            bindLocationButton(response)
            loadCompanyImage(response.getLargeImageUrl(), response.companyType == 1)

            bindCompanyInfo(response)
            bindCompanyRating(response)
            bindCompanyType(response)
            bindFollowButton(response)
            updateEvaluationBanner(response)

            websiteUrl = response.getWebCompanyProfileUrl()

            // Paging restarts from page 0 each time a profile is bound, so a reload fetches the
            // first page again.
            pageNumber = 0
            fetchList(pageNumber)

            // Complete a follow that was requested before logging in
            if (!blockPending && followPending && !response.isFollowing && !reportPending) {
                followPending = false
                // The id stored by onDialogViewClick before login; it is reset to 0 and the flag
                // to false after the request, so the follow is sent only once.
                val followedCompanyId : Int = Hawk.get("key_blue_collar_followed_company_id")
                viewModel.followCompany(followedCompanyId)
                Hawk.put("key_blue_collar_followed_company_id", 0)
                Hawk.put("key_blue_collar_followed_company", false)
            }
            // Only the flags are cleared here; the block and report dialogs themselves are opened
            // by the sticky event handlers.
            if (blockPending) {
                blockPending = false
                Hawk.put("key_blue_block_company", false)
            }
            if (reportPending) {
                reportPending = false
                Hawk.put("key_blue_report_company", false)
            }

        } else {
            // The activity check avoids touching the state frame after the fragment has been
            // detached.
            if (activity != null) {
                binding.stateFrame.setViewState(MultiStateFrameLayout.ViewState.ERROR)
            }
        }
    }

    private fun onProfileError(throwable: Throwable) {
        DialogUtils.hideProgressDialog()
        ErrorUtils.showSnackBarNetworkError(binding.root, throwable)
    }

    /**
     * A page with no items leaves the views unchanged; the first page with items reveals the
     * detail card and header before the list is handed to setListAdapter.
     */
    private fun bindJobList(response: TalreNiaJobListResponse) {
        if (response.getJobList().list.size > 0) {
            binding.secondTag.text =
                getString(R.string.talrenia_company_profile_company_jobs_header_title)
            binding.detailCard.visibility = View.VISIBLE
            binding.secondTag.visibility = View.VISIBLE

            setListAdapter(response.getJobList()?.list)
            recyclerView.setPadding(
                0,
                0,
                0,
                Tools.pxFromDp(requireActivity(), 4f).toInt()
            )
        }
    }

    /**
     * The map button shows only when the response has a latitude; INVISIBLE keeps its layout
     * space.
     */
    private fun bindLocationButton(response: TalreNiaJobDetailCompanyProfileResponse) {
        if (!response.isHasLatitude()) {
            binding.emptyText.visibility = View.INVISIBLE
        } else if (response.isHasLatitude()) {
            binding.emptyText.visibility = View.VISIBLE
        }

    }

    /**
     * The click listener captures this response, so a follow sends the response's company id while
     * unfollow (onConfirm) sends companyId.
     */
    private fun bindFollowButton(response: TalreNiaJobDetailCompanyProfileResponse) {
        if (following) {
            binding.eighthTag.text = getString(R.string.talrenia_company_profile_un_follow_text)
        } else {
            binding.eighthTag.text = getString(R.string.talrenia_company_profile_follow_text)
        }

        binding.eighthTag.setOnClickListener { view ->
            onFollowClicked(
                response,
                view
            )
        }
    }

    /**
     * Logged in: following opens the unfollow confirmation, which calls onConfirm; not following
     * sends the follow at once. Logged out: a login prompt is shown instead.
     */
    private fun onFollowClicked(response: TalreNiaJobDetailCompanyProfileResponse, view: View) {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            FirebaseAnalytics.sendTalreNiaJobCompanyProfileEvent("follow", buildBaseBundle())
            if (following) {
                UnfollowCompanyDialog.createInstance(companyId)
                    .setDialogListener(this)
                    ?.show(childFragmentManager, "blue_collar_un_follow_company_dialog")
            } else {
                // The button stays disabled until showFollowSuccess or showFollowError re-enables
                // it, so repeated taps cannot send duplicate follow requests.
                binding.eighthTag.isClickable = false
                DialogUtils.showProgressDialog(context)
                viewModel.followCompany(response.getCompanyId())
            }
        } else {
            // Both pending flags are cleared here, so a login from this dialog is stored as a follow.
            blockPending = false
            reportPending = false
            infoDialog = TalreNiaInfoDialog.newInstance(TalreNiaInfoDialogTypeEnum.FOLLOW_COMPANY.ordinal)
            infoDialog.setListener(this)
                .show(childFragmentManager, "favorite_company")
        }
    }

    /**
     * Updates the local state and button text directly instead of reloading the profile.
     */
    private fun showFollowSuccess(response: TalreNiaFollowCompanyResponse) {
        DialogUtils.hideProgressDialog()

        binding.eighthTag.isClickable = true
        following = true
        binding.eighthTag.text = getString(R.string.talrenia_company_profile_un_follow_text)

        SnackBarUtils.showSnackBarGreenWithoutMargin(binding.root, getString(R.string.talrenia_company_profile_follow_success_text), false)
    }

    private fun showFollowError(throwable: Throwable) {
        DialogUtils.hideProgressDialog()

        binding.eighthTag.isClickable = true
        ErrorUtils.showSnackBarNetworkError(binding.root, throwable)
    }

    /**
     * Same as follow success but without a confirmation snackbar.
     */
    private fun showUnfollowSuccess(response: TalreNiaFollowCompanyResponse) {
        DialogUtils.hideProgressDialog()

        binding.eighthTag.isClickable = true
        following = false
        binding.eighthTag.text = getString(R.string.talrenia_company_profile_follow_text)
    }

    private fun showUnfollowError(throwable: Throwable) {
        DialogUtils.hideProgressDialog()

        binding.eighthTag.isClickable = true
        ErrorUtils.showSnackBarNetworkError(binding.root, throwable)
    }

    /**
     * The dialog returns its choice through onBlockCompany, whose result arrives on
     * blockCompanyResult.
     */
    private fun showBlockCompanyDialog() {
        TalreNiaBlockCompanyDialog.newInstance(companyId)
            .setListener(this)
            .show(childFragmentManager, "blue_collar_block_company_dialog")
    }

    /**
     * The events are posted sticky so screens that register later still receive them; the activity
     * finishes only on a true result, and false leaves the screen as it is.
     */
    private fun handleBlockCompanyResult(result: Boolean) {
        if (result) {
            EventBus.getDefault().postSticky(TalreNiaUnfollowCompanyEvent())
            EventBus.getDefault().postSticky(TalreNiaCompanyUpdatedEvent())
            EventBus.getDefault().postSticky(CompanyBlockedEvent())
            EventBus.getDefault().postSticky(SearchResultCompanyBlockedEvent())

            activity?.finish()
        }
    }

    private fun showReportCompanyDialog() {
        TalreNiaReportCompanyDialog.newInstance(companyId)
            .setReportListener(this)
            .show(childFragmentManager, "blue_collar_report_company_dialog")
    }

    private fun showReportError(throwable: Throwable) {
        ErrorUtils.showSnackBarNetworkError(view, throwable)
    }

    /**
     * A false result shows nothing; errors arrive separately on reportError.
     */
    private fun handleReportCompanyResult(result: Boolean) {
        if (result) {
            SnackBarUtils.showSnackBar(binding.root, getString(R.string.talrenia_company_reported))
        }
    }

    private fun showNetworkErrorOnView(throwable: Throwable) {
        ErrorUtils.showSnackBarNetworkError(view, throwable)
    }

    /**
     * The dialog is created on the first non-null result but shown only when the main title,
     * description, question title, score and detail list are all non-empty. It cannot be cancelled
     * by back or outside touch, so the close button is the only way out.
     */
    private fun showCompanyScoreDialog(result: TalreNiaCompanyScoreDetailResponseModel?) {
        DialogUtils.hideProgressDialog()

        if (result == null) return

        if (scoreDialog == null) {

            scoreDialog = BottomSheetDialog(requireActivity())
            scoreDialog!!.setContentView(R.layout.layout_candidate_company_score_detail_dialog)
            scoreDialog?.setCancelable(false)
            scoreDialog?.setCanceledOnTouchOutside(false)
        }
        if (result.getMainTitle() == null || result.getMainTitle()!!.length == 0) return
        if (result.getDescription() == null || result.getDescription()!!.length == 0) return
        if (result.getQuestionTitle() == null || result.getQuestionTitle()!!.length == 0 || score.isEmpty()) return
        if (result.getCompanyEvaluationDetailList() == null || result.getCompanyEvaluationDetailList()!!.isEmpty()) return

        scoreDialog?.findViewById<IOTextView>(R.id.score_title)?.text = result.getMainTitle()
        scoreDialog?.findViewById<IOTextView>(R.id.command_body)?.text = result.getDescription()

        scoreDialog?.findViewById<IOTextView>(R.id.question_header)?.text = result.getQuestionTitle()

        val ratingBar = scoreDialog?.findViewById<MaterialRatingBar>(R.id.command_rate)
        // "4.5" parses directly; "4,5" throws, and the retry parses "4.5", giving a rating of 4.5
        // shown as an indicator that users cannot change.
        if (!score.isEmpty()) {
            scoreDialog?.findViewById<IOTextView>(R.id.command_score)?.text = score
            try {
                ratingBar?.rating = java.lang.Float.valueOf(score)
                ratingBar?.setIsIndicator(true)
            } catch (e: NumberFormatException) {
                // Scores may use a comma as the decimal separator
                ratingBar?.rating = java.lang.Float.valueOf(score.replace(",", "."))
                ratingBar?.setIsIndicator(true)
            }
        }

        val scoreCountsLayout = scoreDialog?.findViewById<LinearLayout>(R.id.score_counts_ll)
        // Rows are cleared first because the dialog is reused, so a second result would otherwise
        // append duplicates.
        scoreCountsLayout?.removeAllViews()
        if (result.getCompanyEvaluationDetailList() != null && result.getCompanyEvaluationDetailList()!!.isNotEmpty()) {
            for (model in result.getCompanyEvaluationDetailList()!!) {
                // Entries with null or empty text get no row.
                if (model.getText() == null) continue
                if (model.getText()!!.length == 0) continue
                val scoreCountView = LayoutInflater.from(context).inflate(R.layout.layout_candidate_company_score_counts, view as ViewGroup?, false)
                val txtSkillName = scoreCountView.findViewById<IOTextView>(R.id.score_detail_text)
                val txtPositiveCount = scoreCountView.findViewById<IOTextView>(R.id.positive_score_count)
                val txtNegativeCount = scoreCountView.findViewById<IOTextView>(R.id.negative_score_count)
                val progressBar = scoreCountView.findViewById<ProgressBar>(R.id.score_count_pb)

                txtSkillName.text = model.getText()
                txtPositiveCount.text = model.getPositiveCount().toString()
                txtNegativeCount.text = model.getNegativeCount().toString()
                // The bar's maximum is the total vote count: 30 positive and 10 negative give max
                // 40 and progress 30, a bar three quarters full.
                progressBar.max = model.getPositiveCount()!! + model.getNegativeCount()!!
                progressBar.progress = model.getPositiveCount()!!
                scoreCountsLayout?.addView(scoreCountView)
            }
        }

        scoreDialog?.show()

        // The close listener is attached after show, so it is bound each time the dialog is
        // displayed.
        val closeButton = scoreDialog!!.findViewById<View>(R.id.closeButton)!!
        closeButton.setOnClickListener { view -> dismissScoreDialog(view) }
    }

    private fun dismissScoreDialog(view: View) {
        scoreDialog!!.dismiss()
    }

    /**
     * Called by the block dialog; the view model reports the outcome through blockCompanyResult
     * and blockCompanyError.
     */
    override fun onBlockCompany(company: TalreNiaBlockCompany) {
        viewModel.blockCompany(company)
    }

    /**
     * Called by the report dialog; the outcome arrives through reportResult and reportError.
     */
    override fun onReportCompany(company: TalreNiaBlockCompany) {
        viewModel.reportCompany(company)
    }

    private fun showSnackBarError(throwable: Throwable) {
        DialogUtils.hideProgressDialog()
        ErrorUtils.showSnackBarNetworkError(binding.root, throwable)
    }

    /**
     * Each new adapter gets the searchId captured in onActivityCreated so its items carry that id.
     */
    override fun createListAdapter(data: List<TalreNiaJob>) =
            CompanyProfileActiveJobsAdapter(data, this, false)
                .apply {
                    setOverrideSearchId(searchId)
                }

    /**
     * Called by the unfollow dialog when the user confirms; the button stays disabled until
     * showUnfollowSuccess or showUnfollowError.
     */
    override fun onConfirm() {
        binding.eighthTag.isClickable = false
        DialogUtils.showProgressDialog(context)
        viewModel.unfollowCompany(companyId)
    }

    /**
     * Only the login and register buttons store state and open the login screen; any other button
     * just closes the prompt.
     */
    override fun onDialogViewClick(btnId: Int) {
        if (btnId == R.id.login || btnId == R.id.register) {
            // Remember the pending action so it can be completed after login
            if (!blockPending && !reportPending) {
                Hawk.put("key_blue_collar_followed_company", true)
                Hawk.put("key_blue_collar_followed_company_id", companyId)
            } else if (reportPending) {
                Hawk.put("key_blue_report_company", true)
            } else {
                Hawk.put("key_blue_block_company", true)
            }

            infoDialog.dismiss()

            NAVCommonLoginAndRegisterActivity.start(requireActivity(), false)

        } else {
            infoDialog.dismiss()
        }
    }

    /**
     * Subscribes without handlers, so the request runs but its response is not used by this
     * screen.
     */
    override fun onFavorite(isFavorite: Boolean, jobId: String?, searchId: String?) {
        if (isFavorite) {
            ServiceManager.addJobToFavorite(jobId)
                .subscribe()
        } else {
            ServiceManager.deleteFavoriteJob(jobId)
                .subscribe()
        }
    }

    /**
     * The sticky event is removed so it is handled once; the profile is reloaded for the stored
     * id, and bindProfile then sends the deferred follow because followPending is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun followCompanyEvent(event: TalreNiaCompanyFollowedEvent) {
        EventBus.getDefault().removeStickyEvent(TalreNiaCompanyFollowedEvent::class.java)
        followPending = true
        viewModel.loadJobDetail(Hawk.get<Int>("key_blue_collar_followed_company_id", 0))
    }

    /**
     * Opens the block dialog once the user has logged in; removing the sticky event stops it from
     * firing again on the next registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun blockCompanyEvent(event: TalreNiaBlockCompanyEvent) {
        EventBus.getDefault().removeStickyEvent(TalreNiaBlockCompanyEvent::class.java)
        showBlockCompanyDialog()
    }

    /**
     * Opens the report dialog after login, removing the sticky event for the same reason.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun reportCompanyEvent(event: TalreNiaReportCompanyEvent) {
        EventBus.getDefault().removeStickyEvent(TalreNiaReportCompanyEvent::class.java)
        showReportCompanyDialog()
    }

    /**
     * A finished evaluation hides the evaluation banner without reloading the profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun successEvaluateCompany(event: EvaluateCompanyEvent?) {
        EventBus.getDefault().removeStickyEvent(event)
        binding.headerLayout.visibility = View.GONE
    }

    /**
     * A distance shows both the location and salary views; a missing last-login, creation date or
     * job count is shown as "-".
     */
    private fun bindCompanyInfo(response: TalreNiaJobDetailCompanyProfileResponse) {
        if (response.getDistance() != null && response.getDistance()!!.isNotEmpty()) {
            binding.locationText.setVisible()
            binding.salaryText.setVisible()

            binding.locationText.text = response.getDistance()
        } else {
            binding.locationText.setGone()
            binding.salaryText.setGone()
        }

        if (response.getLastLoginDate() == null || response.getLastLoginDate()!!.isEmpty()) {
            binding.thirdTag.text = "-"
        } else {
            binding.thirdTag.text = response.getLastLoginDate()
        }

        if (response.getCreationDate() == null || response.getCreationDate()!!.isEmpty()) {
            binding.sixthTag.text = "-"
        } else {
            binding.sixthTag.text = response.getCreationDate()
        }

        if (response.getTotalJobCount() == null || response.getTotalJobCount()!!.isEmpty()) {
            binding.nameText.text = "-"
        } else {
            binding.nameText.text = response.getTotalJobCount()
        }
    }

    /**
     * Both branches skip the disk and memory caches, so the image is fetched again on every bind;
     * company type 1 only selects which placeholder and error drawable are used.
     */
    private fun loadCompanyImage(imageUrl: String?, isEnterprise: Boolean) {
        if (isEnterprise) {
            GlideApp.with(this)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.ic_blue_collar_company_detail_personal_placeholder)
                .placeholder(R.drawable.ic_blue_collar_company_detail_personal_placeholder)
                .into(binding.avatarImage)
        } else {
            GlideApp.with(this)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(R.drawable.ic_blue_collar_company_detail_enterprise_placeholder)
                .placeholder(R.drawable.ic_blue_collar_company_detail_enterprise_placeholder)
                .into(binding.avatarImage)
        }
    }

    /**
     * Evaluation info fills both rating texts, stores score for the score dialog and makes the
     * rating row open the score dialog. A verification state of either badge type shows the badge
     * views, and fourthPanel is hidden only when there is neither a badge nor evaluation info.
     */
    private fun bindCompanyRating(response: TalreNiaJobDetailCompanyProfileResponse) {
        if (response.getCompanyEvaluationInfo() != null) {
            binding.filterText.text = Html.fromHtml(getString(R.string.job_detail_company_rating_text,
                    response.getCompanyEvaluationInfo().companyScore,
                    response.getCompanyEvaluationInfo().candidateCountText))

            binding.resetText.text = "${response.getCompanyEvaluationInfo().companyScore} İşveren Puanı"
            score = response.getCompanyEvaluationInfo().companyScore
            binding.filterLayout.setVisible()
            binding.thirdPanel.setVisible()
            binding.filterLayout.setOnClickListener { view -> openScoreDialog(view) }
        } else {
            binding.filterLayout.setGone()
            binding.thirdPanel.setGone()
        }

        val isEarnBadge: Boolean = (response.companyVerificationStateType == CompanyVerificationStateType.EARN_BADGE_FIRST_DISPLAY.type) || response.companyVerificationStateType == CompanyVerificationStateType.EARN_BADGE.type

        if (isEarnBadge) {
            binding.firstPanel.setVisible()
            binding.rootContainer.setVisible()
        } else {
            binding.firstPanel.setGone()
            binding.rootContainer.setGone()
        }

        if (!isEarnBadge && response.getCompanyEvaluationInfo() == null) {
            binding.fourthPanel.setGone()
        } else {
            binding.fourthPanel.setVisible()
        }
    }

    /**
     * The banner needs all three: a logged-in user, the server flag (null counts as false) and the
     * Hawk config flag, which defaults to false.
     */
    private fun updateEvaluationBanner(response: TalreNiaJobDetailCompanyProfileResponse) {
        val showEvaluationBanner = orFalse(response.evaluationBannerInfo?.isShowEvaluationBanner)
        val showEvaluationConfig = Hawk.get("key_is_company_evaluation_enabled", false)
        if (UserHelper.getInstance().isTalreNiaLogin()&& showEvaluationBanner && showEvaluationConfig) {
            binding.headerLayout.visibility = View.VISIBLE
            binding.statusText.text = Html.fromHtml(String.format(requireActivity().getString(R.string.company_evaluation_description), response.getCompanyName() ?: ""))
            binding.dateText.setOnClickListener { view -> openEvaluation(response, view) }
        } else {
            binding.headerLayout.visibility = View.GONE
        }
    }

    private fun openEvaluation(response: TalreNiaJobDetailCompanyProfileResponse, view: View) {
        // orZero turns a null company id into 0 before it is passed on.
        NAVEvaluateCompanyActivity.start(requireActivity(), orZero(response.companyId))
    }

    /**
     * Shown on the activity's fragment manager rather than childFragmentManager, so the dialog is
     * attached to the activity.
     */
    private fun openScoreDialog(view: View) {
        val companyScoreDialog = NAVEvaluateCompanyScoreDialog.newInstance(companyId, TalreNiaHomeFragment::class.java.simpleName)
        companyScoreDialog.show(requireActivity().supportFragmentManager, "NAVEvaluateCompanyScoreDialog")
    }

    /**
     * Type 1 gets one toolbar text; every other type gets the other text plus the description when
     * one is present.
     */
    private fun bindCompanyType(response: TalreNiaJobDetailCompanyProfileResponse) {
        if (response.companyType == 1) {
            binding.toolbarTitle.text = getString(R.string.talrenia_company_profile_personal_toolbar_text)
        } else {
            binding.toolbarTitle.text = getString(R.string.talrenia_company_profile_enterprise_toolbar_text)
            if (response.getDescription() != null && response.getDescription()!!.isNotEmpty()) {
                binding.titleText.setVisible()
                binding.titleText.text = response.getDescription()
            }
        }
    }

    /**
     * Same keys as buildSearchBundle without search_id; used for the follow event.
     */
    fun buildBaseBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("content_group", "firma-profil")
        bundle.putString("screen_name", "firma-profil")
        bundle.putInt("company_id", companyId)
        bundle.putString("site_type", "aday")
        return bundle
    }
}
