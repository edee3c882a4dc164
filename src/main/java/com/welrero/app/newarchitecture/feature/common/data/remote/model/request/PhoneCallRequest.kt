/*
 * Phone call request whose fields default to empty or zero, except anonymousId, which calls
 * Tools.getDeviceId() for each new instance.
 */
package com.welrero.app.newarchitecture.feature.common.data.remote.model.request

import com.welrero.app.newarchitecture.utils.Tools

data class PhoneCallRequest(
    var accountCode: String = "",
    var jobid: String = "",
    var workType: String = "",
    var positionId: Int = 0,
    var anonymousId: String = Tools.getDeviceId()
)
