/*
 * Tells DiffUtil how to compare suggested-job list entries: identity by jobId and content by
 * equals, so a changed job with the same id is reported as a change rather than a removal and
 * insertion.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.welrero.app.model.raw.TalreNiaJob

class SuggestedJobsItemDiffCallback : DiffUtil.ItemCallback<TalreNiaJob>() {
    override fun areItemsTheSame(oldItem: TalreNiaJob, newItem: TalreNiaJob) = oldItem.jobId == newItem.jobId
    /**
     * The annotation silences the lint check on using == here, so the comparison depends entirely
     * on TalreNiaJob's equals.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: TalreNiaJob, newItem: TalreNiaJob) = oldItem == newItem
}
