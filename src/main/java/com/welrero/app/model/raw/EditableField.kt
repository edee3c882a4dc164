/*
 * Hand-written Parcelable pair of a nullable int key and a nullable boolean value, stored in the
 * parcel as an int followed by one byte.
 */
package com.welrero.app.model.raw

import android.os.Parcel
import android.os.Parcelable
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero

class EditableField(var key: Int?, var value: Boolean?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Null key and value pass through orZero and orFalse before writing, so createFromParcel
        // never produces nulls.
        writeInt(orZero(key))
        writeByte((if (orFalse(value)) 1 else 0).toByte())
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EditableField> {
        override fun createFromParcel(parcel: Parcel): EditableField =
            EditableField(parcel.readInt(), parcel.readByte().toInt() != 0)

        override fun newArray(size: Int): Array<EditableField?> = arrayOfNulls(size)
    }
}
