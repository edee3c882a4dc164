/*
 * Holds two Hilt modules for CompanyJobViewModel: BindsModule declares binds to expose it as a
 * ViewModel, and KeyModule's provide always returns true.
 */
package app.jobpreview;

import androidx.lifecycle.ViewModel;

public final class CompanyJobViewModel_HiltModules {
  private CompanyJobViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompanyJobViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
