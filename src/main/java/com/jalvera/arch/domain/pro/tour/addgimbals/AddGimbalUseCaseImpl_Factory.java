/*
 * Supplies AddGimbalUseCaseImpl objects: each get() asks the provider for a TourLocalDataSource
 * and builds a new instance through newInstance.
 */
package com.jalvera.arch.domain.pro.tour.addgimbals;

import com.jalvera.arch.data.source.local.TourLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AddGimbalUseCaseImpl}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddGimbalUseCaseImpl_Factory implements Factory<AddGimbalUseCaseImpl> {
  // Public and not final; get() throws NullPointerException if it is still null.
  public Provider<TourLocalDataSource> sourceProvider;

  @Override
  public AddGimbalUseCaseImpl get() {
    return newInstance(sourceProvider.get());
  }

  // Bypasses the provider entirely, so the caller chooses the source.
  public static AddGimbalUseCaseImpl newInstance(TourLocalDataSource source) {
    return new AddGimbalUseCaseImpl(source);
  }
}
