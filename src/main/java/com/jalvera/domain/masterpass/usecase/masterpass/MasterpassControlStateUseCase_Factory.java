/*
 * Supplies MasterpassControlStateUseCase instances whose only dependency is a CoroutineDispatcher
 * read from a single provider.
 */
package com.jalvera.domain.masterpass.usecase.masterpass;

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
public final class MasterpassControlStateUseCase_Factory implements Factory<MasterpassControlStateUseCase> {
  // The only field; it must be set before get(), since get() dereferences it with no null check.
  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public MasterpassControlStateUseCase get() {
    return newInstance(dispatcherProvider.get());
  }

  public static MasterpassControlStateUseCase newInstance(CoroutineDispatcher dispatcher) {
    // A new object per call, even for the same dispatcher.
    return new MasterpassControlStateUseCase(dispatcher);
  }
}
