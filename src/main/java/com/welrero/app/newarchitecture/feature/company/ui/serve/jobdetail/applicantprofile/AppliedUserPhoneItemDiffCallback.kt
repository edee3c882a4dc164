/*
 * Tells a RecyclerView list differ how to match phone items across updates: rows are matched by
 * positionId and redrawn only when the items are unequal.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile

import androidx.recyclerview.widget.DiffUtil

import com.welrero.app.newarchitecture.feature.company.domain.model.AppliedUserPhones

class AppliedUserPhoneItemDiffCallback : DiffUtil.ItemCallback<AppliedUserPhones.UserPhoneItem>() {
    override fun areItemsTheSame(
        oldItem: AppliedUserPhones.UserPhoneItem,
        newItem: AppliedUserPhones.UserPhoneItem
    ): Boolean {
        // Two items that share a positionId count as one row, even if their other fields differ.
        return oldItem.positionId == newItem.positionId
    }

    override fun areContentsTheSame(
        oldItem: AppliedUserPhones.UserPhoneItem,
        newItem: AppliedUserPhones.UserPhoneItem
    ): Boolean {
        return oldItem == newItem
    }
}
