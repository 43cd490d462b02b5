/*
 * Dagger factory for SslPinningSampleRepository: get() takes one data source from its single
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.jalvera.arch.repository;

import com.jalvera.arch.data.source.SslPinningSampleDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SslPinningSampleRepository_Factory implements Factory<SslPinningSampleRepository> {
  private final Provider<SslPinningSampleDataSource> sourceProvider;

  public SslPinningSampleRepository_Factory(
      Provider<SslPinningSampleDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  /**
   * Returns a new repository on each call; this factory keeps no instance.
   */
  @Override
  public SslPinningSampleRepository get() {
    return newInstance(sourceProvider.get());
  }

  public static SslPinningSampleRepository newInstance(SslPinningSampleDataSource source) {
    return new SslPinningSampleRepository(source);
  }
}
