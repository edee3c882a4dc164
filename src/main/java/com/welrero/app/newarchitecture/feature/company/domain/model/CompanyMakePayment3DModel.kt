/*
 * Mutable, nullable 3D payment content, empty by default; as a plain class, instances compare by
 * identity.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

class CompanyMakePayment3DModel(
    var content: String? = ""
)
