/*
 * Holds the details of one job as shown on the company side and carries them between Android
 * components through a hand-written Parcelable implementation. writeToParcel emits every field in
 * constructor order, and each nested type writes its own fields inline. CREATOR.createFromParcel
 * reads the values back as positional arguments to the primary constructor, so the constructor,
 * the writer and the reader must keep the same order. Enums travel by constant name, and lists
 * travel as a count followed by their elements. The remaining methods derive view state (View
 * visibility constants, color and string resource ids) from status, durationDayStatusType,
 * jobImageApprovalType and images, and toLegacyCompanyJobModel copies the data into the older
 * CompanyJob type.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.welrero.app.R
import com.welrero.app.model.raw.CommonBenefits
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.raw.JobImage
import com.welrero.app.model.raw.Phone
import com.welrero.app.model.response.CompanyJobQualityCriteriaListResponse
import com.welrero.app.model.response.CompanyJobQualityNewResponse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero

/**
 * Every parameter has a default, so CompanyServeJobDetailsModel() gives blank strings, zero
 * numbers, false flags, empty lists and the None constant of each enum. Default expressions run on
 * each call, so every instance gets its own images ArrayList. To add a field, put it at the same
 * relative position here, in writeToParcel and in createFromParcel. A mismatch shifts every later
 * read onto the wrong value or type.
 */
data class CompanyServeJobDetailsModel(
    val address: String = "",
    val applicationType: String = "",
    val cityName: String = "",
    val companyDescription: String = "",
    val companyName: String = "",
    val companyShortAddress: String = "",
    val contactPhone: ContactPhone = ContactPhone(),
    val countryCode: String = "",
    val countryName: String = "",
    val currentlyVisibleImageUrl: String = "",
    val currentlyVisibleLargeImageUrl: String = "",
    val description: String = "",
    val durationDay: Int = 0,
    val durationDayAsText: String = "",
    val durationDayText: String = "",
    val endDate: String = "",
    val expireDayText: String = "",
    val fringeBenefitList: List<FringeBenefit> = emptyList(),
    val hasLatitude: Boolean = false,
    val hasLongitude: Boolean = false,
    val imageUrl: String = "",
    val isDisabled: Boolean = false,
    val isImageUploaded: Boolean = false,
    val isModifiable: Boolean = false,
    val isReactivatable: Boolean = false,
    val isRepublish: Boolean = false,
    val isSeeApplications: Boolean = false,
    val isUrgentJob: Boolean = false,
    val jobDisplayPlaceType: List<Int> = emptyList(),
    val jobDisplayType: List<Int> = emptyList(),
    val jobId: String = "",
    val jobImageApprovalType: JobImageApprovalStatus = JobImageApprovalStatus.None,
    val jobQualityDetails: JobQualityDetails = JobQualityDetails(),
    val jobStatusDescription: String = "",
    val jobStatusText: String = "",
    val largeImageUrl: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val onAirDayText: String = "",
    val positionId: Int = 0,
    val positionName: String = "",
    val postalCode: Int = 0,
    val publishDate: String = "",
    val qualityDetails: QualityDetails = QualityDetails(),
    val qualityType: String = "",
    val salaryRangeId: Int = 0,
    val salarySpecifyType: String = "",
    val salaryValue: String = "",
    val shareUrl: String = "",
    val shortAddress: String = "",
    val showCount: String = "",
    val status: JobStatus = JobStatus.None,
    val totalApplicationCount: Int = 0,
    val totalApplicationCountText: String = "",
    val totalFavoriteCandidateCount: Int = 0,
    val totalJobFavoriteCount: Int = 0,
    val totalJobFavoriteCountText: String = "",
    val totalShowCount: Int = 0,
    val totalShowCountAsText: String = "",
    val townName: String = "",
    val waitingApprovalReasonTypeList: List<String> = emptyList(),
    val workConditionId: Int = 0,
    val workConditionText: String = "",
    val workDayList: List<WorkDay> = emptyList(),
    val workHourFinish: Int = 0,
    val workHourStart: Int = 0,
    val workType: String = "",
    val workingAreaId: Int = 0,
    val workingAreaName: String = "",
    val editJobOptions: EditJobOptions = EditJobOptions(),
    val images: MutableList<JobImageModel> = ArrayList(),
    val durationDayStatusType: DurationDayStatus = DurationDayStatus.None
) : Parcelable {
    // Three phone parts, written and read as three strings in the order areaCode,
    // countryCallingCode, number.
    data class ContactPhone(
        val areaCode: String = "",
        val countryCallingCode: String = "",
        val number: String = ""
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(areaCode)
                writeString(countryCallingCode)
                writeString(number)
            }
        }

        companion object CREATOR : Parcelable.Creator<ContactPhone> {
            /**
             * The non-null assertions hold for parcels written by writeToParcel, which only
             * receives non-null strings; a null string in the parcel throws NullPointerException
             * here.
             */
            override fun createFromParcel(parcel: Parcel): ContactPhone {
                return ContactPhone(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ContactPhone?> {
                return arrayOfNulls(size)
            }
        }
    }


    // One quality criterion. isValid is stored as the int 1 or 0 and read back with any non-zero
    // value meaning true.
    data class Criteria(
        val description: String = "",
        val isValid: Boolean = false,
        val jobQualityCriteriaTypeId: String = "",
        val title: String = ""
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Criteria> {
            /**
             * Reads description, the isValid int, the type id and title, the exact order
             * writeToParcel below writes them.
             */
            override fun createFromParcel(parcel: Parcel): Criteria {
                return Criteria(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Criteria?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(description)
                writeInt(if (isValid) 1 else 0)
                writeString(jobQualityCriteriaTypeId)
                writeString(title)
            }
        }
    }


    // Phase of the job's run that selects the remaining-day colors and header text. type is the
    // integer code that fromInt matches; parceling uses the constant name instead.
    enum class DurationDayStatus(val type: Int) {
        None(0),
        AtFirst(1),
        Default(2),
        AtLast(3);

        companion object {
            /**
             * Linear search over the constants: fromInt(3) gives AtLast, while an unmatched code
             * such as 4 makes first throw NoSuchElementException.
             */
            fun fromInt(value: Int) = values().first { it.type == value }
        }
    }


    // Flags for the edit actions that apply to the job; canEditable also gates isImagesEditable.
    data class EditJobOptions(
        val canBeActivated: Boolean = false,
        val canBeDeactivated: Boolean = false,
        val canEditable: Boolean = false
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<EditJobOptions> {

            /**
             * Reads the three flags in the order writeToParcel writes them: activate, deactivate,
             * edit.
             */
            override fun createFromParcel(parcel: Parcel): EditJobOptions {
                return EditJobOptions(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<EditJobOptions?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(if (canBeActivated) 1 else 0)
                writeInt(if (canBeDeactivated) 1 else 0)
                writeInt(if (canEditable) 1 else 0)
            }
        }
    }


    // Benefit id and text, parceled id first and then text, and read back in that order.
    data class FringeBenefit(
        val fringeBenefitId: Int = 0,
        val fringeBenefitText: String = ""
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<FringeBenefit> {
            override fun createFromParcel(parcel: Parcel): FringeBenefit {
                return FringeBenefit(
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<FringeBenefit?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(fringeBenefitId)
                writeString(fringeBenefitText)
            }
        }
    }

    // Approval state of the job's images. type is the integer passed to the legacy model by
    // toLegacyCompanyJobModel. In isImagesNotApproved, None and Decline both count as not
    // approved.
    enum class JobImageApprovalStatus(val type: Int) {
        None(0),
        Waiting(1),
        Accepted(2),
        Decline(3);

        companion object {
            /**
             * Same lookup as DurationDayStatus.fromInt: fromInt(2) gives Accepted, and an
             * unmatched code throws NoSuchElementException.
             */
            fun fromInt(value: Int) = values().first { it.type == value }
        }
    }


    // One image of the job. The first five properties are var, so an entry in images can be
    // changed in place; since the data class derives equals and hashCode from them, such a change
    // also changes how the entry compares.
    data class JobImageModel(
        var imageUrl: String = "",
        var largeImageUrl: String = "",
        var isCoverImage: Boolean = false,
        var sortOrderNumber: Int = 0,
        var isWaitingApprove: Boolean = false,
        val isAccepted: Boolean = false,
        val isDeclined: Boolean = false
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<JobImageModel> {
            /**
             * After the two URLs come five ints: the cover flag, sortOrderNumber, then the
             * waiting, accepted and declined flags. Because all five are ints, reordering them
             * here or in writeToParcel does not fail but silently swaps values.
             */
            override fun createFromParcel(parcel: Parcel): JobImageModel {
                return JobImageModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<JobImageModel?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(imageUrl)
                writeString(largeImageUrl)
                writeInt(if (isCoverImage) 1 else 0)
                writeInt(sortOrderNumber)
                writeInt(if (isWaitingApprove) 1 else 0)
                writeInt(if (isAccepted) 1 else 0)
                writeInt(if (isDeclined) 1 else 0)
            }
        }
    }


    // Overall quality verdict of the job together with the criteria it was judged on.
    data class JobQualityDetails(
        val criteriaList: List<Criteria> = emptyList(),
        val jobQualityType: String = "",
        val jobQualityTypeDescription: String = "",
        val jobQualityTypeText: String = ""
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<JobQualityDetails> {
            override fun createFromParcel(parcel: Parcel): JobQualityDetails {
                return JobQualityDetails(
                    mutableListOf<Criteria>().apply {
                        // The criteria count comes first, as writeToParcel writes it. With a count
                        // of 0 the list stays empty and reading moves straight on to the three
                        // strings.
                        val criteriaCount = parcel.readInt()
                        repeat(criteriaCount) {
                            add(Criteria.createFromParcel(parcel))
                        }
                    },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<JobQualityDetails?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                // Criteria are written inline through their own writeToParcel with no class name,
                // so the reader must call Criteria.createFromParcel exactly this many times.
                writeInt(criteriaList.size)
                criteriaList.forEach {
                    it.writeToParcel(this, flags)
                }
                writeString(jobQualityType)
                writeString(jobQualityTypeDescription)
                writeString(jobQualityTypeText)
            }
        }
    }


    // Job lifecycle state. type is the integer handed to CompanyJob.setStatus. The view helpers
    // mostly test for Active; Passive also enables moreOptionsVisibility, and Completed drives
    // isOfferSelected.
    enum class JobStatus(val type: Int) {
        None(0),
        Active(1),
        WaitingActivation(2),
        Passive(3),
        Blocked(4),
        Suspended(5),
        PassiveBySystem(6),
        WaitingApproval(7),
        BlockedBySystem(8),
        Completed(9);

        companion object {
            /**
             * fromInt(7) returns WaitingApproval; a code outside 0 to 9 throws
             * NoSuchElementException.
             */
            fun fromInt(value: Int) = values().first { it.type == value }
        }
    }


    // Three validity flags, parceled as 1 or 0 ints and copied one by one into the legacy
    // JobQualityDetails by toLegacyCompanyJobModel.
    data class QualityDetails(
        val descriptionIsValid: Boolean = false,
        val fringeBenefitIsValid: Boolean = false,
        val pictureIsValid: Boolean = false
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<QualityDetails> {
            override fun createFromParcel(parcel: Parcel): QualityDetails {
                return QualityDetails(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<QualityDetails?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(if (descriptionIsValid) 1 else 0)
                writeInt(if (fringeBenefitIsValid) 1 else 0)
                writeInt(if (pictureIsValid) 1 else 0)
            }
        }
    }


    // Id and text of one work day, parceled id first and then text.
    data class WorkDay(
        val id: Int = 0,
        val text: String = ""
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<WorkDay> {
            override fun createFromParcel(parcel: Parcel): WorkDay {
                return WorkDay(
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<WorkDay?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(id)
                writeString(text)
            }
        }
    }

    // Returns 0 here and in every nested type because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every field in constructor order. Nested objects write themselves inline with the
    // same flags, lists are preceded by their size, and enums are stored by name, so
    // createFromParcel must mirror each step exactly.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(address)
            writeString(applicationType)
            writeString(cityName)
            writeString(companyDescription)
            writeString(companyName)
            writeString(companyShortAddress)
            // Inline write of ContactPhone's three strings rather than writeParcelable, so no
            // class name precedes them in the parcel.
            contactPhone.writeToParcel(this, flags)
            writeString(countryCode)
            writeString(countryName)
            writeString(currentlyVisibleImageUrl)
            writeString(currentlyVisibleLargeImageUrl)
            writeString(description)
            writeInt(durationDay)
            writeString(durationDayAsText)
            writeString(durationDayText)
            writeString(endDate)
            writeString(expireDayText)
            // The size comes first so the reader knows how many FringeBenefit records follow. For
            // example, two benefits give 2, then the id and text of the first, then those of the
            // second.
            writeInt(fringeBenefitList.size)
            fringeBenefitList.forEach { it.writeToParcel(this, flags) }
            writeInt(if (hasLatitude) 1 else 0)
            writeInt(if (hasLongitude) 1 else 0)
            writeString(imageUrl)
            writeInt(if (isDisabled) 1 else 0)
            writeInt(if (isImageUploaded) 1 else 0)
            writeInt(if (isModifiable) 1 else 0)
            writeInt(if (isReactivatable) 1 else 0)
            writeInt(if (isRepublish) 1 else 0)
            writeInt(if (isSeeApplications) 1 else 0)
            writeInt(if (isUrgentJob) 1 else 0)

            // Both int lists are written as a size plus raw ints, which the two mutableListOf<Int>
            // blocks in createFromParcel read back in the same order.
            writeInt(jobDisplayPlaceType.size)
            jobDisplayPlaceType.forEach { writeInt(it) }
            writeInt(jobDisplayType.size)
            jobDisplayType.forEach { writeInt(it) }

            writeString(jobId)
            // Stored by name, so valueOf on the read side needs a constant with exactly this name.
            writeString(jobImageApprovalType.name)
            jobQualityDetails.writeToParcel(this, flags)
            writeString(jobStatusDescription)
            writeString(jobStatusText)
            writeString(largeImageUrl)
            writeDouble(latitude)
            writeDouble(longitude)
            writeString(onAirDayText)
            writeInt(positionId)
            writeString(positionName)
            writeInt(postalCode)
            writeString(publishDate)
            qualityDetails.writeToParcel(this, flags)
            writeString(qualityType)
            writeInt(salaryRangeId)
            writeString(salarySpecifyType)
            writeString(salaryValue)
            writeString(shareUrl)
            writeString(shortAddress)
            writeString(showCount)
            writeString(status.name)
            writeInt(totalApplicationCount)
            writeString(totalApplicationCountText)
            writeInt(totalFavoriteCandidateCount)
            writeInt(totalJobFavoriteCount)
            writeString(totalJobFavoriteCountText)
            writeInt(totalShowCount)
            writeString(totalShowCountAsText)
            writeString(townName)
            // writeStringList pairs with createStringArrayList on the read side, and the list's
            // length travels inside the parcel.
            writeStringList(waitingApprovalReasonTypeList)
            writeInt(workConditionId)
            writeString(workConditionText)
            writeInt(workDayList.size)
            workDayList.forEach { it.writeToParcel(this, flags) }
            writeInt(workHourFinish)
            writeInt(workHourStart)
            writeString(workType)
            writeInt(workingAreaId)
            writeString(workingAreaName)

            editJobOptions.writeToParcel(this, flags)

            // Count, then each JobImageModel's seven values; this is the last block before the
            // duration phase name.
            writeInt(images.size)
            for (image in images) {
                image.writeToParcel(this, flags)
            }
            // Last value in the parcel, read back as the final constructor argument.
            writeString(durationDayStatusType.name)
        }
    }

    // The Parcelable contract needs a static field named CREATOR, which naming the companion
    // object CREATOR provides.
    companion object CREATOR : Parcelable.Creator<CompanyServeJobDetailsModel> {

        /**
         * Rebuilds a model from a parcel written by writeToParcel, taking values strictly in write
         * order. It throws NullPointerException on a null string and IllegalArgumentException from
         * valueOf on an unknown enum name. A parcel with a different layout yields wrong values or
         * a failure further on.
         */
        override fun createFromParcel(parcel: Parcel): CompanyServeJobDetailsModel {
            return CompanyServeJobDetailsModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ContactPhone.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<FringeBenefit>().apply {
                    // Each FringeBenefit.createFromParcel call advances the parcel by one id and
                    // one string, so the loop leaves the position at the next field.
                    val fringeBenefitCount = parcel.readInt()
                    repeat(fringeBenefitCount) {
                        add(FringeBenefit.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                mutableListOf<Int>().apply {
                    // For jobDisplayPlaceType the count is read inline as the repeat argument,
                    // which is evaluated once before the loop starts.
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                },
                mutableListOf<Int>().apply {
                    // jobDisplayType uses the same size-then-ints layout as the block above.
                    val jobDisplayTypeCount = parcel.readInt()
                    repeat(jobDisplayTypeCount) {
                        add(parcel.readInt())
                    }
                },
                parcel.readString()!!,
                JobImageApprovalStatus.valueOf(parcel.readString()!!),
                JobQualityDetails.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                QualityDetails.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                JobStatus.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readString()!!,
                mutableListOf<WorkDay>().apply {
                    val workDayCount = parcel.readInt()
                    repeat(workDayCount) {
                        add(WorkDay.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                EditJobOptions.createFromParcel(parcel),
                mutableListOf<JobImageModel>().apply {
                    // Images are read into a new mutable list, matching the MutableList type of
                    // the images property.
                    val imageCount = parcel.readInt()
                    repeat(imageCount) {
                        add(JobImageModel.createFromParcel(parcel))
                    }
                },
                DurationDayStatus.valueOf(parcel.readString()!!)
            )
        }


        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<CompanyServeJobDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

    // True for Decline or None; Waiting and Accepted give false.
    private fun isImagesNotApproved() =
        jobImageApprovalType == JobImageApprovalStatus.Decline || jobImageApprovalType == JobImageApprovalStatus.None

    // True only when the orZero image count is zero and editing is allowed. It is always false
    // when isImagesExist is true, because both test the same count.
    fun isImagesEditable() = orZero(images.size) == 0 && editJobOptions.canEditable

    // Only an Active job that is not already urgent shows the urgent control. Active with
    // isUrgentJob false gives VISIBLE; Active with isUrgentJob true, or any other status, gives
    // GONE.
    fun urgentVisibility() = if (status == JobStatus.Active) {
        if (isUrgentJob) View.GONE else View.VISIBLE
    } else {
        View.GONE
    }

    // Returns a Boolean rather than a View constant: false only in the AtLast phase, true for
    // None, AtFirst and Default, whatever the status.
    fun remainingDayActiveDayVisibility() = durationDayStatusType != DurationDayStatus.AtLast

    // VISIBLE when images exist and their approval is Waiting or Accepted, or when there are none
    // and editing is allowed. Example: three images with Decline fail the first test, and
    // isImagesEditable is false because the count is non-zero, so the result is GONE.
    fun jobImagesVisibility() =
        if ((isImagesExist() && isImagesNotApproved().not()) || isImagesEditable()) View.VISIBLE else View.GONE

    fun isImagesExist() = orZero(images.size) != 0

    // VISIBLE for Active and Passive only; every other status, including PassiveBySystem, gives
    // GONE.
    fun moreOptionsVisibility() =
        if (status == JobStatus.Active || status == JobStatus.Passive) View.VISIBLE else View.GONE

    fun isOfferSelected() = status == JobStatus.Completed

    // Returns a color resource id, not a resolved color. Only an Active job varies by phase:
    // AtFirst gives blue, AtLast red, and None and Default orange. Any non-Active status falls
    // back to the light orange.
    fun remainingDayBackgroundColor(): Int {
        return if (status == JobStatus.Active) {
            when (durationDayStatusType) {
                DurationDayStatus.None,
                DurationDayStatus.Default -> R.color.colorLightOrangeRemainingDay
                DurationDayStatus.AtFirst -> R.color.colorLightBlueRemainingDay
                DurationDayStatus.AtLast -> R.color.colorLightRedRemainingDay
            }
        } else {
            R.color.colorLightOrangeRemainingDay
        }
    }

    // Same phase mapping as remainingDayBackgroundColor but with the content color resources, so
    // background and content stay paired for each phase.
    fun remainingDayContentColor(): Int {
        return if (status == JobStatus.Active) {
            when (durationDayStatusType) {
                DurationDayStatus.None,
                DurationDayStatus.Default -> R.color.colorOrangeRemainingDay
                DurationDayStatus.AtFirst -> R.color.colorBlueRemainingDay
                DurationDayStatus.AtLast -> R.color.colorRedRemainingDay
            }
        } else {
            R.color.colorOrangeRemainingDay
        }
    }

    // GONE for every status but Active, so the color methods only need phase-specific values for
    // Active.
    fun remainingDayContainerVisibility() : Int {
        return if(status == JobStatus.Active) View.VISIBLE else View.GONE
    }

    // Returns a string resource id. Active with AtFirst or AtLast gets its own header; every other
    // combination, including Active with None or Default, uses remaining_day_header.
    fun remainingDayHeaderText() : Int {
        return if (status == JobStatus.Active && durationDayStatusType == DurationDayStatus.AtFirst) {
            R.string.remaining_day_first_day_header
        } else if (status == JobStatus.Active && durationDayStatusType == DurationDayStatus.AtLast) {
            R.string.remaining_day_header_atLast
        } else {
            R.string.remaining_day_header
        }
    }

    // Builds a new legacy CompanyJob field by field through its setters. Enums become their
    // integer type values, nested types are rebuilt as legacy objects, and distance is set to an
    // empty string because the model has no distance.
    fun toLegacyCompanyJobModel(): CompanyJob {
        // Explicit reference so the legacy objects' own getters don't shadow the model's properties
        val model = this
        return CompanyJob().apply {
            setJobId(model.jobId)
            setPositionId(model.positionId)
            setPositionName(model.positionName)
            setCompanyName(model.companyName)
            setDistance("")
            setImageUrl(model.imageUrl)
            setCurrentlyVisibleImageUrl(model.currentlyVisibleImageUrl)
            setCurrentlyVisibleLargeImageUrl(model.currentlyVisibleLargeImageUrl)
            setLargeImageUrl(model.largeImageUrl)
            setWorkingAreaName(model.workingAreaName)
            setWorkingAreaId(model.workingAreaId)
            setCountryCode(model.countryCode)
            setCountryName(model.countryName)
            setCityName(model.cityName)
            setTownName(model.townName)
            setAddress(model.address)
            setShortAddress(model.shortAddress)
            setWorkType(model.workType)
            setQualityType(model.qualityType)
            setTotalApplicationCountText(model.totalApplicationCountText)
            setTotalJobFavoriteCountText(model.totalJobFavoriteCountText)
            // phone and contactPhone receive two separate Phone instances with the same three
            // parts, so changing one later does not affect the other.
            setPhone(Phone().apply {
                setCountryCallingCode(model.contactPhone.countryCallingCode.orEmpty())
                setAreaCode(model.contactPhone.areaCode.orEmpty())
                setNumber(model.contactPhone.number.orEmpty())
            })
            setContactPhone(Phone().apply {
                setCountryCallingCode(model.contactPhone.countryCallingCode.orEmpty())
                setAreaCode(model.contactPhone.areaCode.orEmpty())
                setNumber(model.contactPhone.number.orEmpty())
            })
            setQualityDetails(com.welrero.app.model.raw.JobQualityDetails().apply {
                setDescriptionIsValid(model.qualityDetails.descriptionIsValid)
                setFringeBenefitIsValid(model.qualityDetails.fringeBenefitIsValid)
                setPictureIsValid(model.qualityDetails.pictureIsValid)
            })
            // Criteria are mapped to new response objects in a fresh mutable list, so the legacy
            // list does not share elements with the model's list.
            setJobQualityDetails(CompanyJobQualityNewResponse().apply {
                jobQualityType = model.jobQualityDetails.jobQualityType
                jobQualityTypeText = model.jobQualityDetails.jobQualityTypeText
                jobQualityTypeDescription = model.jobQualityDetails.jobQualityTypeDescription
                criteriaList = model.jobQualityDetails.criteriaList.map {
                    CompanyJobQualityCriteriaListResponse().apply {
                        description = it.description
                        isValid = it.isValid
                        title = it.title
                        jobQualityCriteriaTypeId = it.jobQualityCriteriaTypeId
                    }
                }.toMutableList()
            })
            setDescription(model.description)
            setShareUrl(model.shareUrl)
            setApplicationType(model.applicationType)
            setPostalCode(model.postalCode)
            setDurationDay(model.durationDay)
            setDurationDayText(model.durationDayText)
            setExpireDayText(model.expireDayText)
            setLatitude(model.latitude)
            setLongitude(model.longitude)
            // Status crosses over as its integer type, so Completed becomes 9;
            // jobImageApprovalType below is converted the same way.
            setStatus(model.status.type)
            setShowCount(model.showCount)
            setTotalShowCount(model.totalShowCount)
            setOnAirDayText(model.onAirDayText)
            setJobStatusText(model.jobStatusText)
            setHasLatitude(model.hasLatitude)
            setHasLongitude(model.hasLongitude)
            setRepublish(model.isRepublish)
            setSeeApplications(model.isSeeApplications)
            setReactivatable(model.isReactivatable)
            setModifiable(model.isModifiable)
            setTotalApplicationCount(model.totalApplicationCount)
            setTotalJobFavoriteCount(model.totalJobFavoriteCount)
            setJobImageApprovalType(model.jobImageApprovalType.type)
            setDisabled(model.isDisabled)
            setFringeBenefitList(model.fringeBenefitList.map {
                CommonBenefits().apply {
                    setFringeBenefitId(it.fringeBenefitId)
                    setFringeBenefitText(it.fringeBenefitText)
                }
            })
            // The legacy setter takes a primitive array, so jobDisplayType is converted with
            // toIntArray.
            setJobDisplayType(model.jobDisplayType.toIntArray())
            setJobStatusDescription(model.jobStatusDescription)
            setImageUploaded(model.isImageUploaded)
            setSalaryRangeId(model.salaryRangeId)
            setSalaryValue(model.salaryValue)
            setWaitingApprovalReasonTypeList(model.waitingApprovalReasonTypeList)
            // Each JobImageModel becomes a new JobImage carrying its two URLs, cover flag, sort
            // order and waiting flag.
            setImages(model.images.map {
                JobImage().apply {
                    setImageUrl(it.imageUrl)
                    setLargeImageUrl(it.largeImageUrl)
                    setCoverImage(it.isCoverImage)
                    setSortOrderNumber(it.sortOrderNumber)
                    setWaitingApprove(it.isWaitingApprove)
                }
            })
        }
    }
}
