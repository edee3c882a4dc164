/*
 * Holds a phone number as three strings and makes it Parcelable. The write side and the Creator's
 * read side must keep the same field order.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PhoneModel(
    val areaCode: String = "",
    val countryCallingCode: String = "",
    val number: String = ""
) : Parcelable {

    /**
     * Joins the parts with no separator, calling code first: "1", "212" and "5550100" give
     * "12125550100".
     */
    val fullPhone: String
        get() = countryCallingCode + areaCode + number

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(areaCode)
        dest.writeString(countryCallingCode)
        dest.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PhoneModel> {
        override fun createFromParcel(parcel: Parcel): PhoneModel {
            // Reads the strings in the order writeToParcel wrote them; !! throws if a slot holds
            // null.
            return PhoneModel(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PhoneModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneModel> = Creator()
    }
}
