/*
 * Holds the current phone, the new phone and an account type as private read-only values.
 */
package com.welrero.app.model.request

import com.welrero.app.model.raw.Phone

class ChangePhoneRequest(private val phone: Phone, private val newPhone: Phone, private val accountType: Int)
