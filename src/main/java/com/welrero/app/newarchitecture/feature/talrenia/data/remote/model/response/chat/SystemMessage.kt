/*
 * Pairs an integer message type, which defaults to 0, with optional MessageContent. Gson fills it,
 * and it is parcelable. A null content is written as a marker int, so the reader knows whether a
 * nested MessageContent follows.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SystemMessage(
    @SerializedName("systemMessageType")
    val systemMessageType: Int = 0,
    @SerializedName("content")
    val content: MessageContent? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().run {
            if (this == 0) {
                null
            } else {
                MessageContent.createFromParcel(parcel)
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(systemMessageType)
            // Writing 1 and then the content's five strings keeps the layout that the Parcel
            // constructor expects.
            if (content == null) {
                writeInt(0)
            } else {
                writeInt(1)
                content.writeToParcel(dest, flags)

            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SystemMessage> {

        override fun createFromParcel(parcel: Parcel): SystemMessage {
            return SystemMessage(parcel)
        }

        override fun newArray(size: Int): Array<SystemMessage?> {
            return arrayOfNulls(size)
        }
    }
}
