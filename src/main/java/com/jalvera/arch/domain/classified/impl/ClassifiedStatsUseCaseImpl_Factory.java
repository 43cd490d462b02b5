/*
 * Builds ClassifiedStatsUseCaseImpl objects for Dagger, taking the ReportingDataRepository from an
 * injected provider.
 */
package com.jalvera.arch.domain.classified.impl;

import com.jalvera.arch.repository.ReportingDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedStatsUseCaseImpl_Factory implements Factory<ClassifiedStatsUseCaseImpl> {
  /**
   * Must be set before get() is called; it is asked for a repository again on each call.
   */
  public Provider<ReportingDataRepository> repositoryProvider;

  @Override
  public ClassifiedStatsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Builds the same object without a provider; get() delegates here, so both paths construct it
   * identically.
   */
  public static ClassifiedStatsUseCaseImpl newInstance(ReportingDataRepository repository) {
    return new ClassifiedStatsUseCaseImpl(repository);
  }
}
