/*
 * Supplies GetClassifiedDetailUseCase objects to Dagger, built from the ClassifiedDetailRepository
 * and CoroutineDispatcher that the two provider fields return when get() is called, then handed to
 * newInstance.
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
public final class GetClassifiedDetailUseCase_Factory implements Factory<GetClassifiedDetailUseCase> {
  /**
   * Both provider fields are dereferenced on every get() without a check, so each must be set
   * before the first call.
   */
  public Provider<ClassifiedDetailRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetClassifiedDetailUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetClassifiedDetailUseCase newInstance(ClassifiedDetailRepository repository,
      CoroutineDispatcher dispatcher) {
    // Each call makes a new use case, even if the providers hand back the same repository and
    // dispatcher.
    return new GetClassifiedDetailUseCase(repository, dispatcher);
  }
}
