/*
 * Shows map jobs as RecyclerView rows, with changes diffed by MapJobComparator. Each row binds one
 * JobMapModel into TalreNiaMapJobItemBinding and sends taps to the JobClickListener given at
 * construction. jobSelected turns a job picked on the map into its list position by jobId and
 * hands that index to the same listener. Routing for the apply tap depends on the serve-job flag,
 * the login state read from UserHelper at tap time, the applied flag and the application type. The
 * apply label also reads the login state, but at bind time.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TalreNiaMapJobItemBinding
import com.welrero.app.R
import com.welrero.app.enums.ApplicationType
import com.welrero.app.enums.WorkType
import com.welrero.app.network.GlideApp
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobMapModel
import com.welrero.app.newarchitecture.utils.extensions.getColorRes
import com.welrero.app.newarchitecture.utils.extensions.setDrawableRes
import com.welrero.app.utils.UserHelper
import com.welrero.app.utils.gone
import com.welrero.app.utils.visible
import com.bumptech.glide.load.engine.DiskCacheStrategy

class TalreNiaMapJobsAdapter(
    private val jobClickListener: JobClickListener
) : ListAdapter<JobMapModel, RecyclerView.ViewHolder>(
    MapJobComparator()
) {
    /**
     * Matches on jobId rather than equality, so a copy of the model with other field values still
     * finds its row. If no row has that jobId, indexOfFirst gives -1 and that -1 goes to the
     * listener unchanged.
     */
    fun jobSelected(selectedJobModel: JobMapModel) {
        val selectedJobPosition = currentList.indexOfFirst {
            val jobMapModel = it as JobMapModel
            jobMapModel.jobId == selectedJobModel.jobId
        }

        jobClickListener.onJobSelectedFromMap(selectedJobPosition)
    }

    /**
     * The holder cast holds because onCreateViewHolder only ever builds MapJobViewHolder, and a
     * null item skips binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (getItem(position) as JobMapModel?)?.let {
            (holder as MapJobViewHolder).bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapJobViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = TalreNiaMapJobItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MapJobViewHolder(binding)
    }

    /**
     * Declared inner so bind can reach the adapter's jobClickListener.
     */
    inner class MapJobViewHolder(private val binding: TalreNiaMapJobItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(jobMapModel: JobMapModel) {
            with(binding) {
                textViewJobTitle.text = jobMapModel.positionName
                textViewCompanyName.text = jobMapModel.companyName
                imageViewFavorite.setDrawableRes(if (jobMapModel.isJobFavorite) R.drawable.ic_favorite_filled_new else R.drawable.ic_favorite_new)
                // The favorite icon only takes clicks when the model allows it.
                imageViewFavorite.isClickable = jobMapModel.isFavoriteClickable

                // Example: distance "3 km", townName "A", cityName "B" gives "3 km - A,B". An
                // empty town gives "3 km - B", and an empty distance shows "0 km".
                val town = if (jobMapModel.townName.isNotEmpty()) jobMapModel.townName + "," else ""
                textViewDistanceAndLocationInfo.text =
                    (if (jobMapModel.distance.isEmpty()) "0 km" else jobMapModel.distance) + " - " + town + jobMapModel.cityName

                // Both branches set a color, so a recycled row never keeps the color of the job it
                // showed before.
                if (jobMapModel.workType == WorkType.SERVE_JOB.type) {
                    textViewWorkType.setTextColor(itemView.context.getColorRes(R.color.colorServeBadgeBlue))
                } else {
                    textViewWorkType.setTextColor(itemView.context.getColorRes(R.color.title_header_color))
                }

                textViewWorkType.text = jobMapModel.workTypeText()
                // On map rows the work type is always shown and the sponsored badge is always
                // hidden.
                textViewWorkType.visible()
                textViewSponsoredJob.gone()

                textViewCandidateJobStatusBadge.visibility = jobMapModel.candidateJobStatusBadgeVisibility()
                textViewCandidateJobStatusBadge.text = jobMapModel.candidateJobStatusBadgeText()

                textViewJobDurationDayText.visibility = jobMapModel.jobDurationVisibility()
                textViewJobDurationDayText.text = jobMapModel.durationDayText

                // Duration text that contains this phrase gets the medium-quality color; all other
                // text uses the header color.
                if (jobMapModel.durationDayText.contains("Son gün")) {
                    textViewJobDurationDayText.setTextColor(itemView.context.getColorRes(R.color.company_job_quality_medium_color))
                } else {
                    textViewJobDurationDayText.setTextColor(itemView.context.getColorRes(R.color.title_header_color))
                }

                // The model picks the label from the login state at bind time.
                buttonApply.setText(jobMapModel.applyButtonText(UserHelper.getInstance().isTalreNiaLogin))
                layoutApply.isEnabled = jobMapModel.isApplyButtonEnabled

                // The apply icon shows only for SPECIAL_ENTERPRISE jobs.
                imageViewApply.isGone = jobMapModel.applicationType != ApplicationType.SPECIAL_ENTERPRISE

                if (jobMapModel.imageUrl.isNotEmpty()) {
                    GlideApp.with(itemView.context)
                        .load(jobMapModel.imageUrl)
                        .error(R.drawable.ic_profile_empty_placeholder)
                        .placeholder(R.drawable.ic_profile_empty_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imageViewCompanyIcon)
                } else {
                    // With no URL the placeholder is loaded directly into the view, so a recycled
                    // row does not keep another company's logo.
                    GlideApp.with(itemView.context)
                        .load(R.drawable.ic_profile_empty_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imageViewCompanyIcon)
                }

                // Listeners are set again on every bind, so each one captures the model this row
                // currently shows.
                cardView.setOnClickListener {
                    if (jobMapModel.isServeJob) {
                        jobClickListener.onServeJobClick(jobMapModel)
                    } else {
                        jobClickListener.onFullTimeOrPartTimeJobClick(jobMapModel)
                    }
                }

                imageViewFavorite.setOnClickListener {
                    jobClickListener.onToggleFavorite(jobMapModel)
                }

                // Serve jobs call if already applied and make an offer otherwise. Other jobs, when
                // logged out, call for PHONE and apply for every other type. When logged in, PHONE
                // calls, SPECIAL_ENTERPRISE uses its own call callback and other types apply. A
                // logged-in tap on an APPLICATION job that is already applied calls nothing.
                layoutApply.setOnClickListener {
                    if (jobMapModel.isServeJob) {
                        if (jobMapModel.isCandidateApplied) {
                            jobClickListener.onCallServeJobClick(jobMapModel)
                        } else {
                            jobClickListener.onMakeOfferToServeJobClick(jobMapModel)
                        }
                    } else {
                        if (!UserHelper.getInstance().isTalreNiaLogin) {
                            if (jobMapModel.applicationType == ApplicationType.PHONE) {
                                jobClickListener.onCallFullTimeOrPartTimeJobClick(jobMapModel)
                            } else {
                                jobClickListener.onApplyFullTimeOrPartTimeJobClick(jobMapModel)
                            }
                        } else if (!jobMapModel.isCandidateApplied ||
                            jobMapModel.applicationType != ApplicationType.APPLICATION
                        ) {
                            if (jobMapModel.applicationType == ApplicationType.PHONE) {
                                jobClickListener.onCallFullTimeOrPartTimeJobClick(jobMapModel)
                            } else if (jobMapModel.applicationType == ApplicationType.SPECIAL_ENTERPRISE) {
                                jobClickListener.onCallAmazonJobClick(jobMapModel)
                            } else {
                                jobClickListener.onApplyFullTimeOrPartTimeJobClick(jobMapModel)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The host implements these callbacks. Each one gets the row's model, except the map selection
     * callback, which gets a list index.
     */
    interface JobClickListener {
        fun onJobSelectedFromMap(position: Int)
        fun onFullTimeOrPartTimeJobClick(jobMapModel: JobMapModel)
        fun onServeJobClick(jobMapModel: JobMapModel)
        fun onToggleFavorite(jobMapModel: JobMapModel)
        fun onMakeOfferToServeJobClick(jobMapModel: JobMapModel)
        fun onCallServeJobClick(jobMapModel: JobMapModel)
        fun onCallFullTimeOrPartTimeJobClick(jobMapModel: JobMapModel)
        fun onApplyFullTimeOrPartTimeJobClick(jobMapModel: JobMapModel)
        fun onCallAmazonJobClick(jobMapModel: JobMapModel)
    }
}
