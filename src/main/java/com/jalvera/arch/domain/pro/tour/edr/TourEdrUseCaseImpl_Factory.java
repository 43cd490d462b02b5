/*
 * Supplies TourEdrUseCaseImpl objects for Dagger from a single remote tour data source provider.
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
public final class TourEdrUseCaseImpl_Factory implements Factory<TourEdrUseCaseImpl> {
  // Must be assigned before get() is called; if it is null, get() throws NullPointerException.
  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  @Override
  public TourEdrUseCaseImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  // Lets callers that already hold a data source build the use case without a provider.
  public static TourEdrUseCaseImpl newInstance(TourRemoteDataSource remoteDataSource) {
    return new TourEdrUseCaseImpl(remoteDataSource);
  }
}
