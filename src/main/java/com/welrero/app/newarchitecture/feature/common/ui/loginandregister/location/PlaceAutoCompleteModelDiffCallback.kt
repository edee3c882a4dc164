/*
 * Drives DiffUtil for place suggestions: equal names mark the same row, and full equality marks
 * unchanged content.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.location

import androidx.recyclerview.widget.DiffUtil

import com.welrero.app.newarchitecture.feature.common.domain.model.PlaceAutoCompleteModel

internal class PlaceAutoCompleteModelDiffCallback : DiffUtil.ItemCallback<PlaceAutoCompleteModel>() {

    override fun areItemsTheSame(
        oldItem: PlaceAutoCompleteModel,
        newItem: PlaceAutoCompleteModel
    ): Boolean {
        // A changed name makes DiffUtil remove and re-insert the row rather than update it.
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(
        oldItem: PlaceAutoCompleteModel,
        newItem: PlaceAutoCompleteModel
    ): Boolean {
        return oldItem == newItem
    }

}
