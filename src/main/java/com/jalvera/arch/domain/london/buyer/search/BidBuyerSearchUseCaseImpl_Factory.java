/*
 * Builds a new BidBuyerSearchUseCaseImpl on every get() call. The constructor receives the
 * provided remote data source through newInstance, and then the coroutine dispatcher is injected
 * into the built object.
 */
package com.jalvera.arch.domain.london.buyer.search;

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
public final class BidBuyerSearchUseCaseImpl_Factory implements Factory<BidBuyerSearchUseCaseImpl> {
  /**
   * Both providers are read once per get() call and must be assigned before it, or get() throws
   * NullPointerException.
   */
  public Provider<BidBuyerRemoteDataSource> remoteDataSourceProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public BidBuyerSearchUseCaseImpl get() {
    BidBuyerSearchUseCaseImpl instance = newInstance(remoteDataSourceProvider.get());
    // This happens after construction, so nothing in the constructor can see the dispatcher yet.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Only calls the constructor; the returned object has no dispatcher injected.
   */
  public static BidBuyerSearchUseCaseImpl newInstance(BidBuyerRemoteDataSource remoteDataSource) {
    return new BidBuyerSearchUseCaseImpl(remoteDataSource);
  }
}
