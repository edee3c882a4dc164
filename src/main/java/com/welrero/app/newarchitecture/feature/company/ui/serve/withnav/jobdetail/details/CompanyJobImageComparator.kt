/*
 * Tells ListAdapter how to diff job images, matching items by URL and comparing their contents by
 * equality.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details

import androidx.recyclerview.widget.DiffUtil

import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobDetailsModel

internal class CompanyJobImageComparator : DiffUtil.ItemCallback<CompanyServeJobDetailsModel.JobImageModel>() {

    override fun areItemsTheSame(
        oldItem: CompanyServeJobDetailsModel.JobImageModel,
        newItem: CompanyServeJobDetailsModel.JobImageModel,
    ): Boolean {
        // Two entries with the same URL, including two empty ones, count as the same item.
        return oldItem.imageUrl == newItem.imageUrl
    }

    override fun areContentsTheSame(
        oldItem: CompanyServeJobDetailsModel.JobImageModel,
        newItem: CompanyServeJobDetailsModel.JobImageModel,
    ): Boolean {
        // If this returns false for a matching URL, the existing row is rebound in place.
        return oldItem == newItem
    }
}
