/*
 * Wraps a DopingReportsApiService in a new DopingReportsRemoteDataSourceImpl. get() reads the
 * service from apiServiceProvider and delegates to newInstance, which is also usable on its own
 * when a service is already available.
 */
package com.jalvera.data.provehicle.repo.datasource;

import com.jalvera.data.provehicle.repo.DopingReportsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DopingReportsRemoteDataSourceImpl_Factory implements Factory<DopingReportsRemoteDataSourceImpl> {
  public Provider<DopingReportsApiService> apiServiceProvider;

  @Override
  public DopingReportsRemoteDataSourceImpl get() {
    // A fresh data source comes back on every call; nothing is cached between calls.
    return newInstance(apiServiceProvider.get());
  }

  public static DopingReportsRemoteDataSourceImpl newInstance(
      DopingReportsApiService apiService) {
    return new DopingReportsRemoteDataSourceImpl(apiService);
  }
}
