/*
 * Supplies GetTourInfoDataUseCaseImpl instances for Dagger, each given the remote tour data source
 * from the provider field.
 */
package com.jalvera.arch.domain.pro.tour.gettourinfodata;

import com.jalvera.arch.data.source.remote.TourRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTourInfoDataUseCaseImpl_Factory implements Factory<GetTourInfoDataUseCaseImpl> {
  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  @Override
  public GetTourInfoDataUseCaseImpl get() {
    // Fetches from the provider each time, so the factory itself keeps no instance between calls.
    return newInstance(remoteDataSourceProvider.get());
  }

  // Direct construction from an explicitly supplied data source.
  public static GetTourInfoDataUseCaseImpl newInstance(TourRemoteDataSource remoteDataSource) {
    return new GetTourInfoDataUseCaseImpl(remoteDataSource);
  }
}
