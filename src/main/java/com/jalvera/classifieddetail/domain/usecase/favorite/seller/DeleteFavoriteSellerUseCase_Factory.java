/*
 * Builds DeleteFavoriteSellerUseCase on request. get() asks each of its two providers for a value
 * and hands the repository and the dispatcher, in that order, to the constructor through
 * newInstance.
 */
package com.jalvera.classifieddetail.domain.usecase.favorite.seller;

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
public final class DeleteFavoriteSellerUseCase_Factory implements Factory<DeleteFavoriteSellerUseCase> {
  public Provider<ClassifiedDetailRepository> repositoryProvider;

  /**
   * Read on every get() call, after the repository provider, since Java evaluates method arguments
   * left to right.
   */
  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public DeleteFavoriteSellerUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static DeleteFavoriteSellerUseCase newInstance(ClassifiedDetailRepository repository,
      CoroutineDispatcher dispatcher) {
    return new DeleteFavoriteSellerUseCase(repository, dispatcher);
  }
}
