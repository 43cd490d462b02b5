/*
 * Dagger factory for BiddingSocketUseCaseImpl that combines constructor and member injection. The
 * remote data source goes in through the constructor, then BaseCoroutineUseCase_MembersInjector
 * sets the CoroutineDispatcher before the instance is returned. Both providers must be assigned
 * before get() runs.
 */
package com.jalvera.arch.domain.london.biddingsocket;

import com.jalvera.arch.data.source.remote.london.biddingsocket.BiddingSocketRemoteDataSource;
import com.jalvera.arch.domain.BaseCoroutineUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BiddingSocketUseCaseImpl_Factory implements Factory<BiddingSocketUseCaseImpl> {
  public Provider<BiddingSocketRemoteDataSource> sourceProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public BiddingSocketUseCaseImpl get() {
    BiddingSocketUseCaseImpl instance = newInstance(sourceProvider.get());
    // Done after construction because the dispatcher is a member rather than a constructor
    // argument; an object made by newInstance alone does not have it set.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  public static BiddingSocketUseCaseImpl newInstance(BiddingSocketRemoteDataSource source) {
    return new BiddingSocketUseCaseImpl(source);
  }
}
