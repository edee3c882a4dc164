/*
 * Shows recommended jobs as selectable cards and reports each job's first appearance to analytics.
 * Assigning items redraws the list. onBindViewHolder binds one row, then walks all items and sends
 * a view_item_list event through sendScrolledEvent for each jobId not yet in processedItemIds.
 * Checking a card writes isChecked back into its SuggestedJobsResponse and calls the listener's
 * onJobSelected or onJobCancelled, so the selection survives recycling and the host can track it.
 * sendScrolledEvent also refreshes currentSearchId and nextSearchId from SearchIdManager before it
 * builds each event.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import app.databinding.RecommendedJobItemBinding

import com.welrero.app.R
import com.welrero.app.enums.WorkType
import com.welrero.app.model.response.SuggestedJobsResponse
import com.welrero.app.network.GlideApp
import com.welrero.app.newarchitecture.utils.SearchIdManager
import com.welrero.app.newarchitecture.utils.extensions.createDistance
import com.welrero.app.newarchitecture.utils.extensions.locationIdOf
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import com.welrero.app.newarchitecture.utils.extensions.purifyTurkishLetter
import com.welrero.app.newarchitecture.utils.fromspace.IOTextViewUtils
import com.welrero.app.utils.FirebaseAnalytics

class TalreNiaRecommendedJobsAdapter(
    private val recommendedJobEventListener: RecommendedJobEventListener
) :
    RecyclerView.Adapter<TalreNiaRecommendedJobsAdapter.RecommendedJobViewHolder>() {

    /**
     * Holds jobIds already reported to analytics, and add returning false suppresses repeats. The
     * set is not reset when items is reassigned, so a job reported once is never reported again by
     * this adapter.
     */
    private var processedItemIds: MutableSet<String> = HashSet()
    private var jobItemCount = 0
    /**
     * Both ids are overwritten from SearchIdManager on each analytics send, and only nextSearchId
     * goes into the event.
     */
    var currentSearchId: String? = null
    var nextSearchId: String? = null

    var items: List<SuggestedJobsResponse> = listOf()
        set(items) {
            field = items
            // Any assignment, even of an equal list, invalidates all rows. Visible rows are bound
            // again, which reruns the analytics pass in onBindViewHolder.
            notifyDataSetChanged()
        }

    init {
        processedItemIds.clear()
    }

    /**
     * The host implements this to track selection. It is called only from the checkbox listener
     * installed at the end of the checkbox setup in bind.
     */
    interface RecommendedJobEventListener {
        fun onJobSelected(suggestedJobsResponse: SuggestedJobsResponse)

        fun onJobCancelled(suggestedJobsResponse: SuggestedJobsResponse)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedJobViewHolder {
        return RecommendedJobViewHolder(
            RecommendedJobItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return orZero(items.size)
    }

    private fun sendScrolledEvent(
        suggestedJobItem: SuggestedJobsResponse,
        jobItemCount: Int,
        screenName: String
    ) {
        // A null result clears both ids, so a pair left over from an earlier event is never
        // reused.
        SearchIdManager.getTargetElementValues()?.let { (currentId, nextId) ->
            currentSearchId = currentId
            nextSearchId = nextId
        } ?: run {
            currentSearchId = null
            nextSearchId = null
        }
        // The event is a parent bundle holding a site type, with the job details in a nested
        // bundle under the key item.
        val param = Bundle()
        param.putString("site_type", "aday")

        val item = Bundle()
        item.putString("search_id", nextSearchId)
        item.putString(
            "item_id",
            suggestedJobItem.jobId
        )
        item.putString(
            "item_name",
            purifyTurkishLetter(suggestedJobItem.positionName)
        )
        item.putString("item_list_name", screenName)
        // Both branches send the same location_id, and only item_variant depends on whether
        // workType matches WorkType.SERVE_JOB.
        if (WorkType.SERVE_JOB.type == suggestedJobItem.workType) {
            item.putString(
                "item_variant",
                "hizmet"
            )
            item.putString(
                "location_id",
                locationIdOf(suggestedJobItem.cityName, suggestedJobItem.townName)
            )
        } else {
            item.putString(
                "item_variant",
                "ilan"
            )
            item.putString(
                "location_id",
                locationIdOf(suggestedJobItem.cityName, suggestedJobItem.townName)
            )
        }
        item.putString("quantity", "1")
        item.putString("index", jobItemCount.toString())
        // item_distance is added only for a non-null, non-empty distance, formatted by
        // createDistance.
        suggestedJobItem.distance?.let { distance ->
            distance.takeIf { it.isNotEmpty() }?.let {
                item.putString(
                    "item_distance",
                    createDistance(it)
                )
            }
        }

        param.putBundle("item", item)
        FirebaseAnalytics.sendSearchIdEvents(
            "view_item_list",
            param
        )
    }

    override fun onBindViewHolder(holder: RecommendedJobViewHolder, position: Int) {
        holder.bind(items[position])

        // This loop covers the whole list on every bind, not just this position, so every job with
        // an id is reported once the first row binds. Jobs with a null jobId are never reported.
        items.forEach { item ->
            item.jobId?.let {
                jobItemCount++

                if (processedItemIds.add(it)) {
                    sendScrolledEvent(
                        item,
                        jobItemCount,
                        "basvuru-sonuc/toplu-basvuru"
                    )
                }
            }
        }
    }

    inner class RecommendedJobViewHolder(private val binding: RecommendedJobItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(suggestedJobItem: SuggestedJobsResponse) {
            // A null or empty imageUrl loads the grey company drawable instead, and the same
            // drawable serves as the placeholder while a URL loads.
            GlideApp.with(itemView.context)
                .load(
                    if (TextUtils.isEmpty(suggestedJobItem.imageUrl)) R.drawable.ic_company_profile_grey else suggestedJobItem.imageUrl
                )
                .placeholder(R.drawable.ic_company_profile_grey)
                .into(binding.jobImage)

            // The old listener is removed first, so restoring isChecked on a recycled view does
            // not fire onJobSelected or onJobCancelled for the item the view showed before.
            binding.selectionCheckBox.setOnCheckedChangeListener(null)
            binding.selectionCheckBox.isChecked = orFalse(suggestedJobItem.isChecked)
            binding.rootCard.setBackgroundResource(
                if (orFalse(suggestedJobItem.isChecked)) R.drawable.bg_cardview_checked else R.drawable.bg_cardview_unchecked
            )
            binding.positionName.text = suggestedJobItem.positionName ?: ""
            binding.verifiedBadge.isVisible = suggestedJobItem.isVerifiedCompany()
            // The separator is always appended, and the view is hidden just below when distance is
            // null or empty.
            binding.distance.text = "${suggestedJobItem.distance.orEmpty()} - "

            if (suggestedJobItem.distance.isNullOrEmpty()) {
                binding.distance.visibility = View.GONE
            } else binding.distance.visibility = View.VISIBLE

            binding.cityInfo.text = suggestedJobItem.shortAddress ?: ""
            binding.companyName.text = suggestedJobItem.companyName ?: ""
            binding.workType.text = suggestedJobItem.workTypeText()
            // This visibility comes from isUrgent(). The block further down may override it and
            // also sets the label's text, color and style.
            binding.urgentJobLabel.isVisible = orFalse(suggestedJobItem.isUrgent())
            binding.remainingTime.text = suggestedJobItem.setDurationDay(binding.remainingTime)
            // Writing isChecked into the model lets the next bind of this item restore both the
            // checkbox and the card background.
            binding.selectionCheckBox.setOnCheckedChangeListener { _, isChecked ->
                suggestedJobItem.isChecked = isChecked
                binding.rootCard.setBackgroundResource(if (isChecked) R.drawable.bg_cardview_checked else R.drawable.bg_cardview_unchecked)

                if (isChecked) {
                    recommendedJobEventListener.onJobSelected(suggestedJobItem)
                } else {
                    recommendedJobEventListener.onJobCancelled(suggestedJobItem)
                }
            }

            // The typeface is reset first because a recycled label may still be italic from a
            // sponsored job. When both flags are true, the urgent branch wins.
            binding.urgentJobLabel.setTypeface(null, Typeface.NORMAL)
            if (suggestedJobItem.isUrgentJob == true) {
                binding.urgentJobLabel.visibility = View.VISIBLE
                binding.urgentJobLabel.setTextColor(Color.parseColor("#E0212B"))
                binding.urgentJobLabel.text = "Acil İlan"
            } else if (suggestedJobItem.isSponsoredJob == true) {
                binding.urgentJobLabel.visibility = View.VISIBLE
                binding.urgentJobLabel.setTextColor(Color.parseColor("#666666"))
                binding.urgentJobLabel.setTypeface(null, Typeface.ITALIC)
                binding.urgentJobLabel.text = "Sponsorlu"
            }

            IOTextViewUtils.checkAndSetTextGone(binding.companyRating, suggestedJobItem.evaluationScore)
        }
    }
}
