/*
 * Wraps one phone in a nullable mutable property that starts with the constructor value.
 */
package com.welrero.app.model.request

import com.welrero.app.model.raw.Phone

class CompanyCreateGrantCodeForNewJobRequest(
        phone: Phone
) {
    var phone: Phone? = phone
}
