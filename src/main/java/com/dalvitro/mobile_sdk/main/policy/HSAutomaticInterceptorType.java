package com.dalvitro.mobile_sdk.main.policy;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Keep
public enum HSAutomaticInterceptorType {
    /**
     * No interception.
     */
    NONE,
    /**
     * Intercept request.
     */
    INTERCEPT,
    /**
     * Intercept with delayed response.
     */
    INTERCEPT_WITH_DELAYED_RESPONSE,
    /**
     * Intercept request and retry.
     */
    INTERCEPT_AND_RETRY_REQUEST;

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Built once from values(), in declaration order; getEntries returns this same instance.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
