/*
 * Produces JoinBiddingRoomUseCase instances for Dagger by combining a LondonRepository and a
 * CoroutineDispatcher, each fetched from its provider, in one constructor call made through
 * newInstance.
 */
package com.jalvera.domain.london.usecase.socket;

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
public final class JoinBiddingRoomUseCase_Factory implements Factory<JoinBiddingRoomUseCase> {
  // No constructor sets this field, so it starts as null and has to be assigned before get() can
  // succeed.
  public Provider<LondonRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public JoinBiddingRoomUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  // Static, so a use case can also be built from plain values without any provider.
  public static JoinBiddingRoomUseCase newInstance(LondonRepository repository,
      CoroutineDispatcher dispatcher) {
    return new JoinBiddingRoomUseCase(repository, dispatcher);
  }
}
