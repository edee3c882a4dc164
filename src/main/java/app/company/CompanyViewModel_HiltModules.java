/*
 * Groups two nested holders for CompanyViewModel: BindsModule declares an abstract binding to
 * ViewModel, and KeyModule.provide always returns true.
 */
package app.company;

import androidx.lifecycle.ViewModel;

public final class CompanyViewModel_HiltModules {
  private CompanyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompanyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
