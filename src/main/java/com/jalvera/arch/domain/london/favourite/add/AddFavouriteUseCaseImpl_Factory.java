/*
 * Produces AddFavouriteUseCaseImpl instances from two providers. get() obtains a
 * FavouriteRemoteDataSource and constructs the use case via newInstance. It then obtains a
 * CoroutineDispatcher and gives it to BaseCoroutineUseCase_MembersInjector.injectDispatcher, so
 * the returned object has both dependencies.
 */
package com.jalvera.arch.domain.london.favourite.add;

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
public final class AddFavouriteUseCaseImpl_Factory implements Factory<AddFavouriteUseCaseImpl> {
  public Provider<FavouriteRemoteDataSource> sourceProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public AddFavouriteUseCaseImpl get() {
    AddFavouriteUseCaseImpl instance = newInstance(sourceProvider.get());
    // This runs after construction because the constructor receives only the data source. Each
    // get() call creates a fresh object with new.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  public static AddFavouriteUseCaseImpl newInstance(FavouriteRemoteDataSource source) {
    return new AddFavouriteUseCaseImpl(source);
  }
}
