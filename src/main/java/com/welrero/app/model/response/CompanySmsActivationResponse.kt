/*
 * Parcelable SMS activation result whose parcel form carries only phone; accountId, newPhone,
 * jobId and shareUrl are not written, so after a parcel round trip they hold their default null.
 */
package com.welrero.app.model.response

import android.os.Parcel
import android.os.Parcelable
import com.welrero.app.model.raw.Phone

class CompanySmsActivationResponse(val phone: Phone) : Parcelable {
    var accountId: Int? = null
        private set

    var newPhone: Phone? = null
        private set

    var jobId: String? = null
        private set

    var shareUrl: String? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(phone, flags)
    }

    companion object CREATOR : Parcelable.Creator<CompanySmsActivationResponse> {
        override fun createFromParcel(parcel: Parcel): CompanySmsActivationResponse {
            val phone = parcel.readParcelable<Phone>(CompanySmsActivationResponse::class.java.classLoader)
            // phone must be present in the parcel, since the constructor requires a non-null
            // Phone.
            return CompanySmsActivationResponse(phone!!)
        }

        override fun newArray(size: Int): Array<CompanySmsActivationResponse?> {
            return arrayOfNulls(size)
        }
    }

}
