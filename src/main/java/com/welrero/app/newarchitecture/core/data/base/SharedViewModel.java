/*
 * Holds six values in MutableLiveData for code that shares this ViewModel. Four are unread badge
 * counts: message and call counts for TalreNia and for the company. Two are flags that request a
 * refresh of the applicant list and the favorite-applicant list. Readers observe through each
 * getter, and writers use the matching setter.
 */
package com.welrero.app.newarchitecture.core.data.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SharedViewModel extends ViewModel {
    /**
     * Public constant that nothing in this class reads.
     */
    public static final int $stable = 8;
    /**
     * The badge counts start with no value, so observers get nothing until a setter first runs.
     */
    private final MutableLiveData<Integer> talreNiaUnreadMessageBadgeCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> talreNiaUnreadCallsBadgeCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> companyUnreadMessageBadgeCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> companyUnreadCallsBadgeCount = new MutableLiveData<>();
    /**
     * The refresh flags start at false, so an observer that attaches before any write still
     * receives false.
     */
    private final MutableLiveData<Boolean> shouldServeFavoriteApplicantListRefresh = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> shouldServeApplicantListRefresh = new MutableLiveData<>(false);

    /**
     * Returns the mutable holder itself, so callers can also write to it directly and skip the
     * setter.
     */
    public final MutableLiveData<Integer> getTalreNiaUnreadMessageBadgeCount() {
        return talreNiaUnreadMessageBadgeCount;
    }

    public final void setTalreNiaUnreadMessageBadgeCount(int count) {
        // As in every setter here, setValue must run on the main thread, or LiveData throws
        // IllegalStateException. Active observers are told at once.
        talreNiaUnreadMessageBadgeCount.setValue(Integer.valueOf(count));
    }

    public final MutableLiveData<Integer> getTalreNiaUnreadCallsBadgeCount() {
        return talreNiaUnreadCallsBadgeCount;
    }

    public final void setTalreNiaUnreadCallsBadgeCount(int count) {
        talreNiaUnreadCallsBadgeCount.setValue(Integer.valueOf(count));
    }

    public final MutableLiveData<Integer> getCompanyUnreadMessageBadgeCount() {
        return companyUnreadMessageBadgeCount;
    }

    public final void setCompanyUnreadMessageBadgeCount(int count) {
        companyUnreadMessageBadgeCount.setValue(Integer.valueOf(count));
    }

    public final MutableLiveData<Integer> getCompanyUnreadCallsBadgeCount() {
        return companyUnreadCallsBadgeCount;
    }

    public final void setCompanyUnreadCallsBadgeCount(int count) {
        companyUnreadCallsBadgeCount.setValue(Integer.valueOf(count));
    }

    public final MutableLiveData<Boolean> getShouldServeFavoriteApplicantListRefresh() {
        return shouldServeFavoriteApplicantListRefresh;
    }

    public final void setShouldServeFavoriteApplicantListRefresh(boolean refresh) {
        // LiveData sends a value even when it equals the current one, so setting true twice
        // reaches observers twice.
        shouldServeFavoriteApplicantListRefresh.setValue(Boolean.valueOf(refresh));
    }

    public final MutableLiveData<Boolean> getShouldServeApplicantListRefresh() {
        return shouldServeApplicantListRefresh;
    }

    public final void setShouldServeApplicantListRefresh(boolean refresh) {
        shouldServeApplicantListRefresh.setValue(Boolean.valueOf(refresh));
    }
}
