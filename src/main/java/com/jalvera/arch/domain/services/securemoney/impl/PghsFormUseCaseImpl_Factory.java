/*
 * Supplies PghsFormUseCaseImpl objects to Dagger by fetching a ServicesDataSource from the
 * provider and building a new use case around it.
 */
package com.jalvera.arch.domain.services.securemoney.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PghsFormUseCaseImpl_Factory implements Factory<PghsFormUseCaseImpl> {
  public Provider<ServicesDataSource> provider;

  @Override
  public PghsFormUseCaseImpl get() {
    return create(provider.get());
  }

  /**
   * Can be called directly when a data source is already at hand, which skips the provider
   * entirely.
   */
  public static PghsFormUseCaseImpl create(ServicesDataSource s) {
    return new PghsFormUseCaseImpl(s);
  }
}
