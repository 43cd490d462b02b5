/*
 * Builds a new GetImageUseCaseImpl on every get() call. The provided BidDetailRemoteDataSource
 * goes to the constructor through newInstance, and the coroutine dispatcher is injected into the
 * built instance afterwards.
 */
package com.jalvera.arch.domain.london.detail.image;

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
public final class GetImageUseCaseImpl_Factory implements Factory<GetImageUseCaseImpl> {
  /**
   * Both providers are read once per get() call and must be assigned before it, or get() throws
   * NullPointerException.
   */
  public Provider<BidDetailRemoteDataSource> remoteDataSourceProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetImageUseCaseImpl get() {
    GetImageUseCaseImpl instance = newInstance(remoteDataSourceProvider.get());
    // This happens after the constructor returns, so the dispatcher is unset during construction.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Only calls the constructor and injects no dispatcher.
   */
  public static GetImageUseCaseImpl newInstance(BidDetailRemoteDataSource remoteDataSource) {
    return new GetImageUseCaseImpl(remoteDataSource);
  }
}
