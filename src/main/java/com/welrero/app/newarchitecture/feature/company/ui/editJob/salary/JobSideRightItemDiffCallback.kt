/*
 * Lets DiffUtil match CommonBenefit rows by fringeBenefitId and rebind a matched row only when the
 * whole object differs by equals, so a changed benefit updates in place instead of being replaced.
 */
package com.welrero.app.newarchitecture.feature.company.ui.editJob.salary

import androidx.recyclerview.widget.DiffUtil
import com.welrero.app.newarchitecture.feature.common.domain.model.CommonBenefit

internal class JobSideRightItemDiffCallback : DiffUtil.ItemCallback<CommonBenefit>() {
    override fun areContentsTheSame(
        oldItem: CommonBenefit,
        newItem: CommonBenefit
    ): Boolean = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: CommonBenefit,
        newItem: CommonBenefit
    ): Boolean = oldItem.fringeBenefitId == newItem.fringeBenefitId
}
