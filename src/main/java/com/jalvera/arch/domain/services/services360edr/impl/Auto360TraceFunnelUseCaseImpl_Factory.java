/*
 * Supplies Auto360TraceFunnelUseCaseImpl objects to Dagger. get() resolves the ServicesDataSource
 * through the provider field, then hands construction to create.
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
public final class Auto360TraceFunnelUseCaseImpl_Factory implements Factory<Auto360TraceFunnelUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public Auto360TraceFunnelUseCaseImpl get() {
    return create(provider.get());
  }

  /**
   * This is the only construction path, so get() and direct callers produce instances wired the
   * same way.
   */
  public static Auto360TraceFunnelUseCaseImpl create(
      ServicesDataSource s) {
    return new Auto360TraceFunnelUseCaseImpl(s);
  }
}
