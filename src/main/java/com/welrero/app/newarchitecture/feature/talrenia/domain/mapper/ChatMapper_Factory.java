/*
 * Hands Dagger one shared factory whose get() builds a new ChatMapper on every call, so this class
 * caches no mapper.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.mapper;

import dagger.internal.Factory;

public final class ChatMapper_Factory implements Factory<ChatMapper> {
  @Override
  public ChatMapper get() {
    return newInstance();
  }

  public static ChatMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatMapper newInstance() {
    return new ChatMapper();
  }

  /**
   * The JVM builds INSTANCE only once, the first time create() touches this holder.
   */
  private static final class InstanceHolder {
    private static final ChatMapper_Factory INSTANCE = new ChatMapper_Factory();
  }
}
