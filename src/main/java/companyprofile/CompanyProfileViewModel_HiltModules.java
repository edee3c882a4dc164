/*
 * Holds two nested modules. One declares a binding of CompanyProfileViewModel as a ViewModel, and
 * the other's provide method returns true.
 */
package companyprofile;

import androidx.lifecycle.ViewModel;

public final class CompanyProfileViewModel_HiltModules {
  private CompanyProfileViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompanyProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
