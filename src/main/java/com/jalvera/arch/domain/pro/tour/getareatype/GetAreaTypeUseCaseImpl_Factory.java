/*
 * Provides GetAreaTypeUseCaseImpl instances for Dagger, each built around the remote tour data
 * source.
 */
package com.jalvera.arch.domain.pro.tour.getareatype;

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
public final class GetAreaTypeUseCaseImpl_Factory implements Factory<GetAreaTypeUseCaseImpl> {
  // If this is left unset, get() fails with NullPointerException, so assign it before the factory
  // is used.
  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  @Override
  public GetAreaTypeUseCaseImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  // Static constructor wrapper that works without the factory's provider field.
  public static GetAreaTypeUseCaseImpl newInstance(TourRemoteDataSource remoteDataSource) {
    return new GetAreaTypeUseCaseImpl(remoteDataSource);
  }
}
