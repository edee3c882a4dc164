package com.welrero.app.newarchitecture.feature.common.data.repository.chat;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;

import dl.d_2;

import wn.a_2;

/**
 * Builds ChatRepositoryImp from two providers that are stored once and never replaced.
 */
public final class ChatRepositoryImp_Factory implements d_2<ChatRepositoryImp> {
  private final a_2<CommonDataSource> commonDataSourceProvider;

  private final a_2<TalreNiaDataSource> talreNiaDataSourceProvider;

  public ChatRepositoryImp_Factory(a_2<CommonDataSource> commonDataSourceProvider,
      a_2<TalreNiaDataSource> talreNiaDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
    this.talreNiaDataSourceProvider = talreNiaDataSourceProvider;
  }

  @Override
  public ChatRepositoryImp get() {
    // Each get() reads both providers at call time and builds a new ChatRepositoryImp; the
    // argument order must match the constructor's parameters.
    return newInstance(commonDataSourceProvider.get(), talreNiaDataSourceProvider.get());
  }

  public static ChatRepositoryImp_Factory create(
      a_2<CommonDataSource> commonDataSourceProvider,
      a_2<TalreNiaDataSource> talreNiaDataSourceProvider) {
    return new ChatRepositoryImp_Factory(commonDataSourceProvider, talreNiaDataSourceProvider);
  }

  /**
   * Lets callers that already hold both data sources build the repository without providers.
   */
  public static ChatRepositoryImp newInstance(CommonDataSource commonDataSource,
      TalreNiaDataSource talreNiaDataSource) {
    return new ChatRepositoryImp(commonDataSource, talreNiaDataSource);
  }
}
