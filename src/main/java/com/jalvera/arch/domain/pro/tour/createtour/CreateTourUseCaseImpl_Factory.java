/*
 * Produces CreateTourUseCaseImpl objects: get() obtains the remote tour source from the provider
 * and hands it to newInstance, which calls the constructor.
 */
package com.jalvera.arch.domain.pro.tour.createtour;

import com.jalvera.arch.data.source.remote.TourRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CreateTourUseCaseImpl}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateTourUseCaseImpl_Factory implements Factory<CreateTourUseCaseImpl> {
  // Public mutable field that stays null until it is assigned.
  public Provider<TourRemoteDataSource> sourceProvider;

  @Override
  public CreateTourUseCaseImpl get() {
    // Yields a distinct use case on each call.
    return newInstance(sourceProvider.get());
  }

  public static CreateTourUseCaseImpl newInstance(TourRemoteDataSource source) {
    return new CreateTourUseCaseImpl(source);
  }
}
