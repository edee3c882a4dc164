package com.welrero.app.model.request

import android.os.Parcelable
import com.welrero.app.model.raw.Phone
import kotlinx.parcelize.Parcelize

/**
 * The bill details sent when an order for a package is created. The company, tax office and tax
 * number fields are filled only for an enterprise bill.
 */
@Parcelize
class CompanyCreateBillOrderRequest(
    var productId: Int? = 0,
    var jobId: String? = null,
    var billType: String? = null,
    var name: String? = null,
    var surname: String? = null,
    var phoneNumber: Phone? = null,
    var email: String? = null,
    var companyName: String? = null,
    var cityId: Int? = null,
    var taxOfficeId: Int? = null,
    var taxNumber: String? = null,
    var address: String? = null,
) : Parcelable
