/*
 * Builds a new LondonCommonUseCaseImpl on every get() call. The constructor takes the provided
 * LondonCommonRemoteDataSource through newInstance, and then the coroutine dispatcher is injected
 * into the completed object.
 */
package com.jalvera.arch.domain.london.common;

import com.jalvera.arch.data.source.remote.london.common.LondonCommonRemoteDataSource;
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
public final class LondonCommonUseCaseImpl_Factory implements Factory<LondonCommonUseCaseImpl> {
  /**
   * Both providers are read once per get() call and must be assigned before it, or get() throws
   * NullPointerException.
   */
  public Provider<LondonCommonRemoteDataSource> remoteDataSourceProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public LondonCommonUseCaseImpl get() {
    LondonCommonUseCaseImpl instance = newInstance(remoteDataSourceProvider.get());
    // This runs after the constructor returns, so the dispatcher is unavailable during
    // construction.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Returns the constructed object without injecting its dispatcher.
   */
  public static LondonCommonUseCaseImpl newInstance(
      LondonCommonRemoteDataSource remoteDataSource) {
    return new LondonCommonUseCaseImpl(remoteDataSource);
  }
}
