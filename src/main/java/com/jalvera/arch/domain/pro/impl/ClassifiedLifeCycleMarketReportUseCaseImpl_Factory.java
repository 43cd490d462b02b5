/*
 * Supplies ClassifiedLifeCycleMarketReportUseCaseImpl objects as a Dagger Factory, building each
 * one from a ServicesDataSource obtained from the stored provider.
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
public final class ClassifiedLifeCycleMarketReportUseCaseImpl_Factory implements Factory<ClassifiedLifeCycleMarketReportUseCaseImpl> {
  public Provider<ServicesDataSource> dataSourceProvider;

  @Override
  public ClassifiedLifeCycleMarketReportUseCaseImpl get() {
    // The provider is consulted again on every call, so repeated get() calls yield separate use
    // case objects, even when they share one data source.
    return newInstance(dataSourceProvider.get());
  }

  public static ClassifiedLifeCycleMarketReportUseCaseImpl newInstance(
      ServicesDataSource dataSource) {
    return new ClassifiedLifeCycleMarketReportUseCaseImpl(dataSource);
  }
}
