/*
 * Supplies Estate360BottomSheetsTraceFunnelUseCaseImpl objects to Dagger. Each one is built around
 * the ServicesDataSource that the provider field returns at the moment get() runs.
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
public final class Estate360BottomSheetsTraceFunnelUseCaseImpl_Factory implements Factory<Estate360BottomSheetsTraceFunnelUseCaseImpl> {
  /**
   * Read on every get() call, so it must be set before the first request. Replacing it affects
   * only instances built afterwards.
   */
  public Provider<ServicesDataSource> provider;

  @Override
  public Estate360BottomSheetsTraceFunnelUseCaseImpl get() {
    return create(provider.get());
  }

  public static Estate360BottomSheetsTraceFunnelUseCaseImpl create(
      ServicesDataSource s) {
    return new Estate360BottomSheetsTraceFunnelUseCaseImpl(s);
  }
}
