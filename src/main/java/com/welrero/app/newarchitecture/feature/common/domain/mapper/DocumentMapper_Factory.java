/*
 * Produces a new DocumentMapper per get or newInstance call. create always returns the same
 * factory object, which is held in the nested InstanceHolder and created on its first use.
 */
package com.welrero.app.newarchitecture.feature.common.domain.mapper;

import dagger.internal.Factory;

public final class DocumentMapper_Factory implements Factory<DocumentMapper> {
  @Override
  public DocumentMapper get() {
    return newInstance();
  }

  public static DocumentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentMapper newInstance() {
    return new DocumentMapper();
  }

  private static final class InstanceHolder {
    private static final DocumentMapper_Factory INSTANCE = new DocumentMapper_Factory();
  }
}
