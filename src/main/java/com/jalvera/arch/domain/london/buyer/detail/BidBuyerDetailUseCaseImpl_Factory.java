/*
 * Builds a new BidBuyerDetailUseCaseImpl on every get() call. The remote data source goes to the
 * constructor through newInstance, and the coroutine dispatcher is injected into the finished
 * object afterwards.
 */
package com.jalvera.arch.domain.london.buyer.detail;

import com.jalvera.arch.data.source.remote.london.buyer.BidBuyerRemoteDataSource;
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
public final class BidBuyerDetailUseCaseImpl_Factory implements Factory<BidBuyerDetailUseCaseImpl> {
  /**
   * Both providers are read once per get() call, so they must be assigned first or get() throws
   * NullPointerException.
   */
  public Provider<BidBuyerRemoteDataSource> remoteDataSourceProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public BidBuyerDetailUseCaseImpl get() {
    BidBuyerDetailUseCaseImpl instance = newInstance(remoteDataSourceProvider.get());
    // This runs after the constructor returns, so the dispatcher is not yet set while the
    // constructor executes.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Returns the object without its dispatcher injected.
   */
  public static BidBuyerDetailUseCaseImpl newInstance(BidBuyerRemoteDataSource remoteDataSource) {
    return new BidBuyerDetailUseCaseImpl(remoteDataSource);
  }
}
