/*
 * Holds one integer account state, given at construction and changeable through its setter; the
 * class carries the ScreenView annotation.
 */
package com.welrero.app.model.request;

import annotation.ScreenView;

@ScreenView
public final class AccountState {
    private int accountState;

    public AccountState(int accountState) {
        this.accountState = accountState;
    }

    public final int getAccountState() {
        return accountState;
    }

    public final void setAccountState(int accountState) {
        this.accountState = accountState;
    }
}
