/*
 * Shows a company's phone call history in a paged list and lets the user switch between all calls
 * and missed calls with a radio group. createView sets up the adapter and screen analytics,
 * installs the radio listener (which starts loading all calls at once), attaches load-state
 * observers that drive a progress dialog and a blank view, and may check noButton from a stored
 * flag. Each switch cancels the previous collecting job and clears the adapter before collecting
 * the new flow, so only one source feeds the adapter at a time. Item clicks read the cached
 * company profile and open one of two profile screens, with an identity-verification check for
 * company type 1.
 */
package com.welrero.app.newarchitecture.feature.company.ui.interviews.calls

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.welrero.app.R
import com.welrero.app.activities.MainActivity
import com.welrero.app.activities.company.candidateprofile.CompanyApplicantUserProfileActivityNew
import com.welrero.app.model.raw.CompanyApplicantItem
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.newarchitecture.core.data.base.SharedViewModel
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyPhoneCallHistoryItem
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobApplicantModel
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile.CompanyServeApplicantUserProfileActivity
import com.welrero.app.newarchitecture.utils.extensions.NotificationPermissionBannerHelper
import com.welrero.app.newarchitecture.utils.extensions.setupNotificationPermissionBanner
import com.welrero.app.newarchitecture.utils.extensions.showAddIdentityNumberForCompanyDialog
import com.welrero.app.newarchitecture.utils.extensions.updateNotificationPermissionBanner
import com.welrero.app.utils.DengageAnalytics
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.gone
import com.welrero.app.utils.visible
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentCompanyCallsBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CompanyCallsFragment : Hilt_CompanyCallsFragment<FragmentCompanyCallsBinding>(),
  CompanyCallsPagingAdapter.CompanyCallsItemClickListener {

  companion object {
    @JvmStatic
    fun newInstance() = CompanyCallsFragment()
  }

  private lateinit var sharedViewModel: SharedViewModel
  private val viewModel: CompanyCallsViewModel by viewModels()
  /**
   * Holds the coroutine currently feeding the adapter, so the next tab switch can cancel it before
   * starting another.
   */
  private var callHistoryJob: Job? = null
  /**
   * Kept so onDestroyView can detach it, because the adapter belongs to the fragment rather than
   * the view and would otherwise keep calling into an old binding.
   */
  private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
  /**
   * Created once per fragment instance and reused when the view is recreated, with the fragment as
   * its item click listener.
   */
  val companyCallsPagingAdapter: CompanyCallsPagingAdapter by lazy {
    CompanyCallsPagingAdapter(this)
  }

  private fun getAllPhoneCallPagingData() {
    // Cancelling first means two flows never submit to the same adapter at once.
    callHistoryJob?.cancel()
    callHistoryJob = viewLifecycleOwner.lifecycleScope.launch {
      // Clear the list before switching to the other call history
      companyCallsPagingAdapter.submitData(PagingData.empty())
      // collectLatest drops work for an older PagingData once a newer one is emitted, and this
      // coroutine keeps collecting until the view lifecycle ends or another tab is chosen.
      viewModel.getAllPhoneCallHistoryData().collectLatest { pagingData ->
        companyCallsPagingAdapter.submitData(pagingData)
      }
    }
  }

  /**
   * Same cancel, clear, then collect order as the all-calls loader, but with the missed-call flow.
   */
  private fun getMissedPhoneCallPagingData() {
    callHistoryJob?.cancel()
    callHistoryJob = viewLifecycleOwner.lifecycleScope.launch {
      companyCallsPagingAdapter.submitData(PagingData.empty())
      viewModel.getMissedPhoneCallHistoryData().collectLatest { pagingData ->
        companyCallsPagingAdapter.submitData(pagingData)
      }
    }
  }

  private fun init() {
    binding.itemList.adapter = companyCallsPagingAdapter
    // Sends a screen view to Firebase and a page view to Dengage each time the view is created.
    val bundle = Bundle()
    bundle.putString("content_group", "aramalar")
    bundle.putString("screen_name", "aramalar")
    bundle.putString("site_type", "isveren")
    FirebaseAnalytics.sendScreenViewEvents(bundle)

    val hashMap = HashMap<String, Any>()
    hashMap["page_type"] = "aramalar"
    DengageAnalytics.sendDengageEvent("isveren_page_view", hashMap)
  }

  private fun initPagingSettings() {
    // Shows the progress dialog only while refresh is Loading and hides it for any other refresh
    // state, including Error.
    lifecycleScope.launchWhenCreated {
      companyCallsPagingAdapter.loadStateFlow.collectLatest { loadStates ->
        if (loadStates.refresh is LoadState.Loading) {
          DialogUtils.showProgressDialog(requireContext())
        } else {
          DialogUtils.hideProgressDialog()
        }
      }
    }

    lifecycleScope.launchWhenCreated {
      // Show the blank view when the list is empty or loading failed
      val listener: (CombinedLoadStates) -> Unit = { loadState ->
        if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && companyCallsPagingAdapter.itemCount < 1) {
          binding.headerItem.root.visible()
        } else if (loadState.source.refresh is LoadState.Error) {
          binding.headerItem.root.visible()
        } else {
          binding.headerItem.root.gone()
        }
      }
      loadStateListener = listener
      companyCallsPagingAdapter.addLoadStateListener(listener)
    }
  }

  private fun observeOpenMissingCallPageEvent() {
    // The flag defaults to false when absent. It is reset right after use, so noButton is checked
    // only once per stored request.
    val shouldOpenMissingCallsTab =
      Hawk.get("key_missing_calls_tab_should_open", false)
    if (shouldOpenMissingCallsTab) {
      binding.noButton.isChecked = true
      Hawk.put("key_missing_calls_tab_should_open", false)
    }
  }

  private fun setRadioGroupCheckedChangeListener() {
    // Any checked id other than the two call buttons is ignored and leaves the current job
    // running.
    binding.choiceGroup.setOnCheckedChangeListener { _, selectedRadioButtonId ->
      when (selectedRadioButtonId) {
        R.id.radioButtonAllCalls -> getAllPhoneCallPagingData()
        R.id.radioButtonMissingCalls -> getMissedPhoneCallPagingData()
      }
    }

    // The initial load of all calls runs here, whichever button the layout checks at first.
    getAllPhoneCallPagingData()
  }

  private fun updateBlankViewImageMargin() {
    // The !! and the cast mean the blank layout must contain an image view whose parent is a
    // LinearLayout, or this throws.
    val imageView = binding.headerItem.root.findViewById<View>(R.id.image)!!
    val layoutParams = imageView.layoutParams as LinearLayout.LayoutParams
    // Without notification permission the image gets a top margin of dp64_margin pixels. With
    // permission the margin is 0.
    layoutParams.topMargin = if (!NotificationPermissionBannerHelper.isNotificationPermissionGranted(this)) {
      resources.getDimensionPixelSize(R.dimen.dp64_margin)
    } else 0
    imageView.layoutParams = layoutParams
  }

  /**
   * observeOpenMissingCallPageEvent runs after the radio listener is installed, so any check
   * change it makes in choiceGroup reaches that listener.
   */
  override fun createView() {
    init()
    setRadioGroupCheckedChangeListener()
    initPagingSettings()
    observeOpenMissingCallPageEvent()
    setupNotificationPermissionBanner(binding.footerItem.root, binding.footerItem.permissionActionTextView,R.string.notification_permission_banner_description_company)
    updateBlankViewImageMargin()
  }

  override val contentView: Int
    get() = R.layout.fragment_company_calls

  /**
   * Uses the cached profile, or an empty CompanyProfileResponse when none is stored. Type 2 opens
   * the applicant profile directly. Type 1 opens it if the identity number is verified, or if the
   * verification flag is off; otherwise it shows the add-identity dialog. Any other type id does
   * nothing.
   */
  override fun onOpenCandidateProfileClick(companyPhoneCallHistoryItem: CompanyPhoneCallHistoryItem) {
    val companyProfileResponse = Hawk.get(
      "key_company_profile",
      CompanyProfileResponse()
    )

    val companyTypeId = companyProfileResponse.companyTypeId

    // For example, type 1, unverified, with the flag true leads to the dialog. The same case with
    // the flag false still opens the profile.
    if (companyTypeId == 1) {
      if (companyProfileResponse.isIdentityNumberVerified) {
        CompanyApplicantUserProfileActivityNew.start(
          requireContext(), CompanyApplicantItem(
            companyPhoneCallHistoryItem.candidateId,
            companyPhoneCallHistoryItem.applicationId,
            false,
            true,
            companyPhoneCallHistoryItem.jobId,
            companyPhoneCallHistoryItem.candidateId,
            companyPhoneCallHistoryItem.workType.toString()
          )
        )
      } else {
        if (Hawk.get("key_is_identity_verification_enabled", false)) {
          // The dialog callback switches to company tab 4 only when the host is a MainActivity;
          // otherwise nothing happens.
          showAddIdentityNumberForCompanyDialog(companyProfileResponse.companyTypeId) {
            (activity as? MainActivity)?.selectCompanyTab(4)
          }
        } else {
          CompanyApplicantUserProfileActivityNew.start(
            requireContext(), CompanyApplicantItem(
              companyPhoneCallHistoryItem.candidateId,
              companyPhoneCallHistoryItem.applicationId,
              false,
              true,
              companyPhoneCallHistoryItem.jobId,
              companyPhoneCallHistoryItem.candidateId,
              companyPhoneCallHistoryItem.workType.toString()
            )
          )
        }
      }
    } else if (companyTypeId == 2) {
      CompanyApplicantUserProfileActivityNew.start(
        requireContext(), CompanyApplicantItem(
          companyPhoneCallHistoryItem.candidateId,
          companyPhoneCallHistoryItem.applicationId,
          false,
          true,
          companyPhoneCallHistoryItem.jobId,
          companyPhoneCallHistoryItem.candidateId,
          companyPhoneCallHistoryItem.workType.toString()
        )
      )
    }
  }

  /**
   * Same type and verification gating as the candidate click, but it opens the serve applicant
   * profile. The model carries only the candidate and job ids, an empty bidId, and
   * shouldFetchFromRemote set to true.
   */
  override fun onOpenServeProfileClick(companyPhoneCallHistoryItem: CompanyPhoneCallHistoryItem) {
    val companyProfileResponse = Hawk.get(
      "key_company_profile",
      CompanyProfileResponse()
    )

    val companyTypeId = companyProfileResponse.companyTypeId

    if (companyTypeId == 1) {
      if (companyProfileResponse.isIdentityNumberVerified) {
        CompanyServeApplicantUserProfileActivity.start(
          requireContext(), CompanyServeJobApplicantModel().apply {
            shouldFetchFromRemote = true
            bidId = ""
            candidateId = companyPhoneCallHistoryItem.candidateId
            jobId = companyPhoneCallHistoryItem.jobId
          }
        )
      } else {
        if (Hawk.get("key_is_identity_verification_enabled", false)) {
          showAddIdentityNumberForCompanyDialog(companyProfileResponse.companyTypeId) {
            (activity as? MainActivity)?.selectCompanyTab(4)
          }
        } else {
          CompanyServeApplicantUserProfileActivity.start(
            requireContext(), CompanyServeJobApplicantModel().apply {
              shouldFetchFromRemote = true
              bidId = ""
              candidateId = companyPhoneCallHistoryItem.candidateId
              jobId = companyPhoneCallHistoryItem.jobId
            }
          )
        }
      }
    } else if (companyTypeId == 2) {
      CompanyServeApplicantUserProfileActivity.start(
        requireContext(), CompanyServeJobApplicantModel().apply {
          shouldFetchFromRemote = true
          bidId = ""
          candidateId = companyPhoneCallHistoryItem.candidateId
          jobId = companyPhoneCallHistoryItem.jobId
        }
      )
    }
  }

  /**
   * Notification permission can change in system settings while the screen is away, so the banner
   * and blank-view margin are recomputed on every resume.
   */
  override fun onResume() {
    super.onResume()
    updateNotificationPermissionBanner(binding.footerItem.root)
    updateBlankViewImageMargin()
  }

  override fun onDestroyView() {
    // Detaching before super clears the view keeps the fragment-scoped adapter from invoking the
    // listener against a destroyed binding.
    loadStateListener?.let { companyCallsPagingAdapter.removeLoadStateListener(it) }
    loadStateListener = null
    super.onDestroyView()
  }
}
