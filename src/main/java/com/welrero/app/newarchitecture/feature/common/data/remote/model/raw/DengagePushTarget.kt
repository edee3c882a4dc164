/*
 * Holds an optional url and target string, both null by default.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.raw

data class DengagePushTarget(
    var url: String? = null,
    var target: String? = null
)
