/*
 * Read-only result of creating or updating a job, holding address, location, contact, ids and
 * status, most of them nullable and exposed through Lombok getters. Three flag fields turn Lombok
 * off and use hand-written accessors instead, and isJobActive derives an active flag from status.
 */
package com.welrero.app.model.response;

import androidx.annotation.Nullable;

import com.welrero.app.model.raw.Phone;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;

@Getter
public final class CompanyCreateOrUpdateJobResponse {
    public static final int $stable = 8;

    @Nullable
    private String address;

    @Nullable
    private String cityName;

    @Nullable
    private Phone contactPhone;

    @Nullable
    private String countryCode;

    @Nullable
    private String countryName;

    @Nullable
    private String description;

    @Getter(AccessLevel.NONE)
    private boolean hasLatitude;

    @Getter(AccessLevel.NONE)
    private boolean hasLongitude;

    @Getter(AccessLevel.NONE)
    private Boolean isFirstJobForDocumentUpload;

    @Nullable
    private String jobId;

    @Nullable
    private String townName;

    private boolean isSucceeded;

    /**
     * These final boxed fields start at 0, or 0.0, and have no setters; only the class-level
     * getters read them.
     */
    @Nullable
    private final Double latitude = Double.valueOf(0.0d);

    @Nullable
    private final Double longitude = Double.valueOf(0.0d);

    @Nullable
    private final Integer positionId = 0;

    @Nullable
    private final Integer postalCode = 0;

    @Nullable
    private final Integer status = 0;

    @Nullable
    private final Integer workingAreaId = 0;

    @Nullable
    private String informationMessage;

    @Nullable
    private List<String> waitingApprovalReasonTypeList;

    /**
     * Lombok's getter is turned off for this field, so the flag is read as getHasLatitude.
     */
    public final boolean getHasLatitude() {
        return hasLatitude;
    }

    public final boolean getHasLongitude() {
        return hasLongitude;
    }

    /**
     * Returns the boxed flag, which may be null.
     */
    public final Boolean isFirstJobForDocumentUpload() {
        return isFirstJobForDocumentUpload;
    }

    /**
     * True only when status is non-null and equals 1. A status of null, or of 0, its starting
     * value, gives false.
     */
    public final boolean isJobActive() {
        Integer num = this.status;
        return num != null && num.intValue() == 1;
    }
}
