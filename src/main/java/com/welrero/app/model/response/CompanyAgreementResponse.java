/*
 * Exposes the agreement id and text through Lombok getters; version has no getter.
 */
package com.welrero.app.model.response;

import lombok.AccessLevel;
import lombok.Getter;

@Getter
public final class CompanyAgreementResponse {
    public static final int $stable = 0;
    private int agreementId;
    private String text;
    @Getter(AccessLevel.NONE)
    private int version;
}
