package com.dalvitro.mobile_sdk.main.policy

import androidx.annotation.Keep

/**
 * The settings DalviTro.start is given.
 */
@Keep
public class HSPolicy {

    private var _storageMethod = HSStorageMethod.SHARED_PREFERENCES

    /**
     * Where the SDK keeps its data. The default is [HSStorageMethod.SHARED_PREFERENCES].
     */
    public val storageMethod: HSStorageMethod
        get() = _storageMethod

    public var automaticInterceptorPolicy: HSAutomaticInterceptorPolicy = HSAutomaticInterceptorPolicy()
        private set

    public var hybridAppPolicy: HSHybridAppPolicy = HSHybridAppPolicy()
        private set

    public val detectionPolicy: HSDetectionPolicy = HSDetectionPolicy()

    public val doctorAppPolicy: HSDoctorAppPolicy = HSDoctorAppPolicy()

    public fun setStorageMethod(storageMethod: HSStorageMethod) {
        _storageMethod = storageMethod
    }

    /**
     * A started session keeps this copy, so later changes to the caller's policy do not reach it.
     */
    internal fun copy() = HSPolicy().also {
        it._storageMethod = _storageMethod
        it.automaticInterceptorPolicy = automaticInterceptorPolicy.copy()
        it.hybridAppPolicy = hybridAppPolicy.copy()
        it.detectionPolicy.allowTouchDetection = detectionPolicy.allowTouchDetection
        it.detectionPolicy.allowDeviceMotionDetection = detectionPolicy.allowDeviceMotionDetection
        it.doctorAppPolicy.enabled = doctorAppPolicy.enabled
    }
}
