/*
 * Creates ClassifiedViewCountReportUseCaseImpl objects for Dagger. Each get() reads a
 * ServicesDataSource from the stored provider and passes it to the use case constructor through
 * newInstance, which returns a new object on every call.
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
public final class ClassifiedViewCountReportUseCaseImpl_Factory implements Factory<ClassifiedViewCountReportUseCaseImpl> {
  public Provider<ServicesDataSource> dataSourceProvider;

  @Override
  public ClassifiedViewCountReportUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ClassifiedViewCountReportUseCaseImpl newInstance(ServicesDataSource dataSource) {
    return new ClassifiedViewCountReportUseCaseImpl(dataSource);
  }
}
