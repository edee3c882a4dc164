/*
 * Tells DiffUtil that two experience rows are the same entry when their workingExperienceId
 * matches, and that a matched row needs no rebind only when the two ExperienceUI objects are
 * equal.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main

import androidx.recyclerview.widget.DiffUtil
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI.ExperienceUI

internal class JobExperienceItemDiffCallback : DiffUtil.ItemCallback<ExperienceUI>() {

    override fun areItemsTheSame(oldItem: ExperienceUI, newItem: ExperienceUI): Boolean =
        oldItem.workingExperienceId == newItem.workingExperienceId

    override fun areContentsTheSame(oldItem: ExperienceUI, newItem: ExperienceUI): Boolean =
        oldItem == newItem
}
