/*
 * Shows driving licence types as a list of checkable rows in which the item at position 0 cannot
 * be checked together with any other item. A checkbox change, or a tap on a row that flips its
 * checkbox, calls updateItems with the row's adapter position. updateItems rebuilds the whole list
 * from isChecked copies, reports each type id it adds or removes to the listener, and submits the
 * new list so that changed rows are bound again.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.drivingLicense

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DrivingLicenseItemBinding
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.DrivingLicenseTypesUI

class TalreNiaDrivingLicenseItemsAdapter(
    private val drivingLicenseItemSelectListener: DrivingLicenseItemSelectListener
) :
    ListAdapter<DrivingLicenseTypesUI, RecyclerView.ViewHolder>(
        DrivingLicenseItemDiffCallback()
    ) {

    /**
     * Example with four rows where rows 1 and 2 are checked: selecting 0 checks row 0 and reports
     * it added, then unchecks rows 1 and 2 and reports both removed. Selecting 2 afterwards
     * unchecks row 0 and reports it removed, then checks row 2 and reports it added, leaving row 3
     * as it was.
     */
    private fun updateItems(selectedPosition: Int) {
        val updatedList = currentList.mapIndexed { index, item ->
            if (selectedPosition == 0) {
                when {
                    // The toggle reads isChecked from currentList rather than from the checkbox,
                    // which has already flipped by the time this runs.
                    index == selectedPosition -> if (!item.isChecked) {
                        drivingLicenseItemSelectListener.onDrivingLicenseTypeAdded(item.driverLicenseTypeId)
                        item.copy(isChecked = true)
                    } else {
                        drivingLicenseItemSelectListener.onDrivingLicenseTypeRemoved(item.driverLicenseTypeId)
                        item.copy(isChecked = false)
                    }
                    else -> {
                        if (item.isChecked) {
                            drivingLicenseItemSelectListener.onDrivingLicenseTypeRemoved(item.driverLicenseTypeId)
                        }
                        item.copy(isChecked = false)
                    }
                }
            } else {
                when {
                    index == 0 -> {
                        if (item.isChecked) {
                            drivingLicenseItemSelectListener.onDrivingLicenseTypeRemoved(item.driverLicenseTypeId)
                        }
                        item.copy(isChecked = false)
                    }
                    index == selectedPosition -> if (!item.isChecked) {
                        drivingLicenseItemSelectListener.onDrivingLicenseTypeAdded(item.driverLicenseTypeId)
                        item.copy(isChecked = true)
                    } else {
                        drivingLicenseItemSelectListener.onDrivingLicenseTypeRemoved(item.driverLicenseTypeId)
                        item.copy(isChecked = false)
                    }
                    else -> item
                }
            }
        }
        // The rows in the new list are copies, so DiffUtil compares them with the old ones and
        // rebinds the rows that changed.
        submitList(updatedList)
    }

    /**
     * Callbacks receive the type id rather than a list position.
     */
    interface DrivingLicenseItemSelectListener {
        fun onDrivingLicenseTypeAdded(driverLicenseTypeId: Int)
        fun onDrivingLicenseTypeRemoved(driverLicenseTypeId: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val drivingLicenseTypesItem = getItem(position)
        (holder as TalreNiaDrivingLicenseItemViewHolder).bind(
            drivingLicenseTypesItem,
            drivingLicenseItemSelectListener
        ) { updateItems(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: DrivingLicenseItemBinding = DrivingLicenseItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return TalreNiaDrivingLicenseItemViewHolder(binding)
    }

    class TalreNiaDrivingLicenseItemViewHolder(private val binding: DrivingLicenseItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: DrivingLicenseTypesUI,
            drivingLicenseItemSelectListener: DrivingLicenseItemSelectListener,
            updateItems: (position: Int) -> Unit
        ) {
            with(binding) {
                // Removing the listener first keeps any checkbox change made while binding this
                // item from calling updateItems.
                checkBox.setOnCheckedChangeListener(null)
                setDrivingLicenseType(item)
                // Applies the pending binding immediately, before the new listener is attached
                // below; a deferred binding would fire that listener.
                executePendingBindings()

                // Flipping the checkbox here triggers the checked-change listener, so row taps and
                // checkbox taps follow the same path.
                binding.root.setOnClickListener {
                    val checked = checkBox.isChecked
                    checkBox.isChecked = !checked
                }
                // adapterPosition is read when the event fires, not at bind time, so it reflects
                // the row's current place in the list.
                binding.checkBox.setOnCheckedChangeListener { _, _ ->
                    updateItems(adapterPosition)
                }
            }
        }
    }
}
