/*
 * Builds a new FinalizationMessageUseCaseImpl on every get() call. The provided
 * BidDetailRemoteDataSource goes to the constructor through newInstance, and the coroutine
 * dispatcher is injected into the built instance afterwards.
 */
package com.jalvera.arch.domain.london.common.finalizationmessage;

import com.jalvera.arch.data.source.remote.london.remote.BidDetailRemoteDataSource;
import com.jalvera.arch.domain.BaseCoroutineUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FinalizationMessageUseCaseImpl_Factory implements Factory<FinalizationMessageUseCaseImpl> {
  /**
   * Both providers are read once per get() call, so they must be assigned before it runs or it
   * throws NullPointerException.
   */
  public Provider<BidDetailRemoteDataSource> remoteDataSourceProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public FinalizationMessageUseCaseImpl get() {
    FinalizationMessageUseCaseImpl instance = newInstance(remoteDataSourceProvider.get());
    // This comes after construction, so the dispatcher is not yet set while the constructor runs.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Only calls the constructor; the instance it returns still has no dispatcher injected.
   */
  public static FinalizationMessageUseCaseImpl newInstance(
      BidDetailRemoteDataSource remoteDataSource) {
    return new FinalizationMessageUseCaseImpl(remoteDataSource);
  }
}
