/*
 * Holds one account confirmation type id. It starts as 0 rather than null, though
 * setAccountConfirmationTypeId can still store null.
 */
package com.welrero.app.model.response;

import annotation.ScreenView;

@ScreenView
public final class TalreNiaAccountConfirmationNotificationSettingResponse {
    public static final int $stable = 8;
    private Integer accountConfirmationTypeId = 0;

    public final Integer getAccountConfirmationTypeId() {
        return accountConfirmationTypeId;
    }

    public final void setAccountConfirmationTypeId(Integer accountConfirmationTypeId) {
        this.accountConfirmationTypeId = accountConfirmationTypeId;
    }
}
