/*
 * Builds GetTourInfoUseCaseImpl objects for Dagger around the local tour data source;
 * GetTourDetailWithStatusUseCaseImpl_Factory takes a GetTourInfoUseCase as one of its inputs.
 */
package com.jalvera.arch.domain.pro.tour.gettourinfo;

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
public final class GetTourInfoUseCaseImpl_Factory implements Factory<GetTourInfoUseCaseImpl> {
  // Read on every get(), so it must be assigned beforehand.
  public Provider<TourLocalDataSource> localDataSourceProvider;

  @Override
  public GetTourInfoUseCaseImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  // Provider-free path for a caller that already has the local source.
  public static GetTourInfoUseCaseImpl newInstance(TourLocalDataSource localDataSource) {
    return new GetTourInfoUseCaseImpl(localDataSource);
  }
}
