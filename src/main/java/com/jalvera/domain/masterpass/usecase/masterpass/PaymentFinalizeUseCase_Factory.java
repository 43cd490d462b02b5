/*
 * Provides PaymentFinalizeUseCase instances; get() looks up a MasterpassRepository and a
 * CoroutineDispatcher from two providers and passes them to the constructor.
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
public final class PaymentFinalizeUseCase_Factory implements Factory<PaymentFinalizeUseCase> {
  // Public, with no value given here; assign it and dispatcherProvider before calling get().
  public Provider<MasterpassRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public PaymentFinalizeUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static PaymentFinalizeUseCase newInstance(MasterpassRepository repository,
      CoroutineDispatcher dispatcher) {
    // Constructs anew each call, so the factory holds no use-case state.
    return new PaymentFinalizeUseCase(repository, dispatcher);
  }
}
