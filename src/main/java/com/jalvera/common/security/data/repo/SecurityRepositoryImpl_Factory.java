/*
 * Produces a SecurityRepositoryImpl backed by a SecurityRemoteDataSource, building a new
 * repository on every get call.
 */
package com.jalvera.common.security.data.repo;

import com.jalvera.common.security.data.repo.datasource.SecurityRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityRepositoryImpl_Factory implements Factory<SecurityRepositoryImpl> {
  /**
   * Read once per get call. Whether repositories share one data source depends on how this
   * provider is bound.
   */
  public Provider<SecurityRemoteDataSource> remoteDataSourceProvider;

  @Override
  public SecurityRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static SecurityRepositoryImpl newInstance(SecurityRemoteDataSource remoteDataSource) {
    return new SecurityRepositoryImpl(remoteDataSource);
  }
}
