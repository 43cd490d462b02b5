/*
 * Supplies Estate360TraceFunnelUseCaseImpl objects to Dagger. get() pulls a ServicesDataSource
 * from the provider and passes it to create, which calls the constructor.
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
public final class Estate360TraceFunnelUseCaseImpl_Factory implements Factory<Estate360TraceFunnelUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public Estate360TraceFunnelUseCaseImpl get() {
    return create(provider.get());
  }

  /**
   * Wraps the data source, exactly as given, in a new instance.
   */
  public static Estate360TraceFunnelUseCaseImpl create(
      ServicesDataSource s) {
    return new Estate360TraceFunnelUseCaseImpl(s);
  }
}
