/*
 * Shows education levels as a single-choice list of radio rows, where every row but the last can
 * expand to show its education statuses. selectPosition holds the chosen row for all holders, and
 * a click sets it and calls notifyDataSetChanged so every bound row re-checks its checked and
 * expanded state. When talreNiaEducation is set before binding, it preselects the matching level
 * and status once. Choices go out through TalreNiaEducationListClickListener, with canClose true
 * once the picked level needs no status or a status has been picked.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.educationinfo

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TalreNiaEducationEditBinding
import com.welrero.app.R
import com.welrero.app.model.raw.TalreNiaEducation
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.education.EducationLevelModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.education.EducationStatusLevelModel

class TalreNiaEducationListAdapter(private val talreNiaEducationListClickListener: TalreNiaEducationListClickListener) :
    ListAdapter<EducationLevelModel, RecyclerView.ViewHolder>(EducationLevelItemDiffCallback()) {

    /**
     * Adapter-wide index of the chosen row; -1 means no row has been chosen by a click yet.
     */
    private var selectPosition = -1

    /**
     * Saved education to preselect. bind clears it after the first match or after binding the last
     * row, so it only applies on the first pass.
     */
    var talreNiaEducation: TalreNiaEducation? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TalreNiaEducationEditBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return TalreNiaEducationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TalreNiaEducationViewHolder).bind(getItem(position), position)
    }

    /**
     * canClose is false when the picked level still expects a status, and true for the last level
     * or for a chosen status.
     */
    interface TalreNiaEducationListClickListener {
        fun onEducationItemClick(
            educationLevel: EducationLevelModel?,
            educationStatusLevel: EducationStatusLevelModel?, canClose: Boolean
        )
    }

    inner class TalreNiaEducationViewHolder(private val binding: TalreNiaEducationEditBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept in a field so the click listener reads the position from the latest bind.
         */
        private var _position: Int = 0
        private var education: EducationLevelModel? = null

        fun bind(item: EducationLevelModel, position: Int) {
            education = item
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    Color.parseColor("#FF999999"),
                    Color.parseColor("#FF00A1EF")
                )
            )

            val typeface = Typeface.createFromAsset(
                itemView.context.assets, "fonts/Montserrat-Regular.ttf"
            )
            binding.radioButton.typeface = typeface
            binding.radioButton.buttonTintList = colorStateList

            // Example with selectPosition 1 in a four-row list: row 0 collapses and unchecks, and
            // row 1 checks and expands; with -1 neither branch touches the row.
            if (position != selectPosition && selectPosition != -1) {
                binding.expandableLayout.collapse()
                binding.radioButton.isChecked = false
                itemView.isSelected = false
                binding.radioButton.isSelected = false
            } else if (position == selectPosition) {
                itemView.isSelected = true
                binding.radioButton.isSelected = true
                binding.radioButton.isChecked = true
                // The last row never expands and never gets status views from addChildView.
                if (position != itemCount - 1) binding.expandableLayout.expand()
            }

            // A level that matches the saved educationLevelId is checked and its statuses are
            // built with the saved status marked; clearing the field afterwards keeps later
            // rebinds from forcing it again.
            if (talreNiaEducation != null && education != null && education!!.educationId == talreNiaEducation!!.educationLevelId) {
                itemView.isSelected = true
                binding.radioButton.isSelected = true
                binding.radioButton.isChecked = true
                if (position != itemCount - 1) addChildView(talreNiaEducation)
                talreNiaEducation = null
            } else {
                // Rebuilds the status views with none selected, replacing views left from a
                // recycled holder.
                if (position != itemCount - 1) addChildView(null)
            }

            _position = position
            binding.radioButton.text = education?.educationText
            binding.radioButton.setOnClickListener {
                if (_position != selectPosition) {
                    selectPosition = _position
                    // Rebinding all rows collapses and unchecks the row chosen before, while the
                    // direct writes below update this row at once.
                    notifyDataSetChanged()
                    itemView.isSelected = true
                    binding.radioButton.isSelected = true
                    binding.radioButton.isChecked = true
                    // Reports the level first with canClose false; for the last row a second call
                    // with canClose true follows instead of an expand.
                    talreNiaEducationListClickListener.onEducationItemClick(
                        education, null, false
                    )
                    if (selectPosition != currentList.size - 1) binding.expandableLayout.expand()
                    else talreNiaEducationListClickListener.onEducationItemClick(
                        education, null, true
                    )
                }
            }

            if (position == itemCount - 1) talreNiaEducation = null
            binding.executePendingBindings()
        }

        private fun addChildView(talreNiaEducation: TalreNiaEducation?) {

            // Clears views from an earlier bind so the statuses are not added twice.
            binding.containerLayout.removeAllViews()

            if (education?.educationStatusLevelList!!.isNotEmpty()) {
                for (educationStatusLevel in education!!.educationStatusLevelList) {
                    val view = LayoutInflater.from(itemView.context)
                        .inflate(
                            R.layout.item_talrenia_expandable_education_level_new,
                            itemView as ViewGroup,
                            false
                        )
                    (view.findViewById<View>(R.id.txt_education_content) as IOTextView).text =
                        educationStatusLevel.educationStatusText

                    binding.containerLayout.addView(view)

                    // Marks the saved status and expands the row so the preselected choice shows.
                    if (talreNiaEducation != null && talreNiaEducation.educationStatusId == educationStatusLevel.educationStatusId) {
                        binding.radioButton.isChecked = true
                        view.isSelected = true
                        binding.expandableLayout.expand()
                    }

                    // Clicking a status deselects its siblings, which keeps one status selected
                    // per row, and then reports the level and status with canClose true.
                    view.setOnClickListener {
                        for (i in 0 until binding.containerLayout.childCount) {
                            val v = binding.containerLayout.getChildAt(i)
                            v.isSelected = false
                        }

                        view.isSelected = true

                        talreNiaEducationListClickListener.onEducationItemClick(
                            education, educationStatusLevel, true
                        )
                    }
                }
            }
        }
    }


}
