/*
 * Shows a bottom sheet of actions (activate, edit, deactivate, share) for the job open on the
 * detail screen. The sheet keeps no job state of its own. It reads which rows to show from a view
 * model scoped to the serve detail nav graph, and each row tap calls the matching action on that
 * same view model and then closes the sheet with navigateUp. The binding is created in
 * onCreateView, and onViewCreated then wires the clicks and reads the state.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.editjoboptionsbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobDetailsModel
import com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details.NAVCompanyServeJobDetailViewModel
import com.welrero.app.newarchitecture.utils.extensions.launchOnLifecycleScope
import app.databinding.EditJobOptionsBottomSheetBinding

class NAVCompanyEditJobOptionsBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Accessing this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: EditJobOptionsBottomSheetBinding

    // Shared with the job detail screen through the serve detail nav graph
    private val serveJobDetailViewModel: NAVCompanyServeJobDetailViewModel by hiltNavGraphViewModels(
        R.id.nav_graph_company_serve_detail
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditJobOptionsBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        observeUiState()
    }

    private fun observeUiState() {
        launchOnLifecycleScope {
            // A null editJobOptions hides the activate, edit and passive rows, because each check
            // compares against true rather than treating null as allowed.
            val editJobOptions = serveJobDetailViewModel.editJobOptions
            binding.constraintLayoutActivateJob.visibility =
                if (editJobOptions?.canBeActivated == true) View.VISIBLE else View.GONE
            binding.constraintLayoutEditJob.visibility =
                if (editJobOptions?.canEditable == true) View.VISIBLE else View.GONE
            binding.constraintLayoutMakePassiveJob.visibility =
                if (editJobOptions?.canBeDeactivated == true) View.VISIBLE else View.GONE

            // The share row is shown only for a non-null model whose status is Active. The run
            // block ends in an assignment, which yields Unit and never null, so the elvis branch
            // runs only when getJobDetailModel returns null.
            serveJobDetailViewModel.getJobDetailModel()?.run {
                binding.constraintLayoutShareJob.visibility =
                    if (status == CompanyServeJobDetailsModel.JobStatus.Active) View.VISIBLE else View.GONE
            } ?: run {
                binding.constraintLayoutShareJob.visibility = View.GONE
            }
        }
    }

    private fun setUpViews() {
        // The action goes to the nav-graph-scoped view model before navigateUp, so the request
        // reaches an object that outlives this dismissed sheet.
        binding.constraintLayoutActivateJob.setOnClickListener {
            serveJobDetailViewModel.activateJob()
            findNavController().navigateUp()
        }
        binding.constraintLayoutEditJob.setOnClickListener {
            serveJobDetailViewModel.editJob()
            findNavController().navigateUp()
        }
        binding.constraintLayoutMakePassiveJob.setOnClickListener {
            serveJobDetailViewModel.deactivateJob()
            findNavController().navigateUp()
        }
        binding.constraintLayoutShareJob.setOnClickListener {
            serveJobDetailViewModel.shareJob()
            findNavController().navigateUp()
        }
        // The close icon only dismisses the sheet and triggers no view model action.
        binding.imageViewCloseDialog.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
