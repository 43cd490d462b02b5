/*
 * Dagger factory for ApartmentComplexSelectionUseCaseImpl: get() takes the
 * ApplicationRemoteDataSource from remoteDataSourceProvider, casts it, and calls newInstance,
 * which builds the use case with it.
 */
package com.jalvera.arch.domain.classified.impl;

import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource;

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
public final class ApartmentComplexSelectionUseCaseImpl_Factory implements Factory<ApartmentComplexSelectionUseCaseImpl> {
  // Raw Provider, so the cast in get() is the only type check; it must be set before get().
  public Provider remoteDataSourceProvider;

  @Override
  public ApartmentComplexSelectionUseCaseImpl get() {
    return newInstance((ApplicationRemoteDataSource) remoteDataSourceProvider.get());
  }

  public static ApartmentComplexSelectionUseCaseImpl newInstance(
      ApplicationRemoteDataSource remoteDataSource) {
    return new ApartmentComplexSelectionUseCaseImpl(remoteDataSource);
  }
}
