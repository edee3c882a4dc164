/*
 * Carries one integer account confirmation type, set at construction and changeable through its
 * setter; there is no no-argument constructor, so a value must be supplied when the object is
 * created.
 */
package com.welrero.app.model.request;

public final class TalreNiaShareNumberConfirmationRequest {
    private int accountConfirmationType;

    public TalreNiaShareNumberConfirmationRequest(int accountConfirmationType) {
        this.accountConfirmationType = accountConfirmationType;
    }

    public final int getAccountConfirmationType() {
        return this.accountConfirmationType;
    }

    public final void setAccountConfirmationType(int accountConfirmationType) {
        this.accountConfirmationType = accountConfirmationType;
    }
}
