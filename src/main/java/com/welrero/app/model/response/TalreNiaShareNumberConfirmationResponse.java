/*
 * Holds one nullable Integer, accountConfirmationType, that starts at 0 rather than null; the
 * setter accepts null, and the getter returns whatever is stored.
 */
package com.welrero.app.model.response;

public final class TalreNiaShareNumberConfirmationResponse {
    public static final int $stable = 8;
    private Integer accountConfirmationType = 0;

    public final Integer getAccountConfirmationType() {
        return this.accountConfirmationType;
    }

    public final void setAccountConfirmationType(Integer accountConfirmationType) {
        this.accountConfirmationType = accountConfirmationType;
    }
}
