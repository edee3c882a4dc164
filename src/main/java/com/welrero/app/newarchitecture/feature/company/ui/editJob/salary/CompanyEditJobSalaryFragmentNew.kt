/*
 * Lets the user edit the salary part of a job being edited: choose whether to give salary
 * information, pick a salary range, and toggle side rights, all written straight into the
 * EditCompanyJob passed in through the fragment arguments. onCreate reads that job, then
 * createView runs init (bindings, radio listener, initial radio state, side-rights request) before
 * setUpViewModel attaches the observers. Side rights from the view model are marked against the
 * job's benefit ids and shown in the adapter, and salary ranges fill the list handed to the
 * picker. continueClicked checks that a range is chosen when salary info is given, then finishes
 * the activity with the edited job as its result.
 */
package com.welrero.app.newarchitecture.feature.company.ui.editJob.salary

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.welrero.app.R
import com.welrero.app.model.raw.EditCompanyJob
import com.welrero.app.newarchitecture.feature.common.domain.model.SalaryInfo
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setFont
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CompanyEditJobSalaryBinding

@SuppressWarnings("DEPRECATION")
@AndroidEntryPoint
class CompanyEditJobSalaryFragmentNew : Hilt_CompanyEditJobSalaryFragmentNew<CompanyEditJobSalaryBinding>(), CompanyJobSideRightsAdapter.CompanyJobSideRightClickListener {

    /**
     * Scoped to this fragment, so the side-right and salary-range requests and their results
     * belong to this screen.
     */
    private val viewModel: CompanyEditJobSalaryViewModel by viewModels()
    /**
     * Lazy so the adapter is created on first use in init; it reports taps back through
     * onFringeRightAdded and onFringeRightRemoved.
     */
    private val jobSideRightsAdapter by lazy { CompanyJobSideRightsAdapter(this) }
    /**
     * Null when no job was passed; every edit on this screen mutates this one object, which
     * continueClicked returns.
     */
    private var editCompanyJob: EditCompanyJob? = null

    /**
     * The same list instance is handed to the picker, so it stays empty until the salary-range
     * observer fills it.
     */
    private var salaryInfoRangeList =  mutableListOf<SalaryInfo>()

    companion object {
        @JvmStatic
        fun newInstance(editCompanyJob: EditCompanyJob?): CompanyEditJobSalaryFragmentNew {
            val fragment = CompanyEditJobSalaryFragmentNew()
            val bundle = Bundle()
            // The key must match the one read in onCreate.
            bundle.putParcelable("EDIT_COMPANY_JOB", editCompanyJob)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createView() {
        init()
        setUpViewModel()
    }

    fun init() {
        binding.setSalaryFragment(this)
        viewModel.getSideRights()
        setSalaryInfoRadioGroupListener()
        binding.recyclerView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.recyclerView.adapter = jobSideRightsAdapter

        binding.setJob(editCompanyJob)
    }

    private fun setSalaryInfoRadioGroupListener() {

        // Registered before the initial state below is applied, so checking a radio button there
        // runs this listener too; for example, a job with salaryId 5 checks give-info, which
        // triggers getSalaryRange.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (binding.salaryInfoDoNotGiveInfoRb.isChecked) {

                editCompanyJob?.isSalaryOptionSelected = true
                // -1 marks the choice not to give salary; continueClicked only checks salaryId
                // while give-info is checked, so -1 passes.
                editCompanyJob?.salaryId = -1

                binding.salaryInfoTv.setGone()
                binding.salaryInfoErrorTv.setGone()
                binding.salaryInfoDoNotGiveInfoRb.setFont(getString(R.string.medium_font))
                binding.salaryInfoGiveInfoRb.setFont(getString(R.string.regular_font))

            } else if (binding.salaryInfoGiveInfoRb.isChecked) {

                editCompanyJob?.isSalaryOptionSelected = true
                binding.salaryInfoTv.setVisible()
                binding.salaryInfoGiveInfoRb.setFont(getString(R.string.medium_font))
                binding.salaryInfoDoNotGiveInfoRb.setFont(getString(R.string.regular_font))

                // Ranges are requested again each time give-info becomes checked.
                viewModel.getSalaryRange()
            }
        }

        editCompanyJob?.let { editJob ->
            when {
                // A positive salaryId means a range was already picked, so its stored text is
                // shown.
                editJob.salaryId > 0 -> {
                    binding.salaryInfoGiveInfoRb.isChecked = true
                    binding.salaryInfoTv.text = editJob.salaryRange

                    binding.salaryInfoTv.setVisible()
                    binding.salaryInfoGiveInfoRb.setFont(getString(R.string.medium_font))
                    binding.salaryInfoDoNotGiveInfoRb.setFont(getString(R.string.regular_font))
                }
                // The option was chosen before but no positive salaryId exists, which this code
                // reads as having chosen not to give salary.
                editJob.isSalaryOptionSelected -> {
                    binding.salaryInfoDoNotGiveInfoRb.isChecked = true
                    binding.salaryInfoTv.setGone()
                    binding.salaryInfoDoNotGiveInfoRb.setFont(getString(R.string.medium_font))
                    binding.salaryInfoGiveInfoRb.setFont(getString(R.string.regular_font))
                }
                else -> {
                    binding.salaryInfoGiveInfoRb.isChecked = true
                    binding.salaryInfoTv.text = getString(R.string.company_create_new_job_salary_range_select)
                    binding.salaryInfoTv.setVisible()

                    binding.salaryInfoGiveInfoRb.setFont(getString(R.string.medium_font))
                    binding.salaryInfoDoNotGiveInfoRb.setFont(getString(R.string.regular_font))

                    // Neither case applies, so the job defaults to give-info with the prompt text
                    // and counts as having a choice made.
                    editCompanyJob?.isSalaryOptionSelected = true
                }
            }
        } ?: run {
            // Without a job, the same give-info default is shown but there is nothing to mark.
            binding.salaryInfoGiveInfoRb.isChecked = true
            binding.salaryInfoTv.text = getString(R.string.company_create_new_job_salary_range_select)
            binding.salaryInfoTv.setVisible()

            binding.salaryInfoGiveInfoRb.setFont(getString(R.string.medium_font))
            binding.salaryInfoDoNotGiveInfoRb.setFont(getString(R.string.regular_font))
        }
    }

    private fun setUpViewModel() {
        observe(viewModel.layoutErrorState) {
            // The progress dialog is hidden first so the snackbar is not left behind an open
            // dialog.
            DialogUtils.hideProgressDialog()
            ErrorUtils.showSnackBarNetworkError(binding.root, it)
        }
        observe(viewModel.layoutViewStateLiveData) {
            when {
                it.isLoading -> DialogUtils.showProgressDialog(requireActivity())
                it.isSuccess -> DialogUtils.hideProgressDialog()
                it.isError -> DialogUtils.hideProgressDialog()
            }
        }
        observe(viewModel.getSideRightsObservable()) {

            // Mark the side rights already chosen for the job as selected
            editCompanyJob?.let { job ->
                val benefitIdList = job.benefitIdList
                if (benefitIdList != null && benefitIdList.size > 0) {
                    for (id in benefitIdList) {
                        // Items are flagged in place before submitList; the inner loop stops at
                        // the first item with a matching id. With benefitIdList [3, 7], the items
                        // with fringeBenefitId 3 and 7 start selected.
                        for (side in it) {
                            if (id != null && side.fringeBenefitId == id) {
                                side.isSelected = true
                                break
                            }
                        }
                    }
                }
            }

            jobSideRightsAdapter.submitList(it)
        }
        observe(viewModel.getSalaryRangeObservable()) {
            // Ranges replace the contents of the list the picker is built from; until this runs,
            // the picker gets an empty list.
            salaryInfoRangeList.clear()
            salaryInfoRangeList.addAll(it)

            editCompanyJob?.let {

                // A picked range keeps its stored text; otherwise, if give-info is checked and
                // salaryId is below 1, the prompt is shown again.
                if (it.salaryId > 0 && !it.salaryRange.isNullOrEmpty()) {
                    binding.salaryInfoTv.text = it.salaryRange
                } else if (binding.salaryInfoGiveInfoRb.isChecked && it.salaryId < 1) {
                    binding.salaryInfoTv.text = getString(R.string.company_create_new_job_salary_range_select)
                }
            }
        }
    }

    fun toolbarCloseClicked() {
        requireActivity().finish()
    }

    fun continueClicked() {

        // Give-info needs a salaryId of at least 1, and a null job is always blocked here.
        // Switching from do-not-give (salaryId -1) to give-info leaves -1, so the error shows
        // until a range is picked.
        if (binding.salaryInfoGiveInfoRb.isChecked && (editCompanyJob == null || editCompanyJob?.salaryId!! < 1)) {
            binding.salaryInfoErrorTv.setVisible()
            return
        }

        binding.salaryInfoErrorTv.setGone()

        // The activity's own launch intent is reused as the result intent carrying the edited job.
        val resultIntent = requireActivity().intent
        resultIntent.putExtra("key_edited_job", editCompanyJob)
        requireActivity().setResult(Activity.RESULT_OK, resultIntent)
        requireActivity().finish()
    }

    override val contentView: Int
        get() = R.layout.fragment_company_edit_job_salary_new

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { bundle ->
            editCompanyJob = bundle.getParcelable("EDIT_COMPANY_JOB")
        }
    }

    override fun onFringeRightAdded(fringeBenefitId: Int, fringeBenefitText: String) {
        // Ids and texts are appended in step so the same index refers to one benefit in both
        // lists, which onFringeRightRemoved depends on.
        editCompanyJob?.benefitIdList?.add(fringeBenefitId)
        editCompanyJob?.benefitTextList?.add(fringeBenefitText)
    }

    override fun onFringeRightRemoved(fringeBenefitId: Int, fringeBenefitText: String) {
        // The first matching id's index is removed from both lists; an unknown id or a null job
        // gives -1 and nothing changes.
        val index = editCompanyJob?.benefitIdList?.indexOfFirst { it == fringeBenefitId } ?: -1
        if (index >= 0) {
            editCompanyJob?.benefitIdList?.removeAt(index)
            editCompanyJob?.benefitTextList?.removeAt(index)
        }
    }

    fun salaryInfoClicked() {
        // If the ranges have not arrived yet, the picker gets an empty list.
        CompanySalaryRangePickerLegacy.newInstance(salaryInfoRangeList).setListener(
            object : CompanySalaryRangePickerLegacy.SalaryClickedListener {
                override fun clickedSalaryId(salaryId: Int, salaryString: String) {
                    binding.salaryInfoTv.text = salaryString
                    // The chosen id and text go straight onto the job, and the error hides because
                    // the continue check now passes.
                    editCompanyJob?.salaryId = salaryId
                    editCompanyJob?.salaryRange = salaryString
                    binding.salaryInfoErrorTv.setGone()
                }
            }
        ).show(parentFragmentManager, "salaryPicker")
    }
}
