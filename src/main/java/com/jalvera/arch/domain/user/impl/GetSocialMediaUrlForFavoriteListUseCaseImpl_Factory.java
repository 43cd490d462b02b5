/*
 * Dagger factory for GetSocialMediaUrlForFavoriteListUseCaseImpl. get() takes a
 * UserRemoteDataSource from the provider and passes it to newInstance, which calls the
 * constructor, so each call builds a new instance.
 */
package com.jalvera.arch.domain.user.impl;

import com.jalvera.arch.data.source.remote.UserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSocialMediaUrlForFavoriteListUseCaseImpl_Factory implements Factory<GetSocialMediaUrlForFavoriteListUseCaseImpl> {
  /**
   * Must be assigned before get() is called, because get() reads it directly.
   */
  public Provider<UserRemoteDataSource> remoteDataSourceProvider;

  @Override
  public GetSocialMediaUrlForFavoriteListUseCaseImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static GetSocialMediaUrlForFavoriteListUseCaseImpl newInstance(
      UserRemoteDataSource remoteDataSource) {
    return new GetSocialMediaUrlForFavoriteListUseCaseImpl(remoteDataSource);
  }
}
