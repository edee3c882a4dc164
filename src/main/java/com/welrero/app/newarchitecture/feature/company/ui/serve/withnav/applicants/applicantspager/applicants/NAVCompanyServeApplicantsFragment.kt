/*
 * Shows a screen of serve applicants with a no-result placeholder, a total count label and a
 * filter tooltip. When the view is created, it sets up the placeholder and the filter click
 * handling and resets the stored applicant count through Hawk. It then collects the view model's
 * UI state while the view is at least STARTED, and finally looks up the tooltip's RecyclerView.
 * The filter label's arrow points up while the balloon is shown and returns to down when the
 * balloon is dismissed.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.applicants

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.welrero.app.R
import com.welrero.app.databinding.FragmentCompanyServeApplicantsBinding
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.applicants.applicantspager.container.NAVCompanyServeApplicantsViewModel
import com.welrero.app.newarchitecture.utils.ToolTipUtils
import com.welrero.app.newarchitecture.utils.extensions.launchOnLifecycleScope
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.setRightDrawable
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint
import com.skydoves.balloon.balloon

@AndroidEntryPoint
class NAVCompanyServeApplicantsFragment :
    Hilt_NAVCompanyServeApplicantsFragment(R.layout.fragment_company_serve_applicants) {

    private val binding: FragmentCompanyServeApplicantsBinding by viewBinding(FragmentCompanyServeApplicantsBinding::bind)

    /**
     * Scoped to the applicants nav graph's back stack entry, so the instance outlives this
     * fragment and is shared with other destinations in that graph.
     */
    private val serveApplicantsViewModel: NAVCompanyServeApplicantsViewModel by hiltNavGraphViewModels(R.id.nav_graph_company_serve_applicants)

    @Suppress("PrivatePropertyName")
    private val serveApplicantFilterTypeToolTip by balloon<ToolTipUtils.ServeApplicantFilterTypeBalloonFactory>()

    private var selectedApplicantListPosition: Int = -1

    private fun init() {
        binding.apply {
            noApplicantLayout.descriptionText.setText(R.string.company_serve_no_applicant_description)
            noApplicantLayout.iconImage.setImageResource(R.drawable.ic_filter_no_result)
            // Passing true only writes 0 to the stored count and does not touch totalCountText.
            setTotalOfferCount(true)
            textViewFilterApplicants.setOnClickListener {
                textViewFilterApplicants.setRightDrawable(R.drawable.ic_arrow_up)
                // Anchors the balloon just below the clicked label with zero x and y offsets.
                serveApplicantFilterTypeToolTip.showAlignBottom(it, 0, 0)
            }
            serveApplicantFilterTypeToolTip.setOnBalloonDismissListener {
                textViewFilterApplicants.setRightDrawable(R.drawable.ic_arrow_down_black)
            }
        }
    }

    @Suppress("LocalVariableName")
    private fun initFilterTypeToolTipData() {
        val recyclerViewApplicantFilterTypes =
            serveApplicantFilterTypeToolTip.getContentView()
                .findViewById<RecyclerView>(R.id.recyclerViewApplicantFilterTypes)
    }

    private fun observeUiState() {
        launchOnLifecycleScope {
            // Collection is cancelled when the view drops below STARTED and restarted when it
            // returns, so no state is handled while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                serveApplicantsViewModel.serveApplicantsUiState.collect { state ->
                    handlePagingData(state)
                }
            }
        }
    }

    private fun handlePagingData(state: NavCompanyServeApplicantsUiState) {

    }

    /**
     * When isReset is true, it stores 0 under the count key and leaves the label unchanged.
     * Otherwise it reads the stored Int, using 0 if none is stored, and shows it with a fixed
     * suffix, so a stored 5 becomes "5 teklif".
     */
    private fun setTotalOfferCount(isReset: Boolean = false) {
        if (isReset)
            Hawk.put("COMPANY_SERVE_JOB_APPLICANT_COUNT", 0)
        else {
            val totalCount = Hawk.get<Int>("COMPANY_SERVE_JOB_APPLICANT_COUNT", 0).toString()
            binding.totalCountText.text = ("$totalCount teklif")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is only used after super returns, once the view exists.
        super.onViewCreated(view, savedInstanceState)
        init()
        observeUiState()
        initFilterTypeToolTipData()
    }
}
