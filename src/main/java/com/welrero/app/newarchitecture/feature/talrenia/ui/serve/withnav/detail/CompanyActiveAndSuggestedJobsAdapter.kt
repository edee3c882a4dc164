/*
 * Shows a list of TalreNiaJob entries as cards. onCreateViewHolder inflates the item binding, and
 * onBindViewHolder passes each non-null item to JobSuggestedViewHolder.bind, which fills in the
 * text, tags, rating, logo and badge from the job. Tapping a card first hands the job to the
 * SuggestedItemClickListener given at construction. It then sends a select_item analytics event,
 * whose Bundle getBundleParams builds from the job plus search and index values read from
 * SearchIdManager and Hawk.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import app.databinding.ItemTalreniaSuggestedJobsBinding
import com.welrero.app.R
import com.welrero.app.enums.CompanyVerificationStateType
import com.welrero.app.enums.WorkType
import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.newarchitecture.utils.SearchIdManager
import com.welrero.app.newarchitecture.utils.extensions.AnyExtensionsKt.isNotNull
import com.welrero.app.newarchitecture.utils.extensions.purifyTurkishLetter
import com.welrero.app.newarchitecture.utils.extensions.purifyTurkishLetterNoSpace
import com.welrero.app.utils.FirebaseAnalytics
import com.orhanobut.hawk.Hawk

/**
 * The list is replaced through ListAdapter, which compares old and new items with
 * SuggestedJobsItemDiffCallback so only changed rows are rebound.
 */
class CompanyActiveAndSuggestedJobsAdapter(
    private val suggestedItemClickListener: SuggestedItemClickListener
) : ListAdapter<TalreNiaJob, CompanyActiveAndSuggestedJobsAdapter.JobSuggestedViewHolder>(SuggestedJobsItemDiffCallback()) {

    /**
     * Implemented by the hosting screen, which gets the tapped job before the analytics event is
     * sent.
     */
    interface SuggestedItemClickListener {
        fun onSuggestedItemClicked(job: TalreNiaJob)
    }

    /**
     * Builds the select_item payload from fixed site, list and variant keys plus the job's values.
     * The name and location pass through the Turkish-letter purifying helpers, and the location
     * also has its spaces dropped.
     */
    private fun getBundleParams(itemId: String, itemName: String, locationId: String): Bundle {
        // This may return null, in which case both values read from it are null and the search_id
        // entry is stored as null.
        val values = SearchIdManager.getTargetElementValues()
        val search_id = values?.first
        val searchid = values?.second

        val params = Bundle()
        params.putString(
            "site_type",
            "aday"
        )
        params.putString(
            "item_list_name",
            "ilan-detay/benzer-ilanlar"
        )
        // The search_id key takes the second element of the pair.
        params.putString("search_id", searchid)
        params.putString("item_id", itemId)
        params.putString("item_name", purifyTurkishLetter(itemName))
        params.putString("item_variant", "hizmet")
        params.putString("location_id", purifyTurkishLetterNoSpace(locationId))
        params.putString("quantity", "1")
        // The index is read from Hawk under job_list_index, falls back to 1 when nothing is
        // stored, and is sent as a string such as "1".
        params.putString(
            "index",
            Hawk.get<Int>("job_list_index", 1).toString()
        )
        return params
    }

    /**
     * Declared inner so bind can reach the adapter's click listener and getBundleParams.
     */
    inner class JobSuggestedViewHolder(private val binding: ItemTalreniaSuggestedJobsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These colors are captured once, when the holder is created and before any bind recolors
         * the views. A recycled holder that showed an urgent or last-day item can then restore the
         * layout's original colors.
         */
        private val defaultTagColors = binding.tagDescription.textColors
        private val defaultDurationColors = binding.jobDuration.textColors

        fun bind(item: TalreNiaJob) {
            binding.jobTitle.text = item.positionName
            binding.companyName.text = item.companyName

            // The listener runs before the analytics event, so the screen reacts even if building
            // the event is slow.
            binding.root.setOnClickListener {
                suggestedItemClickListener.onSuggestedItemClicked(item)

                FirebaseAnalytics.sendSearchIdEvents(
                    "select_item",
                    getBundleParams(
                        itemId = item.jobId,
                        itemName = item.positionName,
                        locationId = item.shortAddress
                    )
                )
            }

            // A null or empty distance hides the view. Otherwise the separator is appended, so "3
            // km" shows as "3 km  •  ".
            if (TextUtils.isEmpty(item.distance))
                binding.jobDistance.visibility = View.GONE
            else {
                binding.jobDistance.text = "${item.distance}  •  "
                binding.jobDistance.visibility = View.VISIBLE
            }

            // The job's workType code is compared against each WorkType's type to choose the label
            // string.
            if (WorkType.FULL_TIME.type == item.workType) {
                binding.jobWorkTypeView.text = itemView.context.getString(R.string.job_worktype_fulltime)
            } else if (WorkType.PART_TIME.type == item.workType) {
                binding.jobWorkTypeView.text = itemView.context.getString(R.string.job_worktype_parttime)
            } else if (WorkType.SERVE_JOB.type == item.workType) {
                binding.jobWorkTypeView.text = itemView.context.getString(R.string.job_worktype_serve)
            }

            // The ?. call skips this step when the binding has no such view.
            binding.jobShortAddress?.text = item.shortAddress

            // Urgent takes priority over sponsored, so a job flagged as both shows only the urgent
            // tag. The sponsored branch restores the default colors that an earlier urgent bind
            // may have replaced.
            if (item.isUrgent) {
                binding.tagDescription.text = " • Acil İlan"
                binding.tagDescription.visibility = View.VISIBLE
                binding.tagDot.visibility = View.VISIBLE
                binding.tagDescription.setTextColor(Color.parseColor("#E0212B"))
            } else if (item.isSponsoredJob) {
                binding.tagDescription.text = " • Sponsorlu"
                binding.tagDescription.visibility = View.VISIBLE
                binding.tagDot.visibility = View.VISIBLE
                binding.tagDescription.setTextColor(defaultTagColors)
            } else {
                binding.tagDescription.visibility = View.GONE
                binding.tagDot.visibility = View.GONE
            }

            // Last day takes priority over new. When neither applies, the view shows the job's own
            // duration text in the layout's default colors.
            if (item.isLastDay) {
                binding.jobDuration.text = "Son Gün"
                binding.jobDuration.setTextColor(Color.parseColor("#FF921E"))
            } else if (item.isNew) {
                binding.jobDuration.text = "Yeni"
                binding.jobDuration.setTextColor(Color.parseColor("#02CBA2"))
            } else {
                binding.jobDuration.text = item.durationDayText
                binding.jobDuration.setTextColor(defaultDurationColors)
            }

            // The rating row appears only when evaluationScore is not null.
            if (isNotNull(item.evaluationScore)) {
                binding.textViewStar.text = item.evaluationScore
                binding.layoutStar.visibility = View.VISIBLE
            } else
                binding.layoutStar.visibility = View.GONE

            // An empty or null imageUrl loads the placeholder drawable directly instead of asking
            // Glide to fetch an empty path.
            Glide.with(binding.imageViewProfile.context)
                .load(if (TextUtils.isEmpty(item.imageUrl)) R.drawable.ic_placeholder else item.imageUrl)
                .placeholder(R.drawable.ic_placeholder)
                .into(binding.imageViewProfile)

            // The badge shows only for the two earned-badge verification states and is hidden for
            // every other value.
            if (item.companyVerificationStateType == CompanyVerificationStateType.EARN_BADGE_FIRST_DISPLAY.type
                || item.companyVerificationStateType == CompanyVerificationStateType.EARN_BADGE.type
            )
                binding.imageViewBadge.visibility = View.VISIBLE
            else
                binding.imageViewBadge.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: JobSuggestedViewHolder, position: Int) {
        val item = getItem(position)
        // Items that come back null are skipped, leaving the holder's previous content.
        if (item != null)
            holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobSuggestedViewHolder {
        val binding = ItemTalreniaSuggestedJobsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return JobSuggestedViewHolder(binding)
    }
}
