/*
 * Shows job images in a RecyclerView, diffing each submitted list with CompanyJobImageComparator.
 * Each holder loads its image with Glide and shows a waiting-approval overlay when the model is
 * flagged. Taps on the image or on the overlay go to the listener passed to the constructor.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.JobImageBinding
import com.welrero.app.R
import com.welrero.app.network.GlideApp
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobDetailsModel
import com.welrero.app.utils.gone
import com.welrero.app.utils.visible

class CompanyServeJobDetailImagesAdapter(
    private val jobImageClickListener: JobImageClickListener,
) : ListAdapter<CompanyServeJobDetailsModel.JobImageModel, CompanyServeJobDetailImagesAdapter.CompanyJobImageViewHolder>(
    CompanyJobImageComparator()
) {

    override fun onBindViewHolder(holder: CompanyJobImageViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyJobImageViewHolder {
        val jobImageBinding =
            JobImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompanyJobImageViewHolder(jobImageBinding)
    }

    inner class CompanyJobImageViewHolder(
        private val binding: JobImageBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(jobImageModel: CompanyServeJobDetailsModel.JobImageModel) {
            GlideApp.with(itemView.context)
                .load(
                    if (TextUtils.isEmpty(jobImageModel.imageUrl)) R.drawable.ic_placeholder else jobImageModel.imageUrl
                )
                .placeholder(R.drawable.ic_placeholder)
                .into(binding.imageViewJobImage)

            binding.imageViewJobImage.setOnClickListener {
                jobImageClickListener.onJobImageClick(jobImageModel)
            }

            // Tapping the overlay reports the same image as tapping the image itself.
            binding.viewWaitingApproval.setOnClickListener {
                jobImageClickListener.onJobImageClick(jobImageModel)
            }

            // Both branches set visibility explicitly because holders are recycled. Without the
            // else branch, a reused row could keep the previous item's overlay.
            if (jobImageModel.isWaitingApprove) {
                binding.viewWaitingApproval.visible()
                binding.imageViewWaitingApproval.visible()
                binding.textViewWaitingApprovalDescription.visible()
            } else {
                binding.viewWaitingApproval.gone()
                binding.imageViewWaitingApproval.gone()
                binding.textViewWaitingApprovalDescription.gone()
            }
        }
    }

    /**
     * The host implements this and receives the bound model, including its approval flag.
     */
    interface JobImageClickListener {
        fun onJobImageClick(jobImageModel: CompanyServeJobDetailsModel.JobImageModel)
    }
}
