/*
 * Tells DiffUtil how to compare AppliedJobModel items. Identity is the jobId, and content equality
 * relies on the model's own equals. A changed job that keeps its jobId is therefore rebound in
 * place instead of being removed and reinserted.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail

import androidx.recyclerview.widget.DiffUtil

import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.AppliedJobModel

class AppliedJobComparator : DiffUtil.ItemCallback<AppliedJobModel>() {
    override fun areItemsTheSame(
        oldItem: AppliedJobModel,
        newItem: AppliedJobModel
    ): Boolean {
        return oldItem.jobId == newItem.jobId
    }

    override fun areContentsTheSame(
        oldItem: AppliedJobModel,
        newItem: AppliedJobModel
    ): Boolean {
        return oldItem == newItem
    }
}
