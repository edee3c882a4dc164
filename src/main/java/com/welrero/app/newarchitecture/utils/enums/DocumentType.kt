/*
 * Maps integer document type codes to enum constants, falling back to PRIVATE_COMPANY for any
 * unknown code.
 */
package com.welrero.app.newarchitecture.utils.enums

enum class DocumentType(val type: Int) {
    PRIVATE_COMPANY(1),
    LIMITED_INCORPORATED_COMPANY(2),
    SMALL_BUSINESS_COMPANY(3);

    companion object {
        @JvmStatic
        fun fromInt(value: Int) = DocumentType.values().find { it.type == value } ?: PRIVATE_COMPANY
    }
}
