/*
 * Holds a grant code string and an optional Phone, both read-only once constructed.
 */
package com.welrero.app.model.request

import com.welrero.app.model.raw.Phone

class CompanyValidateGrantCodeForNewJobRequest(
    val grantCode: String,
    val phone: Phone?
)
