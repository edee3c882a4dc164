package com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.calls;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.PhoneMapper;

import dl.d_2;

import wn.a_2;

/**
 * Reads both providers on every get(), never at construction.
 */
public final class TalreNiaCallsViewModel_Factory implements d_2<TalreNiaCallsViewModel> {
  private final a_2<TalreNiaDataSource> talreNiaDataSourceProvider;

  private final a_2<PhoneMapper> phoneMapperProvider;

  public TalreNiaCallsViewModel_Factory(
      a_2<TalreNiaDataSource> talreNiaDataSourceProvider,
      a_2<PhoneMapper> phoneMapperProvider) {
    this.talreNiaDataSourceProvider = talreNiaDataSourceProvider;
    this.phoneMapperProvider = phoneMapperProvider;
  }

  @Override
  public TalreNiaCallsViewModel get() {
    // A new view model per call, with the data source first, then the phone mapper.
    return newInstance(talreNiaDataSourceProvider.get(), phoneMapperProvider.get());
  }

  public static TalreNiaCallsViewModel_Factory create(
      a_2<TalreNiaDataSource> talreNiaDataSourceProvider,
      a_2<PhoneMapper> phoneMapperProvider) {
    return new TalreNiaCallsViewModel_Factory(talreNiaDataSourceProvider, phoneMapperProvider);
  }

  /**
   * Argument order must match the TalreNiaCallsViewModel constructor.
   */
  public static TalreNiaCallsViewModel newInstance(TalreNiaDataSource talreNiaDataSource,
      PhoneMapper phoneMapper) {
    return new TalreNiaCallsViewModel(talreNiaDataSource, phoneMapper);
  }
}
