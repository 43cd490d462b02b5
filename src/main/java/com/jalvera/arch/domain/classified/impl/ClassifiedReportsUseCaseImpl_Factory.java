/*
 * Dagger factory that builds ClassifiedReportsUseCaseImpl: get() casts the raw
 * repositoryProvider's value to ReportingDataRepository and passes it to newInstance, a plain
 * constructor call.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassifiedReportsUseCaseImpl_Factory implements Factory<ClassifiedReportsUseCaseImpl> {
  // Nothing here assigns it; it must be set before get(), and each get() returns a new instance.
  public Provider repositoryProvider;

  @Override
  public ClassifiedReportsUseCaseImpl get() {
    return newInstance((ReportingDataRepository) repositoryProvider.get());
  }

  public static ClassifiedReportsUseCaseImpl newInstance(ReportingDataRepository repository) {
    return new ClassifiedReportsUseCaseImpl(repository);
  }
}
