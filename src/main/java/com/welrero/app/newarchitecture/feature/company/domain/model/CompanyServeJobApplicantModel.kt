/*
 * Holds one applicant's bid for a company job, with candidate details, and carries it between
 * Android components by hand-written Parcelable code. writeToParcel flattens the properties in
 * declaration order, and CREATOR.createFromParcel reads them back in the same order as positional
 * constructor arguments. The nested phone is written and read inline through PhoneModel's own
 * parcel methods. Both sides must keep the same field order and types, or later values are read
 * from the wrong slots.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.welrero.app.newarchitecture.feature.talrenia.domain.model.PhoneModel

/**
 * The var properties (bidId, candidateId, isFavoriteCandidate, jobId, shouldFetchFromRemote) can
 * change after construction, and because they sit in the primary constructor those changes also
 * change equals and hashCode. The defaults allow an empty instance.
 */
data class CompanyServeJobApplicantModel(
    val accountCode: String = "",
    val positionId: Int = 0,
    val bidDate: String = "",
    val bidDescription: String = "",
    var bidId: String = "",
    val bidPrice: String = "",
    val bidStatusType: Int = 0,
    var candidateId: Int = 0,
    val candidateAccountId: Int = 0,
    val candidateActivityCount: Int = 0,
    val candidateActivityText: String = "",
    val candidateCityName: String = "",
    val candidateImageUrl: String = "",
    val candidateLargeImageUrl: String = "",
    val candidateNameSurname: String = "",
    val candidatePositionName: String = "",
    val candidateTownName: String = "",
    val candidateLocationInfo: String = "",
    val distance: String = "",
    val distanceMainValue: String = "",
    var isFavoriteCandidate: Boolean = false,
    var jobId: String = "",
    val phone: PhoneModel = PhoneModel(),
    val totalOfferCount: Int = 0,
    var shouldFetchFromRemote: Boolean = false,
    val workType: Int = 0,
    val isJobCompleted: Boolean = false
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each constructor property is written exactly once, in declaration order, which is the order
     * createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountCode)
        parcel.writeInt(positionId)
        parcel.writeString(bidDate)
        parcel.writeString(bidDescription)
        parcel.writeString(bidId)
        parcel.writeString(bidPrice)
        parcel.writeInt(bidStatusType)
        parcel.writeInt(candidateId)
        parcel.writeInt(candidateAccountId)
        parcel.writeInt(candidateActivityCount)
        parcel.writeString(candidateActivityText)
        parcel.writeString(candidateCityName)
        parcel.writeString(candidateImageUrl)
        parcel.writeString(candidateLargeImageUrl)
        parcel.writeString(candidateNameSurname)
        parcel.writeString(candidatePositionName)
        parcel.writeString(candidateTownName)
        parcel.writeString(candidateLocationInfo)
        parcel.writeString(distance)
        parcel.writeString(distanceMainValue)
        // Booleans go as ints, 1 or 0, and are read back with != 0, so any nonzero value becomes
        // true.
        parcel.writeInt(if (isFavoriteCandidate) 1 else 0)
        parcel.writeString(jobId)
        // The phone is written inline without a class name, so the reader must call
        // PhoneModel.CREATOR at this same position.
        phone.writeToParcel(parcel, flags)
        parcel.writeInt(totalOfferCount)
        parcel.writeInt(if (shouldFetchFromRemote) 1 else 0)
        parcel.writeInt(workType)
        parcel.writeInt(if (isJobCompleted) 1 else 0)
    }

    /**
     * The companion is named CREATOR so the Parcelable framework finds it as this class's creator.
     */
    companion object CREATOR : Parcelable.Creator<CompanyServeJobApplicantModel> {
        override fun createFromParcel(parcel: Parcel): CompanyServeJobApplicantModel {
            // Arguments are positional. Each !! throws NullPointerException if a string slot holds
            // null, for example in a parcel not produced by writeToParcel.
            return CompanyServeJobApplicantModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                PhoneModel.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<CompanyServeJobApplicantModel?> {
            return arrayOfNulls(size)
        }
    }
}
