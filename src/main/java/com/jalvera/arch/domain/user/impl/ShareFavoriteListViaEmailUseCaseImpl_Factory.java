/*
 * Dagger Factory for ShareFavoriteListViaEmailUseCaseImpl that draws on a Provider of
 * UserRemoteDataSource rather than UserDataSource, since the use case's constructor accepts only
 * the remote type. Each get call fetches one remote source and passes it to newInstance, which
 * constructs a new use case every time.
 */
package com.jalvera.arch.domain.user.impl;

import com.jalvera.arch.data.source.remote.UserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareFavoriteListViaEmailUseCaseImpl_Factory implements Factory<ShareFavoriteListViaEmailUseCaseImpl> {
  public Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  @Override
  public ShareFavoriteListViaEmailUseCaseImpl get() {
    return newInstance(userRemoteDataSourceProvider.get());
  }

  public static ShareFavoriteListViaEmailUseCaseImpl newInstance(
      UserRemoteDataSource userRemoteDataSource) {
    return new ShareFavoriteListViaEmailUseCaseImpl(userRemoteDataSource);
  }
}
