/*
 * Produces GetTourUserAreaTypeListUseCaseImpl objects for Dagger by fetching the remote tour data
 * source from its provider and passing it to the constructor.
 */
package com.jalvera.arch.domain.pro.tour.getareausertype;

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
public final class GetTourUserAreaTypeListUseCaseImpl_Factory implements Factory<GetTourUserAreaTypeListUseCaseImpl> {
  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  @Override
  public GetTourUserAreaTypeListUseCaseImpl get() {
    // Nothing is cached here: each call reads the provider again and constructs a new use case.
    return newInstance(remoteDataSourceProvider.get());
  }

  // Direct build path for a data source the caller already has.
  public static GetTourUserAreaTypeListUseCaseImpl newInstance(TourRemoteDataSource remoteDataSource) {
    return new GetTourUserAreaTypeListUseCaseImpl(remoteDataSource);
  }
}
