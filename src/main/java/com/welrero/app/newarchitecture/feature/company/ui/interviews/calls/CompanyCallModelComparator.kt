/*
 * Lets DiffUtil match call history rows by candidateId and rebind them only when the objects
 * differ by equals, so two entries for the same candidate are treated as one item.
 */
package com.welrero.app.newarchitecture.feature.company.ui.interviews.calls

import androidx.recyclerview.widget.DiffUtil
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyPhoneCallHistoryItem

internal class CompanyCallModelComparator : DiffUtil.ItemCallback<CompanyPhoneCallHistoryItem>() {
    override fun areContentsTheSame(
        oldItem: CompanyPhoneCallHistoryItem,
        newItem: CompanyPhoneCallHistoryItem
    ): Boolean = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: CompanyPhoneCallHistoryItem,
        newItem: CompanyPhoneCallHistoryItem
    ): Boolean = oldItem.candidateId == newItem.candidateId
}
