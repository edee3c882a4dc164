/*
 * View model for the summary step, with no dependencies and no state beyond what BaseViewModel
 * holds.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.summary;

import com.welrero.app.newarchitecture.core.ui.BaseViewModel;

public final class CompanyServeSummaryStepViewModel extends BaseViewModel {
    public static final int $stable = 0;

    public CompanyServeSummaryStepViewModel() {
        super();
    }
}
