/*
 * Shows a paged list of job results in a RecyclerView, mixing header rows that show a total-count
 * string with job card rows. getItemViewType maps each item's sealed subtype to a layout id,
 * onCreateViewHolder uses that id to choose which binding to inflate, and onBindViewHolder casts
 * the item back to the matching subtype. Job cards fill in text, image, tags, distance, work type
 * and a favorite star, and report taps to the listener passed to the constructor. The favorite
 * flag is flipped on the item object itself when the star is tapped, so a later rebind of that
 * item shows the toggled state.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.welrero.app.R
import com.welrero.app.enums.WorkType
import com.welrero.app.network.GlideApp
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.TalreNiaJobItemWithFooter
import com.welrero.app.newarchitecture.utils.Tools
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setInVisible
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.newarchitecture.utils.fromspace.IOTextViewUtils
import com.welrero.app.utils.SingleClickListener
import com.welrero.app.utils.UserHelper
import app.databinding.ItemTalreNiaJobBinding
import app.databinding.NearestJobsHeaderBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Page items are diffed by TalreNiaJobModelComparator; the click listener is shared by every job
 * row this adapter creates.
 */
class TalreNiaSearchJobPagingAdapter constructor(private val talreNiaSearchJobsItemClickListener: TalreNiaSearchJobsItemClickListener) :
    PagingDataAdapter<TalreNiaJobItemWithFooter,
            RecyclerView.ViewHolder>(TalreNiaJobModelComparator()) {
    /**
     * Layout resource ids double as view type codes, so onCreateViewHolder can compare viewType
     * against the same id. A null item, which PagingDataAdapter returns for a position that is not
     * loaded yet, throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is TalreNiaJobItemWithFooter.JobItemFooterModel -> {
                R.layout.layout_talrenia_nearest_jobs_header
            }
            is TalreNiaJobItemWithFooter.JobItemModel -> {
                R.layout.item_talrenia_job_new
            }
            null -> throw IllegalStateException("Unknown view")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are skipped. The casts depend on onCreateViewHolder having built the holder
        // that matches the item's layout id.
        getItem(position)?.let { item ->
            when (holder) {
                is TalreNiaJobItemViewHolder -> {
                    holder.bind(item as TalreNiaJobItemWithFooter.JobItemModel)
                }
                is TalreNiaJobHeaderViewHolder -> {
                    holder.bind(item as TalreNiaJobItemWithFooter.JobItemFooterModel)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type other than the job layout gets a header holder.
        return if (viewType == R.layout.item_talrenia_job_new) {
            val itemJobBinding = ItemTalreNiaJobBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            TalreNiaJobItemViewHolder(itemJobBinding)
        } else {
            val itemJobHeaderBinding = NearestJobsHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            TalreNiaJobHeaderViewHolder(itemJobHeaderBinding)
        }
    }

    inner class TalreNiaJobHeaderViewHolder(private val binding: NearestJobsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TalreNiaJobItemWithFooter.JobItemFooterModel) {
            binding.headerText.setText(item.totalCountAsString)
        }
    }

    inner class TalreNiaJobItemViewHolder(private val binding: ItemTalreNiaJobBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * Rebuilt on every bind, so settings from a previous item never carry over to a recycled
         * row.
         */
        private var requestOptions: RequestOptions? = null

        @SuppressLint("Range")
        fun bind(item: TalreNiaJobItemWithFooter.JobItemModel) {
            binding.apply {
                this.statusText.setText(item.talreNiaJobItem.positionName)
                this.descriptionText.setText(item.talreNiaJobItem.companyName)
                this.dateText.setText(item.talreNiaJobItem.durationDayText)

                // Setting the listener on each bind replaces the old one, so a recycled row
                // reports the job id of its current item.
                itemView.setOnClickListener {
                    talreNiaSearchJobsItemClickListener.onTalreNiaItemClicked(
                        item.talreNiaJobItem.jobId
                    )
                }
                requestOptions = RequestOptions()

                // A 3 dp corner radius converted to pixels by Tools.pxFromDp and truncated to an
                // Int.
                val cornerRadius =
                    Tools.pxFromDp(
                        binding.root.context,
                        3f
                    ).toInt()

                requestOptions =
                    requestOptions!!.transform(
                        RoundedCorners(cornerRadius)
                    )


                // An empty distance hides the view entirely rather than showing blank text.
                if (item.talreNiaJobItem.distance.isEmpty()) {
                    jobDistance.setGone()
                } else {
                    jobDistance.setText(item.talreNiaJobItem.distance)
                    jobDistance.setVisible()
                }
                // The star is shown only for a logged-in user; otherwise its image is cleared.
                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    closeImage.setImageResource(
                        if (item.talreNiaJobItem.isJobFavorite) R.drawable.ic_applicant_main_full_star
                        else R.drawable.ic_applicant_main_empty_star
                    )

                    binding.closeImage.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick(v: View) {

                            // The listener receives the target state, the negation of the current
                            // flag, before the local flip. For example, if isJobFavorite is true,
                            // it gets shouldBeFavorite = false, and then the item is set to false
                            // and the empty star is shown.
                            talreNiaSearchJobsItemClickListener.onTalreNiaFavoriteClicked(
                                item.talreNiaJobItem.jobId,
                                !item.talreNiaJobItem.isJobFavorite, item.talreNiaJobItem.positionName
                            )

                            if (item.talreNiaJobItem.isJobFavorite) {
                                item.talreNiaJobItem.isJobFavorite = false
                                closeImage.setImageResource(R.drawable.ic_applicant_main_empty_star)
                            } else {
                                item.talreNiaJobItem.isJobFavorite = true
                                closeImage.setImageResource(R.drawable.ic_applicant_main_full_star)
                            }
                        }
                    })
                } else {
                    binding.closeImage.setImageDrawable(null)
                }

                IOTextViewUtils.checkAndSetTextGone(
                    binding.salaryText,
                    item.talreNiaJobItem.evaluationScore
                )

                // Reads statusText back after it was set to positionName above, so the icon is
                // appended to that name.
                if (item.talreNiaJobItem.isDisabled) {
                    val drawable = ContextCompat.getDrawable(
                        itemView.context,
                        com.welrero.app.R.drawable.ic_disabled_blue
                    )
                    drawable!!.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    // Places the disabled icon in the padding after the position name
                    val text = binding.statusText.text.toString()
                    val textLength = text.length
                    val spannableString = SpannableString("$text   ")
                    spannableString.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), textLength + 1, textLength + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    binding.statusText.setText(spannableString)
                }

                // TextUtils.isEmpty also treats null as empty, so a missing URL loads the
                // placeholder drawable. The rounded-corner options apply to either source.
                GlideApp.with(itemView.context)
                    .load(
                        if (TextUtils.isEmpty(item.talreNiaJobItem.imageUrl)) R.drawable.ic_placeholder else item.talreNiaJobItem.imageUrl
                    )
                    .apply(requestOptions!!)
                    .into(binding.bookmarkImage)

                if (item.talreNiaJobItem.tagDescription.isNotEmpty()) {
                    actionText.setText(item.talreNiaJobItem.tagDescription)
                    // tagColor must be a string that Color.parseColor accepts, such as #RRGGBB, or
                    // the bind throws. Here it colors the card background, and below it colors the
                    // tag text.
                    tagDescriptionCv.setCardBackgroundColor(Color.parseColor(item.talreNiaJobItem.tagColor))
                    tagDescriptionCv.setVisible()
                } else {
                    tagDescriptionCv.setGone()
                }

                if (item.talreNiaJobItem.tagText.isNotEmpty()) {
                    tagText.setText(item.talreNiaJobItem.tagText)
                    tagText.setTextColor(Color.parseColor(item.talreNiaJobItem.tagColor))
                    tagText.setVisible()
                } else {
                    tagText.setGone()
                }


                // Without either tag, the content area is 139 dp tall and tagFields is hidden.
                // With at least one tag, it is 164 dp and tagFields is shown, leaving 25 dp for
                // the tag row.
                if (item.talreNiaJobItem.tagText.isEmpty() && item.talreNiaJobItem.tagDescription.isEmpty()) {
                    contentLayout.layoutParams.height =
                        Tools.pxFromDp(
                            itemView.context,
                            USUAL_TALRENIA_ITEM_WITHOUT_TAGS
                        ).toInt()
                    tagFields.setGone()
                } else {
                    contentLayout.layoutParams.height =
                        Tools.pxFromDp(
                            itemView.context,
                            USUAL_TALRENIA_ITEM_RAW_HEIGHT
                        ).toInt()
                    tagFields.setVisible()
                }

                // An empty address uses setInVisible rather than the setGone used for the other
                // empty fields.
                if (item.talreNiaJobItem.shortAddress.isNotEmpty()) {
                    jobLocation.setText(item.talreNiaJobItem.shortAddress)
                    jobLocation.setVisible()
                } else {
                    jobLocation.setInVisible()
                }

                // dateText is enabled only for a positive durationDay, so zero or a negative value
                // shows it in its disabled state.
                dateText.isEnabled = item.talreNiaJobItem.durationDay > 0
                // Any workType other than the part-time code, including unknown values, shows the
                // full-time label.
                if (item.talreNiaJobItem.workType == WorkType.FULL_TIME.type) {
                    footerText.setText(itemView.context.getString(R.string.job_worktype_fulltime))
                } else if (item.talreNiaJobItem.workType == WorkType.PART_TIME.type) {
                    footerText.setText(itemView.context.getString(R.string.job_worktype_parttime))
                } else {
                    footerText.setText(itemView.context.getString(R.string.job_worktype_fulltime))
                }

                description.setText(item.talreNiaJobItem.description)

            }
        }
    }

    companion object {
        /**
         * Content heights in dp, converted to pixels at bind time: one for cards with tags, one
         * for cards with no tag text or description.
         */
        private const val USUAL_TALRENIA_ITEM_RAW_HEIGHT = 164f
        private const val USUAL_TALRENIA_ITEM_WITHOUT_TAGS = 139f
    }

    /**
     * The host handles both kinds of tap. onTalreNiaFavoriteClicked receives the job id, the state
     * the job should move to, and the position name.
     */
    interface TalreNiaSearchJobsItemClickListener {
        fun onTalreNiaFavoriteClicked(
            jobId: String,
            shouldBeFavorite: Boolean,
            jobName: String
        )

        fun onTalreNiaItemClicked(jobId: String)
    }

}
