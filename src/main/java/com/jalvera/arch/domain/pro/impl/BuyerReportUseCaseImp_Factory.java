/*
 * Serves BuyerReportUseCaseImp to Dagger by pulling a ProDataSource from the stored provider on
 * each get() and passing it to newInstance, which constructs a new use case every time.
 */
package com.jalvera.arch.domain.pro.impl;

import com.jalvera.arch.data.source.remote.ProDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyerReportUseCaseImp_Factory implements Factory<BuyerReportUseCaseImp> {
  public Provider<ProDataSource> dataSourceProvider;

  @Override
  public BuyerReportUseCaseImp get() {
    return newInstance(dataSourceProvider.get());
  }

  public static BuyerReportUseCaseImp newInstance(ProDataSource dataSource) {
    return new BuyerReportUseCaseImp(dataSource);
  }
}
