/*
 * Produces DeleteAnswerUseCase objects for Dagger by resolving a ClassifiedDetailRepository and a
 * CoroutineDispatcher from the provider fields and handing them to the static newInstance.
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
public final class DeleteAnswerUseCase_Factory implements Factory<DeleteAnswerUseCase> {
  /**
   * Read on every get() with no null check, so this field and dispatcherProvider have to be
   * assigned beforehand.
   */
  public Provider<ClassifiedDetailRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public DeleteAnswerUseCase get() {
    // Arguments are evaluated left to right, so the repository is requested first and the
    // dispatcher second.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static DeleteAnswerUseCase newInstance(ClassifiedDetailRepository repository,
      CoroutineDispatcher dispatcher) {
    return new DeleteAnswerUseCase(repository, dispatcher);
  }
}
