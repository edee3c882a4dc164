/*
 * Entry point that IncreaseProfileQualityFragmentBase casts its component to when injecting.
 */
package companyprofile;

public interface IncreaseProfileQualityInjector {
    void injectCompanyProfileIncreaseProfileQualityFragment(CompanyProfileQualityFragment fragment);
}
