/*
 * Supplies VDITraceFunnelUseCaseImpl objects to Dagger, wiring each one to the ServicesDataSource
 * obtained from the provider field.
 */
package com.jalvera.arch.domain.services.services360edr.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VDITraceFunnelUseCaseImpl_Factory implements Factory<VDITraceFunnelUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public VDITraceFunnelUseCaseImpl get() {
    // Resolves the dependency at call time, then delegates to create so that both entry points
    // build objects the same way.
    return create(provider.get());
  }

  public static VDITraceFunnelUseCaseImpl create(ServicesDataSource s) {
    return new VDITraceFunnelUseCaseImpl(s);
  }
}
