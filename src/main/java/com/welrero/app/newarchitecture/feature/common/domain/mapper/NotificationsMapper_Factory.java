/*
 * Constructs a fresh NotificationsMapper whenever get or newInstance is called. create reuses one
 * factory object, which is kept in a nested holder class that is initialised on first access.
 */
package com.welrero.app.newarchitecture.feature.common.domain.mapper;

import dagger.internal.Factory;

public final class NotificationsMapper_Factory implements Factory<NotificationsMapper> {
  @Override
  public NotificationsMapper get() {
    return newInstance();
  }

  public static NotificationsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsMapper newInstance() {
    return new NotificationsMapper();
  }

  private static final class InstanceHolder {
    private static final NotificationsMapper_Factory INSTANCE = new NotificationsMapper_Factory();
  }
}
