/*
 * Provides RemoveFavouriteUseCaseImpl objects. get() takes a FavouriteRemoteDataSource from
 * sourceProvider, builds the use case with it via newInstance, then fetches a CoroutineDispatcher
 * from dispatcherProvider and supplies it through
 * BaseCoroutineUseCase_MembersInjector.injectDispatcher before handing back the instance.
 */
package com.jalvera.arch.domain.london.favourite.remove;

import com.jalvera.arch.data.source.remote.london.remote.FavouriteRemoteDataSource;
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
public final class RemoveFavouriteUseCaseImpl_Factory implements Factory<RemoveFavouriteUseCaseImpl> {
  public Provider<FavouriteRemoteDataSource> sourceProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public RemoveFavouriteUseCaseImpl get() {
    RemoveFavouriteUseCaseImpl instance = newInstance(sourceProvider.get());
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Builds the object from the data source alone. The injectDispatcher call in get() does not run
   * on this path, so direct callers must supply any dispatcher themselves.
   */
  public static RemoveFavouriteUseCaseImpl newInstance(FavouriteRemoteDataSource source) {
    return new RemoveFavouriteUseCaseImpl(source);
  }
}
