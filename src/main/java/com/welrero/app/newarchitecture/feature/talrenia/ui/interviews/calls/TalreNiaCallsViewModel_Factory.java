/*
 * Creates TalreNiaCallsViewModel from a data source provider and a phone mapper provider. create
 * stores the providers, and each get() reads both of them and hands the values to newInstance.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.calls;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.PhoneMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalreNiaCallsViewModel_Factory implements Factory<TalreNiaCallsViewModel> {
  private final Provider<TalreNiaDataSource> talreNiaDataSourceProvider;

  private final Provider<PhoneMapper> phoneMapperProvider;

  public TalreNiaCallsViewModel_Factory(
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider,
      Provider<PhoneMapper> phoneMapperProvider) {
    this.talreNiaDataSourceProvider = talreNiaDataSourceProvider;
    this.phoneMapperProvider = phoneMapperProvider;
  }

  @Override
  public TalreNiaCallsViewModel get() {
    // Builds a new ViewModel on every call, reading the data source before the phone mapper, which
    // is the constructor order.
    return newInstance(talreNiaDataSourceProvider.get(), phoneMapperProvider.get());
  }

  /**
   * Only wraps the two providers; neither is read until get() runs.
   */
  public static TalreNiaCallsViewModel_Factory create(
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider,
      Provider<PhoneMapper> phoneMapperProvider) {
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
