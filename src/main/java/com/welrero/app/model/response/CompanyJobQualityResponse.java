/*
 * Lombok getters and setters for three nullable validity flags and a quality type string.
 */
package com.welrero.app.model.response;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class CompanyJobQualityResponse {
    public static final int $stable = 8;

    @Nullable
    private Boolean descriptionIsValid;

    @Nullable
    private Boolean fringeBenefitIsValid;

    @Nullable
    private Boolean pictureIsValid;

    @Nullable
    private String qualityType;

    /**
     * Each flag starts as Boolean.FALSE, so an unset flag reads false rather than null;
     * qualityType still starts null.
     */
    public CompanyJobQualityResponse() {
        Boolean bool = Boolean.FALSE;
        this.pictureIsValid = bool;
        this.descriptionIsValid = bool;
        this.fringeBenefitIsValid = bool;
    }
}
