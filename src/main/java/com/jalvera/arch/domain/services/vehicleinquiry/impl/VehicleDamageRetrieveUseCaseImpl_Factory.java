/*
 * Supplies VehicleDamageRetrieveUseCaseImpl objects to Dagger. get() resolves the
 * ServicesDataSource through the provider field and hands construction to create.
 */
package com.jalvera.arch.domain.services.vehicleinquiry.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleDamageRetrieveUseCaseImpl_Factory implements Factory<VehicleDamageRetrieveUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public VehicleDamageRetrieveUseCaseImpl get() {
    // Nothing is cached here: two calls give two distinct use case objects, each bound to whatever
    // the provider returned at that time.
    return create(provider.get());
  }

  public static VehicleDamageRetrieveUseCaseImpl create(
      ServicesDataSource s) {
    return new VehicleDamageRetrieveUseCaseImpl(s);
  }
}
