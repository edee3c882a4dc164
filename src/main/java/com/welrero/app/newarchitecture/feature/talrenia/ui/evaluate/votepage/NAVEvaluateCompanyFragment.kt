/*
 * Runs a company evaluation survey screen: it loads the survey questions and the company profile
 * through a view model scoped to a navigation graph, collects one rating per question and an
 * optional comment, then submits. The shared state lives in the view model: questionsAndAnswers
 * holds (questionId, rating) pairs, talreNiaEvaluateCompanyAnswersRequest collects surveyId,
 * comment and answer ids, and the size of viewModel.list decides when the survey counts as
 * complete. Pressing send first runs a blacklist check on the comment, and only the
 * checkBlacklistLiveData result triggers the actual submission. When the answers result arrives,
 * the screen navigates to the success destination.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.welrero.app.R
import com.welrero.app.databinding.FragmentNAVEvaluateCompanyBinding
import com.welrero.app.enums.CompanyVerificationStateType
import com.welrero.app.enums.ContentProfanityDomainType
import com.welrero.app.enums.EvaluateCompanyCommunicationTypeEnum
import com.welrero.app.model.raw.EvaluationSurveyQuestionsList
import com.welrero.app.model.request.CommonBlacklistRequest
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.newarchitecture.utils.extensions.filterAndSetText
import com.welrero.app.newarchitecture.utils.extensions.loadImageUrlIntoImageView
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setTxtColor
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NAVEvaluateCompanyFragment : Hilt_NAVEvaluateCompanyFragment(R.layout.fragment_n_a_v_evaluate_company),
    EvaluationQuestionsAdapter.EvaluationQuestionsClickListener {

    private val binding by viewBinding(FragmentNAVEvaluateCompanyBinding::bind)
    /**
     * Scoped to the nav graph's back stack entry, so answers and request state survive moves
     * between destinations inside that graph.
     */
    val viewModel by hiltNavGraphViewModels<NAVEvaluateCompanyViewModel>(R.id.nav_graph_blue_collar_evaluate_company)
    private val adapter by lazy { EvaluationQuestionsAdapter(this) }
    var strDescription = ""

    private fun setUpViewModel() {
        // A null error message is shown as an empty string, and the progress dialog is hidden
        // first so it does not stay over the snackbar.
        viewLifecycleOwner.observe(viewModel.layoutErrorStateLiveData) { errorState ->
            DialogUtils.hideProgressDialog()
            ErrorUtils.showSnackBarNetworkErrorMessage(binding.root, errorState.message ?: "")
        }
        // Loading shows the dialog, while error and success both hide it; a state with none of the
        // flags set leaves the dialog as it is.
        viewLifecycleOwner.observe(viewModel.layoutViewStateLiveData) { layoutViewState ->

            if (layoutViewState.isLoading) {
                DialogUtils.showProgressDialog(requireContext())
            } else if (layoutViewState.isError) {
                DialogUtils.hideProgressDialog()
            } else if (layoutViewState.isSuccess) {
                DialogUtils.hideProgressDialog()
            }
        }
        viewLifecycleOwner.observe(viewModel.companyEvaluateSurveyQuestionsLiveData) {
            adapter.submitList(it.surveyQuestionList)
            viewModel.talreNiaEvaluateCompanyAnswersRequest?.surveyId = it.surveyId
        }
        // This only ever shows the error text; it is hidden again by the comment watcher as soon
        // as the text changes.
        viewLifecycleOwner.observe(viewModel.checkBlacklistNotValidLiveData) {
            if (it) {
                binding.textViewError.setVisible()
            }
        }
        // A blacklist result leads to submission only when the number of answers equals the size
        // of viewModel.list; otherwise nothing is sent. For example, pairs [(7,4),(2,5)] are
        // sorted to [(2,5),(7,4)], which gives answerIds [5,4].
        viewLifecycleOwner.observe(viewModel.checkBlacklistLiveData) {

            viewModel.list?.let { set ->
                if (viewModel.questionsAndAnswers.size == set.size) {
                    // Answer ids are sent ordered by question id
                    viewModel.questionsAndAnswers.sortBy { it.first }
                    // Cleared first so a second send press does not append the same answer ids
                    // again.
                    viewModel.talreNiaEvaluateCompanyAnswersRequest.answerIds?.clear()
                    for ((_, second) in viewModel.questionsAndAnswers) {
                        viewModel.talreNiaEvaluateCompanyAnswersRequest.answerIds?.add(second)
                    }
                    viewModel.setTalreNiaEvaluationCompanyAnswers()
                }
            }
        }
        viewLifecycleOwner.observe(viewModel.companyInfoLiveData) {
            binding.textViewCompanyTitle.text = it.companyName
            it.imageUrl?.let { imageUrl ->
                loadImageUrlIntoImageView(imageUrl, binding.jobImage)
            }

            // In either badge state the badge is shown along with the plain score; in any other
            // state the score is formatted from an HTML string together with the candidate count.
            // Without evaluation info, the score view is hidden in both branches.
            if (it.companyVerificationStateType == CompanyVerificationStateType.EARN_BADGE_FIRST_DISPLAY.type
                || it.companyVerificationStateType == CompanyVerificationStateType.EARN_BADGE.type
            ) {
                binding.layoutBadge.setVisible()

                it.companyEvaluationInfo?.let { info ->
                    binding.textViewCompanyScore.text = info.companyScore
                } ?: binding.textViewCompanyScore.setGone()
            } else {
                binding.layoutBadge.setGone()
                it.companyEvaluationInfo?.let { info ->
                    binding.textViewCompanyScore.text = Html.fromHtml(
                        getString(
                            R.string.company_evaluation_company_score,
                            info.companyScore,
                            info.candidateCountText
                        )
                    )
                } ?: binding.textViewCompanyScore.setGone()
            }
        }
        viewLifecycleOwner.observe(viewModel.companyEvaluateSurveyAnswersLiveData) {
            findNavController().navigate(NAVEvaluateCompanyFragmentDirections.startSuccessScreen())
        }
    }

    private fun setUpViews() {
        binding.toolbarClose.setOnClickListener {
            requireActivity().finish()
        }
        // Stays disabled until onRatingBarClick finds every question answered.
        binding.buttonSendEvaluation.isEnabled = false
        binding.recyclerViewQuestions.adapter = adapter
        // These requests start before setUpViewModel attaches observers; LiveData hands the latest
        // value to an observer when it becomes active, so a result is not lost.
        viewModel.getTalreNiaEvaluateCompanyQuestions(
            EvaluateCompanyCommunicationTypeEnum.COMMUNICATED.type
        )
        viewModel.getTalreNiaCompanyProfile(viewModel.companyId)
        binding.editTextComment.setSingleLine(false)
        binding.editTextComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // An empty field resets the counter, clears the comment on the request and marks
                // the description absent, so send will check empty content.
                if (s.isNullOrEmpty()) {
                    binding.textViewError.setGone()
                    binding.counterTv.text = "0"
                    this@NAVEvaluateCompanyFragment.strDescription = ""
                    viewModel.talreNiaEvaluateCompanyAnswersRequest.comment = ""
                    viewModel.setDescriptionExist(false)
                } else {
                    // Above 300 characters the counter turns red and description is updated, but
                    // request.comment is not touched. It keeps the last text of 300 characters or
                    // fewer; typing a 301st character, for instance, leaves comment at the earlier
                    // 300-character text.
                    if (s.length > 300.0) {
                        binding.textViewError.setGone()
                        strDescription = s.toString()
                        viewModel.description = s.toString()
                        binding.counterTv.text = s.length.toString()
                        binding.counterTv.setTxtColor(R.color.title_red_color)
                        viewModel.setDescriptionExist(true)
                    } else {
                        binding.textViewError.setGone()
                        strDescription = s.toString()
                        viewModel.description = s.toString()
                        binding.counterTv.text = s.length.toString()
                        binding.counterTv.setTxtColor(R.color.title_secondary_color)
                        viewModel.talreNiaEvaluateCompanyAnswersRequest.comment = s.toString()
                        viewModel.setDescriptionExist(true)
                    }
                }
                binding.editTextComment.filterAndSetText(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.buttonSendEvaluation.setOnClickListener {
            // Both branches run the same blacklist check; only the content differs, either the
            // stored description or an empty string.
            if (viewModel.isDescriptionExist()) viewModel.checkBlacklist(
                CommonBlacklistRequest(
                    content = viewModel.description,
                    contentProfanityDomainType = ContentProfanityDomainType.COMPANY.type
                )
            )
            else viewModel.checkBlacklist(
                CommonBlacklistRequest(
                    content = "",
                    contentProfanityDomainType = ContentProfanityDomainType.COMPANY.type
                )
            )
        }

        binding.textViewNotCommunication.setOnClickListener {
            findNavController().navigate(NAVEvaluateCompanyFragmentDirections.startNotConnectScreen())
        }
    }

    /**
     * Keeps at most one pair per question: any earlier rating for the same id is removed before
     * the new one is added. For example, with [(2,3)], rating question 2 with 5 gives [(2,5)]. The
     * question id is converted to Int so it matches the pair keys.
     */
    override fun onRatingBarClick(item: EvaluationSurveyQuestionsList, ratingBar: Int) {
        item.questionId?.let {
            val questionId = it.toInt()
            viewModel.questionsAndAnswers.toMap().entries.firstOrNull {
                it.key == questionId
            }.apply {
                this?.let { entry ->
                    viewModel.questionsAndAnswers.removeAll { firstItem -> firstItem.first == entry.key }
                    viewModel.questionsAndAnswers.add(questionId to ratingBar)
                } ?: kotlin.run {
                    viewModel.questionsAndAnswers.add(questionId to ratingBar)
                }
            }

            // Enables send once the answer count reaches the size of viewModel.list; nothing here
            // disables it again.
            viewModel.list?.let { set ->
                if (viewModel.questionsAndAnswers.size == set.size)
                    binding.buttonSendEvaluation.isEnabled = true
            }
        }
    }
    /**
     * Views, the adapter and the initial requests are set up before the observers that consume
     * their results.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        setUpViewModel()
    }
}
