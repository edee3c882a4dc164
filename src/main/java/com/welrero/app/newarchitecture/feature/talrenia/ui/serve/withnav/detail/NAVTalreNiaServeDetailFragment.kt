/*
 * Shows one serve job's detail screen by rendering the state of a view model shared across a
 * navigation graph, and sends clicks, menu choices and dialog results back to that view model. The
 * uiState flow carries one-shot fields. After acting on a field, each handler calls a matching
 * view model method, such as one ending in Handled or Shown, so the field is acted on once. Sticky
 * EventBus events are received only while the fragment is resumed, and each starts a view model
 * flow or finishes the activity. Favorite and login changes are watched separately and posted
 * again on EventBus for other subscribers.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.welrero.app.R
import com.welrero.app.activities.talrenia.TalreNiaEditProfileActivity
import com.welrero.app.activities.talrenia.TalreNiaJobCompanyProfileActivity
import com.welrero.app.activities.talrenia.TalreNiaShowJobOnMapActivity
import com.welrero.app.databinding.FragmentNavblueCollarServeDetailBinding
import com.welrero.app.dialog.BaseErrorDialog
import com.welrero.app.dialog.talrenia.TalreNiaBlockCompanyDialog
import com.welrero.app.dialog.talrenia.TalreNiaBlockJobDialog
import com.welrero.app.dialog.talrenia.TalreNiaInfoDialog
import com.welrero.app.dialog.talrenia.TalreNiaReportCompanyDialog
import com.welrero.app.dialog.talrenia.TalreNiaReportJobDialog
import com.welrero.app.listener.DialogViewClickListener
import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.model.request.TalreNiaBlockCompany
import com.welrero.app.network.GlideApp
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobDetailModel
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity
import com.welrero.app.newarchitecture.utils.SearchIdManager
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.extensions.*
import com.welrero.app.newarchitecture.utils.fromspace.IOApiUtils
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.ShareUtils
import com.welrero.app.utils.SnackBarUtils
import com.welrero.app.utils.UserHelper
import com.welrero.app.utils.gone
import com.welrero.app.utils.visible
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import events.TalreNiaBlockCompanyEvent
import events.BlueCollarBlockJobEvent
import events.BlueCollarFavoriteSelectEvent
import events.BlueCollarJobBlockedEvent
import events.TalreNiaMakeOfferEvent
import events.TalreNiaReportCompanyEvent
import events.CompanyBlockedEvent
import events.FavoriteStateChangedEvent
import events.JobBlockedEvent
import events.JobBlockedNotifyEvent
import events.LoginStateChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The class implements the listener interfaces of both adapters and of the block and report
 * dialogs, so each dialog is given this fragment as its callback and its results go straight to
 * the view model.
 */
@AndroidEntryPoint
class NAVTalreNiaServeDetailFragment :
    Hilt_NAVTalreNiaServeDetailFragment(R.layout.fragment_navblue_collar_serve_detail),
    TalreNiaServeJobImagesAdapter.JobImageClickListener,
    TalreNiaBlockJobDialog.BlockJobListener,
    TalreNiaBlockCompanyDialog.BlockCompanyListener,
    TalreNiaReportCompanyDialog.ReportCompanyListener,
    CompanyActiveAndSuggestedJobsAdapter.SuggestedItemClickListener {

    private val binding by viewBinding(FragmentNavblueCollarServeDetailBinding::bind)

    /**
     * Scoped to the nav_graph_blue_collar_serve_detail graph, so every destination in that graph
     * gets the same instance, and it outlives this fragment's view while the graph is on the back
     * stack.
     */
    private val serveViewModel: NAVTalreNiaServeDetailViewModel by hiltNavGraphViewModels(
        R.id.nav_graph_blue_collar_serve_detail
    )

    /**
     * Created lazily once per fragment instance with this fragment as the click listener, and
     * attached to the list again in setUpViews each time the view is created.
     */
    private val jobImagesAdapter by lazy { TalreNiaServeJobImagesAdapter(this) }

    private val suggestedJobsAdapter by lazy { CompanyActiveAndSuggestedJobsAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and adapters are set up before observation starts, so the first emitted state can
        // already submit lists to attached adapters.
        setUpViews()
        observeUiState()
    }

    /**
     * Three independent one-shot fields are checked, and each dialog or intent is followed by its
     * acknowledgement to the view model.
     */
    private fun handleCallCompanyStates(state: TalreNiaServeDetailUiState) {
        state.shareNumberConfirmationTypes?.run {
            // The confirmation type is converted with toInt() here and passed back only when the
            // user approves the dialog.
            showNumberSharePermissionDialog(this.description, this.accountConfirmationType.toInt())
            serveViewModel.numberSharePermissionDialogShown()
        }

        state.kobikomErrorMessage?.run {
            showInfoDialog(this)
            serveViewModel.kobikomErrorDialogShown()
        }

        state.phoneNumber?.run {
            // A phone number alone does nothing; the call starts only while startPhoneIntent is
            // set. The flag is cleared before launching, because leaving STARTED cancels this
            // collection.
            if (state.startPhoneIntent) {
                serveViewModel.phoneIntentHandled()
                startPhoneIntent(this)
            }
        }
    }

    private fun handleFavoriteOperations(state: TalreNiaServeDetailUiState) {
        // Only whether each message is non-null matters; the text shown comes from fixed string
        // resources, not from the message.
        if (state.favoriteAddedMessage != null) {
            SnackBarUtils.showSnackBarGreen(
                requireView(),
                getString(R.string.add_job_to_favorite_new),
                false
            )
            serveViewModel.favoriteAddedMessageShown()
        }
        if (state.favoriteRemovedMessage != null) {
            SnackBarUtils.showSnackBarGreen(
                requireView(),
                getString(R.string.remove_job_to_favorite_new),
                false
            )
            serveViewModel.favoriteRemovedMessageShown()
        }
    }

    /**
     * A null detail model hides the whole scrollable content, and setJobDetailData makes it
     * visible again when a model arrives.
     */
    private fun handleJobData(state: TalreNiaServeDetailUiState) {
        state.jobDetailModel?.let { data ->
            setJobDetailData(data)
        } ?: run {
            binding.scrollViewJobContent.gone()
        }

        state.phoneMaskingFeatureModel?.let {
        }
        // A refresh requests the job detail and the first page of suggested jobs again, clears the
        // flag, and shows the make-offer success popup.
        if (state.refreshJobDetails) {
            serveViewModel.getJobDetail()
            serveViewModel.jobDetailsRefreshed()
            serveViewModel.getSuggestedJobs(1)
            showMakeOfferSuccessPopup()
        }
    }

    /**
     * The progress dialog follows isLoading on every emission, and this handler runs first so
     * loading is updated before any navigation or dialog.
     */
    private fun handleLoadingAndErrorStates(state: TalreNiaServeDetailUiState) {
        if (state.isLoading) {
            DialogUtils.showProgressDialog(requireActivity())
        } else {
            DialogUtils.hideProgressDialog()
        }
        state.throwable?.let {
            // The code from ErrorUtils.getErrorCode is compared as a string. "1404" opens the
            // sleep mode dialog and every other code shows the network error snackbar. Both
            // branches acknowledge the error so it appears once.
            when (ErrorUtils.getErrorCode(it)) {
                "1404" -> {
                    showSleepModeDialog()
                    serveViewModel.errorMessageShown()
                }
                else -> {
                    ErrorUtils.showSnackBarNetworkError(binding.root, Throwable(it))
                    serveViewModel.errorMessageShown()
                }
            }
        }
    }

    private fun handlePopupState(state: TalreNiaServeDetailUiState) {
        if (state.showMakeOfferPopup) {
            showDirectMakeOfferPagePopup()
            serveViewModel.makeOfferPopupShown()
        }
    }

    /**
     * Handles the report-job flow in order: a failed pre-check shows an error dialog, a passed
     * pre-check opens the report dialog, a finished report shows a snackbar, and an email change
     * message shows an HTML dialog.
     */
    private fun handleReportJobOperations(state: TalreNiaServeDetailUiState) {
        state.reportCheckErrorMessage?.let {
            val errorDialog = BaseErrorDialog.createWithMessage(ErrorUtils.getErrorMessage(Throwable(it)))
            errorDialog.show(childFragmentManager, "error_dialog")
            serveViewModel.reportCheckErrorShown()
        }

        // The success result is the serve job id. It is given to the dialog and stamped onto the
        // report the dialog returns, but only when that report is non-null, before reportServeJob
        // sends it.
        state.reportCheckSuccessResult?.let { serveJobId ->
            val reportJobDialog = TalreNiaReportJobDialog.newInstance(serveJobId)
                .setReportListener { talreNiaReportJob, _ ->
                    talreNiaReportJob?.jobId = serveJobId
                    serveViewModel.reportServeJob(talreNiaReportJob)
                }
            reportJobDialog.show(childFragmentManager, "blue_collar_report_job_dialog")
            serveViewModel.reportJobDialogShown()
        }
        if (state.reportedJob != null) {
            SnackBarUtils.showSnackBarGreen(
                requireView(),
                getString(R.string.talrenia_job_detail_report_job_success_message),
                false
            )

            serveViewModel.reportJobHandled()
        }

        state.emailChangeMessage?.let { msg ->
            showHtmlErrorDialog(msg)
            serveViewModel.emailChangeDialogShown()
        }
    }

    /**
     * Every field here is a navigation or dialog command. The view model is told it was handled
     * before the screen, dialog or intent starts.
     */
    private fun handleViewActions(state: TalreNiaServeDetailUiState) {
        // The enum's ordinal becomes the info type for TalreNiaInfoDialog and, as a string, the
        // dialog's fragment tag.
        state.enumTypeForLogin?.let {
            serveViewModel.loginFlowHandled()
            startLoginFlow(it.ordinal)
        }
        state.companyIdForNavigate?.let {
            val companyId = it.toInt()
            serveViewModel.companyProfileNavigateHandled()
            TalreNiaJobCompanyProfileActivity.startWithCompany(
                requireContext(),
                companyId
            )
        }
        state.jobDetailModelForNavigate?.let {
            serveViewModel.showJobOnMapNavigateHandled()

            TalreNiaShowJobOnMapActivity.startWithJobDetail(
                requireContext(),
                it
            )
        }
        if (state.startMakeOffer) {
            serveViewModel.navigateMakeOfferHandled()
            startMakeOfferScreen()
        }

        // Only the block-job dialog takes its company id from the state. The block-company and
        // report-company dialogs read relatedCompanyId from the view model, and their state fields
        // only trigger them.
        state.startBlockJobWithCompanyId?.let {
            val companyId = it.toInt()
            serveViewModel.navigateBlockJobHandle()
            showBlockJobDialog(companyId)
        }

        state.startBlockCompanyWithCompanyId?.let {
            serveViewModel.navigateBlockCompanyHandle()
            showBlockCompanyDialog()
        }
        state.startReportCompanyWithCompanyId?.let {
            serveViewModel.navigateReportCompanyHandle()
            showReportCompanyDialog()
        }
        // Three separate event types are posted so subscribers of any one are notified. The flag
        // is then cleared and the host activity finished.
        if (state.jobBlocked) {
            EventBus.getDefault().post(BlueCollarJobBlockedEvent())
            EventBus.getDefault().post(JobBlockedEvent())
            EventBus.getDefault().post(JobBlockedNotifyEvent())
            serveViewModel.jobBlockHandled()
            requireActivity().finish()
        }
        // A nullable Boolean, so false and null both do nothing; only true fetches the profile
        // again.
        state.getTalreNiaProfileResponse?.let {
            if (it) {
                serveViewModel.getTalreNiaProfile()
                serveViewModel.profileInformationUpdated()
            }
        }

        // An empty or null list leaves the container's visibility as it is. toList() gives the
        // adapter a new list instance rather than the state's own list.
        state.suggestedJobs?.let {
            if (it.isNotEmpty()) {
                binding.container.visibility = View.VISIBLE
                binding.text1.visibility = View.VISIBLE
                suggestedJobsAdapter.submitList(state.suggestedJobs.toList())
                // The bottom padding is 4dp converted to pixels by Tools.pxFromDp, with the
                // fraction dropped by toInt().
                binding.list1.setPadding(0, 0, 0, Tools.pxFromDp(requireActivity(), 4f).toInt())
            }
        }

        if (state.companyReported) {
            serveViewModel.companyReportHandled()
            SnackBarUtils.showSnackBar(
                binding.root,
                getString(R.string.talrenia_company_reported)
            )
        }
        state.showMenuPopup.let {
            if (it) {
                serveViewModel.showMenuPopupHandled()
                showMenuPopUp()
            }
        }

        state.shareUrl?.let {
            serveViewModel.shareIntentShown()
            ShareUtils.shareWithVia(requireContext(), it, getString(R.string.app_name))
        }

        // For false, a dialog offers to open profile editing for a result with request code 12,
        // which onActivityResult matches. The popup is acknowledged for both true and false.
        state.isIdentityNumberVerified?.let {
            if (!it) {
                showAddIdentityNumberDialog {
                    TalreNiaEditProfileActivity.startForResult(
                        this@NAVTalreNiaServeDetailFragment,
                        UserHelper.getInstance().talreNiaProfile,
                        12
                    )
                }
            }
            serveViewModel.popUpShownForIdentityNumberVerified()
        }
    }

    /**
     * repeatOnLifecycle cancels collection below STARTED and restarts it on return. A flow that
     * replays its latest state would then repeat any unacknowledged one-shot field, which is why
     * every handler calls back into the view model. The seven handlers run in a fixed order for
     * each state.
     */
    private fun observeUiState() {
        launchOnLifecycleScope {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                serveViewModel.uiState.collect { state ->
                    handleLoadingAndErrorStates(state)
                    handleViewActions(state)
                    handleJobData(state)
                    handleCallCompanyStates(state)
                    handleFavoriteOperations(state)
                    handleReportJobOperations(state)
                    handlePopupState(state)
                }
            }
        }

        // When isStateChanged is true, the job id and the new favorite value are posted as a
        // FavoriteStateChangedEvent, then the change is acknowledged.
        observe(serveViewModel.favoriteChangeState) {
            if (it.isStateChanged) {
                EventBus.getDefault()
                    .post(FavoriteStateChangedEvent(it.jobId, it.isFavorite))
                serveViewModel.favoriteStateChangeHandled()
            }
        }

        observe(serveViewModel.loginChangeState) {
            if (it.isStateChanged) {
                EventBus.getDefault().post(LoginStateChangedEvent())
                serveViewModel.loginStateChangeHandled()
            }
        }
    }

    /**
     * Binds every view from the model. Most visibility, color and text choices are computed by
     * methods on JobDetailModel, so this method only assigns their results.
     */
    private fun setJobDetailData(data: JobDetailModel) {
        binding.scrollViewJobContent.visible()

        // An empty or null image URL loads the profile placeholder drawable instead, while
        // ic_placeholder shows until loading finishes.
        GlideApp.with(requireContext())
            .load(if (TextUtils.isEmpty(data.jobImageUrl)) R.drawable.ic_profile_empty_placeholder else data.jobImageUrl)
            .placeholder(R.drawable.ic_placeholder)
            .into(binding.icon3)

        binding.text15.text = data.positionName

        binding.text14.text = data.properTagText
        binding.text14.setTextColor(data.tagTextColor)

        binding.imageViewVerifiedBadge.visibility = if (data.isVerifiedCompany) View.VISIBLE else View.GONE
        binding.textViewCompanyName.text = data.companyName
        binding.text13.text = data.shortAddress

        // The distance passed in from the previous page is read from the view model and decides
        // both whether the distance text shows and what it says.
        binding.text11.visibility = data.jobDistanceTextVisibility(serveViewModel.distanceFromPreviousPage)
        binding.text11.text = data.jobDistanceText(serveViewModel.distanceFromPreviousPage)

        binding.text9.text = data.description

        binding.text16.text = data.totalApplicationCount.toString()
        binding.text4.text = data.companyShortAddress

        binding.layout1.visibility = data.aboutCompanyContainerVisibility()
        binding.text2.visibility = data.aboutCompanyTextVisibility()
        binding.text2.text = data.companyDescription

        binding.imageViewVerifiedCompany.visibility = if (data.isVerifiedCompany) View.VISIBLE else View.GONE
        binding.textViewVerifiedCompanyDescription.visibility =
            if (data.isVerifiedCompany) View.VISIBLE else View.GONE

        binding.imageViewCompanyRating.visibility = if (data.isCompanyScoreExist) View.VISIBLE else View.GONE

        // The rating text is formatted from HTML with the score and the candidate count even when
        // no score exists; in that case the next line only hides it.
        binding.textViewCompanyRatingDescription.text = Html.fromHtml(getString(
            R.string.job_detail_company_rating_text,
            data.companyEvaluationInfo.companyScore,
            data.companyEvaluationInfo.candidateCountText
        ))

        binding.textViewCompanyRatingDescription.visibility = if (data.isCompanyScoreExist) View.VISIBLE else View.GONE

        binding.icon6.visibility = data.menuVisibility()

        // The icon and label come from the current model, so a favorite toggle shows up only once
        // a new model is bound.
        binding.imageViewSaveIcon.setDrawableRes(data.favoriteImageDrawable())
        binding.label3.text = getString(data.favoriteText())

        binding.footerLayout.visibility = data.applyJobVisibility()

        binding.rootLayout.visibility = data.appliedJobVisibility()

        binding.divider3.visibility = data.infoViewSeparatorVisibility()
        binding.divider5.visibility = data.bottomPlaceHolderViewVisibility()
        binding.frameLayout.visibility = data.applyJobCurrentStateContainerVisibility()
        binding.contentLayout.setBackgroundColor(getColorRes(
            data.applyJobCurrentStateBackgroundColor()
        ))
        binding.titleText.setTextColor(
            getColorRes(
                data.applyJobCurrentStateInfoTextColor()
            )
        )

        binding.titleText.text = getString(data.applyJobCurrentStateInfoText())
        binding.text7.text = data.bidPriceText()

        binding.jobImagesContainer.visibility = data.jobImagesVisibility()
        binding.list3.visibility = data.jobImagesVisibility()
        // When isImagesExist is false the adapter is not cleared and keeps whatever list it had.
        if (data.isImagesExist) {
            jobImagesAdapter.submitList(data.images)
        }
    }

    private fun setUpViews() {
        // The toolbar icon and the system back button both finish the activity instead of popping
        // the navigation back stack, and both remove the last element from SearchIdManager.
        binding.toolbarIcon.setOnClickListener {
            requireActivity().finish()
            SearchIdManager.removeLastElement()
        }

        // Registered with viewLifecycleOwner, so the callback is removed when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            activity?.finish()
            SearchIdManager.removeLastElement()
        }
        binding.layout2.setOnClickListener { serveViewModel.toggleFavoriteState() }
        binding.textViewCompanyName.setOnSafeClickListener { serveViewModel.navToCompanyProfile() }
        binding.textViewShowJobOnMap.setOnSafeClickListener { serveViewModel.navToShowOnMap() }
        binding.icon6.setOnClickListener { serveViewModel.showMenuPopup() }
        binding.buttonApply.setOnSafeClickListener { serveViewModel.startMakeOfferToJobFlow() }
        binding.buttonCallCompany.setOnSafeClickListener { serveViewModel.startCallCompanyFlow() }

        binding.list3.adapter = jobImagesAdapter
        binding.list1.adapter = suggestedJobsAdapter

        binding.list1.isNestedScrollingEnabled = false
        // Page 1 of suggested jobs is requested on every view creation.
        serveViewModel.getSuggestedJobs(1)
    }

    /**
     * The dialog reports back through onBlockCompany because this fragment is set as its listener.
     */
    private fun showBlockCompanyDialog() {
        val dialog = TalreNiaBlockCompanyDialog.newInstance(serveViewModel.relatedCompanyId)
            .setListener(this@NAVTalreNiaServeDetailFragment)
        dialog.show(childFragmentManager, "blue_collar_block_company_dialog")
    }

    private fun showBlockJobDialog(companyId: Int) {
        val dialog = TalreNiaBlockJobDialog.newInstance(companyId)
            .setListener(this@NAVTalreNiaServeDetailFragment)
        dialog.show(childFragmentManager, "blue_collar_block_job_dialog")
    }

    /**
     * Approving starts the make-offer flow with true, and closing calls closeMakeOfferPopup with
     * true.
     */
    private fun showDirectMakeOfferPagePopup() {
        directMakeOfferPagePopup(
            body = getString(R.string.blue_collar_direct_make_offer_page_sub),
            header = getString(R.string.blue_collar_direct_make_offer_page_header),
            approveText = getString(R.string.blue_collar_direct_make_offer_page_button),
            actionDone = {
                serveViewModel.startMakeOfferToJobFlow(true)
            },
            saveAndClose = {
                serveViewModel.closeMakeOfferPopup(true)
            }
        )
    }

    private fun showMakeOfferSuccessPopup() {
        showMakeOfferSuccessDialog(
            body = getString(R.string.make_offer_succes_popup_sub),
            header = getString(R.string.make_offer_succes_popup_header)
        )
    }

    /**
     * The menu is anchored on icon6 and is right-aligned only when is6x() returns true. The
     * removeApplication item is always hidden here.
     */
    private fun showMenuPopUp() {
        PopupMenu(context, binding.icon6).apply {
            if (IOApiUtils.Instance.is6x())
                setGravity(Gravity.END)
            menuInflater.inflate(R.menu.blue_collar_job_detail_new_menu, menu)
            menu.findItem(R.id.removeApplication).isVisible = false
            setOnMenuItemClickListener {
                // stop() runs before every menu action, including a click on an item that matches
                // no branch. Returning true marks each click as consumed.
                serveViewModel.stop()
                when (it.itemId) {
                    R.id.share -> serveViewModel.shareServeJob()
                    R.id.report -> serveViewModel.startReportServeJobFlow()
                    R.id.reportCompany -> serveViewModel.startReportCompanyFlow()
                    R.id.blockJob -> serveViewModel.startBlockJobFlow()
                    R.id.blockCompany -> serveViewModel.startBlockCompanyFlow()
                }
                true
            }
        }.show()
    }

    /**
     * The cancel button is hidden, so the only action offered saves the phone number share
     * settings with the given confirmation type.
     */
    private fun showNumberSharePermissionDialog(description: String, confirmationType: Int) {
        showInfoDialogWithAction(
            description,
            {
                serveViewModel.savePhoneNumberShareSettings(
                    confirmationType
                )
            },
            cancelVisibility = View.GONE
        )
    }

    private fun showReportCompanyDialog() {
        val dialog = TalreNiaReportCompanyDialog.newInstance(serveViewModel.relatedCompanyId)
            .setReportListener(this@NAVTalreNiaServeDetailFragment)
        dialog.show(childFragmentManager, "blue_collar_report_company_dialog")
    }

    private fun startLoginFlow(infoType: Int) {
        val loginDialog = TalreNiaInfoDialog.newInstance(infoType)
        // Every click first saves the selected job data and dismisses the dialog. Login and
        // register open the same activity with the same argument, and an id of 0 or close stores
        // false under the Hawk key.
        val dialog = loginDialog.setListener(object : DialogViewClickListener {
            override fun onDialogViewClick(viewId: Int) {
                serveViewModel.saveSelectedJobData()

                loginDialog.dismiss()
                when (viewId) {
                    R.id.login -> {
                        NAVCommonLoginAndRegisterActivity.start(requireActivity(), false)
                    }
                    R.id.register -> {
                        NAVCommonLoginAndRegisterActivity.start(requireActivity(), false)
                    }
                    0, R.id.close -> {
                        Hawk.put("key_blue_make_offer_to_serve_job", false)
                    }
                    else -> {
                        loginDialog.dismiss()
                    }
                }
            }
        })

        dialog.show(childFragmentManager, infoType.toString())
    }

    private fun startMakeOfferScreen() {
        // Moves to the make-offer screen through the generated Directions action, inside the same
        // graph navigation.
        findNavController().navigate(
            NAVTalreNiaServeDetailFragmentDirections
                .startMakeOfferToServeScreen()
        )
    }

    /**
     * Sticky subscribers run on the main thread and also receive events posted before registration
     * in onResume. Each one removes its sticky event first, so re-registering on the next resume
     * does not deliver it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun addFavoriteEvent(event: BlueCollarFavoriteSelectEvent) {
        EventBus.getDefault().removeStickyEvent(BlueCollarFavoriteSelectEvent::class.java)
        // The job detail is fetched again with shouldToggleFavorite set, so the view model can
        // apply the favorite change to fresh data.
        serveViewModel.getJobDetail(shouldToggleFavorite = true)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun blockCompanyEvent(event: TalreNiaBlockCompanyEvent) {
        EventBus.getDefault().removeStickyEvent(TalreNiaBlockCompanyEvent::class.java)
        showBlockCompanyDialog()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun blockJobEvent(event: BlueCollarBlockJobEvent) {
        EventBus.getDefault().removeStickyEvent(BlueCollarBlockJobEvent::class.java)
        serveViewModel.startBlockJobFlow()
    }

    /**
     * Acts only on RESULT_OK with non-null data and request code 12, the code used when opening
     * profile editing. It then fetches the profile again and confirms with a snackbar.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null)
            if (requestCode == 12) {
                serveViewModel.getTalreNiaProfile()
                SnackBarUtils.showSnackBarGreenWithoutMargin(
                    requireView(),
                    getString(R.string.snackbar_profile_update),
                    true
                )
            }
    }

    /**
     * The block-company and block-job dialog callbacks both pass their TalreNiaBlockCompany
     * payload to the same view model method, blockJob.
     */
    override fun onBlockCompany(blockCompany: TalreNiaBlockCompany) {
        serveViewModel.blockJob(blockCompany)
    }

    override fun onBlockJob(blockCompany: TalreNiaBlockCompany) {
        serveViewModel.blockJob(blockCompany)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCompanyBlockedEvent(event: CompanyBlockedEvent) {
        EventBus.getDefault().removeStickyEvent(CompanyBlockedEvent::class.java)
        requireActivity().finish()
    }

    /**
     * Opens a plain dialog holding the zoomable image layout, loading the large image URL or, if
     * that is empty, the placeholder.
     */
    override fun onJobImageClick(serveJobImageModel: JobDetailModel.ServeJobImageModel) {
        val builder = AlertDialog.Builder(requireActivity())
        val viewInflated =
            layoutInflater.inflate(R.layout.layout_zoomable_image_dialog, null)
        val imageViewZoomable = viewInflated.findViewById<AppCompatImageView>(R.id.imageViewZoomable)
        GlideApp.with(requireContext())
            .load(if (TextUtils.isEmpty(serveJobImageModel.largeImageUrl)) R.drawable.ic_placeholder else serveJobImageModel.largeImageUrl)
            .placeholder(R.drawable.ic_placeholder)
            .into(imageViewZoomable)
        builder.run {
            setView(viewInflated)
        }
        val dialog = builder.create()
        dialog.show()
    }

    override fun onPause() {
        super.onPause()
        // Paired with registration in onResume, so subscribers receive events only while the
        // fragment is resumed and register at most once at a time.
        EventBus.getDefault().unregister(this)
    }

    override fun onReportCompany(blockCompany: TalreNiaBlockCompany) {
        serveViewModel.reportCompany(blockCompany)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Calls the same stop() that runs before every menu action, each time the fragment leaves
        // the started state.
        serveViewModel.stop()
    }

    /**
     * Opening a suggested job is handed to the app-wide navigation provider as an
     * IOFeedItemClickEvent.
     */
    override fun onSuggestedItemClicked(item: TalreNiaJob) {
        TalreNiaApp.instance.getNavigationProvider().onFeedItemClicked(
            requireContext(),
            IOFeedItemClickEvent(item)
        )
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun reportCompanyEvent(event: TalreNiaReportCompanyEvent) {
        EventBus.getDefault().removeStickyEvent(TalreNiaReportCompanyEvent::class.java)
        serveViewModel.startReportCompanyFlow()
    }

    /**
     * On this event the profile is fetched again, and the job detail is fetched with
     * shouldRedirect set, so the view model can continue into the make-offer flow.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun startMakeOfferToServeJobScreenEvent(afterLoginEvent: TalreNiaMakeOfferEvent) {
        EventBus.getDefault().removeStickyEvent(TalreNiaMakeOfferEvent::class.java)
        serveViewModel.getTalreNiaProfile()
        serveViewModel.getJobDetail(
            shouldRedirect = true
        )
    }
}
