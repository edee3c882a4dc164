/*
 * Tells a RecyclerView list differ when two driving-license type entries are the same row, and
 * when that row must be redrawn.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.drivingLicense

import androidx.recyclerview.widget.DiffUtil
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.DrivingLicenseTypesUI

internal class DrivingLicenseItemDiffCallback : DiffUtil.ItemCallback<DrivingLicenseTypesUI>() {

    /**
     * Identity is the type id alone, so an entry whose other fields change keeps its row and is
     * only rebound.
     */
    override fun areItemsTheSame(
        oldItem: DrivingLicenseTypesUI,
        newItem: DrivingLicenseTypesUI
    ): Boolean =
        oldItem.driverLicenseTypeId == newItem.driverLicenseTypeId

    override fun areContentsTheSame(
        oldItem: DrivingLicenseTypesUI,
        newItem: DrivingLicenseTypesUI
    ): Boolean =
        oldItem == newItem
}
