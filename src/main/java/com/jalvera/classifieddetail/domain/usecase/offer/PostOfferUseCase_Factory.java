/*
 * Supplies PostOfferUseCase instances to Dagger by passing a detail repository and a coroutine
 * dispatcher into the use case's constructor.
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
public final class PostOfferUseCase_Factory implements Factory<PostOfferUseCase> {
  public Provider<ClassifiedDetailRepository> repositoryProvider;

  /**
   * Its value becomes the second constructor argument, after the repository.
   */
  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public PostOfferUseCase get() {
    // Each call resolves both providers again, so whether two use cases share a repository or
    // dispatcher depends on how those providers are bound.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static PostOfferUseCase newInstance(ClassifiedDetailRepository repository,
      CoroutineDispatcher dispatcher) {
    return new PostOfferUseCase(repository, dispatcher);
  }
}
