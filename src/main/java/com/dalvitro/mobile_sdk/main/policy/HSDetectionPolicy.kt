package com.dalvitro.mobile_sdk.main.policy

import androidx.annotation.Keep

/**
 * Which user signals the SDK may collect.
 */
@Keep
public class HSDetectionPolicy {
    public var allowTouchDetection = true

    public var allowDeviceMotionDetection = true
}
