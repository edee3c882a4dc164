/*
 * Lists survey questions, each with a rating bar, and reports the answer id that matches the
 * chosen star count. ListAdapter diffs submitted lists with EvaluationQuestionsDiffCallback.
 * onCreateViewHolder inflates a RatingSurveyQuestionBinding, and onBindViewHolder passes each
 * question and the listener to bind. bind sets the question text and installs a rating listener
 * that maps stars to an entry of surveyAnswerList.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.evaluate.votepage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingSurveyQuestionBinding
import com.welrero.app.model.raw.EvaluationSurveyQuestionsList

class EvaluationQuestionsAdapter(private val evaluationQuestionsClickListener: EvaluationQuestionsClickListener) :
        ListAdapter<EvaluationSurveyQuestionsList, RecyclerView.ViewHolder>(EvaluationQuestionsDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = RatingSurveyQuestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return EvaluationQuestionsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val evaluationSurveyQuestionsList = getItem(position)
        (holder as EvaluationQuestionsViewHolder).bind(
            evaluationSurveyQuestionsList!!,
            evaluationQuestionsClickListener
        )
    }

    inner class EvaluationQuestionsViewHolder(private val binding: RatingSurveyQuestionBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(
            evaluationSurveyList: EvaluationSurveyQuestionsList,
            evaluationQuestionsClickListener: EvaluationQuestionsClickListener,
        ) {
            binding.apply {
                textViewHeader.text = evaluationSurveyList.questionText

                // The listener is replaced on each bind, so a recycled bar reports for the
                // question it now shows.
                ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                    val id: Int
                    // The rating is truncated, and n stars picks entry n-1 of surveyAnswerList, so
                    // answers must be ordered by ascending star count. For example, 3.5 stars
                    // becomes 3 and sends the answerId at index 2. A rating below 1, such as 0,
                    // matches no branch and sends nothing.
                    when (rating.toInt()) {
                        5 -> {
                            // A null surveyAnswerList, or a null answer at that index, sends 0 as
                            // the answer id.
                            id = evaluationSurveyList.surveyAnswerList?.get(4)?.answerId ?: 0
                            evaluationQuestionsClickListener.onRatingBarClick(
                                evaluationSurveyList,
                                id
                            )
                        }
                        4 -> {
                            id = evaluationSurveyList.surveyAnswerList?.get(3)?.answerId ?: 0
                            evaluationQuestionsClickListener.onRatingBarClick(
                                evaluationSurveyList,
                                id
                            )
                        }
                        3 -> {
                            id = evaluationSurveyList.surveyAnswerList?.get(2)?.answerId ?: 0
                            evaluationQuestionsClickListener.onRatingBarClick(
                                evaluationSurveyList,
                                id
                            )
                        }
                        2 -> {
                            id = evaluationSurveyList.surveyAnswerList?.get(1)?.answerId ?: 0
                            evaluationQuestionsClickListener.onRatingBarClick(
                                evaluationSurveyList,
                                id
                            )
                        }
                        1 -> {
                            id = evaluationSurveyList.surveyAnswerList?.get(0)?.answerId ?: 0
                            evaluationQuestionsClickListener.onRatingBarClick(
                                evaluationSurveyList,
                                id
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives the rated question and the chosen answerId, where 0 stands for a missing answer
     * list or entry.
     */
    interface EvaluationQuestionsClickListener {
        fun onRatingBarClick(
            evaluationSurveyList: EvaluationSurveyQuestionsList,
            answerId: Int,
        )
    }
}
