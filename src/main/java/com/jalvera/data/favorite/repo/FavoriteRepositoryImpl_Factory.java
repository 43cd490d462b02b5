/*
 * Creates FavoriteRepositoryImpl objects: get() pulls a FavoriteRemoteDataSource from
 * sourceProvider, and newInstance passes it to the repository constructor.
 */
package com.jalvera.data.favorite.repo;

import com.jalvera.data.favorite.repo.remote.FavoriteRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteRepositoryImpl_Factory implements Factory<FavoriteRepositoryImpl> {
  public Provider<FavoriteRemoteDataSource> sourceProvider;

  @Override
  public FavoriteRepositoryImpl get() {
    // Each call produces a separate repository, because this factory caches no instance.
    return newInstance(sourceProvider.get());
  }

  public static FavoriteRepositoryImpl newInstance(FavoriteRemoteDataSource source) {
    return new FavoriteRepositoryImpl(source);
  }
}
