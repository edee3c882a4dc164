/*
 * Holds one suggested job listing as nullable, mutable fields, turns some of its codes into
 * Turkish display labels, and carries the whole object through an Android Parcel. writeToParcel
 * flattens the fields in a fixed order, and Creator.createFromParcel reads them back in exactly
 * that order, so the two lists must always be changed together. Nullable Booleans, Ints and the
 * list are each written as a presence flag followed by the value. The label helpers only read
 * fields, except setDurationDay, which also recolours the TextView it is given.
 */
package com.welrero.app.model.response

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import com.welrero.app.enums.CompanyVerificationStateType
import com.welrero.app.enums.WorkType
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero

/**
 * Every constructor parameter has a default, so an instance can be built empty and filled later.
 * isSelected and isChecked start as true, isJobFavorite as false, and the rest as null; as a data
 * class, equals and copy cover all of these parameters.
 */
data class SuggestedJobsResponse(
        var jobId: String? = null,
        var positionName: String? = null,
        var companyName: String? = null,
        var description: String? = null,
        var imageUrl: String? = null,
        var largeImageUrl: String? = null,
        var shortAddress: String? = null,
        var applicationType: String? = null,
        var distance: String? = null,
        var jobType: String? = null,
        var jobTypeAsText: String? = null,
        var durationDayText: String? = null,
        var isJobFavorite: Boolean? = false,
        var shareUrl: String? = null,
        var isSelected: Boolean? = true,
        var jobDisplayType: List<Int?>? = null,
        var companyVerificationStateType: Int? = null,
        var cityName: String? = null,
        var companyId: String? = null,
        var townName: String? = null,
        var isChecked: Boolean? = true,
        var isUrgentJob: Boolean? = null,
        var isSponsoredJob: Boolean? = null,
        var isLastDay: Boolean? = null,
        var isNew: Boolean? = null,
        var isDisabled: Boolean? = null,
        var isHiddenJob: Boolean? = null,
        var evaluationScore: String? = null,
        var workType: String? = null,
) : Parcelable {


    /**
     * True only when the state code equals the type of EARN_BADGE_FIRST_DISPLAY or of EARN_BADGE.
     * The nullable code goes through orZero before each comparison, and any other value yields
     * false.
     */
    fun isVerifiedCompany(): Boolean {
        return orZero(companyVerificationStateType) == CompanyVerificationStateType.EARN_BADGE_FIRST_DISPLAY.type
                || orZero(companyVerificationStateType) == CompanyVerificationStateType.EARN_BADGE.type
    }

    // Display type 4 marks an urgent listing
    fun isUrgent() = jobDisplayType?.contains(4) ?: false

    /**
     * Maps jobType to a Turkish label and adds the separator when the listing is urgent. For
     * example, an urgent FULL_TIME job gives "Tam Zamanlı  - ", and a non-urgent one gives "Tam
     * Zamanlı " with one trailing space. A null or unmatched jobType gives "".
     */
    fun jobTypeText(): String {
        val separator = if (orFalse(isUrgent())) " - " else ""
        return jobType?.let {
            when {
                // NONE gives an empty label with no separator, even for an urgent job.
                it == WorkType.NONE.type -> ""
                it == WorkType.FULL_TIME.type -> "Tam Zamanlı $separator"
                it == WorkType.PART_TIME.type -> "Part Time $separator"
                it == WorkType.ORDINARY_JOB.type -> "Geçici İş $separator"
                it == WorkType.SERVE_JOB.type -> "Hizmet $separator"
                else -> ""
            }
        } ?: ""
    }

    /**
     * Reads workType rather than jobType and never adds a separator. When workType is null,
     * nothing is appended and the builder returns "".
     */
    fun workTypeText(): String {
        return buildString {
            workType?.let {
                append(
                        when {
                            it == WorkType.FULL_TIME.type -> "Tam Zamanlı"
                            it == WorkType.PART_TIME.type -> "Part Time"
                            it == WorkType.ORDINARY_JOB.type -> "Geçici İş"
                            it == WorkType.SERVE_JOB.type -> "Hizmet"
                            it == WorkType.NONE.type -> ""
                            else -> ""
                        }
                )
            }
        }
    }

    /**
     * Returns the label to show and sets the view's text colour as a side effect. isLastDay is
     * checked before isNew, so a job flagged as both shows the last-day label. Only an exact true
     * counts; null or false falls through to durationDayText with the neutral colour.
     */
    fun setDurationDay(textView: TextView) = when {
        isLastDay == true -> {
            textView.setTextColor(Color.parseColor("#FF921E"))
            "Son Gün"
        }

        isNew == true -> {
            textView.setTextColor(Color.parseColor("#02CBA2"))
            "Yeni"
        }

        else -> {
            textView.setTextColor(Color.parseColor("#999999"))
            "$durationDayText"
        }
    }


    /**
     * Replaces the data-class toString, so only jobId and isChecked appear in the output.
     */
    override fun toString(): String {
        return "SuggestedJobsResponse{jobId=$jobId,isChecked=$isChecked"
    }


    /**
     * Strings go through writeString, which accepts null. Every other nullable field writes a
     * presence flag first: 0 means null and nothing follows, and 1 is followed by the value.
     * createFromParcel depends on this exact field order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobId)
        parcel.writeString(positionName)
        parcel.writeString(companyName)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(largeImageUrl)
        parcel.writeString(shortAddress)
        parcel.writeString(applicationType)
        parcel.writeString(distance)
        parcel.writeString(jobType)
        parcel.writeString(jobTypeAsText)
        parcel.writeString(durationDayText)
        // For a Boolean the value is also written as an int. false is stored as 1, 0; true as 1,
        // 1; null as a single 0.
        if (isJobFavorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isJobFavorite == true) 1 else 0)
        }
        parcel.writeString(shareUrl)
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected == true) 1 else 0)
        }
        // The property is copied into a local val so the compiler can smart-cast it to non-null; a
        // mutable property cannot be smart-cast.
        val jobDisplayType = jobDisplayType
        if (jobDisplayType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The element count is written before the elements, so the reader knows how many to
            // read. For example, the list [4, null] is written as 1, 2, 1, 4, 0.
            parcel.writeInt(jobDisplayType.size)
            jobDisplayType.forEach {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
        }
        // Same local-copy smart cast as for the list; the Int follows its presence flag only when
        // it is non-null.
        val companyVerificationStateType = companyVerificationStateType
        if (companyVerificationStateType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(companyVerificationStateType)
        }
        parcel.writeString(cityName)
        parcel.writeString(companyId)
        parcel.writeString(townName)
        if (isChecked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isChecked == true) 1 else 0)
        }
        if (isUrgentJob == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUrgentJob == true) 1 else 0)
        }
        if (isSponsoredJob == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSponsoredJob == true) 1 else 0)
        }

        if (isLastDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLastDay == true) 1 else 0)
        }

        if (isNew == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNew == true) 1 else 0)
        }
        if (isDisabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDisabled == true) 1 else 0)
        }
        if (isHiddenJob == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isHiddenJob == true) 1 else 0)
        }
        // These two strings are the last fields written, and they must also stay the last ones
        // read.
        parcel.writeString(evaluationScore)
        parcel.writeString(workType)

    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Rebuilds an instance by reading the fields in the same order writeToParcel used. Each read
     * moves the parcel position forward, so a skipped or extra read shifts every field that
     * follows.
     */
    class Creator : Parcelable.Creator<SuggestedJobsResponse> {
        override fun createFromParcel(parcel: Parcel): SuggestedJobsResponse {
            val jobId = parcel.readString()
            val positionName = parcel.readString()
            val companyName = parcel.readString()
            val description = parcel.readString()
            val imageUrl = parcel.readString()
            val largeImageUrl = parcel.readString()
            val shortAddress = parcel.readString()
            val applicationType = parcel.readString()
            val distance = parcel.readString()
            val jobType = parcel.readString()
            val jobTypeAsText = parcel.readString()
            val durationDayText = parcel.readString()
            // The value int is read only when the flag is nonzero. Any nonzero value becomes true,
            // and a flag of 0 restores null without reading a second int.
            val isJobFavorite = if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            }
            val shareUrl = parcel.readString()
            val isSelected = if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            }
            // A 0 flag restores a null list. Otherwise the count is read and that many flag/value
            // pairs are consumed, with null elements kept in their positions.
            val jobDisplayType = if (parcel.readInt() == 0) null else {
                mutableListOf<Int?>().apply {
                    repeat(parcel.readInt()) {
                        add(if (parcel.readInt() == 0) null else {
                            parcel.readInt()
                        })
                    }
                }
            }
            val companyVerificationStateType = if (parcel.readInt() == 0) null else {
                parcel.readInt()
            }
            val cityName = parcel.readString()
            val companyId = parcel.readString()
            val townName = parcel.readString()
            val isChecked = if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            }
            // These locals are passed by position, so isUrgent fills isUrgentJob and isSponsored
            // fills isSponsoredJob.
            val isUrgent = if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            }
            val isSponsored = if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            }
            val isLastDay = if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            }
            val isNew = if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            }
            val isDisabled = if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            }
            val isHiddenJob = if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            }
            val evaluationScore = parcel.readString()
            val workType = parcel.readString()
            // The arguments are positional and must follow the constructor's parameter order, not
            // the order of the parcel reads.
            return SuggestedJobsResponse(
                    jobId,
                    positionName,
                    companyName,
                    description,
                    imageUrl,
                    largeImageUrl,
                    shortAddress,
                    applicationType,
                    distance,
                    jobType,
                    jobTypeAsText,
                    durationDayText,
                    isJobFavorite,
                    shareUrl,
                    isSelected,
                    jobDisplayType,
                    companyVerificationStateType,
                    cityName,
                    companyId,
                    townName,
                    isChecked,
                    isUrgent,
                    isSponsored,
                    isLastDay,
                    isNew,
                    isDisabled,
                    isHiddenJob,
                    evaluationScore,
                    workType
            )
        }

        /**
         * Gives the framework a typed array of nulls for it to fill.
         */
        override fun newArray(size: Int): Array<SuggestedJobsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedJobsResponse> = Creator()
    }
}
