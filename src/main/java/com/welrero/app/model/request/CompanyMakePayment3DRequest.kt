package com.welrero.app.model.request

import android.os.Parcelable
import com.welrero.app.model.raw.Card
import kotlinx.parcelize.Parcelize

/**
 * A card payment with 3-D Secure; the server answers with the bank's verification page.
 */
@Parcelize
class CompanyMakePayment3DRequest(
    var card: Card? = null,
    var companyOrderId: Int? = null,
    var email: String? = null,
    var ip: String? = null
) : Parcelable
