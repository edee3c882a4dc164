/*
 * Shows a company's serve job detail screen, driven by a view model scoped to a navigation graph,
 * whose UI state is collected while the view is at least started. Each emitted state is applied in
 * three passes: the progress dialog and error message, then the job fields bound to views, then
 * one-shot flags for navigation, messages and sharing. Each flag is reported back to the view
 * model through a matching callback when it is acted on. Click listeners only call view model
 * methods, and their results come back through the state. Between onResume and onPause the
 * fragment also receives sticky EventBus events about identity verification and job updates.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import events.BlueCollarIdentityNumberNotVerifiedEvent
import events.IdentityVerificationEvent
import events.JobUpdatedEvent
import com.welrero.app.R
import com.welrero.app.enums.IncreseQualityFlag
import com.welrero.app.network.GlideApp
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobDetailsModel
import com.welrero.app.newarchitecture.feature.company.ui.payment.main.NAVCompanyPaymentActivity
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.main.CompanyServeJobDetailActivity
import com.welrero.app.newarchitecture.feature.company.ui.serve.step.CompanyCreateNewServeStepActivity
import com.welrero.app.newarchitecture.utils.extensions.getColorRes
import com.welrero.app.newarchitecture.utils.extensions.getCompatColor
import com.welrero.app.newarchitecture.utils.extensions.launchOnLifecycleScope
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import com.welrero.app.utils.ShareUtils
import com.welrero.app.utils.SnackBarUtils
import com.welrero.app.utils.gone
import com.welrero.app.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.ThreadMode
import com.welrero.app.databinding.FragmentNavcompanyServeJobDetailBinding

@AndroidEntryPoint
class NAVCompanyServeJobDetailFragment :
    Hilt_NAVCompanyServeJobDetailFragment(R.layout.fragment_navcompany_serve_job_detail),
    CompanyServeJobDetailImagesAdapter.JobImageClickListener {

    private val binding by viewBinding(FragmentNavcompanyServeJobDetailBinding::bind)

    /**
     * Scoped to nav_graph_company_serve_detail, so every destination of that graph that asks for
     * this view model the same way gets this same instance and its state.
     */
    private val serveJobDetailViewModel by hiltNavGraphViewModels<NAVCompanyServeJobDetailViewModel>(
        R.id.nav_graph_company_serve_detail
    )

    /**
     * Held by the fragment rather than the view, created once with this fragment as its image
     * click listener, and attached to the list again in setUpViews.
     */
    private val jobImagesAdapter by lazy { CompanyServeJobDetailImagesAdapter(this) }

    private fun observeUiState() {
        launchOnLifecycleScope {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so the views are bound again from the state after returning from the
            // activities this screen opens.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                serveJobDetailViewModel.uiState.collect { uiState ->
                    handleLoadingAndErrorStates(uiState)
                    handleJobData(uiState)
                    handleViewActions(uiState)
                }
            }
        }
    }

    private fun handleLoadingAndErrorStates(uiState: CompanyServeJobDetailUiState) {
        // Every emission decides the dialog, so a state with isLoading false always hides it.
        if (uiState.isLoading) {
            DialogUtils.showProgressDialog(requireContext())
        } else {
            DialogUtils.hideProgressDialog()
        }

        uiState.errorMessage?.let { errorMessage ->
            ErrorUtils.showSnackBarNetworkError(binding.root, Throwable(errorMessage))
            // Reported back only after the snackbar is shown, so the view model can clear the
            // message it just displayed.
            serveJobDetailViewModel.errorMessageShown()
        }
    }

    private fun handleJobData(uiState: CompanyServeJobDetailUiState) {
        uiState.jobDetailModel?.let { jobDetailModel ->
            setJobDetailData(jobDetailModel)
        } ?: run {
            binding.scrollViewJobContent.gone()
            binding.imageViewMoreOptions.gone()
            binding.scrollViewJobContent.gone()
        }
    }

    private fun handleViewActions(uiState: CompanyServeJobDetailUiState) {
        if (uiState.navigateToJobOptionsDialog) {
            serveJobDetailViewModel.jobOptionsDialogNavigationHandled()
            findNavController().navigate(
                NAVCompanyServeJobDetailFragmentDirections.startEditJobOptionsBottomSheetDialog()
            )
        }

        if (uiState.navigateToEditJob) {
            serveJobDetailViewModel.editJobNavigationHandled()
            // Both edit actions open the same step activity with the model read from the view
            // model, not from this state; the image edit also passes 3.
            CompanyCreateNewServeStepActivity.start(
                requireContext(),
                serveJobDetailViewModel.getJobDetailModel()
            )
        }

        if (uiState.navigateToEditJobImages) {
            serveJobDetailViewModel.editJobImagesNavigationHandled()
            CompanyCreateNewServeStepActivity.start(
                requireContext(),
                serveJobDetailViewModel.getJobDetailModel(),
                3
            )
        }

        uiState.jobStatusUpdateMessage?.let { updateMessage ->
            SnackBarUtils.showSnackBar(binding.root, updateMessage)
            serveJobDetailViewModel.jobStatusUpdatedMessageShown()
        }

        if (uiState.navigateToReceivedOffers) {
            serveJobDetailViewModel.receivedOffersNavigateHandled()
            // Falls back to empty strings when there is no model, so the activity still starts
            // with blank id and name.
            CompanyServeJobDetailActivity.start(
                requireActivity(),
                serveJobId = uiState.jobDetailModel?.jobId ?: "",
                positionName = uiState.jobDetailModel?.positionName ?: "",
                isComingFromFavorite = false,
                isComingFromHome = true
            )
        }

        if (uiState.navigateToBuyUrgentJob) {
            serveJobDetailViewModel.buyUrgentJobNavigateHandled()
            val jobDetailModel = serveJobDetailViewModel.getJobDetailModel()
            // The purchase screen opens only when a model exists, but the flag was already
            // reported as handled above, so with no model the tap does nothing.
            if (jobDetailModel != null) {
                NAVCompanyPaymentActivity.start(
                    requireActivity(),
                    jobDetailModel.toLegacyCompanyJobModel(),
                    IncreseQualityFlag.FROM_JOB_DETAIL
                )
            }
        }

        uiState.shareUrl?.let { shareUrl ->
            serveJobDetailViewModel.jobShared()
            ShareUtils.shareWithVia(
                requireContext(),
                shareUrl,
                getString(R.string.app_name)
            )
        }
    }

    private fun setJobDetailData(jobDetailModel: CompanyServeJobDetailsModel) {
        // These model helpers return View visibility constants that are assigned directly, while
        // the Boolean helpers further down are mapped to VISIBLE or GONE here.
        binding.imageViewMoreOptions.visibility = jobDetailModel.moreOptionsVisibility()
        binding.scrollViewJobContent.visible()

        binding.detailLayout.setBackgroundColor(getColorRes(jobDetailModel.remainingDayBackgroundColor()))
        binding.detailLayout.visibility = jobDetailModel.remainingDayContainerVisibility()
        // The header text, the day count and the divider all use the same content colour from the
        // model, shown on the background colour set just above.
        binding.companyEmailText.setTextColor(getColorRes(jobDetailModel.remainingDayContentColor()))
        binding.companyEmailText.text = getString(jobDetailModel.remainingDayHeaderText())
        binding.textViewJobRemainingActiveDay.setTextColor(getColorRes(jobDetailModel.remainingDayContentColor()))
        binding.bottomDivider.setBackgroundColor(getColorRes(jobDetailModel.remainingDayContentColor()))
        binding.textViewJobRemainingActiveDay.text = jobDetailModel.durationDayAsText
        binding.textViewJobRemainingActiveDay.visibility =
            if (jobDetailModel.remainingDayActiveDayVisibility()) View.VISIBLE else View.GONE
        binding.companyWebText.text = jobDetailModel.positionName

        binding.addressText.text = jobDetailModel.address
        binding.companyEmployeeText.text = jobDetailModel.totalApplicationCountText
        binding.companyTypeText.text = jobDetailModel.totalShowCountAsText
        binding.companyFoundedText.text = jobDetailModel.description
        binding.companyTaxText.text = jobDetailModel.publishDate
        binding.footerLayout.visibility = jobDetailModel.urgentVisibility()

        // Once an offer is selected, the application count is greyed and made non-clickable, so
        // the received-offers listener from setUpViews no longer fires.
        if (jobDetailModel.isOfferSelected()) {
            binding.companyEmployeeText.setTextColor(getCompatColor(R.color.title_secondary_color))
            binding.companyEmployeeText.isClickable = false
        } else {
            binding.companyEmployeeText.setTextColor(getCompatColor(R.color.colorSelectedCallButton))
            binding.companyEmployeeText.isClickable = true
        }

        binding.constraintLayoutAddImagePlaceHolder.visibility =
            if (jobDetailModel.isImagesEditable()) View.VISIBLE else View.GONE
        binding.companyCard.visibility = jobDetailModel.jobImagesVisibility()

        // With no images the adapter keeps whatever list it had, and only the card's visibility
        // set above changes.
        if (jobDetailModel.isImagesExist()) {
            jobImagesAdapter.submitList(jobDetailModel.images)
        }
    }

    private fun setUpViews() {
        binding.backButton.setOnClickListener {
            // Finishes the whole host activity instead of popping the navigation back stack.
            requireActivity().finish()
        }

        binding.imageViewMoreOptions.setOnClickListener {
            serveJobDetailViewModel.navToJobOptionsDialog()
        }

        binding.companyEmployeeText.setOnClickListener {
            serveJobDetailViewModel.navToReceiverOffers()
        }

        binding.footerLayout.setOnClickListener {
            serveJobDetailViewModel.navToBuyUrgentJob()
        }

        binding.constraintLayoutAddImagePlaceHolder.setOnClickListener {
            serveJobDetailViewModel.editJobImages()
        }

        binding.jobsList.adapter = jobImagesAdapter
    }

    /**
     * Sticky, so an event posted before this fragment registers in onResume is still delivered on
     * registration. It forwards the data as IdentityVerificationEvent, drops the handled sticky
     * event and closes the screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun isIdentityNumberNotVerified(talreNiaIdentityNumberNotVerified: BlueCollarIdentityNumberNotVerifiedEvent) {
        EventBus.getDefault().post(IdentityVerificationEvent(talreNiaIdentityNumberNotVerified.companyTypeId))
        EventBus.getDefault().removeStickyEvent(talreNiaIdentityNumberNotVerified)
        requireActivity().finish()
    }

    /**
     * Removed as soon as it arrives so the next register in onResume does not deliver it again.
     * The details are then reloaded at once and a second time 2300 ms later. Handler() takes the
     * main looper here because MAIN thread mode runs this method there.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun jobUpdated(jobUpdatedEvent: JobUpdatedEvent?) {
        EventBus.getDefault().removeStickyEvent(jobUpdatedEvent)
        serveJobDetailViewModel.getJobDetails()
        // Load the details once more after a short delay
        Handler().postDelayed({
            serveJobDetailViewModel.getJobDetails()
        }, 2300)
    }

    /**
     * Opens a plain dialog with the large image. A null or empty URL loads the placeholder
     * drawable itself, and that drawable also shows while a real URL loads.
     */
    override fun onJobImageClick(jobImageModel: CompanyServeJobDetailsModel.JobImageModel) {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogView =
            layoutInflater.inflate(R.layout.layout_zoomable_image_dialog, null, false)
        val imageView = dialogView.findViewById<AppCompatImageView>(R.id.imageViewZoomable)
        GlideApp.with(requireContext())
            .load(if (TextUtils.isEmpty(jobImageModel.largeImageUrl)) R.drawable.ic_placeholder else jobImageModel.largeImageUrl)
            .placeholder(R.drawable.ic_placeholder)
            .into(imageView)
        builder.setView(dialogView)

        val alertDialog = builder.create()
        alertDialog.show()
    }

    override fun onPause() {
        super.onPause()
        // Paired with register in onResume, so events are handled only while the fragment is
        // resumed. Sticky events posted in between are delivered at the next registration.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the adapter are set before collection starts, so the first state binds
        // into a list that already has its adapter.
        setUpViews()
        observeUiState()
    }
}
