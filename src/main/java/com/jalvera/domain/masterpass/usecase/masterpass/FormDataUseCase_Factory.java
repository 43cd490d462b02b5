/*
 * Produces FormDataUseCase objects from two providers, a MasterpassRepository and a
 * CoroutineDispatcher, with no session passed in.
 */
package com.jalvera.domain.masterpass.usecase.masterpass;

import com.jalvera.data.masterpass.repo.MasterpassRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class FormDataUseCase_Factory implements Factory<FormDataUseCase> {
  public Provider<MasterpassRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public FormDataUseCase get() {
    // Both providers are read on every call, so a change in what they supply shows up in the next
    // use case built.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FormDataUseCase newInstance(MasterpassRepository repository,
      CoroutineDispatcher dispatcher) {
    return new FormDataUseCase(repository, dispatcher);
  }
}
