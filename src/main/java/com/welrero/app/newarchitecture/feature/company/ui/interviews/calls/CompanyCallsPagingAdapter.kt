/*
 * Shows paged call history rows, each bound to its item through data binding, and sends action
 * button taps to the CompanyCallsItemClickListener given at construction.
 * CompanyCallModelComparator decides which rows changed when new pages arrive.
 */
package com.welrero.app.newarchitecture.feature.company.ui.interviews.calls

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welrero.app.enums.WorkType
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyPhoneCallHistoryItem
import app.databinding.CompanyPhoneCallHistoryItemBindingBase

class CompanyCallsPagingAdapter(private val companyCallsItemClickListener: CompanyCallsItemClickListener) :
    PagingDataAdapter<CompanyPhoneCallHistoryItem, RecyclerView.ViewHolder>(
        CompanyCallModelComparator()
    ) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, since the view model
        // enables placeholders. Nothing is bound then, so the holder keeps its previous content
        // until the item loads and the row is bound again.
        getItem(position)?.let { item -> (holder as CompanyCallItemViewHolder).bind(item) }
    }

    /**
     * Only one row type exists, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyCallItemViewHolder {
        return CompanyCallItemViewHolder(
            CompanyPhoneCallHistoryItemBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Inner so that bind can reach the adapter's click listener.
     */
    inner class CompanyCallItemViewHolder(private val binding: CompanyPhoneCallHistoryItemBindingBase) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CompanyPhoneCallHistoryItem) {
            binding.item = item
            binding.actionButton.setOnClickListener {
                // workType is an Int compared with the enum's ordinal, so routing depends on the
                // declaration order of WorkType. Any other value opens the candidate profile.
                if (item.workType == WorkType.SERVE_JOB.ordinal) {
                    companyCallsItemClickListener.onOpenServeProfileClick(item)
                } else {
                    companyCallsItemClickListener.onOpenCandidateProfileClick(item)
                }
            }
        }
    }

    interface CompanyCallsItemClickListener {
        fun onOpenCandidateProfileClick(callHistoryItem: CompanyPhoneCallHistoryItem)
        fun onOpenServeProfileClick(callHistoryItem: CompanyPhoneCallHistoryItem)
    }
}
