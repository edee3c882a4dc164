/*
 * Parcelable billing update body whose fields are all nullable and mutable. companyOrderId starts
 * at 0, billType starts at the type string of BillType.NONE, and every other field starts at null.
 * @Parcelize generates the parceling code.
 */
package com.welrero.app.model.request

import android.os.Parcelable
import com.welrero.app.enums.BillType
import com.welrero.app.model.raw.Phone
import kotlinx.parcelize.Parcelize

@Parcelize
class CompanyUpdateBillOrderRequest(
    var companyOrderId: Int? = 0,
    var billType: String? = BillType.NONE.type,
    var name: String? = null,
    var surname: String? = null,
    var phoneNumber: Phone? = null,
    var email: String? = null,
    var companyName: String? = null,
    var cityId: Int? = null,
    var taxOfficeId: Int? = null,
    var taxNumber: String? = null,
    var address: String? = null,
    var serviceAgreementId: Int? = null,
    var informationAgreementId: Int? = null,
) : Parcelable
