/*
 * Lists applicant filter types as tappable rows and highlights one selected row. The adapter keeps
 * the selected index itself. A tap stores the row's index, reports the filter to the listener and
 * redraws every row. Items arrive through ListAdapter's submitList and are matched by
 * ApplicantFilterTypeItemDiffCallback.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompanyServeJobApplicantFilterTypeBinding
import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.company.domain.model.ServeApplicantFilterType

class ApplicantFilterTypesAdapter(
    private val applicantFilterClickListener: ApplicantFilterClickListener,
) : ListAdapter<ServeApplicantFilterType, RecyclerView.ViewHolder>(ApplicantFilterTypeItemDiffCallback()) {

    /**
     * Index of the highlighted row; it starts at 1, so the second item is highlighted before any
     * tap, and a one-item list shows no highlight.
     */
    var selectedItemIndex = 1

    interface ApplicantFilterClickListener {
        fun onApplicantFilterSelected(filterType: ServeApplicantFilterType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binder = getItem(position)
        (holder as ApplicantFilterTypeItemViewHolder).bind(binder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CompanyServeJobApplicantFilterTypeBinding =
            CompanyServeJobApplicantFilterTypeBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        return ApplicantFilterTypeItemViewHolder(binding);
    }

    inner class ApplicantFilterTypeItemViewHolder(
        private val binding: CompanyServeJobApplicantFilterTypeBinding,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: ServeApplicantFilterType,
            position: Int,
        ) {
            binding.filterTypeText.text = data.filterName

            binding.rootLayout.setOnClickListener{
                // Position is read at click time so moved rows report their current index.
                selectedItemIndex = adapterPosition
                applicantFilterClickListener.onApplicantFilterSelected(data)
                // A full refresh is used because two rows change background, the old highlight and
                // the new one; refreshing only the tapped row would leave the previous one grey.
                notifyDataSetChanged()
            }

            // Compares against the position given at bind time; for example, after a tap on row 3
            // only row 3 gets colorLightGrey, and every other row gets the default background.
            if(selectedItemIndex == position){
                binding.rootLayout.setBackgroundColor(getColor(binding.root.context, R.color.colorLightGrey))
            }
            else{
                binding.rootLayout.setBackgroundColor(getColor(binding.root.context, R.color.windows_job_release_bg_color))
            }

            binding.executePendingBindings()
        }
    }
}
