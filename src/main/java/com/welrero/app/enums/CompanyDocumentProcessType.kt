/*
 * Maps integer codes to document process states: fromValue returns null for an unknown code, while
 * the other lookups fall back to NONE or a given default.
 */
package com.welrero.app.enums

enum class CompanyDocumentProcessType(val type: Int) {
    NONE(0),
    NOTUPLOADED(1),
    WAITINGAPPROVAL(2),
    APPROVED(3),
    DECLINED(4);

    companion object {
        fun fromValue(value: Int) =
                CompanyDocumentProcessType.values().firstOrNull { it.type == value }

        fun fromValueOrNone(value: Int) = fromValue(value, NONE)

        fun fromValue(value: Int, default: CompanyDocumentProcessType): CompanyDocumentProcessType {
            return fromValue(value) ?: default
        }
    }
}
