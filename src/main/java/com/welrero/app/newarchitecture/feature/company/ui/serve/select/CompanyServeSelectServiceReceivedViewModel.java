/*
 * View model for the received-service selection screen. It has no state or behaviour beyond what
 * BaseViewModel provides.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.select;

import com.welrero.app.newarchitecture.core.ui.BaseViewModel;

public final class CompanyServeSelectServiceReceivedViewModel extends BaseViewModel {
    public static final int $stable = 0;
}
