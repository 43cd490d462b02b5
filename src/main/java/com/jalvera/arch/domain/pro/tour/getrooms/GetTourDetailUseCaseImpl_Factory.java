/*
 * Creates GetTourDetailUseCaseImpl objects for Dagger from the remote tour data source provider.
 */
package com.jalvera.arch.domain.pro.tour.getrooms;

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
public final class GetTourDetailUseCaseImpl_Factory implements Factory<GetTourDetailUseCaseImpl> {
  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  @Override
  public GetTourDetailUseCaseImpl get() {
    // Delegates to newInstance so that both paths share one construction step.
    return newInstance(remoteDataSourceProvider.get());
  }

  // Accepts any data source, so it bypasses the provider field.
  public static GetTourDetailUseCaseImpl newInstance(TourRemoteDataSource remoteDataSource) {
    return new GetTourDetailUseCaseImpl(remoteDataSource);
  }
}
