/*
 * Lombok getters expose the account id and a nullable job id.
 */
package com.welrero.app.model.response;

import androidx.annotation.Nullable;

import lombok.Getter;

@Getter
public final class CompanyRegisterResponse {
    public static final int $stable = 0;
    private int accountId;

    @Nullable
    private String jobId;
}
