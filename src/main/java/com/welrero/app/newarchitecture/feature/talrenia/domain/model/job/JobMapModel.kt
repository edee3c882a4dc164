/*
 * Holds one job as shown on a map screen and turns its flags and strings into Android view state:
 * visibility constants, color, string and drawable resource ids, and ready-to-show text. Almost
 * every derived value is computed on each read from the applied, active and bid flags, so it
 * changes as soon as the mutable fields (isCandidateApplied, isJobFavorite) are reassigned on the
 * same instance. No state is shared beyond the instance itself, and the methods can be called in
 * any order. mapToJobDetailModel copies a subset of the fields into a JobDetailModel for the
 * detail screen.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model.job

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.welrero.app.R
import com.welrero.app.enums.ApplicationType
import com.welrero.app.enums.WorkType
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.PhoneModel
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero

/**
 * Every property has a default, so a model built with no arguments is an inactive, unapplied job
 * with empty strings and zero coordinates. Because this is a data class, the var fields also take
 * part in equals and hashCode, so mutating them changes equality and hashing.
 */
data class JobMapModel(
    val jobId: String = "",
    val positionName: String = "",
    val positionId: Int = 0,
    val companyName: String = "",
    val companyDescription: String = "",
    val companyShortAddress: String = "",
    val durationDay: String = "",
    val durationDayText: String = "",
    val distance: String = "",
    val isJobActive: Boolean = false,
    val imageUrl: String = "",
    val largeImageUrl: String = "",
    val workingAreaName: String = "",
    val countryCode: String = "",
    val countryName: String = "",
    val cityName: String = "",
    val townName: String = "",
    val address: String = "",
    val postalCode: Int = 0,
    val hasLatitude: Boolean = false,
    val hasLongitude: Boolean = false,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val description: String = "",
    val status: Int = 0,
    val shareUrl: String = "",
    val applicationType: ApplicationType = ApplicationType.NONE,
    var isCandidateApplied: Boolean = false,
    var isJobFavorite: Boolean = false,
    val totalShowCount: Int = 0,
    val totalApplicationCount: Int = 0,
    val isDisabled: Boolean = false,
    val companyId: Int = 0,
    val companyProfileUrl: String = "",
    val shortAddress: String = "",
    val workType: String = "",
    val displayType: Int = 0,
    val tagText: String = "",
    val tagDescription: String = "",
    val tagColor: String = "",
    val salaryValue: String = "",
    val fringeBenefitListText: String = "",
    val bidPrice: String = "",
    val companyVerificationStateType: Int = 0,
    val isCandidateBidChosen: Boolean = false,
    val isAnotherCandidateBidChosen: Boolean = false,
    val contactPhone: PhoneModel = PhoneModel(),
    val imageUrlList: List<JobDetailModel.ServeJobImageModel> = mutableListOf(),
    val positionCategoryId: Int = 0,
    val isServeJob: Boolean = false,
    var totalJobCount: Int = 0,
    var isFavoriteClickable: Boolean = true,
    val isUrgentJob: Boolean = false,
    val isSponsoredJob: Boolean = false,
    val isLastDay: Boolean = false,
    val isNew: Boolean = false,
    val outgoingRedirectUrl: String = ""
    ) {

    enum class MapJobApplicationType {
        PHONE,
        APPLICATION,
        NONE
    }

    // An empty or null townName yields cityName alone; otherwise both are joined with a slash
    // followed by a space, e.g. "A" and "B" give "A/ B".
    val jobLocation: String
        get() = if (TextUtils.isEmpty(townName)) cityName else "$townName/ $cityName"

    // The checks are ordered and the first match wins. Any job the candidate has not applied to
    // reaches the final true. A serve job that was applied to but whose bid is not chosen is
    // enabled before the application-type checks run. A non-serve job applied with type NONE is
    // disabled at the !isServeJob check. A serve job applied with a chosen bid and type NONE falls
    // through to true.
    val isApplyButtonEnabled: Boolean
        get() {
            if (isServeJob && isCandidateApplied && !isCandidateBidChosen) {
                return true
            }
            if (isCandidateApplied && applicationType == ApplicationType.APPLICATION) {
                return false
            }
            if (isCandidateApplied && applicationType == ApplicationType.PHONE) {
                return true
            }

            if (isCandidateApplied && applicationType == ApplicationType.SPECIAL_ENTERPRISE) {
                return true
            }

            if (!isServeJob && isCandidateApplied) {
                return false
            }

            return true
        }

    val isCancelApplicationVisible: Boolean
        get() = isCandidateApplied

    val isImagesExist: Boolean
        get() = orZero(imageUrlList.size) != 0

    fun jobImagesVisibility(): Int = if (isImagesExist) View.VISIBLE else View.GONE

    // Uses the same conditions as applyJobCurrentStateInfoTextColor, so keep the two in step. A
    // chosen bid gives the highlight color even for an inactive job; otherwise the job must be
    // active, applied to and free of another candidate's chosen bid.
    fun applyJobCurrentStateBackgroundColor(): Int {
        if (isCandidateBidChosen) {
            return R.color.colorLightGreen
        }

        if (isJobActive && !isAnotherCandidateBidChosen && isCandidateApplied) {
            return R.color.colorLightGreen
        }

        return R.color.title_header_color
    }

    fun applyJobCurrentStateInfoTextColor(): Int {
        if (isCandidateBidChosen) {
            return R.color.company_job_quality_high_color
        }

        if (isJobActive && !isAnotherCandidateBidChosen && isCandidateApplied) {
            return R.color.company_job_quality_high_color
        }

        return R.color.windows_job_release_bg_color
    }

    // For serve jobs only applied state and the flag matter, and applicationType is ignored. For
    // other jobs the flag picks the branch: when false, only PHONE gives the call text, so a
    // non-serve APPLICATION job that was applied to still shows the apply text. When true, applied
    // APPLICATION gives the applied text and PHONE gives the call text whether or not the
    // candidate applied.
    fun applyButtonText(isCallButtonForServePositionAllowed: Boolean): Int {
        if (isServeJob) {
            return if (isCandidateApplied && isCallButtonForServePositionAllowed) {
                R.string.job_detail_blue_collar_apply_call_text
            } else {
                R.string.blue_collar_serve_make_offer_title
            }
        }

        if (!isCallButtonForServePositionAllowed) {
            if (applicationType == ApplicationType.PHONE) {
                return R.string.job_detail_blue_collar_apply_call_text
            }
        } else {
            if (isCandidateApplied && applicationType == ApplicationType.APPLICATION) {
                return R.string.job_detail_blue_collar_applied
            }

            if (isCandidateApplied && applicationType == ApplicationType.SPECIAL_ENTERPRISE) {
                return R.string.job_detail_blue_collar_apply_text
            }

            if (applicationType == ApplicationType.PHONE) {
                return R.string.job_detail_blue_collar_apply_call_text
            }

        }
        return R.string.job_detail_blue_collar_apply_text
    }

    // isCandidateApplied is not checked here. The matching container is hidden by
    // applyJobCurrentStateContainerVisibility unless the candidate applied or the bid was chosen.
    fun applyJobCurrentStateInfoText(): Int {
        if (isCandidateBidChosen) {
            return R.string.serve_offer_chosen
        }

        if (!isJobActive) {
            return R.string.serve_job_closed
        }

        return R.string.snackbar_send_serve_offer_made
    }

    // Visible exactly when the bid was chosen or the candidate applied; in every other case the
    // result is GONE.
    fun applyJobCurrentStateContainerVisibility(): Int {
        if (isCandidateBidChosen) {
            return View.VISIBLE
        }

        if (!isCandidateApplied) {
            return View.GONE
        }

        return View.VISIBLE
    }

    // Visible only for an active job that the candidate has not applied to and where no other
    // candidate's bid was chosen.
    fun applyJobVisibility(): Int {
        if (isAnotherCandidateBidChosen) {
            return View.GONE
        }

        if (!isJobActive || isCandidateApplied) {
            return View.GONE
        }

        return View.VISIBLE
    }

    // Another candidate's chosen bid is checked first, so it hides this view even when
    // isCandidateBidChosen is also true.
    fun appliedJobVisibility(): Int {
        if (isAnotherCandidateBidChosen) {
            return View.GONE
        }

        if (isCandidateBidChosen) {
            return View.VISIBLE
        }

        if (isJobActive && isCandidateApplied) {
            return View.VISIBLE
        }

        return View.GONE
    }

    // Serve jobs always get the fixed text, but candidateJobStatusBadgeVisibility shows it only
    // once the candidate has applied.
    fun candidateJobStatusBadgeText(): String {
        return if (isServeJob) "Teklif Verdin" else ""
    }

    // bidPrice is used as stored with a fixed suffix appended, so an empty bidPrice yields only
    // the space and the suffix.
    fun bidPriceText(): String {
        return "$bidPrice TL"
    }

    fun candidateJobStatusBadgeVisibility(): Int {
        if (isServeJob && isCandidateApplied) {
            return View.VISIBLE
        }
        return View.GONE
    }

    // This is the exact complement of candidateJobStatusBadgeVisibility, so the duration and the
    // status badge take turns in the same place.
    fun jobDurationVisibility(): Int = if (isServeJob && isCandidateApplied) View.GONE else View.VISIBLE

    fun callCompanyButtonText(isCallAllowed: Boolean): Int {
        if (isCandidateApplied && isCallAllowed) {
            return R.string.job_detail_blue_collar_apply_call_text
        }
        return R.string.blue_collar_serve_make_offer_title
    }

    // INVISIBLE keeps the placeholder's space in the layout while GONE removes it. A chosen bid
    // keeps the space even for an inactive job.
    fun bottomPlaceHolderViewVisibility(): Int {
        if (isCandidateBidChosen) {
            return View.INVISIBLE
        }

        return if (isJobActive && !isAnotherCandidateBidChosen) View.INVISIBLE else View.GONE
    }

    fun infoViewSeparatorVisibility(): Int = if (isJobActive && !isAnotherCandidateBidChosen) View.VISIBLE else View.GONE

    // A job's own tagColor is parsed only when both tagDescription and tagColor are non-empty. In
    // that case tagColor must be a string Color.parseColor accepts, such as #RRGGBB; otherwise the
    // fixed fallback color is used.
    fun tagDescriptionCardBackgroundColor(): Int = if (tagDescription.isNotEmpty() && tagColor.isNotEmpty()) Color.parseColor(tagColor) else Color.parseColor("#E3F2FD")

    fun tagDescriptionCardVisibility(): Int = if (tagDescription.isEmpty()) View.GONE else View.VISIBLE

    // The shared tag area stays visible if either the tag text or the description has content, and
    // each part then hides itself on its own.
    fun tagFieldsVisibility(): Int = if (tagDescription.isEmpty() && tagText.isEmpty()) View.GONE else View.VISIBLE

    // Follows the same rule as tagDescriptionCardBackgroundColor, but keyed on tagText and with
    // its own fallback color.
    fun tagTextBackgroundColor(): Int = if (tagText.isNotEmpty() && tagColor.isNotEmpty()) Color.parseColor(tagColor) else Color.parseColor("#e0212b")

    fun tagTextVisibility(): Int = if (tagText.isEmpty()) View.GONE else View.VISIBLE

    // workType is compared with each WorkType entry's type string, and any value that matches none
    // of the three gives an empty string.
    fun workTypeText(): String {
        if (workType == WorkType.FULL_TIME.type) {
            return "Tam Zamanlı"
        } else if (workType == WorkType.PART_TIME.type) {
            return "Part Time"
        } else if (workType == WorkType.SERVE_JOB.type) {
            return "Hizmet"
        }
        return ""
    }

    fun workTypeTextColor(): Int = if (workType == WorkType.SERVE_JOB.type) R.color.colorServeBadgeBlue else R.color.title_header_color

    // INVISIBLE rather than GONE keeps the row's layout stable when there is no distance.
    fun jobDistanceTextVisibility(): Int = if (distance.isNotEmpty()) View.VISIBLE else View.INVISIBLE

    // A non-empty distance gets a fixed suffix appended; an empty one gives an empty string, which
    // matches the INVISIBLE state above.
    fun jobDistanceText(): String {
        return if (distance.isNotEmpty()) {
            "$distance yakınında"
        } else {
            ""
        }
    }

    fun menuVisibility(): Int = if (isJobActive) View.VISIBLE else View.GONE

    // durationDay is compared as the exact string "0", so a value such as "00" or " 0" gets the
    // normal color.
    fun durationDayTextColor(): Int = if (durationDay == "0") R.color.company_job_quality_medium_color else R.color.title_header_color

    fun favoriteImageDrawable(): Int = if (isJobFavorite) R.drawable.ic_favorite_filled_new else R.drawable.ic_favorite_new

    // Copies only the fields passed below. Others, such as isServeJob, positionCategoryId,
    // companyDescription, salaryValue and outgoingRedirectUrl, are not handed to JobDetailModel.
    // The orEmpty calls on these non-null strings return the value unchanged.
    fun mapToJobDetailModel(): JobDetailModel {
        val jobId: String = this.jobId.orEmpty()
        val positionName: String = this.positionName.orEmpty()
        val positionId: Int = orZero(this.positionId)
        val durationDayText: String = this.durationDayText.orEmpty()
        val companyName: String = this.companyName.orEmpty()
        val companyId: Int = orZero(this.companyId)
        val tagText: String = this.tagText.orEmpty()
        val tagDescription: String = this.tagDescription.orEmpty()
        val tagColor: String = this.tagColor.orEmpty()
        val companyShortAddress: String = this.companyShortAddress.orEmpty()
        val shortAddress: String = this.shortAddress.orEmpty()
        val latitude: Double = orZero(this.latitude)
        val longitude: Double = orZero(this.longitude)
        val jobDescription: String = this.description.orEmpty()
        val distance: String = this.distance.orEmpty()
        val isJobActive: Boolean = this.isJobActive
        val isAnotherCandidateBidChosen: Boolean = this.isAnotherCandidateBidChosen
        val isCandidateApplied: Boolean = orFalse(this.isCandidateApplied)
        val address: String = this.address.orEmpty()
        val shareUrl: String = shareUrl.orEmpty()
        val applicationType = applicationType
        val isJobFavorite = orFalse(isJobFavorite)
        // Builds a new PhoneModel from the three parts, so the detail model does not share the
        // PhoneModel instance held here.
        val contactPhoneNumber = PhoneModel(
            areaCode = contactPhone?.areaCode.orEmpty(),
            countryCallingCode = contactPhone?.countryCallingCode.orEmpty(),
            number = contactPhone?.number.orEmpty()
        )
        val bidPrice: String = this.bidPrice.orEmpty()
        val isCandidateBidChosen: Boolean = orFalse(this.isCandidateBidChosen)
        // Builds new ServeJobImageModel instances into a fresh list, keeping the cover flag and
        // sort order, so the detail model's images are separate objects from this model's list.
        val imageUrlList = imageUrlList.map {
            JobDetailModel.ServeJobImageModel(
                imageUrl = it.imageUrl.orEmpty(),
                largeImageUrl = it.largeImageUrl.orEmpty(),
                isCoverImage = it.isCoverImage,
                sortOrderNumber = it.sortOrderNumber
            )
        }
        return JobDetailModel(
            jobId = jobId,
            positionName = positionName,
            positionId = positionId,
            durationDayText = durationDayText,
            companyName = companyName,
            companyId = companyId,
            tagText = tagText,
            tagDescription = tagDescription,
            tagColor = tagColor,
            shortAddress = shortAddress,
            companyShortAddress = companyShortAddress,
            latitude = latitude,
            longitude = longitude,
            description = jobDescription,
            distance = distance,
            isJobActive = isJobActive,
            isCandidateApplied = isCandidateApplied,
            address = address,
            shareUrl = shareUrl,
            applicationType = applicationType,
            isJobFavorite = isJobFavorite,
            contactPhone = contactPhoneNumber,
            bidPrice = bidPrice,
            isCandidateBidChosen = isCandidateBidChosen,
            isAnotherCandidateBidChosen = isAnotherCandidateBidChosen,
            images = imageUrlList
        )
    }
}
