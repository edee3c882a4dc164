/*
 * Pairs an integer id with a name and makes the pair Parcelable, so it can be put in a Bundle or
 * Intent. writeToParcel and Creator must agree on the order: the int first, then the string.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.model.account.contanctus

import android.os.Parcel
import android.os.Parcelable

data class ContactUsComplementTypeItem(
    val id: Int = 0,
    val name: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ContactUsComplementTypeItem> {
        override fun createFromParcel(parcel: Parcel): ContactUsComplementTypeItem {
            // Reads id before name to match writeToParcel; !! throws if the name slot holds null.
            return ContactUsComplementTypeItem(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ContactUsComplementTypeItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactUsComplementTypeItem> = Creator()
    }
}
