/*
 * Supplies the Boolean key binding for the nearest-search-result ViewModel. get() boxes the static
 * provide() result, which is delegated to
 * TalreNiaNearestSearchResultViewModel_HiltModules.KeyModule.provide().
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest;

import dagger.internal.Factory;

public final class TalreNiaNearestSearchResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TalreNiaNearestSearchResultViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // All callers share one instance. It is created lazily by the holder class on first use, and
    // the JVM's class-initialization rules ensure that happens once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TalreNiaNearestSearchResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TalreNiaNearestSearchResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalreNiaNearestSearchResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
