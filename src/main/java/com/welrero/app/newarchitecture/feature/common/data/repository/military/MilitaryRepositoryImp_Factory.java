package com.welrero.app.newarchitecture.feature.common.data.repository.military;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;

import dl.d_2;

import wn.a_2;

public final class MilitaryRepositoryImp_Factory implements d_2<MilitaryRepositoryImp> {
  private final a_2<CommonDataSource> commonDataSourceProvider;

  public MilitaryRepositoryImp_Factory(a_2<CommonDataSource> commonDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
  }

  @Override
  public MilitaryRepositoryImp get() {
    // The provider is read on each call, so every get() returns a new MilitaryRepositoryImp.
    return newInstance(commonDataSourceProvider.get());
  }

  public static MilitaryRepositoryImp_Factory create(
      a_2<CommonDataSource> commonDataSourceProvider) {
    return new MilitaryRepositoryImp_Factory(commonDataSourceProvider);
  }

  /**
   * Builds the repository directly for callers that already hold a CommonDataSource.
   */
  public static MilitaryRepositoryImp newInstance(CommonDataSource commonDataSource) {
    return new MilitaryRepositoryImp(commonDataSource);
  }
}
