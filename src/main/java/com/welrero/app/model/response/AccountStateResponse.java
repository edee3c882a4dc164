/*
 * Read-only holder of an account's state: ids, status and type codes, deletion and agreement
 * flags, device and login strings, and a Phone. Only phone can be changed after construction,
 * through setPhone. Every other field is exposed through a getter alone, and isCompany derives its
 * flag from accountType.
 */
package com.welrero.app.model.response;

import com.welrero.app.model.raw.Phone;

public final class AccountStateResponse {
    public static final int $stable = 8;
    /**
     * Boxed, so it can be null when no id is present; callers that unbox it must check for null
     * first.
     */
    private Integer accountId;
    private int accountStatus;
    private boolean isDeleted;
    private boolean isAgreementApproved;
    private String agreementApprovedDate;
    private int agreementId;
    private boolean isHasMultiAccount;
    private boolean isNotificationEnabled;
    private String deviceId;
    private String lastLoginDate;
    private Phone phone;
    private int accountType;
    private int sourceType;

    public final Integer getAccountId() {
        return accountId;
    }

    public final int getAccountStatus() {
        return accountStatus;
    }

    public final int getAccountType() {
        return accountType;
    }

    public final String getAgreementApprovedDate() {
        return agreementApprovedDate;
    }

    public final int getAgreementId() {
        return agreementId;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getLastLoginDate() {
        return lastLoginDate;
    }

    public final Phone getPhone() {
        return phone;
    }

    public final int getSourceType() {
        return sourceType;
    }

    public final boolean isAgreementApproved() {
        return isAgreementApproved;
    }

    /**
     * True only when accountType is exactly 1; for example 0 or 2 gives false.
     */
    public final boolean isCompany() {
        return accountType == 1;
    }

    public final boolean isDeleted() {
        return isDeleted;
    }

    public final boolean isHasMultiAccount() {
        return isHasMultiAccount;
    }

    public final boolean isNotificationEnabled() {
        return isNotificationEnabled;
    }

    public final void setPhone(Phone phone) {
        this.phone = phone;
    }
}
