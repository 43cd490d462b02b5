/*
 * Supplies GetTourClassifiedListUseCaseImpl objects: get() takes a TourRemoteDataSource from the
 * provider and builds a new instance through newInstance on every call.
 */
package com.jalvera.arch.domain.pro.tour.classifieds;

import com.jalvera.arch.data.source.remote.TourRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link GetTourClassifiedListUseCaseImpl}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTourClassifiedListUseCaseImpl_Factory implements Factory<GetTourClassifiedListUseCaseImpl> {
  // Assigned from outside the class; until then get() fails with NullPointerException.
  public Provider<TourRemoteDataSource> sourceProvider;

  @Override
  public GetTourClassifiedListUseCaseImpl get() {
    return newInstance(sourceProvider.get());
  }

  // Usable without the provider when a source is already at hand.
  public static GetTourClassifiedListUseCaseImpl newInstance(TourRemoteDataSource source) {
    return new GetTourClassifiedListUseCaseImpl(source);
  }
}
