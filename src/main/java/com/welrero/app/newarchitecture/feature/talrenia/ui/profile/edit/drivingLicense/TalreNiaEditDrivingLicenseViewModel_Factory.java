/*
 * Builds the driving-licence edit view model for Dagger from a single use-case provider. Each get
 * call resolves the provider once and passes the result to newInstance, which calls the
 * constructor. create builds a factory around a provider, and newInstance takes an already
 * resolved use case.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.drivingLicense;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.dirivingLicense.DrivingLicenseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalreNiaEditDrivingLicenseViewModel_Factory implements Factory<TalreNiaEditDrivingLicenseViewModel> {
  private final Provider<DrivingLicenseUseCase> drivingLicenseUseCaseProvider;

  public TalreNiaEditDrivingLicenseViewModel_Factory(
      Provider<DrivingLicenseUseCase> drivingLicenseUseCaseProvider) {
    this.drivingLicenseUseCaseProvider = drivingLicenseUseCaseProvider;
  }

  @Override
  public TalreNiaEditDrivingLicenseViewModel get() {
    // Nothing is cached here, so each call asks the provider again; whether the same use case
    // comes back depends on the provider's scope.
    return newInstance(drivingLicenseUseCaseProvider.get());
  }

  public static TalreNiaEditDrivingLicenseViewModel_Factory create(
      Provider<DrivingLicenseUseCase> drivingLicenseUseCaseProvider) {
    return new TalreNiaEditDrivingLicenseViewModel_Factory(drivingLicenseUseCaseProvider);
  }

  public static TalreNiaEditDrivingLicenseViewModel newInstance(DrivingLicenseUseCase drivingLicenseUseCase) {
    return new TalreNiaEditDrivingLicenseViewModel(drivingLicenseUseCase);
  }
}
