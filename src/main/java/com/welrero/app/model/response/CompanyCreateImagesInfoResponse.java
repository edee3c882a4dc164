/*
 * Exposes accountId through a Lombok getter. It is final, starts at 0 and has no setter.
 */
package com.welrero.app.model.response;

import androidx.annotation.Nullable;

import lombok.Getter;

@Getter
public final class CompanyCreateImagesInfoResponse {
    public static final int $stable = 0;
    @Nullable
    private final Integer accountId = 0;
}
