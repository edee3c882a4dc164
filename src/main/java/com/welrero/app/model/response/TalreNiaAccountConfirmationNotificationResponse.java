/*
 * Holds an account confirmation notification: a nullable type id, an enabled flag and a text, each
 * with a getter and a setter.
 */
package com.welrero.app.model.response;

import annotation.ScreenView;

@ScreenView
public final class TalreNiaAccountConfirmationNotificationResponse {
    public static final int $stable = 8;
    /**
     * Boxed, so it is null until set, and callers that unbox it must check for null first.
     */
    private Integer accountConfirmationTypeId;
    private boolean isEnabled;
    private String text;

    public final Integer getAccountConfirmationTypeId() {
        return accountConfirmationTypeId;
    }

    public final String getText() {
        return text;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    public final void setAccountConfirmationTypeId(Integer accountConfirmationTypeId) {
        this.accountConfirmationTypeId = accountConfirmationTypeId;
    }

    public final void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
