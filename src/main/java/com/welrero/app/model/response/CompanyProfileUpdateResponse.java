/*
 * Profile update result marked @Parcel so that the Parceler wrapper can copy its fields. accountId
 * has no getter, and the verification flag is read through isIdentityNumberVerified.
 */
package com.welrero.app.model.response;

import androidx.annotation.Nullable;

import org.parceler.Parcel;

import lombok.AccessLevel;
import lombok.Getter;

@Parcel
@Getter
public final class CompanyProfileUpdateResponse {
    public static final int $stable = 0;

    @Nullable
    private String emailPermissionAddedInfoMessage;

    @Getter(AccessLevel.NONE)
    private int accountId;

    private int companyId;

    /**
     * Final and nullable, it starts as Boolean.FALSE and has no setter.
     */
    @Nullable
    @Getter(AccessLevel.NONE)
    private final Boolean isIdentityNumberVerified = Boolean.FALSE;

    public final Boolean isIdentityNumberVerified() {
        return isIdentityNumberVerified;
    }
}
