/*
 * Shows a list of fringe benefits as cards that the user can select or deselect by tapping. Each
 * tap flips isSelected on the CommonBenefit object itself, restyles the card immediately and tells
 * the listener which benefit was added or removed. Because the flag lives on the item, a later
 * rebind of the same item reads the updated value and draws the same style. The selected and
 * unselected looks are each written twice: once when binding and once in the click handler. Both
 * copies must be changed together.
 */
package com.welrero.app.newarchitecture.feature.company.ui.editJob.salary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.common.domain.model.CommonBenefit
import com.welrero.app.newarchitecture.utils.extensions.setDrawableRes
import com.welrero.app.newarchitecture.utils.extensions.setTxtColor
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import app.databinding.CompanyJobSideRightBinding

class CompanyJobSideRightsAdapter(
    private val companyJobSideRightClickListener: CompanyJobSideRightClickListener
) : ListAdapter<CommonBenefit, RecyclerView.ViewHolder>(JobSideRightItemDiffCallback()) {

    /**
     * Implemented by the host screen to track the chosen benefits. Each tap calls exactly one of
     * these methods with the benefit's id and text.
     */
    interface CompanyJobSideRightClickListener {
        fun onFringeRightAdded(fringeBenefitId: Int, fringeBenefitText: String)
        fun onFringeRightRemoved(fringeBenefitId: Int, fringeBenefitText: String)
    }

    /**
     * The cast is valid because onCreateViewHolder creates only one holder type. getItem returns
     * the element at the position in the currently submitted list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CompanyJobRightSideViewHolder).bind(
            getItem(position)!!,
            companyJobSideRightClickListener
        )
    }

    /**
     * viewType is ignored because every row uses the same layout. The binding is inflated with
     * attachToParent false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return CompanyJobRightSideViewHolder(
            CompanyJobSideRightBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    /**
     * Holds no item state of its own. Everything it shows is read from the CommonBenefit passed to
     * bind.
     */
    class CompanyJobRightSideViewHolder(
        private val binding: CompanyJobSideRightBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: CommonBenefit,
            companyJobSideRightClickListener: CompanyJobSideRightClickListener
        ) {

            binding.textViewRightSideTitle.text = item.fringeBenefitText

            // Recycled holders carry the previous item's styling, so both branches set every
            // styled property. Otherwise a reused card could keep the wrong background, text color
            // or icon.
            if (item.isSelected) {
                binding.cardView.setBackgroundResource(R.drawable.background_create_new_job_benefits_selected)
                binding.textViewRightSideTitle.setTxtColor(R.color.company_create_job_current_position_blue)
                binding.imageViewAddRightSide.setDrawableRes(R.drawable.ic_check_circle_filled)
                binding.imageViewAddRightSide.setVisible()
            } else {
                binding.cardView.setBackgroundResource(R.drawable.background_create_new_job_benefits_unselected)
                binding.textViewRightSideTitle.setTxtColor(R.color.title_primary_color)
                binding.imageViewAddRightSide.setDrawableRes(R.drawable.ic_plus_outlined)
                binding.imageViewAddRightSide.setVisible()
            }

            // A new listener replaces the old one on each bind, so the lambda always captures the
            // item currently shown. For example, an item with isSelected false becomes true on the
            // first tap and calls onFringeRightAdded. A second tap sets it back to false and calls
            // onFringeRightRemoved.
            binding.cardView.setOnClickListener {
                if (!item.isSelected) {
                    // The flag is changed before the listener is called, so the listener sees the
                    // item already in its new state.
                    item.isSelected = true
                    binding.cardView.setBackgroundResource(R.drawable.background_create_new_job_benefits_selected)
                    binding.textViewRightSideTitle.setTxtColor(R.color.company_create_job_current_position_blue)
                    binding.imageViewAddRightSide.setDrawableRes(R.drawable.ic_check_circle_filled)
                    binding.imageViewAddRightSide.setVisible()

                    companyJobSideRightClickListener.onFringeRightAdded(
                        item.fringeBenefitId, item.fringeBenefitText
                    )
                } else {
                    item.isSelected = false
                    binding.cardView.setBackgroundResource(R.drawable.background_create_new_job_benefits_unselected)
                    binding.textViewRightSideTitle.setTxtColor(R.color.title_primary_color)
                    binding.imageViewAddRightSide.setDrawableRes(R.drawable.ic_plus_outlined)
                    binding.imageViewAddRightSide.setVisible()

                    companyJobSideRightClickListener.onFringeRightRemoved(
                        item.fringeBenefitId, item.fringeBenefitText
                    )
                }
            }
            // Forces pending data binding work to run now, so the row has its final look before
            // RecyclerView measures and draws it.
            binding.executePendingBindings()
        }
    }
}
