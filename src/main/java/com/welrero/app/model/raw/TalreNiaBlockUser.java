/*
 * Immutable value pairing a company account id with a blocked flag, both fixed at construction and
 * exposed through getters.
 */
package com.welrero.app.model.raw;

public final class TalreNiaBlockUser {
    public static final int $stable = 0;
    private final int companyAccountId;
    private final boolean isBlocked;

    public TalreNiaBlockUser(int companyAccountId, boolean isBlocked) {
        this.companyAccountId = companyAccountId;
        this.isBlocked = isBlocked;
    }

    public final int getCompanyAccountId() {
        return this.companyAccountId;
    }

    public final boolean isBlocked() {
        return this.isBlocked;
    }
}
