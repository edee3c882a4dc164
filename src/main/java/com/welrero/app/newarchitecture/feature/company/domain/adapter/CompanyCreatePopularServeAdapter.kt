/*
 * Lists popular positions in a RecyclerView and forwards a tap on any row to the listener passed
 * to the constructor. submitList diffs the new list against the old one, matching rows by
 * positionId and rebinding a matched row only when the two objects are not equal.
 */
package com.welrero.app.newarchitecture.feature.company.domain.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PopularJobItemBindingBase
import com.welrero.app.model.raw.TalreNiaPopularPosition

class CompanyCreatePopularServeAdapter(
    private val companyCreatePopularAdapterListener: CompanyCreatePopularAdapterListener
) : ListAdapter<TalreNiaPopularPosition, RecyclerView.ViewHolder>(PopularPositionDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only ever creates
        // CompanyCreatePopularItemViewHolder.
        val item = getItem(position)

        (holder as CompanyCreatePopularItemViewHolder).bind(item, companyCreatePopularAdapterListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PopularJobItemBindingBase.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CompanyCreatePopularItemViewHolder(binding)
    }

    private class PopularPositionDiffCallback : DiffUtil.ItemCallback<TalreNiaPopularPosition>() {
        /**
         * Content comparison relies on TalreNiaPopularPosition's own equals; the lint warning
         * for that is suppressed.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: TalreNiaPopularPosition,
            newItem: TalreNiaPopularPosition
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: TalreNiaPopularPosition, newItem: TalreNiaPopularPosition): Boolean {
            // Two entries with the same positionId are treated as one row, even if their other
            // fields differ.
            return oldItem.positionId == newItem.positionId
        }
    }

    inner class CompanyCreatePopularItemViewHolder(private val binding: PopularJobItemBindingBase) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: TalreNiaPopularPosition,
            createPopularAdapterListener: CompanyCreatePopularAdapterListener
        ) {
            binding.setPopularPosition(item)
            // Applies the new variable at once, so the row shows this item before the view is
            // drawn rather than after the next binding pass.
            binding.executePendingBindings()

            // The whole row view is clickable, and the listener captures the item from this bind,
            // so a reused view reports its current position.
            itemView.setOnClickListener {
                createPopularAdapterListener.popularItemClicked(item)
            }
        }
    }

    /**
     * Called on the main thread from the row's click listener, with the item bound to the tapped
     * row.
     */
    interface CompanyCreatePopularAdapterListener {
        fun popularItemClicked(item: TalreNiaPopularPosition)
    }
}
