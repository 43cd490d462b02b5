/*
 * Builds a new GetBidDetailUseCaseImpl on every get() call. The constructor receives the provided
 * BidDetailRemoteDataSource through newInstance, and then the coroutine dispatcher is injected
 * into the finished object.
 */
package com.jalvera.arch.domain.london.detail;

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
public final class GetBidDetailUseCaseImpl_Factory implements Factory<GetBidDetailUseCaseImpl> {
  /**
   * Both providers are read once per get() call and must be assigned first, or get() throws
   * NullPointerException.
   */
  public Provider<BidDetailRemoteDataSource> remoteDataSourceProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetBidDetailUseCaseImpl get() {
    GetBidDetailUseCaseImpl instance = newInstance(remoteDataSourceProvider.get());
    // This runs after construction, so the constructor cannot see the dispatcher.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Returns the object built by the constructor, with no dispatcher injected.
   */
  public static GetBidDetailUseCaseImpl newInstance(BidDetailRemoteDataSource remoteDataSource) {
    return new GetBidDetailUseCaseImpl(remoteDataSource);
  }
}
