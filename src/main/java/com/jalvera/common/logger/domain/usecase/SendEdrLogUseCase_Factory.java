/*
 * Builds SendEdrLogUseCase from a kotlinx Json instance, an EdrRepository and a
 * CoroutineDispatcher. All three providers are resolved on each get() and passed to the
 * constructor.
 */
package com.jalvera.common.logger.domain.usecase;

import com.jalvera.common.logger.domain.EdrRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendEdrLogUseCase_Factory implements Factory<SendEdrLogUseCase> {
  public Provider<Json> jsonProvider;

  public Provider<EdrRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public SendEdrLogUseCase get() {
    return newInstance(jsonProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Arguments go to the constructor in the order json, repository, dispatcher, and get() resolves
   * the providers in that same order.
   */
  public static SendEdrLogUseCase newInstance(Json json, EdrRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SendEdrLogUseCase(json, repository, dispatcher);
  }
}
