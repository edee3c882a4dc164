/*
 * Dagger factory that builds CompanyProfileViewModel from three providers. get pulls one value
 * from each provider and hands them to newInstance, which calls the constructor, so each get call
 * yields a new view model. create only wraps the providers in a factory. The providers are
 * untyped, so each value is cast to the matching constructor parameter type at get time.
 */
package companyprofile;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.document.DocumentUseCase;
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyProfileViewModel_Factory implements Factory {
  private final Provider documentUseCaseProvider;

  private final Provider companyServiceProvider;

  private final Provider commonServiceProvider;

  public CompanyProfileViewModel_Factory(
      Provider documentUseCaseProvider,
      Provider companyServiceProvider,
      Provider commonServiceProvider) {
    this.documentUseCaseProvider = documentUseCaseProvider;
    this.companyServiceProvider = companyServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public CompanyProfileViewModel get() {
    // The provider order here must match the constructor order: document use case, company
    // service, common service.
    return newInstance((DocumentUseCase) documentUseCaseProvider.get(), (CompanyService) companyServiceProvider.get(), (CommonService) commonServiceProvider.get());
  }

  public static CompanyProfileViewModel_Factory create(
      Provider documentUseCaseProvider,
      Provider companyServiceProvider,
      Provider commonServiceProvider) {
    return new CompanyProfileViewModel_Factory(documentUseCaseProvider, companyServiceProvider, commonServiceProvider);
  }

  public static CompanyProfileViewModel newInstance(DocumentUseCase documentUseCase, CompanyService companyService, CommonService commonService) {
    return new CompanyProfileViewModel(documentUseCase, companyService, commonService);
  }
}
