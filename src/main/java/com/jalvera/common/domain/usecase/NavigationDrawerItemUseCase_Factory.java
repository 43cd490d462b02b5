/*
 * Creates a NavigationDrawerItemUseCase from a repository and a coroutine dispatcher. Each get()
 * asks both providers anew and forwards the results to newInstance, which calls the two-argument
 * constructor.
 */
package com.jalvera.common.domain.usecase;

import com.jalvera.common.data.repo.NavigationDrawerItemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationDrawerItemUseCase_Factory implements Factory<NavigationDrawerItemUseCase> {
  public Provider<NavigationDrawerItemRepository> repositoryProvider;

  // Like repositoryProvider, this must be set before get(); a null field fails with
  // NullPointerException.
  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public NavigationDrawerItemUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the dispatcher.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static NavigationDrawerItemUseCase newInstance(
      NavigationDrawerItemRepository repository, CoroutineDispatcher dispatcher) {
    return new NavigationDrawerItemUseCase(repository, dispatcher);
  }
}
