/*
 * Holds every argument of one applicant-list composable call so the call can be replayed. invoke
 * passes the stored job, flags, callbacks, view model and bitmask ints to recomposeApplicantList,
 * adding the composer and changed flags it receives. The object keeps no other state and does
 * nothing beyond this forwarding.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobdetail.applicantlist;

import com.welrero.app.enums.CompanyDocumentProcessType;
import com.welrero.app.model.raw.CompanyJob;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

// Re-runs the applicant list composable with the captured arguments on recomposition.
public final class ApplicantListContentLambda implements Function2 {
    public final CompanyJob job;
    public final boolean selectable;
    public final boolean expired;
    public final Function0 onDismiss;
    public final Function1 onApplicantClick;
    public final CompanyDocumentProcessType processType;
    public final Function1 onProcessChange;
    public final Modifier modifier;
    public final Function1 onCallback;
    public final ApplicantsViewModel viewModel;
    public final Function0 onExpiredAlertCallback;
    public final Function1 onStatusChange;
    public final Function1 onFilterChange;
    public final Function1 onSortChange;
    public final Function2 onFooterCallback;
    public final Function2 itemContent;
    /**
     * changed, changed1 and defaults are passed on unchanged; this class never reads them, so
     * their meaning lies with recomposeApplicantList.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ApplicantListContentLambda(CompanyJob job, boolean selectable, boolean expired, Function0 onDismiss,
            Function1 onApplicantClick, CompanyDocumentProcessType processType, Function1 onProcessChange,
            Modifier modifier, Function1 onCallback, ApplicantsViewModel viewModel, Function0 onExpiredAlertCallback,
            Function1 onStatusChange, Function1 onFilterChange, Function1 onSortChange, Function2 onFooterCallback,
            Function2 itemContent, int changed, int changed1, int defaults) {
        this.job = job;
        this.selectable = selectable;
        this.expired = expired;
        this.onDismiss = onDismiss;
        this.onApplicantClick = onApplicantClick;
        this.processType = processType;
        this.onProcessChange = onProcessChange;
        this.modifier = modifier;
        this.onCallback = onCallback;
        this.viewModel = viewModel;
        this.onExpiredAlertCallback = onExpiredAlertCallback;
        this.onStatusChange = onStatusChange;
        this.onFilterChange = onFilterChange;
        this.onSortChange = onSortChange;
        this.onFooterCallback = onFooterCallback;
        this.itemContent = itemContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The two untyped parameters are cast to Composer and Integer, so a caller that passes other
     * types gets a ClassCastException. The return value is whatever recomposeApplicantList
     * returns.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return ApplicantListKt.recomposeApplicantList(job, selectable, expired, onDismiss, onApplicantClick, processType,
                onProcessChange, modifier, onCallback, viewModel, onExpiredAlertCallback, onStatusChange,
                onFilterChange, onSortChange, onFooterCallback, itemContent, changed, changed1, defaults,
                (Composer) composer, (Integer) changedFlags);
    }
}
