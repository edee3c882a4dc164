/*
 * Creates the view model, which has no dependencies. create() hands out one shared factory, while
 * get() still builds a new view model on every call.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.select;

import dagger.internal.Factory;

public final class CompanyServeSelectServiceReceivedViewModel_Factory implements Factory<CompanyServeSelectServiceReceivedViewModel> {
  @Override
  public CompanyServeSelectServiceReceivedViewModel get() {
    return newInstance();
  }

  public static CompanyServeSelectServiceReceivedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompanyServeSelectServiceReceivedViewModel newInstance() {
    return new CompanyServeSelectServiceReceivedViewModel();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded on the first create() call, which gives lazy, thread-safe
     * initialisation without locks.
     */
    private static final CompanyServeSelectServiceReceivedViewModel_Factory INSTANCE = new CompanyServeSelectServiceReceivedViewModel_Factory();
  }
}
