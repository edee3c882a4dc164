package com.welrero.app.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One job-posting package offered for purchase. isChecked is set on the device by the package
 * list; a priceWithoutDiscount of 0 means the package has no discount.
 */
@Parcelize
data class CompanyBillPackageTypesResponse(
    val productId: Int = 0,
    val price: Double = 0.0,
    val priceVatIncluded: Double = 0.0,
    val priceWithoutDiscount: Double = 0.0,
    val publishDurationDayText: String? = null,
    var isChecked: Boolean? = false
) : Parcelable
