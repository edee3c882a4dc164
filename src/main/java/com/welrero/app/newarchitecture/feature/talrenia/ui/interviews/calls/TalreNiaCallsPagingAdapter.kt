/*
 * Shows paged call history items in a RecyclerView, one card per item, diffed by
 * TalreNiaCallModelComparator on jobId. The view holder binds the item into the layout, then sends
 * a card tap to the listener: serve jobs go to onOpenServeDetailsClick, other work types to
 * onTalreNiaCallItemClick. A separate company evaluation link is shown only when both the stored
 * survey flag and the item's banner info allow it, and a tap on it goes to
 * onTalreNiaEvaluateCompanyItemClick.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.calls

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemTalreNiaCallBinding

import com.welrero.app.enums.WorkType
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaPhoneCallHistoryItem
import com.orhanobut.hawk.Hawk

class TalreNiaCallsPagingAdapter(
    private val talreNiaCallsItemClickListener: TalreNiaCallsItemClickListener
) : PagingDataAdapter<TalreNiaPhoneCallHistoryItem, RecyclerView.ViewHolder>(
    TalreNiaCallModelComparator(),
) {

    /**
     * Read from Hawk once, when the adapter is built, with false as the default; bind checks it on
     * every call, so a later change only affects rows bound after it.
     */
    var isSurveyEnabled: Boolean? =
        Hawk.get("key_is_company_evaluation_enabled", false)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null, for example for a placeholder, and such a position gets no
        // bind; the cast holds because onCreateViewHolder only creates TalreNiaCallItemViewHolder.
        getItem(position)?.let { data -> (holder as TalreNiaCallItemViewHolder).bind(data) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TalreNiaCallItemViewHolder {
        val binding = ItemTalreNiaCallBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TalreNiaCallItemViewHolder(
            binding
        )
    }

    inner class TalreNiaCallItemViewHolder(
        private val binding: ItemTalreNiaCallBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TalreNiaPhoneCallHistoryItem) {
            binding.apply {
                setItem(item)
                cardView.setOnClickListener {
                    // workType is compared with the enum's ordinal, so reordering WorkType changes
                    // which items count as serve jobs.
                    if (item.workType == WorkType.SERVE_JOB.ordinal) {
                        talreNiaCallsItemClickListener.onOpenServeDetailsClick(item)
                    } else {
                        talreNiaCallsItemClickListener.onTalreNiaCallItemClick(item)
                    }
                }

                val isShow = item.companyEvaluationBannerInfo.isShowEvaluationBanner
                // A null or false flag hides the link, and the else branch sets GONE explicitly so
                // a recycled holder does not keep VISIBLE from the item it showed before.
                if (isSurveyEnabled == true && isShow) {
                    nameText.visibility = View.VISIBLE
                    nameText.setOnClickListener {
                        talreNiaCallsItemClickListener.onTalreNiaEvaluateCompanyItemClick(item = item)
                    }
                } else {
                    nameText.visibility = View.GONE
                }
            }
        }
    }

    interface TalreNiaCallsItemClickListener {
        fun onTalreNiaCallItemClick(item: TalreNiaPhoneCallHistoryItem)
        fun onOpenServeDetailsClick(item: TalreNiaPhoneCallHistoryItem)
        fun onTalreNiaEvaluateCompanyItemClick(item: TalreNiaPhoneCallHistoryItem)
    }

}
