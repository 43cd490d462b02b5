/*
 * Constructs a StartingPointUseCaseImpl with a remote tour data source, then passes a coroutine
 * dispatcher to it through BaseCoroutineUseCase_MembersInjector.injectDispatcher before returning
 * it. Both inputs come from public provider fields that need to be set first.
 */
package com.jalvera.arch.domain.pro.tour.startingpoint;

import com.jalvera.arch.data.source.remote.TourRemoteDataSource;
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
public final class StartingPointUseCaseImpl_Factory implements Factory<StartingPointUseCaseImpl> {
  public Provider<TourRemoteDataSource> remoteDataSourceProvider;

  public Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  @Override
  public StartingPointUseCaseImpl get() {
    StartingPointUseCaseImpl instance = newInstance(remoteDataSourceProvider.get());
    // This happens after the constructor, so the dispatcher is not there while the object is being
    // built, and calling newInstance directly skips it.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, coroutineDispatcherProvider.get());
    return instance;
  }

  public static StartingPointUseCaseImpl newInstance(TourRemoteDataSource remoteDataSource) {
    return new StartingPointUseCaseImpl(remoteDataSource);
  }
}
