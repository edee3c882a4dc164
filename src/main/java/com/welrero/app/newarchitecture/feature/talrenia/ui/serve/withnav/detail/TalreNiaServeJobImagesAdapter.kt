/*
 * Shows a serve job's images in a RecyclerView. onCreateViewHolder inflates one image item, and
 * onBindViewHolder passes each non-null model to JobImageViewHolder.bind. bind loads the image
 * with GlideApp and sends taps back through the JobImageClickListener supplied at construction.
 * List updates are diffed by JobImageComparator, which matches items by image URL.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemTalreNiaServeJobImageBinding

import com.welrero.app.R
import com.welrero.app.network.GlideApp
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobDetailModel

class TalreNiaServeJobImagesAdapter(
    private val jobImageClickListener: JobImageClickListener,
) : ListAdapter<JobDetailModel.ServeJobImageModel, TalreNiaServeJobImagesAdapter.JobImageViewHolder>(JobImageComparator()) {

    /**
     * Implemented by the hosting screen to react to the image that was tapped.
     */
    interface JobImageClickListener{
        fun onJobImageClick(job: JobDetailModel.ServeJobImageModel)
    }

    /**
     * Declared inner so its click handler can reach the adapter's listener.
     */
    inner class JobImageViewHolder(private val binding: ItemTalreNiaServeJobImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null or empty imageUrl loads the placeholder drawable. The click listener is set again
         * on every bind, so a recycled view always reports its current model rather than one from
         * an earlier bind.
         */
        fun bind(serveJobImageModel: JobDetailModel.ServeJobImageModel) = with (binding) {
            GlideApp.with(itemView.context)
                .load(if (TextUtils.isEmpty(serveJobImageModel.imageUrl)) R.drawable.ic_placeholder else serveJobImageModel.imageUrl)
                .placeholder(R.drawable.ic_placeholder)
                .into(imageViewServeJobImage)

            imageViewServeJobImage.setOnClickListener {
                jobImageClickListener.onJobImageClick(serveJobImageModel)
            }
        }
    }

    override fun onBindViewHolder(holder: JobImageViewHolder, position: Int) {
        val item = getItem(position)
        // Items that come back null are skipped, leaving the holder's previous image.
        if (item != null)
            holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobImageViewHolder {
        val binding = ItemTalreNiaServeJobImageBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return JobImageViewHolder(binding)
    }
}
