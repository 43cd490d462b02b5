/*
 * Builds a FavoriteRemoteDataSourceImpl around a FavoriteApiService. get() pulls the service from
 * serviceProvider and hands it to newInstance, which calls the constructor, so every get() yields
 * a new instance and nothing is cached.
 */
package com.jalvera.data.favorite.repo.remote;

import com.jalvera.data.favorite.repo.FavoriteApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteRemoteDataSourceImpl_Factory implements Factory<FavoriteRemoteDataSourceImpl> {
  public Provider<FavoriteApiService> serviceProvider;

  @Override
  public FavoriteRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static FavoriteRemoteDataSourceImpl newInstance(FavoriteApiService service) {
    return new FavoriteRemoteDataSourceImpl(service);
  }
}
