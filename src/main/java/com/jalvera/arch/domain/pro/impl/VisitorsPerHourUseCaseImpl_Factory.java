/*
 * Builds VisitorsPerHourUseCaseImpl objects as a Dagger Factory. Its dependency is an
 * AccountDataSource rather than a report data source, read from the stored provider on every get()
 * and passed to newInstance.
 */
package com.jalvera.arch.domain.pro.impl;

import com.jalvera.arch.data.source.remote.AccountDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VisitorsPerHourUseCaseImpl_Factory implements Factory<VisitorsPerHourUseCaseImpl> {
  public Provider<AccountDataSource> dataSourceProvider;

  @Override
  public VisitorsPerHourUseCaseImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static VisitorsPerHourUseCaseImpl newInstance(AccountDataSource dataSource) {
    return new VisitorsPerHourUseCaseImpl(dataSource);
  }
}
