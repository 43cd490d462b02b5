/*
 * Creates GetGimbalTrainingsUseCaseImpl objects for Dagger from the remote tour data source,
 * whereas GetGimbalsUseCaseImpl_Factory uses the local one.
 */
package com.jalvera.arch.domain.pro.tour.gimbaltraining;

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
public final class GetGimbalTrainingsUseCaseImpl_Factory implements Factory<GetGimbalTrainingsUseCaseImpl> {
  // A null value here makes get() throw NullPointerException, so assign it before use.
  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  @Override
  public GetGimbalTrainingsUseCaseImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  // Builds from a data source that is handed in, skipping the provider.
  public static GetGimbalTrainingsUseCaseImpl newInstance(TourRemoteDataSource remoteDataSource) {
    return new GetGimbalTrainingsUseCaseImpl(remoteDataSource);
  }
}
