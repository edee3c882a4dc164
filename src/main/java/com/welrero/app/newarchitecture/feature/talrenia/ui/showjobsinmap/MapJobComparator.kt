/*
 * Lets DiffUtil diff lists of job map models: two entries count as the same item when their jobId
 * matches, and that item is rebound only when equals reports a change.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap

import androidx.recyclerview.widget.DiffUtil

import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobMapModel

class MapJobComparator : DiffUtil.ItemCallback<JobMapModel>() {
    override fun areItemsTheSame(oldItem: JobMapModel, newItem: JobMapModel): Boolean {
        return oldItem.jobId == newItem.jobId
    }

    override fun areContentsTheSame(oldItem: JobMapModel, newItem: JobMapModel): Boolean {
        return oldItem == newItem
    }
}
