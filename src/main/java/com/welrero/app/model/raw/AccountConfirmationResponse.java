/*
 * Plain model with two string fields, confirmationDate and accountConfirmationType, read and
 * changed through getters and setters.
 */
package com.welrero.app.model.raw;

import org.parceler.Parcel;

/**
 * The wrapper builds this with the implicit no-argument constructor, so adding a constructor with
 * parameters must keep a no-argument one.
 */
@Parcel
public final class AccountConfirmationResponse {
    public static final int $stable = 8;
    private String accountConfirmationType;
    private String confirmationDate;

    public final String getAccountConfirmationType() {
        return this.accountConfirmationType;
    }

    public final String getConfirmationDate() {
        return this.confirmationDate;
    }

    public final void setAccountConfirmationType(String accountConfirmationType) {
        this.accountConfirmationType = accountConfirmationType;
    }

    public final void setConfirmationDate(String confirmationDate) {
        this.confirmationDate = confirmationDate;
    }
}
