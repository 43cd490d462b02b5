/*
 * Dagger factory for FeatureFlagUseCaseImpl: get() pulls an ApplicationRepository from
 * repositoryProvider, casts it, and builds the use case through newInstance, which is only the
 * constructor call.
 */
package com.jalvera.arch.domain.application;

import com.jalvera.arch.repository.ApplicationRepository;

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
public final class FeatureFlagUseCaseImpl_Factory implements Factory<FeatureFlagUseCaseImpl> {
  // No constructor sets this raw Provider, so it must be assigned before get(); each get() builds
  // a new instance.
  public Provider repositoryProvider;

  @Override
  public FeatureFlagUseCaseImpl get() {
    return newInstance((ApplicationRepository) repositoryProvider.get());
  }

  public static FeatureFlagUseCaseImpl newInstance(ApplicationRepository repository) {
    return new FeatureFlagUseCaseImpl(repository);
  }
}
