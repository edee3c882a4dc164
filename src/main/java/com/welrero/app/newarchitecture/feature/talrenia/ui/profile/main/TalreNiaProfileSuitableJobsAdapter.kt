/*
 * Shows suggested jobs as cards, each sized to 80% of the screen width, with start and end margins
 * that depend on the card's position. Lists handed to the adapter are diffed by
 * TalreNiaProfileSuitableJobsDiffCallback. onCreateViewHolder inflates the card binding, and
 * onBindViewHolder fills it through the view holder's bind before fixing its width and margins.
 * Tapping a card passes its TalreNiaJob to the listener given to the constructor.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTalreNiaSuggestedJobBinding
import com.welrero.app.R
import com.welrero.app.enums.WorkType
import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.network.GlideApp

class TalreNiaProfileSuitableJobsAdapter(
    private val talreNiaProfileSuitableJobsClickListener: TalreNiaProfileSuitableJobsClickListener
) : ListAdapter<TalreNiaJob, RecyclerView.ViewHolder>(TalreNiaProfileSuitableJobsDiffCallback()) {

    interface TalreNiaProfileSuitableJobsClickListener {
        fun onItemClick(talreNiaJob: TalreNiaJob)
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and truncating, so 16 dp at
     * density 2.75 gives 44 px.
     */
    fun dpToPx(context: Context, value: Int): Int {
        val density = context.resources.displayMetrics.density
        return (value * density).toInt()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as TalreNiaProfileSuitableJobsViewHolder).bind(item, talreNiaProfileSuitableJobsClickListener)

        // Width is set on every bind because recycled views keep their old layout params; a 1080
        // px wide screen gives cards 864 px wide.
        val screenWidth = holder.itemView.context.resources.displayMetrics.widthPixels
        val newWidth = (screenWidth * 0.8).toInt()

        val params = holder.itemView.layoutParams
        params.width = newWidth
        holder.itemView.layoutParams = params

        val context = holder.itemView.context
        val layoutParams =
            holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // The first card gets 16 dp before it and later cards get 8 dp; only the last card gets 16
        // dp after it. With a single item, position 0 matches first, so that card has no end
        // margin.
        when (position) {
            0 -> {
                layoutParams.marginStart = dpToPx(context, 16)
                layoutParams.marginEnd = 0
            }

            itemCount - 1 -> {
                layoutParams.marginEnd = dpToPx(context, 16)
                layoutParams.marginStart = dpToPx(context, 8)
            }

            else -> {
                layoutParams.marginStart = dpToPx(context, 8)
                layoutParams.marginEnd = 0
            }
        }
        // Reassigning the params makes the view apply the changed margins.
        holder.itemView.layoutParams = layoutParams
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemTalreNiaSuggestedJobBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return TalreNiaProfileSuitableJobsViewHolder(binding)
    }

    inner class TalreNiaProfileSuitableJobsViewHolder(
        private val binding: ItemTalreNiaSuggestedJobBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: TalreNiaJob,
            talreNiaProfileSuitableJobsClickListener: TalreNiaProfileSuitableJobsClickListener
        ) {
            with(binding) {
                // The listener is set again on each bind so that a recycled card reports the job
                // it now shows.
                itemView.setOnClickListener {
                    talreNiaProfileSuitableJobsClickListener.onItemClick(item)
                }

                jobNameText.text = item.positionName

                if (item.companyName.length > 20) {
                    val shortenedCompanyName = item.companyName.substring(0, 7) + "..."
                    companyNameText.text = shortenedCompanyName
                } else
                    companyNameText.text = item.companyName

                // Appends three spaces to the title and puts the icon on the second one. For
                // example, "Cook" becomes "Cook   " (length 7), with the span over indices 5 to 6,
                // leaving one space between the text and the icon. This replaces the plain title
                // set above.
                if (item.isDisabledJob) {
                    val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_engelli_new)!!

                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val positionName = item.positionName
                    val index = positionName.length
                    val text = "$positionName   "
                    val spannableString = SpannableString(text)
                    val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                    spannableString.setSpan(
                        imageSpan,
                        index + 1,
                        index + 2,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    jobNameText.text = spannableString
                }

                // Service jobs fall back to the service image both for an empty URL and for a
                // failed load; other jobs use the placeholder only when the URL is empty.
                if (item.workType == WorkType.SERVE_JOB.type) {
                    GlideApp.with(itemView.context).load(
                        if (TextUtils.isEmpty(item.imageUrl))
                            R.drawable.hizmet_gorsel_1
                        else item.imageUrl
                    ).error(R.drawable.hizmet_gorsel_1).into(jobImage)
                } else {
                    GlideApp.with(itemView.context).load(
                        if (TextUtils.isEmpty(item.imageUrl))
                            R.drawable.ic_placeholder
                        else item.imageUrl
                    ).into(jobImage)
                }

                // Addresses over 20 characters are cut to their first 17 characters plus "...",
                // giving exactly 20. A missing or empty address hides the label with INVISIBLE,
                // which keeps its space in the layout.
                if (binding.locationText != null && item.shortAddress != null && item.shortAddress?.isNotEmpty() == true) {
                    binding.locationText.visibility = View.VISIBLE
                    if (item.shortAddress.length > 20) {
                        val shortenedAddress = item.shortAddress.substring(0, 17) + "..."
                        binding.locationText.text = shortenedAddress
                    } else {
                        binding.locationText.text = item.shortAddress
                    }
                } else {
                    binding.locationText?.visibility = View.INVISIBLE
                }
            }
        }
    }
}
