/*
 * Holds one nullable accountId, null until set, with a getter and setter.
 */
package com.welrero.app.model.response;

public final class TcknTooltipDisplayResponse {
    public static final int $stable = 8;

    private Integer accountId;

    public final Integer getAccountId() {
        return this.accountId;
    }

    public final void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }
}
