/*
 * Assembles a LondonRepositoryImpl from a local and a remote data source. get() resolves both
 * through their providers, and newInstance passes them to the constructor as local then remote,
 * which must match the constructor's parameter order. Each call builds a new repository.
 */
package com.jalvera.data.london.repo;

import com.jalvera.data.london.repo.datasource.remote.LondonLocalDataSource;
import com.jalvera.data.london.repo.datasource.remote.LondonRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LondonRepositoryImpl_Factory implements Factory<LondonRepositoryImpl> {
  public Provider<LondonLocalDataSource> localDataSourceProvider;

  public Provider<LondonRemoteDataSource> remoteDataSourceProvider;

  @Override
  public LondonRepositoryImpl get() {
    // Java evaluates arguments left to right, so the local source is requested before the remote
    // one on every call.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static LondonRepositoryImpl newInstance(LondonLocalDataSource localDataSource,
      LondonRemoteDataSource remoteDataSource) {
    return new LondonRepositoryImpl(localDataSource, remoteDataSource);
  }
}
