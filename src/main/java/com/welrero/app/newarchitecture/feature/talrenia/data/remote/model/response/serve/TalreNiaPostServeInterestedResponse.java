/*
 * Carries one account id from a serve-interested post response through plain accessors; it stays
 * zero until set.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.response.serve;

public final class TalreNiaPostServeInterestedResponse {

    private int accountId;

    public final int getAccountId() {
        return accountId;
    }

    public final void setAccountId(int accountId){
        this.accountId = accountId;
    }
}
