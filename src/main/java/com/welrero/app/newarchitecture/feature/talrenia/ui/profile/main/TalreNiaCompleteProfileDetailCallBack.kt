/*
 * Tells DiffUtil that rows match by orderId and need rebinding when equals differs, so an item
 * whose fields change keeps its position and is rebound rather than removed and inserted.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main

import androidx.recyclerview.widget.DiffUtil

import com.welrero.app.model.raw.TalreNiaCompleteProfileItem

internal class TalreNiaCompleteProfileDetailCallBack : DiffUtil.ItemCallback<TalreNiaCompleteProfileItem>() {
    override fun areItemsTheSame(oldItem: TalreNiaCompleteProfileItem, newItem: TalreNiaCompleteProfileItem) =
            oldItem.orderId == newItem.orderId


    override fun areContentsTheSame(oldItem: TalreNiaCompleteProfileItem, newItem: TalreNiaCompleteProfileItem) =
            oldItem == newItem

}
