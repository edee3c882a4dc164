/*
 * Shows company work types as rows in a RecyclerView and reports a tap on a row's bottom area to
 * the listener given to the constructor. Rows are matched by id and rebound only when the whole
 * object differs. Each bind sets the data-binding variable, then picks a layout by id. Id 4
 * restores the constraints and bottom background captured when the holder was created, and shows
 * the serve image. Other ids reattach the action layout and clear that background. Every bind also
 * builds and starts a looping four-frame drawable on the serve image, which onViewRecycled stops.
 */
package com.welrero.app.newarchitecture.feature.company.domain.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCreateJobBottomsheetDialogBinding
import com.welrero.app.R
import com.welrero.app.model.response.CompanyWorkTypeResponse
import com.welrero.app.newarchitecture.utils.extensions.setInVisible
import com.welrero.app.newarchitecture.utils.extensions.setVisible

class CompanyAdvertCreateAdapter(
    private val companyAdvertCreateAdapterListener: CompanyAdvertCreateAdapterListener
) :
    ListAdapter<CompanyWorkTypeResponse, RecyclerView.ViewHolder>(CompanyAdvertCreateDiffCallback()) {

    /**
     * Holds the drawable from the most recent bind; all rows share this one field, so each bind
     * replaces the reference left by the previous row, and stopping goes through the holder's own
     * background instead.
     */
    var animation: AnimationDrawable? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only ever creates
        // CompanyAdvertCreateItemViewHolder.
        val item = getItem(position)

        (holder as CompanyAdvertCreateItemViewHolder).bind(item, companyAdvertCreateAdapterListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemCreateJobBottomsheetDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompanyAdvertCreateItemViewHolder(binding)
    }

    private class CompanyAdvertCreateDiffCallback : DiffUtil.ItemCallback<CompanyWorkTypeResponse>() {
        override fun areContentsTheSame(oldItem: CompanyWorkTypeResponse, newItem: CompanyWorkTypeResponse): Boolean {
            return oldItem == newItem
        }

        /**
         * Rows with the same id count as the same item, so a changed id shows as a removal plus an
         * insertion rather than a rebind.
         */
        override fun areItemsTheSame(oldItem: CompanyWorkTypeResponse, newItem: CompanyWorkTypeResponse): Boolean {
            return oldItem.id == newItem.id
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // Stops the drawable shown by the recycled row itself.
        (holder as? CompanyAdvertCreateItemViewHolder)?.stopAnimation()
    }

    inner class CompanyAdvertCreateItemViewHolder(private val binding: ItemCreateJobBottomsheetDialogBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Snapshot taken when the holder is created, before any bind changes the layout, so an id
         * 4 row can undo the connection made for other ids when this view is reused.
         */
        private val defaultConstraints = ConstraintSet().apply { clone(binding.contentLayout) }
        /**
         * Captured for the same reason: other ids set the background to null, and id 4 puts this
         * one back.
         */
        private val defaultBottomBackground = binding.bottomLayout.background

        fun stopAnimation() {
            (binding.serveImage.background as? AnimationDrawable)?.stop()
        }

        fun bind(item: CompanyWorkTypeResponse, companyAdvertCreateAdapterListener: CompanyAdvertCreateAdapterListener) {
            binding.setCompanyWorkType(item)
            binding.executePendingBindings()

            // Set on every bind so a reused view reports the item it now shows, not an earlier
            // one.
            binding.bottomLayout.setOnClickListener {
                companyAdvertCreateAdapterListener.advertCreateClicked(item)
            }

            when (item.id) {
                4 -> {
                    binding.greyLineSeperator.setInVisible()
                    binding.serveImage.setVisible()
                    defaultConstraints.applyTo(binding.contentLayout)
                    binding.bottomLayout.background = defaultBottomBackground
                }

                else -> with(binding) {
                    // Ids other than 1 and 2 leave the separator as the previous bind on this view
                    // left it.
                    when (item.id) {
                        1 -> greyLineSeperator.setVisible()
                        2 -> greyLineSeperator.setInVisible()
                    }
                    serveImage.setInVisible()

                    // Attach the end of the action layout to the start of the first icon
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.contentLayout)

                    // ConstraintSet.connect takes the margin of 6 in pixels.
                    constraintSet.connect(
                        binding.actionLayout.id,
                        ConstraintSet.END,
                        binding.iconOne.id,
                        ConstraintSet.START,
                        6
                    )
                    constraintSet.applyTo(binding.contentLayout)

                    binding.bottomLayout.background = null
                }
            }

            // A new drawable is built on every bind, even when the serve image is invisible; four
            // frames of 1000 ms make one 4-second cycle.
            animation = AnimationDrawable()
            animation?.addFrame(
                binding.bottomLayout.context.resources.getDrawable(
                    R.drawable.ic_company_serve_image_1,
                    null
                ), 1000
            )
            animation?.addFrame(
                binding.bottomLayout.context.resources.getDrawable(
                    R.drawable.ic_company_serve_image_2,
                    null
                ), 1000
            )
            animation?.addFrame(
                binding.bottomLayout.context.resources.getDrawable(
                    R.drawable.ic_company_serve_image_3,
                    null
                ), 1000
            )
            animation?.addFrame(
                binding.bottomLayout.context.resources.getDrawable(
                    R.drawable.ic_company_serve_image_4,
                    null
                ), 1000
            )

            animation?.isOneShot = false
            // On each frame change the new frame fades in over 500 ms and the old one fades out
            // over 100 ms.
            animation?.setEnterFadeDuration(500)
            animation?.setExitFadeDuration(100)

            binding.serveImage.setBackgroundDrawable(animation)

            // Started only after being set as the background, which is where onViewRecycled finds
            // it to stop it.
            animation?.start()
        }
    }

    interface CompanyAdvertCreateAdapterListener {
        fun advertCreateClicked(item: CompanyWorkTypeResponse)
    }
}
