/*
 * Builds a new legacy Phone and copies the model's calling code, area code and number onto it.
 */
@file:JvmName("PhoneModelKt")

package com.welrero.app.newarchitecture.feature.talrenia.domain.model

import com.welrero.app.model.raw.Phone

fun PhoneModel.toLegacyPhoneModel(): Phone {
    val phone = Phone()
    phone.countryCallingCode = countryCallingCode ?: ""
    phone.areaCode = areaCode ?: ""
    phone.number = number ?: ""
    return phone
}
