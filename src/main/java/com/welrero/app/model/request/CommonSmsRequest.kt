/*
 * SMS request body whose three constructors each set phone and copy accountType from the
 * UserHelper singleton when the object is created. The first constructor also sets newPhone and
 * the second sets newCompanyInformation. The phone-only constructor leaves grantCode, newPhone and
 * newCompanyInformation at their defaults.
 */
package com.welrero.app.model.request

import com.welrero.app.model.raw.Phone
import com.welrero.app.utils.UserHelper

class CommonSmsRequest {
    var grantCode = ""
    var accountType: Int? = 0
    /**
     * There is no initializer here, so every constructor must assign it; it stays nullable and
     * mutable afterwards.
     */
    var phone: Phone?
    var newPhone: Phone? = null
    var newCompanyInformation: CompanyProfileUpdateRequest? = null

    constructor(phone: Phone, newPhone: Phone, grantCode: String) {
        this.phone = phone
        this.grantCode = grantCode
        this.accountType = UserHelper.getInstance().accountType
        this.newPhone = newPhone
    }

    constructor(phone: Phone, grantCode: String, newCompanyInformation: CompanyProfileUpdateRequest?) {
        this.phone = phone
        this.grantCode = grantCode
        this.accountType = UserHelper.getInstance().accountType
        this.newCompanyInformation = newCompanyInformation
    }

    constructor(phone: Phone) {
        this.phone = phone
        this.accountType = UserHelper.getInstance().accountType
    }
}
