/*
 * Builds GetGimbalsUseCaseImpl objects for Dagger, drawing on the local tour data source.
 */
package com.jalvera.arch.domain.pro.tour.getgimbals;

import com.jalvera.arch.data.source.local.TourLocalDataSource;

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
public final class GetGimbalsUseCaseImpl_Factory implements Factory<GetGimbalsUseCaseImpl> {
  // Must be non-null when get() runs, or get() throws NullPointerException.
  public Provider<TourLocalDataSource> localDataSourceProvider;

  @Override
  public GetGimbalsUseCaseImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  // Builds from a supplied local data source without using the provider.
  public static GetGimbalsUseCaseImpl newInstance(TourLocalDataSource localDataSource) {
    return new GetGimbalsUseCaseImpl(localDataSource);
  }
}
