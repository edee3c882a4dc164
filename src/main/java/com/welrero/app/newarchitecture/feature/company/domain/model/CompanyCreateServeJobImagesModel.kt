/*
 * Wraps one account id, defaulting to 0, with data-class value equality.
 */
package com.welrero.app.newarchitecture.feature.company.domain.model

data class CompanyCreateServeJobImagesModel(
    val accountId: Int = 0
)
