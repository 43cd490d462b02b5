/*
 * Creates GetStoreValidationStatusUseCase objects for Dagger by taking a repository and a
 * dispatcher from providers on each get() call and handing them to the constructor via
 * newInstance.
 */
package com.jalvera.domain.london.usecase.storevalidation;

import com.jalvera.data.london.repo.LondonRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetStoreValidationStatusUseCase_Factory implements Factory<GetStoreValidationStatusUseCase> {
  // Left null until assigned from outside, since the class declares no constructor; get() needs
  // this field and the dispatcher field set first.
  public Provider<LondonRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetStoreValidationStatusUseCase get() {
    // The repository argument is evaluated before the dispatcher, so its provider is always asked
    // first.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  // Calls the constructor directly, so callers that already hold both values need no providers.
  public static GetStoreValidationStatusUseCase newInstance(LondonRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetStoreValidationStatusUseCase(repository, dispatcher);
  }
}
