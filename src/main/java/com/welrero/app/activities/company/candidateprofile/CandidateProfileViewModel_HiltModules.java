/*
 * Groups two nested holders with private constructors: BindsModule declares binding a
 * CandidateProfileViewModel as a ViewModel, and KeyModule's provide always returns true.
 */
package com.welrero.app.activities.company.candidateprofile;

import androidx.lifecycle.ViewModel;

public final class CandidateProfileViewModel_HiltModules {
  private CandidateProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CandidateProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
