/*
 * Creates ClassifiedCountReportBySaleTypeUseCaseImpl objects for Dagger. The only dependency is a
 * ServicesDataSource, which is read from the stored provider on each get().
 */
package com.jalvera.arch.domain.pro.impl;

import com.jalvera.arch.data.source.ServicesDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedCountReportBySaleTypeUseCaseImpl_Factory implements Factory<ClassifiedCountReportBySaleTypeUseCaseImpl> {
  public Provider<ServicesDataSource> dataSourceProvider;

  @Override
  public ClassifiedCountReportBySaleTypeUseCaseImpl get() {
    // Constructs a new use case on every call instead of caching one; newInstance gives the same
    // result when a data source is already at hand.
    return newInstance(dataSourceProvider.get());
  }

  public static ClassifiedCountReportBySaleTypeUseCaseImpl newInstance(
      ServicesDataSource dataSource) {
    return new ClassifiedCountReportBySaleTypeUseCaseImpl(dataSource);
  }
}
