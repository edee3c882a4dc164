/*
 * Shows a paged list of other companies, one card per company, each with an evaluate button.
 * PagingDataAdapter diffs incoming pages with EvaluationOtherCompaniesDiffCallback.
 * onCreateViewHolder inflates an EvaluateOtherCompanyBinding, and onBindViewHolder hands the item
 * and the constructor's click listener to the holder's bind. bind fills in the name, logo, score
 * and badge, and routes button taps back to that listener.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.success

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EvaluateOtherCompanyBinding
import com.bumptech.glide.Glide
import com.welrero.app.R
import com.welrero.app.enums.CompanyVerificationStateType
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaEvaluateOtherCompaniesModel
import com.welrero.app.newarchitecture.utils.extensions.setInVisible
import com.welrero.app.newarchitecture.utils.extensions.setVisible

class EvaluationOtherCompaniesPagingAdapter(
    private val evaluationOtherCompanyClickListener: EvaluationOtherCompanyClickListener
) :
    PagingDataAdapter<TalreNiaEvaluateOtherCompaniesModel, RecyclerView.ViewHolder>(
        EvaluationOtherCompaniesDiffCallback()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = EvaluateOtherCompanyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return EvaluationOtherCompaniesViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // getItem returns null for a slot that is not loaded yet, which can happen because the
        // ViewModel's PagingConfig enables placeholders. Such a row is skipped, so it keeps
        // whatever its recycled view last showed.
        getItem(position)?.let { evaluationSurveyQuestionsList ->
            (holder as EvaluationOtherCompaniesViewHolder).bind(
                evaluationSurveyQuestionsList,
                evaluationOtherCompanyClickListener
            )
        }
    }

    inner class EvaluationOtherCompaniesViewHolder(private val binding: EvaluateOtherCompanyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            evaluationSurveyList: TalreNiaEvaluateOtherCompaniesModel,
            evaluationQuestionsClickListener: EvaluationOtherCompanyClickListener
        ) {
            binding.apply {
                textViewCompanyTitle.text = evaluationSurveyList.companyName

                // Glide loads the logo through the image view's context and shows ic_placeholder
                // until the load finishes.
                Glide.with(jobImage.context)
                    .load(evaluationSurveyList.companyImageUrl)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(jobImage)

                // Badged states show the bare score and the badge. Every other state adds a label
                // after the score and hides the badge. A null score leaves the score text
                // empty and hidden in both cases.
                textViewCompanyScore.text = ""
                // The score and badge are reset before the state check because holders are
                // recycled; without this, a row could keep the score or badge of the company it
                // showed before.
                textViewCompanyScore.setInVisible()
                layoutBadge.setInVisible()
                // A null verification state skips the when block, so both the score and the badge
                // stay hidden.
                evaluationSurveyList.companyVerificationState?.let { verificationState ->
                    when (verificationState) {
                        CompanyVerificationStateType.EARN_BADGE.type, CompanyVerificationStateType.EARN_BADGE_FIRST_DISPLAY.type -> {
                            evaluationSurveyList.companyScore?.let { score ->
                                textViewCompanyScore.text = "%.1f".format(score)
                                textViewCompanyScore.setVisible()
                            }
                            layoutBadge.setVisible()
                        }
                        else -> {
                            evaluationSurveyList.companyScore?.let {
                                // For example, a score of 3.84 becomes "3.8 İşveren Puanı", with
                                // the decimal separator taken from the default locale.
                                textViewCompanyScore.text = "%.1f".format(it) + " İşveren Puanı"
                                textViewCompanyScore.setVisible()
                            }
                            layoutBadge.setInVisible()
                        }
                    }
                }

                // The listener is set again on every bind, so a recycled button always reports the
                // model it currently shows.
                buttonEvaluateOtherCompany.setOnClickListener {
                    evaluationQuestionsClickListener.onEvaluateCompanyClick(evaluationSurveyList)
                }
            }
        }
    }

    /**
     * The adapter takes this callback in its constructor, and it receives the full model of the
     * company whose button was tapped.
     */
    interface EvaluationOtherCompanyClickListener {
        fun onEvaluateCompanyClick(evaluationOtherCompanies: TalreNiaEvaluateOtherCompaniesModel)
    }

}
