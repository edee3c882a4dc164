/*
 * Lets DiffUtil compare rows of position results. Two rows are the same item when their ids match,
 * and unchanged when oldItem equals newItem.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.searchjob

import androidx.recyclerview.widget.DiffUtil

import com.welrero.app.newarchitecture.feature.common.domain.model.SearchPositionResponseModel

internal class SearchPositionResponseModelDiffCallback :
    DiffUtil.ItemCallback<SearchPositionResponseModel>() {
    override fun areContentsTheSame(
        oldItem: SearchPositionResponseModel,
        newItem: SearchPositionResponseModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: SearchPositionResponseModel,
        newItem: SearchPositionResponseModel
    ): Boolean {
        // Every placeholder row built by clearSearchResults has id 0, so DiffUtil treats them as
        // the same item.
        return oldItem.id == newItem.id
    }
}
