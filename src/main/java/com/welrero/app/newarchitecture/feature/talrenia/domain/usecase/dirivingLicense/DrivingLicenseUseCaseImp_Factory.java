/*
 * Builds DrivingLicenseUseCaseImp instances under Dagger's Factory contract from two providers,
 * one for ProfileRepository and one for DrivingLicenseMapper. create wraps the providers in a
 * factory. Each get call pulls one value from each provider and hands both to newInstance, which
 * always constructs a new use case object. newInstance can also be called directly with ready
 * dependencies, skipping the providers.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.dirivingLicense;

import com.welrero.app.newarchitecture.feature.talrenia.data.repository.profile.ProfileRepository;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.DrivingLicenseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrivingLicenseUseCaseImp_Factory implements Factory {
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<DrivingLicenseMapper> drivingLicenseMapperProvider;

    /**
     * Parameter order is repository then mapper, matching newInstance and the use case
     * constructor.
     */
    public DrivingLicenseUseCaseImp_Factory(Provider<ProfileRepository> profileRepositoryProvider, Provider<DrivingLicenseMapper> drivingLicenseMapperProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.drivingLicenseMapperProvider = drivingLicenseMapperProvider;
    }

    public static DrivingLicenseUseCaseImp_Factory create(Provider<ProfileRepository> profileRepositoryProvider, Provider<DrivingLicenseMapper> drivingLicenseMapperProvider) {
        return new DrivingLicenseUseCaseImp_Factory(profileRepositoryProvider, drivingLicenseMapperProvider);
    }

    public static DrivingLicenseUseCaseImp newInstance(ProfileRepository profileRepository, DrivingLicenseMapper drivingLicenseMapper) {
        return new DrivingLicenseUseCaseImp(profileRepository, drivingLicenseMapper);
    }

    @Override
    public DrivingLicenseUseCaseImp get() {
        return newInstance((ProfileRepository) this.profileRepositoryProvider.get(), (DrivingLicenseMapper) this.drivingLicenseMapperProvider.get());
    }
}
