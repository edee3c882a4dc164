/*
 * Lets the list differ match job rows across updates by job id, and redraws a matched row only
 * when the old and new items are unequal.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest

import androidx.recyclerview.widget.DiffUtil

import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaJobItemWithFooter

internal class TalreNiaJobModelComparator :
    DiffUtil.ItemCallback<TalreNiaJobItemWithFooter>() {
    override fun areItemsTheSame(
        oldItem: TalreNiaJobItemWithFooter,
        newItem: TalreNiaJobItemWithFooter,
    ): Boolean {
        // Any pair involving another variant never matches, so such rows are removed and
        // reinserted rather than moved.
        return oldItem is TalreNiaJobItemWithFooter.JobItemModel &&
                newItem is TalreNiaJobItemWithFooter.JobItemModel &&
                oldItem.talreNiaJobItem.jobId == newItem.talreNiaJobItem.jobId
    }

    override fun areContentsTheSame(
        oldItem: TalreNiaJobItemWithFooter,
        newItem: TalreNiaJobItemWithFooter,
    ): Boolean {
        return oldItem == newItem
    }
}
