/*
 * Lets DiffUtil match suggested jobs across list updates by jobId, then redraw a matched row only
 * when its contents differ.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail

import androidx.recyclerview.widget.DiffUtil
import com.welrero.app.model.response.SuggestedJobsResponse

internal class RecommendedJobComparator : DiffUtil.ItemCallback<SuggestedJobsResponse>() {
    override fun areItemsTheSame(oldItem: SuggestedJobsResponse, newItem: SuggestedJobsResponse): Boolean {
        return oldItem.jobId == newItem.jobId
    }

    override fun areContentsTheSame(oldItem: SuggestedJobsResponse, newItem: SuggestedJobsResponse): Boolean {
        return oldItem == newItem
    }
}
