/*
 * Creates ProReportUseCaseImp objects for Dagger. Each get() takes a ProDataSource from the held
 * provider and hands it to newInstance, which callers can also use directly with a data source of
 * their own.
 */
package com.jalvera.arch.domain.pro.edr;

import com.jalvera.arch.data.source.remote.ProDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProReportUseCaseImp_Factory implements Factory<ProReportUseCaseImp> {
  public Provider<ProDataSource> dataSourceProvider;

  @Override
  public ProReportUseCaseImp get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ProReportUseCaseImp newInstance(ProDataSource dataSource) {
    return new ProReportUseCaseImp(dataSource);
  }
}
