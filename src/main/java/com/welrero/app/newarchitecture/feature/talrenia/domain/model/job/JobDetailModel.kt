/*
 * Holds the details of one job and turns its flags into view state: visibility constants, string,
 * color and drawable resource ids, a tag label and a packed tag color. Most visibility and state
 * methods read the same few flags (isJobActive, isCandidateApplied, isCandidateBidChosen,
 * isAnotherCandidateBidChosen), and the another-candidate flag tends to hide apply-related views.
 * The model serializes itself through Parcel by hand, and the nested image and evaluation types
 * write their fields inline in the same stream. writeToParcel and Creator.createFromParcel must
 * keep the same field order, because Parcel reads are positional.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model.job

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.welrero.app.R
import com.welrero.app.enums.ApplicationType
import com.welrero.app.model.raw.EvaluationBannerInfo
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.PhoneModel
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero
import kotlinx.parcelize.parcelableCreator

/**
 * Every parameter has a default, so JobDetailModel() builds an empty model. Data class equals,
 * hashCode and copy cover only these parameters, not the derived getters below. isJobFavorite,
 * companyVerificationStateType and totalApplicationCount are var, so they can change after
 * construction, and the getters that read them follow the change.
 */
data class JobDetailModel(
        val jobId: String = "",
        val positionName: String = "",
        val positionId: Int = 0,
        val durationDayText: String = "",
        val companyName: String = "",
        val companyId: Int = 0,
        val tagText: String = "",
        val tagDescription: String = "",
        val tagColor: String = "",
        val shortAddress: String = "",
        val companyShortAddress: String = "",
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val description: String = "",
        val distance: String = "",
        val isJobActive: Boolean = false,
        val isCandidateApplied: Boolean = false,
        val address: String = "",
        val shareUrl: String = "",
        val cityName: String = "",
        val townName: String = "",
        val applicationType: ApplicationType = ApplicationType.NONE,
        var isJobFavorite: Boolean = false,
        val contactPhone: PhoneModel = PhoneModel(),

        val bidPrice: String = "",
        val isCandidateBidChosen: Boolean = false,
        val isAnotherCandidateBidChosen: Boolean = false,
        val images: List<ServeJobImageModel> = arrayListOf(),
        var companyVerificationStateType: Int = 0,
        var totalApplicationCount: Int = 0,
        val companyEvaluationInfo: CompanyEvaluationInfo = CompanyEvaluationInfo(),
        val evaluationBannerInfo: EvaluationBannerInfo = EvaluationBannerInfo(),
        val companyDescription: String = "",
        val isUrgentJob: Boolean = false,
        val isSponsoredJob: Boolean = false,
        val isLastDay: Boolean = false,
        val isNew: Boolean = false,
        val companyProfileImageUrl: String = "",
        val jobImageUrl: String = "",
        val outgoingRedirectUrl: String = "",
        val agreementTypeId: Int = 0,
        val viewableAgreementTypeId: Int = 0
) : Parcelable {

    // ---------- Tag Properties ----------
    val properTagText: String
        get() = when {
            // Branch order sets the priority: a job that is both urgent and new shows only the
            // urgent label. durationDayText is used only when none of the three flags is set, and
            // an empty result means no tag text.
            isUrgentJob -> "Acil İlan"
            isLastDay -> "Son Gün"
            isNew -> "Yeni"
            durationDayText.isNotEmpty() -> durationDayText
            else -> ""
        }

    // Uses the same flag priority as properTagText, so label and color stay paired.
    // Color.parseColor returns a packed ARGB Int, not a resource id like the color methods further
    // down.
    val tagTextColor: Int
        get() = when {
            isUrgentJob -> Color.parseColor("#E0212B")
            isLastDay -> Color.parseColor("#FF921E")
            isNew -> Color.parseColor("#02CBA2")
            else -> Color.parseColor("#616161")
        }

    // ---------- Favori ----------
    fun favoriteText(): Int =
        if (isJobFavorite) R.string.job_saved_title else R.string.company_create_new_job_go_on_text_save

    // Both favorite methods read the mutable isJobFavorite on every call, so flipping it and
    // rebinding updates the text and the icon together.
    fun favoriteImageDrawable(): Int =
        if (isJobFavorite) R.drawable.ic_favorite_filled_new else R.drawable.ic_favorite_new

    // ---------- Görünürlük ----------
    fun menuVisibility(): Int = if (isJobActive) View.VISIBLE else View.GONE

    // isAnotherCandidateBidChosen is checked first and overrides everything, and a chosen bid
    // shows the view even on an inactive job. Example: inactive, applied, bid not chosen gives
    // GONE; active and applied gives VISIBLE.
    fun appliedJobVisibility(): Int = when {
        isAnotherCandidateBidChosen -> View.GONE
        isCandidateBidChosen -> View.VISIBLE
        isJobActive && isCandidateApplied -> View.VISIBLE
        else -> View.GONE
    }

    // When isCandidateBidChosen is false, exactly one of appliedJobVisibility and
    // applyJobVisibility is VISIBLE on an active job with no other bid chosen, and
    // isCandidateApplied decides which one.
    fun applyJobVisibility(): Int = when {
        isAnotherCandidateBidChosen -> View.GONE
        isJobActive && !isCandidateApplied -> View.VISIBLE
        else -> View.GONE
    }

    // The separator shows under the same job conditions in which one of the apply or applied views
    // can show.
    fun infoViewSeparatorVisibility(): Int =
        if (isJobActive && !isAnotherCandidateBidChosen) View.VISIBLE else View.GONE

    // An empty images list hides the image view.
    fun jobImagesVisibility(): Int = if (isImagesExist) View.VISIBLE else View.GONE

    // ---------- Durum Metinleri ----------
    fun applyJobCurrentStateInfoText(): Int = when {
        // A chosen bid wins over a closed job. An inactive job with this candidate's bid chosen
        // still gets the chosen-offer text, and only active, unchosen cases reach the offer-made
        // text.
        isCandidateBidChosen -> R.string.serve_offer_chosen
        !isJobActive -> R.string.serve_job_closed
        else -> R.string.snackbar_send_serve_offer_made
    }

    // The text color and the background at 120 use identical conditions, so they switch together:
    // either a chosen bid, or an active applied job with no other bid chosen.
    fun applyJobCurrentStateInfoTextColor(): Int = when {
        isCandidateBidChosen -> R.color.company_job_quality_high_color
        isJobActive && !isAnotherCandidateBidChosen && isCandidateApplied -> R.color.company_job_quality_high_color
        else -> R.color.windows_job_release_bg_color
    }

    fun applyJobCurrentStateBackgroundColor(): Int = when {
        isCandidateBidChosen -> R.color.colorLightGreen
        isJobActive && !isAnotherCandidateBidChosen && isCandidateApplied -> R.color.colorLightGreen
        else -> R.color.title_header_color
    }

    // Ignores isJobActive. Example: applied, inactive, bid not chosen shows the container, and
    // applyJobCurrentStateInfoText gives the closed-job text for it.
    fun applyJobCurrentStateContainerVisibility(): Int =
        if (isCandidateBidChosen || isCandidateApplied) View.VISIBLE else View.GONE

    // INVISIBLE keeps the layout space while GONE removes it. The space is kept whenever a bid is
    // chosen, or when an active job has no other bid chosen.
    fun bottomPlaceHolderViewVisibility(): Int = when {
        isCandidateBidChosen -> View.INVISIBLE
        isJobActive && !isAnotherCandidateBidChosen -> View.INVISIBLE
        else -> View.GONE
    }

    val isImagesExist: Boolean get() = (orZero(images.size)) != 0

    // Mirrors isCandidateApplied only and does not look at isJobActive.
    val isCancelApplicationVisible: Boolean get() = isCandidateApplied

    // ---------- Mesafe ----------
    fun jobDistanceText(distanceFromPreviousPage: String): String = when {
        // The model's own distance wins over the value passed from the previous page. A non-empty
        // result ends with a bullet separator. Example: distance "" and argument "3 km" gives "3
        // km • ".
        distance.isNotEmpty() -> "$distance • "
        distanceFromPreviousPage.isNotEmpty() -> "$distanceFromPreviousPage • "
        else -> ""
    }

    // Uses the same emptiness test as jobDistanceText, so the view is visible exactly when that
    // text is non-empty. INVISIBLE keeps the row's space when both values are empty.
    fun jobDistanceTextVisibility(distanceFromPreviousPage: String): Int =
        if (distance.isNotEmpty() || distanceFromPreviousPage.isNotEmpty()) View.VISIBLE else View.INVISIBLE

    // Only an applied paid member gets the call text. Every other combination, including not
    // applied, returns the make-offer title.
    fun applyButtonText(isCandidatePaidMember: Boolean): Int = when {
        !isCandidateApplied -> R.string.blue_collar_serve_make_offer_title
        isCandidateApplied && isCandidatePaidMember -> R.string.job_detail_blue_collar_apply_call_text
        isCandidateApplied && !isCandidatePaidMember -> R.string.blue_collar_serve_make_offer_title
        else -> R.string.blue_collar_serve_make_offer_title
    }

    // Gives the same result as applyButtonText for every input: applied paid members get the call
    // text and all others fall through to make-offer.
    fun callCompanyButtonText(isCandidatePaidMember: Boolean): Int = when {
        isCandidateApplied && isCandidatePaidMember -> R.string.job_detail_blue_collar_apply_call_text
        isCandidateApplied && !isCandidatePaidMember -> R.string.blue_collar_serve_make_offer_title
        else -> R.string.blue_collar_serve_make_offer_title
    }

    // A score counts as present when candidateCountText is non-empty; companyScore itself is not
    // checked.
    val isCompanyScoreExist: Boolean get() = companyEvaluationInfo.candidateCountText.isNotEmpty()
    // verification state 7 marks a verified company
    val isVerifiedCompany: Boolean get() = orZero(companyVerificationStateType) == 7
    // Hidden only when the description is empty, the company is unverified and no score exists;
    // any one of the three shows it. Example: an empty description with state 7 stays visible.
    fun aboutCompanyContainerVisibility(): Int =
        if (companyDescription.isEmpty()
            && !isVerifiedCompany
            && !isCompanyScoreExist) View.GONE else View.VISIBLE

    // The container can be visible while this text is gone, for example for a verified company
    // with an empty description.
    fun aboutCompanyTextVisibility(): Int = if(companyDescription.isEmpty()) View.GONE else View.VISIBLE

    // Appends a space and TL to the raw bidPrice, so "250" becomes "250 TL".
    fun bidPriceText(): String = "$bidPrice TL"



    // Written to a parcel as two strings, then the cover flag as an int, then the sort order, and
    // Creator reads them back in that same order.
    data class ServeJobImageModel(
            val imageUrl: String = "",
            val largeImageUrl: String = "",
            val isCoverImage: Boolean = false,
            val sortOrderNumber: Int = 0
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ServeJobImageModel> = Creator()
        }

        class Creator : Parcelable.Creator<ServeJobImageModel> {
            /**
             * readString()!! throws if a null string was read. writeToParcel writes these non-null
             * String properties, so a matching stream has none.
             */
            override fun createFromParcel(parcel: Parcel): ServeJobImageModel =
                    ServeJobImageModel(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt() != 0,
                            parcel.readInt()
                    )
            override fun newArray(size: Int): Array<ServeJobImageModel?> =
                    arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(imageUrl)
            dest.writeString(largeImageUrl)
            // Booleans are stored as ints, and the reader treats any non-zero value as true.
            dest.writeInt(if (isCoverImage) 1 else 0)
            dest.writeInt(sortOrderNumber)
        }
    }

    // Its candidateCountText decides isCompanyScoreExist in the parent.
    data class CompanyEvaluationInfo(
            val companyScore: String = "",
            val candidateCountText: String = ""
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CompanyEvaluationInfo> = Creator()
        }

        class Creator : Parcelable.Creator<CompanyEvaluationInfo> {
            override fun createFromParcel(parcel: Parcel): CompanyEvaluationInfo =
                    CompanyEvaluationInfo(
                            parcel.readString()!!,
                            parcel.readString()!!
                    )
            override fun newArray(size: Int): Array<CompanyEvaluationInfo?> =
                    arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The order companyScore, then candidateCountText must match the two reads in
            // createFromParcel.
            dest.writeString(companyScore)
            dest.writeString(candidateCountText)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobDetailModel> = Creator()
    }

    class Creator : Parcelable.Creator<JobDetailModel> {
        /**
         * Reads the fields in the exact order writeToParcel writes them. The nested phone, image,
         * evaluation and banner creators read inline from the same parcel and consume their own
         * bytes, so any mismatch shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): JobDetailModel =
                JobDetailModel(
                        jobId = parcel.readString()!!,
                        positionName = parcel.readString()!!,
                        positionId = parcel.readInt(),
                        durationDayText = parcel.readString()!!,
                        companyName = parcel.readString()!!,
                        companyId = parcel.readInt(),
                        tagText = parcel.readString()!!,
                        tagDescription = parcel.readString()!!,
                        tagColor = parcel.readString()!!,
                        shortAddress = parcel.readString()!!,
                        companyShortAddress = parcel.readString()!!,
                        latitude = parcel.readDouble(),
                        longitude = parcel.readDouble(),
                        description = parcel.readString()!!,
                        distance = parcel.readString()!!,
                        isJobActive = parcel.readInt() != 0,
                        isCandidateApplied = parcel.readInt() != 0,
                        address = parcel.readString()!!,
                        shareUrl = parcel.readString()!!,
                        cityName = parcel.readString()!!,
                        townName = parcel.readString()!!,
                        applicationType = ApplicationType.valueOf(parcel.readString()!!),
                        isJobFavorite = parcel.readInt() != 0,
                        contactPhone = PhoneModel.CREATOR.createFromParcel(parcel),
                        bidPrice = parcel.readString()!!,
                        isCandidateBidChosen = parcel.readInt() != 0,
                        isAnotherCandidateBidChosen = parcel.readInt() != 0,
                        images = ArrayList<ServeJobImageModel>().apply {
                            // The count written before the items drives how many images are read;
                            // a count of 0 yields an empty list.
                            val size = parcel.readInt()
                            repeat(size) { add(ServeJobImageModel.CREATOR.createFromParcel(parcel)) }
                        },
                        companyVerificationStateType = parcel.readInt(),
                        totalApplicationCount = parcel.readInt(),
                        companyEvaluationInfo = CompanyEvaluationInfo.CREATOR.createFromParcel(parcel),
                        evaluationBannerInfo = parcelableCreator<EvaluationBannerInfo>().createFromParcel(parcel),
                        companyDescription = parcel.readString()!!,
                        isUrgentJob = parcel.readInt() != 0,
                        isSponsoredJob = parcel.readInt() != 0,
                        isLastDay = parcel.readInt() != 0,
                        isNew = parcel.readInt() != 0,
                        companyProfileImageUrl = parcel.readString()!!,
                        jobImageUrl = parcel.readString()!!,
                        outgoingRedirectUrl = parcel.readString()!!,
                        agreementTypeId = parcel.readInt(),
                        viewableAgreementTypeId = parcel.readInt()
                )
        override fun newArray(size: Int) = arrayOfNulls<JobDetailModel>(size)
    }

    override fun describeContents(): Int = 0
    // A new field must be written and read at the same position in both methods. Nested models are
    // written inline with no length or marker, so reading relies on each one's creator consuming
    // exactly what it wrote.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(jobId)
        dest.writeString(positionName)
        dest.writeInt(positionId)
        dest.writeString(durationDayText)
        dest.writeString(companyName)
        dest.writeInt(companyId)
        dest.writeString(tagText)
        dest.writeString(tagDescription)
        dest.writeString(tagColor)
        dest.writeString(shortAddress)
        dest.writeString(companyShortAddress)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(description)
        dest.writeString(distance)
        dest.writeInt(if (isJobActive) 1 else 0)
        dest.writeInt(if (isCandidateApplied) 1 else 0)
        dest.writeString(address)
        dest.writeString(shareUrl)
        dest.writeString(cityName)
        dest.writeString(townName)
        // Stores the enum constant's name, and ApplicationType.valueOf on the reading side throws
        // IllegalArgumentException if that name is no longer a constant.
        dest.writeString(applicationType.name)
        dest.writeInt(if (isJobFavorite) 1 else 0)
        contactPhone.writeToParcel(dest, flags)
        dest.writeString(bidPrice)
        dest.writeInt(if (isCandidateBidChosen) 1 else 0)
        dest.writeInt(if (isAnotherCandidateBidChosen) 1 else 0)
        // Writing the size first lets createFromParcel know how many image entries follow; an
        // empty list writes only 0.
        dest.writeInt(images.size)
        images.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(companyVerificationStateType)
        dest.writeInt(totalApplicationCount)
        companyEvaluationInfo.writeToParcel(dest, flags)
        // This is read back through the parcelize parcelableCreator for EvaluationBannerInfo, so
        // the banner must be written in that creator's format.
        evaluationBannerInfo.writeToParcel(dest, flags)
        dest.writeString(companyDescription)
        dest.writeInt(if (isUrgentJob) 1 else 0)
        dest.writeInt(if (isSponsoredJob) 1 else 0)
        dest.writeInt(if (isLastDay) 1 else 0)
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeString(companyProfileImageUrl)
        dest.writeString(jobImageUrl)
        dest.writeString(outgoingRedirectUrl)
        dest.writeInt(agreementTypeId)
        dest.writeInt(viewableAgreementTypeId)
    }
}
