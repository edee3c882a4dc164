/*
 * Shows verification onboarding items in a RecyclerView through a ListAdapter, which diffs each
 * submitted list with VerificationOnBoardingItemDiffCallback. onCreateViewHolder inflates a
 * data-binding layout for each row. onBindViewHolder takes the item at the position and hands it
 * to the nested holder, which sets the fonts, the bound item and the background image.
 */
package com.welrero.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemVerificationOnboardingBinding
import com.welrero.app.model.raw.VerificationOnBoardingItem
import com.welrero.app.utils.setFont

class CompanyVerificationOnBoardingItemsAdapter :
    ListAdapter<VerificationOnBoardingItem, RecyclerView.ViewHolder>(
        VerificationOnBoardingItemDiffCallback()
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemVerificationOnboardingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return VerificationOnBoardingItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is cast without a check, which holds because onCreateViewHolder only creates
        // VerificationOnBoardingItemViewHolder.
        val onBoardingItem = getItem(position)
        (holder as VerificationOnBoardingItemViewHolder).bind(onBoardingItem)
    }

    class VerificationOnBoardingItemViewHolder(private val binding: ItemVerificationOnboardingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(onBoardingItem: VerificationOnBoardingItem) {
            binding.apply {
                textViewOnBoardingItemTitle.setFont("Montserrat-Medium.ttf")
                textViewOnBoardingItemDescription.setFont("Montserrat-Regular.ttf")
                item = onBoardingItem
                imageViewOnBoardingItem.setBackgroundResource(onBoardingItem.onBoardingItemImage)
                // Runs pending binding updates now rather than on the next frame, so a recycled
                // row shows this item's values at once.
                executePendingBindings()
            }

        }
    }
}
