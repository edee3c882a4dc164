/*
 * Carries one source page string, which must be given because it has no default.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.request

data class DemandJobRightRequest(
    var sourcePage: String
)
