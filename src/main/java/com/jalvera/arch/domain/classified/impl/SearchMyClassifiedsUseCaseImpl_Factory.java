/*
 * Produces SearchMyClassifiedsUseCaseImpl instances for Dagger, each built around a
 * ClassifiedRepository from a provider.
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
public final class SearchMyClassifiedsUseCaseImpl_Factory implements Factory<SearchMyClassifiedsUseCaseImpl> {
  public Provider<ClassifiedRepository> repositoryProvider;

  /**
   * Resolves the provider at call time rather than when this factory is made, then hands the
   * result to newInstance.
   */
  @Override
  public SearchMyClassifiedsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchMyClassifiedsUseCaseImpl newInstance(ClassifiedRepository repository) {
    return new SearchMyClassifiedsUseCaseImpl(repository);
  }
}
