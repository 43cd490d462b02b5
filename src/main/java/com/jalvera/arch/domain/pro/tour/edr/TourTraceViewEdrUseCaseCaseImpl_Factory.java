/*
 * Creates TourTraceViewEdrUseCaseCaseImpl objects for Dagger, each wired to whatever the remote
 * tour data source provider returns.
 */
package com.jalvera.arch.domain.pro.tour.edr;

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
public final class TourTraceViewEdrUseCaseCaseImpl_Factory implements Factory<TourTraceViewEdrUseCaseCaseImpl> {
  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  @Override
  public TourTraceViewEdrUseCaseCaseImpl get() {
    // Queries the provider on every call instead of caching its result in this factory.
    return newInstance(remoteDataSourceProvider.get());
  }

  // Constructs directly from a given data source, with no provider involved.
  public static TourTraceViewEdrUseCaseCaseImpl newInstance(TourRemoteDataSource remoteDataSource) {
    return new TourTraceViewEdrUseCaseCaseImpl(remoteDataSource);
  }
}
