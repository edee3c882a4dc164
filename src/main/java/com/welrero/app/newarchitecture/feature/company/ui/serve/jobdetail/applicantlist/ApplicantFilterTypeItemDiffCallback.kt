/*
 * Tells DiffUtil how to compare applicant filter types: two entries are the same row when their
 * filterName matches, and that row is treated as changed only when the objects differ under
 * equals.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist

import androidx.recyclerview.widget.DiffUtil
import com.welrero.app.newarchitecture.feature.company.domain.model.ServeApplicantFilterType

internal class ApplicantFilterTypeItemDiffCallback :
    DiffUtil.ItemCallback<ServeApplicantFilterType>() {

    override fun areItemsTheSame(
        oldItem: ServeApplicantFilterType,
        newItem: ServeApplicantFilterType
    ): Boolean {
        return oldItem.filterName == newItem.filterName
    }

    override fun areContentsTheSame(
        oldItem: ServeApplicantFilterType,
        newItem: ServeApplicantFilterType
    ): Boolean {
        return oldItem == newItem
    }
}
