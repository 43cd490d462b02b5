/*
 * Dagger factory for ReportingDataRepository: it keeps the remote and cache source providers, and
 * each get() pulls one of each and passes them, remote first, to newInstance.
 */
package com.jalvera.arch.repository;

import com.jalvera.arch.data.source.local.ReportingCacheDataSource;
import com.jalvera.arch.data.source.remote.ReportingRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportingDataRepository_Factory implements Factory<ReportingDataRepository> {
  private final Provider<ReportingRemoteDataSource> remoteSourceProvider;

  private final Provider<ReportingCacheDataSource> cacheSourceProvider;

  public ReportingDataRepository_Factory(
      Provider<ReportingRemoteDataSource> remoteSourceProvider,
      Provider<ReportingCacheDataSource> cacheSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.cacheSourceProvider = cacheSourceProvider;
  }

  /**
   * Creates a new repository on every call; no instance is kept here.
   */
  @Override
  public ReportingDataRepository get() {
    return newInstance(remoteSourceProvider.get(), cacheSourceProvider.get());
  }

  /**
   * The argument order, remote then cache, matches the ReportingDataRepository constructor.
   */
  public static ReportingDataRepository newInstance(ReportingRemoteDataSource remoteSource,
      ReportingCacheDataSource cacheSource) {
    return new ReportingDataRepository(remoteSource, cacheSource);
  }
}
