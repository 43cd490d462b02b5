/*
 * Builds GetBidListUseCaseImpl objects on request. get() takes a BidListRemoteDataSource from
 * sourceProvider and constructs the use case with newInstance. It then passes a
 * CoroutineDispatcher from dispatcherProvider to
 * BaseCoroutineUseCase_MembersInjector.injectDispatcher before returning the object.
 */
package com.jalvera.arch.domain.london.list;

import com.jalvera.arch.data.source.remote.london.remote.BidListRemoteDataSource;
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
public final class GetBidListUseCaseImpl_Factory implements Factory<GetBidListUseCaseImpl> {
  public Provider<BidListRemoteDataSource> sourceProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetBidListUseCaseImpl get() {
    GetBidListUseCaseImpl instance = newInstance(sourceProvider.get());
    // The dispatcher is not a constructor parameter, so it is attached only after construction.
    // Each get() call returns a newly created instance.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  public static GetBidListUseCaseImpl newInstance(BidListRemoteDataSource source) {
    return new GetBidListUseCaseImpl(source);
  }
}
