/*
 * Builds a new BidBuyerSelectStepUseCaseImpl on every get() call. The provided remote data source
 * goes to the constructor through newInstance, and the coroutine dispatcher is injected into the
 * finished instance afterwards.
 */
package com.jalvera.arch.domain.london.buyer.select;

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
public final class BidBuyerSelectStepUseCaseImpl_Factory implements Factory<BidBuyerSelectStepUseCaseImpl> {
  /**
   * Both providers are read once per get() call, so they must be assigned before it runs or it
   * throws NullPointerException.
   */
  public Provider<BidBuyerRemoteDataSource> remoteDataSourceProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public BidBuyerSelectStepUseCaseImpl get() {
    BidBuyerSelectStepUseCaseImpl instance = newInstance(remoteDataSourceProvider.get());
    // The dispatcher is set after construction, so the constructor runs while the dispatcher is
    // still unset.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Calls the constructor alone and returns the instance with no dispatcher injected.
   */
  public static BidBuyerSelectStepUseCaseImpl newInstance(
      BidBuyerRemoteDataSource remoteDataSource) {
    return new BidBuyerSelectStepUseCaseImpl(remoteDataSource);
  }
}
