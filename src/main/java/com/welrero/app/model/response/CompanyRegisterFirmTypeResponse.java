/*
 * Lombok accessors for a title and a nullable list of company types. Each nested
 * CompanyTypeResponse holds a nullable id, description and name, which also get Lombok getters and
 * setters.
 */
package com.welrero.app.model.response;

import androidx.annotation.Nullable;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class CompanyRegisterFirmTypeResponse {
    public static final int $stable = 8;

    @Nullable
    private List<CompanyTypeResponse> companyTypeList;

    @Nullable
    private String title;

    @Getter
    @Setter
    public static final class CompanyTypeResponse {
        public static final int $stable = 8;

        @Nullable
        private Integer companyTypeId;

        @Nullable
        private String description;

        @Nullable
        private String name;
    }
}
