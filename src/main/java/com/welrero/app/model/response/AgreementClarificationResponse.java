package com.welrero.app.model.response;

public final class AgreementClarificationResponse {
    public static final int $stable = 0;
    /**
     * Starts as true; Gson sets it from the response.
     */
    private boolean isApprovedLatestAgreement = true;

    public final boolean isApprovedLatestAgreement() {
        return isApprovedLatestAgreement;
    }
}
