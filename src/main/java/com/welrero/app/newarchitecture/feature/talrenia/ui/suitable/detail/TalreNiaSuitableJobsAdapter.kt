/*
 * Shows TalreNiaJob rows in a RecyclerView and sends Firebase analytics for them: a
 * "view_item_list" event the first time a job id is bound, and a "select_item" event when a row is
 * clicked. The host fragment type and selectedTabIndex choose the item_list_name; other hosts or
 * tabs send nothing. Both event builders take the search id from overrideSearchId, or else from
 * SearchIdManager, and store that pair in currentSearchId and nextSearchId as they go. A favorite
 * tap posts a FavoriteChangeEvent on EventBus and flips the item's flag in place.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.suitable.detail

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import events.FavoriteChangeEvent
import com.welrero.app.R
import com.welrero.app.activities.talrenia.TalreNiaSearchResultActivity
import com.welrero.app.enums.CompanyVerificationStateType
import com.welrero.app.enums.WorkType
import com.welrero.app.fragments.talrenia.TalreNiaMyJobsFragment
import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.network.GlideApp
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent
import com.welrero.app.newarchitecture.utils.SearchIdManager
import com.welrero.app.newarchitecture.utils.extensions.createDistance
import com.welrero.app.newarchitecture.utils.extensions.locationIdOf
import com.welrero.app.newarchitecture.utils.extensions.purifyTurkishLetter
import com.welrero.app.newarchitecture.utils.extensions.purifyTurkishLetterNoSpace
import com.welrero.app.newarchitecture.utils.extensions.setBackground
import com.welrero.app.newarchitecture.utils.fromspace.IOTextViewUtils
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.SingleClickListener
import com.welrero.app.utils.UserHelper
import app.talrenia.fragments.TalreNiaSearchResultFragment
import app.databinding.ItemTalreNiaJobNewDesignBinding

/**
 * Binds TalreNiaJob rows and sends list analytics. The list name depends on the host fragment
 * type and, for TalreNiaMyJobsFragment, on selectedTabIndex.
 */
class TalreNiaSuitableJobsAdapter(private val fragment: Fragment) :
    ListAdapter<TalreNiaJob, RecyclerView.ViewHolder>(
        TalreNiaSuitableJobsDiffCallback()
    ) {

    /**
     * Both are overwritten from SearchIdManager.getTargetElementValues() each time an event bundle
     * is built while overrideSearchId is null; a null result sets both to null.
     */
    var currentSearchId: String? = null
    var nextSearchId: String? = null
    /**
     * When non-null, this value is the search_id of every event, and SearchIdManager is not
     * queried, so currentSearchId and nextSearchId keep their old values.
     */
    var overrideSearchId: String? = null
    /**
     * Only values 0 and 2 produce events, and only when the host is TalreNiaMyJobsFragment; click
     * handlers read this field when the click happens, not when the row was bound.
     */
    var selectedTabIndex = 0
        set(value) {
            field = value
            // The full rebind sends view events under the new tab's list name, but only for ids
            // not yet in processedItemIds, because the set is never cleared when the tab changes.
            notifyDataSetChanged()
        }

    /**
     * Counts qualifying binds, not list positions, and is sent as the view event's index: after
     * binding A and B, scrolling back to A makes it 3 with no event, so a new id C is reported
     * with index 4.
     */
    private var jobItemCount = 0

    // Job ids whose list view event has already been sent
    private val processedItemIds = mutableSetOf<String>()

    init {
        processedItemIds.clear()
        jobItemCount = 0
    }

    /**
     * Builds the select_item bundle: an outer bundle with site_type and a nested "items" bundle.
     * Unlike sendScrolledEvent, location_id comes from the raw address, and index is whatever
     * string the caller passes (the adapter position).
     */
    private fun getBundleParams(
        id: String?,
        name: String?,
        type: String?,
        address: String?,
        index: String?,
        distance: String?,
        list: String?
    ): Bundle {
        val bundle = Bundle()
        // Same search-id resolution as sendScrolledEvent; the run block is skipped entirely when
        // an override is set.
        val searchId = overrideSearchId ?: run {
            val ids = SearchIdManager.getTargetElementValues()
            currentSearchId = ids?.first
            nextSearchId = ids?.second
            currentSearchId
        }
        bundle.putString("site_type", "aday")

        val parameters = Bundle()
        parameters.putString("search_id", searchId)
        parameters.putString("item_id", id)
        parameters.putString("item_name", purifyTurkishLetter(name))
        parameters.putString("item_list_name", list)
        // Both branches write the same location_id; only item_variant differs, "hizmet" for
        // SERVE_JOB and "ilan" for every other type, including null.
        if (WorkType.SERVE_JOB.type == type) {
            parameters.putString("item_variant", "hizmet")
            parameters.putString("location_id", purifyTurkishLetterNoSpace(address))
        } else {
            parameters.putString("item_variant", "ilan")
            parameters.putString("location_id", purifyTurkishLetterNoSpace(address))
        }
        parameters.putString("quantity", "1")
        parameters.putString("index", index)
        // A null or empty distance leaves item_distance out of the bundle; any other value is
        // formatted by createDistance.
        distance.run {
            val checkDistance: String? =
                distance?.let { if (it.isNotEmpty()) it else null }
            checkDistance?.let {
                parameters.putString(
                    "item_distance",
                    createDistance(it)
                )
            }
        }
        bundle.putBundle("items", parameters)
        return bundle
    }

    /**
     * Posts "view_item_list" for one job. location_id is built from city and town through
     * locationIdOf, and index is the caller's running count rather than the row position.
     */
    private fun sendScrolledEvent(job: TalreNiaJob, index: Int, list: String) {
        val searchId = overrideSearchId ?: run {
            val ids = SearchIdManager.getTargetElementValues()
            currentSearchId = ids?.first
            nextSearchId = ids?.second
            currentSearchId
        }
        val bundle = Bundle()
        bundle.putString("site_type", "aday")
        val parameters = Bundle()
        parameters.putString("search_id", searchId)
        parameters.putString("item_id", job.jobId)
        parameters.putString("item_name", purifyTurkishLetter(job.positionName))
        parameters.putString("item_list_name", list)
        if (WorkType.SERVE_JOB.type == job.workType) {
            parameters.putString("item_variant", "hizmet")
            parameters.putString("location_id", locationIdOf(job.cityName, job.townName))
        } else {
            parameters.putString("item_variant", "ilan")
            parameters.putString("location_id", locationIdOf(job.cityName, job.townName))
        }
        parameters.putString("quantity", "1")
        parameters.putString("index", index.toString())
        // Same rule as getBundleParams: item_distance is added only for a non-empty distance.
        job.distance.run {
            val checkDistance: String? =
                this?.let { if (it.isNotEmpty()) it else null }
            checkDistance.let {
                if (it != null) {
                    parameters.putString(
                        "item_distance",
                        createDistance(it)
                    )
                }
            }
        }
        bundle.putBundle("items", parameters)
        FirebaseAnalytics.sendSearchIdEvents("view_item_list", bundle)
    }

    /**
     * Binds the row first, then decides whether to send a view event, so a failure inside bind
     * prevents the event.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item =
            getItem(position)
        (holder as TalreNiaSuitableJobsViewHolder).bind(item)
        // Only these hosts send view events. In TalreNiaMyJobsFragment only tabs 0 and 2 send,
        // and any other tab or host sends nothing.
        if (fragment is TalreNiaSearchResultFragment) {
            // A null jobId neither advances the counter nor sends an event. Set.add returns false
            // for an id already seen, so each id is reported at most once for the adapter's
            // lifetime, although every qualifying rebind still increments jobItemCount.
            item.jobId?.let { id ->
                jobItemCount += 1
                if (processedItemIds.add(id)) {
                    sendScrolledEvent(
                        item,
                        jobItemCount,
                        "ilan-listeleme/sana-uygun-ilanlar"
                    )
                }
            }
        } else if (fragment is TalreNiaMyJobsFragment) {
            // Tab 0 reports under "basvurular".
            if (selectedTabIndex == 0) {
                item.jobId?.let { id ->
                    jobItemCount += 1
                    if (processedItemIds.add(id)) {
                        sendScrolledEvent(
                            item,
                            jobItemCount,
                            "basvurular"
                        )
                    }
                }
            }
            // Tab 2 reports under "kaydedilenler" and shares processedItemIds and the counter with
            // tab 0, so an id already seen on tab 0 sends nothing here.
            if (selectedTabIndex == 2) {
                item.jobId?.let { id ->
                    jobItemCount += 1
                    if (processedItemIds.add(id)) {
                        sendScrolledEvent(
                            item,
                            jobItemCount,
                            "kaydedilenler"
                        )
                    }
                }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemTalreNiaJobNewDesignBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return TalreNiaSuitableJobsViewHolder(binding)
    }

    inner class TalreNiaSuitableJobsViewHolder(private val binding: ItemTalreNiaJobNewDesignBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view property here is set on each bind, because holders are recycled and would
         * otherwise keep the previous job's state.
         */
        fun bind(item: TalreNiaJob) {
            binding.run {

                // Navigation runs before the analytics call. jobId, positionName and workType
                // must be non-null on click, or the !! throws after navigation has
                // started.
                itemView.setOnClickListener {
                    // adapterPosition is read at click time, so the reported index follows the
                    // row's current position rather than its position at bind.
                    TalreNiaApp.instance.getNavigationProvider().onFeedItemClicked(
                        itemView.context,
                        IOFeedItemClickEvent(item)
                    )
                    // Uses the same host and tab rules and list names as onBindViewHolder, but is
                    // not deduplicated: each click sends an event.
                    if (fragment is TalreNiaSearchResultFragment) {
                        FirebaseAnalytics.sendSearchIdEvents(
                            "select_item",
                            getBundleParams(
                                item.jobId!!,
                                item.positionName!!,
                                item.workType!!,
                                item.shortAddress,
                                adapterPosition.toString(),
                                item.distance,
                                "ilan-listeleme/sana-uygun-ilanlar"
                            )
                        )
                    } else if (fragment is TalreNiaMyJobsFragment) {
                        if (selectedTabIndex == 0) {
                            FirebaseAnalytics.sendSearchIdEvents(
                                "select_item",
                                getBundleParams(
                                    item.jobId!!,
                                    item.positionName!!,
                                    item.workType!!,
                                    item.shortAddress,
                                    adapterPosition.toString(),
                                    item.distance,
                                    "basvurular"
                                )
                            )
                        }
                        if (selectedTabIndex == 2) {
                            FirebaseAnalytics.sendSearchIdEvents(
                                "select_item",
                                getBundleParams(
                                    item.jobId!!,
                                    item.positionName!!,
                                    item.workType!!,
                                    item.shortAddress,
                                    adapterPosition.toString(),
                                    item.distance,
                                    "kaydedilenler"
                                )
                            )
                        }
                    }
                }
                // The plain title is set first; the disabled-job branch below may replace it with
                // a spanned version.
                jobTitle.text = item.positionName
                companyName.text = item.companyName

                // TextUtils.isEmpty treats null and "" alike, so both hide the distance.
                if (TextUtils.isEmpty(item.distance)) {
                    jobDistance.visibility = View.GONE
                } else {
                    jobDistance.text = item.distance
                    jobDistance.visibility = View.VISIBLE
                }

                favoriteIcon.visibility = View.GONE

                // Logged-in rows show an icon matching isJobFavorite; logged-out rows get no
                // image.
                if (UserHelper.getInstance().isTalreNiaLogin()) {
                    favoriteIcon.setImageResource(
                        if (item.isJobFavorite) R.drawable.ic_applicant_saved_full_icon else R.drawable.ic_applicant_saved_empty_icon
                    )
                    favoriteIcon.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick(v: View) {
                            // The event carries the toggled value, computed before the flag is
                            // flipped below; jobId and positionName must be non-null here or the
                            // !! throws before the icon changes.
                            EventBus.getDefault().post(
                                FavoriteChangeEvent(
                                    item.jobId!!,
                                    !item.isJobFavorite,
                                    itemView.context is TalreNiaSearchResultActivity,
                                    item.positionName!!
                                )
                            )
                            // Flipping the flag on the list item itself keeps later rebinds of the
                            // same object consistent with what the user tapped.
                            if (item.isJobFavorite) {
                                item.isJobFavorite = false
                                favoriteIcon.setImageResource(R.drawable.ic_applicant_saved_empty_icon)
                            } else {
                                item.isJobFavorite = true
                                favoriteIcon.setImageResource(R.drawable.ic_applicant_saved_full_icon)
                            }
                        }
                    })
                } else {
                    favoriteIcon.setImageDrawable(null)
                }

                IOTextViewUtils.checkAndSetTextGone(companyScore, item.evaluationScore)

                if (item.isDisabledJob) {
                    // The drawable lookup uses !!, so a missing resource throws during bind.
                    val disableIcon = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_engelli_new
                    )!!
                    // ImageSpan needs explicit bounds; the intrinsic size draws the icon unscaled.
                    disableIcon.setBounds(
                        0,
                        0,
                        disableIcon.intrinsicWidth,
                        disableIcon.intrinsicHeight
                    )
                    val positionName = item.positionName!!
                    val htmlStringLength = positionName.length
                    // Three trailing spaces are appended and the icon replaces the middle one: for
                    // "Garson", of length 6, the text "Garson   " has length 9 and the span covers
                    // [7, 8), leaving one space on each side of the icon.
                    val jobTitleSpannableBuilder = SpannableString("$positionName   ")
                    val imageSpan = ImageSpan(disableIcon, ImageSpan.ALIGN_BASELINE)
                    jobTitleSpannableBuilder.setSpan(
                        imageSpan,
                        htmlStringLength + 1,
                        htmlStringLength + 2,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    jobTitle.text = jobTitleSpannableBuilder
                }

                // Urgent takes precedence: a job that is both urgent and sponsored shows only
                // "Acil İlan".
                if (item.isUrgentJob) {
                    jobWorkUrgentOrSponsored.visibility = View.VISIBLE
                    jobWorkUrgentOrSponsored.setTextColor(Color.parseColor("#E0212B"))
                    jobWorkUrgentOrSponsored.setTypeface(null, Typeface.NORMAL)
                    jobWorkUrgentOrSponsored.text = "Acil İlan"
                } else if (item.isSponsoredJob) {
                    jobWorkUrgentOrSponsored.visibility = View.VISIBLE
                    jobWorkUrgentOrSponsored.setTextColor(Color.parseColor("#666666"))
                    jobWorkUrgentOrSponsored.setTypeface(null, Typeface.ITALIC)
                    jobWorkUrgentOrSponsored.text = "Sponsorlu"
                } else {
                    jobWorkUrgentOrSponsored.visibility = View.GONE
                }

                // Applied jobs show the tag badge and hide jobDuration; both branches set the same
                // values. workType!! throws for an applied job with a null workType.
                if (item.isCandidateApplied) {
                    if (item.workType!!.contains(WorkType.SERVE_JOB.type)) {
                        tagDescription.text = item.tagDescription
                        tagDescription.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.title_header_color
                            )
                        )
                        tagDescriptionCard.setCardBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.item_talrenia_job_new_design_new_badge_inside
                            )
                        )
                        tagDescription.setBackground(R.drawable.talrenia_item_badge_layout_new)
                        jobDuration.visibility = View.GONE
                        tagDescriptionCard.visibility = View.VISIBLE
                    } else {
                        tagDescription.text = item.tagDescription
                        tagDescription.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.title_header_color
                            )
                        )
                        tagDescriptionCard.setCardBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.item_talrenia_job_new_design_new_badge_inside
                            )
                        )
                        tagDescription.setBackground(R.drawable.talrenia_item_badge_layout_new)

                        jobDuration.visibility = View.GONE
                        tagDescriptionCard.visibility = View.VISIBLE
                    }
                } else {
                    // For jobs not applied to, the duration text has priority last day, then new,
                    // then durationDayText, and the tag badge is hidden.
                    if (item.isLastDay) {
                        jobDuration.visibility = View.VISIBLE
                        tagDescriptionCard.visibility = View.GONE
                        jobDuration.setTextColor(Color.parseColor("#FF921E"))
                        jobDuration.text = "Son Gün"
                    } else if (item.isNew) {
                        jobDuration.visibility = View.VISIBLE
                        tagDescriptionCard.visibility = View.GONE
                        jobDuration.setTextColor(Color.parseColor("#02CBA2"))
                        jobDuration.text = "Yeni"
                    } else {
                        jobDuration.visibility = View.VISIBLE
                        tagDescriptionCard.visibility = View.GONE
                        jobDuration.setTextColor(Color.parseColor("#999999"))
                        jobDuration.text = item.durationDayText
                    }
                }

                // Service jobs fall back to a service image both for an empty URL and for a load
                // error; other jobs get a placeholder only for an empty URL and have no error
                // drawable.
                if (item.workType == WorkType.SERVE_JOB.type) {
                    GlideApp.with(itemView.context)
                        .load(if (TextUtils.isEmpty(item.imageUrl)) R.drawable.hizmet_gorsel_1 else item.imageUrl)
                        .error(R.drawable.hizmet_gorsel_1)
                        .into(jobImage)
                } else {
                    GlideApp.with(itemView.context)
                        .load(if (TextUtils.isEmpty(item.imageUrl)) R.drawable.ic_placeholder else item.imageUrl)
                        .into(jobImage)
                }

                // The tick shows for either of the two earned-badge verification states; every
                // other state, including null, hides it.
                if (item.companyVerificationStateType == CompanyVerificationStateType.EARN_BADGE_FIRST_DISPLAY.type || item.companyVerificationStateType == CompanyVerificationStateType.EARN_BADGE.type) {
                    appliedStatusIcon.setImageResource(R.drawable.ic_applied_tick_new)
                    appliedStatusIcon.visibility = View.VISIBLE
                } else {
                    appliedStatusIcon.visibility = View.GONE
                }

                // jobLocation is null-checked, so the binding may not have it. INVISIBLE keeps the
                // space the view takes in the layout, unlike GONE.
                if (jobLocation != null && item.shortAddress != null && item.shortAddress!!.isNotEmpty()) {
                    jobLocation.text = item.shortAddress
                    jobLocation.visibility = View.VISIBLE
                } else {
                    jobLocation?.visibility = View.INVISIBLE
                }

                // A durationDay of 0 or below disables jobDuration, which the layout can use to
                // style it.
                jobDuration.isEnabled = item.durationDay > 0

                // Any workType other than FULL_TIME or PART_TIME, including null and SERVE_JOB,
                // shows the serve-daily label.
                if (WorkType.FULL_TIME.type == item.workType) {
                    jobWorkType.text = itemView.context.getString(R.string.job_worktype_fulltime)
                } else if (WorkType.PART_TIME.type == item.workType) {
                    jobWorkType.text = itemView.context.getString(R.string.job_worktype_parttime)
                } else {
                    jobWorkType.text =
                        itemView.context.getString(R.string.job_worktype_serve_daily)
                }
            }
        }
    }
}
