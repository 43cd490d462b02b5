/*
 * Dagger factory for VehicleValuationUseCaseImpl: get reads a ServicesDataSource from the provider
 * and hands it to newInstance, which calls the constructor, giving a new use case on every get.
 * The provider field must be set first.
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
public final class VehicleValuationUseCaseImpl_Factory implements Factory<VehicleValuationUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public VehicleValuationUseCaseImpl get() {
    return newInstance(provider.get());
  }

  public static VehicleValuationUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new VehicleValuationUseCaseImpl(dataSource);
  }
}
