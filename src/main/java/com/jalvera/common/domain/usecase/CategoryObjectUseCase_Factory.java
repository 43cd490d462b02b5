/*
 * Assembles CategoryObjectUseCase objects for Dagger from two providers, one for a
 * CategoryObjectRepository and one for a CoroutineDispatcher.
 */
package com.jalvera.common.domain.usecase;

import com.jalvera.common.data.repo.CategoryObjectRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryObjectUseCase_Factory implements Factory<CategoryObjectUseCase> {
  /**
   * This field and dispatcherProvider are both read in get() and never assigned here, so both must
   * be set before the first call.
   */
  public Provider<CategoryObjectRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public CategoryObjectUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the dispatcher,
    // and each call builds a new use case.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CategoryObjectUseCase newInstance(CategoryObjectRepository repository,
      CoroutineDispatcher dispatcher) {
    // Arguments are passed to the constructor in the same order they arrive.
    return new CategoryObjectUseCase(repository, dispatcher);
  }
}
