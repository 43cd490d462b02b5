/*
 * Assembles Sahi360RepositoryImpl from a local and a remote data source. Each is read from its
 * provider inside get() and passed to newInstance, which calls the constructor with the local
 * source first.
 */
package com.jalvera.data.sahi360.repo;

import com.jalvera.data.sahi360.repo.datasource.local.Sahi360LocalDataSource;
import com.jalvera.data.sahi360.repo.datasource.remote.Sahi360RemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Sahi360RepositoryImpl_Factory implements Factory<Sahi360RepositoryImpl> {
  public Provider<Sahi360LocalDataSource> localDataSourceProvider;

  public Provider<Sahi360RemoteDataSource> remoteDataSourceProvider;

  @Override
  public Sahi360RepositoryImpl get() {
    // Each get() asks both providers again and builds a fresh repository, so whether instances are
    // shared depends on how those providers are scoped.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static Sahi360RepositoryImpl newInstance(Sahi360LocalDataSource localDataSource,
      Sahi360RemoteDataSource remoteDataSource) {
    return new Sahi360RepositoryImpl(localDataSource, remoteDataSource);
  }
}
