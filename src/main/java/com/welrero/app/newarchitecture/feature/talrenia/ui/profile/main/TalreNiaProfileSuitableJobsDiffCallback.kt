/*
 * Lets the suggested-jobs ListAdapter diff job lists: rows are matched by jobId, and a matched row
 * is rebound only when the two TalreNiaJob objects are not equal.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.welrero.app.model.raw.TalreNiaJob

internal class TalreNiaProfileSuitableJobsDiffCallback : DiffUtil.ItemCallback<TalreNiaJob>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: TalreNiaJob, newItem: TalreNiaJob): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(oldItem: TalreNiaJob, newItem: TalreNiaJob): Boolean =
        oldItem.jobId == newItem.jobId
}
