/*
 * Assembles GetFavouriteListUseCaseImpl objects. get() pulls a FavouriteRemoteDataSource from
 * sourceProvider and constructs the use case through newInstance. It then pulls a
 * CoroutineDispatcher from dispatcherProvider and passes it to
 * BaseCoroutineUseCase_MembersInjector.injectDispatcher, so construction precedes dispatcher
 * setup.
 */
package com.jalvera.arch.domain.london.favourite.list;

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
public final class GetFavouriteListUseCaseImpl_Factory implements Factory<GetFavouriteListUseCaseImpl> {
  public Provider<FavouriteRemoteDataSource> sourceProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetFavouriteListUseCaseImpl get() {
    GetFavouriteListUseCaseImpl instance = newInstance(sourceProvider.get());
    // The dispatcher goes in after new returns, since the constructor accepts only the source. A
    // new object is produced on every get() call.
    BaseCoroutineUseCase_MembersInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  public static GetFavouriteListUseCaseImpl newInstance(FavouriteRemoteDataSource source) {
    return new GetFavouriteListUseCaseImpl(source);
  }
}
