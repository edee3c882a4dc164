/*
 * Entry point that CompanyProfileFragmentNewBase casts its component to so it can inject the
 * fragment.
 */
package companyprofile;

import com.welrero.app.fragments.company.companyprofile.CompanyProfileFragmentNew;

public interface CompanyProfileFragmentNewInjector {
    void injectCompanyProfileFragmentNew(CompanyProfileFragmentNew companyProfileFragmentNew);
}
