/*
 * Builds a GetMyClassifiedsUseCaseImpl on request by taking a TourRemoteDataSource from a provider
 * and passing it to the constructor, so each get() call makes a fresh instance.
 */
package com.jalvera.arch.domain.pro.tour.myclassified;

import com.jalvera.arch.data.source.remote.TourRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMyClassifiedsUseCaseImpl_Factory implements Factory<GetMyClassifiedsUseCaseImpl> {
  /**
   * The field is public, not final and starts null, so it must be assigned before get() runs.
   */
  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  @Override
  public GetMyClassifiedsUseCaseImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static GetMyClassifiedsUseCaseImpl newInstance(TourRemoteDataSource remoteDataSource) {
    return new GetMyClassifiedsUseCaseImpl(remoteDataSource);
  }
}
