/*
 * Provides GetTermsOfUseUseCaseImpl instances for Dagger, built on the remote tour data source.
 */
package com.jalvera.arch.domain.pro.tour.gettermsofuse;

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
public final class GetTermsOfUseUseCaseImpl_Factory implements Factory<GetTermsOfUseUseCaseImpl> {
  // If this is unset, get() throws NullPointerException, so it must be filled in first.
  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  @Override
  public GetTermsOfUseUseCaseImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  // Builds the use case straight from a data source that is passed in.
  public static GetTermsOfUseUseCaseImpl newInstance(TourRemoteDataSource remoteDataSource) {
    return new GetTermsOfUseUseCaseImpl(remoteDataSource);
  }
}
