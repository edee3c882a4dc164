/*
 * Dagger factory that builds a TalreNiaDataSource from a TalreNiaService and an ApiCacheService.
 * create() and the constructor store the two providers. get() resolves them and passes the results
 * to the static newInstance, which callers holding both services can use directly.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.remote;

import com.welrero.app.newarchitecture.feature.common.data.remote.ApiCacheService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalreNiaDataSource_Factory implements Factory {
    /**
     * Declared before the TalreNiaService provider, but the constructor and create() take the
     * TalreNiaService provider first; passing them the other way round would make the casts in
     * get() fail.
     */
    private final Provider apiCacheServiceProvider;
    private final Provider talreNiaServiceProvider;

    public TalreNiaDataSource_Factory(Provider talreNiaServiceProvider2, Provider apiCacheServiceProvider2) {
        this.talreNiaServiceProvider = talreNiaServiceProvider2;
        this.apiCacheServiceProvider = apiCacheServiceProvider2;
    }

    public static TalreNiaDataSource_Factory create(Provider talreNiaServiceProvider2, Provider apiCacheServiceProvider2) {
        return new TalreNiaDataSource_Factory(talreNiaServiceProvider2, apiCacheServiceProvider2);
    }

    /**
     * Argument order matches the TalreNiaDataSource constructor: the service first, then the cache
     * service.
     */
    public static TalreNiaDataSource newInstance(TalreNiaService talreNiaService, ApiCacheService apiCacheService) {
        return new TalreNiaDataSource(talreNiaService, apiCacheService);
    }

    @Override
    public TalreNiaDataSource get() {
        // Both providers are queried on every call, and a new TalreNiaDataSource is built each
        // time.
        return newInstance((TalreNiaService) this.talreNiaServiceProvider.get(), (ApiCacheService) this.apiCacheServiceProvider.get());
    }
}
