/*
 * Builds CheckRiskWithResultUseCase objects for Dagger by resolving a ClassifiedDetailRepository
 * and a CoroutineDispatcher from the two provider fields and handing them to newInstance, which
 * works without providers as well.
 */
package com.jalvera.classifieddetail.domain.usecase;

import com.jalvera.classifieddetail.data.repo.detail.ClassifiedDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckRiskWithResultUseCase_Factory implements Factory<CheckRiskWithResultUseCase> {
  /**
   * Read on every get() call with no null check, so this field and dispatcherProvider must both be
   * set first.
   */
  public Provider<ClassifiedDetailRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public CheckRiskWithResultUseCase get() {
    // The repository provider is called before the dispatcher provider, because Java evaluates
    // arguments left to right.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CheckRiskWithResultUseCase newInstance(ClassifiedDetailRepository repository,
      CoroutineDispatcher dispatcher) {
    return new CheckRiskWithResultUseCase(repository, dispatcher);
  }
}
