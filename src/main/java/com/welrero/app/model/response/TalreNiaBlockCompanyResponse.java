/*
 * Holds one boxed feedback id, which may be null, behind a getter.
 */
package com.welrero.app.model.response;

public final class TalreNiaBlockCompanyResponse {
    public static final int $stable = 0;
    private Integer feedbackId;

    public final Integer getFeedbackId() {
        return feedbackId;
    }
}
