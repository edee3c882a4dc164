/*
 * Lombok getter and setter for one nullable payment id string.
 */
package com.welrero.app.model.response;

import androidx.annotation.Nullable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public final class CompanyMakePaymentCreditCardResponse {
    public static final int $stable = 8;

    @Nullable
    private String paymentId;
}
