/*
 * Dagger factory that creates ClassifiedRecommendationsUseCaseImpl, taking its
 * ClassifiedRepository from repositoryProvider in get() and building it through the static
 * newInstance.
 */
package com.jalvera.arch.domain.classified.impl;

import com.jalvera.arch.repository.ClassifiedRepository;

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
public final class ClassifiedRecommendationsUseCaseImpl_Factory implements Factory<ClassifiedRecommendationsUseCaseImpl> {
  public Provider repositoryProvider;

  @Override
  public ClassifiedRecommendationsUseCaseImpl get() {
    // A provider value of another type fails this cast with ClassCastException.
    return newInstance((ClassifiedRepository) repositoryProvider.get());
  }

  public static ClassifiedRecommendationsUseCaseImpl newInstance(ClassifiedRepository repository) {
    return new ClassifiedRecommendationsUseCaseImpl(repository);
  }
}
