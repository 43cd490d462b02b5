/*
 * Constructs CreateAreaUseCaseImpl objects from a TourRemoteDataSource, which get() resolves
 * through the provider and passes to the static newInstance.
 */
package com.jalvera.arch.domain.pro.tour.createarea;

import com.jalvera.arch.data.source.remote.TourRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CreateAreaUseCaseImpl}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAreaUseCaseImpl_Factory implements Factory<CreateAreaUseCaseImpl> {
  // No constructor sets this field, so it must be filled before get() is called.
  public Provider<TourRemoteDataSource> sourceProvider;

  @Override
  public CreateAreaUseCaseImpl get() {
    return newInstance(sourceProvider.get());
  }

  // Forwards the source straight to the constructor.
  public static CreateAreaUseCaseImpl newInstance(TourRemoteDataSource source) {
    return new CreateAreaUseCaseImpl(source);
  }
}
