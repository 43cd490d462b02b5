/*
 * Builds DopingReportsRepositoryImpl from two dependencies, a DopingReportsRemoteDataSource and
 * the DopingReportsApiService itself, each drawn from its own provider. get() pulls both on every
 * call and passes them positionally to newInstance and then to the constructor.
 */
package com.jalvera.data.provehicle.repo;

import com.jalvera.data.provehicle.repo.datasource.DopingReportsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DopingReportsRepositoryImpl_Factory implements Factory<DopingReportsRepositoryImpl> {
  public Provider<DopingReportsRemoteDataSource> remoteDataSourceProvider;

  public Provider<DopingReportsApiService> apiServiceProvider;

  @Override
  public DopingReportsRepositoryImpl get() {
    // Java evaluates arguments left to right, so the data source provider is queried before the
    // API service provider, and both fields must be non-null.
    return newInstance(remoteDataSourceProvider.get(), apiServiceProvider.get());
  }

  public static DopingReportsRepositoryImpl newInstance(
      DopingReportsRemoteDataSource remoteDataSource, DopingReportsApiService apiService) {
    return new DopingReportsRepositoryImpl(remoteDataSource, apiService);
  }
}
