/*
 * Parcelable holder for one job quality criterion, written and read field by field in the same
 * order: id, validity flag as a byte, title, description.
 */
package com.welrero.app.model.response

import android.os.Parcel
import android.os.Parcelable

class CompanyJobQualityCriteriaListResponse : Parcelable {
    var jobQualityCriteriaTypeId: String? = null
    var isValid: Boolean? = false
    var title: String? = null
    var description: String? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        jobQualityCriteriaTypeId = parcel.readString()
        // Any nonzero byte reads as true, so isValid never comes back null from a parcel.
        isValid = parcel.readByte() != 0.toByte()
        title = parcel.readString()
        description = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobQualityCriteriaTypeId)
        // isValid must be non-null here because of the !! unwrap; true is written as 1 and false
        // as 0.
        parcel.writeByte(if (isValid!!) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompanyJobQualityCriteriaListResponse> {
        override fun createFromParcel(parcel: Parcel): CompanyJobQualityCriteriaListResponse {
            return CompanyJobQualityCriteriaListResponse(parcel)
        }

        override fun newArray(size: Int): Array<CompanyJobQualityCriteriaListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
