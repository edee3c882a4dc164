/*
 * Diffs education level lists for a ListAdapter, matching rows by educationId.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.educationinfo

import androidx.recyclerview.widget.DiffUtil
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.education.EducationLevelModel

class EducationLevelItemDiffCallback : DiffUtil.ItemCallback<EducationLevelModel>() {
    override fun areItemsTheSame(
        oldItem: EducationLevelModel,
        newItem: EducationLevelModel
    ) = oldItem.educationId == newItem.educationId

    /**
     * Relies on EducationLevelModel's equals, so any changed field triggers a rebind.
     */
    override fun areContentsTheSame(
        oldItem: EducationLevelModel,
        newItem: EducationLevelModel
    ) = oldItem == newItem
}
