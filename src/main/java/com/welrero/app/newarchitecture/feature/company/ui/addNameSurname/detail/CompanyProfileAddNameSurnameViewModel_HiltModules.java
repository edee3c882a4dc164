/*
 * Holds two non-instantiable classes for the CompanyProfileAddNameSurnameViewModel binding: one
 * declares the view model as a ViewModel, the other supplies a boolean key.
 */
package com.welrero.app.newarchitecture.feature.company.ui.addNameSurname.detail;

import androidx.lifecycle.ViewModel;

public final class CompanyProfileAddNameSurnameViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(CompanyProfileAddNameSurnameViewModel companyProfileAddNameSurnameViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Has no input and returns true on every call.
         */
        public static boolean provide() {
            return true;
        }
    }

    private CompanyProfileAddNameSurnameViewModel_HiltModules() {
    }
}
