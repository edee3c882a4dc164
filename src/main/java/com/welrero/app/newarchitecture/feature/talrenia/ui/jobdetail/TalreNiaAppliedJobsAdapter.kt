/*
 * Displays applied jobs as read-only cards in a RecyclerView. Lists submitted to this ListAdapter
 * are diffed with AppliedJobComparator. onCreateViewHolder inflates one item layout per row, and
 * onBindViewHolder passes each model to AppliedJobViewHolder.bind, which fills the texts and shows
 * or hides the rating.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemTalreNiaAppliedJobBinding

import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.AppliedJobModel
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setVisible

class TalreNiaAppliedJobsAdapter :
    ListAdapter<AppliedJobModel, RecyclerView.ViewHolder>(AppliedJobComparator()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns AppliedJobViewHolder. A null
        // item is skipped, not bound.
        getItem(position)?.let { (holder as AppliedJobViewHolder).bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppliedJobViewHolder {
        val binding = ItemTalreNiaAppliedJobBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AppliedJobViewHolder(binding)
    }

    inner class AppliedJobViewHolder(private val binding: ItemTalreNiaAppliedJobBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(appliedJobModel: AppliedJobModel) {
            with(binding) {
                // This is set on every bind, so recycled cards always show the unchecked style,
                // since this adapter offers no selection.
                cardView.setBackgroundResource(R.drawable.bg_cardview_unchecked)
                positionNameText.text = appliedJobModel.positionName
                cityInfoText.text = appliedJobModel.shortAddress
                companyNameText.text = appliedJobModel.companyName + ","

                // Visibility is set in both branches because a recycled row may still be hidden
                // from an earlier job that had no score.
                if (appliedJobModel.evaluationScore.isNullOrEmpty()) {
                    companyRatingText.setGone()
                } else {
                    companyRatingText.text = appliedJobModel.evaluationScore
                    companyRatingText.setVisible()
                }
            }
        }
    }
}
