/*
 * Tells the paging list how to diff call history items: two items are the same row when their
 * jobId matches, and that row is redrawn only when the two items are not equal as a whole.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.calls

import androidx.recyclerview.widget.DiffUtil

import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaPhoneCallHistoryItem

internal class TalreNiaCallModelComparator : DiffUtil.ItemCallback<TalreNiaPhoneCallHistoryItem>() {
    override fun areItemsTheSame(
        oldItem: TalreNiaPhoneCallHistoryItem,
        newItem: TalreNiaPhoneCallHistoryItem
    ): Boolean = oldItem.jobId == newItem.jobId

    override fun areContentsTheSame(
        oldItem: TalreNiaPhoneCallHistoryItem,
        newItem: TalreNiaPhoneCallHistoryItem
    ): Boolean = oldItem == newItem
}
