/*
 * Dagger Factory that builds ChatRepositoryImp from a CommonDataSource and a TalreNiaDataSource.
 * It can build through its stored providers via get, or directly via newInstance.
 */
package com.welrero.app.newarchitecture.feature.common.data.repository.chat;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepositoryImp_Factory implements Factory<ChatRepositoryImp> {
  private final Provider<CommonDataSource> commonDataSourceProvider;

  private final Provider<TalreNiaDataSource> talreNiaDataSourceProvider;

  public ChatRepositoryImp_Factory(Provider<CommonDataSource> commonDataSourceProvider,
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
    this.talreNiaDataSourceProvider = talreNiaDataSourceProvider;
  }

  @Override
  public ChatRepositoryImp get() {
    // Both providers are queried on every call. Whether repeated calls share data sources
    // therefore depends on the providers' scoping, not on this class.
    return newInstance(commonDataSourceProvider.get(), talreNiaDataSourceProvider.get());
  }

  public static ChatRepositoryImp_Factory create(
      Provider<CommonDataSource> commonDataSourceProvider,
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider) {
    return new ChatRepositoryImp_Factory(commonDataSourceProvider, talreNiaDataSourceProvider);
  }

  /**
   * Argument order mirrors the ChatRepositoryImp constructor: common data source first, then the
   * TalreNia one.
   */
  public static ChatRepositoryImp newInstance(CommonDataSource commonDataSource,
      TalreNiaDataSource talreNiaDataSource) {
    return new ChatRepositoryImp(commonDataSource, talreNiaDataSource);
  }
}
