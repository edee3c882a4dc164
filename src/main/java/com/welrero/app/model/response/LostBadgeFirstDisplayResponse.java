/*
 * Carries one nullable company id, readable only through its getter.
 */
package com.welrero.app.model.response;

public final class LostBadgeFirstDisplayResponse {
    public static final int $stable = 0;

    private Integer companyId;

    public final Integer getCompanyId() {
        return this.companyId;
    }
}
