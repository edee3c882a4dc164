/*
 * Read-only result holding an account id, a grant code string and two Phone values, phone and
 * newPhone. Each field is exposed only through a getter and may be null.
 */
package com.welrero.app.model.response;

import com.welrero.app.model.raw.Phone;

public final class TalreNiaActivationResponse {
    public static final int $stable = 8;
    private Integer accountId;
    private String grantCode;
    private Phone newPhone;
    private Phone phone;

    public final Integer getAccountId() {
        return accountId;
    }

    public final String getGrantCode() {
        return grantCode;
    }

    public final Phone getNewPhone() {
        return newPhone;
    }

    public final Phone getPhone() {
        return phone;
    }
}
