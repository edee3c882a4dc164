/*
 * Dagger factory that builds a ProfileDataSource from a TalreNiaService and a CommonService. The
 * two providers are captured at construction. get() pulls one instance from each provider and
 * hands them to the static newInstance, which is also usable on its own when both services are
 * already in hand.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are raw types, so get() casts each resolved value to the service type the
 * constructor expects.
 */
public final class ProfileDataSource_Factory implements Factory {
    private final Provider talreNiaServiceProvider;
    private final Provider commonServiceProvider;

    public ProfileDataSource_Factory(Provider talreNiaServiceProvider2, Provider commonServiceProvider2) {
        this.talreNiaServiceProvider = talreNiaServiceProvider2;
        this.commonServiceProvider = commonServiceProvider2;
    }

    public static ProfileDataSource_Factory create(Provider talreNiaServiceProvider2, Provider commonServiceProvider2) {
        return new ProfileDataSource_Factory(talreNiaServiceProvider2, commonServiceProvider2);
    }

    /**
     * Takes TalreNiaService first and CommonService second, the same order as the constructor
     * and create().
     */
    public static ProfileDataSource newInstance(TalreNiaService talreNiaService, CommonService commonService) {
        return new ProfileDataSource(talreNiaService, commonService);
    }

    @Override
    public ProfileDataSource get() {
        // Each call resolves both providers again and builds a fresh ProfileDataSource, so any
        // scoping comes from the providers, not from this factory.
        return newInstance((TalreNiaService) this.talreNiaServiceProvider.get(), (CommonService) this.commonServiceProvider.get());
    }
}
