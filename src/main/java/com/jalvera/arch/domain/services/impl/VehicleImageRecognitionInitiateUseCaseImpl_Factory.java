/*
 * Dagger factory for VehicleImageRecognitionInitiateUseCaseImpl: get takes a ServicesDataSource
 * from the provider and hands it to newInstance, which just calls the constructor, so each get
 * builds a new use case. The provider field has to be set before get is called.
 */
package com.jalvera.arch.domain.services.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleImageRecognitionInitiateUseCaseImpl_Factory implements Factory<VehicleImageRecognitionInitiateUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public VehicleImageRecognitionInitiateUseCaseImpl get() {
    return newInstance(provider.get());
  }

  public static VehicleImageRecognitionInitiateUseCaseImpl newInstance(
      ServicesDataSource dataSource) {
    return new VehicleImageRecognitionInitiateUseCaseImpl(dataSource);
  }
}
