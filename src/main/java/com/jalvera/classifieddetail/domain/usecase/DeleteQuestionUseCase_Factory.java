/*
 * Builds DeleteQuestionUseCase objects for Dagger from a ClassifiedDetailRepository and a
 * CoroutineDispatcher, each pulled from its provider field when get() runs and then passed to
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
public final class DeleteQuestionUseCase_Factory implements Factory<DeleteQuestionUseCase> {
  /**
   * Both provider fields must hold a value before get() is called; either left null makes get()
   * throw NullPointerException.
   */
  public Provider<ClassifiedDetailRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public DeleteQuestionUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static DeleteQuestionUseCase newInstance(ClassifiedDetailRepository repository,
      CoroutineDispatcher dispatcher) {
    // Uses new, so every call returns a separate use case even when the dependencies are shared.
    return new DeleteQuestionUseCase(repository, dispatcher);
  }
}
