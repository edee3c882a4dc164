/*
 * Lets ListAdapter diff serve-job images, treating two entries as the same item when their image
 * URLs match.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail

import androidx.recyclerview.widget.DiffUtil

import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobDetailModel

class JobImageComparator : DiffUtil.ItemCallback<JobDetailModel.ServeJobImageModel>() {
    override fun areItemsTheSame(
        oldItem: JobDetailModel.ServeJobImageModel,
        newItem: JobDetailModel.ServeJobImageModel,
    ): Boolean = (oldItem.imageUrl == newItem.imageUrl)

    /**
     * Contents are compared with the model's equals, so any field change causes a rebind.
     */
    override fun areContentsTheSame(
        oldItem: JobDetailModel.ServeJobImageModel,
        newItem: JobDetailModel.ServeJobImageModel,
        ): Boolean = (oldItem == newItem)
}
