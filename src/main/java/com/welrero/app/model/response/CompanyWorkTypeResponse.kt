/*
 * Parcelable work type with id, name and description; writeToParcel writes them in that order and
 * CREATOR reads them back positionally into the constructor.
 */
package com.welrero.app.model.response

import android.os.Parcel
import android.os.Parcelable

data class CompanyWorkTypeResponse(
        val id: Int = 0,
        val name: String? = null,
        val description: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<CompanyWorkTypeResponse> {
        override fun createFromParcel(parcel: Parcel): CompanyWorkTypeResponse {
            // Arguments are read in write order, so reordering either side would swap name and
            // description.
            return CompanyWorkTypeResponse(parcel.readInt(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CompanyWorkTypeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
