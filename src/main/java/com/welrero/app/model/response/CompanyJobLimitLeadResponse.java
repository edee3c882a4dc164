/*
 * Lombok getter and setter for one nullable company id that starts at 0.
 */
package com.welrero.app.model.response;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class CompanyJobLimitLeadResponse {
    public static final int $stable = 8;

    @Nullable
    private Integer companyId = 0;
}
