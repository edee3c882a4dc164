/*
 * Bottom sheet that loads one company's evaluation summary by id and shows its average, count,
 * title, description and per-question scores. newInstance puts the id in the arguments.
 * onViewCreated then runs setUpViews, which copies the id into the view model, attaches the
 * adapter and starts the fetch. After that it runs setUpViewModel, which observes the view model's
 * LiveData for progress, errors and the result. Both setups read binding, so onCreateView must
 * assign it first.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.companyscore

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.EvaluateCompanyScoreDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welrero.app.R
import com.welrero.app.model.raw.EvaluationSurveyQuestionsList
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NAVEvaluateCompanyScoreDialog : Hilt_NAVEvaluateCompanyScoreDialog(),
    EvaluationCompanyScoresAdapter.EvaluationCompanyScoresClickListener {
    private val viewModel: NAVEvaluateCompanyScoreViewModel by viewModels()

    lateinit var binding: EvaluateCompanyScoreDialogBinding

    /**
     * Lazy creation gives each dialog instance one adapter, which is reused if the view is
     * recreated.
     */
    private val adapter by lazy {
        EvaluationCompanyScoresAdapter(this)
    }

    private fun setUpViewModel() {
        // An error always closes the progress dialog before showing the snackbar, so a failed load
        // never leaves the spinner up.
        viewLifecycleOwner.observe(viewModel.layoutErrorStateLiveData) {
            DialogUtils.hideProgressDialog()
            ErrorUtils.showSnackBarNetworkError(binding.root, it)
        }

        viewLifecycleOwner.observe(viewModel.layoutViewStateLiveData) {
            // Loading opens the progress dialog, and error or success closes it. A state with none
            // of these flags set leaves it as it is.
            if (it.isLoading) {
                DialogUtils.showProgressDialog(requireContext())
            } else if (it.isError) {
                DialogUtils.hideProgressDialog()
            } else if (it.isSuccess) {
                DialogUtils.hideProgressDialog()
            }
        }

        viewLifecycleOwner.observe(viewModel.companyEvaluationLiveData) {
            adapter.submitList(it.companyEvaluationDetailList)

            // The same toString drives the text size below: "4.5" has three characters and gets
            // 28f, while "4.25" gets 20f.
            binding.textViewStar.text = it.evaluationAvgScore.toString()

            binding.textViewScoreHeader.text = "${it.evaluationCount} De\u011ferlendirme"

            binding.textViewHeader.text = it.mainTitle

            binding.textViewScoreDesc.text = it.description

            // Short scores (three characters) get the larger text size
            binding.textViewStar.textSize =
                if (it.evaluationAvgScore.toString().length == 3) 28f else 20f
        }
    }

    private fun setUpViews() {
        // With no arguments the view model keeps its own companyId, and a bundle without the key
        // yields 0.
        arguments?.let { arguments ->
            viewModel.companyId = arguments.getInt(COMPANY_ID, 0)
        }

        binding.run {
            recyclerViewScores.adapter = adapter

            // The fetch starts only after the adapter is attached, so the first submitted list has
            // a RecyclerView to render into.
            viewModel.getCompanyEvaluationScores()

            imageViewClose.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Stretches the sheet container to fill its parent, so it can grow to full height.
     */
    private fun setupFullHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }

    /**
     * On show, the dialog finds the Material sheet container by design_bottom_sheet, makes it full
     * height and opens it half expanded. If the container is not found, the default sheet is left
     * unchanged.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet: View? =
                bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val sheetBehavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                sheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent because the dialog attaches the returned root.
        binding = EvaluateCompanyScoreDialogBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()

        setUpViewModel()
    }

    /**
     * This body is empty, so rating clicks lead to no action here.
     */
    override fun onRatingBarClick(item: EvaluationSurveyQuestionsList, position: Int) {
    }

    companion object {
        const val COMPANY_ID = "company_id"
        const val TAG = "NAVEvaluateCompanyScoreDialog"

        /**
         * Stores the company id read back in setUpViews, plus the caller name under the literal
         * "fromFragment" key.
         */
        fun newInstance(companyId: Int, fromFragment: String): NAVEvaluateCompanyScoreDialog {
            val bundle = Bundle()
            bundle.putInt(COMPANY_ID, companyId)
            bundle.putString("fromFragment", fromFragment)

            return NAVEvaluateCompanyScoreDialog().apply {
                arguments = bundle
            }
        }
    }
}
