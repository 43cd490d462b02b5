/*
 * Produces OtobidRepositoryImpl instances. get() asks the provider for an OtobidRemoteDataSource
 * each time and passes it to newInstance, so the static method is the one place the constructor is
 * invoked.
 */
package com.jalvera.data.otobid.repo;

import com.jalvera.data.otobid.repo.datasource.remote.OtobidRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtobidRepositoryImpl_Factory implements Factory<OtobidRepositoryImpl> {
  /**
   * Must be assigned before get() is first called, because a null field makes get() fail with
   * NullPointerException.
   */
  public Provider<OtobidRemoteDataSource> remoteDataSourceProvider;

  @Override
  public OtobidRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static OtobidRepositoryImpl newInstance(OtobidRemoteDataSource remoteDataSource) {
    return new OtobidRepositoryImpl(remoteDataSource);
  }
}
