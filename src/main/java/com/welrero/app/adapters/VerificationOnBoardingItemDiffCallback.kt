/*
 * Lets ListAdapter diff onboarding items: two rows are the same item when their descriptions
 * match, and a row is redrawn only when the two items differ by equals.
 */
package com.welrero.app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.welrero.app.model.raw.VerificationOnBoardingItem

internal class VerificationOnBoardingItemDiffCallback : DiffUtil.ItemCallback<VerificationOnBoardingItem>() {
    override fun areContentsTheSame(
        oldItem: VerificationOnBoardingItem,
        newItem: VerificationOnBoardingItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: VerificationOnBoardingItem, newItem: VerificationOnBoardingItem
    ): Boolean {
        return oldItem.description == newItem.description
    }

}
