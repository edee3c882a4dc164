/*
 * Parcelable payment body; card, order id and ip default to null, and @Parcelize generates the
 * parceling code.
 */
package com.welrero.app.model.request

import android.os.Parcelable
import com.welrero.app.model.raw.Card
import kotlinx.parcelize.Parcelize

@Parcelize
class CompanyMakePaymentCreditCardRequest(
        var card: Card? = null,
        var companyOrderId: Int? = null,
        var ip: String? = null
) : Parcelable
