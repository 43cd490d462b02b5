/*
 * Constructs AddTourInfoUseCaseImpl objects: get() reads a TourLocalDataSource from the provider
 * and passes it to newInstance, which wraps the constructor.
 */
package com.jalvera.arch.domain.pro.tour.addtourinfo;

import com.jalvera.arch.data.source.local.TourLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AddTourInfoUseCaseImpl}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddTourInfoUseCaseImpl_Factory implements Factory<AddTourInfoUseCaseImpl> {
  // Starts null, because the class declares no constructor to assign it.
  public Provider<TourLocalDataSource> sourceProvider;

  @Override
  public AddTourInfoUseCaseImpl get() {
    // Each call constructs a new use case.
    return newInstance(sourceProvider.get());
  }

  public static AddTourInfoUseCaseImpl newInstance(TourLocalDataSource source) {
    return new AddTourInfoUseCaseImpl(source);
  }
}
