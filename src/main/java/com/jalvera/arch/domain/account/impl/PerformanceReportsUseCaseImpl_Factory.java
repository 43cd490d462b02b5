/*
 * Dagger factory for PerformanceReportsUseCaseImpl. get() pulls a ReportingDataRepository from
 * repositoryProvider and builds a new use case around it through newInstance(), which callers can
 * also use directly with a repository they already hold.
 */
package com.jalvera.arch.domain.account.impl;

import com.jalvera.arch.repository.ReportingDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerformanceReportsUseCaseImpl_Factory implements Factory<PerformanceReportsUseCaseImpl> {
  // Read on each get(); every use case it builds receives the repository this provider returns at
  // that moment.
  public Provider<ReportingDataRepository> repositoryProvider;

  @Override
  public PerformanceReportsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static PerformanceReportsUseCaseImpl newInstance(ReportingDataRepository repository) {
    return new PerformanceReportsUseCaseImpl(repository);
  }
}
