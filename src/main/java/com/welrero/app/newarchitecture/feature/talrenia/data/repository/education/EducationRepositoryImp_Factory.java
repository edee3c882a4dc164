/*
 * Dagger factory for EducationRepositoryImp, which needs a TalreNiaDataSource and a
 * CommonDataSource. The constructor and create() keep one provider for each, and get() resolves
 * them and delegates to the static newInstance.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.education;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Raw providers, so the values get() resolves are cast to the data source types before
 * construction.
 */
public final class EducationRepositoryImp_Factory implements Factory {
    private final Provider talreNiaDataSourceProvider;
    private final Provider commonDataSourceProvider;

    public EducationRepositoryImp_Factory(Provider talreNiaDataSourceProvider2, Provider commonDataSourceProvider2) {
        this.talreNiaDataSourceProvider = talreNiaDataSourceProvider2;
        this.commonDataSourceProvider = commonDataSourceProvider2;
    }

    public static EducationRepositoryImp_Factory create(Provider talreNiaDataSourceProvider2, Provider commonDataSourceProvider2) {
        return new EducationRepositoryImp_Factory(talreNiaDataSourceProvider2, commonDataSourceProvider2);
    }

    /**
     * Parameter order matches the EducationRepositoryImp constructor: the TalreNia data source,
     * then the common data source.
     */
    public static EducationRepositoryImp newInstance(TalreNiaDataSource talreNiaDataSource, CommonDataSource commonDataSource) {
        return new EducationRepositoryImp(talreNiaDataSource, commonDataSource);
    }

    @Override
    public EducationRepositoryImp get() {
        // Both providers are queried on every call and a new repository results, unless their own
        // scoping returns shared instances.
        return newInstance((TalreNiaDataSource) this.talreNiaDataSourceProvider.get(), (CommonDataSource) this.commonDataSourceProvider.get());
    }
}
