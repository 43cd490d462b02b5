/*
 * Builds MasterpassFunnelEDRUseCase objects from a SendEdrLogUseCase and a CoroutineDispatcher,
 * both taken from providers; it needs neither a MasterpassRepository nor a session.
 */
package com.jalvera.domain.masterpass.usecase.masterpass;

import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;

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
public final class MasterpassFunnelEDRUseCase_Factory implements Factory<MasterpassFunnelEDRUseCase> {
  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public MasterpassFunnelEDRUseCase get() {
    // The log use case is fetched before the dispatcher, and both go to newInstance in the
    // constructor's parameter order.
    return newInstance(sendEdrLogUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static MasterpassFunnelEDRUseCase newInstance(SendEdrLogUseCase sendEdrLogUseCase,
      CoroutineDispatcher dispatcher) {
    // A new instance on every call.
    return new MasterpassFunnelEDRUseCase(sendEdrLogUseCase, dispatcher);
  }
}
