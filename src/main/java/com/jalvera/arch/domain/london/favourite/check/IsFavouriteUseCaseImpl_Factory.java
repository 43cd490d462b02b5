/*
 * Creates IsFavouriteUseCaseImpl objects on demand. get() resolves a FavouriteRemoteDataSource,
 * passes it to newInstance for construction, and afterwards feeds a CoroutineDispatcher from
 * dispatcherProvider into BaseCoroutineUseCase_MembersInjector.injectDispatcher before returning.
 */
package com.jalvera.arch.domain.london.favourite.check;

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
public final class IsFavouriteUseCaseImpl_Factory implements Factory<IsFavouriteUseCaseImpl> {
  public Provider<FavouriteRemoteDataSource> sourceProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public IsFavouriteUseCaseImpl get() {
    IsFavouriteUseCaseImpl instance = newInstance(sourceProvider.get());
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  /**
   * Static entry that takes just the data source and calls the constructor. Callers using it
   * directly get no dispatcher injection.
   */
  public static IsFavouriteUseCaseImpl newInstance(FavouriteRemoteDataSource source) {
    return new IsFavouriteUseCaseImpl(source);
  }
}
