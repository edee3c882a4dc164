/*
 * Shows a job's images as a RecyclerView that mixes image cells with an add-image placeholder
 * cell. The layout id chosen in getItemViewType also works as the view type, and
 * onCreateViewHolder maps it back to the matching sealed holder subclass. The host implements
 * CompanyCreateNewJobStepsMultiImageEventListener to size the image views and to handle delete and
 * add taps. Replacing items redraws the whole list.
 */
package com.welrero.app.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompanyServeMultiImageBinding
import app.databinding.CompanyServeMultiImageEmptyBinding
import com.welrero.app.R
import com.welrero.app.model.response.CompanyServeMultiImageResponse
import com.welrero.app.network.GlideApp
import com.welrero.app.utils.ImageUtils
import androidx.viewbinding.ViewBinding

class CompanyCreateNewJobStepsMultiImageAdapter(private val companyCreateNewJobStepsMultiImageEventListener: CompanyCreateNewJobStepsMultiImageEventListener) :
        RecyclerView.Adapter<CompanyCreateNewJobStepsMultiImageAdapter.CompanyCreateNewJobStepsMultiImageViewHolder>() {

    /**
     * Every assignment triggers notifyDataSetChanged, so callers swap the whole list rather than
     * editing it in place.
     */
    var items: List<CompanyServeMultiImageResponse> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Items with isHolder set to true get the image layout, and all other items get the empty
     * layout. These two ids are the only view types produced, which is why the else branch below
     * throws.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].isHolder) R.layout.item_company_serve_multi_image else R.layout.item_company_serve_multi_image_empty
    }

    override fun onBindViewHolder(holder: CompanyCreateNewJobStepsMultiImageViewHolder, position: Int) {
        when (holder) {
            is CompanyCreateNewJobStepsMultiImageViewHolder.ImageViewHolder -> holder.bind(
                    items[position], position, companyCreateNewJobStepsMultiImageEventListener)
            is CompanyCreateNewJobStepsMultiImageViewHolder.PlaceHolder -> holder.bind(
                    items[position], position, companyCreateNewJobStepsMultiImageEventListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyCreateNewJobStepsMultiImageViewHolder {
        return when (viewType) {
            R.layout.item_company_serve_multi_image ->
                CompanyCreateNewJobStepsMultiImageViewHolder.ImageViewHolder(
                        CompanyServeMultiImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            R.layout.item_company_serve_multi_image_empty ->
                CompanyCreateNewJobStepsMultiImageViewHolder.PlaceHolder(
                        CompanyServeMultiImageEmptyBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false)
                )
            else -> throw IllegalArgumentException("Invalid ViewType Provided")
        }
    }

    /**
     * Sealed, so the when in onBindViewHolder covers every holder kind without an else branch.
     */
    sealed class CompanyCreateNewJobStepsMultiImageViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        class ImageViewHolder(private val binding: CompanyServeMultiImageBinding) : CompanyCreateNewJobStepsMultiImageViewHolder(binding) {
            fun bind(companyServeMultiImageResponse: CompanyServeMultiImageResponse, position: Int,
                     companyCreateNewJobStepsMultiImageEventListener: CompanyCreateNewJobStepsMultiImageEventListener) {
                // The host sizes the view before any image is set.
                companyCreateNewJobStepsMultiImageEventListener.calculateImageDisplayMetrics(binding.imageViewIcon)
                // New images are decoded from their local uri. Clearing Glide first stops an
                // earlier load on a recycled view from replacing the bitmap later.
                if (companyServeMultiImageResponse.isNewImage) {
                    GlideApp.with(itemView.context).clear(binding.imageViewIcon)
                    binding.imageViewIcon.setImageBitmap(ImageUtils.prepareBitmap(companyServeMultiImageResponse.uri))
                } else {
                    // An empty imageUrl loads the placeholder drawable itself, so the cell is
                    // never left blank.
                    GlideApp.with(itemView.context).load(
                            if (TextUtils.isEmpty(companyServeMultiImageResponse.imageUrl)) R.drawable.ic_placeholder else companyServeMultiImageResponse.imageUrl)
                            .placeholder(R.drawable.ic_placeholder).into(binding.imageViewIcon)
                }

                // The position is captured at bind time, so the delete callback reports the index
                // the item had when it was last bound.
                binding.imageViewPhoto.setOnClickListener {
                    companyCreateNewJobStepsMultiImageEventListener.onDeleteImageClicked(position)
                }
            }
        }

        class PlaceHolder(private val binding: CompanyServeMultiImageEmptyBinding) : CompanyCreateNewJobStepsMultiImageViewHolder(binding) {
            fun bind(companyServeMultiImageResponse: CompanyServeMultiImageResponse, position: Int,
                     companyCreateNewJobStepsMultiImageEventListener: CompanyCreateNewJobStepsMultiImageEventListener) {
                // The item and position are not used here; a tap only asks the host to add a new
                // image.
                binding.root.setOnClickListener {
                    companyCreateNewJobStepsMultiImageEventListener.onNewImageClicked()
                }
            }
        }
    }

    interface CompanyCreateNewJobStepsMultiImageEventListener {
        fun onDeleteImageClicked(position: Int)
        fun onNewImageClicked()
        fun calculateImageDisplayMetrics(imageView: ImageView)
    }
}
