/*
 * Dagger factory for CertificateRepositoryImp, which depends on a TalreNiaDataSource and a
 * CommonDataSource. The constructor and create() store a provider for each. get() resolves both
 * and passes them to the static newInstance, which constructs the repository directly.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.certificate;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Both providers are raw, so get() casts each resolved value to the data source type the
 * constructor expects.
 */
public final class CertificateRepositoryImp_Factory implements Factory {
    private final Provider talreNiaDataSourceProvider;
    private final Provider commonDataSourceProvider;

    public CertificateRepositoryImp_Factory(Provider talreNiaDataSourceProvider2, Provider commonDataSourceProvider2) {
        this.talreNiaDataSourceProvider = talreNiaDataSourceProvider2;
        this.commonDataSourceProvider = commonDataSourceProvider2;
    }

    public static CertificateRepositoryImp_Factory create(Provider talreNiaDataSourceProvider2, Provider commonDataSourceProvider2) {
        return new CertificateRepositoryImp_Factory(talreNiaDataSourceProvider2, commonDataSourceProvider2);
    }

    /**
     * Parameter order follows the CertificateRepositoryImp constructor: the TalreNia data source
     * first, then the common one.
     */
    public static CertificateRepositoryImp newInstance(TalreNiaDataSource talreNiaDataSource, CommonDataSource commonDataSource) {
        return new CertificateRepositoryImp(talreNiaDataSource, commonDataSource);
    }

    @Override
    public CertificateRepositoryImp get() {
        // Each call resolves both providers and constructs a new repository; reuse of one
        // repository depends on how the providers are scoped.
        return newInstance((TalreNiaDataSource) this.talreNiaDataSourceProvider.get(), (CommonDataSource) this.commonDataSourceProvider.get());
    }
}
