package com.welrero.app.model.response;

/**
 * Both values are strings that start as null. TalreNiaShareNumberConfirmationResponse stores
 * accountConfirmationType as an Integer instead.
 */
public final class TalreNiaShareNumberConfirmationTypesResponse {
    public static final int $stable = 8;
    private String accountConfirmationType;
    private String description;

    public final String getAccountConfirmationType() {
        return this.accountConfirmationType;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setAccountConfirmationType(String accountConfirmationType) {
        this.accountConfirmationType = accountConfirmationType;
    }

    public final void setDescription(String description) {
        this.description = description;
    }
}
