/*
 * Builds AddFavoriteSellerUseCase for Dagger by pulling a repository and a coroutine dispatcher
 * from two providers and passing them to the use case's constructor.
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
public final class AddFavoriteSellerUseCase_Factory implements Factory<AddFavoriteSellerUseCase> {
  /**
   * Must be assigned before get() is called, because get() dereferences it directly and a null
   * provider throws NullPointerException.
   */
  public Provider<ClassifiedDetailRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public AddFavoriteSellerUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Builds the use case without providers, for callers that already hold both dependencies.
   */
  public static AddFavoriteSellerUseCase newInstance(ClassifiedDetailRepository repository,
      CoroutineDispatcher dispatcher) {
    return new AddFavoriteSellerUseCase(repository, dispatcher);
  }
}
