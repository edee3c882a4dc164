/*
 * Parcelable job quality type with its text, description and nested criteria list; writeToParcel
 * and the parcel constructor must keep the same field order, with the list last and handled by the
 * criteria class's own CREATOR.
 */
package com.welrero.app.model.response

import android.os.Parcel
import android.os.Parcelable

class CompanyJobQualityNewResponse() : Parcelable {
    var jobQualityType: String? = null
    var jobQualityTypeText: String? = null
    var jobQualityTypeDescription: String? = null
    var criteriaList: List<CompanyJobQualityCriteriaListResponse>? = null

    constructor(parcel: Parcel) : this() {
        jobQualityType = parcel.readString()
        jobQualityTypeText = parcel.readString()
        jobQualityTypeDescription = parcel.readString()
        // createTypedArrayList rebuilds each item through the criteria companion CREATOR, and a
        // null list written by writeTypedList reads back as null.
        criteriaList = parcel.createTypedArrayList(CompanyJobQualityCriteriaListResponse)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobQualityType)
        parcel.writeString(jobQualityTypeText)
        parcel.writeString(jobQualityTypeDescription)
        parcel.writeTypedList(criteriaList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompanyJobQualityNewResponse> {
        override fun createFromParcel(parcel: Parcel): CompanyJobQualityNewResponse {
            return CompanyJobQualityNewResponse(parcel)
        }

        override fun newArray(size: Int): Array<CompanyJobQualityNewResponse?> {
            return arrayOfNulls(size)
        }
    }
}
