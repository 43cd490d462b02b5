/*
 * Creates AdultContentWarningTextUseCase objects for Dagger by resolving a
 * ClassifiedDetailRepository and a CoroutineDispatcher from the two provider fields and passing
 * them to newInstance, which can also be called directly.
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
public final class AdultContentWarningTextUseCase_Factory implements Factory<AdultContentWarningTextUseCase> {
  /**
   * Read on every get() call without a check, so both this and dispatcherProvider must be set
   * first or get() throws NullPointerException.
   */
  public Provider<ClassifiedDetailRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public AdultContentWarningTextUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AdultContentWarningTextUseCase newInstance(ClassifiedDetailRepository repository,
      CoroutineDispatcher dispatcher) {
    // Each call returns a new use case, even when the providers give back shared dependencies.
    return new AdultContentWarningTextUseCase(repository, dispatcher);
  }
}
