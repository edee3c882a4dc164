/*
 * Holds job-detail screen state: two boolean flags that tell the applicant list and the favorite
 * list to reload, and a stream of one-off snackbar messages. Callers raise a flag with a mark
 * method and lower it with the matching refreshed method once the reload is done. Both flags start
 * true, so a collector sees a pending refresh straight away. resetSortFilters writes default sort
 * choices to Hawk storage and touches no flow.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.orhanobut.hawk.Hawk;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CompanyJobDetailViewModel extends ViewModel {
    public static final int $stable = 8;
    private final MutableStateFlow<Boolean> _needsRefreshApplicants;
    private final StateFlow<Boolean> needsRefreshApplicants;
    private final MutableStateFlow<Boolean> _needsRefreshFavorites;
    private final StateFlow<Boolean> needsRefreshFavorites;
    private final MutableSharedFlow _snackbarEvent;
    private final SharedFlow snackbarEvent;

    public CompanyJobDetailViewModel() {
        Boolean initialValue = Boolean.TRUE;
        _needsRefreshApplicants = StateFlowKt.MutableStateFlow(initialValue);
        needsRefreshApplicants = _needsRefreshApplicants;
        _needsRefreshFavorites = StateFlowKt.MutableStateFlow(initialValue);
        needsRefreshFavorites = _needsRefreshFavorites;
        // No replay, no extra buffer and SUSPEND mean that emit waits until every current
        // subscriber has taken the message. With no subscriber the message is dropped, so a
        // collector that starts later never sees an old snackbar.
        _snackbarEvent = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        snackbarEvent = FlowKt.asSharedFlow(_snackbarEvent);
    }

    public final StateFlow<Boolean> getNeedsRefreshApplicants() {
        return needsRefreshApplicants;
    }

    public final StateFlow<Boolean> getNeedsRefreshFavorites() {
        return needsRefreshFavorites;
    }

    public final SharedFlow getSnackbarEvent() {
        return snackbarEvent;
    }

    /**
     * A StateFlow emits nothing when it is set to the value it already holds, so several marks
     * before a refresh produce only one update.
     */
    public final void markApplicantsForRefresh() {
        _needsRefreshApplicants.setValue(Boolean.TRUE);
    }

    public final void markFavoritesForRefresh() {
        _needsRefreshFavorites.setValue(Boolean.TRUE);
    }

    /**
     * Clearing the flag only after a reload finishes keeps a mark made during that reload from
     * being lost.
     */
    public final void refreshedApplicants() {
        _needsRefreshApplicants.setValue(Boolean.FALSE);
    }

    public final void refreshedFavorites() {
        _needsRefreshFavorites.setValue(Boolean.FALSE);
    }

    /**
     * Restores the default sort for both lists in Hawk: the new sort on and the distance sort off,
     * with the same values written under the plain keys and the favorite keys.
     */
    public final void resetSortFilters() {
        Boolean enabled = Boolean.TRUE;
        Hawk.put("company_sort_new", enabled);
        Boolean disabled = Boolean.FALSE;
        Hawk.put("company_sort_distance", disabled);
        Hawk.put("favorite_company_sort_new", enabled);
        Hawk.put("favorite_company_sort_distance", disabled);
    }

    public final Object showErrorSnackbar(String message, Continuation<? super Unit> continuation) {
        Object result = _snackbarEvent.emit(new SnackbarMessage(message, false), continuation);
        // A result equal to IntrinsicsKt.getCOROUTINE_SUSPENDED() is returned unchanged. Any other result is replaced
        // by Unit.INSTANCE.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Follows the same path as showErrorSnackbar, except the message carries true instead of false
     * in its second field.
     */
    public final Object showSuccessSnackbar(String message, Continuation<? super Unit> continuation) {
        Object result = _snackbarEvent.emit(new SnackbarMessage(message, true), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
