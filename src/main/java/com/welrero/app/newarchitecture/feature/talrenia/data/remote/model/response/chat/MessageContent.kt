/*
 * Holds five optional strings that Gson fills from JSON by their serialized names, and passes them
 * between Android components as a Parcelable. The date string is stored as received and is
 * formatted only when appliedDate is read. The Parcel constructor reads back the same fields in
 * the order that writeToParcel writes them.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welrero.app.utils.DateUtils

data class MessageContent(
    @SerializedName("positionName")
    val positionName: String? = null,
    @SerializedName("companyName")
    val companyName: String? = null,
    @SerializedName("jobId")
    val jobId: String? = null,
    @SerializedName("appliedDate")
    internal val rawAppliedDate: String? = null,
    @SerializedName("applicationId")
    val applicationId: String? = null,
) : Parcelable {

    /**
     * Formatted again on every read by passing rawAppliedDate to DateUtils.formatMessageDate with
     * true. It is null when no raw date was received.
     */
    val appliedDate: String?
        get() = rawAppliedDate?.let { DateUtils.formatMessageDate(it, true) }

    /**
     * Must read in the same order as writeToParcel. A swap would silently put values into the
     * wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(positionName)
            writeString(companyName)
            writeString(jobId)
            // Writes the raw value, not the formatted one, so a round trip keeps the original
            // string.
            writeString(rawAppliedDate)
            writeString(applicationId)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MessageContent> {

        override fun createFromParcel(parcel: Parcel): MessageContent {
            return MessageContent(parcel)
        }

        override fun newArray(size: Int): Array<MessageContent?> {
            return arrayOfNulls(size)
        }
    }
}
