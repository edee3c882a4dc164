/*
 * Builds the applicant profile view model: get() resolves the serve, phone and common service
 * providers once each and passes them, in that order, to newInstance, while create() only stores
 * the providers for later use.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase;
import com.welrero.app.newarchitecture.feature.company.domain.usecase.serve.ServeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyServeApplicantUserProfileViewModel_Factory implements Factory<CompanyServeApplicantUserProfileViewModel> {
  private final Provider<ServeUseCase> serveUseCaseProvider;

  private final Provider<PhoneUseCase> phoneUseCaseProvider;

  private final Provider<CommonService> commonServiceProvider;

  public CompanyServeApplicantUserProfileViewModel_Factory(
      Provider<ServeUseCase> serveUseCaseProvider, Provider<PhoneUseCase> phoneUseCaseProvider,
      Provider<CommonService> commonServiceProvider) {
    this.serveUseCaseProvider = serveUseCaseProvider;
    this.phoneUseCaseProvider = phoneUseCaseProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public CompanyServeApplicantUserProfileViewModel get() {
    // Each call asks every provider again and constructs a new view model; sharing of the
    // dependencies is decided by their bindings, not here.
    return newInstance(serveUseCaseProvider.get(), phoneUseCaseProvider.get(), commonServiceProvider.get());
  }

  public static CompanyServeApplicantUserProfileViewModel_Factory create(
      Provider<ServeUseCase> serveUseCaseProvider, Provider<PhoneUseCase> phoneUseCaseProvider,
      Provider<CommonService> commonServiceProvider) {
    return new CompanyServeApplicantUserProfileViewModel_Factory(serveUseCaseProvider, phoneUseCaseProvider, commonServiceProvider);
  }

  /**
   * Direct construction path for callers that already have the three dependencies, skipping the
   * providers.
   */
  public static CompanyServeApplicantUserProfileViewModel newInstance(ServeUseCase serveUseCase,
      PhoneUseCase phoneUseCase, CommonService commonService) {
    return new CompanyServeApplicantUserProfileViewModel(serveUseCase, phoneUseCase, commonService);
  }
}
