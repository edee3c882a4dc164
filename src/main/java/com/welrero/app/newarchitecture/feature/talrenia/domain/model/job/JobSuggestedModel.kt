/*
 * Holds one suggested job as a Parcelable data class and turns its status flags into display
 * choices: drawable, string and color resource ids, parsed color ints, and View visibility
 * constants. Most of these results depend on isServeJob, isCandidateApplied, isCandidateBidChosen,
 * isAnotherCandidateBidChosen, isJobActive and applicationType. No result is cached, so each call
 * or getter read reflects the flags as they are at that moment. mapToJobDetailModel copies a
 * subset of the fields into a JobDetailModel, building new phone and image objects along the way.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model.job

import android.graphics.Color
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.welrero.app.R
import com.welrero.app.enums.ApplicationType
import com.welrero.app.enums.WorkType
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.PhoneModel
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.job.JobDetailModel.ServeJobImageModel
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import kotlinx.parcelize.Parcelize

/**
 * Every constructor property has a default, so JobSuggestedModel() builds an empty instance. The
 * var flags can be changed in place after construction. Because they are constructor properties,
 * they take part in the generated equals and hashCode, so changing one makes the instance stop
 * equaling an earlier copy.
 */
@Parcelize
data class JobSuggestedModel(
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
    val totalShowCount: Int = 0, /*İlanı Gösterme sayısı*/
    val totalApplicationCount: Int = 0, /*Başvuru sayısı*/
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
    val isCandidateBidChosen: Boolean = false, //is any bids has selected job owner
    val isAnotherCandidateBidChosen: Boolean = false, //is any bids has selected job owner (other candidate)
    val contactPhone: PhoneModel = PhoneModel(),
    val imageUrlList: List<ServeJobImageModel> = arrayListOf(),
    val positionCategoryId: Int = 0,
    val isServeJob: Boolean = false,
    var totalJobCount: Int = 0,
    var isFavoriteClickable: Boolean = true,
    val companyEvaluationInfo: CompanyEvaluationInfo = CompanyEvaluationInfo(),
    var isUrgent: Boolean = true,
    var isSponsoredJob: Boolean = true,
    var isLastDay: Boolean = true,
    var isNew: Boolean = true
) : Parcelable {
    // Carries two display strings for the company rating, each defaulting to empty.
    @Parcelize
    data class CompanyEvaluationInfo(
        val companyScore: String = "",
        val candidateCountText: String = ""
    ) : Parcelable

    // Reads the mutable isJobFavorite on every call, so a caller that toggles the flag must call
    // this again to get the other drawable.
    fun favoriteImageDrawable(): Int {
        return if (isJobFavorite) {
            R.drawable.ic_favorite_filled_new
        } else {
            R.drawable.ic_favorite_new
        }
    }

    // The checks run in order and the first match wins. Traces: non-serve, applied, PHONE gives
    // true at the PHONE check; non-serve, applied, NONE falls through to false; a serve job that
    // is applied with its bid chosen and type APPLICATION gives false. Any job that is not applied
    // gives true.
    val isApplyButtonEnabled: Boolean
        get() {
            if (isServeJob && isCandidateApplied && !isCandidateBidChosen) return true

            if (isCandidateApplied && applicationType == ApplicationType.APPLICATION) return false
            if (isCandidateApplied && applicationType == ApplicationType.PHONE) return true
            if (isServeJob || !isCandidateApplied) return true

            return false
        }

    // Serve jobs use only isCandidateApplied and isGerman. Example: a non-serve job with isGerman
    // true, not applied, type APPLICATION skips the applied text and returns the plain apply text.
    // With isGerman false, the applied text is never returned.
    fun applyButtonText(isGerman: Boolean): Int {
        return when (isServeJob) {
            true -> {
                if (isCandidateApplied && isGerman) {
                    R.string.job_detail_blue_collar_apply_call_text
                } else {
                    R.string.blue_collar_serve_make_offer_title
                }
            }
            false -> {
                if (isGerman) {
                    if (isCandidateApplied && applicationType == ApplicationType.APPLICATION) {
                        R.string.job_detail_blue_collar_applied
                    } else if (applicationType == ApplicationType.PHONE) {
                        R.string.job_detail_blue_collar_apply_call_text
                    } else {
                        R.string.job_detail_blue_collar_apply_text
                    }
                } else {
                    if (applicationType == ApplicationType.PHONE) {
                        R.string.job_detail_blue_collar_apply_call_text
                    } else {
                        R.string.job_detail_blue_collar_apply_text
                    }
                }
            }
        }
    }

    // Gives the same result as the serve branch of applyButtonText, whatever the value of
    // isServeJob.
    fun callCompanyButtonText(isGerman: Boolean): Int {
        return if (isCandidateApplied && isGerman) {
            R.string.job_detail_blue_collar_apply_call_text
        } else {
            R.string.blue_collar_serve_make_offer_title
        }
    }

    // Returns a fixed literal for every serve job, even one not applied to.
    // candidateJobStatusBadgeVisibility adds the applied condition.
    fun candidateJobStatusBadgeText(): String {
        return when (isServeJob) {
            true -> "Teklif Verdin"
            false -> ""
        }
    }

    val isCancelApplicationVisible: Boolean
        get() {
            return isCandidateApplied
        }

    // The menu is shown only while the job is active. Otherwise it is removed from layout
    // entirely.
    fun menuVisibility(): Int {
        return when (isJobActive) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    fun candidateJobStatusBadgeVisibility(): Int {
        return when (isServeJob && isCandidateApplied) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    // With townName "A" and cityName "B" the result is "A/ B". An empty townName yields cityName
    // alone, which may itself be empty.
    val jobLocation: String
        get() = if (TextUtils.isEmpty(townName)) {
            cityName
        } else {
            "${townName}/ ${cityName}"
        }

    // Uses INVISIBLE rather than GONE, so the empty distance view still takes its space in the
    // layout.
    fun jobDistanceTextVisibility(): Int {
        return when (distance.isEmpty()) {
            true -> View.INVISIBLE
            false -> View.VISIBLE
        }
    }

    // The suffix is added only to a non-empty distance, which matches the visibility rule above.
    fun jobDistanceText(): String = if (distance.isEmpty()) "" else "${distance} yakınında"

    // Uses the inverse of the badge condition at candidateJobStatusBadgeVisibility, so the
    // duration and the badge are never both visible.
    fun jobDurationVisibility(): Int {
        return if (isServeJob && isCandidateApplied) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    // The chosen check comes first, so a chosen bid on a closed job still reports chosen. The
    // fallback applies to any active job, applied or not.
    fun applyJobCurrentStateInfoText(): Int {
        return when {
            isCandidateBidChosen -> {
                R.string.serve_offer_chosen
            }
            !isJobActive -> {
                R.string.serve_job_closed
            }
            else -> {
                R.string.snackbar_send_serve_offer_made
            }
        }
    }

    // The first two branches return the same color. Example: active, applied, no other bid chosen
    // gives the high color. An inactive applied job gets windows_job_release_bg_color.
    fun applyJobCurrentStateInfoTextColor(): Int {
        return if (isCandidateBidChosen) {
            R.color.company_job_quality_high_color
        } else if (isJobActive && !isAnotherCandidateBidChosen
            && isCandidateApplied
        ) {
            R.color.company_job_quality_high_color
        } else {
            R.color.windows_job_release_bg_color
        }
    }

    // Uses the same conditions as applyJobCurrentStateInfoTextColor, so the text color and the
    // background always switch together.
    fun applyJobCurrentStateBackgroundColor(): Int {
        return if (isCandidateBidChosen) {
            R.color.colorLightGreen
        } else if (isJobActive && !isAnotherCandidateBidChosen
            && isCandidateApplied
        ) {
            R.color.colorLightGreen
        } else {
            R.color.title_header_color
        }
    }

    // Gone only when no bid is chosen and the candidate has not applied.
    fun applyJobCurrentStateContainerVisibility(): Int {
        return if (isCandidateBidChosen) {
            View.VISIBLE
        } else if (!isCandidateApplied) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    // A bid chosen for another candidate overrides everything. With both chosen flags true, the
    // result is GONE.
    fun appliedJobVisibility(): Int {
        return when {
            isAnotherCandidateBidChosen -> {
                View.GONE
            }
            isCandidateBidChosen -> {
                View.VISIBLE
            }
            isJobActive && isCandidateApplied -> {
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }
    }

    // For an active job with no bid chosen by anyone, this view and appliedJobVisibility split on
    // isCandidateApplied, so only one of them shows.
    fun applyJobVisibility(): Int {
        return when {
            isAnotherCandidateBidChosen -> {
                View.GONE
            }
            isJobActive && !isCandidateApplied -> {
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }
    }

    // INVISIBLE keeps the placeholder's space, while GONE collapses it. The space is kept when
    // this candidate's bid is chosen, or when the job is active and no other candidate's bid is
    // chosen.
    fun bottomPlaceHolderViewVisibility(): Int {
        return when {
            isCandidateBidChosen -> {
                View.INVISIBLE
            }
            isJobActive && !isAnotherCandidateBidChosen -> {
                View.INVISIBLE
            }
            else -> {
                View.GONE
            }
        }
    }

    // Shares its second condition with bottomPlaceHolderViewVisibility, but a chosen bid alone
    // does not show the separator.
    fun infoViewSeparatorVisibility(): Int {
        return when {
            isJobActive && !isAnotherCandidateBidChosen -> {
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }
    }

    // The suffix is always appended, so an empty bidPrice gives the suffix preceded by a space.
    fun bidPriceText(): String = "${bidPrice} TL"

    // Compares against the type values of the WorkType entries. Any other string, including empty,
    // gives an empty label.
    fun workTypeText(): String {
        val type = this.workType
        return if (type == WorkType.FULL_TIME.type) "Tam Zamanlı"
        else if (type == WorkType.PART_TIME.type) "Part Time"
        else if (type == WorkType.SERVE_JOB.type) "Hizmet"
        else ""
    }

    @ColorRes
    fun workTypeTextColor(): Int =
        if (this.workType == WorkType.SERVE_JOB.type) R.color.colorServeBadgeBlue else R.color.title_header_color

    // A string comparison, so only the exact text "0" selects the medium color.
    @ColorRes
    fun durationDayTextColor(): Int =
        if (this.durationDay == "0") R.color.company_job_quality_medium_color else R.color.title_header_color

    // Hides the tag area only when both the tag text and the tag description are empty.
    fun tagFieldsVisibility(): Int {
        if (tagDescription.isEmpty() && tagText.isEmpty()) {
            return View.GONE
        }
        return View.VISIBLE
    }

    fun tagTextVisibility(): Int {
        if (tagText.isEmpty()) {
            return View.GONE
        }
        return View.VISIBLE
    }

    fun tagDescriptionCardVisibility(): Int {
        if (tagDescription.isEmpty()) {
            return View.GONE
        }
        return View.VISIBLE
    }

    // Color.parseColor throws IllegalArgumentException when tagColor is not a valid color string.
    // The fixed fallback is used when either the tag text or the tag color is empty.
    @ColorInt
    fun tagTextBackgroundColor(): Int = if (tagText.isNotEmpty() && tagColor.isNotEmpty()) {
        Color.parseColor(tagColor)
    } else Color.parseColor("#e0212b")

    // Returns a parsed color when a tag color is set, otherwise windows_job_release_bg_color's value, parsed too
    fun tagDescriptionCardBackgroundColor(): Int = if (tagDescription.isNotEmpty() && tagColor.isNotEmpty()) {
        // Keys on tagDescription rather than tagText, so the card and the tag text can use
        // different colors for the same tagColor.
        Color.parseColor(tagColor)
    } else Color.parseColor("#E3F2FD")

    // True when imageUrlList holds at least one entry.
    fun isImagesExist(): Boolean {
        return orZero(imageUrlList.size) != 0
    }

    fun jobImagesVisibility(): Int {
        return if (isImagesExist()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    enum class MapJobApplicationType {
        PHONE, APPLICATION, NONE
    }

    // Only the named fields are passed. Every other JobDetailModel parameter is left to that
    // constructor's own defaults.
    fun mapToJobDetailModel(): JobDetailModel {
        return JobDetailModel(
            jobId = jobId.orEmpty(),
            positionName = positionName.orEmpty(),
            positionId = orZero(positionId),
            durationDayText = durationDayText.orEmpty(),
            companyName = companyName.orEmpty(),
            companyId = orZero(companyId),
            tagText = tagText.orEmpty(),
            tagDescription = tagDescription.orEmpty(),
            tagColor = tagColor.orEmpty(),
            companyShortAddress = companyShortAddress.orEmpty(),
            shortAddress = shortAddress.orEmpty(),
            latitude = orZero(latitude),
            longitude = orZero(longitude),
            description = description.orEmpty(),
            distance = distance.orEmpty(),
            isJobActive = isJobActive,
            isCandidateBidChosen = isCandidateBidChosen,
            isCandidateApplied = orFalse(isCandidateApplied),
            address = address.orEmpty(),
            shareUrl = shareUrl.orEmpty(),
            applicationType = applicationType,
            isJobFavorite = orFalse(isJobFavorite),
            contactPhone = PhoneModel(
                number = contactPhone?.number.orEmpty(),
                countryCallingCode = contactPhone?.countryCallingCode.orEmpty(),
                areaCode = contactPhone?.areaCode.orEmpty()
            ),
            bidPrice = bidPrice.orEmpty(),
            isAnotherCandidateBidChosen = orFalse(isAnotherCandidateBidChosen),
            images = imageUrlList.orEmpty().map {
                // Each image is rebuilt as a new ServeJobImageModel. The image URL is passed
                // positionally and the other fields by name.
                ServeJobImageModel(
                    it.imageUrl.orEmpty(),
                    largeImageUrl = it.largeImageUrl.orEmpty(),
                    isCoverImage = it.isCoverImage,
                    sortOrderNumber = it.sortOrderNumber
                )
            }
        )
    }
}
