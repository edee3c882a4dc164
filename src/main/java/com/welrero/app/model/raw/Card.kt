/*
 * Parcelable holder for payment card fields, written as five strings in a fixed order and restored
 * by Creator in that same order.
 */
package com.welrero.app.model.raw

import android.os.Parcel
import android.os.Parcelable

class Card(
        var cardHolderName: String? = "",
        var cardNumber: String? = "",
        var expireYear: String? = "",
        var expireMonth: String? = "",
        var cvc: String? = ""
): Parcelable{
        companion object{
                @JvmField
                val CREATOR: Parcelable.Creator<Card> = Creator()
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(cardHolderName)
                dest.writeString(cardNumber)
                dest.writeString(expireYear)
                dest.writeString(expireMonth)
                dest.writeString(cvc)
        }

        class Creator : Parcelable.Creator<Card>{
                /**
                 * Kotlin evaluates arguments left to right, so the five readString calls fill
                 * holder, number, year, month and cvc as written; reordering either side would
                 * shift values between fields.
                 */
                override fun createFromParcel(source: Parcel): Card = Card(source.readString(), source.readString(), source.readString(), source.readString(), source.readString())
                override fun newArray(size: Int): Array<Card?> = arrayOfNulls(size)
        }
}
