/*
 * Agreement record holding an id, a version and a text. All three are exposed through getters and
 * none through setters.
 */
package com.welrero.app.model.response;

public final class GeneralClarificationAgreementResponse {
    public static final int $stable = 0;

    private final int agreementId;

    private String text;

    private final int version;

    /**
     * The two final ints start at -1 and text starts at null, so a -1 id or version is what a
     * caller sees when nothing else supplies values.
     */
    public GeneralClarificationAgreementResponse() {
        this.agreementId = -1;
        this.version = -1;
    }

    public final int getAgreementId() {
        return this.agreementId;
    }

    public final String getText() {
        return this.text;
    }

    public final int getVersion() {
        return this.version;
    }
}
