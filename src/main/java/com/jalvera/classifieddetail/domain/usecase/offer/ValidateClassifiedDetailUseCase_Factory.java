/*
 * Creates ValidateClassifiedDetailUseCase from a ClassifiedDetailRepository and a
 * CoroutineDispatcher that come from providers. get() resolves both and delegates to newInstance,
 * which only calls the constructor.
 */
package com.jalvera.classifieddetail.domain.usecase.offer;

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
public final class ValidateClassifiedDetailUseCase_Factory implements Factory<ValidateClassifiedDetailUseCase> {
  /**
   * Both provider fields are public and mutable, and both must be set before the first get() call.
   */
  public Provider<ClassifiedDetailRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public ValidateClassifiedDetailUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * The argument order matches the constructor: the repository comes first and the dispatcher
   * second.
   */
  public static ValidateClassifiedDetailUseCase newInstance(ClassifiedDetailRepository repository,
      CoroutineDispatcher dispatcher) {
    return new ValidateClassifiedDetailUseCase(repository, dispatcher);
  }
}
