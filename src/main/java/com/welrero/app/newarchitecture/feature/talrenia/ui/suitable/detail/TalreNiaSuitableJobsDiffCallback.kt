/*
 * ListAdapter uses this callback to diff job lists. Rows match when their jobIds are equal,
 * including two null ids, and a row counts as unchanged when TalreNiaJob's equals returns true.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.welrero.app.model.raw.TalreNiaJob

internal class TalreNiaSuitableJobsDiffCallback : DiffUtil.ItemCallback<TalreNiaJob>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: TalreNiaJob, newItem: TalreNiaJob): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: TalreNiaJob, newItem: TalreNiaJob): Boolean {
        return oldItem.jobId == newItem.jobId
    }
}
