/*
 * Makes a new RenameTourUseCaseImpl on each get() call, passing it whatever TourRemoteDataSource
 * the provider returns at that moment.
 */
package com.jalvera.arch.domain.pro.tour.renametour;

import com.jalvera.arch.data.source.remote.TourRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenameTourUseCaseImpl_Factory implements Factory<RenameTourUseCaseImpl> {
  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  @Override
  public RenameTourUseCaseImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  /**
   * Static entry point that builds the use case from a given data source without going through the
   * provider field.
   */
  public static RenameTourUseCaseImpl newInstance(TourRemoteDataSource remoteDataSource) {
    return new RenameTourUseCaseImpl(remoteDataSource);
  }
}
