/*
 * Factory for ServeMapper, which takes no dependencies: one shared factory instance returns a new
 * ServeMapper on each get call.
 */
package com.welrero.app.newarchitecture.feature.company.domain.mapper;

import dagger.internal.Factory;

public final class ServeMapper_Factory implements Factory<ServeMapper> {
  @Override
  public ServeMapper get() {
    return newInstance();
  }

  public static ServeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServeMapper newInstance() {
    return new ServeMapper();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, so the single factory
   * is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final ServeMapper_Factory INSTANCE = new ServeMapper_Factory();
  }
}
