/*
 * Builds AddUserToBlackListUseCase objects for Dagger from a ClassifiedDetailRepository and a
 * kotlinx.coroutines CoroutineDispatcher, each pulled from its provider field when get() runs and
 * then handed to newInstance.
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
public final class AddUserToBlackListUseCase_Factory implements Factory<AddUserToBlackListUseCase> {
  /**
   * Both provider fields must be assigned before get(); either left null makes get() throw
   * NullPointerException.
   */
  public Provider<ClassifiedDetailRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public AddUserToBlackListUseCase get() {
    // The repository is resolved before the dispatcher, since Java evaluates arguments left to
    // right.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static AddUserToBlackListUseCase newInstance(ClassifiedDetailRepository repository,
      CoroutineDispatcher dispatcher) {
    return new AddUserToBlackListUseCase(repository, dispatcher);
  }
}
