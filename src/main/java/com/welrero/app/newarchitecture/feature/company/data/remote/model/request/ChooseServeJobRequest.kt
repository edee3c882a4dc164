/*
 * Wraps one bid id string, which must be given because it has no default.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.request

data class ChooseServeJobRequest(
    var bidId: String
)
