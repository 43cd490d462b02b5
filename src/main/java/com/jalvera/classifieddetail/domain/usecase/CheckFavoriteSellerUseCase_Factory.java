/*
 * Produces CheckFavoriteSellerUseCase objects for Dagger from a ClassifiedDetailRepository and a
 * CoroutineDispatcher; get() pulls each from its provider field and forwards both to the static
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
public final class CheckFavoriteSellerUseCase_Factory implements Factory<CheckFavoriteSellerUseCase> {
  /**
   * Both provider fields must hold a value before get() runs; a null one makes get() throw
   * NullPointerException.
   */
  public Provider<ClassifiedDetailRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public CheckFavoriteSellerUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CheckFavoriteSellerUseCase newInstance(ClassifiedDetailRepository repository,
      CoroutineDispatcher dispatcher) {
    // Uses new, so every call yields a separate use case even if the dependencies are shared.
    return new CheckFavoriteSellerUseCase(repository, dispatcher);
  }
}
