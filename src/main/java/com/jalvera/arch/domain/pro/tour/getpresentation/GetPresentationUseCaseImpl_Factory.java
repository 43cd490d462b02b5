/*
 * Supplies GetPresentationUseCaseImpl instances for Dagger, each wrapping the remote tour data
 * source obtained from the provider field.
 */
package com.jalvera.arch.domain.pro.tour.getpresentation;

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
public final class GetPresentationUseCaseImpl_Factory implements Factory<GetPresentationUseCaseImpl> {
  // Assigned from outside before use; get() dereferences it without a null check.
  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  @Override
  public GetPresentationUseCaseImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  // Same construction as get(), but takes the data source as an argument.
  public static GetPresentationUseCaseImpl newInstance(TourRemoteDataSource remoteDataSource) {
    return new GetPresentationUseCaseImpl(remoteDataSource);
  }
}
