/*
 * Shows a survey for rating a company the user did not get in touch with: it requests the survey
 * questions, builds one radio button per answer of the first question, and lets the user send the
 * chosen answer. onViewCreated runs setUpViews first, which builds the tint lists, disables the
 * send button and starts the question request. It then runs setUpViewModel, whose observers fill
 * in the company header, build the buttons and close the activity once answers are sent. The radio
 * listeners and the survey observer write the chosen answer id and the survey id into the view
 * model's request object before the send button calls the view model.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.notconnect

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.welrero.app.R
import com.welrero.app.databinding.FragmentNAVEvaluateCompanyNotConnectBinding
import com.welrero.app.dialog.talrenia.TalreNiaReportCompanyDialog
import com.welrero.app.enums.CompanyVerificationStateType
import com.welrero.app.enums.EvaluateCompanyCommunicationTypeEnum
import com.welrero.app.model.raw.EvaluationSurveyAnswerList
import com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage.NAVEvaluateCompanyViewModel
import com.welrero.app.newarchitecture.utils.extensions.loadImageUrlIntoImageView
import com.welrero.app.newarchitecture.utils.extensions.observe
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.DialogUtils
import com.welrero.app.utils.ErrorUtils
import dagger.hilt.android.AndroidEntryPoint
import events.EvaluateCompanyEvent
import org.greenrobot.eventbus.EventBus
import java.util.Locale

@AndroidEntryPoint
class NAVEvaluateCompanyNotConnectFragment :
    Hilt_NAVEvaluateCompanyNotConnectFragment(R.layout.fragment_n_a_v_evaluate_company_not_connect) {

    private val binding by viewBinding { FragmentNAVEvaluateCompanyNotConnectBinding.bind(it) }

    /**
     * The view model is scoped to the evaluate-company nav graph, so other fragments in that graph
     * share this instance and its request object.
     */
    private val viewModel: NAVEvaluateCompanyViewModel by hiltNavGraphViewModels(
        R.id.nav_graph_blue_collar_evaluate_company
    )

    /**
     * Keeps the answer list of the last survey that had answers, set right after its buttons are
     * built.
     */
    private var listComplaintList: List<EvaluationSurveyAnswerList> = mutableListOf()

    /**
     * Starts empty and is replaced with one slot per answer each time createRadioButton runs.
     */
    private var radioButtons: Array<AppCompatRadioButton?> = arrayOfNulls(0)
    /**
     * Stays null here, so each button is given a null typeface.
     */
    private var font: Typeface? = null
    private var redColorStateList: ColorStateList? = null
    private var blueColorStateList: ColorStateList? = null
    /**
     * Both fields start with no value here and are assigned only in setUpViews.
     */
    private var strDescription = ""

    /**
     * Counts the checked buttons and returns true when at least one is checked, not exactly one.
     * The !! throws if a slot is still null, which cannot happen once createRadioButton has filled
     * the array.
     */
    private fun checkOnlyOneBoxChecked(): Boolean {
        var checkedCount = 0
        for (radioButton in radioButtons) {
            radioButton!!.isChecked?.let { if (it) checkedCount++ }
        }
        return checkedCount >= 1
    }

    private fun checkOtherBox(): Boolean {
        for (radioButton in radioButtons) {
        }
        return false
    }

    /**
     * Rebuilds the answer buttons inside the RadioGroup. Each button's id is its answerId, so the
     * group's one-checked-at-a-time behaviour depends on answer ids being distinct. Padding values
     * are raw pixels, not dp.
     */
    private fun createRadioButton(list: List<EvaluationSurveyAnswerList>) {
        binding.apply {
            val lParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            lParams.gravity = Gravity.CENTER_VERTICAL
            radioButtons = arrayOfNulls(list.size)
            // Clearing first keeps buttons from piling up when the survey LiveData emits again,
            // for example after the view is recreated.
            binding.radioGroupComplainReasons.removeAllViews()
            for (i in list.indices) {
                radioButtons[i] = AppCompatRadioButton(requireContext())
                radioButtons[i]!!.layoutParams = lParams
                radioButtons[i]!!.setTypeface(font)
                radioButtons[i]!!.setPadding(0, 40, 0, 30)
                radioButtons[i]!!.supportButtonTintList = blueColorStateList
                radioButtons[i]!!.text = list[i].answerText
                radioButtons[i]!!.id = list[i].answerId
                radioButtons[i]!!.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                radioButtons[i]!!.layoutDirection = View.LAYOUT_DIRECTION_RTL

                // The group also fires this listener with isChecked false for the button being
                // unchecked. That call only hides the keyboard, so the answer id list is changed
                // only for the newly checked button.
                radioButtons[i]!!.setOnCheckedChangeListener { buttonView, isChecked ->
                    TalreNiaReportCompanyDialog.hideKeyboard(activity)

                    // Picking the "other" answer recolors the boxes, drops the previous answer id
                    // and disables sending
                    if (buttonView.text.toString().lowercase(Locale.getDefault()).contains("diğer", true)) {
                        if (isChecked) {
                            blueColorStateList?.let { setColorToBoxes(it) }
                            buttonSendEvaluation.isEnabled = false
                            viewModel.talreNiaEvaluateNotConnectCompanyAnswersRequest.answerIds?.clear()
                        }
                    } else if (isChecked) {
                        blueColorStateList?.let { setColorToBoxes(it) }
                        // The button starts disabled in setUpViews. Only a selection other than
                        // the "other" answer enables it, and picking the "other" answer disables it again.
                        buttonSendEvaluation.isEnabled = true
                        // Clearing before adding keeps at most one answer id in the request. For
                        // example, picking answer 12 and then answer 15 leaves only 15.
                        viewModel.talreNiaEvaluateNotConnectCompanyAnswersRequest.answerIds?.clear()
                        viewModel.talreNiaEvaluateNotConnectCompanyAnswersRequest.answerIds?.add(
                            list[i].answerId
                        )
                    }
                }

                radioGroupComplainReasons.addView(radioButtons[i])
            }
        }
    }


    @SuppressLint("RestrictedApi")
    private fun setColorToBoxes(colorStateList: ColorStateList) {
        for (radioButton in radioButtons) {
            if (radioButton != null) {
                radioButton!!.supportButtonTintList = colorStateList
            }
        }
    }

    private fun setUpViewModel() {
        // A layout error closes any progress dialog before the network error snackbar shows, so
        // the spinner does not stay on screen.
        viewLifecycleOwner.observe(viewModel.layoutErrorStateLiveData) {
            DialogUtils.hideProgressDialog()
            ErrorUtils.showSnackBarNetworkError(binding.root, it)
        }

        viewLifecycleOwner.observe(viewModel.layoutViewStateLiveData) {
            when {
                it.isLoading -> DialogUtils.showProgressDialog(requireContext())
                it.isError -> DialogUtils.hideProgressDialog()
                it.isSuccess -> {
                    DialogUtils.hideProgressDialog()
                }
                else -> {}
            }
        }

        // A company with either badge state shows the badge and only the raw score. Any other
        // state shows the formatted score string, which takes the score and the candidate count
        // text. For example, a score of 4.2 with a count text of 120 fills both slots of
        // company_evaluation_company_score. Without evaluation info, the score view is hidden in
        // both cases.
        viewLifecycleOwner.observe(viewModel.companyInfoLiveData) {
            binding.apply {
                companyName.text = it.companyName
                it.imageUrl?.let { imageUrl ->
                    loadImageUrlIntoImageView(imageUrl, jobImage)
                }
                if (it.companyVerificationStateType == CompanyVerificationStateType.EARN_BADGE_FIRST_DISPLAY.type || it.companyVerificationStateType == CompanyVerificationStateType.EARN_BADGE.type) {
                    layoutBadge.setVisible()
                    if (it.companyEvaluationInfo != null) {
                        textViewCompanyScore.text = it.companyEvaluationInfo.companyScore
                    } else {
                        textViewCompanyScore.setGone()
                    }
                } else {
                    layoutBadge.setGone()
                    if (it.companyEvaluationInfo != null) {
                        textViewCompanyScore.text = Html.fromHtml(
                            getString(
                                R.string.company_evaluation_company_score,
                                it.companyEvaluationInfo.companyScore,
                                it.companyEvaluationInfo.candidateCountText
                            )
                        )
                    } else {
                        textViewCompanyScore.setGone()
                    }
                }
            }
        }

        // Only the first question is used. A non-null but empty question list would throw when
        // index 0 is read.
        viewLifecycleOwner.observe(viewModel.companyEvaluateNotConnectSurveyQuestionsLiveData) {
            val surveyQuestionList = it.surveyQuestionList
            if (surveyQuestionList != null) {
                // The header and buttons change only when that question has an answer list.
                // Otherwise the previous buttons stay.
                val evaluationSurveyQuestionsList = surveyQuestionList[0].surveyAnswerList
                if (evaluationSurveyQuestionsList != null) {
                    createRadioButton(evaluationSurveyQuestionsList)
                    listComplaintList = evaluationSurveyQuestionsList
                    binding.textViewEvaluateHeader.text = surveyQuestionList[0].questionText
                }
            }

            // The survey id is copied even when there are no questions, so a later send still
            // carries it.
            viewModel.talreNiaEvaluateNotConnectCompanyAnswersRequest.surveyId = it.surveyId
        }

        // Any emission counts as a successful send. It broadcasts an EvaluateCompanyEvent on the
        // default EventBus and then finishes the whole activity, not just this fragment.
        viewLifecycleOwner.observe(viewModel.companyEvaluateNotConnectSurveyAnswersLiveData) {
            EventBus.getDefault()
                .post(EvaluateCompanyEvent())
            requireActivity().finish()
        }
    }

    private fun setUpViews() {
        binding.apply {

            // The close button leaves the whole flow, while the back button below returns to the
            // previous destination in the nav graph.
            toolbarClose.setOnClickListener {
                requireActivity().finish()
            }

            toolbarBack.setOnClickListener {
                findNavController().navigateUp()
            }

            // The first state matches unchecked buttons and the second matches checked ones.
            // ColorStateList uses the first entry that matches, so the order matters.
            blueColorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    ContextCompat.getColor(requireContext(), R.color.title_header_color),
                    ContextCompat.getColor(requireContext(), R.color.title_blue_color)
                )
            )

            redColorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(
                    ContextCompat.getColor(requireContext(), R.color.color_primary)
                )
            )

            // Sending stays disabled until a radio listener enables it.
            buttonSendEvaluation.isEnabled = false

            buttonSendEvaluation.setOnClickListener {
                viewModel.setTalreNiaNotConnectEvaluationCompanyAnswers()
            }

            // The blue tint list is built above, before this request, and the buttons that use it
            // are created only after the survey observer fires.
            viewModel.getTalreNiaNotConnectEvaluateCompanyQuestions(
                EvaluateCompanyCommunicationTypeEnum.NOTCOMMUNICATED.type
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUpViews must run first, because the survey observer registered in setUpViewModel
        // builds buttons with the tint list that setUpViews creates.
        setUpViews()
        setUpViewModel()
    }
}
