/*
 * Shows each company evaluation detail as a row with its question text, a progress bar and a
 * "score/5" label. Lists given to submitList are diffed through
 * EvaluationCompanyScoresDiffCallback. onCreateViewHolder inflates one row binding per holder, and
 * onBindViewHolder hands the item at that position to the holder's bind.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.companyscore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemEvaluateCompanyScoreDetailBinding
import com.welrero.app.model.raw.CompanyEvaluationDetailList
import com.welrero.app.model.raw.EvaluationSurveyQuestionsList
import kotlin.math.roundToInt

class EvaluationCompanyScoresAdapter(
    private val evaluationCompanyScoresClickListener: EvaluationCompanyScoresClickListener,
) :
    ListAdapter<CompanyEvaluationDetailList, RecyclerView.ViewHolder>(
        EvaluationCompanyScoresDiffCallback(),
    ) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val evaluationQuestionItem = getItem(position)

        (holder as EvaluationCompanyScoresViewHolder).bind(
            evaluationQuestionItem,
            evaluationCompanyScoresClickListener,
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding =
            ItemEvaluateCompanyScoreDetailBinding.inflate(
                inflater,
                parent,
                false,
            )

        return EvaluationCompanyScoresViewHolder(binding)
    }

    inner class EvaluationCompanyScoresViewHolder(private val binding: ItemEvaluateCompanyScoreDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: CompanyEvaluationDetailList,
            evaluationQuestionsClickListener: EvaluationCompanyScoresClickListener,
        ) {
            binding.apply {
                nameText.text = item.question

                val starCount = item.score
                // The score is scaled by 100 and rounded, so 4.25 becomes progress 425 and 3.999
                // becomes 400.
                progressScore.progress = (starCount * 100).roundToInt()
                // The label shows the unscaled score, so 4.25 reads "4.25/5".
                pointText.text = "$starCount" + "/5"
            }
        }
    }

    interface EvaluationCompanyScoresClickListener {
        fun onRatingBarClick(item: EvaluationSurveyQuestionsList, position: Int)
    }
}
