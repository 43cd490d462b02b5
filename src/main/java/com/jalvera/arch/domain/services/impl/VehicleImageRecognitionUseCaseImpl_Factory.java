/*
 * Dagger factory for VehicleImageRecognitionUseCaseImpl: get pulls a ServicesDataSource from the
 * provider and passes it to newInstance, which only calls the constructor, so every get returns a
 * fresh use case. The provider must be assigned before get.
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
public final class VehicleImageRecognitionUseCaseImpl_Factory implements Factory<VehicleImageRecognitionUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public VehicleImageRecognitionUseCaseImpl get() {
    return newInstance(provider.get());
  }

  public static VehicleImageRecognitionUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new VehicleImageRecognitionUseCaseImpl(dataSource);
  }
}
