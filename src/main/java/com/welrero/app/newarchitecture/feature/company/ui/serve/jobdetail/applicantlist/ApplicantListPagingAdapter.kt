/*
 * Pages applicant cards for a job into a list, each with the applicant's data, a favourite star
 * and a loading spinner. Rows come from the PagingData stream and are compared with
 * ServeJobApplicantModelComparator. Tapping the star swaps it for the spinner and asks the
 * listener to add or remove the favourite by bid id. A later setItemFavorite call, or a
 * setItemRemoveFromFavorite call with removeItem false, rebinds that row, which hides the spinner
 * and redraws the star.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getDrawable
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompanyServeJobApplicantItemBinding
import com.welrero.app.R
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobApplicantModel
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setVisible

class ApplicantListPagingAdapter(
    private val serveJobApplicantItemClickListener: ServeJobApplicantItemClickListener,
) : PagingDataAdapter<CompanyServeJobApplicantModel, RecyclerView.ViewHolder>(ServeJobApplicantModelComparator()) {

    interface ServeJobApplicantItemClickListener {
        fun onServeJobApplicantClick(
            position: Int,
            job: CompanyServeJobApplicantModel,
        )
        fun addFavorite(position: Int,bidId:String)
        fun removeFavorite(position: Int,bidId:String)
    }

    fun setItemFavorite(position: Int, model: CompanyServeJobApplicantModel) {
        // The model travels only as a change payload; the two-argument onBindViewHolder still
        // reads the row from getItem, so the star follows that item's isFavoriteCandidate flag.
        notifyItemChanged(position, model)
    }

    fun setItemRemoveFromFavorite(
        position: Int,
        model: CompanyServeJobApplicantModel,
        removeItem: Boolean = false,
    ) {
        if (removeItem) {
            try {
                snapshot().toMutableList().removeAt(position)
            } catch (e: Exception) {
            }
        } else {
            notifyItemChanged(position, model)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binder: CompanyServeJobApplicantModel? = getItem(position)
        // getItem returns null for a placeholder that has not loaded yet, and in that case the
        // holder is left unbound.
        if (binder != null) {
            (holder as ServeJobApplicantItemViewHolder).bind(binder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServeJobApplicantItemViewHolder {
        val binding: CompanyServeJobApplicantItemBinding =
            CompanyServeJobApplicantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ServeJobApplicantItemViewHolder(binding)
    }

    inner class ServeJobApplicantItemViewHolder(
        private val binding: CompanyServeJobApplicantItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: CompanyServeJobApplicantModel,
            position: Int,
        ) {
            binding.setModel(data)

            if (data.isFavoriteCandidate) {
                binding.imageViewFavorite.setImageDrawable(getDrawable(binding.imageViewFavorite.context,
                    R.drawable.ic_applicant_main_full_star))
            } else {
                binding.imageViewFavorite.setImageDrawable(getDrawable(binding.imageViewFavorite.context,
                    R.drawable.ic_applicant_main_empty_star))
            }

            // Every bind resets the favourite control to its idle state; this is how a
            // notifyItemChanged call ends the spinner started by a tap.
            binding.progressBarFavoriteLoading.setGone()
            binding.imageViewFavorite.setVisible()
            binding.imageViewFavorite.setOnClickListener() {
                binding.progressBarFavoriteLoading.setVisible()
                binding.imageViewFavorite.setGone()
                // Uses the flag captured at bind time: a filled star sends removeFavorite and an
                // empty one sends addFavorite, each with the bind position and the applicant's
                // bidId.
                if (data.isFavoriteCandidate) {
                    serveJobApplicantItemClickListener.removeFavorite(position, data.bidId)
                } else {
                    serveJobApplicantItemClickListener.addFavorite(position, data.bidId)
                }

            }
            binding.cardView.setOnClickListener {
                serveJobApplicantItemClickListener.onServeJobApplicantClick(position, data)
            }
        }

    }
}
