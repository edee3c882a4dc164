package com.dalvitro.mobile_sdk.main.policy

import androidx.annotation.Keep

/**
 * The doctor app is the SDK's integration checker, opened by shaking the device.
 */
@Keep
public class HSDoctorAppPolicy {
    public var enabled = false
}
