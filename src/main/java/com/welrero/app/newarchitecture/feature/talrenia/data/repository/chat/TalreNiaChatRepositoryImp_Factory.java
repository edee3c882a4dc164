/*
 * Dagger factory that builds a TalreNiaChatRepositoryImp from a TalreNiaDataSource alone. The
 * stored provider is resolved in get() and its result handed to the static newInstance.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.chat;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalreNiaChatRepositoryImp_Factory implements Factory {
    private final Provider talreNiaDataSourceProvider;

    public TalreNiaChatRepositoryImp_Factory(Provider talreNiaDataSourceProvider2) {
        this.talreNiaDataSourceProvider = talreNiaDataSourceProvider2;
    }

    public static TalreNiaChatRepositoryImp_Factory create(Provider talreNiaDataSourceProvider2) {
        return new TalreNiaChatRepositoryImp_Factory(talreNiaDataSourceProvider2);
    }

    /**
     * Usable without Dagger when a data source is already available.
     */
    public static TalreNiaChatRepositoryImp newInstance(TalreNiaDataSource talreNiaDataSource) {
        return new TalreNiaChatRepositoryImp(talreNiaDataSource);
    }

    @Override
    public TalreNiaChatRepositoryImp get() {
        // The raw provider's value is cast to TalreNiaDataSource; a new repository is built on
        // every call.
        return newInstance((TalreNiaDataSource) this.talreNiaDataSourceProvider.get());
    }
}
