/*
 * Supplies AskQuestionUseCase objects to Dagger, built from the ClassifiedDetailRepository and
 * CoroutineDispatcher that the two provider fields return when get() is called.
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
public final class AskQuestionUseCase_Factory implements Factory<AskQuestionUseCase> {
  /**
   * get() dereferences both provider fields unchecked, so they have to be assigned before the
   * first call.
   */
  public Provider<ClassifiedDetailRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public AskQuestionUseCase get() {
    // Arguments are evaluated left to right: repository first, then dispatcher.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AskQuestionUseCase newInstance(ClassifiedDetailRepository repository,
      CoroutineDispatcher dispatcher) {
    return new AskQuestionUseCase(repository, dispatcher);
  }
}
