package com.jalvera.arch.domain.user.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for GDPRViewedV2UseCaseImpl. get() takes a ServicesDataSource from the provider
 * and passes it to newInstance, which calls the constructor, so each call builds a new instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GDPRViewedV2UseCaseImpl_Factory implements Factory<GDPRViewedV2UseCaseImpl> {
  /**
   * Must be assigned before get() is called, because get() reads it directly.
   */
  public Provider<ServicesDataSource> sourceProvider;

  @Override
  public GDPRViewedV2UseCaseImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static GDPRViewedV2UseCaseImpl newInstance(ServicesDataSource source) {
    return new GDPRViewedV2UseCaseImpl(source);
  }
}
