/*
 * Holds two nested module types for TalreNiaRecommendedJobsViewModel; no class here can be
 * instantiated, since every constructor is private.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail;

import androidx.lifecycle.ViewModel;

public final class TalreNiaRecommendedJobsViewModel_HiltModules {
  private TalreNiaRecommendedJobsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declares the view model as its ViewModel supertype.
     */
    public abstract ViewModel binds(TalreNiaRecommendedJobsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
