/*
 * Supplies GetAuctionBidListUseCaseImpl objects. get() first resolves a BidDetailRemoteDataSource
 * from sourceProvider and builds the use case with it through newInstance. Only then does it fetch
 * a CoroutineDispatcher from dispatcherProvider and hand both to
 * BaseCoroutineUseCase_MembersInjector.injectDispatcher.
 */
package com.jalvera.arch.domain.london.detail.offer;

import com.jalvera.arch.data.source.remote.london.remote.BidDetailRemoteDataSource;
import com.jalvera.arch.domain.BaseCoroutineUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAuctionBidListUseCaseImpl_Factory implements Factory<GetAuctionBidListUseCaseImpl> {
  public Provider<BidDetailRemoteDataSource> sourceProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetAuctionBidListUseCaseImpl get() {
    GetAuctionBidListUseCaseImpl instance = newInstance(sourceProvider.get());
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Calling newInstance directly builds the object from the data source alone. Nothing here passes
   * a dispatcher, so the injectDispatcher step in get() is skipped.
   */
  public static GetAuctionBidListUseCaseImpl newInstance(BidDetailRemoteDataSource source) {
    return new GetAuctionBidListUseCaseImpl(source);
  }
}
