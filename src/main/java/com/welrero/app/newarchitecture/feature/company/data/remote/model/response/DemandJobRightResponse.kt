/*
 * Wraps a single nullable company id; callers must handle its absence.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

data class DemandJobRightResponse(
    val companyId: Int?
)
