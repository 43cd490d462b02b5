/*
 * Dagger factory that builds the use case on demand: get() pulls a data source from sourceProvider
 * and passes it to newInstance, which calls the constructor. newInstance can also be called
 * directly when a data source is already at hand.
 */
package com.jalvera.arch.domain.vehiclevirtualtour.edr;

import com.jalvera.arch.data.source.VehicleVirtualTourDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourTraceViewEdrUseCaseCaseImpl_Factory implements Factory<VehicleVirtualTourTraceViewEdrUseCaseCaseImpl> {
  public Provider sourceProvider;

  @Override
  public VehicleVirtualTourTraceViewEdrUseCaseCaseImpl get() {
    // The provider is declared raw, so its result must be cast to VehicleVirtualTourDataSource.
    // Each get() call builds a new instance.
    return newInstance((VehicleVirtualTourDataSource) sourceProvider.get());
  }

  public static VehicleVirtualTourTraceViewEdrUseCaseCaseImpl newInstance(
      VehicleVirtualTourDataSource source) {
    return new VehicleVirtualTourTraceViewEdrUseCaseCaseImpl(source);
  }
}
