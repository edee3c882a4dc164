/*
 * Each function scans a list of editable-field entries for one whose key equals a specific
 * field-type value and whose value is true.
 */
@file:JvmName("EditableFieldKt")

package com.welrero.app.model.raw

import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orFalse
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt.orZero

fun isPositionEditable(fields: List<EditableField>): Boolean {
    for (field in fields) {
        // The first matching enabled entry returns true, so duplicates with false values cannot
        // override it.
        if ((orZero(field.key) == CompanyJobEditableFieldType.POSITION_NAME.value) &&
            orFalse(field.value)
        ) {
            return true
        }
    }

    // An empty list, or one with no matching enabled entry, yields false.
    return false
}

fun isCompanyNameEditable(fields: List<EditableField>): Boolean {
    for (field in fields) {
        if ((orZero(field.key) == CompanyProfileEditableFieldType.COMPANY_NAME.value) &&
            orFalse(field.value)
        ) {
            return true
        }
    }

    return false
}
