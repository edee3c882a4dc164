/*
 * Lombok getters and setters for a nullable company name and a validity flag.
 */
package com.welrero.app.model.response;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class CompanyNameSuitableResponse {
    public static final int $stable = 8;

    @Nullable
    private String companyName;

    private boolean isValid;
}
