/*
 * Supplies GetTourListUseCaseImpl through Dagger's Factory interface: get() pulls a
 * TourRemoteDataSource from the held provider and passes it to create, which calls the
 * constructor.
 */
package com.jalvera.arch.domain.pro.tour.tourlist;

import com.jalvera.arch.data.source.remote.TourRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GetTourListUseCaseImpl_Factory implements Factory<GetTourListUseCaseImpl> {
  public Provider remoteDataSourceProvider;

  public static GetTourListUseCaseImpl create(TourRemoteDataSource remoteDataSource) {
    return new GetTourListUseCaseImpl(remoteDataSource);
  }

  @Override
  public GetTourListUseCaseImpl get() {
    // Nothing is cached here, so each call asks the provider again and returns a new use case.
    return create((TourRemoteDataSource) remoteDataSourceProvider.get());
  }
}
