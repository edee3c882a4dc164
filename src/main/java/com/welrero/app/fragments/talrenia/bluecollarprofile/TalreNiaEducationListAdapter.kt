/*
 * Shows education levels as radio rows that expand to their status options, and reports picks
 * through OnEducationSelectedListener. A row click stores its position and calls
 * notifyDataSetChanged, so bindData collapses every other row when it rebinds them. A
 * pre-selection from setTalreNiaEducation is applied once, and the last row has no status
 * children.
 */
package com.welrero.app.fragments.talrenia.bluecollarprofile

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.welrero.app.R
import com.welrero.app.model.raw.TalreNiaEducation
import com.welrero.app.model.raw.Education
import com.welrero.app.model.raw.EducationStatus
import com.welrero.app.newarchitecture.core.widget.IOTextView

import net.cachapa.expandablelayout.ExpandableLayout

class TalreNiaEducationListAdapter(
    private val educationList: ArrayList<Education>,
    private val listener: OnEducationSelectedListener
) :
    RecyclerView.Adapter<TalreNiaEducationListAdapter.EducationHolder>() {
    /**
     * Position of the row last clicked; -1 means none, and while it is -1 bindData resets no row.
     */
    private var selectedPosition = -1
    /**
     * One-shot pre-selection, cleared once the matching row or the last row is bound, so later
     * rebinds do not apply it again.
     */
    private var selectedEducation: TalreNiaEducation? = null

    override fun getItemCount() = educationList.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): EducationHolder {
        return EducationHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_talrenia_education_new,
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: EducationHolder, position: Int) {
        bindHolder(holder, position)
    }

    fun bindHolder(educationHolder: EducationHolder, type: Int) {
        educationHolder.bindData(educationList[type], type)
    }

    /**
     * The value is used up by the next bind pass, so it must be set before the rows are bound.
     */
    fun setTalreNiaEducation(education: TalreNiaEducation?) {
        selectedEducation = education
    }

    inner class EducationHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        @BindView(R.id.txt_title_education)
        lateinit var titleEducation: RadioButton

        @BindView(R.id.exp_education_level)
        lateinit var expEducationLevel: ExpandableLayout

        @BindView(R.id.lnr_education_level)
        lateinit var levelLayout: LinearLayout

        private var education: Education? = null
        private var position: Int = 0

        init {
            ButterKnife.bind(this, view)
        }

        /**
         * Clears old status rows first so a recycled holder does not stack duplicates; a status
         * whose id equals readyData.educationStatusId is marked, and the row is checked and
         * expanded.
         */
        private fun addChildView(readyData: TalreNiaEducation?) {
            levelLayout.removeAllViews()
            education!!.levels?.forEach { status ->

                val v = LayoutInflater.from(itemView.context)
                    .inflate(
                        R.layout.item_talrenia_expandable_education_level_new,
                        itemView as ViewGroup,
                        false
                    )
                val tv = v.findViewById<View>(R.id.txt_education_content) as IOTextView
                tv.text = status.text
                levelLayout.addView(v)
                if (readyData != null && readyData.educationStatusId == status.id) {
                    titleEducation.isChecked = true
                    v.isSelected = true
                    expEducationLevel.expand()
                }
                // Keeps one status row selected at a time: every sibling is cleared, then this one
                // is set, and the pick is reported with isChild true.
                v.setOnClickListener { viewC ->
                    val childCount = levelLayout.childCount
                    for (i in 0 until childCount) {
                        levelLayout.getChildAt(i).isSelected = false
                    }

                    v.isSelected = true

                    listener.onSelectedItem(
                        education,
                        status,
                        true
                    )
                }
            }
        }

        fun bindData(education: Education?, position: Int) {
            this.education = education
            // The first state set matches not-checked and the second matches checked, so the radio
            // tint switches between the two colors.
            val colorState = ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
                intArrayOf(
                    Color.parseColor("#FF999999"), Color.parseColor("#FF00A1EF")
                )
            )
            val typeFace = Typeface.createFromAsset(
                itemView.context.assets,
                "fonts/Montserrat-Regular.ttf"
            )
            titleEducation.typeface = typeFace
            titleEducation.buttonTintList = colorState

            // Example: with selectedPosition 2, binding row 0 collapses and unchecks it, while row
            // 2 keeps its state.
            if (position != selectedPosition && selectedPosition != -1) {
                expEducationLevel.collapse()
                titleEducation.isChecked = false
                itemView.isSelected = false
                titleEducation.isSelected = false
            }

            if (selectedEducation != null && education != null && education.id == selectedEducation!!.educationLevelId) {
                itemView.isSelected = true
                titleEducation.isSelected = true
                titleEducation.isChecked = true
                if (position != itemCount - 1) {
                    addChildView(selectedEducation)
                }
                // Cleared so the pre-selection is not applied again when a recycled holder is
                // rebound.
                selectedEducation = null
            } else {
                if (position != itemCount - 1) {
                    addChildView(null)
                }
            }

            this.position = position
            titleEducation.text = education?.text
            titleEducation.setOnClickListener(this)

            // A pre-selection that matches no row is also dropped once the last row binds.
            if (position == itemCount - 1) {
                selectedEducation = null
            }
        }

        /**
         * Repeat clicks on the selected row do nothing. notifyDataSetChanged only schedules a
         * rebind, so this holder's checked state is set right away and survives because its
         * position equals selectedPosition.
         */
        override fun onClick(v: View) {
            if (position != selectedPosition) {
                selectedPosition = position
                notifyDataSetChanged()
                itemView.isSelected = true
                titleEducation.isSelected = true
                titleEducation.isChecked = true
                // Reports the level alone with isChild false; the last row has no statuses, so
                // instead of expanding it sends a second callback with isChild true.
                listener.onSelectedItem(
                    education,
                    null,
                    false
                )
                if (selectedPosition != educationList.size - 1)
                    expEducationLevel.expand()
                else
                    listener.onSelectedItem(
                        education,
                        null,
                        true
                    )
            }
        }
    }

    /**
     * isChild is true when the pick is final: a status was chosen, or the last row was clicked.
     */
    interface OnEducationSelectedListener {
        fun onSelectedItem(education: Education?, educationStatus: EducationStatus?, isChild: Boolean)
    }
}
