package com.welrero.app.model.response;

public final class AgreementClarificationResponse {
    public static final int $stable = 0;
    /**
     * Starts as true, and the class offers no way to change it.
     */
    private final boolean isApprovedLatestAgreement = true;

    public final boolean isApprovedLatestAgreement() {
        return isApprovedLatestAgreement;
    }
}
